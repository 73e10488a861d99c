/*
 * Connects the StoreListDialogFragment fields to its layout's icon, list and two buttons, and
 * forwards taps on both buttons to the fragment's onClick through debouncing listeners. Every
 * lookup happens in the constructor and throws if an id is missing. unbind reverses this once,
 * nulling the fields and detaching the listeners from the saved button views.
 */
package com.gallevia.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;

public class StoreListDialogFragment_ViewBinding implements Unbinder {
  private StoreListDialogFragment target;

  private View leftTextClickView;
  private View rightTextClickView;

  public StoreListDialogFragment_ViewBinding(StoreListDialogFragment target, View source) {
    this.target = target;

    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
    target.storeListDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_recyclerview, "field 'storeListDialogFragmentRecyclerview'", RecyclerView.class);
    View view;
    // The same view serves the field cast and the listener, and is saved in leftTextClickView for
    // unbind. The left button is wired here even though the fragment later hides it.
    view = Utils.findRequiredView(source, R.id.store_list_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText' and method 'onClick'");
    target.storeListDialogFragmentLeftText = Utils.castView(view, R.id.store_list_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText'", Button.class);
    leftTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_list_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText' and method 'onClick'");
    target.storeListDialogFragmentRightText = Utils.castView(view, R.id.store_list_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText'", Button.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListDialogFragment target = this.target;
    // Reading target before clearing it lets a second call fail here instead of writing to fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadDialogLayoutImage = null;
    target.storeListDialogFragmentRecyclerview = null;
    target.storeListDialogFragmentLeftText = null;
    target.storeListDialogFragmentRightText = null;

    // Detaching the listeners drops the references to the fragment that they hold through target.
    leftTextClickView.setOnClickListener(null);
    leftTextClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
  }
}
