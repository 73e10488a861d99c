/*
 * Shows a paged ranking of coupon redemptions for one company and store. onCreate reads the IDs
 * and calls loadMore, which sets the loading flag and sends the request with lastCouponId as the
 * cursor. rankingCallback parses the JSON on the OkHttp thread, then updates the shared
 * rankingReps list on the UI thread. A page of at least 10 rows appends a null placeholder and
 * clears loading so the next page can be fetched; a shorter page leaves loading set, so paging
 * stops.
 */
package com.gallevia.main.report;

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
import com.gallevia.adapter.CouponRedeemRankingReportAdapter;
import com.gallevia.apiModel.TRACouponRedeemRankingModel;
import com.gallevia.object.TRACouponRedeemRankingRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.api.CouponRedeemRankingApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import scroll.EndlessScrollListener;

public class CouponRedeemRankingReportActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.coupon_redeem_ranking_report_page_recyclerview)
    RecyclerView couponRedeemRankingReportPageRecyclerview;


    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Paging cursor: empty for the first request, then the FUNCustomizeCouponID of the last row of
     * the latest page. It is not saved in onSaveInstanceState, so a recreated screen starts again
     * from the first page.
     */
    private String lastCouponId = "";

    private CouponRedeemRankingReportAdapter adapter;

    /**
     * Same list instance the adapter is built with, so every change here needs a notify call. A
     * trailing null entry is the placeholder added after a full page.
     */
    private List<TRACouponRedeemRankingRep> rankingReps = new ArrayList<>();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.coupon_redeem_ranking_report_page);
        ButterKnife.bind(this);

        // On first launch the IDs and title come from the intent extras, and the empty defaults
        // stay if an extra is absent. After recreation they come from the bundle written in
        // onSaveInstanceState.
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
        initRecyclerView();
        loadMore();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Only the ranking endpoint triggers a resend. It calls requestRanking directly, so the
        // loading flag is neither checked nor set on this path.
        switch (endpoint) {
            case TRACouponRedeemRanking:
                requestRanking();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * 發送查詢請求
     */
    private void requestRanking() {
        CouponRedeemRankingApi.send(getContext(), rankingCallback, companyId, storeId, lastCouponId);
    }

    /**
     * Set before each request from requestRankingIfIdle; cleared on failure, on each error branch
     * and after a full page.
     */
    private boolean loading;

    /**
     * Drops the call while a request is in flight, so repeated scroll events do not stack
     * requests.
     */
    private void requestRankingIfIdle() {
        if (loading) return;
        loading = true;
        requestRanking();
    }

    /**
     * 呼叫 API 後的 callback function
     */
    private Callback rankingCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
                return;
            }
            TRACouponRedeemRankingModel resultModel = null;

            try {
                // The body is read and parsed before switching threads. A read or parse failure
                // leaves resultModel null, and the UI step reports that as a data error.
                resultModel = new Gson().fromJson(httpResponse.body().string(), TRACouponRedeemRankingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                loading = false;
            }

            TRACouponRedeemRankingModel finalResultModel = resultModel;
            // Views, the adapter and rankingReps are only touched on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalResultModel == null) {
                        loading = false;

                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        return;
                    }

                    if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.TRACouponRedeemRanking)) {
                        loading = false;
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        finalResultModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );

                        loading = false;
                        return;
                    }


                    // Removes the null placeholder left by the previous full page before
                    // appending. After removal, size() equals the placeholder's old index: 11
                    // entries with a null at 10 become 10, and item 10 is reported removed.
                    if (rankingReps.size() - 1 >= 0) {
                        if (rankingReps.get(rankingReps.size() - 1) == null) {
                            rankingReps.remove(rankingReps.size() - 1);
                            adapter.notifyItemRemoved(rankingReps.size());
                        }
                    }

                    if (finalResultModel.getTRACouponRedeemRankingReps().size() > 0)
                        rankingReps.addAll(finalResultModel.getTRACouponRedeemRankingReps());

                    if (finalResultModel.getTRACouponRedeemRankingReps().size() > 0) {
                        // The last row of this page becomes the cursor for the next request.
                        lastCouponId = finalResultModel.getTRACouponRedeemRankingReps().get(finalResultModel.getTRACouponRedeemRankingReps().size() - 1).getFUNCustomizeCouponID();
                    }
                    // A page of 10 or more rows may be followed by another, so loading is cleared
                    // and a null placeholder appended. A shorter page skips this block, loading
                    // stays true, and the scroll listener sends nothing more.
                    if (finalResultModel.getTRACouponRedeemRankingReps().size() >= 10) {
                        loading = false;
                        rankingReps.add(null);
                        adapter.notifyItemInserted(rankingReps.size() - 1);

                        // After a first page of exactly 10 rows the list holds 11 entries with the
                        // placeholder, so page two is requested at once. After page two it holds
                        // 21, and further pages wait for scrolling.
                        if (rankingReps.size() <= 11) {
                            loadMore();
                        }
                    }

                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void initRecyclerView() {
        adapter = new CouponRedeemRankingReportAdapter(getContext(), rankingReps);
        couponRedeemRankingReportPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        couponRedeemRankingReportPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponRedeemRankingReportPageRecyclerview.setAdapter(adapter);

        // With no off-screen view cache, rows scrolled back into view are rebound from the
        // recycled pool.
        couponRedeemRankingReportPageRecyclerview.setItemViewCacheSize(0);
        // The next page is requested only when no request is in flight.
        couponRedeemRankingReportPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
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

    public void loadMore() {
        requestRankingIfIdle();
    }
}
