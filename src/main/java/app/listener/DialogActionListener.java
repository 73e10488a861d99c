package app.listener;

import android.content.Context;

/**
 * 对话框宿主
 *
 */
public interface DialogActionListener {
    /**
     * The context that dialogs and new screens are started from.
     */
    Context getContext();
}
