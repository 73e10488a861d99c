package app.listener;

/**
 * 项目长按监听
 *
 */
public interface OnItemLongClickListener {
    /**
     * Receives the position of the item that was long-pressed.
     */
    void onItemLongClick(int position);
}
