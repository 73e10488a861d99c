/*
 * Opens a local SQLite file through OrmLite and creates three tables, for the device-setting,
 * user-account and language models. One shared instance comes from getHelper, and each DAO is
 * built on first request and cached until close clears it. Raising the schema version drops all
 * three tables and recreates them empty.
 */
package com.gallevia.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.dbOrmLite.model.LanguageModel;
import com.gallevia.dbOrmLite.model.UserAccountModel;

import java.sql.SQLException;

public class GalleViaDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static GalleViaDatabaseHelper instance = null;

    private static final String TABLE_NAME = "mpsclient.db";

    /**
     * Raising this number makes the open helper call onUpgrade on existing installs, which wipes
     * every row in the three tables.
     */
    private static final int databaseVersion = 3;

    private Dao<AppDeviceInfoSettingModel,Integer> appDeviceInfoSettingModelDao = null;
    private Dao<UserAccountModel,Integer> userAccountModelsDao = null;

    private Dao<LanguageModel,Integer> languageModelDao = null;

    private GalleViaDatabaseHelper(Context context)
    {
        super(context, TABLE_NAME, null, databaseVersion);
    }

    /**
     * Only the first call constructs the helper, so only that call's Context reaches the
     * constructor; contexts passed in later calls are ignored.
     */
    public static synchronized GalleViaDatabaseHelper getHelper(Context context)
    {
        if(instance == null)
        {
            synchronized (GalleViaDatabaseHelper.class)
            {
                if(instance == null)
                {
                    instance = new GalleViaDatabaseHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * Clearing the cached DAOs after closing makes the next get...Dao call ask getDao again
     * instead of reusing the one cached before.
     */
    @Override
    public void close() {

        super.close();

        appDeviceInfoSettingModelDao = null;
        userAccountModelsDao = null;
        languageModelDao = null;
    }

    /**
     * Builds the DAO on first use and reuses it afterwards; a getDao failure reaches the caller as
     * SQLException.
     */
    public Dao<AppDeviceInfoSettingModel, Integer> getAppDeviceInfoSettingModelDao() throws SQLException
    {
        if(appDeviceInfoSettingModelDao == null)
        {
            appDeviceInfoSettingModelDao = getDao(AppDeviceInfoSettingModel.class);
        }

        return appDeviceInfoSettingModelDao;
    }


    public Dao<LanguageModel, Integer> getLanguageModelDao() throws SQLException {
        if(languageModelDao == null)
        {
            languageModelDao = getDao(LanguageModel.class);
        }

        return languageModelDao;
    }

    public Dao<UserAccountModel, Integer> getUserAccountModelDao() throws SQLException
    {
        if(userAccountModelsDao == null)
        {
            userAccountModelsDao = getDao(UserAccountModel.class);
        }

        return userAccountModelsDao;
    }

    /** 建立Database **/
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {

        try {
            // A SQLException here is only printed, so if one table fails, the tables after it in
            // this list are not created either.
            TableUtils.createTable(connectionSource,AppDeviceInfoSettingModel.class);
            TableUtils.createTable(connectionSource,UserAccountModel.class);
            TableUtils.createTable(connectionSource,LanguageModel.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {

            // reset databases
            TableUtils.dropTable(connectionSource,AppDeviceInfoSettingModel.class,true);
            TableUtils.dropTable(connectionSource,UserAccountModel.class,true);
            TableUtils.dropTable(connectionSource,LanguageModel.class,true);


            // Rebuilds the dropped tables through onCreate, so an upgrade leaves the same empty
            // schema a fresh install gets. Passing true to dropTable lets a missing table be
            // skipped instead of stopping the reset.
            onCreate(sqLiteDatabase, connectionSource);

            if(newVersion > oldVersion)
            {
                sqLiteDatabase.beginTransaction();        // 開啟資料庫交易
                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();          // 關閉交易
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
