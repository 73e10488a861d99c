/*
 * Connects MainPageActivity's view fields and click handlers to the views under a layout root. The
 * constructor looks up each required view by ID and assigns it to the activity's matching field.
 * Clicks on the drawer, scan and setting buttons go to target.onClick, while clicks on the banner
 * text and close image go to target.onViewClicked. Each clickable view is also kept in a field
 * here so unbind can detach its listener. unbind clears the activity's fields, removes the
 * listeners and drops the target; a second call throws IllegalStateException.
 */
package com.gallevia.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MainPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as the already-cleared marker.
   */
  private MainPageActivity target;

  /**
   * These view fields are held only so unbind can remove the listeners set in the constructor.
   */
  private View drawerBtnView;
  private View scanBtnView;
  private View settingView;
  private View bannerTextView;
  private View bannerCloseView;

  public MainPageActivity_ViewBinding(final MainPageActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The description string names the field and the handler method in the error raised when the
    // ID is not found under source.
    View view = Utils.findRequiredView(source, R.id.main_page_drawer_btn, "field 'mainPageDrawerBtn' and method 'onClick'");
    // Casts the same found view to TextView, so one lookup serves both the field and the listener.
    target.mainPageDrawerBtn = Utils.castView(view, R.id.main_page_drawer_btn, "field 'mainPageDrawerBtn'", TextView.class);
    drawerBtnView = view;
    // The debouncing listener filters repeated clicks, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_scan_btn, "field 'mainPageScanBtn' and method 'onClick'");
    target.mainPageScanBtn = Utils.castView(view, R.id.main_page_scan_btn, "field 'mainPageScanBtn'", TextView.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_page_recyclerview, "field 'mainPageRecyclerview'", RecyclerView.class);
    target.leftDrawerRecyclerview = Utils.findRequiredViewAsType(source, R.id.left_drawer_recyclerview, "field 'leftDrawerRecyclerview'", RecyclerView.class);
    target.mainPageDrawerlayout = Utils.findRequiredViewAsType(source, R.id.main_page_drawerlayout, "field 'mainPageDrawerlayout'", DrawerLayout.class);
    target.leftDrawerLinearlayout = Utils.findRequiredViewAsType(source, R.id.left_drawer_linearlayout, "field 'leftDrawerLinearlayout'", LinearLayout.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.mainPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.main_page_ptr_frame, "field 'mainPagePtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.left_drawer_setting, "field 'leftDrawerSetting' and method 'onClick'");
    target.leftDrawerSetting = Utils.castView(view, R.id.left_drawer_setting, "field 'leftDrawerSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner views route to onViewClicked rather than onClick, so the activity handles them
    // separately from the drawer buttons.
    view = Utils.findRequiredView(source, R.id.main_page_banner_text, "field 'mainPageBannerText' and method 'onViewClicked'");
    target.mainPageBannerText = Utils.castView(view, R.id.main_page_banner_text, "field 'mainPageBannerText'", TextView.class);
    bannerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_banner_close_img, "field 'mainPageBannerCloseImg' and method 'onViewClicked'");
    target.mainPageBannerCloseImg = Utils.castView(view, R.id.main_page_banner_close_img, "field 'mainPageBannerCloseImg'", ImageView.class);
    bannerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainPageBannerLayout = Utils.findRequiredViewAsType(source, R.id.main_page_banner_layout, "field 'mainPageBannerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainPageActivity target = this.target;
    // Guards against a second unbind. By then the view fields below would already be null and the
    // listener removal would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.mainPageDrawerBtn = null;
    target.mainPageScanBtn = null;
    target.mainPageRecyclerview = null;
    target.leftDrawerRecyclerview = null;
    target.mainPageDrawerlayout = null;
    target.leftDrawerLinearlayout = null;
    target.noDataLinearlayout = null;
    target.mainPagePtrFrame = null;
    target.leftDrawerSetting = null;
    target.mainPageBannerText = null;
    target.mainPageBannerCloseImg = null;
    target.mainPageBannerLayout = null;

    // Detaching the listeners means the views no longer hold callbacks that reach the cleared
    // target.
    drawerBtnView.setOnClickListener(null);
    drawerBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    bannerTextView.setOnClickListener(null);
    bannerTextView = null;
    bannerCloseView.setOnClickListener(null);
    bannerCloseView = null;
  }
}
