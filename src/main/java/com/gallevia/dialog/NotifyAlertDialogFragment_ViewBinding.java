/*
 * Assigns NotifyAlertDialogFragment's title, message, two button and image fields from views found
 * by id when ButterKnife.bind runs, and clears them again in unbind. No click listeners are
 * attached here; the fragment sets its own listener on both buttons in onViewCreated.
 */
package com.gallevia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class NotifyAlertDialogFragment_ViewBinding implements Unbinder {
  private NotifyAlertDialogFragment target;

  /**
   * Each lookup fails if the id is missing or the view is not of the given class, so the layout
   * must provide all five.
   */
  public NotifyAlertDialogFragment_ViewBinding(NotifyAlertDialogFragment target, View source) {
    this.target = target;

    target.commonAlertDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.common_alert_dialog_fragment_title, "field 'commonAlertDialogFragmentTitle'", TextView.class);
    target.commonAlertDialogFragmentContant = Utils.findRequiredViewAsType(source, R.id.common_alert_dialog_fragment_contant, "field 'commonAlertDialogFragmentContant'", TextView.class);
    target.commonAlertDialogFragmentLeftText = Utils.findRequiredViewAsType(source, R.id.common_alert_dialog_fragment_left_text, "field 'commonAlertDialogFragmentLeftText'", Button.class);
    target.commonAlertDialogFragmentRightText = Utils.findRequiredViewAsType(source, R.id.common_alert_dialog_fragment_right_text, "field 'commonAlertDialogFragmentRightText'", Button.class);
    target.commonAlertDialogFragmentImage = Utils.findRequiredViewAsType(source, R.id.common_alert_dialog_fragment_image, "field 'commonAlertDialogFragmentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotifyAlertDialogFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references until it is bound again.
    target.commonAlertDialogFragmentTitle = null;
    target.commonAlertDialogFragmentContant = null;
    target.commonAlertDialogFragmentLeftText = null;
    target.commonAlertDialogFragmentRightText = null;
    target.commonAlertDialogFragmentImage = null;
  }
}
