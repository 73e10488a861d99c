/*
 * Shows a store's member cash report as a list for one period. Tabs 1 to 4 are chosen on this
 * screen; period 5 is a custom range whose year arrives through onNewIntent. Every load from the
 * tabs goes through refreshData, which clears the list and sends the period, year, company and
 * store ids unless a request is already pending. The OkHttp callback parses the JSON with Gson on
 * the network thread. Then, on the UI thread, it either shows an error dialog or refills the
 * shared reports list. The loading flag is set by refreshData and cleared again on the failure,
 * error and success paths.
 */
package com.gallevia.main.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.report.StoreOrdMemberCashReport;

import app.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.report.TRAStoreORDMemberCashReportAdapter;
import com.gallevia.apiModel.report.TRAStoreORDMemberCashReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.TRAStoreORDMemberCashReportRep;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.databinding.StoreOrdMemberCashReportPageBinding;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

public class StoreORDMemberCashReportActivity extends BaseActivity {

    private StoreOrdMemberCashReportPageBinding binding;
    private TRAStoreORDMemberCashReportAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter at setup; it is cleared and refilled in
     * place and never reassigned, so the adapter always sees the same list.
     */
    private List<TRAStoreORDMemberCashReportRep> reports = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Period code that is sent with the request and picks the highlighted tab: 1 today, 2 week, 3
     * month, 4 year, 5 custom range.
     */
    private String period = "1";
    /**
     * Stays empty until an SYear extra arrives in onNewIntent, and keeps that year for every later
     * request, whatever the period.
     */
    private String year = "";
    /**
     * True from refreshData until the response or failure is handled; while it is set, further
     * refreshes are dropped.
     */
    private boolean loading;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Re-sends the current request by calling loadData directly, so neither the loading guard nor
     * the list clearing in refreshData applies.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case TRAStoreORDMemberCashReport:
                loadData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreOrdMemberCashReportPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Ids and title come from the intent on first launch and from the saved state after
        // recreation; a missing extra leaves the field empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                this.title = getIntent().getStringExtra("title");
            }
        } else {
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.title = savedInstanceState.getString("title", "");
        }
        binding.commonTitleTextView.setText(this.title);
        binding.todayTextView.setOnClickListener(clickListener);
        binding.weekTextView.setOnClickListener(clickListener);
        binding.monthTextView.setOnClickListener(clickListener);
        binding.yearTextView.setOnClickListener(clickListener);
        binding.otherTextView.setOnClickListener(clickListener);
        // Order matters: setupRecyclerView must create the adapter before refreshData calls
        // notifyDataSetChanged on it.
        updateTabColors();
        setupRecyclerView();
        refreshData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("SYear") != null) {
            this.year = intent.getStringExtra("SYear");
        }
        this.period = "5";
        refreshData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Period and year are not saved, so a recreated screen starts again on period 1 with an
        // empty year.
        outState.putString("ORG_Store_ID", this.storeId);
        outState.putString("ORG_Company_ID", this.companyId);
        outState.putString("title", this.title);
        super.onSaveInstanceState(outState);
    }

    /**
     * All five tabs are first reset to the inactive colour, then the one matching period gets the
     * highlight; an unknown code leaves all five inactive.
     */
    private void updateTabColors() {
        binding.todayTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.weekTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.monthTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.yearTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        binding.otherTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        if ("1".equals(period)) {
            binding.todayTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
        } else if ("2".equals(period)) {
            binding.weekTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
        } else if ("3".equals(period)) {
            binding.monthTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
        } else if ("4".equals(period)) {
            binding.yearTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
        } else if ("5".equals(period)) {
            binding.otherTextView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
        }
    }

    private void loadData() {
        showProgress();
        // Tab colours are updated here, not in the click handler, so the highlight follows the
        // period actually being requested.
        updateTabColors();
        StoreOrdMemberCashReport.sendStoreOrdMemberCashReport(
                getContext(),
                requestCallback,
                this.period,
                this.year,
                this.companyId,
                this.storeId
        );
    }

    /**
     * A request made while another is outstanding is dropped rather than queued. Otherwise the
     * previous period's rows are cleared first, so they never show under the new tab.
     */
    private void refreshData() {
        if (loading) {
            return;
        }
        loading = true;
        reports.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    private void setupRecyclerView() {
        adapter = new TRAStoreORDMemberCashReportAdapter(getContext(), reports);
        adapter.setDataType(this.period);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);
        // No off-screen rows are cached, so each row scrolled back into view is bound again by the
        // adapter.
        binding.recyclerView.setItemViewCacheSize(0);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For example, tapping the week tab sets period to 2 and falls through to refreshData,
            // which clears the rows and requests period 2. The other tab opens the date picker and
            // returns without refreshing; unknown ids return as well.
            switch (v.getId()) {
                case R.id.store_ord_member_cash_report_page_today:
                    period = "1";
                    break;
                case R.id.store_ord_member_cash_report_page_week:
                    period = "2";
                    break;
                case R.id.store_ord_member_cash_report_page_month:
                    period = "3";
                    break;
                case R.id.store_ord_member_cash_report_page_year:
                    period = "4";
                    break;
                case R.id.store_ord_member_cash_report_page_other:
                    Intent intent = new Intent(getContext(), StoreORDMemberCashReportSelectDateActivity.class);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    return;
                default:
                    return;
            }

            refreshData();
        }
    };

    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Runs on the OkHttp thread; clearing the guard first lets a later tap start a new
            // request.
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // When response.isSuccessful() is false, the handling matches the path above.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
                return;
            }

            TRAStoreORDMemberCashReportModel responseModel = null;
            // The body is read and parsed here, off the UI thread; a read or parse failure leaves
            // responseModel null, and the UI block below turns that into a data-error dialog.
            try {
                responseModel = new Gson().fromJson(response.body().string(), TRAStoreORDMemberCashReportModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                loading = false;
            }

            final TRAStoreORDMemberCashReportModel finalResponseModel = responseModel;
            // Everything that touches views or the reports list runs on the UI thread, after the
            // progress indicator is dismissed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResponseModel == null) {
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

                    // If checkApiStatus rejects the live status, the handling ends here, with no
                    // dialog from this class and the list untouched.
                    if (!checkApiStatus(finalResponseModel.getLiveStatus(), ApiEndpoint.TRAStoreORDMemberCashReport)) {
                        loading = false;
                        return;
                    }
                    // A non-empty server error message is shown as it is, and the list keeps
                    // whatever it held.
                    if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        finalResponseModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        loading = false;
                        return;
                    }
                    binding.titleTextView.setText(StringUtils.nullToEmpty(finalResponseModel.getTitle()));
                    // Cleared again because a load through onApiSuccess skips the clearing in
                    // refreshData; the adapter is also told the period, so the rows match the tab.
                    reports.clear();
                    reports.addAll(finalResponseModel.getTRAStoreORDMemberCashReportReps());
                    adapter.setDataType(period);
                    adapter.notifyDataSetChanged();
                    loading = false;
                }
            });
        }
    };
}
