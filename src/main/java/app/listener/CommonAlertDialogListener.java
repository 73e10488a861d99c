package app.listener;

/**
 * 对话框结果监听
 *
 */
public interface CommonAlertDialogListener {
    /**
     * Receives what the dialog confirmed or selected: the dialog object itself, the chosen item,
     * or the value typed in.
     */
    void onDialogAction(Object object);

    /**
     * Receives the dialog object when the dialog is cancelled.
     */
    void onDialogCancel(Object object);
}
