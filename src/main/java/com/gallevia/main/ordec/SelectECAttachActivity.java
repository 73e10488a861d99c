/*
 * Keeps the ticked add-on groups of a product in two forms. attachMapReqs holds the ids carried in
 * from the caller and across reloads; the select flags on the loaded group list are what the
 * adapter draws. Each load replaces the list and re-ticks it from attachMapReqs, and keepSelection
 * copies the flags back before the next reload or state save, so ticks survive both. The list is
 * fetched with OkHttp and applied on the UI thread. The send button builds its result from the
 * flags alone.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SelectECAttachAdapter;
import com.gallevia.apiModel.ordec.StoreGetORDECAttachItemGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemGroupListRep;
import com.gallevia.object.req.ordec.ORDECProductAttachMapReq;

import app.ordec.api.GetAttachItemGroupListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the add-on groups of an online-shop product (started by SetECProductActivity with
 * ORG_Store_ID, ORG_Company_ID and the product's ORDECProductAttachMapReqs). The store's add-on
 * groups are listed with the product's ones ticked; a tap ticks or unticks a group; the add button
 * opens SetECAttachActivity (page "product"), which comes back here through onNewIntent after a
 * save, and the list is reloaded; the send button hands the ticked ids, in list order, back to
 * SetECProductActivity as ORD_ECAttachItemGroup_IDs.
 */
public class SelectECAttachActivity extends BaseActivity {

    private TextView commonTitleTextview;
    private RecyclerView recyclerView;

    private String storeId = "";
    private String companyId = "";
    /**
     * Ids of the ticked groups. keepSelection replaces this list, and after each load it is used
     * to set the select flags.
     */
    private ArrayList<ORDECProductAttachMapReq> attachMapReqs = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<StoreGetORDECAttachItemGroupListRep> groups = new ArrayList<>();
    private SelectECAttachAdapter adapter;

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The row view carries its position as an Integer tag, and -1 is ignored.
            int position = (int) v.getTag();
            if (position == -1) {
                return;
            }
            StoreGetORDECAttachItemGroupListRep rep = groups.get(position);
            // Flips the tick in place, then redraws the whole list.
            rep.setSelect(!rep.isSelect());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // For StoreGetORDECAttachItemGroupList the group list is fetched again; other endpoints
        // are ignored.
        switch (endpoint) {
            case StoreGetORDECAttachItemGroupList:
                requestGroupList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_attach_page);
        // On first start each extra is read only when present, so a missing one leaves the empty
        // default. After recreation the saved values are used instead.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableArrayListExtra("ORDECProductAttachMapReqs") != null) {
                attachMapReqs = getIntent().getParcelableArrayListExtra("ORDECProductAttachMapReqs");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            attachMapReqs = savedInstanceState.getParcelableArrayList("ORDECProductAttachMapReqs");
        }

        commonTitleTextview = findViewById(R.id.common_title_textview);
        commonTitleTextview.setText(getString(R.string.ord_title_SetECAttach));
        // The sort controls and the no-data view are hidden on this screen.
        findViewById(R.id.select_attach_page_sort_btn).setVisibility(View.GONE);
        findViewById(R.id.select_attach_page_recyclerview_sort).setVisibility(View.GONE);
        findViewById(R.id.no_data_linearlayout).setVisibility(View.GONE);
        findViewById(R.id.select_attach_page_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SetECAttachActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("page", "product");
                startActivity(intent);
            }
        });
        findViewById(R.id.select_attach_page_sent_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelection();
            }
        });

        recyclerView = findViewById(R.id.select_attach_page_recyclerview);
        adapter = new SelectECAttachAdapter(getContext(), groups);
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The progress is dismissed in the UI-thread step of the response.
        showProgress();
        requestGroupList();
    }

    /**
     * SetECAttachActivity comes back here after saving a group: the list is loaded again, keeping
     * the ticks made so far.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reload clears the list and re-ticks it from attachMapReqs, so the current flags are
        // copied there first. Without this, ticks made since the last load would be lost.
        keepSelection();
        showProgress();
        requestGroupList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // groups is not saved, so its ticks are copied into attachMapReqs, which is saved.
        keepSelection();
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelableArrayList("ORDECProductAttachMapReqs", attachMapReqs);
        super.onSaveInstanceState(outState);
    }

    /**
     * Writes the ticks of the loaded list back into attachMapReqs; before the first load it keeps
     * the ones it was started with.
     */
    private void keepSelection() {
        if (groups.isEmpty()) {
            return;
        }
        // Builds a new list in group-list order. With groups A (ticked), B and C (ticked), it
        // holds A and C.
        attachMapReqs = new ArrayList<>();
        for (StoreGetORDECAttachItemGroupListRep rep : groups) {
            if (rep.isSelect()) {
                attachMapReqs.add(new ORDECProductAttachMapReq(rep.getORDECAttachItemGroupID()));
            }
        }
    }

    private void sendSelection() {
        // Only the flags of the loaded list count. Before any successful load, groups is empty and
        // an empty id list is sent.
        ArrayList<String> ids = new ArrayList<>();
        for (StoreGetORDECAttachItemGroupListRep rep : groups) {
            if (rep.isSelect()) {
                ids.add(rep.getORDECAttachItemGroupID());
            }
        }
        Intent intent = new Intent(getContext(), SetECProductActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        intent.putStringArrayListExtra("ORD_ECAttachItemGroup_IDs", ids);
        // setFlags replaces any earlier flags. With CLEAR_TOP and SINGLE_TOP, an existing
        // SetECProductActivity in the task receives this intent through onNewIntent and the
        // activities above it are closed; finish then closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void requestGroupList() {
        // companyId goes before storeId. The reply arrives in groupListCallback on an OkHttp
        // worker thread.
        GetAttachItemGroupListApi.getAttachItemGroupList(getContext(), groupListCallback, companyId, storeId);
    }

    private Callback groupListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures go to the base class handler as MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx status is handled the same way as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            StoreGetORDECAttachItemGroupListModel model = null;
            // A read or parse error leaves model null, which later shows the data-error dialog.
            try {
                model = new Gson().fromJson(response.body().string(), StoreGetORDECAttachItemGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a local that is never reassigned, so the Runnable can capture it.
            StoreGetORDECAttachItemGroupListModel responseModel = model;
            // The views and the shared list are touched only on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (responseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkApiStatus returns false, the list is left as it was.
                    if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.StoreGetORDECAttachItemGroupList)) {
                        return;
                    }
                    // A non-empty error message is shown, and the list stays unchanged.
                    if (!TextUtils.isEmpty(responseModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, responseModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    groups.clear();
                    // Refilled in the server's order, while the adapter keeps the same list
                    // instance.
                    groups.addAll(responseModel.getStoreGetORDECAttachItemGroupListReps());
                    for (ORDECProductAttachMapReq req : attachMapReqs) {
                        // indexOf looks for a rep built from the id alone, so the match rests on
                        // that class's equals. Ids not found in the new list are skipped.
                        int index = groups.indexOf(new StoreGetORDECAttachItemGroupListRep(req.getORDECAttachItemGroupID()));
                        if (index != -1) {
                            groups.get(index).setSelect(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };
}
