/*
 * Shows a web page in an embedded WebView with a title bar, a progress bar and back/forward
 * buttons. onCreate takes url and title from the launching intent on first creation, or from saved
 * state on recreation, then setupWebView configures and loads the page. The WebViewClient and
 * WebChromeClient callbacks keep the progress bar and the navigation icons in step with the
 * WebView's history. The back key walks that history before finishing. Notifications with a webURL
 * start this activity with only a url extra, so the title stays empty for them.
 */
package com.gallevia.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

public class WebViewActivity extends BaseActivity {
    /**
     * Empty defaults remain when the launching intent carries no url or title extra.
     */
    private String pageUrl = "";
    private String pageTitle = "";

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.webview_page_webview)
    WebView webviewPageWebview;
    @BindView(R.id.webview_page_progressbar)
    ProgressBar webviewPageProgressbar;
    @BindView(R.id.webview_page_back)
    ImageView webviewPageBack;
    @BindView(R.id.webview_page_next)
    ImageView webviewPageNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page);
        ButterKnife.bind(this);
        // On recreation, the saved values win over the intent. Only the initial URL is saved, so
        // pages reached later by navigation are not restored.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("url") != null)
                pageUrl = getIntent().getStringExtra("url");
            if (getIntent().getStringExtra("title") != null)
                pageTitle = getIntent().getStringExtra("title");
        } else {
            pageUrl = savedInstanceState.getString("url", "");
            pageTitle = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(pageTitle);
        setupWebView();
    }

    private void updateNavigationIcons() {
        // Each icon uses the highlighted drawable when that direction has history and the plain
        // one otherwise.
        webviewPageBack.setImageResource(webviewPageWebview.canGoBack() ? R.drawable.ic_navigate_before_c00ccff : R.drawable.ic_navigate_before);
        webviewPageNext.setImageResource(webviewPageWebview.canGoForward() ? R.drawable.ic_navigate_next_c00ccff : R.drawable.ic_navigate_next);
    }

    private void setupWebView() {
        // Clears the cache, including disk files, every time the page is set up, so content is
        // always fetched fresh.
        webviewPageWebview.clearCache(true);
        webviewPageWebview.getSettings().setJavaScriptEnabled(true);
        webviewPageWebview.getSettings().setBuiltInZoomControls(true);
        // Initial scale 1, together with overview mode and a wide viewport, shows the page zoomed
        // out to fit the screen width.
        webviewPageWebview.setInitialScale(1);
        webviewPageWebview.getSettings().setLoadWithOverviewMode(true);
        webviewPageWebview.getSettings().setUseWideViewPort(true);
        webviewPageWebview.loadUrl(pageUrl);
        webviewPageWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webviewPageProgressbar.setVisibility(View.GONE);
                updateNavigationIcons();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webviewPageProgressbar.setVisibility(View.VISIBLE);
                updateNavigationIcons();
                super.onPageStarted(view, url, favicon);
            }

            // Loads every link inside this WebView instead of handing it to another app; returning
            // true marks the navigation as handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                updateNavigationIcons();
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        webviewPageWebview
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        webviewPageProgressbar.setProgress(newProgress);
                        updateNavigationIcons();
                    }
                });
    }

    /**
     * goBack and goForward do nothing when there is no history in that direction, so no extra
     * check is needed here.
     */
    @OnClick({R.id.webview_page_back, R.id.webview_page_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webview_page_back:
                webviewPageWebview.goBack();
                break;
            case R.id.webview_page_next:
                webviewPageWebview.goForward();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores only the initial URL and title that onCreate reads back.
        outState.putString("url", pageUrl);
        outState.putString("title", pageTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history and finishes the activity only when no earlier page
        // is left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewPageWebview.canGoBack()) {
                webviewPageWebview.goBack();
            } else {
                finish();
            }
        }
        return false;
    }
}
