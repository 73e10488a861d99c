/*
 * Shows a read-only, keyword-filtered list of product groups, each followed by its products, for a
 * store and company passed in by intent. onCreate restores the ids and keyword, hides the editing
 * buttons and calls initRecyclerView, which builds the adapter over the shared dataList and starts
 * the first load. A search from the keyboard or the search control calls
 * refreshLayout.autoRefresh. The refresh listener then clears the list and goes through reloadData
 * to requestProductList, whose callback flattens the response into dataList on the UI thread. Row
 * callbacks from the adapter either open a detail screen or send a sell-status update, and a
 * successful update reloads the list. The loaded flag stops reloadData from starting a second
 * request until a caller clears it.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.SetProductManageAdapter;
import com.gallevia.apiModel.ord.GetORDProductGroupListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.GetORDProductListRep;
import com.gallevia.object.rep.ord.SetProductManageAdapterObject;
import com.gallevia.widget.ComSTAddBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.api.OrderProductSellUpdate;
import app.order.api.ProductGroupListRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnItemClickListener;
import app.listener.OnStepListener;
import app.listener.OnValueChangedListener;
import app.listener.OnViewActionListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品查詢 Activity
 */
public class SetProductSearchManageActivity extends BaseActivity {

    /**
     * Each of these fields is filled by ButterKnife.bind in onCreate, so none may be used before
     * that call.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_productmanage_page_update_btn)
    TextView setProductmanagePageUpdateBtn;
    @BindView(R.id.set_productmanage_page_add_btn)
    TextView setProductmanagePageAddBtn;
    @BindView(R.id.set_productmanage_page_keyword_text)
    EditText setProductmanagePageKeywordText;
    @BindView(R.id.set_productmanage_page_recyclerview)
    RecyclerView setProductmanagePageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.set_productmanage_page_add_group_btn)
    ComSTAddBtn setProductmanagePageAddGroupBtn;

    /**
     * Set when reloadData starts a request. Only the refresh listener and a successful status
     * update clear it, and each then calls reloadData again.
     */
    private boolean loaded;
    private SetProductManageAdapter adapter;
    private String storeId = "";
    private String companyId = "";
    private String keyword = "";

    /**
     * This same list instance is handed to the adapter, so every clear or add here changes what
     * the adapter shows. Each change is followed by notifyDataSetChanged.
     */
    private List<SetProductManageAdapterObject> dataList = new ArrayList<>();

    /**
     * Assigned in initRecyclerView. onNewIntent checks it for null because it reads the first
     * visible row from it.
     */
    private LinearLayoutManager layoutManager = null;
    /**
     * Holds a position taken from layoutManager.findFirstVisibleItemPosition() when a new intent arrives. The next
     * successful list load applies it once and resets it to 0, and 0 means nothing is pending.
     */
    private int scrollPosition = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Both network callbacks pass GetORDProductGroupList to checkApiStatus. A success notified for
     * that endpoint re-runs the list request, and any other endpoint is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDProductGroupList:
                requestProductList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_productmanage_page);
        ButterKnife.bind(this);
        // On first launch, only extras that are present replace the empty defaults. On recreation,
        // the values come from onSaveInstanceState and default to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("Keyword") != null) {
                keyword = getIntent().getStringExtra("Keyword");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            keyword = savedInstanceState.getString("Keyword", "");
        }

        commonTitleTextview.setText("商品查詢");
        // requestProductList reads the search text from this EditText, so prefilling it makes the
        // passed-in keyword the first search term.
        setProductmanagePageKeywordText.setText(keyword);

        // The editing controls are hidden, and the adapter is set read-only in initRecyclerView,
        // so this screen only searches and navigates.
        setProductmanagePageAddGroupBtn.setVisibility(View.GONE);
        setProductmanagePageUpdateBtn.setVisibility(View.GONE);
        setProductmanagePageAddBtn.setVisibility(View.GONE);

        // initRecyclerView starts the first request, so it has to run after the ids are read and
        // the keyword text is set.
        initRecyclerView();
        setProductmanagePageKeywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard is hidden for every editor action, but only IME_ACTION_SEND starts
                // a search.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    // Empty text shows a prompt and sends no request. Text of spaces alone passes,
                    // because TextUtils.isEmpty checks only for null or zero length.
                    if (!TextUtils.isEmpty(setProductmanagePageKeywordText.getText().toString())) {
                        refreshLayout.autoRefresh();
                    } else
                        ToastUtils.show(getContext(), "請輸入商品名稱查詢");

                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return false;
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens SetProductManageActivity with the current store and company ids and then
        // finishes this screen. The flags ask Android to reuse an existing instance of that
        // activity instead of stacking a new one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), SetProductManageActivity.class);
            intent.putExtra("ORG_Store_ID", storeId);
            intent.putExtra("ORG_Company_ID", companyId);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the extras present in the new intent replace the current values; missing ones keep
        // their earlier values.
        if (intent.getStringExtra("ORG_Store_ID") != null) {
            storeId = intent.getStringExtra("ORG_Store_ID");
        }
        if (intent.getStringExtra("ORG_Company_ID") != null) {
            companyId = intent.getStringExtra("ORG_Company_ID");
        }
        if (intent.getStringExtra("Keyword") != null) {
            keyword = intent.getStringExtra("Keyword");
        }
        // The first visible row is captured before autoRefresh clears the list. For example, a
        // value of 7 makes the next successful load scroll to row 7. A value of 0, or -1 when
        // nothing is visible, leaves nothing pending, because only values above 0 are applied.
        if (layoutManager != null) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition();
        }
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These three keys are the ones onCreate reads back when the activity is recreated.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("Keyword", keyword);
        super.onSaveInstanceState(outState);
    }

    /**
     * Of the clicks routed here, only the keyword-search id has a case. Any other id falls through
     * the switch and does nothing.
     */
    @OnClick({2131232988, 2131232993, 2131232990})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_productmanage_page_keyword_search:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // This is the same empty-text check as the keyboard send action, so both search
                // entry points behave alike.
                if (!TextUtils.isEmpty(setProductmanagePageKeywordText.getText().toString())) {
                    refreshLayout.autoRefresh();
                } else
                    ToastUtils.show(getContext(), "請輸入商品名稱查詢");
                break;
        }
    }

    /**
     * Without this guard, every call would send a request. Callers that want a fresh load set
     * loaded to false and clear dataList first.
     */
    private void reloadData() {
        if (loaded) return;
        adapter.notifyDataSetChanged();
        loaded = true;
        requestProductList();
    }

    private void initRecyclerView() {
        adapter = new SetProductManageAdapter(getContext(), dataList);
        // The four adapter hooks are filled by listeners whose names do not match their setters.
        // For example, setItemClickListener receives tagClickListener and setDataObserver receives
        // itemClickListener.
        adapter.setItemClickListener(tagClickListener);
        adapter.setDataObserver(itemClickListener);
        adapter.setViewHolderListener(itemMoreClickListener);
        adapter.setSwipeListener(itemChildClickListener);
        adapter.setReadOnly(true);
        layoutManager = new LinearLayoutManager(getContext());
        setProductmanagePageRecyclerview.setLayoutManager(layoutManager);
        setProductmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        setProductmanagePageRecyclerview.setAdapter(adapter);

        // With a view cache of 0, rows that scroll off screen are not held in the cache, so they
        // are bound again through the adapter when they return.
        setProductmanagePageRecyclerview.setItemViewCacheSize(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) ends the pull-to-refresh animation after 500 ms whether or
                // not the request has finished. The progress indicator from showProgress is
                // handled separately.
                refreshLayout.finishRefresh(500);
                // The flag and the list are reset before reloadData so that its guard lets the
                // request through and old rows vanish while it runs.
                loaded = false;
                dataList.clear();
                adapter.notifyDataSetChanged();
                reloadData();
            }
        });
        // This is the first load of the screen. It happens during onCreate because
        // initRecyclerView is called there.
        reloadData();
    }

    private OnViewActionListener tagClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            Intent intent;
            // The row position is read from the view's tag, which must hold an Integer; a missing
            // tag would fail on unboxing.
            int position = (int) v.getTag();

            //RecyclerView 點不到物件會回傳 -1，跳過點擊事件
            if (position == -1) return;

            // A group row with a non-empty group ID opens SetORDProductGroupActivity with the
            // whole rep. A product row opens SetProductActivity with its product and store-map
            // ids. Any other row type, such as NoData, does nothing.
            SetProductManageAdapterObject object = dataList.get(position);
            if (object.getObject() instanceof GetORDProductGroupListRep) {
                GetORDProductGroupListRep rep = (GetORDProductGroupListRep) object.getObject();
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDProductGroupID())))
                    return;

                intent = new Intent(getContext(), SetORDProductGroupActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("GetORDProductGroupListRep", rep);

            } else if (object.getObject() instanceof GetORDProductListRep) {
                GetORDProductListRep rep = (GetORDProductListRep) object.getObject();
                intent = new Intent(getContext(), SetProductActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORD_Product_ID", rep.getORDProductID());
                intent.putExtra("ORD_ProductStoreMap_ID", rep.getoRDProductStoreMapID());
            } else {
                return;
            }
            // Only the two branches above reach this point, and each adds the same extra naming
            // this screen as the caller.
            intent.putExtra("Page", "SetProductSearchManageActivity");
            startActivity(intent);
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent;

            //RecyclerView 點不到物件會回傳 -1，跳過點擊事件
            if (position == -1) return;

            SetProductManageAdapterObject object = dataList.get(position);
            // Only group rows react here. A group row with a non-empty ID opens SetProductActivity
            // by group ID and passes no Page extra. Product and NoData rows are ignored.
            if (object.getObject() instanceof GetORDProductGroupListRep) {
                GetORDProductGroupListRep rep = (GetORDProductGroupListRep) object.getObject();
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDProductGroupID())))
                    return;

                intent = new Intent(getContext(), SetProductActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORD_ProductGroup_ID", rep.getORDProductGroupID());
                startActivity(intent);
            }
        }
    };

    private OnValueChangedListener itemMoreClickListener = new OnValueChangedListener() {
        @Override
        public void onValueChanged(int position) {
            //RecyclerView 點不到物件會回傳 -1，跳過點擊事件
            if (position == -1) return;

            SetProductManageAdapterObject object = dataList.get(position);
            // For a product row with a non-empty product ID, this callback sends status "0", while
            // the onStep callback below sends "1" for the same kind of row.
            if (object.getObject() instanceof GetORDProductListRep) {
                GetORDProductListRep rep = (GetORDProductListRep) object.getObject();
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDProductID())))
                    return;
                updateProductStatus(rep, "0");
            }
        }
    };

    private OnStepListener itemChildClickListener = new OnStepListener() {
        @Override
        public void onStep(int position) {
            //RecyclerView 點不到物件會回傳 -1，跳過點擊事件
            if (position == -1) return;

            SetProductManageAdapterObject object = dataList.get(position);
            if (object.getObject() instanceof GetORDProductListRep) {
                GetORDProductListRep rep = (GetORDProductListRep) object.getObject();
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getORDProductID())))
                    return;
                updateProductStatus(rep, "1");
            }
        }
    };

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
    }

    private void requestProductList() {
        showProgress();
        // The keyword is refreshed from the EditText on every request, so onSaveInstanceState
        // stores the text last searched rather than the text from the intent.
        keyword = setProductmanagePageKeywordText.getText().toString();
        // The result arrives in productSearchCallback on an OkHttp background thread, not on the
        // UI thread.
        ProductGroupListRequest.fetch(getContext(), productSearchCallback, companyId, storeId, keyword);
    }

    private Callback productSearchCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // A transport failure such as no connection is reported to the handler as MSG_ERROR,
            // and the list is left unchanged.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-successful response is passed to handler with MSG_ERROR and processing stops.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();
            GetORDProductGroupListModel result = null;
            // Either a body read error or malformed JSON leaves result null, and the UI runnable
            // turns that into the generic data-error dialog.
            try {
                result = new Gson().fromJson(response.body().string(), GetORDProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDProductGroupListModel finalResult = result;
            // dataList and the adapter are changed only inside this runnable, so the list shown
            // and the adapter's data stay in step on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (null == finalResult) {
                        //例外處理對話框
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), object);
                    } else {
                        // When checkApiStatus rejects the live status, processing stops here and
                        // the list keeps its current contents.
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetORDProductGroupList)) {
                            return;
                        }
                        // An empty error message is treated as success, and any other message is
                        // shown in an alert.
                        if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            // Groups and products are flattened into one list, with each group
                            // header placed before its products. For example, group A with
                            // products A1 and A2 and group B with none give the four rows A, A1,
                            // A2, B.
                            dataList.clear();
                            for (GetORDProductGroupListRep groupRep : finalResult.getGetORDProductGroupListReps()) {
                                dataList.add(new SetProductManageAdapterObject(SetProductManageAdapterObject.Type.Group, groupRep));
                                for (GetORDProductListRep productRep : groupRep.getGetORDProductListReps()) {
                                    dataList.add(new SetProductManageAdapterObject(SetProductManageAdapterObject.Type.Product, productRep));
                                }
                            }
                            if (dataList.size() == 0) {
                                // When there are no groups, the list gets a single NoData row. No
                                // click callback acts on it, because it is neither a group rep nor
                                // a product rep.
                                dataList.add(new SetProductManageAdapterObject(SetProductManageAdapterObject.Type.NoData, ""));
                            }
                            adapter.notifyDataSetChanged();
                            // A pending scroll position is applied once and then reset, so later
                            // reloads keep the list at its current position.
                            if (scrollPosition > 0) {
                                setProductmanagePageRecyclerview.scrollToPosition(scrollPosition);
                                scrollPosition = 0;
                            }
                        } else {
                            //例外處理對話框
                            CommonAlertDialogObject object = new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), object);
                        }
                    }
                }
            });
        }
    };

    private void updateProductStatus(GetORDProductListRep rep, String status) {
        showProgress();
        // The request identifies the product by its store-map ID; the product ID is only checked
        // for being non-empty by the callers.
        OrderProductSellUpdate.updateOrdProductIsSell(getContext(), productStatusCallback, companyId, storeId, rep.getoRDProductStoreMapID(), status);
    }

    private Callback productStatusCallback = new Callback() {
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
            GetORDProductGroupListModel result = null;
            try {
                // The status-update response is parsed into the same model as the list response,
                // and this handler reads only its live status and error message.
                result = new Gson().fromJson(response.body().string(), GetORDProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDProductGroupListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (null == finalResult) {
                        //例外處理對話框
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), object);
                    } else {
                        if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetORDProductGroupList)) {
                            return;
                        }
                        if (TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            ToastUtils.show(getContext(), getString(R.string.sys_success));
                            // After a successful update, the list is reset and reloaded in full,
                            // so the changed row shows the state returned by the server.
                            loaded = false;
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                            reloadData();
                        } else {
                            //例外處理對話框
                            CommonAlertDialogObject object = new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), object);
                        }
                    }
                }
            });
        }
    };
}
