package app.listener;

/**
 * 项目点击监听
 *
 */
public interface OnItemClickListener {
    /**
     * Receives the position of the item that was clicked.
     */
    void onItemClick(int position);
}
