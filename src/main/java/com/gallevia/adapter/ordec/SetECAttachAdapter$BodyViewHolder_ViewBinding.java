/*
 * Connects each of the six view fields of a SetECAttachAdapter.BodyViewHolder to its child view in
 * the inflated row, and later releases them. The constructor looks up each view by resource id and
 * casts it to the field's widget type, so a row layout that lacks one of these ids, or uses a
 * different widget class, fails when the holder is built rather than on first use. unbind drops
 * the target reference before clearing the fields, so a second unbind call throws instead of
 * running again.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECAttachAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private SetECAttachAdapter.BodyViewHolder target;

  public SetECAttachAdapter$BodyViewHolder_ViewBinding(SetECAttachAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, so the exception for a missing or wrongly typed view
    // points at the field that could not be filled.
    target.setEcattachAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.set_ecattach_adapter_item_img, "field 'setEcattachAdapterItemImg'", ImageView.class);
    target.setEcattachAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_ecattach_adapter_item_title, "field 'setEcattachAdapterItemTitle'", EditText.class);
    target.setEcattachAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.set_ecattach_adapter_item_cash, "field 'setEcattachAdapterItemCash'", EditText.class);
    target.setEcattachAdapterItemDehazeLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ecattach_adapter_item_dehaze_linearlayout, "field 'setEcattachAdapterItemDehazeLinearlayout'", LinearLayout.class);
    target.setEcattachAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ecattach_adapter_item_linearlayout, "field 'setEcattachAdapterItemLinearlayout'", LinearLayout.class);
    target.setEcattachAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_ecattach_adapter_item_del, "field 'setEcattachAdapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SetECAttachAdapter.BodyViewHolder target = this.target;
    // Guards against a second unbind: the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setEcattachAdapterItemImg = null;
    target.setEcattachAdapterItemTitle = null;
    target.setEcattachAdapterItemCash = null;
    target.setEcattachAdapterItemDehazeLinearlayout = null;
    target.setEcattachAdapterItemLinearlayout = null;
    target.setEcattachAdapterItemDel = null;
  }
}
