/*
 * Binds five views of ViewORDInfoActivity by id to its fields, including two RecyclerViews, and
 * clears them on unbind. Each lookup throws if the view is missing or has the wrong type, naming
 * the field in the message. Clicks are not wired here; only field references are handled.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewORDInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  private ViewORDInfoActivity target;

  public ViewORDInfoActivity_ViewBinding(ViewORDInfoActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.viewOrdinfoPageProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordinfo_page_product_recyclerview, "field 'viewOrdinfoPageProductRecyclerview'", RecyclerView.class);
    target.viewOrdinfoPageAddBtn = Utils.findRequiredViewAsType(source, R.id.view_ordinfo_page_add_btn, "field 'viewOrdinfoPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.viewOrdinfoPageMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_ordinfo_page_menu_recyclerview, "field 'viewOrdinfoPageMenuRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on.
    target.commonTitleTextview = null;
    target.viewOrdinfoPageProductRecyclerview = null;
    target.viewOrdinfoPageAddBtn = null;
    target.noNetworkLayout = null;
    target.viewOrdinfoPageMenuRecyclerview = null;
  }
}
