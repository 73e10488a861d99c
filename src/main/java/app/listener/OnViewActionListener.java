/*
 * Paired callbacks that receive the View when it is pressed and when it is released.
 */
package app.listener;

import android.view.View;

/**
 * 视图动作监听
 *
 */

public interface OnViewActionListener {
    void onViewPressed(View view);
    void onViewReleased(View view);
}
