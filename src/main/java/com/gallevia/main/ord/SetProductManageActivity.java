/*
 * Shows a store's product groups and their products as one flat list. The list comes from a
 * group-list request and is rebuilt from scratch on each refresh. The store id, company id and a
 * settings model come in through intent extras and are kept across recreation in the saved-state
 * bundle; the ids go with each request and activity opened from here. Row taps open a group or
 * product editor, two per-row hooks change one product's sell flag, and a dialog's selection list
 * drives a batch update; both kinds of update end by clearing the list and fetching it again. The
 * OkHttp callbacks read and parse responses on a background thread and hand all list, dialog and
 * toast work to runOnUiThread.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.gallevia.apiModel.ord.GetORDSettingModel;
import com.gallevia.dialog.ord.UpdateAllORDProductIsSellDialogFragment;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.GetORDProductListRep;
import com.gallevia.object.rep.ord.SetProductManageAdapterObject;
import com.gallevia.widget.ComSTAddBtn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.api.OrderProductSellUpdate;
import app.order.api.OrderSettingRequest;
import app.order.api.ProductGroupListRequest;
import app.order.api.UpdateAllProductSellStatusRequest;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;
import app.listener.OnStepListener;
import app.listener.OnValueChangedListener;
import app.listener.OnViewActionListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Uses the inherited members handler, MSG_ERROR, showProgress, dismissProgress and checkApiStatus
 * for progress and error handling, since none of them is declared in this class.
 */
public class SetProductManageActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_productmanage_page_add_btn)
    TextView setProductmanagePageAddBtn;
    @BindView(R.id.set_productmanage_page_add_group_btn)
    ComSTAddBtn setProductmanagePageAddGroupBtn;
    @BindView(R.id.set_productmanage_page_recyclerview)
    RecyclerView setProductmanagePageRecyclerview;
    @BindView(R.id.set_productmanage_page_update_btn)
    TextView setProductmanagePageUpdateBtn;
    @BindView(R.id.set_productmanage_page_keyword_text)
    EditText setProductmanagePageKeywordText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty until read from the intent or the saved state, and sent as-is with every request, so a
     * launch without extras queries with empty ids.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Stays null when neither the intent nor the saved state carried it; onCreate then calls
     * requestSetting, and settingCallback assigns the parsed result here.
     */
    private GetORDSettingModel settingModel = null;

    /**
     * Stops reloadProductList from starting a second fetch; it is set before a fetch and cleared
     * only by the refresh listener and the two update callbacks, just before they reload.
     */
    private boolean isLoading;
    private SetProductManageAdapter adapter;
    /**
     * Backing list shared with the adapter: each group entry is followed directly by its product
     * entries, so an adapter position indexes straight into this list. Example: group A with two
     * products and group B with one give 0 = A, 1 and 2 = A's products, 3 = B, 4 = B's product.
     */
    private List<SetProductManageAdapterObject> items = new ArrayList<>();
    private LinearLayoutManager layoutManager = null;
    /**
     * Index of the first visible row, taken in onNewIntent; productListCallback scrolls back to it
     * after rebuilding and resets it to 0, so 0 means there is nothing to restore.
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
     * Only the group-list endpoint is handled, by sending the product list request again; other
     * endpoints fall through and are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case GetORDProductGroupList:
                requestProductList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_productmanage_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so values come from the launching intent, and missing
        // extras keep the empty-string or null defaults. On recreation the bundle written by
        // onSaveInstanceState is read instead, with empty strings as fallbacks for the ids.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableExtra("GetORDSettingModel") != null) {
                settingModel = getIntent().getParcelableExtra("GetORDSettingModel");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            settingModel = savedInstanceState.getParcelable("GetORDSettingModel");
        }

        commonTitleTextview.setText(getString(R.string.ord_product_set));
        setProductmanagePageAddGroupBtn.getAddTextview().setText(getString(R.string.ord_product_add_attach));
        // The add-group button opens the group editor with ids and settings but no group extra,
        // unlike a group row tap, which also passes the tapped group.
        setProductmanagePageAddGroupBtn.getAddTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SetORDProductGroupActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("GetORDSettingModel", settingModel);
                startActivity(intent);
            }
        });

        // initViews builds the adapter and sends the first list fetch; requestSetting runs next to
        // it only when no settings model arrived.
        initViews();

        if (settingModel == null) {
            requestSetting();
        }

        // The keyboard's send action runs the same keyword check as the search button: a non-empty
        // keyword opens the search screen with it, and an empty one shows a toast. Returning false
        // means the action is not reported as consumed.
        setProductmanagePageKeywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(setProductmanagePageKeywordText.getText().toString())) {
                        Intent intent = new Intent(getContext(), SetProductSearchManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        intent.putExtra("Keyword", setProductmanagePageKeywordText.getText().toString());
                        startActivity(intent);
                    } else {
                        ToastUtils.show(getContext(), "請輸入商品名稱查詢");
                    }
                }

                return false;
            }
        });
    }

    /**
     * Runs when a new intent is delivered to this existing instance. Non-null extras replace the
     * stored ids and settings, the first visible row is remembered, and autoRefresh triggers the
     * refresh listener, which rebuilds the list.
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
        if (intent.getParcelableExtra("GetORDSettingModel") != null) {
            settingModel = intent.getParcelableExtra("GetORDSettingModel");
        }

        // layoutManager is null until initViews has run.
        if (layoutManager != null) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition();
        }

        refreshLayout.autoRefresh();
    }

    /**
     * Writes the three values that onCreate reads back when savedInstanceState is non-null; the
     * keys here must match the ones read there.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("GetORDSettingModel", settingModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * The sort screen gets only the two ids. The search button sends the typed keyword only when
     * it is non-empty. The update button shows a dialog fragment that gets the settings model.
     */
    @OnClick({R.id.set_productmanage_page_add_btn, R.id.set_productmanage_page_keyword_search, R.id.set_productmanage_page_update_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.set_productmanage_page_add_btn:
                intent = new Intent(getContext(), SetProductSortActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
            case R.id.set_productmanage_page_keyword_search:
                if (!TextUtils.isEmpty(setProductmanagePageKeywordText.getText().toString())) {
                    intent = new Intent(getContext(), SetProductSearchManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("Keyword", setProductmanagePageKeywordText.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.show(getContext(), "請輸入商品名稱查詢");
                }
                break;
            case R.id.set_productmanage_page_update_btn:
                UpdateAllORDProductIsSellDialogFragment fragment = new UpdateAllORDProductIsSellDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("GetORDSettingModel", settingModel);
                fragment.setArguments(bundle);

                // onDialogAction below turns a List result into the batch update request.
                getSupportFragmentManager().beginTransaction().add(fragment, "UpdateAllORDProductIsSellDialogFragment").commit();
                break;
        }
    }

    /**
     * Connects four adapter callbacks: a row tap opens an editor, the data-observer hook opens a
     * group's products, and the view-holder and swipe hooks send a product's sell flag as "0" or
     * "1".
     */
    private void initViews() {
        adapter = new SetProductManageAdapter(getContext(), items);
        adapter.setItemClickListener(rowClickListener);
        adapter.setDataObserver(groupActionListener);
        adapter.setViewHolderListener(productSellOnListener);
        adapter.setSwipeListener(productSellOffListener);

        layoutManager = new LinearLayoutManager(getContext());
        setProductmanagePageRecyclerview.setLayoutManager(layoutManager);
        setProductmanagePageRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        setProductmanagePageRecyclerview.setAdapter(adapter);
        // With a cache size of 0, every row that scrolls back into view is rebound from items
        // instead of reusing an off-screen cached view.
        setProductmanagePageRecyclerview.setItemViewCacheSize(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // finishRefresh(500) closes the pull indicator after 500 ms, whether or not the
                // fetch below has returned.
                refreshLayout.finishRefresh(500);

                // Clearing isLoading first lets reloadProductList start even if an earlier fetch
                // left the flag set; clearing items empties the screen until the new response
                // arrives.
                isLoading = false;
                items.clear();
                adapter.notifyDataSetChanged();

                reloadProductList();
            }
        });

        // First fetch, made once the views are set up.
        reloadProductList();
    }

    // 刷新
    private void reloadProductList() {
        // Returns without a request while the flag is set; otherwise it notifies the adapter about
        // the current items and sets the flag before requesting.
        if (isLoading) {
            return;
        }
        adapter.notifyDataSetChanged();

        isLoading = true;

        requestProductList();
    }

    private void requestProductList() {
        // The progress shown here is dismissed in productListCallback. On failure or a non-success
        // response, the callback posts MSG_ERROR to handler instead.
        showProgress();
        // Both reloadProductList and onApiSuccess come through here, but only reloadProductList
        // sets isLoading first.
        ProductGroupListRequest.fetch(getContext(),
                productListCallback,
                companyId,
                storeId,
                ""
        );
    }

    /**
     * Runs without a progress indicator; the response only fills settingModel, which is later
     * passed to the group editor and the update dialog.
     */
    private void requestSetting() {
        OrderSettingRequest.fetch(getContext(),
                settingCallback,
                companyId,
                storeId
        );
    }

    /**
     * Sends one product's sell flag keyed by its store-map id, not its product id;
     * sellStatusCallback handles the reply and reloads the whole list on success.
     */
    private void updateProductSellStatus(GetORDProductListRep ordProductListRep, String isSell) {
        showProgress();
        OrderProductSellUpdate.updateOrdProductIsSell(getContext(),
                sellStatusCallback,
                companyId,
                storeId,
                ordProductListRep.getoRDProductStoreMapID(),
                isSell
        );
    }

    /**
     * The adapter stores the row position in the view's tag, and -1 is ignored. Group rows open
     * the group editor with the group and settings, product rows open the product editor with the
     * product and store-map ids, and any other row object does nothing.
     */
    private OnViewActionListener rowClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {

            int pos = (int) view.getTag();

            if (pos != -1) {
                SetProductManageAdapterObject object = items.get(pos);

                Intent intent = null;

                if (object.getObject() instanceof GetORDProductGroupListRep) {// 群組
                    GetORDProductGroupListRep listRep = (GetORDProductGroupListRep) object.getObject();
                    // A group without an id is not opened.
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(listRep.getORDProductGroupID()))) {
                        return;
                    }

                    intent = new Intent(getContext(), SetORDProductGroupActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("GetORDProductGroupListRep", listRep);
                    intent.putExtra("GetORDSettingModel", settingModel);
                } else if (object.getObject() instanceof GetORDProductListRep) {// 商品
                    GetORDProductListRep listRep = (GetORDProductListRep) object.getObject();

                    intent = new Intent(getContext(), SetProductActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORD_Product_ID", listRep.getORDProductID());
                    intent.putExtra("ORD_ProductStoreMap_ID", listRep.getoRDProductStoreMapID());
                } else {
                    return;
                }

                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    /**
     * Unlike a row tap, a group row here opens SetProductActivity with the group id in place of a
     * product id. Product rows and groups without an id are ignored.
     */
    private OnItemClickListener groupActionListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            if (position != -1) {
                SetProductManageAdapterObject object = items.get(position);

                Intent intent = null;

                if (object.getObject() instanceof GetORDProductGroupListRep) {
                    GetORDProductGroupListRep listRep = (GetORDProductGroupListRep) object.getObject();
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(listRep.getORDProductGroupID()))) {
                        return;
                    }

                    intent = new Intent(getContext(), SetProductActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("ORD_ProductGroup_ID", listRep.getORDProductGroupID());
                } else {
                    return;
                }

                startActivity(intent);
            }
        }
    };

    /**
     * Sends sell flag "0" for a product row; group rows and products without an id are skipped.
     */
    private OnValueChangedListener productSellOnListener = new OnValueChangedListener() {
        @Override
        public void onValueChanged(int position) {
            if (position != -1) {
                SetProductManageAdapterObject object = items.get(position);
                if (object.getObject() instanceof GetORDProductListRep) {
                    GetORDProductListRep listRep = (GetORDProductListRep) object.getObject();
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(listRep.getORDProductID()))) {
                        return;
                    }

                    updateProductSellStatus(listRep, "0");
                }
            }
        }
    };

    /**
     * The same checks as the hook above, but this one sends sell flag "1".
     */
    private OnStepListener productSellOffListener = new OnStepListener() {
        @Override
        public void onStep(int position) {
            if (position != -1) {
                SetProductManageAdapterObject object = items.get(position);
                if (object.getObject() instanceof GetORDProductListRep) {
                    GetORDProductListRep listRep = (GetORDProductListRep) object.getObject();
                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(listRep.getORDProductID()))) {
                        return;
                    }

                    updateProductSellStatus(listRep, "1");
                }
            }
        }
    };

    /**
     * Runs on OkHttp's background thread: reading the body and parsing JSON happen here, and all
     * list and dialog work is posted to the main thread. A transport failure or a non-2xx status
     * sends MSG_ERROR to the inherited handler instead.
     */
    private Callback productListCallback = new Callback() {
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

            // A read or parse exception is only logged, which leaves the model null, and the UI
            // step then reports a data error.
            GetORDProductGroupListModel l = null;

            try {
                l = new Gson().fromJson(response.body().string(), GetORDProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a local that is never reassigned, so the Runnable can capture it.
            GetORDProductGroupListModel model = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (model == null) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }

                    // When checkApiStatus returns false, no list change or dialog follows here.
                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetORDProductGroupList)) {
                        return;
                    }

                    // A non-empty error message is shown as an alert, and the current items stay
                    // as they are.
                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                model.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }

                    // items is cleared and refilled only on the main thread, so it stays in step
                    // with the adapter that reads it.
                    items.clear();

                    // Each group is followed immediately by its products, in the order the
                    // response lists them.
                    for (GetORDProductGroupListRep group : model.getGetORDProductGroupListReps()) {
                        items.add(new SetProductManageAdapterObject(SetProductManageAdapterObject.Type.Group, group));

                        for (GetORDProductListRep product : group.getGetORDProductListReps()) {
                            items.add(new SetProductManageAdapterObject(SetProductManageAdapterObject.Type.Product, product));
                        }
                    }

                    adapter.notifyDataSetChanged();

                    // Restores the row remembered by onNewIntent once, then clears it, so later
                    // refreshes start at the top.
                    if (scrollPosition > 0) {
                        setProductmanagePageRecyclerview.scrollToPosition(scrollPosition);
                        scrollPosition = 0;
                    }
                }
            });
        }
    };

    /**
     * Assigns settingModel straight from the parsed body. A read or parse exception leaves it at
     * its earlier value, which is null when onCreate started this request.
     */
    private Callback settingCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {

        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status returns here with no message and no dialog.
            if (!response.isSuccessful()) {
                return;
            }

            try {
                settingModel = new Gson().fromJson(response.body().string(), GetORDSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (settingModel == null) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }

                    // When checkApiStatus returns false, no dialog follows here.
                    if (!checkApiStatus(settingModel.getLiveStatus(), ApiEndpoint.GetORDSetting)) {
                        return;
                    }

                    // An empty error message counts as success, so nothing is shown; only a
                    // non-empty message leads to the alert below.
                    if (TextUtils.isEmpty(settingModel.getErrorMsg())) {
                        return;
                    }

                    CommonAlertDialogObject object = new CommonAlertDialogObject(
                            NotificationType.Alert,
                            settingModel.getErrorMsg(),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                    );

                    DialogUtils.showDialog(getContext(), object);
                }
            });
        }
    };

    /**
     * Turns a List result into five flags, each "0" unless its exact name appears. Example:
     * ["Takeout", "IsSell"] gives takeout 1, delivery 0, dining 0, reserveDining 0, isSell 1.
     * Duplicate or unknown names change nothing, and an empty list sends all zeros. Other data is
     * left to the superclass call.
     */
    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);

        if (data instanceof List) {
            String takeout = "0";
            String delivery = "0";
            String dining = "0";
            String reserveDining = "0";
            String isSell = "0";

            // Unchecked cast: every element is compared as a String with equals, so an element of
            // another type matches no name.
            List<String> results = (List<String>) data;
            if (results.size() > 0) {
                for (int count = 0; count < results.size(); count++) {
                    if ("Takeout".equals(results.get(count))) {
                        takeout = "1";
                    } else if ("Delivery".equals(results.get(count))) {
                        delivery = "1";
                    } else if ("Dining".equals(results.get(count))) {
                        dining = "1";
                    } else if ("ReserveDining".equals(results.get(count))) {
                        reserveDining = "1";
                    } else if ("IsSell".equals(results.get(count))) {
                        isSell = "1";
                    }
                }
            }

            submitBatchUpdate(takeout, delivery, dining, reserveDining, isSell);
        }
    }

    /**
     * Sends all five flags for the store in one request; batchUpdateCallback shows a toast and
     * reloads on success.
     */
    private void submitBatchUpdate(String takeout, String delivery, String dining, String reserveDining, String isSell) {
        showProgress();
        UpdateAllProductSellStatusRequest.fetch(getContext(),
                batchUpdateCallback,
                companyId,
                storeId,
                takeout,
                delivery,
                dining,
                reserveDining,
                isSell
        );
    }

    /**
     * Parses the reply as a group-list model and runs the same null, status and error-message
     * checks as productListCallback, but does not use its groups. On success it shows a toast and
     * runs the same clear-and-reload steps as a pull-to-refresh.
     */
    private Callback batchUpdateCallback = new Callback() {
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

            GetORDProductGroupListModel l = null;

            try {
                l = new Gson().fromJson(response.body().string(), GetORDProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            GetORDProductGroupListModel model = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (model == null) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }

                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetORDProductGroupList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                model.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }


                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    // Clearing isLoading before reloadProductList lets the reload start even
                    // though the flag may still be set from the last list fetch.
                    isLoading = false;
                    items.clear();
                    adapter.notifyDataSetChanged();

                    reloadProductList();
                }
            });
        }
    };

    /**
     * Handles the reply to a single product's sell-flag change with the same parsing and checks as
     * batchUpdateCallback; on success the whole list is cleared and fetched again, not just the
     * changed row.
     */
    private Callback sellStatusCallback = new Callback() {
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

            GetORDProductGroupListModel l = null;

            try {
                l = new Gson().fromJson(response.body().string(), GetORDProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            GetORDProductGroupListModel model = l;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (model == null) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }

                    if (!checkApiStatus(model.getLiveStatus(), ApiEndpoint.GetORDProductGroupList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                model.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );

                        DialogUtils.showDialog(getContext(), object);
                        return;
                    }


                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    // The same reset as the batch callback, so reloadProductList is not skipped
                    // because of the flag.
                    isLoading = false;
                    items.clear();
                    adapter.notifyDataSetChanged();

                    reloadProductList();
                }
            });
        }
    };
}
