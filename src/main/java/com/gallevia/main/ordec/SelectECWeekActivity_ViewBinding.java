/*
 * Connects the week screen's view fields to views found by id under a source view and sends clicks
 * on the send button to onViewClicked. Each lookup fails during binding when an id is missing or
 * the view has the wrong type. unbind nulls the fields, removes the listener and may be called
 * only once.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECWeekActivity_ViewBinding implements Unbinder {
  private SelectECWeekActivity target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View sentBtnView;

  public SelectECWeekActivity_ViewBinding(final SelectECWeekActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.selectWeekPageAddBtn = Utils.findRequiredViewAsType(source, R.id.select_week_page_add_btn, "field 'selectWeekPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.selectWeekPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_week_page_recyclerview, "field 'selectWeekPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Looked up untyped first so the same view serves both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.set_ordproductgroup_page_sent_btn, "field 'setOrdproductgroupPageSentBtn' and method 'onViewClicked'");
    target.setOrdproductgroupPageSentBtn = Utils.castView(view, R.id.set_ordproductgroup_page_sent_btn, "field 'setOrdproductgroupPageSentBtn'", Button.class);
    sentBtnView = view;
    // Clicks arriving in quick succession after one is handled are dropped, so a fast double tap
    // sends the week string once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectECWeekActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.selectWeekPageAddBtn = null;
    target.noNetworkLayout = null;
    target.selectWeekPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.setOrdproductgroupPageSentBtn = null;

    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
