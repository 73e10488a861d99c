/*
 * Shows a paged ranking list of shop redeem records from a remote API, appending each page to one
 * list that backs the RecyclerView adapter. onCreate reads the store, company and title, builds
 * the list and calls loadMore, which goes through startLoading so the loading flag holds back a
 * second request while one is in flight. The OkHttp callback parses JSON on a background thread
 * and applies it on the UI thread: it drops the null footer row, appends the new rows, keeps the
 * last row's setting ID as the cursor for the next request, and adds a footer when 10 or more rows
 * came back. Reaching the end of the list through EndlessScrollListener asks for the next page.
 */
package com.gallevia.main.report;

import app.api.ShopRedeemRankingApi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ShopRedeemRankingReportAdapter;
import com.gallevia.apiModel.TRAShopRedeemRankingModel;
import com.gallevia.object.TRAShopRedeemRankingRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import scroll.EndlessScrollListener;

import app.common.ApiEndpoint;
import app.common.NotificationType;

public class ShopRedeemRankingReportActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.shop_redeem_ranking_report_page_recyclerview)
    RecyclerView shopRedeemRankingReportPageRecyclerview;
    private ShopRedeemRankingReportAdapter adapter;

    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Paging cursor sent with each request: empty for the first page, then the
     * FUNShopRedeemSettingID of the last row received.
     */
    private String lastSettingId = "";
    /**
     * True while a request is in flight. After a page of fewer than 10 rows the success path never
     * clears it, so later scroll events and startLoading send no more requests.
     */
    private boolean loading;
    private List<TRAShopRedeemRankingRep> rankingReps = new ArrayList<>();

    /**
     * Runs on an OkHttp background thread, so every change to rankingReps and the adapter is
     * posted through runOnUiThread.
     */
    private Callback dataCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (httpResponse.isSuccessful()) {
                TRAShopRedeemRankingModel traShopRedeemRankingModel = null;

                // A read or parse failure leaves the model null, which the UI step reports with
                // the data error dialog.
                try {
                    traShopRedeemRankingModel = new Gson().fromJson(httpResponse.body().string(), TRAShopRedeemRankingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    loading = false;
                }
                final TRAShopRedeemRankingModel parsedModel = traShopRedeemRankingModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (parsedModel == null) {
                            loading = false;
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus rejects the status, nothing is appended and the
                            // flag is cleared.
                            if (!checkApiStatus(parsedModel.getLiveStatus(), ApiEndpoint.TRAShopRedeemRanking)) {
                                loading = false;
                                return;
                            }
                            if (!TextUtils.isEmpty(parsedModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, parsedModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                loading = false;
                            } else {
                                // A trailing null entry is the loading footer of the list
                                if (rankingReps.size() - 1 >= 0 && rankingReps.get(rankingReps.size() - 1) == null) {
                                    rankingReps.remove(rankingReps.size() - 1);
                                    // After the removal, size() equals the index the footer had.
                                    // For example, 11 entries become 10, and position 10 is
                                    // reported as removed.
                                    adapter.notifyItemRemoved(rankingReps.size());
                                }
                                if (parsedModel.getTRAShopRedeemRankingReps().size() > 0) {
                                    rankingReps.addAll(parsedModel.getTRAShopRedeemRankingReps());
                                }
                                if (parsedModel.getTRAShopRedeemRankingReps().size() > 0) {
                                    // The next loadData sends this ID, so the server continues
                                    // after the last row shown.
                                    lastSettingId = parsedModel.getTRAShopRedeemRankingReps().get(parsedModel.getTRAShopRedeemRankingReps().size() - 1).getFUNShopRedeemSettingID();
                                }
                                // Example: the first page returns 10 rows, giving 10 rows plus a
                                // footer, which is 11 entries. That is at most 11, so the next
                                // page is fetched at once. loading is cleared just before, so
                                // startLoading goes ahead. After a second full page there are 21
                                // entries, and further pages wait for scrolling.
                                if (parsedModel.getTRAShopRedeemRankingReps().size() >= 10) {
                                    loading = false;
                                    rankingReps.add(null);
                                    adapter.notifyItemInserted(rankingReps.size() - 1);
                                    if (rankingReps.size() <= 11) {
                                        loadMore();
                                    }

                                }
                                // Redraws the whole list after the footer and row changes above.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            } else {
                // Non-2xx HTTP responses show the generic error through the base handler, and no
                // rows change.
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
            }
        }
    };

    // ----------- Custom Method -----------

    private void loadData() {
        // Sends the current cursor along with the company and store. No progress dialog is shown
        // here, although the callback dismisses one.
        ShopRedeemRankingApi.send(getContext(), dataCallback, companyId, storeId, lastSettingId);
    }

    /**
     * The only guard against overlapping page requests. Callers that use loadData directly skip
     * it.
     */
    private void startLoading() {
        if (loading) {
            return;
        }
        loading = true;
        loadData();
    }

    private void setupRecyclerView() {
        adapter = new ShopRedeemRankingReportAdapter(getContext(), rankingReps);
        shopRedeemRankingReportPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        shopRedeemRankingReportPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        shopRedeemRankingReportPageRecyclerview.setAdapter(adapter);
        shopRedeemRankingReportPageRecyclerview.setItemViewCacheSize(0);
        // loadMore already sets loading through startLoading, so the assignment after it changes
        // nothing.
        shopRedeemRankingReportPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case TRAShopRedeemRanking:
                loadData();
                break;
        }
    }

    /**
     * [Life Cycle]
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_redeem_ranking_report_page);
        ButterKnife.bind(this);
        // A fresh launch reads the intent extras, and a missing extra keeps the empty default. A
        // recreated activity reads the values saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title);
        setupRecyclerView();
        // Starts the first page with an empty cursor.
        loadMore();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    public void loadMore() {
        startLoading();

    }
}
