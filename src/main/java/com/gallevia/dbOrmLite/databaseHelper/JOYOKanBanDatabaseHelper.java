/*
 * Manages the kanban SQLite file with four OrmLite tables: settings, images, records and
 * screen-saver images. A single helper instance comes from getHelper, and its DAOs are cached
 * lazily until close. Fresh installs get every table from onCreate at the current schema.
 * onUpgrade migrates an older file step by step inside one transaction, keeping existing rows
 * except in the record table.
 */
package com.gallevia.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanScreenSaverImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;

import java.sql.SQLException;

public class JOYOKanBanDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static JOYOKanBanDatabaseHelper instance = null;

    private static final String TABLE_NAME = "joyokanban.db";

    /**
     * The switch in onUpgrade has steps for old versions 1 through 9; an old version outside that
     * range matches no case, and the file keeps its schema.
     */
    private static final int databaseVersion = 10;

    private Dao<ORDKanBanSettingModel,Integer> ordKanBanSettingModelDao = null;
    private Dao<ORDKanBanImageModel,Integer> ordKanBanImageModelsDao = null;
    private Dao<ORDKanBanRecordModel,Integer> ordKanBanRecordModelDao = null;
    private Dao<ORDKanBanScreenSaverImageModel,Integer> ordKanBanScreenSaverImageModel = null;

    private JOYOKanBanDatabaseHelper(Context context)
    {
        super(context, TABLE_NAME, null, databaseVersion);
    }

    /**
     * Only the first call constructs the helper, so Context arguments from later calls are
     * ignored.
     */
    public static synchronized JOYOKanBanDatabaseHelper getHelper(Context context)
    {
        if(instance == null)
        {
            synchronized (JOYOKanBanDatabaseHelper.class)
            {
                if(instance == null)
                {
                    instance = new JOYOKanBanDatabaseHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * Nulls every cached DAO after closing, so later getters build fresh ones through getDao.
     */
    @Override
    public void close() {

        super.close();

        ordKanBanSettingModelDao = null;
        ordKanBanImageModelsDao = null;
        ordKanBanRecordModelDao = null;
        ordKanBanScreenSaverImageModel = null;
    }

    /**
     * Each getter builds its DAO once and caches it; onUpgrade uses these same getters.
     */
    public Dao<ORDKanBanImageModel, Integer> getORDKanBanImageModelDao() throws SQLException
    {
        if(ordKanBanImageModelsDao == null)
        {
            ordKanBanImageModelsDao = getDao(ORDKanBanImageModel.class);
        }

        return ordKanBanImageModelsDao;
    }

    public Dao<ORDKanBanRecordModel, Integer> getORDKanBanRecordModelDao() throws SQLException
    {
        if(ordKanBanRecordModelDao == null)
        {
            ordKanBanRecordModelDao = getDao(ORDKanBanRecordModel.class);
        }

        return ordKanBanRecordModelDao;
    }

    public Dao<ORDKanBanScreenSaverImageModel, Integer> getORDKanBanScreenSaverImageModelDao() throws SQLException {
        if(ordKanBanScreenSaverImageModel == null)
        {
            ordKanBanScreenSaverImageModel = getDao(ORDKanBanScreenSaverImageModel.class);
        }

        return ordKanBanScreenSaverImageModel;
    }

    public Dao<ORDKanBanSettingModel, Integer> getORDKanBanSettingModelDao() throws SQLException {
        if(ordKanBanSettingModelDao == null)
        {
            ordKanBanSettingModelDao = getDao(ORDKanBanSettingModel.class);
        }

        return ordKanBanSettingModelDao;
    }

    /** 建立Database **/
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {

        try {
            // Creates all four tables with their current columns, so a fresh install never runs
            // the migration steps in onUpgrade.
            TableUtils.createTable(connectionSource, ORDKanBanSettingModel.class);
            TableUtils.createTable(connectionSource, ORDKanBanImageModel.class);
            TableUtils.createTable(connectionSource, ORDKanBanRecordModel.class);
            TableUtils.createTable(connectionSource, ORDKanBanScreenSaverImageModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // Runs the whole migration only for an upward version change, all within the one
        // transaction begun here.
        if(newVersion > oldVersion) {
            sqLiteDatabase.beginTransaction();        // 開啟資料庫交易
            try {

                // The screen-saver DAO is fetched even when its table does not exist yet. It is
                // used only in case 8 when oldVersion is above 6, and by then the table is already
                // there.
                Dao<ORDKanBanSettingModel,Integer> ordKanBanSettingModelDao = getORDKanBanSettingModelDao();
                Dao<ORDKanBanImageModel,Integer> ordKanBanImageModelDao = getORDKanBanImageModelDao();
                Dao<ORDKanBanScreenSaverImageModel,Integer> ordKanBanScreenSaverImageModelDao = getORDKanBanScreenSaverImageModelDao();

                // 依舊版本逐步升級，各 case 刻意往下執行
                switch (oldVersion){

                    // The entry point depends on oldVersion, and every later case runs too. For
                    // oldVersion 7, this adds KanBanScreenSaverOpen, then the Sort columns on both
                    // image tables (since 7 is above 6), then the three connection columns and a
                    // rebuilt record table. For oldVersion 2, every step from here to the end
                    // runs.
                    case 1:
                    case 2:
                        //新增欄位 字體大小
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanItemTextSize String;");
                    case 3:
                    case 4:
                        //新增欄位 看板類型
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanType String;");
                    case 5:
                        //新增欄位 看板排列
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanItemSort String;");
                        //新增欄位 屏保時間
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanScreenSaverTime String;");
                        //新增欄位 屏保週期
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanScreenSaverIntervalTime String;");
                    // The screen-saver image table is created in this step with every current
                    // column, so the version 8 step alters it only when it existed before.
                    case 6:
                        //新增資料表 屏保圖片
                        TableUtils.createTable(connectionSource,ORDKanBanScreenSaverImageModel.class);
                    case 7:
                        //新增欄位 屏保開關
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanScreenSaverOpen String;");
                    case 8:
                        //新增欄位 圖片排序
                        ordKanBanImageModelDao.executeRaw("ALTER TABLE `ORDKanBanImage` ADD COLUMN Sort String;");
                        if (oldVersion > 6) {
                            ordKanBanScreenSaverImageModelDao.executeRaw("ALTER TABLE `ORDKanBanScreenSaverImage` ADD COLUMN Sort String;");
                        }
                    // Every upgrade from versions 1 to 9 reaches this step, so the record table is
                    // always dropped and recreated, losing its rows, while settings and image rows
                    // are kept.
                    case 9:

                        //新增欄位 連接方式
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanConnectType String;");

                        //新增欄位 KanBanIPAddress
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanIPAddress String;");

                        //重建看板紀錄資料表
                        TableUtils.dropTable(connectionSource,ORDKanBanRecordModel.class,true);
                        TableUtils.createTable(connectionSource,ORDKanBanRecordModel.class);

                        //新增欄位 KanBanSocketPORT
                        ordKanBanSettingModelDao.executeRaw("ALTER TABLE `ORDKanBanSetting` ADD COLUMN KanBanSocketPORT String;");

                }

                // Reached only when no SQLException was thrown. Otherwise the exception is
                // printed, and endTransaction below closes the transaction without marking it
                // successful, so the changes made through this database are rolled back.
                sqLiteDatabase.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                // Sits in finally so the transaction begun above is closed on success and failure
                // alike.
                sqLiteDatabase.endTransaction();          // 關閉交易
            }

        }
    }
}
