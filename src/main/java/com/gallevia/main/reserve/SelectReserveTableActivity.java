/*
 * Shows a store's tables grouped by area in a four-column staggered grid, lets the user pick which
 * tables belong to a reservation period, and sends that choice back to ReserveSettingV2Activity.
 * onCreate reads the store, the list position and the period's table group from the intent or from
 * saved state, builds the grid, then requests the area list. The response callback flattens each
 * area that has tables into a group header followed by its table rows in tableObjects, the list
 * the adapter also holds. Tables the period already marks as selected start ticked. Taps flip a
 * single table or select a whole area, and the send button forwards the tables with their flags.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.gallevia.adapter.SelectReserveTableAdapter;
import com.gallevia.apiModel.reserve.GetStoreTableAreaListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreTableAreaListRep;
import com.gallevia.object.reserve.GetStoreTableListRep;
import com.gallevia.object.reserve.ReservePeriodTableGroupObject;
import com.gallevia.object.reserve.ReservePeriodTableObject;
import com.gallevia.object.reserve.SelectReserveTableAdapterObject;

import app.base.BaseActivity;
import app.api.reserve.StoreTableAreaListApi;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.DensityUtils;
import app.listener.OnItemClickListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectReserveTableActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.select_reserve_table_page_share_btn)
    TextView selectReserveTablePageShareBtn;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.select_reserve_table_page_recyclerview)
    RecyclerView selectReserveTablePageRecyclerview;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.select_reserve_table_page_sent_btn)
    Button selectReserveTablePageSentBtn;

    /**
     * Store ID from the ORG_Store_ID extra or from saved state; it stays empty when neither
     * supplies one, and it is passed to the area-list request.
     */
    private String storeId = "";

    /**
     * Read from the ORG_Company_ID extra and written back in onSaveInstanceState so it survives a
     * restore.
     */
    private String companyId = "";

    /**
     * Index handed in by the caller and put back untouched in the result intent; -1 when the extra
     * is missing.
     */
    private int position = -1;

    /**
     * Period whose selected tables seed the initial selection and whose day and times go back with
     * the result; stays null when the extra is absent.
     */
    private ReservePeriodTableGroupObject reservePeriodTableGroup = null;

    /**
     * Flat adapter list: each area is a Group entry followed by one Table entry per table, so an
     * adapter position is a direct index into this list.
     */
    private List<SelectReserveTableAdapterObject> tableObjects = new ArrayList<>();

    private SelectReserveTableAdapter tableAdapter = null;

    /**
     * Last parsed area list; onViewClicked reads the selection flags from this model's table
     * lists, and the table rows are built from those same lists when the response is handled.
     */
    private GetStoreTableAreaListModel storeTableAreaListModel = null;

    /**
     * Tap handler for table cells: the view tag must hold the row index as an Integer, and a null
     * or non-Integer tag makes the cast throw.
     */
    private OnViewActionListener tableItemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // This local position shadows the field of the same name; it is the row index, not the
            // caller's position.
            int position = (int) view.getTag();

            if (position >= 0){
                SelectReserveTableAdapterObject tableObject = tableObjects.get(position);

                // Group headers share the list, so this type check keeps a header from being
                // toggled like a table.
                if (tableObject.getObject() instanceof GetStoreTableListRep) {
                    GetStoreTableListRep getStoreTable = (GetStoreTableListRep) tableObject.getObject();
                    getStoreTable.setSelect(!getStoreTable.isSelect());
                    tableAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Header handler: selects every table in the tapped area and marks the area as all-selected;
     * it only ever sets flags and never clears them, so a second tap changes nothing.
     */
    private OnItemClickListener tableGroupSelectListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            if (position >= 0) {
                SelectReserveTableAdapterObject tableObject = tableObjects.get(position);
                if (tableObject.getObject() instanceof GetStoreTableAreaListRep) {
                    GetStoreTableAreaListRep object = (GetStoreTableAreaListRep) tableObject.getObject();
                    for (GetStoreTableListRep storeTableList : object.getGetStoreTableListReps()) {
                        storeTableList.setSelect(true);
                    }

                    object.setSelectAll(true);

                    tableAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Four columns; both itemWidth and the staggered layout manager depend on this value.
     */
    private int spanCount = 4; //Layout Column Size

    private int itemWidth = 0;

    private int itemSpacing = 0;

    private StaggeredGridLayoutManager staggeredLayoutManager = null;

    /**
     * Asks for the store's area list with the fixed argument "1"; the answer arrives through
     * storeTableAreaCallback on an OkHttp background thread.
     */
    private void requestStoreTableArea(){
        StoreTableAreaListApi.requestStoreTableAreaList(getContext(), storeTableAreaCallback, storeId, "1");
    }

    /**
     * Parses on the network thread, then moves to the UI thread before touching the adapter or
     * showing dialogs; network failures go to the base class handler as MSG_ERROR.
     */
    private Callback storeTableAreaCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A status outside 200–299 is handled like a network failure, and nothing is parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // A read or parse error is only logged and leaves storeTableAreaListModel at its
            // previous value, which is null on a first load. An empty body also makes Gson return
            // null. Either way the data-error dialog below is shown.
            try {
                storeTableAreaListModel = new Gson().fromJson(response.body().string(), GetStoreTableAreaListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (storeTableAreaListModel != null){
                        // checkApiStatus decides whether the list is used; when it returns false,
                        // no rows are added and no dialog is shown here.
                        if (checkApiStatus(storeTableAreaListModel.getLiveStatus(), ApiEndpoint.GetStoreTableAreaList)) {
                            if (TextUtils.isEmpty(storeTableAreaListModel.getErrorMsg())) {
                                for (GetStoreTableAreaListRep listRep : storeTableAreaListModel.getGetStoreTableAreaListReps()) {
                                    // Areas with no tables get no header, so an empty area never
                                    // appears in the grid.
                                    if (listRep.getGetStoreTableListReps().size() == 0) {
                                        continue;
                                    }

                                    //added group header
                                    SelectReserveTableAdapterObject areaObject = new SelectReserveTableAdapterObject(SelectReserveTableAdapterObject.Type.Group);
                                    areaObject.setObject(listRep);
                                    tableObjects.add(areaObject);

                                    for (GetStoreTableListRep tableRep : listRep.getGetStoreTableListReps()) {
                                        SelectReserveTableAdapterObject tableObject = new SelectReserveTableAdapterObject(SelectReserveTableAdapterObject.Type.Table);
                                        tableObject.setObject(tableRep);

                                        // Each table is matched by ID against the period's tables.
                                        // Only a match marked selected pre-selects the row and
                                        // copies its start and end times; an unselected match
                                        // leaves the table as the server sent it. Example: the
                                        // period has table T2 selected from 18:00 to 20:00, so the
                                        // T2 row starts ticked with those times.
                                        if (reservePeriodTableGroup != null) {
                                            for (ReservePeriodTableObject table : reservePeriodTableGroup.getReservePeriodTableObjects()) {
                                                if (table.getrESStoreTableID().equals(tableRep.getRESStoreTableID())) {
                                                    if (table.isSelect()) {
                                                        tableRep.setSelect(true);
                                                        tableRep.setStartTime(table.getStartTime());
                                                        tableRep.setEndTime(table.getEndTime());
                                                    }
                                                }
                                            }
                                        }

                                        tableObjects.add(tableObject);
                                    }
                                }

                                // One full refresh after every area has been added, rather than
                                // one per row.
                                tableAdapter.notifyDataSetChanged();
                            } else {
                                // A server error message is shown as an alert with a single
                                // confirm button, and the grid stays as it was.
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                        storeTableAreaListModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    } else {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    /**
     * Runs in onCreate before the request, so the adapter already exists when the callback calls
     * notifyDataSetChanged.
     */
    private void initRecyclerView(){
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        //Get the width and height of the current screen
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each cell gets an equal share of the screen width minus spacing on both sides. A 1080 px
        // wide screen with 15 px spacing gives 1080 / 4 - 30 = 240 px; the integer division drops
        // any remainder.
        itemWidth = (dm.widthPixels / spanCount) - itemSpacing * 2;

        tableAdapter = new SelectReserveTableAdapter(getContext(), tableObjects, spanCount, itemWidth, itemSpacing);
        tableAdapter.setItemClickListener(tableItemClickListener);
        tableAdapter.setHeaderClickListener(tableGroupSelectListener);
        staggeredLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        selectReserveTablePageRecyclerview.setLayoutManager(staggeredLayoutManager);
        selectReserveTablePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectReserveTablePageRecyclerview.setAdapter(tableAdapter);
        // With a view cache size of 0, no off-screen views come back without being rebound, so a
        // row scrolled back into view is rebound with its current selection flag.
        selectReserveTablePageRecyclerview.setItemViewCacheSize(0);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called by the base class with an endpoint; for GetStoreTableAreaList the area list is
     * requested again.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint){
            case GetStoreTableAreaList:
                requestStoreTableArea();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;

        // Same width formula as initRecyclerView, using the screen width after the change.
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        //Get the width and height of the current screen
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        itemWidth = (dm.widthPixels / spanCount) - itemSpacing * 2;
        // The null check covers a configuration change that arrives before initRecyclerView has
        // created the adapter.
        if (tableAdapter != null){
            tableAdapter.setDimensions(spanCount, itemWidth, itemSpacing);
            tableAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_reserve_table_page);
        ButterKnife.bind(this);

        // A fresh launch reads the intent extras; a recreation reads the values
        // onSaveInstanceState stored, including the last parsed area list.
        if (savedInstanceState == null){
            if (getIntent().getStringExtra("ORG_Store_ID") != null){
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null){
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            position = getIntent().getIntExtra("position", -1);

            if (getIntent().getParcelableExtra("ReservePeriodTableGroupObject") != null){
                reservePeriodTableGroup = getIntent().getParcelableExtra("ReservePeriodTableGroupObject");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            position = savedInstanceState.getInt("position", -1);
            reservePeriodTableGroup = savedInstanceState.getParcelable("ReservePeriodTableGroupObject");
            // The restored model is available to onViewClicked right away, but the grid rows are
            // only built by the callback of the request made below.
            storeTableAreaListModel = savedInstanceState.getParcelable("GetStoreTableAreaListModel");
        }

        commonTitleTextview.setText(getString(R.string.reserve_setting_canreserve_table));

        initRecyclerView();

        requestStoreTableArea();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match the extra names, so onCreate reads either source with the same strings.
        outState.putString("ORG_Store_ID", storeId);

        outState.putString("ORG_Company_ID", companyId);

        outState.putInt("position", position);

        outState.putParcelable("ReservePeriodTableGroupObject", reservePeriodTableGroup);

        outState.putParcelable("GetStoreTableAreaListModel", storeTableAreaListModel);

        super.onSaveInstanceState(outState);
    }

    /**
     * Every table of every area is sent, selected or not, and each carries its own selection flag.
     * Nothing is sent while storeTableAreaListModel is null. This needs reservePeriodTableGroup to
     * be non-null.
     */
    @OnClick(R.id.select_reserve_table_page_sent_btn)
    public void onViewClicked() {
        if (storeTableAreaListModel == null) {
            return;
        }

        // Collects the tables straight from the parsed model rather than from tableObjects; areas
        // that were skipped for having no tables add nothing either way.
        List<GetStoreTableListRep> selectStoreTables = new ArrayList<>();
        for (GetStoreTableAreaListRep areaListRep : storeTableAreaListModel.getGetStoreTableAreaListReps()){
            for (GetStoreTableListRep tableRep : areaListRep.getGetStoreTableListReps()){
                selectStoreTables.add(tableRep);
            }
        }

        Intent intent = new Intent(getContext(), ReserveSettingV2Activity.class);

        intent.putExtra("Type", "SelectGetStoreTable");

        // The cast holds because selectStoreTables is an ArrayList, and each element must be
        // Parcelable for the extra to be written.
        intent.putParcelableArrayListExtra("selectGetStoreTableListReps", (ArrayList<? extends Parcelable>) selectStoreTables);

        // day, startTime and endTime are copied unchanged from the period that was passed in.
        intent.putExtra("day", reservePeriodTableGroup.getDay());

        intent.putExtra("startTime", reservePeriodTableGroup.getStartTime());

        intent.putExtra("endTime", reservePeriodTableGroup.getEndTime());

        intent.putExtra("position", position);

        // setFlags replaces any earlier flags. Together, CLEAR_TOP and SINGLE_TOP mean that when
        // ReserveSettingV2Activity is already in the task, the activities above it are finished
        // and that instance receives this intent through onNewIntent instead of a new one being
        // created.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
