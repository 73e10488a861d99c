/*
 * The device's gallery (the host's part, not the app): MediaStore's images as a phone lists them, three plain photos (one
 * solid colour each, 640x480 JPEG) in the camera folder, DCIM/Camera on the external storage, newest first. Driver puts
 * it on every device it switches on (install); a photo's content Uri opens its file.
 */
package stubdevice;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;

public class Gallery extends ContentProvider {

    private static final String[] NAMES = {"photo1.jpg", "photo2.jpg", "photo3.jpg"};
    private static final int[] COLOURS = {Color.rgb(200, 80, 60), Color.rgb(60, 160, 90), Color.rgb(70, 110, 200)};

    /** Writes the photos into the camera folder (when missing) and makes this the device's MediaStore. */
    static void install() throws IOException {
        File camera = folder();
        camera.mkdirs();
        for (int i = 0; i < NAMES.length; i++) {
            File photo = new File(camera, NAMES[i]);
            if (!photo.exists()) {
                Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(COLOURS[i]);
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Every photo (or the one the Uri names), newest first, with the columns asked for. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE};
        // Selection, its arguments and sortOrder are ignored, so rows always come newest first,
        // unlike MediaStore, which filters and sorts by them.
        String last = uri.getLastPathSegment();
        long only = last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = NAMES.length - 1; i >= 0; i--) {
            if (only >= 0 && only != i + 1) {
                continue;
            }
            File photo = new File(folder(), NAMES[i]);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                    case MediaStore.Images.Media.DATA: row[c] = photo.getPath(); break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[c] = NAMES[i]; break;
                    case MediaStore.Images.Media.BUCKET_ID: row[c] = String.valueOf(folder().getPath().toLowerCase().hashCode()); break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = "Camera"; break;
                    case MediaStore.Images.Media.DATE_ADDED: row[c] = 1767225600L + i * 3600L; break;
                    case MediaStore.Images.Media.MIME_TYPE: row[c] = "image/jpeg"; break;
                    case MediaStore.Images.Media.WIDTH: row[c] = 640; break;
                    case MediaStore.Images.Media.HEIGHT: row[c] = 480; break;
                    case MediaStore.Images.Media.SIZE: row[c] = photo.length(); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > NAMES.length) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode is ignored and the file always opens read-only, while MediaStore can open items
        // for writing.
        return ParcelFileDescriptor.open(new File(folder(), NAMES[(int) id - 1]), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri gets this type, where MediaStore gives a directory type for a collection Uri.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored and null is returned, unlike MediaStore, which adds a row and returns
        // its Uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // No rows change, whereas MediaStore deletes matching rows and returns their count.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
