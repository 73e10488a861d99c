/*
 * Keeps screen-saver image rows in the kanban database with the same operations as the image DAO:
 * save by id, delete one, delete all, find by PicUrl and Sort, list all oldest first, and list
 * those created before a time, newest first. Each static method fetches its ORMLite DAO from
 * JOYOKanBanDatabaseHelper on every call. An SQLException is printed rather than thrown and
 * becomes null or 0, or a fresh empty model for the single lookup.
 */
package com.gallevia.dbOrmLite.dbDAO.ord.kanban;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.gallevia.dbOrmLite.databaseHelper.JOYOKanBanDatabaseHelper;
import com.gallevia.object.ord.kanban.ORDKanBanScreenSaverImageModel;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * 廚房廣告顯示表格 Data Access Object
 */
public class ORDKanBanScreenSaverImageModelDAO {

    /**
     * Inserts the model when no row has its id and otherwise updates that row, following ORMLite
     * createOrUpdate; returns the status, or null on SQLException.
     */
    public static Dao.CreateOrUpdateStatus addScreenSaverImageModel(Context context, ORDKanBanScreenSaverImageModel mORDKanBanScreenSaverImageModel) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        Dao.CreateOrUpdateStatus createOrUpdateStatus = null;

        try {
            Dao<ORDKanBanScreenSaverImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanScreenSaverImageModelDao();
            createOrUpdateStatus = daoControl.createOrUpdate(mORDKanBanScreenSaverImageModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return createOrUpdateStatus;
    }


    /**
     * Deletes the row whose id matches the model and returns the number removed, 0 when nothing
     * matched or the statement threw.
     */
    public static int deleteScreenSaverImageModel(Context context, ORDKanBanScreenSaverImageModel mORDKanBanScreenSaverImageModel) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        int iResult = 0;

        try {
            Dao<ORDKanBanScreenSaverImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanScreenSaverImageModelDao();
            iResult = daoControl.delete(mORDKanBanScreenSaverImageModel);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return iResult;
    }

    /**
     * Clears the table by loading every row through queryScreenSaverImageModel and deleting that
     * collection in one call; returns the count removed, or 0 on SQLException.
     */
    public static int deleteAllORDKanBanScreenSaverImageModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        int iResult = 0;

        try {
            Dao<ORDKanBanScreenSaverImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanScreenSaverImageModelDao();
            iResult = daoControl.delete(queryScreenSaverImageModel(context));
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
    public static ORDKanBanScreenSaverImageModel getScreenSaverImageModel(Context context, String picURL, String sort) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        // Overwritten by the query result below; the caller receives this empty instance only if
        // getting the DAO or querying throws.
        ORDKanBanScreenSaverImageModel modelControl = new ORDKanBanScreenSaverImageModel();

        try {
            Dao<ORDKanBanScreenSaverImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanScreenSaverImageModelDao();
            QueryBuilder<ORDKanBanScreenSaverImageModel, Integer> queryBuilder = daoControl.queryBuilder();
            Where<ORDKanBanScreenSaverImageModel, Integer> where = queryBuilder.where();
            where.eq("PicUrl", picURL);

            // A null sort is compared as the empty string, so passing null matches rows whose Sort
            // is "".
            if (sort == null) sort = "";
            where.and();
            where.eq("Sort", sort);

            PreparedQuery<ORDKanBanScreenSaverImageModel> preparedQuery = queryBuilder.prepare();
            // Null when no row has both this PicUrl and Sort; with several matches, whichever the
            // database returns first is used.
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
    public static List<ORDKanBanScreenSaverImageModel> queryScreenSaverImageModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanScreenSaverImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanScreenSaverImageModelDao();
            QueryBuilder<ORDKanBanScreenSaverImageModel, Integer> queryBuilder = daoControl.queryBuilder();
            // Oldest CreateDate first.
            queryBuilder.orderBy("CreateDate", true);
            PreparedQuery<ORDKanBanScreenSaverImageModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Null here means an SQLException occurred; a query that matches nothing gives an empty
        // list instead.
        return null;
    }

    /**
     * 查詢最後下載時間的圖片資料
     *
     * @param context Context
     * @return 查詢結果
     */
    public static List<ORDKanBanScreenSaverImageModel> queryScreenSaverImageModelByLastUpdateDate(Context context, Date mDateTime) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanScreenSaverImageModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanScreenSaverImageModelDao();
            QueryBuilder<ORDKanBanScreenSaverImageModel, Integer> queryBuilder = daoControl.queryBuilder();

            // Keeps only rows created strictly before mDateTime, so an equal CreateDate is
            // excluded.
            Where<ORDKanBanScreenSaverImageModel, Integer> where = queryBuilder.where();

            where.lt("CreateDate", mDateTime);

            // Newest first: rows created at t1 < t2 < t3 with mDateTime equal to t3 come back as
            // t2, t1.
            queryBuilder.orderBy("CreateDate", false);
            PreparedQuery<ORDKanBanScreenSaverImageModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }
}
