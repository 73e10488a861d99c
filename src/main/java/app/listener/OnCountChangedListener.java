/*
 * Single-method callback through which a new count value is delivered.
 */
package app.listener;

/**
 * 个数监听
 *
 */

public interface OnCountChangedListener {
    void onCountChanged(int count);
}
