/*
 * Static helpers to store, read and clear LanguageModel rows through the Dao of the shared
 * GalleViaDatabaseHelper. SQL errors are printed and replaced by null, 0 or an empty model rather
 * than thrown.
 */
package com.gallevia.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.dbOrmLite.databaseHelper.GalleViaDatabaseHelper;
import com.gallevia.dbOrmLite.model.LanguageModel;

import java.sql.SQLException;
import java.util.List;

/**
 * Manipulating the data in the database
 */
public class LanguageModelDAO {

    /**
     * Inserts or updates by the model's id and returns null only when the call throws.
     */
    public static Dao.CreateOrUpdateStatus addLanguageModel(Context context, LanguageModel model) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            return helper.getLanguageModelDao().createOrUpdate(model);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Loads every row with queryLanguageModel and deletes that list. It returns the count removed,
     * or 0 on a SQLException.
     */
    public static int deleteLanguageModel(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            return helper.getLanguageModelDao().delete(queryLanguageModel(context));

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the first LanguageModel row, or null when the table is empty. The fresh empty model
     * is returned only when the query throws.
     */
    public static LanguageModel getUserAccountModelFirst(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        LanguageModel model = new LanguageModel();
        try {
            QueryBuilder<LanguageModel, Integer> qb = helper.getLanguageModelDao().queryBuilder();
            return helper.getLanguageModelDao().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Unfiltered read of all rows; its result feeds deleteLanguageModel, and it returns null on
     * error.
     */
    public static List<LanguageModel> queryLanguageModel(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<LanguageModel, Integer> qb = helper.getLanguageModelDao().queryBuilder();
            return helper.getLanguageModelDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

}
