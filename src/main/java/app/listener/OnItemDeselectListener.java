package app.listener;

/**
 * 项目取消选取监听
 *
 */
public interface OnItemDeselectListener {
    /**
     * Receives the position of the item that was deselected (e.g. its count lowered).
     */
    void onItemDeselect(int position);
}
