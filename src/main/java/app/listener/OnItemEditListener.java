package app.listener;

/**
 * 项目编辑监听
 *
 */
public interface OnItemEditListener {
    /**
     * Receives the position of the item to edit.
     */
    void onItemEdit(int position);
}
