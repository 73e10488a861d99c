/*
 * Single-method callback that delivers the new int value after a change.
 */
package app.listener;

public interface OnValueChangedListener {
    void onValueChanged(int newValue);
}
