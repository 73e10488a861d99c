/*
 * Shows a store's attachment item groups in a pull-to-refresh list and lets the user open, add or
 * delete a group. The store and company ids come from intent extras or saved state and are sent
 * with every list and delete request. A load passes through loadGroups, guarded by the loading
 * flag, into requestGroupList; its callback parses the JSON reply and refills groupList on the UI
 * thread. A delete starts with a long press that records selectedGroupId and shows a confirmation
 * dialog, and confirming reaches onDialogAction and then deleteGroup. A successful delete triggers
 * a refresh. Tapping a row or the add button opens SetECAttachActivity, and only a row passes the
 * chosen group.
 */
package com.gallevia.main.ordec;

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

import app.ordec.api.DelOrdecAttachItemGroupApi;
import app.ordec.api.GetAttachItemGroupListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SetECAttachManageAdapter;
import com.gallevia.apiModel.ordec.DelORDECAttachItemGroupModel;
import com.gallevia.apiModel.ordec.StoreGetORDECAttachItemGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemGroupListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SetECAttachManageActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_ecattachmanage_page_add_btn)
    TextView setEcattachmanagePageAddBtn;
    @BindView(R.id.set_ecattachmanage_page_recyclerview)
    RecyclerView setEcattachmanagePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays an empty string unless an intent extra or saved state sets it; with no extra, requests
     * are sent with an empty id.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Set by the long-press handler and read later by deleteGroup, so the confirmation and any
     * re-sent delete act on the group that was long-pressed last.
     */
    private String selectedGroupId = "";
    /**
     * The adapter is built with this list instance, and the code only changes the list in place
     * with clear and addAll, never by reassigning it.
     */
    private List<StoreGetORDECAttachItemGroupListRep> groupList = new ArrayList<>();
    private SetECAttachManageAdapter adapter;
    /**
     * True from the moment loadGroups sends a list request until one of the callbacks returns, and
     * loadGroups does nothing while it is true. Both the list callback and the delete callback
     * reset it.
     */
    private boolean loading;

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The row view's tag must be an Integer holding the row's position in groupList; -1
            // means no valid row.
            int index = (int) view.getTag();
            if (index != -1) {
                Intent it = new Intent(getContext(), SetECAttachActivity.class);
                it.putExtra("ORG_Store_ID", storeId);
                it.putExtra("ORG_Company_ID", companyId);
                // The add button opens the same screen without this extra.
                it.putExtra("StoreGetORDECAttachItemGroupListRep", groupList.get(index));
                startActivity(it);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    private OnIndexChangedListener itemDeleteListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            if (index != -1) {
                // The id is stored now because the dialog carries only the action type;
                // deleteGroup reads it after the user confirms.
                selectedGroupId = groupList.get(index).getORDECAttachItemGroupID();
                DialogUtils.showDialog(
                        getContext(),
                        new CommonAlertDialogObject(
                                NotificationType.DelAttachItemGroup,
                                getString(R.string.del_check_AttachItemGroup),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL
                        )
                );
            }
        }
    };

    /**
     * Handles the list reply. An unsuccessful HTTP status goes to the base handler as MSG_ERROR;
     * otherwise the body is parsed and checked before groupList is replaced.
     */
    private Callback groupListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            loading = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();
            StoreGetORDECAttachItemGroupListModel returnModel = null;
            try {
                Gson gson = new Gson();
                // Reading or parsing the body can throw; either exception leaves returnModel null,
                // and the UI step then shows the data-error dialog.
                returnModel = gson.fromJson(response.body().string(), StoreGetORDECAttachItemGroupListModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }


            // returnModel is assigned inside the try block, so it is not effectively final; this
            // copy is what lets the anonymous Runnable capture it.
            StoreGetORDECAttachItemGroupListModel capturedModel = returnModel;
            // All dialog and adapter work for this reply is posted to the UI thread here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (capturedModel == null) {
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

                    // checkApiStatus decides from the reply's live status whether to go on; when
                    // it returns false, this reply is dropped.
                    if (!checkApiStatus(capturedModel.getLiveStatus(), ApiEndpoint.StoreGetORDECAttachItemGroupList)) {
                        return;
                    }

                    // A non-empty error message from the server is shown in a dialog, and
                    // groupList is left as it is.
                    if (!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        capturedModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        return;
                    }

                    // Clearing before addAll replaces the rows instead of appending to them: a
                    // reply with 3 groups after a list of 5 leaves exactly 3.
                    groupList.clear();
                    groupList.addAll(capturedModel.getStoreGetORDECAttachItemGroupListReps());
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Follows the same order as the list callback: HTTP status, then parse, null check, live
     * status and error message. On success it shows a toast and reloads through autoRefresh.
     */
    private Callback deleteGroupCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            loading = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();
            DelORDECAttachItemGroupModel returnModel = null;
            try {
                Gson gson = new Gson();
                returnModel = gson.fromJson(response.body().string(), DelORDECAttachItemGroupModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }

            DelORDECAttachItemGroupModel capturedModel = returnModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (capturedModel == null) {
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

                    if (!checkApiStatus(capturedModel.getLiveStatus(), ApiEndpoint.DelORDECAttachItemGroup)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        capturedModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                )
                        );
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    // autoRefresh runs the refresh listener set in initList, which clears the list
                    // and loads it again, so the deleted group drops out.
                    refreshLayout.autoRefresh();
                }
            });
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
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Re-sends the request for the given endpoint. A delete reuses the current
        // selectedGroupId, and a list request goes straight to requestGroupList, skipping the
        // loading guard in loadGroups.
        switch (apiEndpoint) {
            case StoreGetORDECAttachItemGroupList:
                requestGroupList();
                break;

            case DelORDECAttachItemGroup:
                deleteGroup();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ecattachmanage_page);
        ButterKnife.bind(this);

        // A fresh start reads the ids from the intent and keeps the empty defaults for missing
        // extras; a recreated activity restores them from the bundle written in
        // onSaveInstanceState.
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

        commonTitleTextview.setText(getString(R.string.ord_title_SetECAttach));
        initList();
    }

    private void initList() {
        adapter = new SetECAttachManageAdapter(getContext(), groupList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemLongClickListener(itemDeleteListener);

        setEcattachmanagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        setEcattachmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setEcattachmanagePageRecyclerview.setAdapter(adapter);
        // A view cache size of 0 keeps no off-screen rows in that cache, so rows scrolled back
        // into view are bound again from groupList.
        setEcattachmanagePageRecyclerview.setItemViewCacheSize(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) closes the refresh indicator after 500 ms, whenever the
                // request itself finishes.
                refreshLayout.finishRefresh(500);
                // Resetting loading first means every pull sends a new request even if an earlier
                // one is still pending. A pull during a slow load sends a second request, and
                // whichever reply arrives last sets the rows.
                loading = false;
                groupList.clear();
                adapter.notifyDataSetChanged();
                loadGroups();
            }
        });

        // First load of the list when the screen is created.
        loadGroups();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only ids present in the new intent replace the current ones; autoRefresh then reloads
        // the list for them.
        if (intent.getStringExtra("ORG_Store_ID") != null) {
            storeId = intent.getStringExtra("ORG_Store_ID");
        }
        if (intent.getStringExtra("ORG_Company_ID") != null) {
            companyId = intent.getStringExtra("ORG_Company_ID");
        }

        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.set_ecattachmanage_page_add_btn)
    public void onViewClicked() {
        Intent it = new Intent(getContext(), SetECAttachActivity.class);
        it.putExtra("ORG_Store_ID", storeId);
        it.putExtra("ORG_Company_ID", companyId);
        startActivity(it);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // Only a confirmed delete-group dialog acts here; other action types get nothing beyond
        // the superclass call above.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case DelAttachItemGroup:
                    deleteGroup();
                    break;
            }
        }
    }

    private void loadGroups() {
        // Skip while a list request is still running
        if (loading) {
            return;
        }

        adapter.notifyDataSetChanged();
        // Set before the request goes out, so a second call made while it is pending returns
        // early.
        loading = true;
        requestGroupList();
    }

    private void requestGroupList() {
        // Unlike deleteGroup this shows no progress indicator; groupListCallback handles the
        // reply.
        GetAttachItemGroupListApi.getAttachItemGroupList(
                getContext(),
                groupListCallback,
                companyId,
                storeId
        );
    }

    /**
     * Shows progress and sends the delete for selectedGroupId, which a long press must already
     * have set; deleteGroupCallback handles the reply.
     */
    private void deleteGroup() {
        showProgress();
        DelOrdecAttachItemGroupApi.delOrdecAttachItemGroup(
                getContext(),
                deleteGroupCallback,
                companyId,
                storeId,
                selectedGroupId
        );
    }
}
