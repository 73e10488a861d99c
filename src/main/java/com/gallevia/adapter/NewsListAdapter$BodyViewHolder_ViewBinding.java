/*
 * Wires the six child views of a news list row into a BodyViewHolder and later releases them. The
 * constructor looks up each view by id in the inflated row and stores it in the matching holder
 * field, and unbind clears the same fields. ButterKnife.bind, called in the holder's constructor,
 * pairs this class with BodyViewHolder by name. Unbind works once only, because it drops its
 * target first.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class NewsListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, so a second unbind can be detected.
   */
  private NewsListAdapter.BodyViewHolder target;

  public NewsListAdapter$BodyViewHolder_ViewBinding(NewsListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type. Any change to the news_adapter_item layout must therefore keep
    // all six ids with these view types.
    target.newsAdapterItemDay = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_day, "field 'newsAdapterItemDay'", TextView.class);
    target.newsAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_title, "field 'newsAdapterItemTitle'", TextView.class);
    target.newsAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_image, "field 'newsAdapterItemImage'", ImageView.class);
    target.newsAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_contant, "field 'newsAdapterItemContant'", TextView.class);
    target.newsAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_time, "field 'newsAdapterItemTime'", TextView.class);
    target.newsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.news_adapter_item_linearlayout, "field 'newsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws instead of running
    // twice.
    this.target = null;

    target.newsAdapterItemDay = null;
    target.newsAdapterItemTitle = null;
    target.newsAdapterItemImage = null;
    target.newsAdapterItemContant = null;
    target.newsAdapterItemTime = null;
    target.newsAdapterItemLinearlayout = null;
  }
}
