/*
 * Shows a store's member cash report for a chosen period by fetching rows from the server and
 * listing them in a RecyclerView. On first launch, the store id, company id and title come from
 * intent extras, and after recreation they come from saved state. The Today, Week, Month and Year
 * tabs each choose a period code, while Other opens a separate selection screen; a custom start
 * year then arrives through onNewIntent. Fetches go through refreshReport, which uses the loading
 * flag to allow one request at a time, empties the list and calls requestReport. responseCallback
 * parses the JSON reply and applies the title and rows on the UI thread, resetting loading on the
 * failure, error and success paths it handles.
 */
package com.gallevia.main.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.TRAStoreMemberCashReportAdapter;
import com.gallevia.apiModel.report.TRAStoreMemberCashReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.TRAStoreMemberCashReportRep;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.report.StoreMemberCashReport;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

public class TRAStoreMemberCashReportActivity extends BaseActivity {

    @BindView(R.id.common_title_textview) TextView commonTitleTextview;
    @BindView(R.id.tra_store_member_cash_report_page_search_btn) TextView traStoreMemberCashReportPageSearchBtn;
    @BindView(R.id.tra_store_member_cash_report_page_today) TextView traStoreMemberCashReportPageToday;
    @BindView(R.id.tra_store_member_cash_report_page_year) TextView traStoreMemberCashReportPageYear;
    @BindView(R.id.tra_store_member_cash_report_page_week) TextView traStoreMemberCashReportPageWeek;
    @BindView(R.id.tra_store_member_cash_report_page_month) TextView traStoreMemberCashReportPageMonth;
    @BindView(R.id.tra_store_member_cash_report_page_other) TextView traStoreMemberCashReportPageOther;
    @BindView(R.id.tra_store_member_cash_report_page_title) TextView traStoreMemberCashReportPageTitle;
    @BindView(R.id.tra_store_member_cash_report_page_recyclerview) RecyclerView traStoreMemberCashReportPageRecyclerview;
    @BindView(R.id.no_data_layout_text) TextView noDataLayoutText;
    @BindView(R.id.no_network_layout) LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_linearlayout) LinearLayout noDataLinearlayout;

    private TRAStoreMemberCashReportAdapter adapter;
    /**
     * Refilled in place with the rows of each successful reply; it is handed to the adapter once,
     * in initRecyclerView.
     */
    private List<TRAStoreMemberCashReportRep> reports = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    // "1" today, "2" week, "3" month, "4" year, "5" custom date
    private String dateType = "1";
    /**
     * Start year taken from the custom-date intent and sent with every request; until onNewIntent
     * sets it, it stays "".
     */
    private String year = "";
    /**
     * True while a request is outstanding; refreshReport returns early while it is set.
     */
    private boolean loading = false;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tra_store_member_cash_report_page);
        ButterKnife.bind(this);
        // A fresh launch reads the intent, and a recreated activity reads what onSaveInstanceState
        // stored, with "" as the fallback.
        if (savedInstanceState == null) {
            // A missing extra leaves the "" default in place, so the fields are never null.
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
        // These calls must follow bind because they touch bound views, and initRecyclerView must
        // run before refreshReport, which notifies the adapter.
        updateDateTabs();
        initRecyclerView();
        refreshReport();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the start year is read here; if the extra is missing, the previous year is kept.
        if (intent.getStringExtra("SYear") != null)
            year = intent.getStringExtra("SYear");
        // Setting "5" makes requestReport highlight the Other tab before the request goes out.
        dateType = "5";
        refreshReport();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the identifiers and title are saved, so after recreation dateType and year return
        // to "1" and "".
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkConnected() {
        // no-op
    }

    @Override
    public void onApiSuccess(ApiEndpoint api_id) {
        // For this report's endpoint, the request is resent directly through requestReport, which
        // skips refreshReport's loading check and list clearing.
        switch (api_id) {
            case TRAStoreMemberCashReport:
                requestReport();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tra_store_member_cash_report_page_today, R.id.tra_store_member_cash_report_page_year,
            R.id.tra_store_member_cash_report_page_week, R.id.tra_store_member_cash_report_page_month,
            R.id.tra_store_member_cash_report_page_other})
    public void onViewClicked(View view) {
        // Each period tab stores its code and reloads. Other only opens the selection screen; the
        // custom-date reload happens in onNewIntent.
        switch (view.getId()) {
            case R.id.tra_store_member_cash_report_page_today:
                dateType = "1";
                refreshReport();
                break;
            case R.id.tra_store_member_cash_report_page_year:
                dateType = "4";
                refreshReport();
                break;
            case R.id.tra_store_member_cash_report_page_week:
                dateType = "2";
                refreshReport();
                break;
            case R.id.tra_store_member_cash_report_page_month:
                dateType = "3";
                refreshReport();
                break;
            case R.id.tra_store_member_cash_report_page_other:
                // Only the title is passed along; the store and company ids stay in this activity.
                Intent pageIntent = new Intent(getContext(), TRAStoreMemberCashReportSelectDateActivity.class);
                pageIntent.putExtra("title", title);
                startActivity(pageIntent);
                break;
        }
    }

    /**
     * Drops the call if a request is already outstanding. The flag is cleared in responseCallback.
     * Otherwise the previous period's rows are cleared first, so they never show under the new tab.
     */
    private void refreshReport() {
        if (this.loading) {
            return;
        }
        this.loading = true;
        reports.clear();
        adapter.notifyDataSetChanged();
        this.requestReport();
    }


    private void requestReport() {
        // The tabs are recoloured before the call goes out, so the highlight matches the code
        // being sent; for example, tapping Week sends "2" with Week highlighted.
        showProgress();
        updateDateTabs();
        StoreMemberCashReport.sendStoreMemberCashReport(getContext(),responseCallback,
                dateType, year, companyId, storeId);
    }

    private void initRecyclerView() {
        adapter = new TRAStoreMemberCashReportAdapter(getContext(), reports);
        // The period code is set here and again after each successful reply, so the adapter's
        // value matches the rows it holds.
        adapter.setPeriodType(dateType);
        traStoreMemberCashReportPageRecyclerview.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext()));
        traStoreMemberCashReportPageRecyclerview.setAdapter(adapter);
        // With no view cache, a row scrolled off screen goes to the recycled pool and is rebound
        // by the adapter when it returns.
        traStoreMemberCashReportPageRecyclerview.setItemViewCacheSize(0);
    }

    private void updateDateTabs() {
        // All five tabs are first reset to cbbbbbb; only the tab matching dateType then gets
        // c02aec6, and an unknown code leaves all five grey.
        traStoreMemberCashReportPageToday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        traStoreMemberCashReportPageWeek.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        traStoreMemberCashReportPageMonth.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        traStoreMemberCashReportPageYear.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        traStoreMemberCashReportPageOther.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        final TextView selected;
        if ("1".equals(dateType)) {
            selected = traStoreMemberCashReportPageToday;
        } else if ("2".equals(dateType)) {
            selected = traStoreMemberCashReportPageWeek;
        } else if ("3".equals(dateType)) {
            selected = traStoreMemberCashReportPageMonth;
        } else if ("4".equals(dateType)) {
            selected = traStoreMemberCashReportPageYear;
        } else if ("5".equals(dateType)) {
            selected = traStoreMemberCashReportPageOther;
        } else {
            return;
        }
        selected.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
    }

    /**
     * Parsing happens inside this callback, while every view change is posted through
     * runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // A transport failure clears the flag and posts MSG_ERROR to the handler.
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response response) throws IOException {
            // A non-2xx status takes the same route as a transport failure, without reading the
            // body.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
                return;
            }

            TRAStoreMemberCashReportModel tempResponseModel = null;
            try {
                // A read error or malformed JSON leaves tempResponseModel null, which the UI block
                // below reports with the sys_data_error dialog.
                tempResponseModel = new Gson().fromJson(response.body().string(), TRAStoreMemberCashReportModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                loading = false;
            }

            // Copied into a final local so the Runnable can capture it.
            final TRAStoreMemberCashReportModel responseModel = tempResponseModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (responseModel == null) {
                        loading = false;
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When the status check fails, processing stops here; whatever is shown is
                    // left to checkApiStatus.
                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.TRAStoreMemberCashReport)) {
                        loading = false;
                        return;
                    }

                    // A non-empty server message is shown instead of the data, and the list
                    // stays as refreshReport emptied it.
                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        loading = false;
                        return;
                    }

                    // A missing title shows as empty text rather than "null".
                    traStoreMemberCashReportPageTitle.setText(StringUtils.nullToEmpty(responseModel.getTitle()));
                    // The list is cleared again because requestReport can also be reached from
                    // onApiSuccess, which does not empty the list first; without this, rows would
                    // be duplicated.
                    reports.clear();
                    reports.addAll(responseModel.getTRAStoreMemberCashReportReps());
                    adapter.setPeriodType(dateType);
                    adapter.notifyDataSetChanged();
                    // Reset only after the adapter is notified, so a tab tap cannot start another
                    // refresh while the list is being replaced.
                    loading = false;
                }
            });
        }
    };
}
