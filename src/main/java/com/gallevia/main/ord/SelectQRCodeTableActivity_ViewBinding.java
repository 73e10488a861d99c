/*
 * Connects SelectQRCodeTableActivity's annotated view fields to the inflated layout. The
 * constructor looks up each view by id, checks its type and assigns it to the activity, and unbind
 * sets those fields back to null. The lookups use the required variants, which throw when a view
 * is missing or has the wrong type, so the layout must contain every listed id.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectQRCodeTableActivity_ViewBinding implements Unbinder {
  /**
   * target is held only until unbind, after which this object no longer references the activity.
   */
  private SelectQRCodeTableActivity target;

  public SelectQRCodeTableActivity_ViewBinding(SelectQRCodeTableActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectQrcodetablePageShareBtn = Utils.findRequiredViewAsType(source, R.id.select_qrcodetable_page_share_btn, "field 'selectQrcodetablePageShareBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.selectQrcodetablePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_qrcodetable_page_recyclerview, "field 'selectQrcodetablePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectQRCodeTableActivity target = this.target;
    // A second call fails here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.selectQrcodetablePageShareBtn = null;
    target.noNetworkLayout = null;
    target.selectQrcodetablePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
  }
}
