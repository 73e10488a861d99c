/*
 * Binds the single layout of ViewORDInfoAdapter.SpaceViewHolder, the spacer row used for item
 * types without their own layout, and clears it on unbind.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.SpaceViewHolder target;

  public ViewORDInfoAdapter$SpaceViewHolder_ViewBinding(ViewORDInfoAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    // The spacer layout must hold a LinearLayout with this id.
    target.comSpaceViewLayout = Utils.findRequiredViewAsType(source, R.id.com_space_view_layout, "field 'comSpaceViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comSpaceViewLayout = null;
  }
}
