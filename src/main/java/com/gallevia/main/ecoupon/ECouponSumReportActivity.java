/*
 * Shows a per-store e-coupon summary report for a chosen date range in a pull-to-refresh list. A
 * tab click or a new intent sets dateType and calls reloadData, which empties the list and calls
 * loadData. loadData highlights the tab, shows progress and starts the request with
 * reportCallback. The callback parses the JSON, then on the UI thread shows the remaining quota,
 * replaces the rows and hands off to refreshListView. Store, company and title come from the
 * launching intent and survive recreation; the custom year/month range arrives only through
 * onNewIntent. The loading flag guards the endless-scroll hook and is cleared on every outcome of
 * the callback.
 */
package com.gallevia.main.ecoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gallevia.R;
import com.gallevia.adapter.TRAECouponSumByStoreAdapter;
import com.gallevia.apiModel.ecoupon.TRAECouponSumByStoreModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ecoupon.TRAECouponSumByStoreRep;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.net.coupon.EcouponSumByStoreApi;

import app.file.RecyclerViewUtils;

import scroll.EndlessScrollListener;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

public class ECouponSumReportActivity extends BaseActivity {

    /**
     * Shown as the header text and forwarded to the date picker screen when the other tab is
     * clicked.
     */
    private String title = "";

    /**
     * Both ids are sent with every request; they stay empty when the launching intent lacks the
     * extras.
     */
    private String storeId = "";
    private String companyId = "";
    // 1: 今日
    // 2: 昨日
    // 3: 本周
    // 4: 本月
    // 5: 其他
    private String dateType = "1";
    /**
     * Custom range fields, filled only by onNewIntent; they are still passed, possibly empty, for
     * tabs 1 to 4.
     */
    private String startYear = "";
    private String startMonth = "";
    private String endYear = "";
    private String endMonth = "";

    /**
     * Set while a request is running so the scroll listener will not call loadMore; each callback
     * outcome resets it.
     */
    private boolean loading;


    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.ecoupon_sum_report_page_search_btn)
    TextView ecouponSumReportPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.ecoupon_sum_report_page_quantity)
    TextView ecouponSumReportPageQuantity;
    @BindView(R.id.ecoupon_sum_report_page_today)
    TextView ecouponSumReportPageToday;
    @BindView(R.id.ecoupon_sum_report_page_yestarday)
    TextView ecouponSumReportPageYestarday;
    @BindView(R.id.ecoupon_sum_report_page_week)
    TextView ecouponSumReportPageWeek;
    @BindView(R.id.ecoupon_sum_report_page_month)
    TextView ecouponSumReportPageMonth;
    @BindView(R.id.ecoupon_sum_report_page_other)
    TextView ecouponSumReportPageOther;
    @BindView(R.id.ecoupon_sum_report_page_recyclerview)
    RecyclerView ecouponSumReportPageRecyclerview;
    @BindView(R.id.ecoupon_sum_report_page_ptr_frame)
    PtrClassicFrameLayout ecouponSumReportPagePtrFrame;

    /**
     * The adapter is built over this same list object, so it must be changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<TRAECouponSumByStoreRep> reps = new ArrayList<>();
    private TRAECouponSumByStoreAdapter adapter;

    /**
     * Greys all five tabs, then colors the one matching dateType; for example "3" colors only the
     * week tab. Any other value returns after the greying, leaving no tab highlighted.
     */
    private void updateDateTabs() {
        ecouponSumReportPageToday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        ecouponSumReportPageYestarday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        ecouponSumReportPageWeek.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        ecouponSumReportPageMonth.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        ecouponSumReportPageOther.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));

        TextView tv = null;
        if ("1".equals(dateType)) {
            tv = ecouponSumReportPageToday;
        } else if ("2".equals(dateType)) {
            tv = ecouponSumReportPageYestarday;
        } else if ("3".equals(dateType)) {
            tv = ecouponSumReportPageWeek;
        } else if ("4".equals(dateType)) {
            tv = ecouponSumReportPageMonth;
        } else if ("5".equals(dateType)) {
            tv = ecouponSumReportPageOther;
        } else {
            return;
        }
        tv.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
    }

    /**
     * The tab is recolored on each load so the highlight follows dateType even when it was changed
     * by onNewIntent.
     */
    private void loadData() {
        showProgress();
        updateDateTabs();
        EcouponSumByStoreApi.sumEcouponByStore(getContext(), reportCallback, dateType, startYear, startMonth, endYear, endMonth, companyId, storeId);
    }

    /**
     * Clears old rows before the request so a previous range is not shown while loading. Setting
     * loading blocks scroll-triggered loadMore mid-request, and refreshComplete closes a pull
     * header that may still be open.
     */
    private void reloadData() {
        reps.clear();
        adapter.notifyDataSetChanged();

        loading = true;
        ecouponSumReportPagePtrFrame.refreshComplete();
        loadData();
    }

    private void initRecyclerView() {
        adapter = new TRAECouponSumByStoreAdapter(getContext(), reps);

        ecouponSumReportPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ecouponSumReportPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ecouponSumReportPageRecyclerview.setAdapter(adapter);
        // Keeps no off-screen item views in the cache, so rows scrolled back in are rebound by the
        // adapter.
        ecouponSumReportPageRecyclerview.setItemViewCacheSize(0);
        ecouponSumReportPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Only the first onLoadMore while not loading reaches loadMore; the flag then
                // blocks repeats from further scroll events.
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    public void loadMore() {

    }

    /**
     * Clears loading, redraws the list and hides the whole pull-to-refresh frame when there are no
     * rows.
     */
    private void refreshListView() {
        loading = false;
        adapter.notifyDataSetChanged();

        if (reps.size() == 0) {
            ecouponSumReportPagePtrFrame.setVisibility(View.GONE);
        } else {
            ecouponSumReportPagePtrFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pulling starts only when the list is at its top, and a refresh empties the list and reloads
     * it. The autoRefresh posted 100 ms later fires onRefreshBegin, which performs the screen's
     * first load.
     */
    private void initPtrFrame() {
        ecouponSumReportPagePtrFrame.setLastUpdateTimeRelateObject(this);
        ecouponSumReportPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loading = false;
                reps.clear();
                adapter.notifyDataSetChanged();
                reloadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return RecyclerViewUtils.isAtTop(ecouponSumReportPageRecyclerview);
            }
        });
        // Resistance 1.7; a refresh needs a pull of 1.2 header heights and fires on release rather
        // than mid-pull, with the header kept open until refreshComplete.
        ecouponSumReportPagePtrFrame.setResistance(1.7f);
        ecouponSumReportPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ecouponSumReportPagePtrFrame.setDurationToClose(200);
        ecouponSumReportPagePtrFrame.setDurationToCloseHeader(500);
        ecouponSumReportPagePtrFrame.setPullToRefresh(false);
        ecouponSumReportPagePtrFrame.setKeepHeaderWhenRefresh(true);
        ecouponSumReportPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ecouponSumReportPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Repeats the report load when the base class signals success for the same endpoint that
     * reportCallback passes to checkApiStatus.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case TRAECouponSumByStore:
                loadData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecoupon_sum_report_page);
        ButterKnife.bind(this);

        // A fresh launch reads the intent extras, keeping empty defaults for missing ones;
        // recreation reads the bundle from onSaveInstanceState. dateType and the custom range are
        // not saved, so a recreated screen starts on today.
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
        // The first request is not made here but by the autoRefresh that initPtrFrame schedules.
        updateDateTabs();
        initRecyclerView();
        initPtrFrame();
    }

    /**
     * Takes a custom range from the SYear, SMonth, EYear and EMonth extras, keeping the earlier
     * value for any missing extra, then switches to type 5 and reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getStringExtra("SYear") != null) {
            startYear = intent.getStringExtra("SYear");
        }
        if (intent.getStringExtra("SMonth") != null) {
            startMonth = intent.getStringExtra("SMonth");
        }
        if (intent.getStringExtra("EYear") != null) {
            endYear = intent.getStringExtra("EYear");
        }
        if (intent.getStringExtra("EMonth") != null) {
            endMonth = intent.getStringExtra("EMonth");
        }
        dateType = "5";

        reloadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * 响应事件
     */
    @OnClick({R.id.ecoupon_sum_report_page_today, R.id.ecoupon_sum_report_page_yestarday, R.id.ecoupon_sum_report_page_week,
            R.id.ecoupon_sum_report_page_month, R.id.ecoupon_sum_report_page_other})
    public void onViewClicked(View view) {
        // Tabs 1 to 4 reload at once; the other tab leaves dateType unchanged and only opens the
        // picker below.
        switch (view.getId()) {
            case R.id.ecoupon_sum_report_page_today:
                dateType = "1";
                reloadData();
                break;
            case R.id.ecoupon_sum_report_page_yestarday:
                dateType = "2";
                reloadData();
                break;
            case R.id.ecoupon_sum_report_page_week:
                dateType = "3";
                reloadData();
                break;
            case R.id.ecoupon_sum_report_page_month:
                dateType = "4";
                reloadData();
                break;
            case R.id.ecoupon_sum_report_page_other:
                break;
        }

        if (view.getId() == R.id.ecoupon_sum_report_page_other) {
            Intent intent = new Intent(getContext(), ECouponSumReportSelectDateActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }

    /**
     * Failure paths post MSG_ERROR to the inherited handler; on success the parsing runs here and
     * the view work runs in runOnUiThread.
     */
    private Callback reportCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
                return;
            }

            // On an IOException or malformed JSON the model stays null, and the UI step turns that
            // into the data-error dialog.
            TRAECouponSumByStoreModel model = null;
            try {
                Gson gson = new Gson();
                model = gson.fromJson(response.body().string(), TRAECouponSumByStoreModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
                loading = false;
            }
            final TRAECouponSumByStoreModel result = model;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        loading = false;
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus rejects the live status, the view is left untouched
                    // apart from clearing loading.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.TRAECouponSumByStore)) {
                        loading = false;
                        return;
                    }

                    // A non-empty error message from the server is shown as a dialog and stops the
                    // update before the quota or list change.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        loading = false;
                        return;
                    }

                    // Joins label and value with a space, for example "Remaining" and "20" give
                    // "Remaining 20"; null parts become empty.
                    String quota = StringUtils.nullToEmpty(result.getRemainingQuotaLebel()) + " " + StringUtils.nullToEmpty(result.getRemainingQuota());
                    ecouponSumReportPageQuantity.setText(quota);
                    ecouponSumReportPageQuantity.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));

                    // Only a non-empty result replaces the rows; an empty one keeps what reps
                    // already holds, which after reloadData is nothing.
                    if (result.getTRAECouponSumByStoreReps().size() > 0) {
                        reps.clear();
                        reps.addAll(result.getTRAECouponSumByStoreReps());
                    }
                    refreshListView();

                    // Closes the header opened by autoRefresh or a user pull once the list is
                    // redrawn.
                    ecouponSumReportPagePtrFrame.refreshComplete();
                }
            });
        }
    };
}
