/*
 * Shows a waiting-status statistics report for a store, grouped into titled sections, for a period
 * chosen from five tabs. A tab click or a new custom date range sets selectedPeriod and calls
 * reload(), which empties the list and calls requestData(); that highlights the active tab and
 * sends the request through WaitingStatusReport with period, date range, company and store ids.
 * requestCallback parses the JSON reply off the main thread, then on the UI thread checks for
 * errors and flattens the sections into adapter rows via updateList(). initRecyclerView must run
 * before the first reload because reload and updateList use the adapter.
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
import com.gallevia.adapter.RESWaitingStatusStatisticsReportAdapter;
import com.gallevia.apiModel.report.RESWaitingStatusStatisticsReportModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.report.RESWaitingStatusStatisticsReportRep;
import com.gallevia.object.report.RESWaitingStatusStatisticsReportRepAdapterObject;
import com.gallevia.object.report.WaitingStatusRep;

import app.util.ColorUtils;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.report.WaitingStatusReport;
import app.common.ApiEndpoint;
import app.common.NotificationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

public class WaitingStatusStatisticsReportActivity extends BaseActivity
{

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.waiting_status_statistics_report_page_recyclerview)
    RecyclerView waitingStatusStatisticsReportPageRecyclerview;
    @BindView(R.id.waiting_status_statistics_report_page_today)
    TextView waitingStatusStatisticsReportPageToday;
    @BindView(R.id.waiting_status_statistics_report_page_yestarday)
    TextView waitingStatusStatisticsReportPageYestarday;
    @BindView(R.id.waiting_status_statistics_report_page_week)
    TextView waitingStatusStatisticsReportPageWeek;
    @BindView(R.id.waiting_status_statistics_report_page_month)
    TextView waitingStatusStatisticsReportPageMonth;
    @BindView(R.id.waiting_status_statistics_report_page_other)
    TextView waitingStatusStatisticsReportPageOther;

    @BindView(R.id.waiting_status_statistics_report_page_search_btn)
    TextView waitingStatusStatisticsReportPageSearchBtn;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * True from reload() until the response is handled; every exit path of requestCallback sets it
     * back to false.
     */
    private boolean loading;

    /**
     * The adapter reads adapterObjects directly, so it must be notified after each change to that
     * list.
     */
    private RESWaitingStatusStatisticsReportAdapter adapter;

    /**
     * Flattened rows built from repList by updateList: one title row per section, followed by that
     * section's detail rows.
     */
    private List<RESWaitingStatusStatisticsReportRepAdapterObject> adapterObjects = new ArrayList<>();

    /**
     * Sections from the last successful response; reload() clears it before each new request.
     */
    private List<RESWaitingStatusStatisticsReportRep> repList = new ArrayList<>();

    private String title = "";

    /**
     * Store and company ids passed with every report request; they come from intent extras on a
     * fresh launch and from the saved bundle after recreation, defaulting to empty.
     */
    private String storeId = "";

    private String companyId = "";

    // "1" today, "2" yesterday, "3" week, "4" month, "5" custom date range
    private String selectedPeriod = "1";

    /**
     * Custom range sent with every request and filled only by onNewIntent; the values stay empty
     * until a range arrives and keep their last values when another tab is picked.
     */
    private String startYear = "";

    private String startMonth = "";

    private String endYear = "";

    private String endMonth = "";

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public void onNetworkConnected()
    {
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint)
    {

        switch (endpoint)
        {


            // When the base class reports success for this endpoint, the request is sent again
            // with the current period and dates; requestCallback passes this endpoint to
            // checkApiStatus when checking the reply's live status.
            case RESWaitingStatusStatisticsReport:
                requestData();
                break;
            default:
                break;
        }
    }


    private void requestData()
    {

        // Tab colours are refreshed on every request, so the highlight follows selectedPeriod even
        // when onNewIntent changed it.
        showProgress();
        updateTabColors();

        // The period code and all four date strings are always sent; for tabs 1 to 4 the dates are
        // whatever onNewIntent last stored, possibly empty.
        WaitingStatusReport.sendWaitingStatusReport(getContext(),requestCallback,selectedPeriod,startYear,startMonth,endYear,endMonth,companyId,storeId);
    }

    /**
     * OkHttp calls these methods on a background thread, so views and the row lists are only
     * touched inside runOnUiThread.
     */
    private Callback requestCallback = new Callback()
    {
        @Override
        public void onFailure(Call request, IOException e)
        {
            loading = false;
            // On a network failure the error is posted to the base class handler, and the list is
            // left unchanged.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException
        {
            // A non-2xx HTTP status is treated as an error the same way, without reading the body.
            if (!response.isSuccessful())
            {
                handler.sendEmptyMessage(MSG_ERROR);
                loading = false;
                return;
            }
            RESWaitingStatusStatisticsReportModel model = null;
            try
            {
                // body().string() reads the whole reply; a read failure or malformed JSON leaves
                // model null, which the UI step reports as a data error.
                model = new Gson().fromJson(response.body().string(), RESWaitingStatusStatisticsReportModel.class);
            }
            catch (IOException | JsonParseException e)
            {
                e.printStackTrace();
                loading = false;
            }

            final RESWaitingStatusStatisticsReportModel resultModel = model;
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {

                    // Progress is dismissed first so it closes on every outcome below.
                    dismissProgress();

                    if (resultModel == null)
                    {
                        loading = false;
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus receives the endpoint along with the live status; a false
                    // result ends handling here with the list unchanged.
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.RESWaitingStatusStatisticsReport))
                    {
                        loading = false;
                        return;
                    }

                    // A non-empty server error message is shown in a dialog, and no rows are
                    // updated.
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg()))
                    {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        loading = false;
                        return;
                    }

                    // An empty section list leaves repList as it was; after reload() it is already
                    // empty, so the page shows no rows.
                    if (resultModel.getRESWaitingStatusStatisticsReportReps().size() > 0)
                    {
                        repList.clear();
                        repList.addAll(resultModel.getRESWaitingStatusStatisticsReportReps());
                    }

                    updateList();

                }
            });

        }
    };

    /**
     * Clears both lists and notifies the adapter before the request, so rows from the previous
     * period are not shown while new data loads.
     */
    private void reload()
    {
        repList.clear();
        adapterObjects.clear();
        adapter.notifyDataSetChanged();
        loading = true;
        requestData();
    }

    private void initRecyclerView()
    {
        adapter = new RESWaitingStatusStatisticsReportAdapter(getContext(), adapterObjects);
        waitingStatusStatisticsReportPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        waitingStatusStatisticsReportPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        waitingStatusStatisticsReportPageRecyclerview.setAdapter(adapter);
        // With a cache size of zero, rows scrolled back into view go through the adapter's bind
        // step again.
        waitingStatusStatisticsReportPageRecyclerview.setItemViewCacheSize(0);
    }

    private void updateList()
    {
        loading = false;
        adapterObjects.clear();

        // Two sections with three and one entries give six rows, in the order title, body, body,
        // body, title, body.
        for (RESWaitingStatusStatisticsReportRep rep: repList) {
            adapterObjects.add(new RESWaitingStatusStatisticsReportRepAdapterObject(RESWaitingStatusStatisticsReportRepAdapterObject.Type.Title, rep.getTitle()));

            for (WaitingStatusRep dtl : rep.getWaitingStatusReps()) {
                adapterObjects.add(new RESWaitingStatusStatisticsReportRepAdapterObject(RESWaitingStatusStatisticsReportRepAdapterObject.Type.Body, dtl));
            }

        }

        adapter.notifyDataSetChanged();
    }

    private void updateTabColors()
    {
        // All five tabs are reset to the inactive colour, then the one matching selectedPeriod
        // gets the highlight colour; an unrecognised code leaves every tab inactive.
        waitingStatusStatisticsReportPageToday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        waitingStatusStatisticsReportPageYestarday.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        waitingStatusStatisticsReportPageWeek.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        waitingStatusStatisticsReportPageMonth.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        waitingStatusStatisticsReportPageOther.setTextColor(ColorUtils.getColor(getContext(), R.color.cbbbbbb));
        TextView textView;
        if ("1".equals(selectedPeriod))
        {
            textView = waitingStatusStatisticsReportPageToday;
        }
        else if ("2".equals(selectedPeriod))
        {
            textView = waitingStatusStatisticsReportPageYestarday;
        }
        else if ("3".equals(selectedPeriod))
        {
            textView = waitingStatusStatisticsReportPageWeek;
        }
        else if ("4".equals(selectedPeriod))
        {
            textView = waitingStatusStatisticsReportPageMonth;
        }
        else if ("5".equals(selectedPeriod))
        {
            textView = waitingStatusStatisticsReportPageOther;
        }
        else
        {
            return;
        }
        textView.setTextColor(ColorUtils.getColor(getContext(), R.color.c02aec6));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_status_statistics_report_page);
        ButterKnife.bind(this);

        // A fresh launch reads the ids and title from the intent, keeping the empty defaults for
        // missing extras; recreation reads them from the bundle.
        if (savedInstanceState == null)
        {
            if(getIntent().getStringExtra("ORG_Store_ID") != null)
            {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if(getIntent().getStringExtra("ORG_Company_ID") != null)
            {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if(getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        }
        else
        {
            storeId = savedInstanceState.getString("ORG_Store_ID","");
            companyId = savedInstanceState.getString("ORG_Company_ID","");
            title = savedInstanceState.getString("title","");
        }

        commonTitleTextview.setText(title);
        // initRecyclerView must come before reload(), which notifies the adapter; the period
        // starts at "1", so the first load requests today's figures.
        updateTabColors();
        initRecyclerView();
        reload();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // A missing extra keeps the earlier value, so an intent carrying only some of the four
        // fields mixes new and old range parts.
        if(intent.getStringExtra("SYear") != null){
            startYear = intent.getStringExtra("SYear");
        }
        if(intent.getStringExtra("SMonth") != null){
            startMonth = intent.getStringExtra("SMonth");
        }
        if(intent.getStringExtra("EYear") != null){
            endYear = intent.getStringExtra("EYear");
        }
        if(intent.getStringExtra("EMonth") != null){
            endMonth = intent.getStringExtra("EMonth");
        }

        // A new intent always switches to the custom range tab and reloads with the stored dates.
        selectedPeriod = "5";

        reload();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // The period and date range are not saved, so a recreated page returns to period "1" with
        // empty dates.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.waiting_status_statistics_report_page_today, R.id.waiting_status_statistics_report_page_yestarday, R.id.waiting_status_statistics_report_page_week, R.id.waiting_status_statistics_report_page_month, R.id.waiting_status_statistics_report_page_other})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.waiting_status_statistics_report_page_today:
                selectedPeriod = "1";
                reload();
                break;
            case R.id.waiting_status_statistics_report_page_yestarday:
                selectedPeriod = "2";
                reload();
                break;
            case R.id.waiting_status_statistics_report_page_week:
                selectedPeriod = "3";
                reload();
                break;
            case R.id.waiting_status_statistics_report_page_month:
                selectedPeriod = "4";
                reload();
                break;
            // The custom range tab opens the date selection page with the same title;
            // selectedPeriod is left unchanged here and is set to "5" in onNewIntent.
            case R.id.waiting_status_statistics_report_page_other:
                Intent intent = new Intent(getContext(), WaitingStatusStatisticsReportSelectDateActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }
}
