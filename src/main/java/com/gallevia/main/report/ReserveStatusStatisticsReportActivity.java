/*
 * Shows reserve status statistics for one company and store over a period chosen from five tabs.
 * Today, yesterday, week and month map to dateType 1 to 4. The last tab opens
 * ReserveStatusStatisticsReportSelectDateActivity, and start and end year and month extras
 * arriving in onNewIntent select a custom range as dateType 5. Every period change goes through
 * reloadReport, which empties both lists and calls requestReport to highlight the active tab and
 * send the query. reportCallback parses the reply on the OkHttp thread, then on the UI thread
 * stores the grouped records in reportReps, and rebuildItems flattens them into adapterItems for
 * the adapter.
 */
package com.gallevia.main.report;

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
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.RESReserveStatusStatisticsReportAdapter;
import com.gallevia.apiModel.report.RESReserveStatusStatisticsReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.RESReserveStatusStatisticsReportRep;
import com.gallevia.object.report.RESReserveStatusStatisticsReportRepAdapterObject;
import com.gallevia.object.report.ReserveStatusRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.report.ReserveStatusReport;
import app.util.ColorUtils;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReserveStatusStatisticsReportActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.reserve_status_statistics_report_page_today)
    TextView reserveStatusStatisticsReportPageToday;
    @BindView(R.id.reserve_status_statistics_report_page_yestarday)
    TextView reserveStatusStatisticsReportPageYestarday;
    @BindView(R.id.reserve_status_statistics_report_page_week)
    TextView reserveStatusStatisticsReportPageWeek;
    @BindView(R.id.reserve_status_statistics_report_page_month)
    TextView reserveStatusStatisticsReportPageMonth;
    @BindView(R.id.reserve_status_statistics_report_page_other)
    TextView reserveStatusStatisticsReportPageOther;
    @BindView(R.id.reserve_status_statistics_report_page_recyclerview)
    RecyclerView reserveStatusStatisticsReportPageRecyclerview;
    @BindView(R.id.reserve_status_statistics_report_page_search_btn)
    TextView reserveStatusStatisticsReportPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private String title = "";
    private String storeId = "";
    private String companyId = "";

    /**
     * Period code sent to the server and read by highlightDateTab: 1 to 4 for the fixed tabs, 5
     * for a custom range.
     */
    private String dateType = "1";
    /**
     * Custom range bounds, filled in only by onNewIntent. They are sent with every request and
     * keep their last values when the user switches back to a fixed tab.
     */
    private String startYear = "";
    private String startMonth = "";
    private String endYear = "";
    private String endMonth = "";

    /**
     * Flattened rows handed to the adapter, rebuilt from reportReps, which holds the grouped
     * records as received.
     */
    private List<RESReserveStatusStatisticsReportRepAdapterObject> adapterItems = new ArrayList<>();
    private RESReserveStatusStatisticsReportAdapter adapter;

    private List<RESReserveStatusStatisticsReportRep> reportReps = new ArrayList<>();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reserve_status_statistics_report_page);
        ButterKnife.bind(this);

        // Extras are used on first launch and the saved bundle after recreation; an absent extra
        // keeps the empty default.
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
        highlightDateTab(); /* 預設選取「今日」 */
        initRecyclerView();
        // initRecyclerView must run before this, because reloadReport notifies the adapter.
        reloadReport();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Each extra overwrites its field only when present, so a missing one keeps the previous
        // bound.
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

        // A delivered range always switches to dateType 5, which moves the highlight to the last
        // tab when requestReport runs.
        dateType = "5";
        reloadReport();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            // Only the statistics endpoint resends. It goes through requestReport without clearing
            // the lists, so the current rows stay until the reply arrives.
            case RESReserveStatusStatisticsReport:
                requestReport();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The period selection is not saved, so after recreation dateType returns to 1 and the
        // range fields to empty.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * 發送查詢請求
     */
    private void requestReport() {
        showProgress();
        // The tab is highlighted on every request, so the highlight follows dateType however it
        // was changed.
        highlightDateTab();
        ReserveStatusReport.sendReserveStatusReport(getContext(), reportCallback, dateType, startYear, startMonth, endYear, endMonth, companyId, storeId);
    }

    private void reloadReport() {
        // Both lists are cleared and the adapter notified before sending, so the previous period's
        // rows disappear while the new query runs.
        reportReps.clear();
        adapterItems.clear();
        adapter.notifyDataSetChanged();

        loading = true;
        requestReport();
    }

    /**
     * Set when a reload starts; cleared on failure, on each error branch and in rebuildItems.
     */
    private boolean loading;

    /**
     * 呼叫 API 後的 callback function
     */
    private Callback reportCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Runs on the OkHttp thread, so it only clears the flag and reports through the
            // handler.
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
            RESReserveStatusStatisticsReportModel resultModel = null;

            try {
                // A read or parse failure leaves resultModel null, and the UI step turns that into
                // the data error dialog.
                resultModel = new Gson().fromJson(httpResponse.body().string(), RESReserveStatusStatisticsReportModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                loading = false;
            }

            RESReserveStatusStatisticsReportModel finalResultModel = resultModel;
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

                    if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.RESReserveStatusStatisticsReport)) {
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

                    // An empty result leaves reportReps unchanged. After reloadReport it is
                    // already empty, so the screen ends up blank; after a resend from onApiSuccess
                    // the earlier rows stay.
                    if (finalResultModel.getRESReserveStatusStatisticsReportReps().size() > 0) {
                        reportReps.clear();
                        reportReps.addAll(finalResultModel.getRESReserveStatusStatisticsReportReps());
                    }

                    // Reached for every reply that passes the checks, empty ones included, so
                    // loading is cleared on each successful reply.
                    rebuildItems();
                }
            });
        }
    };

    private void initRecyclerView() {
        adapter = new RESReserveStatusStatisticsReportAdapter(getContext(), adapterItems);
        reserveStatusStatisticsReportPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        reserveStatusStatisticsReportPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        reserveStatusStatisticsReportPageRecyclerview.setAdapter(adapter);

        // With no off-screen view cache, rows scrolled back into view are rebound.
        reserveStatusStatisticsReportPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Flattens the groups: each record adds one Title row, then one Body row per ReserveStatusRep.
     * Two records with 3 and 1 statuses give 6 rows: Title, Body, Body, Body, Title, Body.
     */
    private void rebuildItems() {
        loading = false;
        adapterItems.clear();

        for (RESReserveStatusStatisticsReportRep reportRep : reportReps) {
            adapterItems.add(new RESReserveStatusStatisticsReportRepAdapterObject(RESReserveStatusStatisticsReportRepAdapterObject.Type.Title, reportRep.getTitle()));

            for (ReserveStatusRep reserveStatusRep : reportRep.getReserveStatusReps()) {
                adapterItems.add(new RESReserveStatusStatisticsReportRepAdapterObject(RESReserveStatusStatisticsReportRepAdapterObject.Type.Body, reserveStatusRep));
            }
        }

        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.reserve_status_statistics_report_page_today, R.id.reserve_status_statistics_report_page_yestarday, R.id.reserve_status_statistics_report_page_week, R.id.reserve_status_statistics_report_page_month, R.id.reserve_status_statistics_report_page_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_status_statistics_report_page_today:
                // Fixed tabs set the code and reload at once.
                dateType = "1";
                reloadReport();
                break;
            case R.id.reserve_status_statistics_report_page_yestarday:
                dateType = "2";
                reloadReport();
                break;
            case R.id.reserve_status_statistics_report_page_week:
                dateType = "3";
                reloadReport();
                break;
            case R.id.reserve_status_statistics_report_page_month:
                dateType = "4";
                reloadReport();
                break;
            case R.id.reserve_status_statistics_report_page_other:
                // No request is sent here; the screen reloads when onNewIntent receives the range
                // extras. Only the title is passed, and the IDs stay in this activity.
                Intent intent = new Intent(getContext(), ReserveStatusStatisticsReportSelectDateActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }

    /**
     * Greys all five tabs, then colours the one matching dateType; an unknown code leaves every
     * tab grey.
     */
    private void highlightDateTab() {
        reserveStatusStatisticsReportPageToday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        reserveStatusStatisticsReportPageYestarday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        reserveStatusStatisticsReportPageWeek.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        reserveStatusStatisticsReportPageMonth.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        reserveStatusStatisticsReportPageOther.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));

        TextView textView = null;

        if ("1".equals(dateType)) {
            textView = reserveStatusStatisticsReportPageToday;
        } else if ("2".equals(dateType)) {
            textView = reserveStatusStatisticsReportPageYestarday;
        } else if ("3".equals(dateType)) {
            textView = reserveStatusStatisticsReportPageWeek;
        } else if ("4".equals(dateType)) {
            textView = reserveStatusStatisticsReportPageMonth;
        } else if ("5".equals(dateType)) {
            textView = reserveStatusStatisticsReportPageOther;
        } else {
            return;
        }

        textView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
    }
}
