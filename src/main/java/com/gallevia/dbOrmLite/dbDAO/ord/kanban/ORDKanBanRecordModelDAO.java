/*
 * Keeps per-order display records in the kanban database and reads them back filtered by order
 * date and status. Every static method gets its ORMLite DAO from JOYOKanBanDatabaseHelper on each
 * call and reports an SQLException by printing it and returning null or 0. Saving first looks for
 * a row with the same ORDNum, ORDDate and ORDID and updates only its status and last update date;
 * otherwise it inserts a new row. The queries for all, status "1" and status "2" records of a date
 * take their order from the KanBanItemSort of the first settings row read through
 * ORDKanBanSettingModelDAO, while the status "3" query always orders by CreateDate.
 */
package com.gallevia.dbOrmLite.dbDAO.ord.kanban;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.gallevia.dbOrmLite.databaseHelper.JOYOKanBanDatabaseHelper;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

/**
 * 未轉內用單資料 Data Access Object
 */
public class ORDKanBanRecordModelDAO {

    /**
     * Upserts by the triple OrdNum, OrdDate and OrdID rather than by id: that triple decides
     * whether an existing row is changed or a new one is added. Returns ORMLite's create-or-update
     * status, or null on SQLException.
     */
    public static Dao.CreateOrUpdateStatus addORDKanBanRecordModel(Context context, ORDKanBanRecordModel mORDKanBanRecordModel) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        Dao.CreateOrUpdateStatus mCreateOrUpdateStatus = null;

        try {
            // The lookup uses OrdID exactly as passed, so a caller sending 0 is matched against
            // rows whose ORDID is 0 before any new value is assigned below. A null result from a
            // failed lookup falls through to the insert branch.
            List<ORDKanBanRecordModel> ordKanBanRecordModel = getORDKanBanRecordModel(context, mORDKanBanRecordModel.getOrdNum(), mORDKanBanRecordModel.getOrdDate(), mORDKanBanRecordModel.getOrdID());

            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();

            if (ordKanBanRecordModel != null && ordKanBanRecordModel.size() > 0) {
                // Only the first match is changed, and only its status and last update date; its
                // other stored fields, and any further rows with the same key, stay as they are.
                ORDKanBanRecordModel ordKanBanRecordModelOld = ordKanBanRecordModel.get(0);
                ordKanBanRecordModelOld.setStatus(mORDKanBanRecordModel.getStatus());
                ordKanBanRecordModelOld.setLastUpdateDate(mORDKanBanRecordModel.getLastUpdateDate());
                mCreateOrUpdateStatus = daoControl.createOrUpdate(ordKanBanRecordModelOld);
            } else {
                // An OrdID of 0 is replaced with the current time in milliseconds, so the inserted
                // row gets a nonzero ORDID; a nonzero OrdID from the caller is kept as it is.
                if (mORDKanBanRecordModel.getOrdID() == 0)
                    mORDKanBanRecordModel.setOrdID(Calendar.getInstance().getTimeInMillis());
                mORDKanBanRecordModel.setId(0);
                mCreateOrUpdateStatus = daoControl.createOrUpdate(mORDKanBanRecordModel);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mCreateOrUpdateStatus;
    }

    /**
     * Removes every record row with a single delete statement. Returns the number
     * removed.
     */
    public static int deleteORDKanBanRecordModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        int iResult = 0;

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            iResult = daoControl.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return iResult;
    }

    /**
     * Returns every row whose ORDNum, ORDDate and ORDID all equal the arguments (taskTime is
     * compared with ORDID). The result is an empty list when none match and null on SQLException;
     * addORDKanBanRecordModel relies on it to find an existing row.
     */
    public static List<ORDKanBanRecordModel> getORDKanBanRecordModel(Context context, String orderNum, String orderDatetime, long taskTime) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();

            Where<ORDKanBanRecordModel, Integer> where = queryBuilder.where();

            where.eq("ORDNum", orderNum);
            where.and();
            where.eq("ORDDate", orderDatetime);
            where.and();
            where.eq("ORDID", taskTime);

            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            List<ORDKanBanRecordModel> modelControlList = daoControl.query(preparedQuery);

            return modelControlList;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns whichever row the database yields first from an unfiltered, unordered query, or null
     * when the table is empty; the new instance made here is returned only if an SQLException is
     * thrown.
     */
    public static ORDKanBanRecordModel getORDKanBanRecordModelFirst(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);
        ORDKanBanRecordModel modelControl = new ORDKanBanRecordModel();

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();

            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            modelControl = daoControl.queryForFirst(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return modelControl;
    }

    /**
     * Lists every record with no filter and no ordering, or returns null on SQLException.
     */
    public static List<ORDKanBanRecordModel> queryAllORDKanBanRecordModel(Context context) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();
            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Limits records to ORDDate equal to strOrdDate. The settings row is read before the query is
     * built so its sort choice can be applied.
     */
    public static List<ORDKanBanRecordModel> queryAllORDKanBanRecordModel(Context context, String strOrdDate) {
        // Null when the settings table is empty, and that case takes the CreateDate fallback
        // below.
        ORDKanBanSettingModel ordKanBanSettingModelFirst = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(context);
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();

            Where<ORDKanBanRecordModel, Integer> where = queryBuilder.where();

            where.eq("ORDDate", strOrdDate);

            // KanBanItemSort "2" orders by ORDNum ascending and "3" by ORDNum descending; any
            // other value, or no settings row at all, falls back to oldest CreateDate first.
            // Example: with setting "3" and ORDNums "5", "7", "6", the list comes back "7", "6",
            // "5".
            if (ordKanBanSettingModelFirst != null) {
                if ("2".equals(ordKanBanSettingModelFirst.getKanBanItemSort())) {
                    queryBuilder.orderBy("ORDNum", true);
                } else if ("3".equals(ordKanBanSettingModelFirst.getKanBanItemSort())) {
                    queryBuilder.orderBy("ORDNum", false);
                } else {
                    queryBuilder.orderBy("CreateDate", true);
                }
            } else {
                queryBuilder.orderBy("CreateDate", true);
            }

            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the same date filter and sort rule as queryAllORDKanBanRecordModel(Context, String),
     * further limited to rows whose Status is "1".
     */
    public static List<ORDKanBanRecordModel> queryWaitORDKanBanRecordModel(Context context, String strOrdDate) {
        ORDKanBanSettingModel ordKanBanSettingModelFirst = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(context);
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();

            Where<ORDKanBanRecordModel, Integer> where = queryBuilder.where();

            where.eq("ORDDate", strOrdDate);

            where.and();

            where.eq("Status", "1");

            // This sort rule is repeated in the all, status "1" and status "2" queries, so a
            // change to KanBanItemSort handling has to be made in each copy.
            if (ordKanBanSettingModelFirst != null) {
                if ("2".equals(ordKanBanSettingModelFirst.getKanBanItemSort())) {
                    queryBuilder.orderBy("ORDNum", true);
                } else if ("3".equals(ordKanBanSettingModelFirst.getKanBanItemSort())) {
                    queryBuilder.orderBy("ORDNum", false);
                } else {
                    queryBuilder.orderBy("CreateDate", true);
                }
            } else {
                queryBuilder.orderBy("CreateDate", true);
            }

            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Works like queryWaitORDKanBanRecordModel but keeps rows whose Status is "2".
     */
    public static List<ORDKanBanRecordModel> queryTakeORDKanBanRecordModel(Context context, String strOrdDate) {
        ORDKanBanSettingModel ordKanBanSettingModelFirst = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(context);
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();

            Where<ORDKanBanRecordModel, Integer> where = queryBuilder.where();

            where.eq("ORDDate", strOrdDate);

            where.and();

            where.eq("Status", "2");

            if (ordKanBanSettingModelFirst != null) {
                if ("2".equals(ordKanBanSettingModelFirst.getKanBanItemSort())) {
                    queryBuilder.orderBy("ORDNum", true);
                } else if ("3".equals(ordKanBanSettingModelFirst.getKanBanItemSort())) {
                    queryBuilder.orderBy("ORDNum", false);
                } else {
                    queryBuilder.orderBy("CreateDate", true);
                }
            } else {
                queryBuilder.orderBy("CreateDate", true);
            }

            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Keeps the date's rows whose Status is "3". Unlike the other date queries it never reads the
     * settings row, so the order is always oldest CreateDate first.
     */
    public static List<ORDKanBanRecordModel> queryCancelORDKanBanRecordModel(Context context, String strOrdDate) {
        JOYOKanBanDatabaseHelper kanBanDatabaseHelperControl = JOYOKanBanDatabaseHelper.getHelper(context);

        try {
            Dao<ORDKanBanRecordModel, Integer> daoControl = kanBanDatabaseHelperControl.getORDKanBanRecordModelDao();
            QueryBuilder<ORDKanBanRecordModel, Integer> queryBuilder = daoControl.queryBuilder();

            Where<ORDKanBanRecordModel, Integer> where = queryBuilder.where();

            where.eq("ORDDate", strOrdDate);

            where.and();

            where.eq("Status", "3");

            queryBuilder.orderBy("CreateDate", true);

            PreparedQuery<ORDKanBanRecordModel> preparedQuery = queryBuilder.prepare();
            return daoControl.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }
}
