/*
 * Returns Glide's RequestManager for a Context cast to ImageRequestManager, so Glide must be set
 * up to create that type.
 */
package app.file;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageRequests {

    /**
     * 取得ImageRequestManager
     */
    public static ImageRequestManager getRequestManager (Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

}
