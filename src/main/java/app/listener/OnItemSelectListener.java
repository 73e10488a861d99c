package app.listener;

/**
 * 项目选取监听
 *
 */
public interface OnItemSelectListener {
    /**
     * Receives the position of the item that was selected (e.g. its count raised).
     */
    void onItemSelect(int position);
}
