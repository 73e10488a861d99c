package app.util;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonCheckBoxListDialogFragment;
import app.dialog.CommonListDialogFragment;

import com.gallevia.dialog.CommonAlertDialogFragment;
import com.gallevia.dialog.DateTimeDialogFragment;
import com.gallevia.dialog.NotifyAlertDialogFragment;
import com.gallevia.dialog.SelectImageDialogFragment;
import com.gallevia.object.DateTimeDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.NotifyAlertDialogObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the app's dialog fragments on the activity given as context. The context must be a
 * FragmentActivity, and the result reaches that activity through its listener interface.
 */
public class DialogUtils {

    /**
     * 显示提示视窗. The buttons and the action type come from the object.
     */
    public static void showDialog(Context context, CommonAlertDialogObject object) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CommonAlertDialogObject", object);
        show(context, new CommonAlertDialogFragment(), bundle, "CommonAlertDialogFragment");
    }

    /**
     * 显示推播通知视窗
     */
    public static void showNotifyDialog(Context context, NotifyAlertDialogObject object) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("NotifyAlertDialogObject", object);
        show(context, new NotifyAlertDialogFragment(), bundle, "NotifyAlertDialogFragment");
    }

    /**
     * 单选清单. The items must be CommonObjects; the tapped one goes to onDialogAction.
     */
    public static void showSelectDialog(Context context, List<?> items) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CommonObject", new ArrayList<Object>(items));
        show(context, new CommonListDialogFragment(), bundle, "CommonListDialogFragment");
    }

    /**
     * 多选清单. The items must be CommonObjects; Enter hands the whole list to
     * onItemsConfirmed with each item's selection set.
     */
    public static void showMultiSelectDialog(Context context, List<?> items) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CommonObject", new ArrayList<Object>(items));
        show(context, new CommonCheckBoxListDialogFragment(), bundle, "CommonCheckBoxListDialogFragment");
    }

    /**
     * 选择图片来源 (camera, pictures and, when isOpenYoutube is true, a YouTube link).
     */
    public static void showImagePicker(Context context, boolean isOpenYoutube) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenYoutube", isOpenYoutube);
        show(context, new SelectImageDialogFragment(), bundle, "SelectImageDialogFragment");
    }

    /**
     * 日期时间视窗. The edited object comes back through onDialogAction.
     */
    public static void showDateTimeDialog(Context context, DateTimeDialogObject object) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DateTimeDialogObject", object);
        show(context, new DateTimeDialogFragment(), bundle, "DateTimeDialogFragment");
    }

    private static void show(Context context, DialogFragment fragment, Bundle bundle, String tag) {
        fragment.setArguments(bundle);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss();
    }
}
