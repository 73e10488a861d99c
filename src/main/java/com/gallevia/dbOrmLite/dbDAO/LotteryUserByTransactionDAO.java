/*
 * Stores and removes LotteryUserByTransactionRep rows in the separate lottery database owned by
 * GalleViaLotteryDatabaseHelper. Both delete methods first run the matching query and then delete
 * the rows it returned, so the filter in the three-argument query also decides what gets deleted.
 * Errors are printed, not thrown.
 */
package com.gallevia.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.dbOrmLite.databaseHelper.GalleViaLotteryDatabaseHelper;
import com.gallevia.object.lottery.LotteryUserByTransactionRep;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Manipulating the data in the database
 */
public class LotteryUserByTransactionDAO {

    /**
     * createOrUpdate matches on the entity id and returns null if the database call throws.
     */
    public static Dao.CreateOrUpdateStatus addLotteryUserByTransactionRep(Context context, LotteryUserByTransactionRep model) {
        GalleViaLotteryDatabaseHelper helper = GalleViaLotteryDatabaseHelper.getHelper(context);
        try {
            return helper.getLotteryUserByTransactionRepDao().createOrUpdate(model);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Removes every row, using the unfiltered query as the list to delete.
     */
    public static int deleteLotteryUserByTransactionRep(Context context) {
        GalleViaLotteryDatabaseHelper helper = GalleViaLotteryDatabaseHelper.getHelper(context);
        try {
            return helper.getLotteryUserByTransactionRepDao().delete(queryLotteryUserByTransactionRep(context));

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Deletes only rows matching both values. For example, it returns 2 when two rows share the
     * given transactionId and organizationNumber, or 0 on error.
     */
    public static int deleteLotteryUserByTransactionRep(Context context, String transactionId, String organizationNumber) {
        GalleViaLotteryDatabaseHelper helper = GalleViaLotteryDatabaseHelper.getHelper(context);
        try {
            return helper.getLotteryUserByTransactionRepDao().delete(queryLotteryUserByTransactionRep(context, transactionId, organizationNumber));
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Unfiltered read that returns null on a SQLException.
     */
    public static List<LotteryUserByTransactionRep> queryLotteryUserByTransactionRep(Context context) {
        GalleViaLotteryDatabaseHelper helper = GalleViaLotteryDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<LotteryUserByTransactionRep, Integer> qb = helper.getLotteryUserByTransactionRepDao().queryBuilder();
            return helper.getLotteryUserByTransactionRepDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<LotteryUserByTransactionRep> queryLotteryUserByTransactionRep(Context context, String transactionId, String organizationNumber) {
        GalleViaLotteryDatabaseHelper helper = GalleViaLotteryDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<LotteryUserByTransactionRep, Integer> qb = helper.getLotteryUserByTransactionRepDao().queryBuilder();
            // The transactionId argument is compared to the USR_AccountInfo_ID column and
            // organizationNumber to ORG_Store_ID; both conditions must hold.
            qb.where().eq("USR_AccountInfo_ID", transactionId).and().eq("ORG_Store_ID", organizationNumber);
            return helper.getLotteryUserByTransactionRepDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Unlike the unfiltered query, a failure here yields an empty list, so the filtered delete
        // receives an empty collection rather than null.
        return new ArrayList<LotteryUserByTransactionRep>();
    }

}
