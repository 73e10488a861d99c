/*
 * Connects the LotteryListActivity layout views to the activity's fields and sends clicks on the
 * save button to its no-argument onClick(). The constructor finds each view by id in the source
 * view and throws if one is missing or has another type. Only the save button gets a debouncing
 * click listener, and its view is kept here so unbind() can detach it. unbind() clears the
 * activity's fields and may be called only once.
 */
package com.gallevia.main.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class LotteryListActivity_ViewBinding implements Unbinder {
  private LotteryListActivity target;

  /**
   * Held separately so the listener can be removed in unbind() after the activity's field has been
   * cleared.
   */
  private View saveBtnView;

  public LotteryListActivity_ViewBinding(LotteryListActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lottery_list_page_save_btn, "field 'lotteryListPageSaveBtn' and method 'onClick'");
    target.lotteryListPageSaveBtn = Utils.castView(view, R.id.lottery_list_page_save_btn, "field 'lotteryListPageSaveBtn'", ImageView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity has a single button that uses
        // this method.
        target.onClick();
      }
    });
    target.lotteryListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.lottery_list_page_recyclerview, "field 'lotteryListPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.lotteryListPageDatetime = Utils.findRequiredViewAsType(source, R.id.lottery_list_page_datetime, "field 'lotteryListPageDatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    LotteryListActivity target = this.target;
    // The first call clears target, so any second call throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.lotteryListPageSaveBtn = null;
    target.lotteryListPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.lotteryListPageDatetime = null;

    // Removing the listener releases the link from the button back to the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
