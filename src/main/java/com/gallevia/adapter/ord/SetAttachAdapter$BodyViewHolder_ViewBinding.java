/*
 * Binds the fourteen view fields of a SetAttachAdapter body row holder to views in an inflated
 * row, and clears them again. The constructor finds each view by id under the source view and
 * casts it to the field's widget type. ButterKnife's required lookup throws when an id is absent
 * or the view has another type, so the row layout must contain all fourteen ids. After unbind
 * nulls every field, a second unbind throws because the stored target is already gone.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetAttachAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; set to null by unbind, which marks this
   * binding as spent.
   */
  private SetAttachAdapter.BodyViewHolder target;

  /**
   * Runs once per holder, from ButterKnife.bind in the BodyViewHolder constructor, before any
   * onBindViewHolder call reads these fields.
   */
  @UiThread
  public SetAttachAdapter$BodyViewHolder_ViewBinding(SetAttachAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // The description string only appears in the exception message when the view is missing or of
    // the wrong type.
    target.setAttachAdapterItemImg = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_img, "field 'setAttachAdapterItemImg'", ImageView.class);
    target.setAttachAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_title, "field 'setAttachAdapterItemTitle'", EditText.class);
    target.setAttachAdapterItemTipTitle = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_tiptitle, "field 'setAttachAdapterItemTipTitle'", TextView.class);
    target.setAttachAdapterItemCash = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_cash, "field 'setAttachAdapterItemCash'", EditText.class);
    target.setAttachAdapterItemSaleCash = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_salecash, "field 'setAttachAdapterItemSaleCash'", EditText.class);
    target.setAttachAdapterItemDehazeLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_dehaze_linearlayout, "field 'setAttachAdapterItemDehazeLinearlayout'", LinearLayout.class);
    target.setAttachAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_linearlayout, "field 'setAttachAdapterItemLinearlayout'", LinearLayout.class);
    target.setAttachAdapterItemDel = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_del, "field 'setAttachAdapterItemDel'", TextView.class);
    target.setAttachAdapterItemStop = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_stop, "field 'setAttachAdapterItemStop'", TextView.class);
    target.setAttachAdapterItemResume = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_resume, "field 'setAttachAdapterItemResume'", TextView.class);
    // The min and max select wrappers are looked up even when the adapter later hides them, so
    // they must exist in the layout in every mode.
    target.setAttachAdapterItemLayoutMinSelectTimes = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_Layout_minSelectTimes, "field 'setAttachAdapterItemLayoutMinSelectTimes'", LinearLayout.class);
    target.setAttachAdapterItemMinSelectTimes = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_minSelectTimes, "field 'setAttachAdapterItemMinSelectTimes'", EditText.class);
    target.setAttachAdapterItemLayoutMaxSelectTimes = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_Layout_maxSelectTimes, "field 'setAttachAdapterItemLayoutMaxSelectTimes'", LinearLayout.class);
    target.setAttachAdapterItemMaxSelectTimes = Utils.findRequiredViewAsType(source, R.id.set_attach_adapter_item_maxSelectTimes, "field 'setAttachAdapterItemMaxSelectTimes'", EditText.class);
  }

  /**
   * Releases the holder's view references; callers overriding this must call through because of
   * CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetAttachAdapter.BodyViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a later step fails.
    this.target = null;

    target.setAttachAdapterItemImg = null;
    target.setAttachAdapterItemTitle = null;
    target.setAttachAdapterItemTipTitle = null;
    target.setAttachAdapterItemCash = null;
    target.setAttachAdapterItemSaleCash = null;
    target.setAttachAdapterItemDehazeLinearlayout = null;
    target.setAttachAdapterItemLinearlayout = null;
    target.setAttachAdapterItemDel = null;
    target.setAttachAdapterItemStop = null;
    target.setAttachAdapterItemResume = null;
    target.setAttachAdapterItemLayoutMinSelectTimes = null;
    target.setAttachAdapterItemMinSelectTimes = null;
    target.setAttachAdapterItemLayoutMaxSelectTimes = null;
    target.setAttachAdapterItemMaxSelectTimes = null;
  }
}
