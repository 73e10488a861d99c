/*
 * Binds the answer text, date text and container LinearLayout of one questionnaire other-answer
 * row into a ViewOtherAnswerAdapter.BodyViewHolder. All three lookups run in the constructor and
 * throw if an id is missing or typed differently. unbind nulls the three fields and may run only
 * once.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewOtherAnswerAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ViewOtherAnswerAdapter.BodyViewHolder target;

  public ViewOtherAnswerAdapter$BodyViewHolder_ViewBinding(
      ViewOtherAnswerAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.viewOtheranswerAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.view_otheranswer_adapter_item_title, "field 'viewOtheranswerAdapterItemTitle'", TextView.class);
    target.viewOtheranswerAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.view_otheranswer_adapter_item_date, "field 'viewOtheranswerAdapterItemDate'", TextView.class);
    // The container is looked up like the text views, so the layout must contain it for binding to
    // succeed.
    target.viewOtheranswerAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_otheranswer_adapter_item_linearlayout, "field 'viewOtheranswerAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewOtherAnswerAdapter.BodyViewHolder target = this.target;
    // The cleared target marks the binding as released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOtheranswerAdapterItemTitle = null;
    target.viewOtheranswerAdapterItemDate = null;
    target.viewOtheranswerAdapterItemLinearlayout = null;
  }
}
