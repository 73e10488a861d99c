/*
 * Callback giving the first visible item and how many items are visible.
 */
package app.listener;

/**
 * 范围改变监听
 *
 */

public interface OnRangeChangedListener {
    void onRangeChanged(int firstVisibleItem, int visibleCount);
}
