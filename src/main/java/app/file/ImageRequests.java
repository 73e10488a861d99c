package app.file;

import android.content.Context;

public final class ImageRequests {

    /**
     * 取得ImageRequestManager
     */
    public static ImageRequestManager getRequestManager (Context context) {
        // The cast throws ClassCastException unless the returned manager is an
        // ImageRequestManager.
        return (ImageRequestManager) l1.e_2.t(context);
    }

}
