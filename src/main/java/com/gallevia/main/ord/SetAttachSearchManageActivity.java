/*
 * Shows the attach item groups that match a search keyword for one store and company, and lets the
 * user open or delete a group or put stopped items back on sale. Store, company and keyword come
 * from the intent or from saved state. onCreate fills the search box, and initViews wires the list
 * adapter and pull-to-refresh before running the first search. Each search goes through
 * refreshData and loadAttachItemGroups, and searchCallback parses the reply off the UI thread,
 * then swaps the shared attachGroupList on it. Delete and sell-update requests start from
 * confirmation dialogs answered in onDialogAction, and each ends by pulling another refresh.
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
import android.view.inputmethod.InputMethodManager;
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

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.order.api.AllAttachItemSellUpdate;
import app.order.api.AttachItemGroupListFetch;
import app.order.api.DeleteAttachItemGroup;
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

public class SetAttachSearchManageActivity extends BaseActivity {

    /**
     * Identify the store and company for every request and for every screen this page opens; they
     * stay empty strings when neither the intent nor the saved state supplies them.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Id of the group picked by a long press, kept here because the delete request is only sent
     * later, once the confirmation dialog returns.
     */
    private String attachGroupId = "";
    /**
     * Last keyword sent to the server; loadAttachItemGroups overwrites it from the search box, and
     * onSaveInstanceState stores this value.
     */
    private String keyword = "";
    /**
     * Keeps refreshData from starting a second search while one is pending; refreshData sets it,
     * every callback clears it, and onRefresh clears it before reloading.
     */
    private boolean loading;

    /**
     * Backing list handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<GetORDAttachItemGroupListRep> attachGroupList = new ArrayList<>();
    private SetAttachManageAdapter adapter;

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
        public void onViewPressed(View v) {
            // The view's tag is read as the row position; -1 means no position and the tap is
            // ignored.
            int pos = (int) v.getTag();

            if (pos != -1) {
                Intent intent = new Intent(getContext(), SetAttachActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                // Sends the tapped group as a Parcelable, with the store and company ids and a
                // page extra naming this screen.
                intent.putExtra("GetORDAttachItemGroupListRep", (Parcelable) attachGroupList.get(pos));
                intent.putExtra("page", "SetAttachSearchManageActivity");
                startActivity(intent);
            }

        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    /**
     * Asks for confirmation before deleting the chosen attach item group.
     */
    private OnIndexChangedListener itemMenuListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int position) {
            if (position != -1) {
                // Only the id is kept; the answer arrives in onDialogAction, which reaches it
                // through deleteAttachItemGroup.
                attachGroupId = attachGroupList.get(position).getORDAttachItemGroupID();
                DialogUtils.showDialog(getContext(),
                        new CommonAlertDialogObject(NotificationType.DelAttachItemGroup,
                                getString(R.string.del_check_AttachItemGroup),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    /**
     * Returns the activity itself, so the dialogs, toasts and adapter here are tied to this
     * screen.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Sends the request that matches the given endpoint again; the three cases are the endpoints
     * that the three callbacks pass to checkApiStatus, and any other endpoint does nothing.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case GetORDAttachItemGroupList:
                loadAttachItemGroups();
                break;
            case DelORDAttachItemGroup:
                deleteAttachItemGroup();
                break;
            case UpdateAllORDAttachItemIsSell:
                updateAllItemIsSell();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_attachmanage_page);
        ButterKnife.bind(this);

        // A restored instance takes the ids and keyword from the saved bundle and ignores the
        // intent; a fresh start copies each intent extra only when it is present, so missing
        // extras keep the empty defaults.
        if (savedInstanceState != null) {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            keyword = savedInstanceState.getString("Keyword", "");

        } else {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("Keyword") != null) {
                keyword = getIntent().getStringExtra("Keyword");
            }
        }
        commonTitleTextview.setText("查詢附加品項");
        // The bulk update and add buttons stay bound and handled in onViewClicked, but are hidden
        // on this search page.
        setAttachmanagePageUpdateBtn.setVisibility(View.GONE);
        setAttachmanagePageAddBtn.setVisibility(View.GONE);

        // The text must be in place before initViews, because the first search it starts reads the
        // keyword from this box.
        setAttachmanagePageKeywordText.setText(keyword);
        initViews();

        // Works like the search button: an empty box gets a toast, and a non-empty one goes
        // through autoRefresh, so the list is cleared before the new search.
        setAttachmanagePageKeywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Every editor action hides the keyboard, but only the send action searches.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(setAttachmanagePageKeywordText.getText().toString())) {
                        refreshLayout.autoRefresh();
                    } else {
                        ToastUtils.show(getContext(), "請輸入附加品項名稱查詢");
                    }
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the manage page with the same store and company, then finishes this screen so
        // it does not stay on the stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), SetAttachManageActivity.class);
            intent.putExtra("ORG_Store_ID", storeId);
            intent.putExtra("ORG_Company_ID", companyId);
            // Return to the manage page, clearing the activities above it
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    /**
     * Takes the ids and keyword from the new intent when present, then pulls a refresh; the search
     * reads the text box, so a keyword extra here does not change what is searched.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("ORG_Store_ID") != null) {
            storeId = intent.getStringExtra("ORG_Store_ID");
        }
        if (intent.getStringExtra("ORG_Company_ID") != null) {
            companyId = intent.getStringExtra("ORG_Company_ID");
        }
        if (intent.getStringExtra("Keyword") != null) {
            keyword = intent.getStringExtra("Keyword");
        }

        refreshLayout.autoRefresh();
    }

    /**
     * Saves the last searched keyword rather than the text now in the box, under the same keys
     * that onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("Keyword", keyword);
        super.onSaveInstanceState(outState);
    }


    @OnClick({R.id.set_attachmanage_page_update_btn, R.id.set_attachmanage_page_add_btn, R.id.set_attachmanage_page_keyword_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_attachmanage_page_update_btn:
                // Asks first; a confirmed dialog comes back through onDialogAction as
                // UpdateAllORDAttachItemIsSell.
                DialogUtils.showDialog(getContext(),
                        new CommonAlertDialogObject(NotificationType.UpdateAllORDAttachItemIsSell,
                                "是否開售已停售的附加品項?",
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
            case R.id.set_attachmanage_page_add_btn:
                // Opens the edit screen without a group extra, unlike a row tap.
                Intent intent = new Intent(getContext(), SetAttachActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
            case R.id.set_attachmanage_page_keyword_search:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if (!TextUtils.isEmpty(setAttachmanagePageKeywordText.getText().toString())) {
                    refreshLayout.autoRefresh();
                } else {
                    ToastUtils.show(getContext(), "請輸入附加品項名稱查詢");
                }
                break;
        }
    }

    /**
     * Init all views and corresponding widgets.
     */
    private void initViews() {
        // The adapter shares attachGroupList, so later clear and addAll calls appear once
        // notifyDataSetChanged is called.
        adapter = new SetAttachManageAdapter(getContext(), attachGroupList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setItemLongClickListener(itemMenuListener);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        setAttachmanagePageRecyclerview.setLayoutManager(mLayoutManager);
        setAttachmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setAttachmanagePageRecyclerview.setAdapter(adapter);
        // A cache size of zero makes off-screen rows be bound again each time they scroll back in.
        setAttachmanagePageRecyclerview.setItemViewCacheSize(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator after 500 ms, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(500);
                // Clearing the flag first lets a pull start a new search even while an earlier one
                // is still pending.
                loading = false;

                attachGroupList.clear();
                adapter.notifyDataSetChanged();
                refreshData();
            }
        });
        // Runs the first search directly, without the pull animation.
        refreshData();
    }

    private void refreshData() {
        // Skips the request while one is pending, for example when it is called again before a
        // callback clears the flag.
        if (loading) {
            return;
        }
        adapter.notifyDataSetChanged();
        loading = true;
        loadAttachItemGroups();
    }

    /**
     * API - search attach item groups by the entered keyword.
     */
    private void loadAttachItemGroups() {
        // The keyword comes from the search box at call time, also when onApiSuccess repeats the
        // search.
        keyword = setAttachmanagePageKeywordText.getText().toString();
        AttachItemGroupListFetch.getOrdAttachItemGroupList(getContext(), searchCallback, companyId, storeId, keyword);
    }

    /**
     * API - delete attach item group.
     */
    private void deleteAttachItemGroup() {
        // The progress shown here is dismissed in deleteCallback.
        showProgress();
        DeleteAttachItemGroup.deleteAttachItemGroup(getContext(), deleteCallback, companyId, storeId, attachGroupId);
    }

    /**
     * Called when onDialogAction
     */
    private void updateAllItemIsSell() {
        // Asks the server to put the store's stopped attach items back on sale; updateCallback
        // handles the reply.
        showProgress();
        AllAttachItemSellUpdate.updateAllOrdAttachItemIsSell(getContext(), updateCallback, companyId, storeId);
    }

    /**
     * Calls the base handler first, then routes confirmed dialogs by their action type; other
     * objects and other types are ignored.
     */
    @Override
    public void onDialogAction(Object objDialogCallBackData) {
        super.onDialogAction(objDialogCallBackData);

        if (objDialogCallBackData instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject obj = (CommonAlertDialogObject) objDialogCallBackData;
            switch (obj.getCommonActionTypeEnum()) {
                case DelAttachItemGroup:
                    deleteAttachItemGroup();
                    break;
                case UpdateAllORDAttachItemIsSell:
                    updateAllItemIsSell();
                    break;
            }
        }
    }

    /**
     * Runs on OkHttp's thread: the body is read and parsed there, and all list and view changes
     * are posted with runOnUiThread. A network failure or an unsuccessful HTTP status sends
     * MSG_ERROR to the shared handler instead.
     */
    private Callback searchCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            loading = false;
            if (response.isSuccessful()) {
                dismissProgress();

                GetORDAttachItemGroupListModel result = null;
                try {
                    // The body can be read only once; an unreadable body or malformed JSON leaves
                    // result null, which the UI step reports as a data error.
                    result = new Gson().fromJson(response.body().string(), GetORDAttachItemGroupListModel.class);
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
                final GetORDAttachItemGroupListModel finalResult = result;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalResult == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert,
                                            getString(R.string.sys_data_error),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When checkApiStatus rejects the status, the reply is dropped and the
                        // list keeps what it held, which after a pull refresh is nothing.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetORDAttachItemGroupList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert,
                                            finalResult.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Replaces the whole list, so a search that returns no groups leaves it
                        // empty.
                        attachGroupList.clear();
                        attachGroupList.addAll(finalResult.getGetORDAttachItemGroupListReps());
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };


    /**
     * Follows the same steps as searchCallback; on success it shows a toast and pulls a refresh so
     * the deleted group leaves the list.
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
            if (response.isSuccessful()) {
                dismissProgress();

                DelORDAttachItemGroupModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), DelORDAttachItemGroupModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final DelORDAttachItemGroupModel finalResult = result;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalResult == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert,
                                            getString(R.string.sys_data_error),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.DelORDAttachItemGroup)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert,
                                            finalResult.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        ToastUtils.show(getContext(), getString(R.string.sys_success));
                        refreshLayout.autoRefresh();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    private Callback updateCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            loading = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            loading = false;
            if (response.isSuccessful()) {
                dismissProgress();

                // The sell-update reply is parsed with the delete model; only its live status and
                // error message are read.
                DelORDAttachItemGroupModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), DelORDAttachItemGroupModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final DelORDAttachItemGroupModel finalResult = result;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalResult == null) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert,
                                            getString(R.string.sys_data_error),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.UpdateAllORDAttachItemIsSell)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert,
                                            finalResult.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        ToastUtils.show(getContext(), getString(R.string.sys_success));
                        // Reloads the current search so the list shows the new sale state.
                        refreshLayout.autoRefresh();
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

}
