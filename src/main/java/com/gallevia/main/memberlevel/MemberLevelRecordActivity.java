/*
 * Lists member level records fetched page by page from the GetStoreUserMemberLevelRecordList API,
 * with pull-to-refresh, load-more on scroll and a search screen for filters. Company, store and
 * title come from the launch intent or the saved bundle, while filters arrive through onNewIntent,
 * which resets paging the same way a pull does. Refreshes, searches and scroll loads pass through
 * startLoad, guarded by isLoading, then requestRecords, whose callback parses the page on the
 * network thread and merges it on the UI thread. The records list is shared with the adapter, a
 * trailing null in it is the loading row, and lastRecordId carries the id of the last row received
 * into the next request.
 */
package com.gallevia.main.memberlevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.memberlevel.GetStoreUserMemberLevelRecordAdapter;
import com.gallevia.apiModel.memberlevel.GetStoreUserMemberLevelRecordListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.memberlevel.GetStoreUserMemberLevelRecordListRep;

import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.RecyclerViewUtils;
import scroll.EndlessScrollListener;
import app.listener.OnPositionSelectedListener;
import app.http.HttpClientHolder;
import okhttp3.Callback;
import membership.api.GetStoreUserMemberLevelRecordListApi;

public class MemberLevelRecordActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.memberlevelrecord_page_search_btn)
    TextView memberlevelrecordPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.memberlevelrecord_page_recyclerview)
    RecyclerView memberlevelrecordPageRecyclerview;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.memberlevelrecord_page_ptr_frame)
    PtrClassicFrameLayout memberlevelrecordPagePtrFrame;

    private GetStoreUserMemberLevelRecordAdapter adapter;
    /**
     * True while a page request is outstanding; after an empty page it is left true, so scrolling
     * stops asking until a refresh or new search clears it.
     */
    private boolean isLoading;

    /**
     * Every change here is followed by an adapter notify call. A null in the last slot is the
     * loading row, and at most one is kept because loadMore and the success path both check that
     * slot first.
     */
    private List<GetStoreUserMemberLevelRecordListRep> records = new ArrayList<>();

    /**
     * lastRecordId is the paging cursor: it is reset with the list on each refresh or search and
     * set from the last row of each non-empty page. The four filter values change only through
     * extras present in onNewIntent.
     */
    private String title = "", companyId = "", storeId = "", lastRecordId = "",
            actionId = "", cellPhone = "", startDate = "", endDate = "";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        // Retries when connectivity returns only if nothing is listed yet; it calls requestRecords
        // directly, so the isLoading guard is not consulted.
        if (records.size() == 0) {
            requestRecords();
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Re-sends the list request with the current filters and cursor when the base class
        // reports success for this endpoint; other endpoints are ignored.
        switch (endpoint) {
            case GetStoreUserMemberLevelRecordList:
                requestRecords();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memberlevelrecord_page);

        ButterKnife.bind(this);

        // A fresh launch reads the intent, where each missing extra keeps the empty default; a
        // recreated activity reads the saved bundle. Only these three values are saved, so filters
        // and cursor start empty again after recreation.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        initRecyclerView();
        // No request is sent here; the first page comes from the delayed autoRefresh set up in
        // initPullRefresh.
        initPullRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Each filter is replaced only when its extra is present, so an extra left out keeps the
        // previous value instead of clearing it.
        super.onNewIntent(intent);

        // ActionID
        if (intent.getStringExtra("ActionID") != null) {
            actionId = intent.getStringExtra("ActionID");
        }
        // CellPhone
        if (intent.getStringExtra("CellPhone") != null) {
            cellPhone = intent.getStringExtra("CellPhone");
        }
        // StartDate
        if (intent.getStringExtra("StartDate") != null) {
            startDate = intent.getStringExtra("StartDate");
        }
        // EndDate
        if (intent.getStringExtra("EndDate") != null) {
            endDate = intent.getStringExtra("EndDate");
        }


        // Same reset as a pull refresh: clearing isLoading lets startLoad through even if a page
        // was outstanding, and requestRecords then cancels that older page.
        isLoading = false;
        records.clear();
        lastRecordId = "";
        adapter.notifyDataSetChanged();
        startLoad();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }


    private void initRecyclerView() {
        adapter = new GetStoreUserMemberLevelRecordAdapter(getContext(), records);
        // Row clicks reach itemClickListener, which opens the manage screen for that row.
        adapter.setCancelListener(itemClickListener);

        // 1-1 layoutManager
        memberlevelrecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // 1-2 ItemAnimator
        memberlevelrecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // 2 Adapter
        memberlevelrecordPageRecyclerview.setAdapter(adapter);

        // 3設定ViewCacheSize
        memberlevelrecordPageRecyclerview.setItemViewCacheSize(0);

        // 4 設定 Load More
        memberlevelrecordPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {

            // 當滑動到底部要做的事情，ex:下一頁 or 讀取更多
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Calls that arrive while a page is outstanding are dropped here.
                if (!isLoading) {
                    MemberLevelRecordActivity.this.loadMore();
                    isLoading = true;
                }
            }
        });
    }


    private OnPositionSelectedListener itemClickListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            GetStoreUserMemberLevelRecordListRep rep = records.get(position);

            // The manage screen gets the clicked row's cellphone together with this screen's store
            // and company; the row is then redrawn.
            Intent intent = new Intent(getContext(), MemberLevelManageActivity.class);
            intent.putExtra("title", getString(R.string.memberlevelmanage_title));
            intent.putExtra("CellPhone", rep.getCellphone());
            intent.putExtra("ORG_Store_ID", storeId);
            intent.putExtra("ORG_Company_ID", companyId);
            startActivity(intent);

            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
    };


    /**
     * The full notify also covers the rows appended by the success path, which has no notify of
     * its own. With no rows the whole pull frame, list included, is hidden.
     */
    private void refreshVisibility() {
        adapter.notifyDataSetChanged();

        if (records.size() == 0) {
            memberlevelrecordPagePtrFrame.setVisibility(View.GONE);
        } else {
            memberlevelrecordPagePtrFrame.setVisibility(View.VISIBLE);
        }
    }


    private void initPullRefresh() {
        memberlevelrecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        memberlevelrecordPagePtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is at its top, so a downward drag in
                // mid-list scrolls instead.
                return RecyclerViewUtils.isAtTop(memberlevelrecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing isLoading before startLoad lets the new first-page request through, and
                // the cursor is reset along with the cleared list.
                isLoading = false;
                records.clear();
                lastRecordId = "";
                adapter.notifyDataSetChanged();
                startLoad();
            }
        });

        // The drag meets 1.7 resistance, a refresh triggers once the pull reaches 1.2 header
        // heights, it fires on release rather than during the pull, and the header stays visible
        // while refreshing.
        memberlevelrecordPagePtrFrame.setResistance(1.7f);
        memberlevelrecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        memberlevelrecordPagePtrFrame.setDurationToClose(200);
        memberlevelrecordPagePtrFrame.setDurationToCloseHeader(500);
        memberlevelrecordPagePtrFrame.setPullToRefresh(false);
        memberlevelrecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // Runs onRefreshBegin like a user pull, 100 ms after setup, which loads the first page.
        memberlevelrecordPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                memberlevelrecordPagePtrFrame.autoRefresh();
            }
        }, 100);
    }


    private void requestRecords() {
        // A page still in flight from before a refresh or a new search is cancelled, so its rows
        // and cursor are not added to the reset list.
        HttpClientHolder.cancelByTag("GetStoreUserMemberLevelRecordList");
        GetStoreUserMemberLevelRecordListApi.send(getContext(), requestCallback,
                cellPhone, startDate, endDate,
                companyId, storeId, actionId, lastRecordId);
    }

    /**
     * Drops the loading row and clears isLoading after a failed request, so a later scroll or pull
     * asks again.
     */
    private void endFailedRequest() {
        // Posted to the UI thread because onFailure and the unsuccessful-response path call it
        // from the OkHttp callback thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a trailing null is removed; the notified index equals the removed slot
                // because size has already dropped by one, e.g. 21 entries become 20 and position
                // 20 is notified.
                if ((records.size() - 1) >= 0 && records.get(records.size() - 1) == null) {
                    records.remove(records.size() - 1);
                    adapter.notifyItemRemoved(records.size());
                }
                isLoading = false;
                memberlevelrecordPagePtrFrame.refreshComplete();
            }
        });
    }

    /**
     * Only one request runs at a time. The flag is cleared when a non-empty page arrives, when a
     * request fails or when paging is reset.
     */
    private void startLoad() {
        if (isLoading) {
            return;
        }

        adapter.notifyDataSetChanged();
        isLoading = true;

        // Closes the pull header as soon as the request is sent instead of waiting for the
        // response.
        memberlevelrecordPagePtrFrame.refreshComplete();
        requestRecords();
    }

    public void loadMore() {
        // The loading row is added only after at least one real row and never twice: with 20 rows
        // the null becomes index 20 and the list scrolls to it; an empty list or a null already
        // last adds nothing.
        if ((records.size() - 1) >= 0) {
            if (records.get(records.size() - 1) != null) {
                records.add(null);
                adapter.notifyItemInserted(records.size() - 1);
                memberlevelrecordPageRecyclerview.scrollToPosition(records.size() - 1);
            }
        }
        // Runs even when no loading row was added; it returns at once if a request is outstanding.
        startLoad();
    }


    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // A cancelled call was replaced by a newer request, which ends the loading itself.
            if (request.isCanceled()) {
                return;
            }
            handler.sendEmptyMessage(MSG_ERROR);
            endFailedRequest();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Transport failures and unsuccessful responses both go to handler MSG_ERROR, drop the
            // loading row and clear isLoading; the list and cursor stay unchanged.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                endFailedRequest();
                return;
            }

            // A read or JSON error leaves model null, which the UI step reports as a data error
            // and handles like a failed request.
            GetStoreUserMemberLevelRecordListModel parsed = null;
            try {
                parsed = new Gson().fromJson(response.body().string(), GetStoreUserMemberLevelRecordListModel.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreUserMemberLevelRecordListModel model = parsed;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A page cancelled by a refresh or a new search after it arrived is dropped.
                    if (request.isCanceled()) {
                        return;
                    }
                    if (model == null) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedRequest();
                        return;
                    }

                    // check API Status
                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetStoreUserMemberLevelRecordList)) {
                        return;
                    }


                    // A server error message is shown, and the list and cursor stay as they were;
                    // the loading row goes and isLoading is cleared, as for a failed request.
                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        model.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedRequest();
                        return;
                    }


                    // Removes the loading row before appending, so with 20 rows plus the null,
                    // index 20 is removed and the page follows row 19.
                    if ((records.size() - 1) >= 0) {
                        if (records.get(records.size() - 1) == null) {
                            records.remove(records.size() - 1);
                            adapter.notifyItemRemoved(records.size());
                        }
                    }

                    // An empty page appends nothing, keeps the cursor and leaves isLoading true,
                    // so load-more stops until a refresh or new search.
                    records.addAll(model.getGetStoreUserMemberLevelRecordListReps());

                    if (model.getGetStoreUserMemberLevelRecordListReps().size() > 0) {
                        // The cursor becomes the record id of the page's last row, e.g. index 9 of
                        // a 10-row page.
                        lastRecordId = model.getGetStoreUserMemberLevelRecordListReps().get(model.getGetStoreUserMemberLevelRecordListReps().size() - 1).getFUNMemberLevelRecordID();
                    }

                    refreshVisibility();

                    if (model.getGetStoreUserMemberLevelRecordListReps().size() > 0) {
                        isLoading = false;
                    }

                    // Closes the pull header whether this page came from a refresh, a search or a
                    // scroll.
                    memberlevelrecordPagePtrFrame.refreshComplete();
                }
            });
        }
    };


    @OnClick(R.id.memberlevelrecord_page_search_btn)
    public void onViewClicked() {
        // The search screen is prefilled with the action and date filters; the cellphone filter is
        // not passed.
        Intent intent = new Intent(getContext(), MemberLevelRecordSearchActivity.class);
        intent.putExtra("ActionID", actionId);
        intent.putExtra("StartDate", startDate);
        intent.putExtra("EndDate", endDate);
        startActivity(intent);
    }
}
