/*
 * Links DiscountCountListDialogFragment's four view fields to views in its inflated layout and
 * sends clicks on both buttons to its onClick. unbind undoes this. The constructor does every
 * lookup at once, so a layout missing any of the four ids fails immediately. unbind may run only
 * once per binding.
 */
package com.gallevia.dialog.ordec;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class DiscountCountListDialogFragment_ViewBinding implements Unbinder {
  private DiscountCountListDialogFragment target;

  /**
   * Kept so unbind can remove the click listener set on the left button.
   */
  private View leftTextView;

  private View rightTextView;

  public DiscountCountListDialogFragment_ViewBinding(final DiscountCountListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not the expected type, naming the field in the
    // message.
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
    target.storeListDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_recyclerview, "field 'storeListDialogFragmentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.store_list_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText' and method 'onClick'");
    target.storeListDialogFragmentLeftText = Utils.castView(view, R.id.store_list_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText'", Button.class);
    leftTextView = view;
    // Debounced, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_list_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText' and method 'onClick'");
    target.storeListDialogFragmentRightText = Utils.castView(view, R.id.store_list_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText'", Button.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountCountListDialogFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadDialogLayoutImage = null;
    target.storeListDialogFragmentRecyclerview = null;
    target.storeListDialogFragmentLeftText = null;
    target.storeListDialogFragmentRightText = null;

    // Removing the listeners stops the buttons from keeping the fragment reachable after unbind.
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
