/*
 * Keeps a separate SQLite file holding one OrmLite table for the image model, shared through a
 * single helper instance whose DAO is built lazily and dropped on close. An upgrade wipes both the
 * table and every file directly under the app's internal files directory, then recreates the table
 * empty.
 */
package com.gallevia.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.gallevia.dbOrmLite.model.ImageModel;

import java.io.File;
import java.sql.SQLException;

public class ImageModelDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static ImageModelDatabaseHelper instance = null;

    /**
     * Saved in the constructor so onUpgrade can reach the internal files directory.
     */
    private Context mContext;
    private static final String TABLE_NAME = "imageModel.db";

    private Dao<ImageModel,Integer> imageModelDao = null;

    private static final int databaseVersion = 4;           // 資料庫版本號4

    private ImageModelDatabaseHelper(Context context)
    {
        super(context, TABLE_NAME, null, databaseVersion);
        mContext = context;
    }

    public static synchronized ImageModelDatabaseHelper getHelper(Context context)
    {
        if(instance == null)
        {
            synchronized (ImageModelDatabaseHelper.class)
            {
                if(instance == null)
                {
                    instance = new ImageModelDatabaseHelper(context);
                }
            }
        }

        return instance;
    }

    @Override
    public void close()
    {
        super.close();

        imageModelDao = null;
    }

    /**
     * Created on the first call and cached; close sets it back to null, so the next call asks
     * getDao again.
     */
    public Dao<ImageModel, Integer> getImageModelDao() throws SQLException
    {
        if(imageModelDao == null)
        {
            imageModelDao = getDao(ImageModel.class);
        }

        return imageModelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource,ImageModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {

            // reset databases
            TableUtils.dropTable(connectionSource,ImageModel.class,true);

            // 刪除內部儲存的圖片檔
            try {
                if(mContext != null) {
                    // listFiles may return null, and File.delete on a non-empty directory just
                    // returns false. The surrounding catch swallows any exception, so the table is
                    // still recreated below.
                    File[] fileNames = mContext.getFilesDir().listFiles();
                    for (File strFileName : fileNames)
                        strFileName.delete();
                }
            } catch (Exception e) { }

            // Recreates the table only after both the drop and the file sweep, leaving an empty
            // table and no stored files.
            onCreate(database, connectionSource);

            if(newVersion > oldVersion)
            {
                database.beginTransaction();        // 開啟資料庫交易
                database.setTransactionSuccessful();
                database.endTransaction();          // 關閉交易
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
