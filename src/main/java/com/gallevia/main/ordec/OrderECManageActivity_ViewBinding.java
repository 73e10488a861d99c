/*
 * Looks up eleven views of the manage activity by id and assigns them to its fields. The two
 * button views also get debounced click listeners, and both listeners forward to the activity's
 * onViewClicked. The raw views for those two buttons are kept in fields so that unbind can detach
 * their listeners after it has set every field to null. Construction must come first: unbind
 * relies on target and on both stored views being set, and a second unbind throws
 * IllegalStateException.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gallevia.R;
import com.gallevia.widget.CustomViewPager;

public class OrderECManageActivity_ViewBinding implements Unbinder {
  private OrderECManageActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these two views.
   */
  private View viewtableBtnView;
  private View sentBtnView;

  public OrderECManageActivity_ViewBinding(final OrderECManageActivity target, View source) {
    this.target = target;

    View view;
    target.ordecManagePageTitle = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_title, "field 'ordecManagePageTitle'", TextView.class);
    // The view is first found untyped so it can take a listener, then cast for the typed field.
    // The description string names both the field and the method, for the error message if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.ordec_manage_page_viewtable_btn, "field 'ordecManagePageViewtableBtn' and method 'onViewClicked'");
    target.ordecManagePageViewtableBtn = Utils.castView(view, R.id.ordec_manage_page_viewtable_btn, "field 'ordecManagePageViewtableBtn'", TextView.class);
    viewtableBtnView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same onViewClicked, which must tell them apart by the view passed
        // in.
        target.onViewClicked(v);
      }
    });
    target.ordecManagePageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_header_layout, "field 'ordecManagePageHeaderLayout'", RelativeLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
    target.homeStoryInformationPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_toolbar, "field 'homeStoryInformationPageCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.ordecManagePageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_slidingtablayout, "field 'ordecManagePageSlidingtablayout'", SlidingTabLayout.class);
    target.ordecManagePageViewpager = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_viewpager, "field 'ordecManagePageViewpager'", CustomViewPager.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ordec_manage_page_sent_btn, "field 'ordecManagePageSentBtn' and method 'onViewClicked'");
    // The sent button is bound as a Button, while the view-table button is bound as a TextView.
    target.ordecManagePageSentBtn = Utils.castView(view, R.id.ordec_manage_page_sent_btn, "field 'ordecManagePageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ordecManagePageMainLayout = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_main_layout, "field 'ordecManagePageMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderECManageActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordecManagePageTitle = null;
    target.ordecManagePageViewtableBtn = null;
    target.ordecManagePageHeaderLayout = null;
    target.noNetworkLayout = null;
    target.homeStoryInformationPageToolbar = null;
    target.homeStoryInformationPageCollapsingToolbar = null;
    target.ordecManagePageSlidingtablayout = null;
    target.ordecManagePageViewpager = null;
    target.scrollView2 = null;
    target.ordecManagePageSentBtn = null;
    target.ordecManagePageMainLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity before the
    // stored views are cleared.
    viewtableBtnView.setOnClickListener(null);
    viewtableBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
