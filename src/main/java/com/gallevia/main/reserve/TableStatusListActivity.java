/*
 * Shows the status options carried by a store table record as a grid and, when one is tapped, asks
 * the server to change that table to the chosen status. The record comes from the launching intent
 * or from saved state, and its status list fills tableStatusList before setupRecyclerView builds
 * the adapter with a cell size taken from screen width and span count. A tap stores the table id
 * and status code in fields, then requestChangeTableStatus sends them. changeStatusCallback parses
 * the reply off the main thread and, on the UI thread, either shows an error dialog or returns to
 * ViewTableStatusActivity with a refresh extra.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.gallevia.adapter.TableStatusListAdapter;
import com.gallevia.apiModel.reserve.ChangeStoreTableStatusModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.GetStoreTableStatusListRep;
import com.gallevia.object.reserve.GetTableStatusListRep;

import app.api.reserve.ChangeStoreTableStatus;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.util.DialogUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TableStatusListActivity extends BaseActivity {

    @BindView(R.id.table_status_list_page_recyclerview)
    RecyclerView tableStatusListPageRecyclerview;
    @BindView(R.id.table_status_list_page_cancel_img)
    ImageView tableStatusListPageCancelImg;
    @BindView(R.id.table_status_list_page_title)
    TextView tableStatusListPageTitle;
    @BindView(R.id.table_status_list_page_relativelayout)
    RelativeLayout tableStatusListPageRelativelayout;


    /**
     * Ids read from the intent or saved state and written back in onSaveInstanceState; they stay
     * empty when absent.
     */
    private String orgStoreId = "";
    private String orgCompanyId = "";
    /**
     * Source of both the status list and the table id used in a change request; stays null when
     * neither intent nor saved state carries it, which leaves the grid empty.
     */
    private GetStoreTableStatusListRep storeTableStatusListRep = null;
    /**
     * Table and status for the pending change; both must be non-empty for a request to go out, and
     * neither is saved across recreation, so both start empty again after it.
     */
    private String storeTableId = "";
    private String statusCode = "";
    private TableStatusListAdapter adapter = null;
    /**
     * Filled once in onCreate before the adapter is built; the tag of a tapped cell indexes into
     * it.
     */
    private List<GetTableStatusListRep> tableStatusList = new ArrayList<>();
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The tag holds the tapped item's position in tableStatusList; a negative tag is
            // ignored, and entries whose code is Info never trigger a change.
            int tag = ((int) view.getTag());
            if(tag < 0)
                return;
            GetTableStatusListRep rep = tableStatusList.get(tag);
            if("Info".equals(rep.getStatusCode()))
                return;
            // Without a record the table id keeps its previous value, possibly empty, in which
            // case requestChangeTableStatus sends nothing.
            if(storeTableStatusListRep != null)
                storeTableId = storeTableStatusListRep.getRESStoreTableID();
            statusCode = rep.getStatusCode();
            requestChangeTableStatus();
        }

        @Override
        public void onViewReleased(View view) {

        }
    };
    /**
     * Columns per row: 4 in portrait, 7 in landscape. itemWidth is screen width divided by this
     * and is handed to the adapter as item height, e.g. 1080 px / 4 = 270 px per cell.
     */
    private int spanCount = 4;
    private int itemWidth = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiName) {
        // When the base class reports success for this endpoint, the change is sent again with the
        // table id and status code still held in the fields.
        switch (apiName) {
            case ChangeStoreTableStatus:
                requestChangeTableStatus();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            spanCount = 7;
        else
            spanCount = 4;
        // Integer division gives the new cell size, e.g. 1920 px in landscape / 7 = 274 px.
        itemWidth = outMetrics.widthPixels / spanCount;

        // adapter and layoutManager are both created in setupRecyclerView, so a non-null adapter
        // means the layout manager exists too; the full refresh applies the new height to every
        // cell.
        if (adapter != null) {
            layoutManager.setSpanCount(spanCount);
            adapter.setItemHeight(itemWidth);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.table_status_list_page);
        ButterKnife.bind(TableStatusListActivity.this);

        // A fresh launch reads the intent extras, while a recreation reads the same keys from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getParcelableExtra("GetStoreTableStatusListRep") != null) {
                storeTableStatusListRep = getIntent().getParcelableExtra("GetStoreTableStatusListRep");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeTableStatusListRep = savedInstanceState.getParcelable("GetStoreTableStatusListRep");
        }

        // The list is rebuilt from the record on each creation instead of being saved on its own.
        if (storeTableStatusListRep != null)
            tableStatusList.addAll(storeTableStatusListRep.getGetTableStatusListReps());

        tableStatusListPageTitle.setText(getString(R.string.table_status_title));
        // Must be set before setupRecyclerView, which divides the screen width by it.
        spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE?7:4;
        setupRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        // These keys must match the ones read in onCreate, or a recreated screen starts with empty
        // ids and no record.
        outstate.putString("ORG_Store_ID", orgStoreId);
        outstate.putString("ORG_Company_ID", orgCompanyId);
        outstate.putParcelable("GetStoreTableStatusListRep", storeTableStatusListRep);
        super.onSaveInstanceState(outstate);
    }

    private void requestChangeTableStatus(){
        // Sends only when both a table and a status have been chosen; otherwise the call does
        // nothing.
        if(!TextUtils.isEmpty(storeTableId) && !TextUtils.isEmpty(statusCode)){
            ChangeStoreTableStatus.send(getContext(), changeStatusCallback, storeTableId, statusCode);
        }
    }

    private void setupRecyclerView() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        itemWidth = outMetrics.widthPixels / spanCount;
        adapter = new TableStatusListAdapter(getContext(), tableStatusList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemHeight(itemWidth);
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        tableStatusListPageRecyclerview.setLayoutManager(layoutManager);
        tableStatusListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        tableStatusListPageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no off-screen item views, so cells scrolled back into view are
        // always rebound by the adapter.
        tableStatusListPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * OkHttp calls these methods on a background thread, so all view work is posted with
     * runOnUiThread.
     */
    private Callback changeStatusCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException exception) {
            // MSG_ERROR reports a request error to the base activity's handler
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx reply goes down the same error path as a transport failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // A read or parse error is only logged and leaves resultModel null, which the UI step
            // below reports as a data error.
            ChangeStoreTableStatusModel resultModel = null;
            try {
                String jsonString = response.body().string();
                resultModel = new Gson().fromJson(jsonString, ChangeStoreTableStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final ChangeStoreTableStatusModel finalResultModel = resultModel;
            runOnUiThread(() -> {
                dismissProgress();
                if (finalResultModel == null) {
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return;
                }

                // checkApiStatus judges the reply's live status; when it returns false nothing
                // more is shown here.
                if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.ChangeStoreTableStatus)) {
                    return;
                }

                // A non-empty error message is shown as-is and this screen stays open; only an
                // empty one counts as success.
                if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(NotificationType.Alert,
                                    finalResultModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return;
                }else{
                    ToastUtils.show(TableStatusListActivity.this.getContext(),
                            getString(R.string.reserveinfo_status_change_success));
                    // setFlags replaces any earlier flags and the two addFlags calls add to them,
                    // so the intent carries all three along with the refresh extra.
                    Intent intent = new Intent(getContext(), ViewTableStatusActivity.class);
                    intent.putExtra("refresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // Closing after success keeps this screen from staying on top of the list it
                    // returns to.
                    finish();
                }
            });
        }
    };

    /**
     * The cancel image closes the screen without sending any request.
     */
    @OnClick(R.id.table_status_list_page_cancel_img)
    public void onViewClicked() {
        finish();
    }
}
