package app.listener;

/**
 * 选择图片监听
 *
 */
public interface ISelectImageListener {
    /**
     * Receives the index of the image cell that was tapped (an empty cell means "add").
     */
    void onImageClick(int index);

    /**
     * Receives the index of the image whose remove button was tapped.
     */
    void onImageRemove(int index);
}
