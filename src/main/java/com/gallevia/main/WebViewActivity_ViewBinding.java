/*
 * Connects WebViewActivity's five view fields to the views found by ID under a layout root. Clicks
 * on the back and next images are routed, with debouncing, to target.onClick, and those two views
 * are kept here so unbind can remove their listeners. unbind clears the fields once; a second call
 * throws IllegalStateException.
 */
package com.gallevia.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View backView;
  private View nextView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.webviewPageWebview = Utils.findRequiredViewAsType(source, R.id.webview_page_webview, "field 'webviewPageWebview'", WebView.class);
    target.webviewPageProgressbar = Utils.findRequiredViewAsType(source, R.id.webview_page_progressbar, "field 'webviewPageProgressbar'", ProgressBar.class);
    // The same lookup supplies both the back field and its click listener, and the description
    // names both in the error raised when the ID is missing.
    View view = Utils.findRequiredView(source, R.id.webview_page_back, "field 'webviewPageBack' and method 'onClick'");
    target.webviewPageBack = Utils.castView(view, R.id.webview_page_back, "field 'webviewPageBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_page_next, "field 'webviewPageNext' and method 'onClick'");
    target.webviewPageNext = Utils.castView(view, R.id.webview_page_next, "field 'webviewPageNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Set to null by the first unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.webviewPageWebview = null;
    target.webviewPageProgressbar = null;
    target.webviewPageBack = null;
    target.webviewPageNext = null;

    // Removing the listeners stops the views from calling the cleared activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
