/*
 * Static helpers that save, read and clear UserAccountModel rows through the Dao of the shared
 * GalleViaDatabaseHelper. Each method fetches the helper from the Context. SQL errors are printed
 * and mapped to null, 0 or a blank model instead of propagating.
 */
package com.gallevia.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.dbOrmLite.databaseHelper.GalleViaDatabaseHelper;
import com.gallevia.dbOrmLite.model.UserAccountModel;

import java.sql.SQLException;
import java.util.List;

/**
 * Manipulating the data in the database
 */
public class UserAccountModelDAO {

    /**
     * Inserts when the id is new and updates otherwise; returns null only if the call throws.
     */
    public static Dao.CreateOrUpdateStatus addUserAccountModel(Context context, UserAccountModel model) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            return helper.getUserAccountModelDao().createOrUpdate(model);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Deletes the whole list returned by queryUserAccountModel, which clears the table. It returns
     * the number of rows removed, or 0 on a SQLException.
     */
    public static int deleteUserAccountModel(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            return helper.getUserAccountModelDao().delete(queryUserAccountModel(context));

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the first row of an unfiltered query, or null for an empty table. The blank
     * UserAccountModel is returned only when the query throws.
     */
    public static UserAccountModel getUserAccountModelFirst(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        UserAccountModel model = new UserAccountModel();
        try {
            QueryBuilder<UserAccountModel, Integer> qb = helper.getUserAccountModelDao().queryBuilder();
            return helper.getUserAccountModelDao().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Reads all rows unfiltered; returns null on error.
     */
    public static List<UserAccountModel> queryUserAccountModel(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<UserAccountModel, Integer> qb = helper.getUserAccountModelDao().queryBuilder();
            return helper.getUserAccountModelDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

}
