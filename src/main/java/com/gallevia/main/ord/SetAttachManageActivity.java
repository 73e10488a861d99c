/*
 * Lists a store's attachment item groups and lets the user open, add, search or delete one, or
 * turn every stopped item back on for sale. Store and company ids come from intent extras or saved
 * state, and every request sends both. Requests go through static API helpers with one of three
 * OkHttp callbacks. Each callback parses the JSON with Gson, then on the UI thread checks for
 * null, the live status and the error message before it acts. Delete and update-all start from a
 * confirmation dialog's result in onDialogAction or from onApiSuccess, and both end with a refresh
 * that clears and reloads the list.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.SetAttachManageAdapter;
import com.gallevia.apiModel.ord.DelORDAttachItemGroupModel;
import com.gallevia.apiModel.ord.GetORDAttachItemGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.api.AllAttachItemSellUpdate;
import app.order.api.AttachItemGroupListFetch;
import app.order.api.DeleteAttachItemGroup;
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

public class SetAttachManageActivity extends BaseActivity {

    /**
     * Stays empty unless onCreate or onNewIntent copies a non-null extra, and it is sent as-is, so
     * a start without extras sends empty ids.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Set when a row's delete is requested and read later by deleteAttachItemGroup; it keeps the
     * last row picked even if that dialog was dismissed.
     */
    private String attachItemGroupId = "";

    private SetAttachManageAdapter adapter;
    /**
     * The adapter receives this same instance, so it is cleared and refilled in place and never
     * reassigned; adapter positions index straight into it.
     */
    private List<GetORDAttachItemGroupListRep> attachItemGroups = new ArrayList<>();
    /**
     * True while a list request is pending. loadData sends nothing while it is set, and each
     * callback path clears it, including the delete and update callbacks.
     */
    private boolean loading;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_attachmanage_page_update_btn)
    TextView setAttachmanagePageUpdateBtn;
    @BindView(R.id.set_attachmanage_page_add_btn)
    TextView setAttachmanagePageAddBtn;
    @BindView(R.id.set_attachmanage_page_keyword_text)
    EditText setAttachmanagePageKeywordText;
    @BindView(R.id.set_attachmanage_page_recyclerview)
    RecyclerView setAttachmanagePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            // The row's position is read from its view tag, where -1 means no row; the tag must be
            // an Integer for this cast to succeed.
            int position = (Integer) view.getTag();
            if (position != -1) {
                Intent intent = new Intent(getContext(), SetAttachActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                // SetAttachActivity receives the selected group as a Parcelable extra, while the
                // add button starts the same screen without one.
                intent.putExtra("GetORDAttachItemGroupListRep", (Parcelable) attachItemGroups.get(position));
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Registered as the adapter's long-click listener, so a long press on a row asks to delete
     * that group.
     */
    private OnIndexChangedListener deleteClickListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            int position = index;
            if (position != -1) {
                // The id is saved before the dialog because the answer comes back through
                // onDialogAction, which carries no row index.
                attachItemGroupId = attachItemGroups.get(position).getORDAttachItemGroupID();
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.DelAttachItemGroup, getString(R.string.del_check_AttachItemGroup),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    /**
     * Handles the group-list reply. Transport failures and non-2xx responses go to the base
     * handler as MSG_ERROR, and the list is left unchanged.
     */
    private Callback loadCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Cleared before any check so that a failed or malformed reply still lets the next
            // loadData send.
            loading = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();
            GetORDAttachItemGroupListModel parsed = null;
            try {
                // body().string() reads the whole body on the callback's thread, and only the
                // parsed model is handed to the UI runnable.
                parsed = new Gson().fromJson(response.body().string(), GetORDAttachItemGroupListModel.class);
            } catch (IOException | JsonSyntaxException ex) {
                ex.printStackTrace();
            }
            // A read failure leaves the model null, which shows the data error dialog below
            final GetORDAttachItemGroupListModel result = parsed;

            // The callback may run off the main thread, so dialog, list and adapter changes are
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus is inherited and decides from the live status whether to go
                    // on; when it returns false the list is left as is.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.GetORDAttachItemGroupList)) return;
                    // A non-empty error message takes precedence over any list data in the same
                    // reply.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Refilling in place keeps the adapter's reference valid; the reply's list
                    // must be non-null, because addAll throws on null.
                    attachItemGroups.clear();
                    attachItemGroups.addAll(result.getGetORDAttachItemGroupListReps());
                    adapter.notifyDataSetChanged();
                }
            });

        }
    };

    /**
     * Handles the delete reply. Failure and parsing follow the list callback, but success shows a
     * toast and reloads instead of editing the list.
     */
    private Callback deleteCallback = new Callback() {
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
            DelORDAttachItemGroupModel parsed = null;
            try {
                // JsonParseException is the parent of Gson's syntax and IO exceptions, so any Gson
                // parse failure leaves the model null.
                parsed = new Gson().fromJson(response.body().string(), DelORDAttachItemGroupModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }
            final DelORDAttachItemGroupModel result = parsed;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.DelORDAttachItemGroup)) return;
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    // autoRefresh runs the OnRefreshListener set in initViews, which clears the
                    // list and requests it again, so the deleted group disappears.
                    refreshLayout.autoRefresh();
                }
            });

        }
    };

    /**
     * Handles the update-all reply. It is read with the same model as delete, and only its live
     * status and error message are checked.
     */
    private Callback updateAllCallback = new Callback() {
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
            DelORDAttachItemGroupModel parsed = null;
            try {
                parsed = new Gson().fromJson(response.body().string(), DelORDAttachItemGroupModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }
            final DelORDAttachItemGroupModel result = parsed;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.UpdateAllORDAttachItemIsSell)) return;
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    // Reloads the list the same way as after a delete, so items that are now on
                    // sale show their new state.
                    refreshLayout.autoRefresh();
                }
            });

        }
    };

    /**
     * Must run after ButterKnife.bind because it uses the bound views, and it ends by sending the
     * first list request.
     */
    private void initViews() {
        adapter = new SetAttachManageAdapter(getContext(), attachItemGroups);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemLongClickListener(deleteClickListener);

        setAttachmanagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        setAttachmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setAttachmanagePageRecyclerview.setAdapter(adapter);
        // A cache size of zero sends rows leaving the screen straight to the recycled pool, so
        // they are rebound when they return.
        setAttachmanagePageRecyclerview.setItemViewCacheSize(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) ends the spinner after 500 ms, however long the reply takes.
                refreshLayout.finishRefresh(500);
                // Forcing loading to false lets a pull send a new request even while one is
                // pending. Both replies then clear and refill the list, so the one that arrives
                // last wins.
                loading = false;
                attachItemGroups.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });

        loadData();

    }

    /**
     * Shows progress and sends the delete for attachItemGroupId; deleteCallback receives the
     * result.
     */
    private void deleteAttachItemGroup() {
        showProgress();
        DeleteAttachItemGroup.deleteAttachItemGroup(getContext(), deleteCallback, companyId, storeId, attachItemGroupId);
    }

    private void loadAttachItemGroups() {
        // Unlike delete and update-all, this shows no progress dialog; the refresh spinner covers
        // the wait.
        AttachItemGroupListFetch.getOrdAttachItemGroupList(getContext(), loadCallback, companyId, storeId, "");
    }

    private void updateAllAttachItemIsSell() {
        showProgress();
        AllAttachItemSellUpdate.updateAllOrdAttachItemIsSell(getContext(), updateAllCallback, companyId, storeId);
    }

    /**
     * Example: two quick calls. The first sets loading and sends; the second returns at once until
     * a callback clears the flag.
     */
    private void loadData() {
        if (loading) return;
        // Redraws before sending, so a list the caller has just cleared shows empty while the
        // reply is pending.
        adapter.notifyDataSetChanged();
        loading = true;
        loadAttachItemGroups();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which serves as the Context for dialogs, intents, toasts
        // and API calls.
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Maps an endpoint to the method that sends its request, so each call re-sends that request
     * with the current ids and the selected group.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDAttachItemGroupList:
                loadAttachItemGroups();
                break;
            case DelORDAttachItemGroup:
                deleteAttachItemGroup();
                break;
            case UpdateAllORDAttachItemIsSell:
                updateAllAttachItemIsSell();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_attachmanage_page);
        ButterKnife.bind(this);

        // A fresh start reads the ids from the intent. A recreated activity reads them from the
        // bundle written in onSaveInstanceState, with empty strings as the default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        }
        else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        commonTitleTextview.setText(getString(R.string.ord_title_SetAttach));
        initViews();

        // The keyboard's send action runs the same search as the search button; an empty keyword
        // only shows a toast.
        setAttachmanagePageKeywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(setAttachmanagePageKeywordText.getText().toString())) {
                        Intent intent = new Intent(getContext(), SetAttachSearchManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("Keyword", setAttachmanagePageKeywordText.getText().toString());
                        startActivity(intent);

                    } else {
                        ToastUtils.show(getContext(), "請輸入附加品項名稱查詢");
                    }
                }
                // Returning false leaves the action unconsumed, so the system may still apply its
                // default handling.
                return false;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent can switch a running instance to other ids. Only non-null extras replace
        // them, and autoRefresh then reloads the list.
        super.onNewIntent(intent);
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
        // Saves the ids under the same keys the intent uses, and onCreate reads them back when the
        // activity is recreated.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    /**
     * The binding class routes all three ids to this handler, and the switch picks the action from
     * the tapped view's id.
     */
    @OnClick({R.id.set_attachmanage_page_update_btn, R.id.set_attachmanage_page_add_btn, R.id.set_attachmanage_page_keyword_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_attachmanage_page_update_btn:
                // Only asks for confirmation under the UpdateAllORDAttachItemIsSell type;
                // onDialogAction sends the request.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.UpdateAllORDAttachItemIsSell, "是否開售已停售的附加品項?",
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
            case R.id.set_attachmanage_page_add_btn:
                Intent addintent = new Intent(getContext(), SetAttachActivity.class);
                addintent.putExtra("ORG_Store_ID", storeId);
                addintent.putExtra("ORG_Company_ID", companyId);
                startActivity(addintent);
                break;

            case R.id.set_attachmanage_page_keyword_search:
                // The keyword is passed exactly as typed, spaces included; only an empty string is
                // refused.
                if (!TextUtils.isEmpty(setAttachmanagePageKeywordText.getText().toString())) {
                    Intent intent = new Intent(getContext(), SetAttachSearchManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("Keyword", setAttachmanagePageKeywordText.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.show(getContext(), "請輸入附加品項名稱查詢");
                }
                break;
        }
    }

    /**
     * Calls super first, then starts the request named by the dialog's action type; any other
     * type, such as Alert, does nothing further here.
     */
    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);

        if (data instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) data;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case DelAttachItemGroup:
                    deleteAttachItemGroup();
                    break;
                case UpdateAllORDAttachItemIsSell:
                    updateAllAttachItemIsSell();
                    break;
            }
        }
    }
}
