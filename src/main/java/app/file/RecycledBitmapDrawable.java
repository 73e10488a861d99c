/*
 * A BitmapDrawable that counts cache references and recycles its bitmap once no cache or display
 * references remain, but only after it has been cached at least once.
 */
package app.file;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecycledBitmapDrawable extends BitmapDrawable {

    private boolean mayRecycle;
    private int cacheRefCount;
    private int displayRefCount;

    private synchronized void recycleIfUnused() {
        if (!(displayRefCount > 0)) {
            if (!(cacheRefCount > 0)) {
                if (mayRecycle && isBitmapAlive()) {
                    //不在使用中，会被回收资源
                    getBitmap().recycle();
                }
            }
        }
    }

    private synchronized boolean isBitmapAlive() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public void updateCacheRef(boolean cached) {
        synchronized (this) {
            if (cached) {
                cacheRefCount += 1;
                mayRecycle = true;
            } else {
                cacheRefCount -= 1;
            }
        }
        // Checked after the lock is released; recycleIfUnused locks again. Example: cached true
        // then false moves the count to 1, then 0, and recycles the live bitmap.
        recycleIfUnused();
    }
}
