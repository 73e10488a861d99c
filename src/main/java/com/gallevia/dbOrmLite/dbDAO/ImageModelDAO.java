/*
 * Keeps a table of cached image entries, each tied to a file in the app's private storage, and
 * trims old or excess files. removeImageData deletes the files and rows of entries not updated
 * within the last month. It then asks the package manager, by reflection, for the app's storage
 * sizes. The answer arrives in PkgSizeObserver, which deletes the older half of the remaining
 * entries when the data size reaches mSize megabytes. The observer reads the Context stored in a
 * static field by removeImageData, so that method must run first.
 */
package com.gallevia.dbOrmLite.dbDAO;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.IPackageStatsObserver;
import android.text.TextUtils;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.gallevia.dbOrmLite.databaseHelper.ImageModelDatabaseHelper;
import com.gallevia.dbOrmLite.model.ImageModel;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Manipulating the data in the database
 */
public class ImageModelDAO {

    /**
     * Limit in megabytes on the app's data size; reaching it makes the observer trim entries.
     */
    private static final int mSize = 100;
    /**
     * Written by PkgSizeObserver from the latest PackageStats result and shared by all callers.
     */
    private static long cachesize, datasize, codesize, totalsize;
    /**
     * Set by removeImageData and read later by PkgSizeObserver, which has no Context of its own.
     */
    private static Context mContext;

    public static Dao.CreateOrUpdateStatus addImageModel(Context context, ImageModel model) {
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            return helper.getImageModelDao().createOrUpdate(model);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Removes only the database row and leaves any file on disk alone.
     */
    public static int deleteImageModel(Context context, ImageModel model) {
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);

        try {
            return helper.getImageModelDao().delete(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Matches on the PicUrl column. It returns null when nothing matches and a new empty
     * ImageModel only when the query throws.
     */
    public static ImageModel getImageModel(Context context, String picUrl) {
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        ImageModel model = new ImageModel();
        try {
            QueryBuilder<ImageModel, Integer> qb = helper.getImageModelDao().queryBuilder();
            qb.where().eq("PicUrl", picUrl);
            return helper.getImageModelDao().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Orders by LastUpdateDate descending, so the newest entries come first; the size-based
     * trimming relies on this order.
     */
    public static List<ImageModel> queryImageModel(Context context) {
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<ImageModel, Integer> qb = helper.getImageModelDao().queryBuilder();
            qb.orderBy("LastUpdateDate", false);
            return helper.getImageModelDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns rows whose LastUpdateDate is strictly before the given date, newest first.
     */
    public static List<ImageModel> queryImageModelByLastUpdateDate(Context context, Date lastUpdateDate) {
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<ImageModel, Integer> qb = helper.getImageModelDao().queryBuilder();
            qb.where().lt("LastUpdateDate", lastUpdateDate);
            qb.orderBy("LastUpdateDate", false);
            return helper.getImageModelDao().query(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void removeImageData(Context context) {
        mContext = context;

        // The cutoff is one calendar month back from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        List<ImageModel> list = queryImageModelByLastUpdateDate(mContext, calendar.getTime());
        if (list != null && list.size() > 0) {
            for (ImageModel model : list) {
                // Entries without a file name are skipped, and their rows are kept.
                if (TextUtils.isEmpty(model.getFileName())) {
                    continue;
                }
                // A row is deleted only when its file was actually removed, so a failed file
                // delete leaves the row for a later run.
                if (mContext.deleteFile(model.getFileName())) {
                    deleteImageModel(mContext, model);
                }
            }
        }

        try {
            // The size check runs after the age-based cleanup. A reflection failure is printed and
            // does not stop this method.
            queryPacakgeSize(context, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // getPackageSizeInfo is not public API, so it is called through reflection
    public static void queryPacakgeSize(Context context, String pkgName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null package name makes this a no-op.
        if (pkgName != null) {
            PackageManager pm = context.getPackageManager();

            java.lang.reflect.Method getPackageSizeInfo = null;
            try {
                // Looks the method up on the PackageManager's runtime class and calls it with an
                // observer that receives the result asynchronously. Any failure is logged and
                // rethrown.
                getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                getPackageSizeInfo.invoke(pm, pkgName, new PkgSizeObserver());
            } catch (Exception e) {
                Log.e("queryPacakgeSize", "NoSuchMethodException");
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * Receives the package size result and runs the size-based cleanup using the static mContext
     * set by removeImageData.
     */
    public static class PkgSizeObserver extends IPackageStatsObserver.Stub {

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {

            cachesize = pStats.cacheSize;
            datasize = pStats.dataSize;
            codesize = pStats.codeSize;
            totalsize = cachesize + datasize + codesize;
            // Dividing by 1024 twice with integer division gives whole megabytes. For example,
            // 157286400 bytes gives 150, which is at least 100 and triggers trimming.
            Log.e("datasize", "datasize->" + datasize + "  MB->" + (int)(datasize / 1024 / 1024));
            if ((int)(datasize / 1024 / 1024) >= mSize) {
                List<ImageModel> list = queryImageModel(mContext);
                if (list != null && list.size() > 0) {
                    // The list is newest first, so the last handleSize entries are the least
                    // recently updated half. With 7 rows handleSize is 3.
                    int handleSize = list.size() / 2;
                    ImageModel model;
                    // With a single row, handleSize is 0 and nothing is removed.
                    for (int i = 0; i < handleSize; i++) {
                        model = list.get(list.size() - 1 - i);
                        if (TextUtils.isEmpty(model.getFileName())) {
                            continue;
                        }
                        // As in the age-based pass, a row goes only after its file is deleted.
                        if (mContext.deleteFile(model.getFileName())) {
                            deleteImageModel(mContext, model);
                        }
                    }
                }
            }
        }
    }
}
