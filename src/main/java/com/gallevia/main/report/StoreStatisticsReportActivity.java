/*
 * Shows a store's statistics report for a chosen period in a RecyclerView and reloads it whenever
 * the period changes. onCreate reads the store id, company id and title from the intent or saved
 * state, highlights the current period tab and builds the list. It then calls refreshReport, which
 * empties the list and has loadReport send the request through StoreStatisticsReport.
 * responseCallback parses the JSON body on the OkHttp thread, then switches to the UI thread to
 * show errors or copy the rows into the reports list the adapter displays. Tab taps set period
 * directly, while onNewIntent takes year and month bounds from a delivered intent and switches to
 * period "5".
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
import com.gallevia.adapter.TRAStoreStatisticsReportAdapter;
import com.gallevia.apiModel.report.TRAStoreStatisticsReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.TRAStoreStatisticsReportRep;

import app.util.ColorUtils;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.report.StoreStatisticsReport;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreStatisticsReportActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.store_statistics_report_page_search_btn)
    TextView storeStatisticsReportPageSearchBtn;
    @BindView(R.id.store_statistics_report_page_today)
    TextView storeStatisticsReportPageToday;
    @BindView(R.id.store_statistics_report_page_week)
    TextView storeStatisticsReportPageWeek;
    @BindView(R.id.store_statistics_report_page_month)
    TextView storeStatisticsReportPageMonth;
    @BindView(R.id.store_statistics_report_page_other)
    TextView storeStatisticsReportPageOther;
    @BindView(R.id.store_statistics_report_page_recyclerview)
    RecyclerView storeStatisticsReportPageRecyclerview;
    @BindView(R.id.store_statistics_report_page_yestarday)
    TextView storeStatisticsReportPageYestarday;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private TRAStoreStatisticsReportAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place. Assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<TRAStoreStatisticsReportRep> reports = new ArrayList<>();

    private String title = "";
    private String storeId = "";
    private String companyId = "";
    // "1" today, "2" yesterday, "3" week, "4" month, "5" custom date range
    private String period = "1";
    /**
     * Range bounds sent with every request. They stay empty strings until onNewIntent supplies
     * them, and choosing a fixed-period tab does not clear them.
     */
    private String year = "";
    private String month = "";
    private String endYear = "";
    private String endMonth = "";

    private boolean loading;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * For the statistics endpoint, a success notification triggers a new request with the current
     * period and range. It calls loadReport, not refreshReport, so the rows on screen are not
     * cleared first. Other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case TRAStoreStatisticsReport:
                loadReport();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_statistics_report_page);
        ButterKnife.bind(this);

        // On first launch the ids and title come from the intent, with empty strings when an extra
        // is missing. After recreation they come from the saved bundle.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");

            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");

            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        // initRecyclerView must run before refreshReport, which calls notifyDataSetChanged on the
        // adapter it creates. In the reverse order, adapter would still be null.
        updateTabSelection();
        initRecyclerView();
        refreshReport();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Each range extra overwrites its field only when present. For example, an intent carrying
        // only SYear=2024 changes year and leaves month, endYear and endMonth as they were.
        if (intent.getStringExtra("SYear") != null)
            year = intent.getStringExtra("SYear");

        if (intent.getStringExtra("SMonth") != null)
            month = intent.getStringExtra("SMonth");

        if (intent.getStringExtra("EYear") != null)
            endYear = intent.getStringExtra("EYear");

        if (intent.getStringExtra("EMonth") != null)
            endMonth = intent.getStringExtra("EMonth");

        // Any new intent switches to the custom range, even one that carried no range extras.
        period = "5";

        refreshReport();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Period and range fields are not saved, so after recreation the screen returns to period
        // "1" with empty bounds.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    private void loadReport() {
        showProgress();

        // Re-highlighting here keeps the tab in step with period on every request, including those
        // started from onApiSuccess and onNewIntent.
        updateTabSelection();

        StoreStatisticsReport.sendStoreStatisticsReport(getContext(), responseCallback, period, year, month, endYear, endMonth, companyId, storeId);
    }

    private void refreshReport() {
        // Clearing and notifying first empties the list on screen while the new request is
        // pending.
        reports.clear();
        adapter.notifyDataSetChanged();
        loading = true;

        loadReport();
    }

    private void initRecyclerView() {
        adapter = new TRAStoreStatisticsReportAdapter(getContext(), reports);
        storeStatisticsReportPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        storeStatisticsReportPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storeStatisticsReportPageRecyclerview.setAdapter(adapter);
        // A view cache size of 0 sends rows that scroll off screen to the shared pool, so they are
        // rebound when they return.
        storeStatisticsReportPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * OkHttp calls these methods off the main thread; views and the reports list are touched only
     * inside runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call request, final IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, final Response response) throws IOException {
            // A non-2xx HTTP status is reported through handler's MSG_ERROR message without
            // reading the body.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
                return;
            }

            TRAStoreStatisticsReportModel result = null;

            // Parsing runs here on the background thread. An unreadable body or malformed JSON
            // leaves result null, which the UI step turns into a data-error dialog.
            try {
                result = new Gson()
                        .fromJson(response.body().string(), TRAStoreStatisticsReportModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                loading = false;
            }

            // Copied to an effectively final local so the anonymous Runnable can capture it.
            TRAStoreStatisticsReportModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        loading = false;
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus decides from the response's live status whether to continue.
                    // When it returns false, the rows are left unchanged.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.TRAStoreStatisticsReport)) {
                        loading = false;
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        loading = false;
                        return;
                    }

                    // An empty row list leaves reports as it was. After refreshReport that list is
                    // already empty, but after an onApiSuccess reload the previous rows remain.
                    if (finalResult.getTRAStoreStatisticsReportReps().size() > 0) {
                        reports.clear();
                        reports.addAll(finalResult.getTRAStoreStatisticsReportReps());
                    }

                    onReportLoaded();
                }
            });
        }
    };

    private void onReportLoaded() {
        loading = false;
        adapter.notifyDataSetChanged();
    }

    private void updateTabSelection() {
        // All five tabs are reset to the inactive color first, so at most one ends up highlighted.
        storeStatisticsReportPageToday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        storeStatisticsReportPageYestarday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        storeStatisticsReportPageWeek.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        storeStatisticsReportPageMonth.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        storeStatisticsReportPageOther.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));

        TextView targetView;

        if ("1".equals(period)) {
            targetView = storeStatisticsReportPageToday;
        } else if ("2".equals(period)) {
            targetView = storeStatisticsReportPageYestarday;
        } else if ("3".equals(period)) {
            targetView = storeStatisticsReportPageWeek;
        } else if ("4".equals(period)) {
            targetView = storeStatisticsReportPageMonth;
        } else if ("5".equals(period)) {
            targetView = storeStatisticsReportPageOther;
        } else {
            targetView = null;
        }

        // An unrecognised period leaves every tab in the inactive color.
        if (targetView == null)
            return;

        targetView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
    }

    @OnClick({R.id.store_statistics_report_page_today, R.id.store_statistics_report_page_week, R.id.store_statistics_report_page_month, R.id.store_statistics_report_page_yestarday, R.id.store_statistics_report_page_other})
    public void onViewClicked(View view) {
        // Fixed-period tabs change period and reload at once. The custom tab only opens a
        // date-selection screen with the current title, and leaves period and the list untouched.
        switch (view.getId()) {
            case R.id.store_statistics_report_page_today:
                period = "1";
                refreshReport();
                break;
            case R.id.store_statistics_report_page_week:
                period = "3";
                refreshReport();
                break;
            case R.id.store_statistics_report_page_month:
                period = "4";
                refreshReport();
                break;
            case R.id.store_statistics_report_page_yestarday:
                period = "2";
                refreshReport();
                break;
            case R.id.store_statistics_report_page_other:
                Intent intent = new Intent(getContext(), StoreStatisticsReportSelectDateActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }
}
