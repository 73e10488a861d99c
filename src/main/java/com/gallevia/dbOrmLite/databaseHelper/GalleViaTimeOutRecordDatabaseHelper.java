/*
 * Opens a separate SQLite file for TimeOutRecordModel rows and shares one helper and one cached
 * Dao among all callers. Code gets the helper from getHelper and then the Dao from
 * getTimeOutRecordModelDao. close discards the cached Dao so that a later call rebuilds it. Any
 * version change drops and recreates the table, which discards its data.
 */
package com.gallevia.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;

import java.sql.SQLException;

/**
 * Access the database
 */

public class GalleViaTimeOutRecordDatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TABLE_NAME = "mpsstoretimeoutrecord.db"; // Name of the database file
    // The version of the database

    private static final int databaseVersion = 1;
    /**
     * Created once by getHelper using the first Context passed in; contexts passed on later calls
     * are ignored.
     */
    private static GalleViaTimeOutRecordDatabaseHelper instance;

    /**
     * Filled lazily by getTimeOutRecordModelDao and cleared by close.
     */
    private Dao<TimeOutRecordModel, Integer> timeOutRecordModelDao = null;


    private GalleViaTimeOutRecordDatabaseHelper(Context context) {
        super(context, TABLE_NAME, null, databaseVersion);

    }


    /**
     * The method lock plus the class lock with a second null check ensure that only one helper is
     * constructed.
     */
    public static synchronized GalleViaTimeOutRecordDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (GalleViaTimeOutRecordDatabaseHelper.class) {
                if (instance == null)
                    instance = new GalleViaTimeOutRecordDatabaseHelper(context);
            }
        }

        return instance;
    }

    @Override
    public void close() {
        // The base close runs before the Dao is cleared, so the cached Dao never outlives the
        // connection.
        super.close();

        timeOutRecordModelDao = null;
    }

    public Dao<TimeOutRecordModel, Integer> getTimeOutRecordModelDao() throws SQLException {
        if (timeOutRecordModelDao == null) {
            // The base class creates the Dao the first time it is needed.
            timeOutRecordModelDao = getDao(TimeOutRecordModel.class);
        }
        return timeOutRecordModelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // A creation error is printed and swallowed, which leaves the database without the table.
        try {
            //Create database table
            TableUtils.createTable(connectionSource, TimeOutRecordModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Passing true ignores drop errors, so a table that is absent does not stop the
            // rebuild.
            TableUtils.dropTable(connectionSource, TimeOutRecordModel.class, true);
            // Rebuilds the empty table, so all existing records are gone after any version bump.
            onCreate(db, connectionSource);

            if (newVersion > oldVersion) {
                // This transaction is begun and committed with nothing executed inside it.
                db.beginTransaction();
                db.setTransactionSuccessful();
                db.endTransaction();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
