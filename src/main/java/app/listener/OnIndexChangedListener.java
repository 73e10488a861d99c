/*
 * Single-method callback that delivers a new index as an int.
 */
package app.listener;

public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
