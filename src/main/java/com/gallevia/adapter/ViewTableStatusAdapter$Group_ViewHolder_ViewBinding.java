/*
 * Links the area-heading title TextView of a Group_ViewHolder to its layout view in the
 * constructor and clears it again in unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewTableStatusAdapter$Group_ViewHolder_ViewBinding implements Unbinder {
  private ViewTableStatusAdapter.Group_ViewHolder target;

  public ViewTableStatusAdapter$Group_ViewHolder_ViewBinding(ViewTableStatusAdapter.Group_ViewHolder target,
      View source) {
    this.target = target;

    target.viewTableStatusAdapterGroupItemTitle = Utils.findRequiredViewAsType(source, R.id.view_table_status_adapter_group_item_title, "field 'viewTableStatusAdapterGroupItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTableStatusAdapter.Group_ViewHolder target = this.target;
    // Clearing target before nulling the field means a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTableStatusAdapterGroupItemTitle = null;
  }
}
