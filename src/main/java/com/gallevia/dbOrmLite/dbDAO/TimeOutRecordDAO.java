/*
 * Saves, looks up and removes TimeOutRecordModel rows in the separate database from
 * GalleViaTimeOutRecordDatabaseHelper, keyed by the entity id. The delete method reuses the
 * single-row lookup and passes the row it finds to the Dao. SQL failures are printed and mapped to
 * null, 0 or an empty model.
 */
package com.gallevia.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.dbOrmLite.databaseHelper.GalleViaTimeOutRecordDatabaseHelper;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;

import java.sql.SQLException;
import java.util.List;

/**
 * Manipulating the data in the database
 */
public class TimeOutRecordDAO {

    /**
     * Inserts a new row or updates the one with the same id; returns null on a SQLException.
     */
    public static Dao.CreateOrUpdateStatus addTimeOutRecordModel(Context context, TimeOutRecordModel model) {
        GalleViaTimeOutRecordDatabaseHelper helper = GalleViaTimeOutRecordDatabaseHelper.getHelper(context);
        try {
            return helper.getTimeOutRecordModelDao().createOrUpdate(model);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * userId is treated as the primary key. The row is fetched first and then deleted, and the
     * method returns the number removed, or 0 when a SQLException is caught.
     */
    public static int deleteTimeOutRecordModelByid(Context context, int userId) {
        GalleViaTimeOutRecordDatabaseHelper helper = GalleViaTimeOutRecordDatabaseHelper.getHelper(context);
        try {
            return helper.getTimeOutRecordModelDao().delete(getTimeOutRecordModelFirst(context, userId));

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * idEq filters on the entity's id column, so at most one row matches. It returns null when
     * none matches and the empty model only on a SQLException.
     */
    public static TimeOutRecordModel getTimeOutRecordModelFirst(Context context, int userId) {
        GalleViaTimeOutRecordDatabaseHelper helper = GalleViaTimeOutRecordDatabaseHelper.getHelper(context);
        TimeOutRecordModel model = new TimeOutRecordModel();
        try {
            QueryBuilder<TimeOutRecordModel, Integer> qb = helper.getTimeOutRecordModelDao().queryBuilder();
            qb.where().idEq(userId);
            return helper.getTimeOutRecordModelDao().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * All records with no filter or order; returns null on error.
     */
    public static List<TimeOutRecordModel> queryTimeOutRecordModel(Context context) {
        GalleViaTimeOutRecordDatabaseHelper helper = GalleViaTimeOutRecordDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<TimeOutRecordModel, Integer> qb = helper.getTimeOutRecordModelDao().queryBuilder();
            return helper.getTimeOutRecordModelDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

}
