/*
 * Shows store ordering KPI rows in a two-column grid for one period, chosen by five tabs. The
 * today, yesterday, week and month tabs set period codes "1" to "4" and reload. The "other" tab
 * opens StoreORDKPIReportSelectDateActivity, and a later onNewIntent supplies a start and end year
 * and month and switches to code "5". Every change goes through refresh, which empties the rows
 * and header and then calls loadData, which shows progress, recolors the tabs and sends the
 * request. The callback parses off the UI thread, then replaces the rows and sets the header from
 * the first row.
 */
package com.gallevia.main.report;

import app.databinding.StoreOrdKpiReportPageBinding;
import app.report.StoreOrdKpiReport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.report.TRAStoreORDKPIReportAdapter;
import com.gallevia.apiModel.report.TRAStoreORDKPIReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.TRAStoreORDKPIReportRep;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

public class StoreORDKPIReportActivity extends BaseActivity {
    private StoreOrdKpiReportPageBinding binding;
    private TRAStoreORDKPIReportAdapter adapter;

    private boolean loading;
    private List<TRAStoreORDKPIReportRep> reps = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Period code: "1" today, "2" yesterday, "3" week, "4" month, "5" custom range. It is the only
     * input to updateTabColors.
     */
    private String period = "1";
    /**
     * The four range fields stay empty until onNewIntent fills them, but they are sent with every
     * request, including periods "1" to "4".
     */
    private String startYear = "";
    private String startMonth = "";
    private String endYear = "";
    private String endMonth = "";
    /**
     * Runs on an OkHttp background thread. The rows and views change only inside runOnUiThread.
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
                TRAStoreORDKPIReportModel traStoreORDKPIReportModel = null;

                // A read or parse failure leaves the model null, which leads to the data error
                // dialog below.
                try {
                    traStoreORDKPIReportModel = new Gson().fromJson(httpResponse.body().string(), TRAStoreORDKPIReportModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    loading = false;
                }
                final TRAStoreORDKPIReportModel parsedModel = traStoreORDKPIReportModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the progress dialog that loadData opened, whichever branch
                        // follows.
                        dismissProgress();
                        if (parsedModel == null) {
                            loading = false;
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus rejects the status, rows stay as refresh left
                            // them and the flag is cleared.
                            if (!checkApiStatus(parsedModel.getLiveStatus(), ApiEndpoint.TRAStoreORDKPIReport)) {
                                loading = false;
                                return;
                            }
                            if (!TextUtils.isEmpty(parsedModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, parsedModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                loading = false;
                            } else {
                                if (parsedModel.getTRAStoreORDKPIReportReps().size() > 0) {
                                    reps.clear();
                                    reps.addAll(parsedModel.getTRAStoreORDKPIReportReps());
                                    // The header shows the first row's DateTimeTitle, with null
                                    // turned into an empty string. An empty result leaves the list
                                    // and the header as refresh emptied them.
                                    binding.titleTextView.setText(StringUtils.nullToEmpty(reps.get(0).getDateTimeTitle()));
                                }

                                // Runs for empty and non-empty results, so the grid is redrawn
                                // even when refresh emptied it.
                                onLoadComplete();
                            }
                        }
                    }
                });
            } else {
                // Non-2xx responses show the generic error through the base handler, and the
                // progress dialog opened by loadData is not dismissed here.
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
            }
        }
    };

    // ----------- Custom Method -----------
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The "other" tab and unknown IDs return before refresh, so the period and the rows
            // stay unchanged until onNewIntent arrives.
            switch (v.getId()) {
                case R.id.store_ord_kpi_report_page_today:
                    period = "1";
                    break;
                case R.id.store_ord_kpi_report_page_yestarday:
                    period = "2";
                    break;
                case R.id.store_ord_kpi_report_page_week:
                    period = "3";
                    break;
                case R.id.store_ord_kpi_report_page_month:
                    period = "4";
                    break;
                case R.id.store_ord_kpi_report_page_other:
                    Intent intent = new Intent(getContext(), StoreORDKPIReportSelectDateActivity.class);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    return;
                default:
                    return;
            }
            refresh();
        }
    };

    /**
     * Greys all five tabs, then highlights the one matching period. For example, "3" turns
     * weekTextView to c02aec6. An unrecognised code leaves every tab grey.
     */
    private void updateTabColors() {
        binding.todayTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.yesterdayTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.weekTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.monthTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.otherTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        TextView selectedTab;

        if ("1".equals(period)) {
            selectedTab = binding.todayTextView;
        } else if ("2".equals(period)) {
            selectedTab = binding.yesterdayTextView;
        } else if ("3".equals(period)) {
            selectedTab = binding.weekTextView;
        } else if ("4".equals(period)) {
            selectedTab = binding.monthTextView;
        } else if ("5".equals(period)) {
            selectedTab = binding.otherTextView;
        } else {
            return;
        }
        selectedTab.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
    }

    /**
     * Called from refresh and onApiSuccess. Coloring the tabs here keeps the highlight matched to
     * the period being requested.
     */
    private void loadData() {
        showProgress();
        updateTabColors();
        StoreOrdKpiReport.sendStoreOrdKpiReport(getContext(), dataCallback, period, startYear, startMonth, endYear, endMonth, companyId, storeId);
    }

    private void refresh() {
        // Old rows and header are dropped before the request, so a period change never shows the
        // previous period's data. loading is set but not checked, so each tap sends its own
        // request.
        reps.clear();
        binding.titleTextView.setText("");
        adapter.notifyDataSetChanged();
        loading = true;
        loadData();
    }

    private void setupRecyclerView() {
        adapter = new TRAStoreORDKPIReportAdapter(getContext(), reps);
        // Two rows share each grid line.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemViewCacheSize(0);
    }

    private void onLoadComplete() {
        loading = false;
        adapter.notifyDataSetChanged();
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
            case TRAStoreORDKPIReport:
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
        binding = StoreOrdKpiReportPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh launch reads the intent extras, and missing extras keep the empty defaults. A
        // recreated activity reads the saved bundle.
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
        binding.commonTitleTextView.setText(title);
        // Each of the five tabs uses the same listener, which switches on the view ID.
        binding.todayTextView.setOnClickListener(tabClickListener);
        binding.weekTextView.setOnClickListener(tabClickListener);
        binding.monthTextView.setOnClickListener(tabClickListener);
        binding.yesterdayTextView.setOnClickListener(tabClickListener);
        binding.otherTextView.setOnClickListener(tabClickListener);
        updateTabColors();
        setupRecyclerView();
        // The first request uses the default period "1". The period is not saved, so a recreated
        // activity also starts on today.
        refresh();
    }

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
        period = "5";
        refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Period and date range are not saved, so recreation returns to the today tab with an
        // empty range.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
