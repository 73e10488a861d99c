/*
 * Lets the user pick tables for an order or reservation from a grid grouped by area. onCreate
 * reads ids from the intent or saved state and builds the grid, then asks the server for the
 * store's table list. That reply is parsed into tableListModel and flattened into tableItems, one
 * Group row per non-empty area followed by its Table rows, and tables whose ids appear in
 * selectedTableIds start selected. Tapping a table flips its select flag on the shared model
 * object. The send button then either posts the chosen ids to the server (type "1") or returns the
 * chosen table objects to AddStoreORDProductInfoFinishActivity. Network callbacks parse on their
 * own thread and move all view and adapter work onto the UI thread.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.SelectORDTableAdapter;
import com.gallevia.apiModel.ord.GetORDStoreTableListModel;
import com.gallevia.apiModel.ord.SetORDStoreTableModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.SelectORDTableAdapterObject;
import com.gallevia.object.rep.ord.GetORDStoreTableAreaListRep;
import com.gallevia.object.rep.ord.GetORDStoreTableListRep;

import app.order.api.OrderTableAssign;
import app.order.api.StoreTableListRequest;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;

import app.listener.OnViewActionListener;

import app.util.DialogUtils;
import app.util.ToastUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;

public class SelectORDTableActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_ord_table_page_sent_btn)
    Button selectOrdTablePageSentBtn;
    @BindView(R.id.select_ord_table_page_share_btn)
    TextView selectOrdTablePageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_ord_table_page_recyclerview)
    RecyclerView selectOrdTablePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    /**
     * The id fields default to "" and take intent extras only when those are non-null, so requests
     * never receive null ids.
     */
    private String storeId = "";
    private String companyId = "";
    //訂單資訊Id
    private String ordInfoId = "";

    /**
     * Comma-separated table ids that should start selected, e.g. "12,15".
     */
    private String selectedTableIds = "";

    /**
     * "1" makes the send button submit to the server. Any other value returns the selection to the
     * caller instead.
     */
    private String type = "";
    /**
     * Holds the rows shown by the adapter. They are appended here once the table list arrives, and
     * the adapter is then told the data changed.
     */
    private List<SelectORDTableAdapterObject> tableItems = new ArrayList<>();
    private SelectORDTableAdapter adapter = null;
    /**
     * Null until a table-list reply parses. Both send paths return early while it is null.
     */
    private GetORDStoreTableListModel tableListModel = null;

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The row's view tag holds its position in tableItems. Only Table rows hold a
            // GetORDStoreTableListRep, so a tap on a Group header changes nothing.
            final int MyPosition = (Integer) v.getTag();
            if (MyPosition >= 0) {
                SelectORDTableAdapterObject object = tableItems.get(MyPosition);
                if (object.getObject() instanceof GetORDStoreTableListRep) {
                    GetORDStoreTableListRep obj = (GetORDStoreTableListRep) object.getObject();
                    // Flips the flag on the same object held inside tableListModel. This is why
                    // both send paths see the choice when they walk the model rather than
                    // tableItems.
                    obj.setSelect(!obj.isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };
    /**
     * Number of grid columns, used for both the layout manager and the width calculation.
     */
    private int spanCount = 4;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    @Override
    public Context getContext() {
        return SelectORDTableActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Repeats the call that belongs to the endpoint reported, so a list request fetches again
        // and a save request rebuilds and resends the ids.
        switch (apiEndpoint) {
            case GetORDStoreTableList:
                requestTableList();
                break;
            case SetORDStoreTable:
                submitTableSelection();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int screenOrientation = newConfig.orientation;
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each cell gets an equal share of the screen width minus spacing on both sides. For
        // example, a width of 1080 px and a spacing of 15 px give 1080 / 4 - 30 = 240.
        itemWidth = (displayMetrics.widthPixels / spanCount) - (itemSpacing * 2);
        // May run before initRecyclerView has created the adapter, so only the size fields are
        // updated in that case.
        if (adapter != null) {
            adapter.setTableSize(spanCount, itemWidth, itemSpacing);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ord_table_page);
        ButterKnife.bind(this);

        // On a fresh start the values come from the launching intent. After recreation they come
        // from the keys that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            }
            if (getIntent().getStringExtra("RES_StoreTable_IDs") != null) {
                selectedTableIds = getIntent().getStringExtra("RES_StoreTable_IDs");
            }
            if (getIntent().getStringExtra("Type") != null) {
                type = getIntent().getStringExtra("Type");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            selectedTableIds = savedInstanceState.getString("RES_StoreTable_IDs", "");
            type = savedInstanceState.getString("Type", "");
        }
        commonTitleTextview.setText(getString(R.string.reserve_setting_canreserve_table));

        // The adapter must exist before the request, because the reply handler calls
        // adapter.notifyDataSetChanged().
        initRecyclerView();
        requestTableList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //store data
        outState.putString("ORG_Store_ID", storeId);
        // Keys match the ones onCreate reads back, so a recreated screen keeps its store, order
        // and preselected tables.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("RES_StoreTable_IDs", selectedTableIds);
        outState.putString("Type", type);
        super.onSaveInstanceState(outState);
    }


    @OnClick(R.id.select_ord_table_page_sent_btn)
    public void onViewClicked() {
        // In submit mode the server is updated directly, and the result is handled in
        // setTableCallback.
        if ("1".equals(type)) {
            submitTableSelection();
        } else {
            if (tableListModel == null) {
                return;
            }
            // Collects the selected tables area by area, in the order the server listed them.
            ArrayList<GetORDStoreTableListRep> selectList = new ArrayList<>();
            for (GetORDStoreTableAreaListRep ar : tableListModel.getGetORDStoreTableAreaListReps()) {
                for (GetORDStoreTableListRep t : ar.getGetORDStoreTableListReps()) {
                    if (t.isSelect()) {
                        selectList.add(t);
                    }
                }
            }
            Intent intent = new Intent(getContext(), AddStoreORDProductInfoFinishActivity.class);
            intent.putExtra("Type", "SelectGetStoreTable");
            intent.putParcelableArrayListExtra("selectGetORDStoreTableListReps", selectList);
            // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity is
            // brought back and gets this intent through onNewIntent instead of a new copy being
            // stacked. The screens above it, including this one, are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        }
    }

    private void requestTableList() {
        // The reply arrives in tableListCallback.
        StoreTableListRequest.fetch(getContext(), tableListCallback, companyId, storeId);
    }

    private Callback tableListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Any transport failure is passed to the base activity's handler as a generic error.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            try {
                // When parsing throws, the field keeps its earlier value, which is null on a first
                // load. The null check below then shows a data error.
                tableListModel = new Gson().fromJson(response.body().string(), GetORDStoreTableListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Dialogs, progress and adapter updates must run on the main thread, while this
            // callback does not.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    // The checks run in this order: missing data, live status rejected by
                    // checkApiStatus, then a server error message. Only a reply that passes all
                    // three fills the grid.
                    if(tableListModel ==null){
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    //check api status
                    if (!checkApiStatus(tableListModel.getLiveStatus(), ApiEndpoint.GetORDStoreTableList)) {
                        return;
                    }

                    //show error message
                    if(!TextUtils.isEmpty(tableListModel.getErrorMsg())){
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        tableListModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    for (GetORDStoreTableAreaListRep rep : tableListModel.getGetORDStoreTableAreaListReps()) {

                        // Empty areas are skipped so that no header is shown without tables under
                        // it.
                        if(rep.getGetORDStoreTableListReps().size()==0){
                            continue;
                        }

                        // The Group row carries the whole area object, so the adapter can draw its
                        // header ahead of the Table rows that follow.
                        SelectORDTableAdapterObject layout = new SelectORDTableAdapterObject(SelectORDTableAdapterObject.Type.Group);
                        layout.setObject(rep);
                        tableItems.add(layout);
                        for (GetORDStoreTableListRep r : rep.getGetORDStoreTableListReps()) {
                            SelectORDTableAdapterObject obj = new SelectORDTableAdapterObject(SelectORDTableAdapterObject.Type.Table);
                            obj.setObject(r);
                            tableItems.add(obj);
                        }
                        //判斷資料空否
                        String[] intArray = selectedTableIds.split(",");
                        if (tableItems.size() > 0) {
                            for (String s : intArray) {
                                for (SelectORDTableAdapterObject obj : tableItems) {
                                    if (obj.getObject() instanceof GetORDStoreTableListRep) {
                                        GetORDStoreTableListRep data = (GetORDStoreTableListRep) obj.getObject();
                                        if (data.getRESStoreTableID().equals(s)) {
                                            //有相符的
                                            data.setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A single refresh after all areas have been added.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void submitTableSelection() {
        if (tableListModel == null) {
            return;
        }
        // The progress shown here is dismissed in setTableCallback.
        showProgress();

        String storeTableIds = "";
        for (GetORDStoreTableAreaListRep areaRep : tableListModel.getGetORDStoreTableAreaListReps()) {
            for (GetORDStoreTableListRep rep : areaRep.getGetORDStoreTableListReps()) {
                if(rep.isSelect()){
                    // Builds the id list in area order without a leading comma. For example,
                    // selected tables 3 then 8 give "3,8", and no selection sends an empty string.
                    if (TextUtils.isEmpty(storeTableIds)) {
                        storeTableIds = rep.getRESStoreTableID();
                    } else {
                        storeTableIds = storeTableIds + "," + rep.getRESStoreTableID();
                    }
                }
            }
        }
        // The result is handled in setTableCallback.
        OrderTableAssign.setOrdStoreTable(getContext(), setTableCallback, companyId, storeId, ordInfoId, storeTableIds);
    }

    private Callback setTableCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            SetORDStoreTableModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), SetORDStoreTableModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            dismissProgress();

            SetORDStoreTableModel finalResultModel = resultModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalResultModel == null) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.SetORDStoreTable)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert,
                                        finalResultModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Success is confirmed with a toast. The order management screen is then
                    // brought back with isRefresh set, and this screen closes.
                    ToastUtils.show(getContext(), getString(R.string.reserveinfo_status_change_success));

                    Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("isRefresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Sizes are computed before the adapter is built because the adapter takes the column count,
     * cell width and spacing in its constructor.
     */
    private void initRecyclerView() {
        //init size
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = (displayMetrics.widthPixels / spanCount) - (itemSpacing * 2);
        adapter = new SelectORDTableAdapter(getContext(), tableItems, spanCount, itemWidth, itemSpacing);
        adapter.setItemClickListener(itemClickListener);

        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        selectOrdTablePageRecyclerview.setLayoutManager(layoutManager);
        selectOrdTablePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectOrdTablePageRecyclerview.setAdapter(adapter);
        // With a cache size of zero, rows that scroll back into view are rebound by the adapter,
        // so they show the current select flags.
        selectOrdTablePageRecyclerview.setItemViewCacheSize(0);
    }
}
