/*
 * Keeps one process-wide instance that holds a Context and a cached list of image folders. init
 * must run before getBuckets, which uses the stored Context to query MediaStore. getBuckets walks
 * the cursor once, from the newest image to the oldest, and groups rows by bucket id in a
 * LinkedHashMap, then caches the result for calls that do not ask for a refresh.
 */
package app.state;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.model.ChatRoom;
import app.model.ImageBucket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相簿资料: reads the device's images from MediaStore and groups them by folder.
 */
public class ChatStateManager {

    /**
     * The instance is created lazily by getInstance, which is synchronized, so two threads calling
     * it at the same time still share one instance.
     */
    private static ChatStateManager instance;

    /**
     * The Context is null until init is called; getBuckets dereferences it on a real read.
     */
    private Context context;
    /**
     * A null value means no read has happened yet, while an empty list is a finished read that
     * found no images and is returned as is.
     */
    private List<ImageBucket> buckets;

    private ChatStateManager() {
    }

    public static synchronized ChatStateManager getInstance() {
        if (instance == null) {
            instance = new ChatStateManager();
        }
        return instance;
    }

    /**
     * Every later init replaces the Context that the next query will use.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The folders with their images, newest image first. With refresh the images are read again;
     * otherwise the list from the last read is returned when there is one.
     */
    public List<ImageBucket> getBuckets(boolean refresh) {
        // The cache is used only when refresh is false and a previous read exists; this method is
        // not synchronized, so concurrent calls may both run the query.
        if (!refresh && buckets != null) {
            return buckets;
        }

        // The LinkedHashMap keeps folders in the order they are first met. Because rows arrive
        // newest first, the folder holding the newest image comes first. For example, rows A in X,
        // B in Y and C in X give [X: A, C] then [Y: B].
        Map<String, ImageBucket> bucketMap = new LinkedHashMap<>();
        String[] columns = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        // The null selection asks for every image, and the DATE_ADDED DESC sort gives the
        // newest-first order within each folder and across folders.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // When the query returns no cursor, the loop is skipped and an empty list is cached and
        // returned.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                ImageBucket bucket = bucketMap.get(bucketId);
                // A folder's name is read only from the first row seen for its bucket id; later
                // rows only add images.
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketId = bucketId;
                    bucket.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    bucket.images = new ArrayList<>();
                    bucketMap.put(bucketId, bucket);
                }

                // Each image is held in a ChatRoom whose id and path are both the file path from
                // DATA, and whose name is the file's display name.
                ChatRoom room = new ChatRoom();
                room.id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                room.path = room.id;
                room.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                bucket.images.add(room);
                // count is raised together with each add, so it moves in step with the images
                // list.
                bucket.count++;
            }
            cursor.close();
        }

        // The result replaces the cache, so later non-refresh calls return this same list object.
        buckets = new ArrayList<>(bucketMap.values());
        return buckets;
    }
}
