/*
 * Shows a store's delivery-kind settings as one flat RecyclerView list, with each group header
 * followed by its setting rows. The user can open a setting for editing, add a new one, or delete
 * one with a long press. storeId and companyId come from Intent extras or saved state, and they go
 * into every request and every editor Intent. Loading runs setupRecyclerView, then startLoading,
 * then fetchDeliveryList, whose callback rebuilds adapterObjects on the UI thread. Pull-to-refresh
 * clears the list and reloads it; a successful delete and onNewIntent both call autoRefresh to do
 * the same.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.SetECDeliveryKindManageAdapter;
import com.gallevia.apiModel.ordec.DelORDECDeliveryStoreSettingModel;
import com.gallevia.apiModel.ordec.GetORDECDeliveryStoreSettingListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ordec.SetECDeliveryKindManageAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECDeliveryStoreSettingRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ordec.api.DelOrdecDeliveryStoreSettingApi;
import app.ordec.api.DeliveryStoreSettingList;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SetECDeliveryKindManageActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_ecdeliverykindmanage_page_add_btn)
    TextView setEcdeliverykindmanagePageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.set_ecdeliverykindmanage_page_recyclerview)
    RecyclerView setEcdeliverykindmanagePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Defaulting to "" keeps null out of requests and extras when an Intent lacks these keys.
     * settingId is set only by the long-press listener, and deleteStoreSetting reads it, so a
     * reissued delete targets the same row as before.
     */
    private String storeId = "", companyId = "", settingId = "";
    /**
     * Handed to the adapter at construction and changed in place, with notifyDataSetChanged after
     * each change. Click positions index straight into this list, so its order must match the
     * adapter's rows.
     */
    private List<SetECDeliveryKindManageAdapterObject> adapterObjects = new ArrayList<>();
    private SetECDeliveryKindManageAdapter adapter;
    /**
     * Set by startLoading and cleared only by the refresh listener, so after the first load,
     * further startLoading calls do nothing until a pull-to-refresh.
     */
    private boolean isLoading;

    @Override
    public Context getContext() {
        return SetECDeliveryKindManageActivity.this;
    }

    /**
     * Left empty, so regaining the network does not reload the list by itself.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Reissues the request for the given endpoint: the list fetch, or the delete using the current
     * storeId and settingId. Any other endpoint matches no case and is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiType) {
        switch (apiType) {
            case GetORDECDeliveryStoreSettingList:
                fetchDeliveryList();
                break;
            case DelORDECDeliveryStoreSetting:
                deleteStoreSetting();
                break;
        }

    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind; it ends by starting the first
     * load.
     */
    private void setupRecyclerView() {
        adapter = new SetECDeliveryKindManageAdapter(getContext(), adapterObjects);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemLongClickListener(itemLongClickListener);
        setEcdeliverykindmanagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        setEcdeliverykindmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setEcdeliverykindmanagePageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no off-screen row views in the cache, so rows scrolled back into
        // view are bound again from adapterObjects.
        setEcdeliverykindmanagePageRecyclerview.setItemViewCacheSize(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the pull animation after 500 ms whether or not the request has finished.
                refreshLayout.finishRefresh(500);
                // Must be cleared before startLoading, or that call would return at once because
                // the flag is still true from the previous load.
                isLoading = false;
                // The list is emptied and redrawn before the new request, so stale rows are not
                // shown while it runs.
                adapterObjects.clear();
                adapter.notifyDataSetChanged();
                startLoading();
            }
        });
        startLoading();
    }

    /**
     * Relies on settingId having been set first; the progress indicator shown here is dismissed in
     * deleteCallback.
     */
    private void deleteStoreSetting() {
        showProgress();
        DelOrdecDeliveryStoreSettingApi.delOrdecDeliveryStoreSetting(getContext(), deleteCallback, storeId, settingId);
    }

    /**
     * No progress indicator is shown for the list fetch; the response goes to
     * deliveryListCallback.
     */
    private void fetchDeliveryList() {
        DeliveryStoreSettingList.requestDeliveryStoreSettingList(getContext(), deliveryListCallback, companyId, storeId);
    }


    private void startLoading() {
        // Guards against a second fetch while isLoading is still true.
        if (isLoading) return;
        adapter.notifyDataSetChanged();
        isLoading = true;
        fetchDeliveryList();
    }

    // Deletes the store setting at the given position
    private OnIndexChangedListener itemLongClickListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            // A position of -1 stands for no row and is ignored.
            if (index != -1) {
                SetECDeliveryKindManageAdapterObject object = adapterObjects.get(index);
                // Group header rows hold a GetORDECDeliveryListRep and fail this check, so only
                // setting rows can be deleted. The request is sent directly from the long press,
                // with no confirmation step.
                if (object.getObject() instanceof GetORDECDeliveryStoreSettingRep) {
                    GetORDECDeliveryStoreSettingRep rep = (GetORDECDeliveryStoreSettingRep) object.getObject();
                    settingId = rep.getORDECDeliveryStoreSettingID();
                    deleteStoreSetting();
                }
            }
        }
    };

    /**
     * Opens the editor for a tapped setting row; group header rows fail the instanceof check and
     * do nothing.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The adapter must store the row position as an Integer tag on the view; a null tag
            // would throw here when it is unboxed.
            int index = (int) view.getTag();
            if (index != -1) {
                SetECDeliveryKindManageAdapterObject object = adapterObjects.get(index);
                if (object.getObject() instanceof GetORDECDeliveryStoreSettingRep) {
                    GetORDECDeliveryStoreSettingRep rep = (GetORDECDeliveryStoreSettingRep) object.getObject();

                    Intent intent = new Intent(getContext(), SetECDeliveryKindActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    // Passing the setting ID opens the editor on an existing setting, unlike the
                    // add button, which leaves it out.
                    intent.putExtra("ORD_ECDeliveryStoreSetting_ID", rep.getORDECDeliveryStoreSettingID());
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ecdeliverykindmanage_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so the IDs come from the extras; a missing extra
        // keeps the "" default. After re-creation the IDs come from onSaveInstanceState, with ""
        // as the fallback.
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

        commonTitleTextview.setText(getString(R.string.ordec_title_DeliveryKind));
        setupRecyclerView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only extras that are present replace the current IDs, so an Intent carrying just one of
        // them keeps the other.
        if (intent.getStringExtra("ORG_Store_ID") != null) {
            storeId = intent.getStringExtra("ORG_Store_ID");
        }
        if (intent.getStringExtra("ORG_Company_ID") != null) {
            companyId = intent.getStringExtra("ORG_Company_ID");
        }
        // Starts the refresh, whose listener clears the list and reloads it with the IDs just set.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the editor with only the store and company IDs, so it starts with no existing setting.
     */
    @OnClick(R.id.set_ecdeliverykindmanage_page_add_btn)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SetECDeliveryKindActivity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }


    /**
     * Runs off the main thread, so all view and list changes go through runOnUiThread. A transport
     * failure or a non-2xx status only posts MSG_ERROR to the handler.
     */
    private Callback deliveryListCallback = new Callback() {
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
            dismissProgress();
            // A body that cannot be read or parsed leaves resultModel null, and the UI step then
            // reports it with the generic data-error dialog.
            GetORDECDeliveryStoreSettingListModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), GetORDECDeliveryStoreSettingListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can read it.
            GetORDECDeliveryStoreSettingListModel finalResultModel = resultModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus returns false, the method stops here and the current
                    // list is left as it is.
                    if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.GetORDECDeliveryStoreSettingList))
                        return;

                    // A non-empty server error message is shown as an alert, and the list is not
                    // rebuilt.
                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The list is cleared first so a repeated response replaces rows instead of
                    // appending them. For example, groups with 2 and 1 settings give 5 rows:
                    // Group, Product, Product, Group, Product. A group with no settings yields
                    // only its header.
                    adapterObjects.clear();
                    for (GetORDECDeliveryListRep rep : finalResultModel.getGetORDECDeliveryListReps()) {
                        adapterObjects.add(new SetECDeliveryKindManageAdapterObject(SetECDeliveryKindManageAdapterObject.Type.Group, rep));
                        for (GetORDECDeliveryStoreSettingRep groupRep : rep.getGetORDECDeliveryStoreSettingReps()) {
                            adapterObjects.add(new SetECDeliveryKindManageAdapterObject(SetECDeliveryKindManageAdapterObject.Type.Product, groupRep));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Follows the same pattern as deliveryListCallback: a failure posts MSG_ERROR, the parse
     * result goes through the null, checkApiStatus and error-message checks on the UI thread, and
     * only then is success reported.
     */
    private Callback deleteCallback = new Callback() {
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
            dismissProgress();
            DelORDECDeliveryStoreSettingModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), DelORDECDeliveryStoreSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            DelORDECDeliveryStoreSettingModel finalResultModel = resultModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.DelORDECDeliveryStoreSetting))
                        return;

                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));
                    // Reloads through the refresh listener so the deleted row leaves the list;
                    // isLoading is reset there, so the fetch is not blocked.
                    refreshLayout.autoRefresh();
                }
            });
        }
    };
}
