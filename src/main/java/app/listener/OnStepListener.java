/*
 * Single-method callback that delivers the current step number as an int.
 */
package app.listener;

/**
 * 步数监听
 *
 */

public interface OnStepListener {
    void onStep(int step);
}
