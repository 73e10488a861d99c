/*
 * Binds the single layout field of a SpaceViewHolder and clears it on unbind, which throws if the
 * bindings were already cleared.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDECInfoAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.SpaceViewHolder target;

  public ViewORDECInfoAdapter$SpaceViewHolder_ViewBinding(ViewORDECInfoAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    // Requires a LinearLayout under this id in the row view; otherwise creating the binding
    // throws.
    target.comSpaceViewLayout = Utils.findRequiredViewAsType(source, R.id.com_space_view_layout, "field 'comSpaceViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comSpaceViewLayout = null;
  }
}
