/*
 * Wires UpdateAllORDProductIsSellDialogFragment's fields to the views in its layout and routes
 * clicks on its cancel and confirm buttons to the fragment's onClick. The constructor looks up
 * each view by id and fails if one is missing or is not the expected type. It keeps the two button
 * views so that unbind can detach their listeners. unbind nulls every bound field and the target,
 * so it can run only once.
 */
package com.gallevia.dialog.ord;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class UpdateAllORDProductIsSellDialogFragment_ViewBinding implements Unbinder {
  private UpdateAllORDProductIsSellDialogFragment target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor.
   */
  private View leftTextView;

  private View rightTextView;

  @UiThread
  public UpdateAllORDProductIsSellDialogFragment_ViewBinding(
      final UpdateAllORDProductIsSellDialogFragment target, View source) {
    this.target = target;

    View view;
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
    target.radioButtonTakeout = Utils.findRequiredViewAsType(source, R.id.radioButtonTakeout, "field 'radioButtonTakeout'", CheckBox.class);
    target.radioButtonDelivery = Utils.findRequiredViewAsType(source, R.id.radioButtonDelivery, "field 'radioButtonDelivery'", CheckBox.class);
    target.radioButtonDining = Utils.findRequiredViewAsType(source, R.id.radioButtonDining, "field 'radioButtonDining'", CheckBox.class);
    target.radioButtonReserveDining = Utils.findRequiredViewAsType(source, R.id.radioButtonReserveDining, "field 'radioButtonReserveDining'", CheckBox.class);
    target.radioButtonIsSell = Utils.findRequiredViewAsType(source, R.id.radioButtonIsSell, "field 'radioButtonIsSell'", CheckBox.class);
    // The left button is both a field and a click source, so it is found once, cast to Button for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.updateallordproductissell_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText' and method 'onClick'");
    target.storeListDialogFragmentLeftText = Utils.castView(view, R.id.updateallordproductissell_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText'", Button.class);
    leftTextView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread runs. A quick double tap therefore calls onClick once rather than
    // reporting the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateallordproductissell_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText' and method 'onClick'");
    target.storeListDialogFragmentRightText = Utils.castView(view, R.id.updateallordproductissell_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText'", Button.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAllORDProductIsSellDialogFragment target = this.target;
    // A second unbind finds target null and throws, because the fields it would clear are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadDialogLayoutImage = null;
    target.radioButtonTakeout = null;
    target.radioButtonDelivery = null;
    target.radioButtonDining = null;
    target.radioButtonReserveDining = null;
    target.radioButtonIsSell = null;
    target.storeListDialogFragmentLeftText = null;
    target.storeListDialogFragmentRightText = null;

    // Removing the listeners stops the buttons from calling into a fragment whose view fields are
    // now null.
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
