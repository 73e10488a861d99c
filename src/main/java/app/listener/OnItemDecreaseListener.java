package app.listener;

/**
 * 项目减少监听
 *
 */
public interface OnItemDecreaseListener {
    /**
     * Receives the position of the item whose count was decreased.
     */
    void onItemDecrease(int position);
}
