/*
 * Stores and reads image-path rows in the kanban database through an ORMLite DAO that each static
 * method fetches from JOYOKanBanDatabaseHelper on every call. Rows are found by PicUrl plus Sort,
 * listed oldest first by CreateDate, or filtered to those created before a given time and listed
 * newest first. Deleting everything goes through the full listing from queryImageModel. An
 * SQLException is printed, never thrown, and becomes null or 0, or a fresh empty model for the
 * single lookup.
 */
package com.gallevia.dbOrmLite.dbDAO.ord.kanban;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.gallevia.dbOrmLite.databaseHelper.JOYOKanBanDatabaseHelper;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * 廚房廣告顯示表格 Data Access Object
 */
public class ORDKanBanImageModelDAO {

    /**
     * Inserts the model when no row has its id and otherwise updates that row, as ORMLite
     * createOrUpdate does; returns the resulting status, or null if getting the DAO or saving
     * throws.
     */
    public static Dao.CreateOrUpdateStatus addImageModel(Context context, ORDKanBanImageModel mORDKanBanImageModel) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        Dao.CreateOrUpdateStatus createOrUpdateStatus = null;

        try {
            Dao<ORDKanBanImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanImageModelDao();
            createOrUpdateStatus = daoControl.createOrUpdate(mORDKanBanImageModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return createOrUpdateStatus;
    }


    /**
     * Deletes the row matching the model's id and returns how many rows were removed, 0 when none
     * matched or an SQLException occurred.
     */
    public static int deleteImageModel(Context context, ORDKanBanImageModel mORDKanBanImageModel) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        int iResult = 0;

        try {
            Dao<ORDKanBanImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanImageModelDao();
            iResult = daoControl.delete(mORDKanBanImageModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return iResult;
    }

    /**
     * Clears the table by first loading every row through queryImageModel and then deleting that
     * collection, so the work grows with table size; returns the count removed, or 0 on
     * SQLException.
     */
    public static int deleteAllORDKanBanImageModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        int iResult = 0;

        try {
            Dao<ORDKanBanImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanImageModelDao();
            iResult = daoControl.delete(queryImageModel(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return iResult;
    }

    /**
     * 根據圖片路徑去查詢此筆資料是否存在
     *
     * @param context Activity Context
     * @param picURL  圖片路徑
     * @param sort    圖片是類型
     * @return 如果有資料則會把此筆資料回傳，不存在則會回傳NULL
     */
    public static ORDKanBanImageModel getImageModel(Context context, String picURL, String sort) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        // Replaced by the query result below; this new instance comes back only when getting the
        // DAO or running the query throws.
        ORDKanBanImageModel modelControl = new ORDKanBanImageModel();

        try {
            Dao<ORDKanBanImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanImageModelDao();
            QueryBuilder<ORDKanBanImageModel, Integer> queryBuilder = daoControl.queryBuilder();
            Where<ORDKanBanImageModel, Integer> where = queryBuilder.where();
            where.eq("PicUrl", picURL);

            // A null sort is matched as the empty string, so a caller passing null finds rows
            // stored with Sort "".
            if (sort == null) sort = "";
            where.and();
            where.eq("Sort", sort);

            PreparedQuery<ORDKanBanImageModel> preparedQuery = queryBuilder.prepare();
            // queryForFirst yields null when no row has both this PicUrl and this Sort; if several
            // match, the first one the database returns wins.
            modelControl = daoControl.queryForFirst(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return modelControl;
    }

    /**
     * 查詢圖片路徑紀錄表格
     *
     * @param context Context
     * @return 回傳查詢結果
     */
    public static List<ORDKanBanImageModel> queryImageModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanImageModelDao();
            QueryBuilder<ORDKanBanImageModel, Integer> queryBuilder = daoControl.queryBuilder();
            // Ascending order puts the oldest CreateDate first.
            queryBuilder.orderBy("CreateDate", true);
            PreparedQuery<ORDKanBanImageModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Null rather than an empty list signals an SQLException; a query that matches nothing
        // returns an empty list.
        return null;
    }

    /**
     * 查詢最後下載時間的圖片資料
     *
     * @param context Context
     * @return 查詢結果
     */
    public static List<ORDKanBanImageModel> queryImageModelByLastUpdateDate(Context context, Date mDateTime) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanImageModelDao();
            QueryBuilder<ORDKanBanImageModel, Integer> queryBuilder = daoControl.queryBuilder();

            // Keeps only rows whose CreateDate is strictly earlier than mDateTime, so a row
            // created exactly at mDateTime is left out.
            Where<ORDKanBanImageModel, Integer> where = queryBuilder.where();

            where.lt("CreateDate", mDateTime);

            // Newest first: with rows created at t1 < t2 < t3 and mDateTime equal to t3, the
            // result is t2 then t1.
            queryBuilder.orderBy("CreateDate", false);
            PreparedQuery<ORDKanBanImageModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }
}
