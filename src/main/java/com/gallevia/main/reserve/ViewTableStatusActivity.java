/*
 * Shows a store's tables grouped by area in a staggered grid and advances the timer of every table
 * whose seconds count is non-zero. On resume it requests the table status list for storeId and
 * starts a one-second tick. The OkHttp callback parses the JSON on the network thread. On the UI
 * thread it then flattens each area into a Group row followed by its Table rows in
 * tableStatusList, which the adapter, the tick and the click listener all read. Pause stops the
 * tick, and a rotation changes the column count and item width. Back returns to the reservation
 * screen carrying needsRefresh.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ViewTableStatusAdapter;
import com.gallevia.apiModel.reserve.GetStoreTableStatusListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreTableAreaStatusListRep;
import com.gallevia.object.reserve.GetStoreTableStatusListRep;
import com.gallevia.object.reserve.ViewTableStatusAdapterObject;

import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Response;

import app.api.reserve.StoreTableStatusListApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;

import scroll.EndlessScrollListener;

import app.listener.OnItemClickListener;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;

public class ViewTableStatusActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.view_table_status_page_share_btn)
    TextView viewTableStatusPageShareBtn;
    @BindView(R.id.view_table_status_page_recyclerview)
    RecyclerView viewTableStatusPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * Filled from the launching intent or saved state, and left as an empty string when absent;
     * storeId goes into every status request, and both ids are forwarded when a table is opened.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Set only by a later intent carrying refresh=true, and handed back on Back as isRefresh.
     */
    private boolean needsRefresh = false;


    private final int unusedCount = 0;

    private ViewTableStatusAdapter tableStatusAdapter = null;
    /**
     * Each area's Group entry is followed by its Table entries, so adapter positions index
     * straight into this list.
     */
    private List<ViewTableStatusAdapterObject> tableStatusList = new ArrayList<>();
    /**
     * Runs on the main thread; message 0 is a tick that reschedules itself each second until
     * onPause removes it.
     */
    private Handler refreshHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // 每秒為計時中的桌位累加秒數並刷新列表
                    if (tableStatusList.size() > unusedCount){
                        for (ViewTableStatusAdapterObject obj: tableStatusList) {
                            if (obj.getObject() instanceof GetStoreTableStatusListRep){
                                GetStoreTableStatusListRep getStoreTableStatusListRep = (GetStoreTableStatusListRep) obj.getObject();
                                try {
                                    // A value of 0 counts as a timer that is not running and is
                                    // left alone; any other value gains one second, e.g. "59"
                                    // becomes "60", and values that do not parse as ints are
                                    // skipped by the empty catch.
                                    int seconds = Integer.valueOf(getStoreTableStatusListRep.getTotalSecondTime());
                                    if (seconds == 0)
                                        continue;
                                    seconds += 1;
                                    getStoreTableStatusListRep.setTotalSecondTime(seconds + "");
                                }catch (Exception ignored){}
                            }
                        }
                        // The whole list is redrawn once per tick rather than row by row.
                        if (tableStatusAdapter != null)
                            tableStatusAdapter.notifyDataSetChanged();
                    }
                    // Rescheduled even when the list is empty, so the tick keeps running until
                    // onPause.
                    refreshHandler.sendEmptyMessageDelayed(0,1 * 1000);
                    break;
            }
        }
    };

    /**
     * 2 columns in portrait, switched to 4 in landscape by onConfigurationChanged.
     */
    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private StaggeredGridLayoutManager layoutManager = null;





    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called with the endpoint that succeeded; for the table status list it sends the request
     * again.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case GetStoreTableStatusList:
                loadTableStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 橫屏
            spanCount = 4;
        } else {
            // 直屏
            spanCount = 2;
        }
        // Each item gets the screen width split across the columns, minus spacing on both sides;
        // e.g. 1080 px in landscape with 5 dp = 15 px gives 1080/4 - 30 = 240 px.
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = (dm.widthPixels / spanCount) - (2 * itemSpacing);
        // The adapter and layoutManager are both created in setupRecyclerView, so checking the
        // adapter covers both.
        if (tableStatusAdapter != null) {
            tableStatusAdapter.setItemDimensions(spanCount, itemWidth, itemSpacing);
            layoutManager.setSpanCount(spanCount);
            tableStatusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_table_status_page);

        ButterKnife.bind(this);
        // A fresh launch reads the ids from the intent and keeps the empty default when an extra
        // is missing; a recreated activity restores what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        commonTitleTextview.setText(getString(R.string.reserve_view_table));

        // Only builds an empty list; data arrives from the request started in onResume.
        setupRecyclerView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // Brings the existing reservation screen forward rather than stacking a new one;
            // CLEAR_TOP with SINGLE_TOP reuses that instance and delivers this intent to its
            // onNewIntent, then this screen finishes.
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(getContext(), ReserveManage2Activity.class);
                intent.putExtra("isRefresh",this.needsRefresh);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a true flag is copied, so once set, needsRefresh stays true for this instance.
        if (intent.getBooleanExtra("refresh",false)) {
            this.needsRefresh = intent.getBooleanExtra("refresh",false);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the tick while the screen is not in front; onResume restarts it.
        refreshHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from the server and starts one tick chain; the removeMessages in
        // onPause stops chains from piling up.
        loadTableStatus();
        this.refreshHandler.sendEmptyMessage(0);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Persisted so that a recreated activity keeps requesting the same store.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }




    /**
     * Asynchronous; the result reaches tableStatusCallback on an OkHttp thread.
     */
    private void loadTableStatus() {
        StoreTableStatusListApi.requestStoreTableStatusList(getContext(), tableStatusCallback, storeId);
    }

    private void setupRecyclerView() {
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The first layout uses the default 2 columns, e.g. 1080 px wide with 15 px spacing gives
        // 540 - 30 = 510 px per item.
        itemWidth = (dm.widthPixels / spanCount) - (2 * itemSpacing);

        tableStatusAdapter = new ViewTableStatusAdapter(getContext(),tableStatusList);
        tableStatusAdapter.setItemDimensions(spanCount, itemWidth, itemSpacing);
        tableStatusAdapter.setHeaderClickListener(itemClickListener);
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);

        // Stops the layout manager from shifting items to fill gaps between columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        viewTableStatusPageRecyclerview.setLayoutManager(layoutManager);
        viewTableStatusPageRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        viewTableStatusPageRecyclerview.setAdapter(tableStatusAdapter);
        // No off-screen view cache, so every row scrolled back into view is rebound with the
        // current data.
        viewTableStatusPageRecyclerview.setItemViewCacheSize(0);

        // Each override only calls the base listener, and no paging is added here.
        viewTableStatusPageRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
            }
        });
    }


    private Callback tableStatusCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Failures and unsuccessful responses post MSG_ERROR to the inherited handler, and the
            // list is left as it was.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // A non-success HTTP status posts MSG_ERROR and leaves the list as it was.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetStoreTableStatusListModel l = null;
            try {
                // Read and parsed here, off the UI thread; a read or JSON failure leaves the model
                // null, which the UI step reports as a data error.
                l = new Gson().fromJson(httpResponse.body().string(), GetStoreTableStatusListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            GetStoreTableStatusListModel finalL = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs first, so the progress indicator is dismissed on every path below.
                    dismissProgress();

                    if (finalL == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus decides from the live status whether to continue; false stops
                    // here without touching the list.
                    if (!checkApiStatus(finalL.getLiveStatus(), ApiEndpoint.GetStoreTableStatusList)) {
                        return;
                    }

                    // A non-empty server message is shown and the old list is kept; otherwise the
                    // list is rebuilt from scratch, e.g. two areas with 3 and 2 tables give 7
                    // rows: Group, 3 Table, Group, 2 Table.
                    if (!TextUtils.isEmpty(finalL.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalL.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        tableStatusList.clear();
                        for (GetStoreTableAreaStatusListRep header: finalL.getGetStoreTableAreaStatusListReps()) {
                            ViewTableStatusAdapterObject headerObj = new ViewTableStatusAdapterObject(ViewTableStatusAdapterObject.Type.Group);
                            headerObj.setObject(header);
                            tableStatusList.add(headerObj);
                            for (GetStoreTableStatusListRep table: header.getGetStoreTableStatusListReps()) {
                                ViewTableStatusAdapterObject item = new ViewTableStatusAdapterObject(ViewTableStatusAdapterObject.Type.Table);
                                item.setObject(table);
                                tableStatusList.add(item);
                            }
                        }
                        tableStatusAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            // Negative positions such as -1 are ignored.
            if (position < 0)
                return;

            ViewTableStatusAdapterObject object = tableStatusList.get(position);

            // Group rows do nothing; a table row opens the detail screen with both ids and the
            // table object as extras.
            if (object.getObject() instanceof GetStoreTableStatusListRep) {
                GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) object.getObject();

                Intent intent = new Intent(getContext(), TableStatusListActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("GetStoreTableStatusListRep", rep);
                startActivity(intent);
            }
        }
    };
}
