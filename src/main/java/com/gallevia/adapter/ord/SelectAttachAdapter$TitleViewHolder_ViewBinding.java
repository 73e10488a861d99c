/*
 * Links the single heading text view of a section-title row to SelectAttachAdapter.TitleViewHolder
 * when constructed, and on unbind sets that field and the held target to null.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SelectAttachAdapter.TitleViewHolder target;

  public SelectAttachAdapter$TitleViewHolder_ViewBinding(
      SelectAttachAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.selectAttachadapterTitleItemTitle = Utils.findRequiredViewAsType(source, R.id.select_attachadapter_title_item_title, "field 'selectAttachadapterTitleItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAttachAdapter.TitleViewHolder target = this.target;
    // A null target marks the bindings as already cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAttachadapterTitleItemTitle = null;
  }
}
