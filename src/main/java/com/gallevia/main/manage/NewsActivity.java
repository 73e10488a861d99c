/*
 * Shows a paged news list inside a pull-to-refresh frame and fetches each page from the news API
 * through okhttp. A refresh, a new intent or scrolling near the end all lead to requestNews, which
 * sends the id and create date of the last loaded item as a cursor. Responses are parsed on the
 * okhttp thread and merged into newsList on the UI thread, which then moves the cursor forward.
 * newsList is shared with the adapter, where a null entry marks the footer row. Each resume also
 * sends the news alert update, and the back key goes to a screen chosen from the page extra.
 */
package com.gallevia.main.manage;

import app.api.NewsListApi;
import app.api.UpdateNewsAppAlertRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import scroll.EndlessScrollListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.NewsListAdapter;
import com.gallevia.apiModel.NewsListModel;
import com.gallevia.apiModel.UpdateNewsAppAlertWithStoreModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.main.LoginByStoreActivity;
import com.gallevia.main.reward2.RewardManage2Activity;
import com.gallevia.object.NewsListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.news_page_recyclerview)
    RecyclerView newsPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.news_page_ptr_frame)
    PtrClassicFrameLayout newsPagePtrFrame;
    @BindView(R.id.news_page_line_linearlayout)
    LinearLayout newsPageLineLinearlayout;

    private NewsListAdapter newsListAdapter;
    /**
     * Shared by reference with newsListAdapter, so every change here must be followed by a notify
     * call on the adapter.
     */
    private List<NewsListRep> newsList = new ArrayList<>();
    /**
     * Set when onLoadMore adds a footer and cleared by a refresh or by a response with at least
     * one item; an empty page leaves it set, so further scrolling adds no footer until the next
     * refresh.
     */
    private boolean loadingMore;
    /**
     * Paging cursor copied from the last item of newsList; it is reset to empty whenever the list
     * restarts from the top.
     */
    private String lastFunNewsId = "";
    private String lastCreateDate = "";
    /**
     * Read from the intent extras or saved state; title replaces the default heading and page
     * decides where the back key leads.
     */
    private String title = "", page = "";

    private OnViewActionListener adapterListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {

        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    private void setupRefresh() {

        this.newsPagePtrFrame.setLastUpdateTimeRelateObject(this);
        this.newsPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the list is scrolled to its top, so pulling
                // down mid-list scrolls the list instead.
                return RecyclerViewUtils.isAtTop(newsPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Paging state is reset and the list emptied before the request, so the reply
                // becomes the first page instead of being appended after old items.
                loadingMore = false;
                lastFunNewsId = "";
                lastCreateDate = "";
                newsList.clear();
                newsListAdapter.notifyDataSetChanged();
                newsPageLineLinearlayout.setVisibility(View.GONE);
                requestNextPage();
            }
        });
        // The header moves 1/1.7 of the finger travel and refresh fires once it is pulled to 1.2
        // times its height; with pull-to-refresh off it fires on release, and the header stays
        // shown until refreshComplete.
        this.newsPagePtrFrame.setResistance(1.7f);
        this.newsPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        this.newsPagePtrFrame.setDurationToClose(200);
        this.newsPagePtrFrame.setDurationToCloseHeader(500);
        this.newsPagePtrFrame.setPullToRefresh(false);
        this.newsPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // The first load goes through autoRefresh and so through onRefreshBegin, which shows the
        // header while the first page loads.
        this.newsPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                newsPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    private void requestNews() {

        NewsListApi.send(getContext(), newsCallback, lastFunNewsId, lastCreateDate);
    }

    private Callback newsCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {

            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            if (!response.isSuccessful()) {

                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            NewsListModel newsListModel = null;

            try {

                // The body is read and parsed on the okhttp thread; a read or parse failure leaves
                // the model null, which the UI step reports as a data error.
                newsListModel = new Gson().fromJson(response.body().string(), NewsListModel.class);
            } catch (IOException | JsonParseException e) {

                e.printStackTrace();
            }

            final NewsListModel newsListResult = newsListModel;

            // The list, adapter and views are only touched on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (newsListResult == null) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        newsPagePtrFrame.refreshComplete();
                        return;
                    }

                    // A rejected live status is left to checkApiStatus in the base class; only the
                    // header is closed here.
                    if (!checkApiStatus(newsListResult.getLiveStatus(), ApiEndpoint.NewsList)) {

                        newsPagePtrFrame.refreshComplete();

                        return;
                    }

                    if (!TextUtils.isEmpty(newsListResult.getErrorMsg())) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, newsListResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        newsPagePtrFrame.refreshComplete();
                        return;
                    }

                    // Drops a trailing footer; after removal the size equals the removed index,
                    // e.g. 11 entries with the footer at index 10 become 10, and index 10 is
                    // reported removed.
                    if (newsList.size() - 1 >= 0) {

                        if (newsList.get(newsList.size() - 1) == null) {

                            newsList.remove(newsList.size() - 1);
                            newsListAdapter.notifyItemRemoved(newsList.size());
                        }
                    }

                    // Appends only items not equal, by NewsListRep.equals, to one already in the
                    // list, so a repeated page adds no duplicate rows.
                    for (NewsListRep newsListRep : newsListResult.getNewsListReps()) {

                        if (newsList.indexOf(newsListRep) == -1) {

                            newsList.add(newsListRep);
                        }
                    }

                    // The cursor moves to the last item after merging, e.g. if the list now ends
                    // with an item whose id is 42, the next request sends 42 and that item's
                    // create date; an empty list keeps the cursor and hidden divider.
                    if (newsList.size() > 0) {

                        lastFunNewsId = newsList.get(newsList.size() - 1).getFUNNewsID();
                        lastCreateDate = newsList.get(newsList.size() - 1).getCreateDate();
                        newsPageLineLinearlayout.setVisibility(View.VISIBLE);
                    }

                    newsListAdapter.notifyDataSetChanged();

                    // An empty page keeps loadingMore set, which stops further load-more footers.
                    if (newsListResult.getNewsListReps().size() > 0) {

                        loadingMore = false;
                    }

                    newsPagePtrFrame.refreshComplete();
                }
            });
        }
    };

    /**
     * Sent on every resume; the reply is only checked for its live status.
     */
    private void requestUpdateAlert() {

        UpdateNewsAppAlertRequest.sendUpdateNewsAppAlert(getContext(), updateAlertCallback);
    }

    private Callback updateAlertCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {

            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            if (!response.isSuccessful()) {

                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            UpdateNewsAppAlertWithStoreModel updateNewsAppAlertWithStoreModel = null;

            try {

                updateNewsAppAlertWithStoreModel = new Gson().fromJson(response.body().string(), UpdateNewsAppAlertWithStoreModel.class);
            } catch (IOException | JsonParseException e) {

                e.printStackTrace();
            }

            final UpdateNewsAppAlertWithStoreModel newsAlertResult = updateNewsAppAlertWithStoreModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A read or parse failure ends here without a dialog; only a rejected live
                    // status goes on to checkApiStatus.
                    if (newsAlertResult == null) {

                        return;
                    }

                    if (!checkApiStatus(newsAlertResult.getLiveStatus(), ApiEndpoint.UpdateNewsAppAlertWithStore)) {

                        return;
                    }
                }
            });
        }
    };

    /**
     * Removes a trailing footer entry, then sends the news request with the current cursor.
     */
    private void requestNextPage() {

        if (newsList.size() - 1 >= 0) {

            if (newsList.get(newsList.size() - 1) == null) {

                newsList.remove(newsList.size() - 1);
                newsListAdapter.notifyItemRemoved(newsList.size());
            }
        }

        requestNews();
    }

    private void setupRecyclerView() {

        newsListAdapter = new NewsListAdapter(getContext(), newsList);
        newsListAdapter.setItemClickListener(adapterListener);

        newsPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        newsPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        newsPageRecyclerview.setAdapter(newsListAdapter);
        // No off-screen row views are cached, so rows scrolled back into view are always rebound
        // by the adapter.
        newsPageRecyclerview.setItemViewCacheSize(0);
        newsPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {

            @Override
            public void onLoadMore() {
                super.onLoadMore();

                // loadingMore keeps repeated scroll callbacks from starting overlapping page
                // requests.
                if (!loadingMore) {

                    loadingMore = true;
                    addLoadMoreItem();
                }
            }
        });
    }

    /**
     * Appends the footer entry and reports the insert at the new last index, then calls
     * requestNextPage, which removes that trailing entry again before sending the request.
     */
    public void addLoadMoreItem() {

        // A null entry stands for the loading footer row
        newsList.add(null);
        newsListAdapter.notifyItemInserted(newsList.size() - 1);
        requestNextPage();
    }

    @Override
    public Context getContext() {

        return this;
    }

    @Override
    public void onNetworkConnected() {

        // Requests only when nothing is loaded, so a reconnect does not append a page on top of an
        // existing list.
        if (newsList.size() == 0) {

            requestNews();
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

        // Re-sends the request matching the endpoint: the news list with the current cursor or the
        // alert update; other endpoints are ignored.
        switch (apiEndpoint) {

            case NewsList:
                requestNews();
                break;

            case UpdateNewsAppAlertWithStore:
                requestUpdateAlert();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_page);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.news_titile));

        // A fresh start reads the extras, keeping the empty defaults when one is absent; a
        // recreated activity restores both from the saved bundle.
        if (savedInstanceState == null) {

            if (getIntent().getStringExtra("title") != null) {

                title = getIntent().getStringExtra("title");
            }

            if (getIntent().getStringExtra("page") != null) {

                page = getIntent().getStringExtra("page");
            }
        } else {

            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
        }

        if (!TextUtils.isEmpty(title)) {

            commonTitleTextview.setText(title);
        }

        // The adapter must exist before setupRefresh, whose refresh handler clears the list and
        // notifies newsListAdapter.
        setupRecyclerView();
        setupRefresh();
        newsPageLineLinearlayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Coming from the reward screen, that screen is brought forward and this activity is
            // not finished; otherwise it opens the main page when a stored account exists, or the
            // store login, and finishes.
            if ("RewardManage2Activity".equals(page)) {

                Intent intentMainPageActivity = new Intent(getContext(), RewardManage2Activity.class);
                intentMainPageActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentMainPageActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentMainPageActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentMainPageActivity);
            } else {

                Intent intent;

                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {

                    intent = new Intent(getContext(), MainPageActivity.class);
                } else {

                    intent = new Intent(getContext(), LoginByStoreActivity.class);
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }

        // Returns false for every key, including back after the navigation above.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // The extras of the new intent are not read; the list just restarts from the first page
        // without the pull header.
        super.onNewIntent(intent);

        lastFunNewsId = "";
        lastCreateDate = "";
        newsList.clear();
        newsListAdapter.notifyDataSetChanged();
        requestNextPage();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Sends the alert update on every resume, including the first one after onCreate.
        requestUpdateAlert();

        // Rebinds all visible rows so they reflect any change made while the activity was paused.
        if (newsListAdapter != null) {

            newsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Saved so that a recreated activity keeps its heading and back-key target.
        outState.putString("title", title);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }
}
