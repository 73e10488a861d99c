/*
 * Wires a SelectECAttachAdapter.BodyViewHolder to the six child views of its row layout and later
 * releases them. The constructor looks each view up by id inside the given row view and stores it
 * in the holder's package-visible field. unbind clears the holder's fields and this object's own
 * reference, and may run only once per instance.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECAttachAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectECAttachAdapter.BodyViewHolder target;

  public SelectECAttachAdapter$BodyViewHolder_ViewBinding(SelectECAttachAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the requested
    // class, and the quoted field name goes into that failure message.
    target.selectEcattachadapterItemImg = Utils.findRequiredViewAsType(source, R.id.select_ecattachadapter_item_img, "field 'selectEcattachadapterItemImg'", ImageView.class);
    target.selectEcattachadapterItemTitle = Utils.findRequiredViewAsType(source, R.id.select_ecattachadapter_item_title, "field 'selectEcattachadapterItemTitle'", TextView.class);
    target.selectEcattachadapterItemSelect = Utils.findRequiredViewAsType(source, R.id.select_ecattachadapter_item_select, "field 'selectEcattachadapterItemSelect'", TextView.class);
    target.selectEcattachadapterItemAttachitem = Utils.findRequiredViewAsType(source, R.id.select_ecattachadapter_item_attachitem, "field 'selectEcattachadapterItemAttachitem'", TextView.class);
    target.selectEcattachadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_ecattachadapter_item_linearlayout, "field 'selectEcattachadapterItemLinearlayout'", LinearLayout.class);
    target.selectEcattachadapterItemDel = Utils.findRequiredViewAsType(source, R.id.select_ecattachadapter_item_del, "field 'selectEcattachadapterItemDel'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectECAttachAdapter.BodyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectEcattachadapterItemImg = null;
    target.selectEcattachadapterItemTitle = null;
    target.selectEcattachadapterItemSelect = null;
    target.selectEcattachadapterItemAttachitem = null;
    target.selectEcattachadapterItemLinearlayout = null;
    target.selectEcattachadapterItemDel = null;
  }
}
