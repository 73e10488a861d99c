/*
 * Builds or edits a store order. The user picks products from a catalog that is fetched per group
 * and shown as a group list beside one flat product list, and the chosen lines collect in a cart.
 * onCreate reads the company, store and order ids, wires the three lists and loads the catalog.
 * When an order id is present, the existing order is then fetched and its lines are merged in.
 * Every quantity change updates two things together: the cart lines in addStoreReq and the
 * per-product counters on productReps. updateTotalProduct redraws the totals after each change.
 * Products with attachments go through a separate choice screen and come back through onNewIntent.
 * Sending removes zero-quantity lines, asks the server for a final calculation, and on success
 * opens the finish screen.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.gallevia.adapter.ordec.AddStoreORDECProductInfoCarAdapter;
import com.gallevia.adapter.ordec.AddStoreORDECProductInfoGroupAdapter;
import com.gallevia.adapter.ordec.AddStoreORDECProductInfoProductAdapter;
import com.gallevia.apiModel.ordec.CheckStoreFinalCalculationORDECInfoCartModel;
import com.gallevia.apiModel.ordec.GetStoreORDECProductGroupListModel;
import com.gallevia.apiModel.ordec.StoreGetORDECInfoModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.GetORDECInfoProductAttachRep;
import com.gallevia.object.rep.ordec.GetORDECInfoProductGroupRep;
import com.gallevia.object.rep.ordec.GetORDECInfoProductRep;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachGroupRep;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachRep;
import com.gallevia.object.rep.ordec.StoreORDECProductGroupRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;
import com.gallevia.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.gallevia.object.req.ordec.AddORDECInfoProductMapReq;
import com.gallevia.object.req.ordec.AddStoreORDECInfoReq;

import app.ordec.api.CheckStoreFinalCalculationOrdecApi;
import app.ordec.api.ProductGroupListRequest;
import app.ordec.api.StoreOrderInfo;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.OnItemClickListener;
import app.listener.OnItemDecreaseListener;
import app.listener.OnViewActionListener;

import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import scroll.EndlessScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The catalog lists, the cart request and the adapters are shared by the click listeners, the
 * three network callbacks and onNewIntent. All of these run on the main thread, apart from the
 * parsing step inside each callback.
 */
public class AddStoreORDECProductInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_store_ordecproductinfo_page_group_recyclerview)
    RecyclerView addStoreOrdecproductinfoPageGroupRecyclerview;
    @BindView(R.id.add_store_ordecproductinfo_page_product_recyclerview)
    RecyclerView addStoreOrdecproductinfoPageProductRecyclerview;
    @BindView(R.id.add_store_ordecproductinfo_page_total_product)
    TextView addStoreOrdecproductinfoPageTotalProduct;
    @BindView(R.id.add_store_ordecproductinfo_page_car_recyclerview)
    RecyclerView addStoreOrdecproductinfoPageCarRecyclerview;
    @BindView(R.id.add_store_ordecproductinfo_page_car_relativelayout)
    RelativeLayout addStoreOrdecproductinfoPageCarRelativelayout;
    @BindView(R.id.add_store_ordecproductinfo_page_add_btn)
    TextView addStoreOrdecproductinfoPageAddBtn;
    @BindView(R.id.add_store_ordecproductinfo_page_sent_btn)
    Button addStoreOrdecproductinfoPageSentBtn;

    /**
     * Stops loadProductGroups from starting a second catalog request while one is open. It is set
     * there and cleared on every failure and response path of the catalog and order callbacks.
     */
    private boolean isRequesting;
    /**
     * Empty when creating a new order. When set, the existing order is fetched after the catalog
     * loads and its lines are merged into the cart while the cart is still empty.
     */
    private String ordECInfoId = "";
    /**
     * Sent with every API request and forwarded to the finish screen. It stays empty when the
     * intent carries no such extra.
     */
    private String orgStoreId = "";
    private String orgCompanyId = "";
    /**
     * The catalog groups, refilled in place by productGroupCallback because the group adapter
     * holds this same list. The select flag marks the group highlighted in the group list.
     */
    private List<StoreORDECProductGroupRep> groupReps = new ArrayList<>();
    /**
     * Holds every group's products in one list, in group order, so an index here is a row position
     * in the product adapter. A product's quantity is the sum of its cart lines. The field is an
     * ArrayList because it is passed with putParcelableArrayListExtra.
     */
    private ArrayList<StoreORDECProductRep> productReps = new ArrayList<>();
    /**
     * The rows shown in the cart panel. It is rebuilt from addStoreReq's lines and holds the same
     * line objects, so quantity changes made from the panel also change the order itself.
     */
    private List<AddORDECInfoProductMapReq> carItems = new ArrayList<>();
    /**
     * The order being built; its product map list is the cart. One line exists per product and
     * attachment combination. It is saved in onSaveInstanceState and restored in onCreate.
     */
    private AddStoreORDECInfoReq addStoreReq = new AddStoreORDECInfoReq();
    private AddStoreORDECProductInfoGroupAdapter groupAdapter = null;
    private AddStoreORDECProductInfoProductAdapter productAdapter = null;
    private AddStoreORDECProductInfoCarAdapter carAdapter = null;
    /**
     * The last parsed existing-order response, forwarded to the finish screen. It stays null for a
     * new order or when parsing failed.
     */
    private StoreGetORDECInfoModel storeGetInfoModel = null;
    /**
     * Comes from the catalog response and stays empty until then. It is passed to both adapters,
     * to the total label and to every child screen.
     */
    private String currencyCode = "";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Maps an endpoint back to its request so that request can run again: the catalog fetch, or
     * the order check through submitOrder. StoreGetORDECInfo has no case and is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetStoreORDECProductGroupList:
                requestProductGroupList();
                break;
            case CheckStoreFinalCalculationORDECInfo:
                submitOrder();
                break;
        }
    }

    /**
     * The view tag holds the tapped group's position, and -1 means no position. Only the tapped
     * group stays selected, and the product list jumps to that group's first product.
     */
    private OnViewActionListener groupClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int index = (int) v.getTag();

            if (index != -1) {
                for (StoreORDECProductGroupRep rep : groupReps) {
                    rep.setSelect(false);
                }
                groupReps.get(index).setSelect(true);
                groupAdapter.notifyDataSetChanged();

                // The probe is built from the group ID and true and found with indexOf, so the
                // match depends on StoreORDECProductRep.equals. When nothing matches, indexOf
                // returns -1.
                int position = productReps.indexOf(new StoreORDECProductRep(groupReps.get(index).getORDECProductGroupID(), true));
                LinearLayoutManager layoutManager = (LinearLayoutManager) addStoreOrdecproductinfoPageProductRecyclerview.getLayoutManager();
                // An offset of 0 puts the group's first product at the top edge instead of just
                // scrolling it into view.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    /**
     * Opens the detail screen for the tapped product, passing the product and the currency code.
     */
    private OnViewActionListener productClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int index = (int) v.getTag();

            if (index != -1) {
                StoreORDECProductRep rep = productReps.get(index);

                Intent intent = new Intent(getContext(), StoreORDECProductInfoActivity.class);
                intent.putExtra("StoreORDECProductRep", rep);
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    /**
     * Handles the increment control on a product row; which is the row position in productReps.
     */
    private OnItemClickListener productAddListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int which) {
            if (which != -1) {
                StoreORDECProductRep rep = productReps.get(which);
                boolean isAdd = false;

                // A product with attachment groups cannot be added here. The choice screen opens,
                // and the configured line comes back through onNewIntent.
                if (rep.getStoreORDECProductAttachGroupReps().size() > 0) {
                    Intent intent = new Intent(getContext(), SetStoreORDECProductAttachGroupActivity.class);
                    intent.putExtra("StoreORDECProductRep", rep);
                    intent.putExtra("currencyCode", currencyCode);
                    startActivity(intent);
                } else {
                    // The loop has no break, so every line with this product ID is raised by one
                    // and rep takes the last line's count. For example, a line at 2 becomes 3 and
                    // the row shows 3.
                    for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
                        if (req.getORDECProductID().equals(rep.getORDECProductID())) {
                            isAdd = true;
                            req.setQuantity(req.getQuantity() + 1);
                            rep.setQuantity(req.getQuantity());
                        }
                    }

                    // An existing line was raised, so no second line is created for the same
                    // product.
                    if (isAdd) {
                        productAdapter.notifyDataSetChanged();
                        updateTotalProduct();
                        return;
                    }

                    // Group, names and sale price are copied onto the line so the cart can be
                    // priced and sent without the catalog.
                    AddORDECInfoProductMapReq req = new AddORDECInfoProductMapReq();
                    req.setORDECProductGroupID(rep.getORDECProductGroupID());
                    req.setEcGroupName(rep.getECGroupName());
                    req.setORDECProductID(rep.getORDECProductID());
                    req.setEcProductName(rep.getECProductName());
                    req.setCash(rep.getSaleCash());
                    req.setQuantity(1);
                    rep.setQuantity(1);
                    addStoreReq.getAddORDECInfoProductMapReqs().add(req);
                    productAdapter.notifyDataSetChanged();
                    updateTotalProduct();
                }
            }
        }
    };

    /**
     * Lowers the row's counter only while it is above 0, then lowers the first line of that
     * product that still has a positive quantity. A line left at 0 stays in the cart until it is
     * pruned when sending or opening the panel.
     */
    private OnItemDecreaseListener productRemoveListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int which) {
            if (which != -1) {
                StoreORDECProductRep rep = productReps.get(which);

                // For example, a counter at 2 backed by two lines of 1 becomes 1, and the first
                // line drops to 0.
                if (rep.getQuantity() > 0) {
                    rep.setQuantity(rep.getQuantity() - 1);

                    for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
                        if (req.getORDECProductID().equals(rep.getORDECProductID()) && req.getQuantity() > 0) {
                            req.setQuantity(req.getQuantity() - 1);
                            break;
                        }
                    }
                }

                productAdapter.notifyDataSetChanged();
                updateTotalProduct();
            }
        }
    };

    /**
     * which is a position in carItems. Those objects are addStoreReq's own lines, so the increment
     * changes the order directly. Each catalog product with the same ID then gets one more on its
     * counter.
     */
    private OnItemClickListener carAddListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int which) {
            if (which != -1) {
                AddORDECInfoProductMapReq req = carItems.get(which);

                req.setQuantity(req.getQuantity() + 1);

                for (StoreORDECProductRep rep : productReps) {
                    if (rep.getORDECProductID().equals(req.getORDECProductID())) {
                        rep.setQuantity(rep.getQuantity() + 1);
                        rep.setQuantity(rep.getQuantity());
                    }
                }

                productAdapter.notifyDataSetChanged();
                carAdapter.notifyDataSetChanged();
                updateTotalProduct();
            }
        }
    };

    /**
     * Lowers a panel line only while it is above 0, together with the matching catalog counters. A
     * line at 0 stays in the panel until the panel is rebuilt.
     */
    private OnItemDecreaseListener carRemoveListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int which) {
            if (which != -1) {
                AddORDECInfoProductMapReq req = carItems.get(which);

                if (req.getQuantity() > 0) {
                    req.setQuantity(req.getQuantity() - 1);

                    for (StoreORDECProductRep rep : productReps) {
                        if (rep.getORDECProductID().equals(req.getORDECProductID())) {
                            rep.setQuantity(rep.getQuantity() - 1);
                            rep.setQuantity(rep.getQuantity());
                        }
                    }

                    productAdapter.notifyDataSetChanged();
                    carAdapter.notifyDataSetChanged();
                    updateTotalProduct();
                }
            }
        }
    };

    /**
     * The tag index is read against addStoreReq's line list. carItems is refilled from that list
     * in the same order whenever the panel is rebuilt, so the positions line up.
     */
    private OnViewActionListener carItemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int index = (int) v.getTag();

            if (index != -1) {
                AddORDECInfoProductMapReq addORDECInfoProductMapReq = addStoreReq.getAddORDECInfoProductMapReqs().get(index);
                // Finds the catalog product that matches both the group ID and the product ID. It
                // stays null if there is none.
                StoreORDECProductRep productRep = null;
                for (StoreORDECProductRep rep : productReps) {
                    if (rep.getORDECProductGroupID().equals(addORDECInfoProductMapReq.getORDECProductGroupID()) &&
                            rep.getORDECProductID().equals(addORDECInfoProductMapReq.getORDECProductID())) {
                        productRep = rep;
                        break;
                    }
                }

                Intent intent = new Intent(getContext(), SetStoreORDECProductAttachGroupActivity.class);
                intent.putExtra("StoreORDECProductRep", productRep);
                intent.putExtra("AddORDECInfoProductMapReq", addORDECInfoProductMapReq);
                // The page extra names this activity as the caller, and the line is sent along so
                // the choice screen can edit it. The edited line comes back through onNewIntent
                // carrying its sort.
                intent.putExtra("page", "AddStoreORDECProductInfoActivity");
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    /**
     * The only guarded way into the catalog request. requestProductGroupList itself is not
     * guarded, and onApiSuccess calls it directly.
     */
    private void loadProductGroups() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;

        requestProductGroupList();
    }

    /**
     * Kept as a field so the scroll listener can ask for the first visible row.
     */
    private LinearLayoutManager productLayoutManager = null;

    /**
     * Each adapter is given the same list object that the field holds, so later data changes are
     * made in place and followed by notifyDataSetChanged. The catalog load starts last, after all
     * three adapters exist, because its callback uses them.
     */
    private void initRecyclerViews() {
        groupAdapter = new AddStoreORDECProductInfoGroupAdapter(getContext(), groupReps);
        groupAdapter.setItemClickListener(groupClickListener);
        addStoreOrdecproductinfoPageGroupRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStoreOrdecproductinfoPageGroupRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdecproductinfoPageGroupRecyclerview.setAdapter(groupAdapter);
        // An item view cache size of 0 keeps no off-screen rows in the cache, so rows scrolled
        // back into view are always rebound by the adapter.
        addStoreOrdecproductinfoPageGroupRecyclerview.setItemViewCacheSize(0);

        productAdapter = new AddStoreORDECProductInfoProductAdapter(getContext(), productReps);
        productAdapter.setItemClickListener(productClickListener);
        // setDataObserver takes the increment listener and setItemDecoration takes the decrement
        // listener. The cart adapter below uses the same pairing.
        productAdapter.setDataObserver(productAddListener);
        productAdapter.setItemDecoration(productRemoveListener);
        productLayoutManager = new LinearLayoutManager(getContext());
        addStoreOrdecproductinfoPageProductRecyclerview.setLayoutManager(productLayoutManager);
        addStoreOrdecproductinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdecproductinfoPageProductRecyclerview.setAdapter(productAdapter);
        addStoreOrdecproductinfoPageProductRecyclerview.setItemViewCacheSize(0);
        // Keeps the group highlight in step with scrolling. Every group is deselected, and then
        // the group that owns the top visible product is selected.
        addStoreOrdecproductinfoPageProductRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the lookup while the catalog is empty.
                if (productReps.size() > 0) {
                    int firstPosition = productLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION when no item is
                    // laid out.
                    if (firstPosition != RecyclerView.NO_POSITION) {
                        StoreORDECProductRep rep = productReps.get(firstPosition);
                        for (StoreORDECProductGroupRep groupRep : groupReps) {
                            groupRep.setSelect(false);
                            if (groupRep.getORDECProductGroupID().equals(rep.getORDECProductGroupID())) {
                                groupRep.setSelect(true);
                            }
                        }
                        groupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        carAdapter = new AddStoreORDECProductInfoCarAdapter(getContext(), carItems);
        carAdapter.setDataObserver(carAddListener);
        carAdapter.setItemDecoration(carRemoveListener);
        carAdapter.setItemClickListener(carItemClickListener);
        addStoreOrdecproductinfoPageCarRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStoreOrdecproductinfoPageCarRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdecproductinfoPageCarRecyclerview.setAdapter(carAdapter);
        addStoreOrdecproductinfoPageCarRecyclerview.setItemViewCacheSize(0);

        loadProductGroups();
    }

    /**
     * Sums quantities for the count. Cash per line is the quantity times the line price, plus the
     * quantity times each attachment price. For example, a quantity of 2 at "50" with one
     * attachment at "10" gives a count of 2 and cash of 120.
     */
    private void updateTotalProduct() {
        int totalCount = 0;
        int totalCash = 0;

        for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
            totalCount += req.getQuantity();
            // A price that Integer.valueOf cannot parse, or a null price, adds nothing instead of
            // stopping the total. Lines with quantity 0 add nothing as well.
            try {
                totalCash += (req.getQuantity() * (Integer.valueOf(req.getCash())));
            } catch (Exception ex) {
                totalCash += 0;
            }

            for (AddORDECInfoAttachItemMapReq attachReq : req.getAddORDECInfoAttachItemMapReqs()) {
                try {
                    totalCash += (req.getQuantity() * (Integer.valueOf(attachReq.getCash())));
                } catch (Exception ex) {
                    totalCash += 0;
                }
            }
        }

        // The label reads as the select text, the count, the total text, the currency code with a
        // space on each side when present, and then the cash.
        addStoreOrdecproductinfoPageTotalProduct.setText(new StringBuilder().append(getString(R.string.ord_select_products)).append(" ").append(totalCount).append(" ").append(getString(R.string.ord_total_cash)).append(TextUtils.isEmpty(currencyCode) ? "" : " " + currencyCode + " ").append(totalCash).toString());
    }

    @OnClick({R.id.add_store_ordecproductinfo_page_sent_btn, R.id.add_store_ordecproductinfo_page_total_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Zero-quantity lines are pruned before sending. If nothing remains, a toast is shown
            // and nothing is sent. submitOrder prunes again.
            case R.id.add_store_ordecproductinfo_page_sent_btn:
                List<AddORDECInfoProductMapReq> productMapReqsList = new ArrayList<>();
                for (AddORDECInfoProductMapReq productMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
                    if (productMapReq.getQuantity() == 0) {
                        productMapReqsList.add(productMapReq);
                    }
                }

                addStoreReq.getAddORDECInfoProductMapReqs().removeAll(productMapReqsList);

                if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.ord_select_product_tip));
                    return;
                }

                submitOrder();
                break;
            // Tapping the total label toggles the cart panel. The panel only opens while the cart
            // has lines. carItems is rebuilt from the pruned lines, and if every line was 0 the
            // panel stays hidden.
            case R.id.add_store_ordecproductinfo_page_total_product:
                if (addStoreOrdecproductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                    addStoreOrdecproductinfoPageCarRelativelayout.setVisibility(View.GONE);
                } else {
                    if (addStoreReq.getAddORDECInfoProductMapReqs().size() > 0) {
                        carItems.clear();

                        List<AddORDECInfoProductMapReq> removeReqList = new ArrayList<>();
                        for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
                            if (req.getQuantity() == 0) {
                                removeReqList.add(req);
                            }
                        }

                        addStoreReq.getAddORDECInfoProductMapReqs().removeAll(removeReqList);
                        carItems.addAll(addStoreReq.getAddORDECInfoProductMapReqs());
                        carAdapter.notifyDataSetChanged();

                        if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {
                            return;
                        }
                        addStoreOrdecproductinfoPageCarRelativelayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * The progress indicator is shown before the empty check. The cart is sent as a one-element
     * list, and the reply is handled by checkCartCallback.
     */
    private void submitOrder() {
        showProgress();

        ArrayList<AddStoreORDECInfoReq> addStoreORDECInfoReqs = new ArrayList<>();

        List<AddORDECInfoProductMapReq> productMapReqsList = new ArrayList<>();
        for (AddORDECInfoProductMapReq productMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
            if (productMapReq.getQuantity() == 0) {
                productMapReqsList.add(productMapReq);
            }
        }

        addStoreReq.getAddORDECInfoProductMapReqs().removeAll(productMapReqsList);

        if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {
            ToastUtils.show(getContext(), getString(R.string.ord_select_product_tip));
            return;
        }
        addStoreORDECInfoReqs.add(addStoreReq);
        CheckStoreFinalCalculationOrdecApi.checkStoreFinalCalculationOrdecInfo(getContext(), checkCartCallback, "1", orgCompanyId, orgStoreId, addStoreORDECInfoReqs);
    }

    /**
     * Shows progress and fetches the catalog for the current company and store; the reply goes to
     * productGroupCallback.
     */
    private void requestProductGroupList() {
        showProgress();

        ProductGroupListRequest.requestProductGroupList(getContext(), productGroupCallback, orgCompanyId, orgStoreId);
    }

    /**
     * Errors at the transport level and HTTP errors are reported through the base handler's
     * MSG_ERROR. The body is parsed inside the callback, and all list and view changes are posted
     * with runOnUiThread.
     */
    private Callback productGroupCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            isRequesting = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Cleared first so a later loadProductGroups can run again, whatever the outcome.
            isRequesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            // A read or parse failure leaves result null, and the UI step then shows the generic
            // data error dialog.
            GetStoreORDECProductGroupListModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), GetStoreORDECProductGroupListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreORDECProductGroupListModel resultModel = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // When checkApiStatus rejects the reply, nothing is applied. onApiSuccess
                        // maps this endpoint back to requestProductGroupList.
                        if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.GetStoreORDECProductGroupList)) {
                            return;
                        }
                        String errorMsg = resultModel.getErrorMsg();
                        if (TextUtils.isEmpty(errorMsg)) {
                            groupReps.clear();
                            groupReps.addAll(resultModel.getStoreORDECProductGroupReps());
                            // The catalog is only rebuilt when groups arrived. The first group
                            // starts out highlighted to match the top of the product list.
                            if (groupReps.size() > 0) {
                                groupReps.get(0).setSelect(true);
                                productReps.clear();
                                // Each group's products are flattened into the list. The first
                                // product of each group is given the group name and the show-group
                                // flag, so that its row carries the group header.
                                for (StoreORDECProductGroupRep group : groupReps) {
                                    int index = 0;
                                    for (StoreORDECProductRep product : group.getStoreORDECProductReps()) {
                                        if (index == 0) {
                                            product.setECGroupName(group.getECGroupName());
                                            product.setShowGroup(true);
                                        }
                                        productReps.add(product);
                                        index++;
                                    }
                                }
                                // The current cart quantities are reapplied to the fresh product
                                // objects, matching on both product ID and group ID. For example,
                                // a restored line of product P with quantity 2 makes P's counter
                                // 2.
                                for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
                                    for (StoreORDECProductRep product : productReps) {
                                        if (product.getORDECProductID().equals(req.getORDECProductID()) && product.getORDECProductGroupID().equals(req.getORDECProductGroupID())) {
                                            product.setQuantity(product.getQuantity() + req.getQuantity());
                                        }
                                    }
                                }
                            }

                            currencyCode = resultModel.getCurrencyCode();
                            productAdapter.setCurrency(currencyCode);

                            carAdapter.setCurrencyPrefix(currencyCode);

                            groupAdapter.notifyDataSetChanged();
                            productAdapter.notifyDataSetChanged();
                            updateTotalProduct();
                            // The existing order is fetched only after the catalog, so its lines
                            // can be matched against productReps and priced with catalog sale
                            // prices.
                            if (!TextUtils.isEmpty(ordECInfoId)) {
                                requestOrderInfo();
                            }
                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, errorMsg, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };

    private void requestOrderInfo() {
        showProgress();

        StoreOrderInfo.requestStoreOrderInfo(getContext(), orderInfoCallback, orgCompanyId, orgStoreId, ordECInfoId);
    }

    /**
     * Mirrors productGroupCallback. The parsed model is also kept in storeGetInfoModel for the
     * finish screen, and it stays null when parsing fails.
     */
    private Callback orderInfoCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            isRequesting = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            isRequesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            storeGetInfoModel = null;
            try {
                storeGetInfoModel = new Gson().fromJson(response.body().string(), StoreGetORDECInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final StoreGetORDECInfoModel result = storeGetInfoModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.StoreGetORDECInfo)) {
                            return;
                        }
                        String errorMsg = result.getErrorMsg();
                        if (TextUtils.isEmpty(errorMsg)) {
                            // The order's lines are imported only into an empty cart. A cart
                            // restored from saved state therefore keeps its own lines and gets no
                            // copies.
                            if (result.getStoreGetORDECInfoRep() != null && addStoreReq.getAddORDECInfoProductMapReqs().isEmpty()) {
                                // Walks each order group and each ordered product, then every
                                // catalog product with the same product ID. Ordered products that
                                // are missing from the catalog are skipped.
                                for (GetORDECInfoProductGroupRep getORDECInfoProductGroupRep : result.getStoreGetORDECInfoRep().getGetORDECInfoProductGroupReps()) {
                                    for (GetORDECInfoProductRep getORDECInfoProductRep : getORDECInfoProductGroupRep.getGetORDECInfoProductReps()) {
                                        for (StoreORDECProductRep productRep : productReps) {
                                            if (productRep.getORDECProductID().equals(getORDECInfoProductRep.getORDECProductID())) {
                                                AddORDECInfoProductMapReq productMapReq = null;

                                                // A product ordered with attachments always becomes
                                                // a new line, carrying its item map ID and the
                                                // catalog sale price. The quantity arrives as a
                                                // string and is parsed with Integer.valueOf.
                                                if (getORDECInfoProductRep.getGetORDECInfoProductAttachReps().size() > 0) {
                                                    productMapReq = new AddORDECInfoProductMapReq();
                                                    productMapReq.setORD_ECInfoItemMap_ID(getORDECInfoProductRep.getORDECInfoItemMapID());
                                                    productMapReq.setORDECProductGroupID(getORDECInfoProductGroupRep.getORDECProductGroupID());
                                                    productMapReq.setEcGroupName(getORDECInfoProductGroupRep.getECGroupName());
                                                    productMapReq.setORDECProductID(getORDECInfoProductRep.getORDECProductID());
                                                    productMapReq.setEcProductName(getORDECInfoProductRep.getECProductName());
                                                    productMapReq.setCash(productRep.getSaleCash());
                                                    productMapReq.setQuantity(Integer.valueOf(getORDECInfoProductRep.getQuantity()));

                                                    for (GetORDECInfoProductAttachRep attachRep : getORDECInfoProductRep.getGetORDECInfoProductAttachReps()) {
                                                        boolean isExist = false;
                                                        // An attachment is added once per line; a repeat of
                                                        // the same group and item IDs is ignored.
                                                        for (AddORDECInfoAttachItemMapReq attachItemMapReq : productMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                                            if (attachItemMapReq.getORDECAttachItemGroupID().equals(attachRep.getORDECAttachItemGroupID()) && attachItemMapReq.getORDECAttachItemID().equals(attachRep.getORDECAttachItemID())) {
                                                                isExist = true;
                                                            }
                                                        }

                                                        if (!isExist) {
                                                            // The attachment is looked up in the catalog
                                                            // product's attachment groups, so its price comes
                                                            // from the catalog. Attachments that are not found
                                                            // in the catalog are not carried over.
                                                            for (StoreORDECProductAttachGroupRep attachGroup : productRep.getStoreORDECProductAttachGroupReps()) {
                                                                for (StoreORDECProductAttachRep attach : attachGroup.getStoreORDECProductAttachReps()) {
                                                                    if (attach.getORDECAttachItemGroupID().equals(attachRep.getORDECAttachItemGroupID()) && attach.getORDECAttachItemID().equals(attachRep.getORDECAttachItemID())) {
                                                                        AddORDECInfoAttachItemMapReq newAttachItemMapReq = new AddORDECInfoAttachItemMapReq();
                                                                        newAttachItemMapReq.setORDECAttachItemGroupID(attach.getORDECAttachItemGroupID());
                                                                        newAttachItemMapReq.setORD_ECInfoAttachItemMap_ID(attachRep.getORDECInfoAttachItemMapID());
                                                                        newAttachItemMapReq.setORDECAttachItemID(attachRep.getORDECAttachItemID());
                                                                        newAttachItemMapReq.setCash(attach.getCash());
                                                                        newAttachItemMapReq.setEcAttachItemName(attachRep.getECAttachItemName());

                                                                        productMapReq.getAddORDECInfoAttachItemMapReqs().add(newAttachItemMapReq);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // The ordered quantity is added to the first catalog
                                                    // product with that ID.
                                                    for (StoreORDECProductRep storeORDECProductRep : productReps) {
                                                        if (storeORDECProductRep.getORDECProductID().equals(getORDECInfoProductRep.getORDECProductID())) {
                                                            storeORDECProductRep.setQuantity(storeORDECProductRep.getQuantity() + Integer.valueOf(getORDECInfoProductRep.getQuantity()));
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    // For a product without attachments, a line with the
                                                    // same product ID and the same item map ID absorbs
                                                    // the quantity instead of a new line being created.
                                                    // The continue then skips the add below.
                                                    boolean isExist = false;
                                                    for (AddORDECInfoProductMapReq existingLine : addStoreReq.getAddORDECInfoProductMapReqs()) {
                                                        if (existingLine.getORDECProductID().equals(productRep.getORDECProductID()) && existingLine.getORD_ECInfoItemMap_ID().equals(getORDECInfoProductRep.getORDECInfoItemMapID())) {
                                                            isExist = true;
                                                            existingLine.setQuantity(existingLine.getQuantity() + Integer.valueOf(getORDECInfoProductRep.getQuantity()));
                                                            productRep.setQuantity(productRep.getQuantity() + Integer.valueOf(getORDECInfoProductRep.getQuantity()));
                                                        }
                                                    }

                                                    if (isExist) {
                                                        continue;
                                                    }
                                                    // A new plain line takes its group, names and price
                                                    // from the catalog product and its quantity from the
                                                    // order.
                                                    productMapReq = new AddORDECInfoProductMapReq();
                                                    productMapReq.setORD_ECInfoItemMap_ID(getORDECInfoProductRep.getORDECInfoItemMapID());
                                                    productMapReq.setORDECProductGroupID(productRep.getORDECProductGroupID());
                                                    productMapReq.setEcGroupName(productRep.getECGroupName());
                                                    productMapReq.setORDECProductID(productRep.getORDECProductID());
                                                    productMapReq.setEcProductName(productRep.getECProductName());
                                                    productMapReq.setCash(productRep.getSaleCash());
                                                    productMapReq.setQuantity(Integer.valueOf(getORDECInfoProductRep.getQuantity()));
                                                    productRep.setQuantity(productRep.getQuantity() + Integer.valueOf(getORDECInfoProductRep.getQuantity()));
                                                }
                                                addStoreReq.getAddORDECInfoProductMapReqs().add(productMapReq);
                                            }
                                        }
                                    }
                                }

                                productAdapter.notifyDataSetChanged();
                                updateTotalProduct();
                            }
                        } else {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, errorMsg, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };

    /**
     * The server's final calculation check of the cart. This callback does not touch isRequesting.
     */
    private Callback checkCartCallback = new Callback() {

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

            CheckStoreFinalCalculationORDECInfoCartModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), CheckStoreFinalCalculationORDECInfoCartModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final CheckStoreFinalCalculationORDECInfoCartModel resultModel = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.CheckStoreFinalCalculationORDECInfo)) {
                            return;
                        }
                        String errorMsg = resultModel.getErrorMsg();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, errorMsg, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // A non-empty tip from the server is shown, and the order does not go
                            // on to the finish screen.
                            if (!TextUtils.isEmpty(resultModel.getTipContent())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, resultModel.getTipContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            } else {
                                // Lines that reached 0 meanwhile are pruned again, so the finish
                                // screen only receives lines with a quantity.
                                List<AddORDECInfoProductMapReq> productMapReqsList = new ArrayList<>();
                                for (AddORDECInfoProductMapReq productMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
                                    if (productMapReq.getQuantity() == 0) {
                                        productMapReqsList.add(productMapReq);
                                    }
                                }

                                addStoreReq.getAddORDECInfoProductMapReqs().removeAll(productMapReqsList);

                                if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {
                                    ToastUtils.show(getContext(), getString(R.string.ord_select_product_tip));
                                    return;
                                }

                                // The finish screen gets the ids, the cart, the existing order
                                // model (null for a new order), the full catalog and the currency
                                // code.
                                Intent intent = new Intent(getContext(), AddStoreORDECProductInfoFinishActivity.class);
                                intent.putExtra("ORG_Company_ID", orgCompanyId);
                                intent.putExtra("ORG_Store_ID", orgStoreId);
                                intent.putExtra("ORD_ECInfo_ID", ordECInfoId);
                                intent.putExtra("AddStoreORDECInfoReq", addStoreReq);
                                intent.putExtra("StoreGetORDECInfoModel", storeGetInfoModel);
                                intent.putParcelableArrayListExtra("StoreORDECProductReps", productReps);
                                intent.putExtra("currencyCode", currencyCode);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * On a first start the ids come from the intent extras, and missing extras keep the empty
     * defaults. On re-creation the ids and the cart come from the saved bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_store_ordecproductinfo_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                ordECInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            ordECInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            addStoreReq = savedInstanceState.getParcelable("AddStoreORDECInfoReq");
        }

        // An empty order id means a new order, so the title is chosen from it.
        commonTitleTextview.setText(TextUtils.isEmpty(ordECInfoId) ? getString(R.string.sys_orderec) : getString(R.string.sys_orderecedit));

        // The adapters are wired and the catalog load started, then the total is drawn at once,
        // from the restored cart or as zero, before the catalog arrives.
        initRecyclerViews();
        updateTotalProduct();

        //車子內部點選不做事
        addStoreOrdecproductinfoPageCarRelativelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Child screens return here with new intents. A null product or a sort of -1 or below means a
     * newly configured line, and a sort of 0 or above means an edit to the line with that sort.
     * After either branch, a full cart extra, if present, replaces addStoreReq.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StoreORDECProductRep rep = null;
        if (intent.getParcelableExtra("StoreORDECProductRep") != null) {
            rep = intent.getParcelableExtra("StoreORDECProductRep");
        }

        if (rep == null || rep.getSort() <= -1) {
            //從加入商品回來
            StoreORDECProductRep productRep = rep;
            // With no product extra, this branch makes no changes.
            if (productRep != null) {
                boolean isNotAdd = true;

                AddORDECInfoProductMapReq addORDECInfoProductMapReq = new AddORDECInfoProductMapReq();
                // A new line's sort is the current line count, which is the next index once the
                // existing lines are renumbered to their indexes here.
                int nextSort = 0;
                for (AddORDECInfoProductMapReq productMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
                    productMapReq.setSort(nextSort);
                    nextSort++;
                }
                addORDECInfoProductMapReq.setSort(addStoreReq.getAddORDECInfoProductMapReqs().size());
                addORDECInfoProductMapReq.setORDECProductGroupID(productRep.getORDECProductGroupID());
                addORDECInfoProductMapReq.setEcGroupName(productRep.getECGroupName());
                addORDECInfoProductMapReq.setORDECProductID(productRep.getORDECProductID());
                addORDECInfoProductMapReq.setEcProductName(productRep.getECProductName());
                addORDECInfoProductMapReq.setCash(productRep.getSaleCash());
                // The returned product's quantity is the amount chosen on the attachment screen,
                // not its catalog counter.
                addORDECInfoProductMapReq.setQuantity(productRep.getQuantity());

                // The new line's attachments are the selected ones, each taken once per group and
                // item ID pair.
                for (StoreORDECProductAttachGroupRep attachGroup : productRep.getStoreORDECProductAttachGroupReps()) {
                    for (StoreORDECProductAttachRep attach : attachGroup.getStoreORDECProductAttachReps()) {
                        if (attach.isSelect()) {
                            boolean isAdd = true;
                            for (AddORDECInfoAttachItemMapReq existingAttach : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                if (existingAttach.getORDECAttachItemID().equals(attach.getORDECAttachItemID()) && existingAttach.getORDECAttachItemGroupID().equals(attach.getORDECAttachItemGroupID())) {
                                    isAdd = false;
                                }
                            }

                            if (isAdd) {
                                AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq = new AddORDECInfoAttachItemMapReq();
                                addORDECInfoAttachItemMapReq.setORDECAttachItemGroupID(attach.getORDECAttachItemGroupID());
                                addORDECInfoAttachItemMapReq.setORDECAttachItemID(attach.getORDECAttachItemID());
                                addORDECInfoAttachItemMapReq.setCash(attach.getCash());
                                addORDECInfoAttachItemMapReq.setEcAttachItemName(attach.getECAttachItemName());
                                addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs().add(addORDECInfoAttachItemMapReq);
                            }
                        }
                    }
                }

                // An existing line of the same product merges the new quantity only when both
                // lines have the same number of attachments and every existing attachment is in
                // the new set. For example, {A,B} at 1 plus {B,A} at 2 gives 3, while {A} and {B}
                // stay two lines.
                for (AddORDECInfoProductMapReq existingLine : addStoreReq.getAddORDECInfoProductMapReqs()) {
                    if (existingLine.getORDECProductID().equals(addORDECInfoProductMapReq.getORDECProductID())) {
                        if (existingLine.getAddORDECInfoAttachItemMapReqs().size() == addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs().size()) {
                            isNotAdd = false;
                            for (AddORDECInfoAttachItemMapReq existingAttach : existingLine.getAddORDECInfoAttachItemMapReqs()) {
                                boolean isExist = false;
                                for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                    if (existingAttach.getORDECAttachItemID().equals(addORDECInfoAttachItemMapReq.getORDECAttachItemID()) && existingAttach.getORDECAttachItemGroupID().equals(addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID())) {
                                        isExist = true;
                                    }
                                }

                                if (!isExist) {
                                    isNotAdd = true;
                                }
                            }
                        }

                        if (!isNotAdd) {
                            existingLine.setQuantity(existingLine.getQuantity() + addORDECInfoProductMapReq.getQuantity());
                            break;
                        }
                    }
                }

                // With no matching attachment set found, the configured line is appended with the
                // next sort.
                if (isNotAdd) {
                    addStoreReq.getAddORDECInfoProductMapReqs().add(addORDECInfoProductMapReq);
                }

                // Only the first catalog product with this ID gets the added amount on its
                // counter.
                for (StoreORDECProductRep storeORDECProductRep : productReps) {
                    if (storeORDECProductRep.getORDECProductID().equals(productRep.getORDECProductID())) {
                        storeORDECProductRep.setQuantity(storeORDECProductRep.getQuantity() + productRep.getQuantity());
                        break;
                    }
                }

                productAdapter.notifyDataSetChanged();
                updateTotalProduct();
            }
        } else {
            //從set Attach Page回來
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
                if (addORDECInfoProductMapReq.getORDECProductGroupID().equals(rep.getORDECProductGroupID()) && addORDECInfoProductMapReq.getORDECProductID().equals(rep.getORDECProductID()) && addORDECInfoProductMapReq.getSort() == rep.getSort()) {
                    for (StoreORDECProductRep storeORDECProductRep : productReps) {
                        if (storeORDECProductRep.getORDECProductID().equals(rep.getORDECProductID()) && storeORDECProductRep.getORDECProductGroupID().equals(rep.getORDECProductGroupID())) {
                            // The counter moves by the difference between the new and old line
                            // quantities. For example, a line going from 2 to 5 adds 3 to the
                            // product's counter.
                            storeORDECProductRep.setQuantity(storeORDECProductRep.getQuantity() + (rep.getQuantity() - addORDECInfoProductMapReq.getQuantity()));
                            break;
                        }
                    }

                    // The line's quantity is replaced and its attachments are rebuilt from the
                    // current selection, dropping the old set.
                    addORDECInfoProductMapReq.setQuantity(rep.getQuantity());
                    addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs().clear();

                    for (StoreORDECProductAttachGroupRep attachGroup : rep.getStoreORDECProductAttachGroupReps()) {
                        for (StoreORDECProductAttachRep attach : attachGroup.getStoreORDECProductAttachReps()) {
                            if (attach.isSelect()) {
                                boolean isAdd = true;
                                for (AddORDECInfoAttachItemMapReq existingAttach : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                    if (existingAttach.getORDECAttachItemID().equals(attach.getORDECAttachItemID()) && existingAttach.getORDECAttachItemGroupID().equals(attach.getORDECAttachItemGroupID())) {
                                        isAdd = false;
                                    }
                                }

                                if (isAdd) {
                                    AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq = new AddORDECInfoAttachItemMapReq();
                                    addORDECInfoAttachItemMapReq.setORDECAttachItemGroupID(attach.getORDECAttachItemGroupID());
                                    addORDECInfoAttachItemMapReq.setORDECAttachItemID(attach.getORDECAttachItemID());
                                    addORDECInfoAttachItemMapReq.setCash(attach.getCash());
                                    addORDECInfoAttachItemMapReq.setEcAttachItemName(attach.getECAttachItemName());
                                    addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs().add(addORDECInfoAttachItemMapReq);
                                }
                            }
                        }
                    }
                }
            }

            //相同的商品做合併
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
                for (AddORDECInfoProductMapReq otherLine : addStoreReq.getAddORDECInfoProductMapReqs()) {
                    if (addORDECInfoProductMapReq.getSort() != otherLine.getSort() && addORDECInfoProductMapReq.getORDECProductGroupID().equals(otherLine.getORDECProductGroupID()) && addORDECInfoProductMapReq.getORDECProductID().equals(otherLine.getORDECProductID())) {
                        boolean isNotAdd = true;
                        if (addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs().size() == otherLine.getAddORDECInfoAttachItemMapReqs().size()) {
                            isNotAdd = false;
                            for (AddORDECInfoAttachItemMapReq lineAttach : addORDECInfoProductMapReq.getAddORDECInfoAttachItemMapReqs()) {
                                boolean isExist = false;
                                for (AddORDECInfoAttachItemMapReq addORDECInfoAttachItemMapReq : otherLine.getAddORDECInfoAttachItemMapReqs()) {
                                    if (lineAttach.getORDECAttachItemID().equals(addORDECInfoAttachItemMapReq.getORDECAttachItemID()) && lineAttach.getORDECAttachItemGroupID().equals(addORDECInfoAttachItemMapReq.getORDECAttachItemGroupID())) {
                                        isExist = true;
                                    }
                                }

                                // The set comparison mirrors the one used when adding a line: same
                                // size, and every attachment of one line is found in the other.
                                if (!isExist) {
                                    isNotAdd = true;
                                }
                            }
                        }

                        // The outer loop later visits the zeroed line as well, so the sum can move
                        // onto it. For example, sort 0 at 1 and sort 1 at 2 end with sort 0 at 0
                        // and sort 1 at 3, and the total is kept.
                        if (!isNotAdd) {
                            addORDECInfoProductMapReq.setQuantity(addORDECInfoProductMapReq.getQuantity() + otherLine.getQuantity());
                            otherLine.setQuantity(0);
                            break;
                        }
                    }
                }
            }

            // Only an open panel is rebuilt, after zero-quantity lines are pruned. A cart that
            // became empty returns here, before the product refresh and total update below.
            if (addStoreOrdecproductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                carItems.clear();

                List<AddORDECInfoProductMapReq> removeReqList = new ArrayList<>();
                for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
                    if (req.getQuantity() == 0) {
                        removeReqList.add(req);
                    }
                }

                addStoreReq.getAddORDECInfoProductMapReqs().removeAll(removeReqList);
                if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {
                    return;
                }
                carItems.addAll(addStoreReq.getAddORDECInfoProductMapReqs());
                carAdapter.notifyDataSetChanged();
            }

            productAdapter.notifyDataSetChanged();

            // Sorts are renumbered to list positions, so the next edit's sort matches its line's
            // index.
            int sort = 0;
            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {
                addORDECInfoProductMapReq.setSort(sort);
                sort++;
            }

            updateTotalProduct();
        }

        // A whole cart sent back replaces addStoreReq. Every counter is reset and rebuilt by
        // summing the lines with matching product and group IDs; for example, two lines of P at 1
        // and 2 make P's counter 3.
        if (intent.getParcelableExtra("AddStoreORDECInfoReq") != null) {
            addStoreReq = intent.getParcelableExtra("AddStoreORDECInfoReq");

            for (StoreORDECProductRep storeORDECProductRep : productReps) {
                storeORDECProductRep.setQuantity(0);
            }

            for (AddORDECInfoProductMapReq cartLine : addStoreReq.getAddORDECInfoProductMapReqs()) {
                for (StoreORDECProductRep storeORDECProductRep : productReps) {
                    if (storeORDECProductRep.getORDECProductID().equals(cartLine.getORDECProductID()) && storeORDECProductRep.getORDECProductGroupID().equals(cartLine.getORDECProductGroupID())) {
                        storeORDECProductRep.setQuantity(storeORDECProductRep.getQuantity() + cartLine.getQuantity());
                    }
                }
            }
            productAdapter.notifyDataSetChanged();

            // An open panel is refilled with the new cart's nonzero lines. Until then, carItems
            // still holds the old line objects.
            if (addStoreOrdecproductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                carItems.clear();

                List<AddORDECInfoProductMapReq> removeReqList = new ArrayList<>();
                for (AddORDECInfoProductMapReq req : addStoreReq.getAddORDECInfoProductMapReqs()) {
                    if (req.getQuantity() == 0) {
                        removeReqList.add(req);
                    }
                }

                addStoreReq.getAddORDECInfoProductMapReqs().removeAll(removeReqList);
                if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {
                    return;
                }
                carItems.addAll(addStoreReq.getAddORDECInfoProductMapReqs());
                carAdapter.notifyDataSetChanged();
            }

            updateTotalProduct();
        }
    }

    /**
     * Only the ids and the cart are saved. After re-creation, the catalog is fetched again and
     * productGroupCallback reapplies the cart quantities to it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORD_ECInfo_ID", ordECInfoId);
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putParcelable("AddStoreORDECInfoReq", addStoreReq);
        super.onSaveInstanceState(outState);
    }
}
