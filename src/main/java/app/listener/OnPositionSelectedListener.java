/*
 * Single-method callback telling the receiver which position was selected.
 */
package app.listener;

/**
 * 选中监听
 *
 */

public interface OnPositionSelectedListener {
    void onPositionSelected(int position);
}
