/*
 * Opens the SQLite file that holds LotteryUserByTransactionRep rows through OrmLite and hands out
 * one shared helper with a cached Dao for that table. Callers get the helper from getHelper and
 * then the Dao from getLotteryUserByTransactionRepDao. close clears the cached Dao, so the next
 * call builds a fresh one. When the version changes, the table is dropped and recreated, so stored
 * rows do not survive an upgrade.
 */
package com.gallevia.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.gallevia.object.lottery.LotteryUserByTransactionRep;

import java.sql.SQLException;

/**
 * Access the database
 */

public class GalleViaLotteryDatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TABLE_NAME = "mpsstorelottery.db"; // Name of the database file
    // The version of the database

    private static final int databaseVersion = 2;
    /**
     * One helper per process, built lazily by getHelper from the first Context it receives;
     * contexts passed on later calls are ignored.
     */
    private static GalleViaLotteryDatabaseHelper instance;

    /**
     * Built on first request and reset to null by close.
     */
    private Dao<LotteryUserByTransactionRep, Integer> lotteryUserByTransactionRepDao = null;


    private GalleViaLotteryDatabaseHelper(Context context) {
        super(context, TABLE_NAME, null, databaseVersion);

    }


    /**
     * Both the method lock and the inner check on the class ensure that only one helper is ever
     * constructed.
     */
    public static synchronized GalleViaLotteryDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (GalleViaLotteryDatabaseHelper.class) {
                if (instance == null)
                    instance = new GalleViaLotteryDatabaseHelper(context);
            }
        }

        return instance;
    }

    @Override
    public void close() {
        // Closes the connection first, then drops the cached Dao so it is not reused against the
        // closed source.
        super.close();

        lotteryUserByTransactionRepDao = null;
    }

    public Dao<LotteryUserByTransactionRep, Integer> getLotteryUserByTransactionRepDao() throws SQLException {
        if (lotteryUserByTransactionRepDao == null) {
            // getDao from the base class builds the Dao for the entity on first use.
            lotteryUserByTransactionRepDao = getDao(LotteryUserByTransactionRep.class);
        }
        return lotteryUserByTransactionRepDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // A failed table creation is only printed, and the database still opens without the table.
        try {
            //Create database table
            TableUtils.createTable(connectionSource, LotteryUserByTransactionRep.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors, so a missing table does not abort the upgrade.
            TableUtils.dropTable(connectionSource, LotteryUserByTransactionRep.class, true);
            // Recreates an empty table, so every stored row is lost, for example when moving from
            // version 1 to 2.
            onCreate(db, connectionSource);

            if (newVersion > oldVersion) {
                // Opens and commits a transaction with no statements between the two calls.
                db.beginTransaction();
                db.setTransactionSuccessful();
                db.endTransaction();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
