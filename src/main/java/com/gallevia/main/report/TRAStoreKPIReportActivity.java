/*
 * Shows KPI report cards for one store and company in a two-column grid, and reloads them when the
 * chosen period changes. onCreate reads the store, company and title, and reload then clears the
 * shared reports list before loadData highlights the active tab and sends the request with
 * periodType and the custom range. The callback parses the reply, then on the UI thread checks the
 * status and error text, copies the items into reports and refreshes the adapter. The fifth tab
 * opens TRAStoreKPIReportSelectDateActivity, and the range chosen there comes back through
 * onNewIntent.
 */
package com.gallevia.main.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.TRAStoreKPIReportAdapter;
import com.gallevia.apiModel.report.TRAStoreKPIReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.TRAStoreKPIReportRep;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.report.StoreKpiReport;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TRAStoreKPIReportActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.tra_store_kpi_report_page_search_btn)
    TextView traStoreKpiReportPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.tra_store_kpi_report_page_today)
    TextView traStoreKpiReportPageToday;
    @BindView(R.id.tra_store_kpi_report_page_yestarday)
    TextView traStoreKpiReportPageYestarday;
    @BindView(R.id.tra_store_kpi_report_page_week)
    TextView traStoreKpiReportPageWeek;
    @BindView(R.id.tra_store_kpi_report_page_month)
    TextView traStoreKpiReportPageMonth;
    @BindView(R.id.tra_store_kpi_report_page_other)
    TextView traStoreKpiReportPageOther;
    @BindView(R.id.tra_store_kpi_report_page_recyclerview)
    RecyclerView traStoreKpiReportPageRecyclerview;
    @BindView(R.id.tra_store_kpi_report_page_title)
    TextView traStoreKpiReportPageTitle;

    private boolean isLoading;
    private TRAStoreKPIReportAdapter adapter;
    /**
     * The adapter holds this same list instance, so the grid is updated by changing it in place
     * (clear, addAll) and calling notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<TRAStoreKPIReportRep> reports = new ArrayList<>();
    private String title = "";
    private String storeId = "",companyId="";
    /**
     * Period code sent to the server and used to pick the highlighted tab: "1" today, "2"
     * yesterday, "3" week, "4" month, "5" the custom range in the four fields below.
     */
    private String periodType = "1";
    /**
     * Stay empty until onNewIntent fills them. Once set, they are sent with every later request,
     * whatever the period.
     */
    private String startYear = "", startMonth = "", endYear = "", endMonth = "";


    /**
     * Sends one request for the current periodType and range. The reply arrives in callback. It
     * can be called without reload, as onApiSuccess does, and then the old cards stay visible
     * until the reply replaces them.
     */
    private void loadData() {
        showProgress();
        updateTabColors();
        StoreKpiReport.sendStoreKpiReport(getContext(),callback,periodType,startYear,startMonth,endYear,endMonth,companyId,storeId);
    }

    /**
     * The old period's cards and header are cleared and the adapter told at once, so they are not
     * shown while the new request is pending.
     */
    private void reload() {
        reports.clear();
        traStoreKpiReportPageTitle.setText("");
        adapter.notifyDataSetChanged();
        isLoading = true;
        loadData();
    }

    /**
     * Runs outside the UI thread. Each exit path sets isLoading back to false, and every view and
     * list change is posted through runOnUiThread.
     */
    private Callback callback=new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            isLoading = false;
            // Transport failures only post MSG_ERROR to the inherited handler. The progress shown
            // by loadData is not dismissed on this path.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // A non-2xx reply is handled like a transport failure, and its body is never read.
            if (!httpResponse.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
                isLoading = false;
                return;
            }

            TRAStoreKPIReportModel result = null;
            try {
                // The body string can be read only once. A read or parse failure leaves result
                // null, and the UI step below then shows the generic data-error dialog.
                result = new Gson().fromJson(httpResponse.body().string(), TRAStoreKPIReportModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                isLoading = false;
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final TRAStoreKPIReportModel data = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (data == null) {
                        isLoading = false;
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                       return;
                    }

                    // If the base class rejects the live status for this endpoint, the method
                    // stops without touching the list.
                    if (!checkApiStatus(data.getLiveStatus(), ApiEndpoint.TRAStoreKPIReport)) {
                        isLoading = false;
                        return;
                    }

                    // Non-empty error text from the server is shown as an alert, and the list
                    // stays as reload left it.
                    if (!TextUtils.isEmpty(data.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, data.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        isLoading = false;
                        return;
                    }

                    // getTRAStoreKPIReportReps() must not be null here. An empty list leaves the
                    // list and the header as reload cleared them.
                    if (data.getTRAStoreKPIReportReps().size() > 0) {
                        // Cleared again because the onApiSuccess path reaches here without reload,
                        // and adding to the old items would duplicate cards.
                        reports.clear();
                        reports.addAll(data.getTRAStoreKPIReportReps());
                        // The header uses the first card's date title, with null shown as empty
                        // text.
                        traStoreKpiReportPageTitle.setText(StringUtils.nullToEmpty(reports.get(0).getDateTimeTitle()));
                    }

                    // Refreshes the grid even when nothing was added, so a cleared list shows as
                    // empty.
                    finishLoading();
                }
            });

        }
    };

    private void initRecyclerView() {

        adapter = new TRAStoreKPIReportAdapter(getContext(), reports);
        traStoreKpiReportPageRecyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        traStoreKpiReportPageRecyclerview.setAdapter(adapter);
        // No off-screen item views are kept in the cache, so each card scrolled back into view is
        // rebound from reports.
        traStoreKpiReportPageRecyclerview.setItemViewCacheSize(0);
    }

    private void finishLoading() {
        isLoading = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Every tab is first reset to R.color.cbbbbbb, then the tab matching periodType gets
     * R.color.c02aec6. A code outside "1"–"5" leaves all five tabs in the first color.
     */
    private void updateTabColors() {
        traStoreKpiReportPageToday.setTextColor(ColorUtils.getColor(getContext(),R.color.cbbbbbb));
        traStoreKpiReportPageYestarday.setTextColor(ColorUtils.getColor(getContext(),R.color.cbbbbbb));
        traStoreKpiReportPageWeek.setTextColor(ColorUtils.getColor(getContext(),R.color.cbbbbbb));
        traStoreKpiReportPageMonth.setTextColor(ColorUtils.getColor(getContext(),R.color.cbbbbbb));
        traStoreKpiReportPageOther.setTextColor(ColorUtils.getColor(getContext(),R.color.cbbbbbb));
        TextView v = null;
        if ("1".equals(periodType)) {
            v = traStoreKpiReportPageToday;
        } else if ("2".equals(periodType)) {
            v = traStoreKpiReportPageYestarday;
        } else if ("3".equals(periodType)) {
            v = traStoreKpiReportPageWeek;
        } else if ("4".equals(periodType)) {
            v = traStoreKpiReportPageMonth;
        } else if ("5".equals(periodType)) {
            v = traStoreKpiReportPageOther;
        }

        if (v != null) {
            v.setTextColor(ColorUtils.getColor(getContext(),R.color.c02aec6));
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case TRAStoreKPIReport:
                loadData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tra_store_kpi_report_page);
        ButterKnife.bind(this);


        // The intent extras are read only on a fresh start. After recreation the values come from
        // onSaveInstanceState, with "" as the default for each key.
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
            // Only store, company and title are restored. periodType and the custom range go back
            // to their initial values, so a recreated screen loads today's report.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);
        // Colors the tabs before initRecyclerView and reload. reload depends on adapter, so
        // initRecyclerView has to run first.
        updateTabColors();
        initRecyclerView();
        reload();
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


        // Set after the range fields so that reload's request carries both period "5" and the new
        // range.
        periodType = "5";
        reload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tra_store_kpi_report_page_today, R.id.tra_store_kpi_report_page_yestarday, R.id.tra_store_kpi_report_page_week, R.id.tra_store_kpi_report_page_month, R.id.tra_store_kpi_report_page_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tra_store_kpi_report_page_today:
                periodType = "1";
                reload();
                break;
            case R.id.tra_store_kpi_report_page_yestarday:
                periodType = "2";
                reload();
                break;
            case R.id.tra_store_kpi_report_page_week:
                periodType = "3";
                reload();
                break;
            case R.id.tra_store_kpi_report_page_month:
                periodType = "4";
                reload();
                break;
            case R.id.tra_store_kpi_report_page_other:
                Intent intent = new Intent(getContext(), TRAStoreKPIReportSelectDateActivity.class);
                // Only the title is passed on. The picker returns just the four range values and
                // does not send back the store or company.
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }
}
