/*
 * Shows a store's tables as a grid grouped by area so the user can pick one and open its QR code
 * page. onCreate reads the company and store ids, builds the grid adapter over tableList, then
 * sends the table-list request with tableRequestCallback. That callback parses the JSON with Gson
 * on OkHttp's background thread. It then moves to the UI thread to report errors or to flatten
 * each area into a Group row followed by its Table rows. Tapping a Table row starts
 * QRCodeTableActivity with that table's URL and name, and a configuration change recomputes the
 * cell width and hands it to the adapter.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.SelectORDTableAdapter;
import com.gallevia.apiModel.ord.GetORDStoreTableListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.SelectORDTableAdapterObject;
import com.gallevia.object.rep.ord.GetORDStoreTableAreaListRep;
import com.gallevia.object.rep.ord.GetORDStoreTableListRep;

import app.order.api.StoreTableListRequest;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.util.DialogUtils;

import app.listener.OnViewActionListener;

public class SelectQRCodeTableActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.select_qrcodetable_page_share_btn)
    TextView selectQrcodetablePageShareBtn;
    @BindView(R.id.select_qrcodetable_page_recyclerview)
    RecyclerView selectQrcodetablePageRecyclerview;
    /**
     * Both ids default to empty so the request gets empty strings rather than null when the
     * launching intent omits them.
     */
    private String storeId = "", companyId = "";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Only GetORDStoreTableList triggers work here, and it repeats the table request through
        // loadTables.
        switch (apiEndpoint) {
            case GetORDStoreTableList:
                loadTables();
                break;
        }
    }

    /**
     * This is the flat list the adapter draws. Each non-empty area contributes one Group entry and
     * then one Table entry per table, in response order, and the click listener indexes into it
     * with the row's tag.
     */
    private List<SelectORDTableAdapterObject> tableList = new ArrayList<>();
    private SelectORDTableAdapter tableAdapter = null;
    /**
     * Reads the adapter position from the view tag and ignores negative tags; Group rows fail the
     * instanceof check, so only table rows open the QR code page.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int position = (Integer) v.getTag();
            if (position >= 0) {
                SelectORDTableAdapterObject object = tableList.get(position);
                if (object.getObject() instanceof GetORDStoreTableListRep) {
                    GetORDStoreTableListRep rep = (GetORDStoreTableListRep) object.getObject();
                    Intent myIntent = new Intent(getContext(), QRCodeTableActivity.class);
                    myIntent.putExtra("ORDURL", rep.getoRDURL());
                    myIntent.putExtra("TableName", rep.getTableName());
                    startActivity(myIntent);
                    // Zero for both animation resources turns off the enter and exit transition.
                    overridePendingTransition(0, 0);
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };
    //自訂 spanCount
    private int spanCount = 4;
    /**
     * itemWidth and itemSpacing are pixel values, computed in setupRecyclerView and again in
     * onConfigurationChanged.
     */
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_qrcodetable_page);
        ButterKnife.bind(this);
        // A fresh launch takes the ids from the intent and keeps the empty defaults for missing
        // extras; a recreated activity takes them from the saved bundle instead.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }
        commonTitleTextview.setText(getString(R.string.ord_title_TableQRCODE));
        // The adapter must exist before loadTables, because the response callback calls
        // tableAdapter.notifyDataSetChanged.
        setupRecyclerView();
        loadTables();
    }

    private void setupRecyclerView() {
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each cell gets an equal share of the screen width less spacing on both sides. For
        // example, a 1080 px screen with 15 px spacing gives 1080 / 4 - 30 = 240 px, and integer
        // division drops any leftover pixels.
        itemWidth = (displayMetrics.widthPixels / spanCount) - itemSpacing * 2;
        tableAdapter = new SelectORDTableAdapter(getContext(), tableList, spanCount, itemWidth, itemSpacing);
        tableAdapter.setItemClickListener(itemClickListener);
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        selectQrcodetablePageRecyclerview.setLayoutManager(layoutManager);
        selectQrcodetablePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectQrcodetablePageRecyclerview.setAdapter(tableAdapter);
        // With a cache size of zero, rows scrolled off screen go straight to the recycled pool and
        // are rebound by the adapter when they return.
        selectQrcodetablePageRecyclerview.setItemViewCacheSize(0);
    }

    private Callback tableRequestCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Network failures and non-successful responses both go to the inherited handler as
            // MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetORDStoreTableListModel model = null;
            try {
                // A read or parse error leaves model null, which the UI step reports as a data error.
                model = new Gson().fromJson(httpResponse.body().string(), GetORDStoreTableListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // model is assigned inside the try, so it is copied into an effectively final local
            // that the anonymous Runnable can capture.
            GetORDStoreTableListModel resultModel = model;
            // Views and the adapter must be touched on the main thread, while OkHttp invokes
            // onResponse on a background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (resultModel == null) {
                        //資料異常
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkApiStatus is inherited; when it returns false this screen shows nothing
                    // further and leaves the list unchanged.
                    if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.GetORDStoreTableList)) {
                        return;
                    }
                    // A non-empty server error message is shown as an alert and no rows are added.
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                resultModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    for (GetORDStoreTableAreaListRep rep : resultModel.getGetORDStoreTableAreaListReps()) {
                        // Areas without tables get no group header. For example, areas A (2
                        // tables), B (0) and C (1) produce A, t1, t2, C, t3.
                        if (rep.getGetORDStoreTableListReps().size() == 0) {
                            continue;
                        }
                        SelectORDTableAdapterObject tableObject = new SelectORDTableAdapterObject(SelectORDTableAdapterObject.Type.Group);
                        tableObject.setObject(rep);
                        tableList.add(tableObject);

                        for (GetORDStoreTableListRep childRep : rep.getGetORDStoreTableListReps()) {
                            tableObject = new SelectORDTableAdapterObject(SelectORDTableAdapterObject.Type.Table);
                            tableObject.setObject(childRep);
                            tableList.add(tableObject);
                        }
                    }
                    tableAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void loadTables() {
        StoreTableListRequest.fetch(getContext(), tableRequestCallback, companyId, storeId);
    }

    /**
     * Recomputes the cell width from the current screen width, for example after rotation, and
     * passes it to the adapter so the cells are redrawn at the new size.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = (displayMetrics.widthPixels / spanCount) - itemSpacing * 2;
        // The adapter is null only if setupRecyclerView has not run yet.
        if (tableAdapter != null) {
            tableAdapter.setTableSize(spanCount, itemWidth, itemSpacing);
            tableAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys match the intent extras, so onCreate can restore the ids after the activity
        // is recreated.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }
}
