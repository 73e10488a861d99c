/*
 * Binds ORDECInfoStatusListActivity's title, RecyclerView, cancel image and root layout into that
 * activity's fields with ButterKnife, and makes the cancel image call the activity's no-argument
 * onViewClicked. Each lookup throws if its id is missing or the view has another type. unbind
 * clears all four fields and the listener, and throws if it runs twice.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECInfoStatusListActivity_ViewBinding implements Unbinder {
  private ORDECInfoStatusListActivity target;

  /**
   * Holds the cancel image so that unbind can remove its listener after nulling the target's
   * field.
   */
  private View cancelImgView;

  public ORDECInfoStatusListActivity_ViewBinding(final ORDECInfoStatusListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ordecInfostatuslistPageTitle = Utils.findRequiredViewAsType(source, R.id.ordec_infostatuslist_page_title, "field 'ordecInfostatuslistPageTitle'", TextView.class);
    // Only the reference is stored; no adapter or layout manager is attached here.
    target.ordecInfostatuslistPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_infostatuslist_page_recyclerview, "field 'ordecInfostatuslistPageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ordec_infostatuslist_page_cancel_img, "field 'ordecInfostatuslistPageCancelImg' and method 'onViewClicked'");
    target.ordecInfostatuslistPageCancelImg = Utils.castView(view, R.id.ordec_infostatuslist_page_cancel_img, "field 'ordecInfostatuslistPageCancelImg'", ImageView.class);
    cancelImgView = view;
    // Debounced, so quick repeat taps on the image do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.ordecInfostatuslistPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.ordec_infostatuslist_page_relativelayout, "field 'ordecInfostatuslistPageRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ORDECInfoStatusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecInfostatuslistPageTitle = null;
    target.ordecInfostatuslistPageRecyclerview = null;
    target.ordecInfostatuslistPageCancelImg = null;
    target.ordecInfostatuslistPageRelativelayout = null;

    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
  }
}
