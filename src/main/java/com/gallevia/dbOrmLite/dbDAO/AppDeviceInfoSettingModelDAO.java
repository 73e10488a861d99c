/*
 * Static helpers that save, read and clear AppDeviceInfoSettingModel rows through the Dao held by
 * the shared GalleViaDatabaseHelper. Each call fetches the helper from the Context. Every
 * SQLException is printed and turned into a fallback return value instead of being thrown.
 */
package com.gallevia.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.dbOrmLite.databaseHelper.GalleViaDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * Manipulating the data in the database
 */
public class AppDeviceInfoSettingModelDAO {

    /**
     * createOrUpdate inserts when no row has the model's id and updates otherwise; it returns null
     * only when the database call throws.
     */
    public static Dao.CreateOrUpdateStatus addAppDeviceInfoSettingModel(Context context, AppDeviceInfoSettingModel model) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            return helper.getAppDeviceInfoSettingModelDao().createOrUpdate(model);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Clears the table by first loading every row through queryAppDeviceInfoSettingModel and then
     * deleting that list. It returns the number of rows removed, or 0 on error.
     */
    public static int deleteAppDeviceInfoSettingModel(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            return helper.getAppDeviceInfoSettingModelDao().delete(queryAppDeviceInfoSettingModel(context));

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the first row of an unfiltered query, or null when the table is empty. The blank
     * model built here is returned only on a SQLException, so callers may receive either null or
     * an empty object.
     */
    public static AppDeviceInfoSettingModel getAppDeviceInfoSettingModelFirst(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        AppDeviceInfoSettingModel model = new AppDeviceInfoSettingModel();
        try {
            QueryBuilder<AppDeviceInfoSettingModel, Integer> qb = helper.getAppDeviceInfoSettingModelDao().queryBuilder();
            return helper.getAppDeviceInfoSettingModelDao().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Loads all rows with no filter or ordering and returns null on error.
     */
    public static List<AppDeviceInfoSettingModel> queryAppDeviceInfoSettingModel(Context context) {
        GalleViaDatabaseHelper helper = GalleViaDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<AppDeviceInfoSettingModel, Integer> qb = helper.getAppDeviceInfoSettingModelDao().queryBuilder();
            return helper.getAppDeviceInfoSettingModelDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

}
