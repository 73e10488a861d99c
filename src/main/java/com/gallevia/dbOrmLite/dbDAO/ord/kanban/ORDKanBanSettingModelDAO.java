/*
 * Saves, reads and clears kanban setting rows through the ORMLite DAO from
 * JOYOKanBanDatabaseHelper, printing any SQLException and returning null or 0 instead of throwing.
 * getORDKanBanSettingModelFirst is what ORDKanBanRecordModelDAO reads to decide how record lists
 * are sorted.
 */
package com.gallevia.dbOrmLite.dbDAO.ord.kanban;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.dbOrmLite.databaseHelper.JOYOKanBanDatabaseHelper;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;

import java.sql.SQLException;
import java.util.List;

/**
 * 廚房設定 Data Access Object
 */
public class ORDKanBanSettingModelDAO {

    /**
     * Inserts the setting when no row has its id and otherwise updates that row; returns null on
     * SQLException. Nothing here limits the table to one row, while readers look only at the
     * first.
     */
    public static Dao.CreateOrUpdateStatus addORDKanBanSettingModel(Context context, ORDKanBanSettingModel mORDKanBanSettingModel) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        Dao.CreateOrUpdateStatus mCreateOrUpdateStatus = null;

        try {
            Dao<ORDKanBanSettingModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanSettingModelDao();
            mCreateOrUpdateStatus = daoControl.createOrUpdate(mORDKanBanSettingModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mCreateOrUpdateStatus;
    }


    /**
     * Clears the table by loading all rows through queryORDKanBanSettingModel and deleting that
     * list; returns the count removed, or 0 on SQLException.
     */
    public static int deleteORDKanBanSettingModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        int iResult = 0;

        try {
            Dao<ORDKanBanSettingModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanSettingModelDao();
            iResult = daoControl.delete(queryORDKanBanSettingModel(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return iResult;
    }


    /**
     * Returns the first row of an unordered query, or null when the table is empty; the new
     * instance here is kept only if an SQLException is thrown. With several rows, which one comes
     * first depends on the database.
     */
    public static ORDKanBanSettingModel getORDKanBanSettingModelFirst(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        ORDKanBanSettingModel modelControl = new ORDKanBanSettingModel();

        try {
            Dao<ORDKanBanSettingModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanSettingModelDao();
            QueryBuilder<ORDKanBanSettingModel, Integer> queryBuilder = daoControl.queryBuilder();

            PreparedQuery<ORDKanBanSettingModel> preparedQuery = queryBuilder.prepare();
            modelControl = daoControl.queryForFirst(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return modelControl;
    }


    /**
     * Returns all settings rows, unfiltered and unordered, or null on SQLException.
     */
    public static List<ORDKanBanSettingModel> queryORDKanBanSettingModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanSettingModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanSettingModelDao();
            QueryBuilder<ORDKanBanSettingModel, Integer> queryBuilder = daoControl.queryBuilder();
            PreparedQuery<ORDKanBanSettingModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }
}
