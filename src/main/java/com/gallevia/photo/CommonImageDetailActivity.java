/*
 * Shows a swipeable full-screen gallery of ImageRep items. On first launch the list and starting
 * page come from the "images" and "index" intent extras; after recreation they come from the saved
 * Bundle under the same keys, which onSaveInstanceState writes back. The PagerAdapter inflates
 * each page on demand and fills it according to the item's appendix type: type "1" shows a still
 * image, and type "3" shows an embedded YouTube frame with a tappable layout that opens
 * YoutubePlayerActivity. A label shows the one-based position over the total.
 */
package com.gallevia.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.main.youtube.YoutubePlayerActivity;
import com.gallevia.object.rep.ordec.ImageRep;

import app.util.ImageBase64Encoder;
import app.util.ImageLoader;

import java.util.ArrayList;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

import uk.co.senab.photoview.PhotoView;

public class CommonImageDetailActivity extends BaseActivity {

    @BindView(R.id.common_image_detail_page_page_text)
    TextView commonImageDetailPagePageText;
    @BindView(R.id.common_image_detail_page_viewpager)
    ViewPager commonImageDetailPageViewpager;

    /**
     * Starts empty so getCount returns 0 when the intent carries no "images" list.
     */
    private ArrayList<ImageRep> images = new ArrayList<>();
    private int pageIndex = 0;
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_detail_page);
        ButterKnife.bind(this);
        // Saved state takes priority over the intent, so a recreated activity keeps the list it
        // was restored with.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableArrayListExtra("images") != null) {
                images = getIntent().getParcelableArrayListExtra("images");
            }

            pageIndex = getIntent().getIntExtra("index", 0);
        } else {
            images = savedInstanceState.getParcelableArrayList("images");

            pageIndex = savedInstanceState.getInt("index", 0);
        }

        commonImageDetailPageViewpager.setAdapter(new PagerAdapter() {

            // Each view starts with the WebView and link layout hidden and a placeholder photo,
            // and each branch then reveals what its type needs.
            public Object instantiateItem(ViewGroup container, int position) {

                final ImageRep image = images.get(position);
                LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.common_image_detail_pager_item, null);

                PhotoView photoViewImage = (PhotoView) view.findViewById(R.id.common_image_detail_pager_item_image);
                WebView webView = (WebView) view.findViewById(R.id.common_image_detail_pager_item_webview);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.common_image_detail_pager_item_linearlayout);

                webView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);

                photoViewImage.setImageResource(R.drawable.ic_photo_b_selector);
                photoViewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                if ("1".equals(image.getSYSContentAppendixTypeID())) {

                    if (!TextUtils.isEmpty(image.getPath())) {
                        // A path containing an http or https scheme is fetched by ImageLoader with
                        // a smaller placeholder. Any other non-empty path is passed to
                        // ImageBase64Encoder.decodeScaled with 300, and the result is set
                        // directly. An empty path leaves the placeholder in place.
                        if (image.getPath().contains("http://") || image.getPath().contains("https://")) {
                            ImageLoader.loadImage(getContext(), image.getPath(), photoViewImage, R.drawable.ic_photo_s_selector);
                        } else {
                            photoViewImage.setImageBitmap(ImageBase64Encoder.decodeScaled(getContext(), image.getPath(), 300));
                        }
                    }

                } else if ("2".equals(image.getSYSContentAppendixTypeID())) {

                } else if ("3".equals(image.getSYSContentAppendixTypeID())) {
                    photoViewImage.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.VISIBLE);
                    webView.getSettings().setJavaScriptEnabled(true);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((BaseActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    // the video id is escaped before it goes into the HTML attribute
                    String video = "<div class=\"video-container\">\n" +
                            "    <iframe src=\"http://www.youtube.com/embed/" + TextUtils.htmlEncode(String.valueOf(image.getVideoID())) + "\" frameborder=\"0\" width=\"100%\" height=\"100%\" allowfullscreen ></iframe>\n" +
                            "</div>";
                    webView.setWebChromeClient(new WebChromeClient() {});
                    // Setting a WebViewClient keeps navigation inside this WebView; the override
                    // only returns the default response.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                            return super.shouldInterceptRequest(view, request);
                        }
                    });
                    // Renders the HTML string as the page content, with no base URL.
                    webView.loadData(video, "text/html", "utf-8");

                    // Shown only for type "3"; tapping it passes the same video id to
                    // YoutubePlayerActivity under "VideoID".
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
                            intent.putExtra("VideoID", image.getVideoID());
                            startActivity(intent);
                        }
                    });
                }

                // The page must be added to the container before it is returned: isViewFromObject
                // then matches it by identity, and destroyItem removes it.
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return view;

            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == (object);
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        commonImageDetailPageViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the position one-based, e.g. position 2 of 5 images gives "3 / 5".
                commonImageDetailPagePageText.setText((position + 1) + " / " + images.size() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The label is also set here so it is correct even when no page change is dispatched, as
        // with the default index 0, which shows "1 / n".
        commonImageDetailPageViewpager.setCurrentItem(pageIndex);
        commonImageDetailPagePageText.setText((pageIndex + 1) + " / " + images.size() );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onCreate reads back.
        outState.putParcelableArrayList("images", images);
        outState.putInt("index", pageIndex);
        super.onSaveInstanceState(outState);
    }
}
