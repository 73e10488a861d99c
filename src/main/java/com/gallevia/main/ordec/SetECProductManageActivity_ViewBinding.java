/*
 * Binds the activity's view fields to the views with matching ids in the source view, throwing
 * with the given field description when a view is missing or has the wrong type. The add button is
 * the only view given a click listener, and that listener calls onViewClicked. unbind clears every
 * bound field and that listener, and a second call throws.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComSTAddBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetECProductManageActivity_ViewBinding implements Unbinder {
  private SetECProductManageActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View addBtnView;

  public SetECProductManageActivity_ViewBinding(final SetECProductManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_ecproductmanage_page_add_btn, "field 'setEcproductmanagePageAddBtn' and method 'onViewClicked'");
    target.setEcproductmanagePageAddBtn = Utils.castView(view, R.id.set_ecproductmanage_page_add_btn, "field 'setEcproductmanagePageAddBtn'", TextView.class);
    addBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open the
    // sort screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setEcproductmanagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_page_recyclerview, "field 'setEcproductmanagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.setEcproductmanagePageAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.set_ecproductmanage_page_add_group_btn, "field 'setEcproductmanagePageAddGroupBtn'", ComSTAddBtn.class);
  }

  @Override
  public void unbind() {
    SetECProductManageActivity target = this.target;
    // target is cleared below, so this guard makes a second unbind fail instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setEcproductmanagePageAddBtn = null;
    target.noNetworkLayout = null;
    target.setEcproductmanagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.setEcproductmanagePageAddGroupBtn = null;

    // Detaching the listener stops a later click from calling onViewClicked on an activity whose
    // fields are now null.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
