/*
 * Builds or edits a store order. It fetches the store's product catalog, flattens its groups into
 * one scrolling product list beside a group list, and keeps a cart of product lines (the product
 * map list inside addOrdInfoReq) in step with a per-product quantity badge on each catalog entry.
 * Plus and minus taps on the product list and the cart panel change both the cart and the badges
 * directly. Products with attachment groups are configured in another screen, and the product or
 * cart sent back through onNewIntent is merged into the cart. When an order ID is given, that
 * order is requested only after the catalog arrives, so its lines can be matched against catalog
 * products. The IDs and the cart survive recreation, and the send button passes the cart and the
 * catalog data on to the finish screen.
 */
package com.gallevia.main.ord;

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
import com.gallevia.adapter.ord.AddStoreORDProductInfoCarAdapter;
import com.gallevia.adapter.ord.AddStoreORDProductInfoGroupAdapter;
import com.gallevia.adapter.ord.AddStoreORDProductInfoProductAdapter;
import com.gallevia.apiModel.ord.GetStoreORDInfoModel;
import com.gallevia.apiModel.ord.GetStoreORDProductListModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.rep.ord.GetORDInfoProductAttachDTO;
import com.gallevia.object.rep.ord.GetORDInfoProductGroupRep;
import com.gallevia.object.rep.ord.GetORDInfoProductRep;
import com.gallevia.object.rep.ord.GetStoreORDKindDTORep;
import com.gallevia.object.rep.ord.StoreORDProductAttachGroupRep;
import com.gallevia.object.rep.ord.StoreORDProductAttachRep;
import com.gallevia.object.rep.ord.StoreORDProductGroupRep;
import com.gallevia.object.rep.ord.StoreORDProductRep;
import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;
import com.gallevia.object.req.ord.AddORDInfoReq;

import app.order.api.StoreOrderInfoRequest;
import api.StoreOrderProductListRequest;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.util.DialogUtils;
import app.util.ToastUtils;

import app.listener.OnItemClickListener;
import app.listener.OnItemDecreaseListener;
import app.listener.OnViewActionListener;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import scroll.EndlessScrollListener;

/**
 * Quantity lives in two places that every handler updates together. Each StoreORDProductRep's
 * quantity is the badge, meant as the sum over all cart lines for that product and group. The
 * AddORDInfoProductMapReq lines in addOrdInfoReq are the cart itself, one line per product and
 * attachment combination. A line's sort value is kept equal to its index in that list, because
 * onNewIntent finds the line being edited by its sort.
 */
public class AddStoreORDProductInfoActivity extends BaseActivity {

    /**
     * A non-empty ID means an existing order is loaded and merged into the cart after the catalog
     * arrives, unless the cart was restored from saved state.
     */
    private String ordInfoId = "";
    /**
     * Sent with both catalog and order requests and forwarded to the finish screen. It stays empty
     * when the intent carries no such extra.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Catalog groups in server order. Their select flags drive the highlight in the group list,
     * and a group tap or a product-list scroll leaves exactly one group selected when the IDs
     * match.
     */
    private List<StoreORDProductGroupRep> groupList = new ArrayList<>();
    /**
     * Flattened products of every group, in group order. The first product of each group carries
     * the group name and the showGroup flag and so serves as that group's header row. Declared as
     * ArrayList because it is passed with putParcelableArrayListExtra.
     */
    private ArrayList<StoreORDProductRep> productList = new ArrayList<>();
    /**
     * Order kinds from the catalog response. Nothing here reads them; they are only forwarded to
     * the finish screen.
     */
    private ArrayList<GetStoreORDKindDTORep> ordKindList = new ArrayList<>();

    /**
     * Backing list of the cart adapter. It is refilled from the cart's lines only when the panel
     * is opened or refreshed in onNewIntent. addAll copies references, so quantity edits to the
     * cart's lines show up here too, but lines added afterwards do not appear until the next
     * refill.
     */
    private List<AddORDInfoProductMapReq> carProductList = new ArrayList<>();
    /**
     * The cart and the source of truth for totals and for what is sent. It is replaced as a whole
     * when saved state is restored and when an AddORDInfoReq extra arrives in onNewIntent.
     */
    private AddORDInfoReq addOrdInfoReq = new AddORDInfoReq();
    /**
     * Set when the cart comes from saved state; it then already holds the loaded order's lines.
     */
    private boolean cartRestored = false;


    private AddStoreORDProductInfoGroupAdapter groupAdapter = null;
    private AddStoreORDProductInfoProductAdapter productAdapter = null;
    private AddStoreORDProductInfoCarAdapter carAdapter = null;

    /**
     * Last parsed order-info response. It stays null until that request succeeds and parses, and
     * is forwarded to the finish screen as it is.
     */
    private GetStoreORDInfoModel storeOrdInfoModel = null;

    /**
     * The view tag carries the adapter position, and -1 is ignored.
     */
    private OnViewActionListener groupSelectListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                for (StoreORDProductGroupRep rep : groupList) {
                    rep.setSelect(false);
                }

                groupList.get(position).setSelect(true);
                groupAdapter.notifyDataSetChanged();

                // Searches productList for a probe built from the group ID and true, so the match
                // depends on StoreORDProductRep's equals. The intent is to bring that group's
                // header row to the top of the product list with zero offset. indexOf gives -1
                // when nothing matches.
                int productPosition = productList.indexOf(new StoreORDProductRep(groupList.get(position).getORDProductGroupID(), true));
                ((LinearLayoutManager) addStoreOrdproductinfoPageProductRecyclerview.getLayoutManager()).scrollToPositionWithOffset(productPosition, 0);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Opens the product detail screen with the tapped catalog product. Cart and badges are not
     * touched.
     */
    private OnViewActionListener infoImageListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                StoreORDProductRep rep = productList.get(position);
                Intent intent = new Intent(getContext(), StoreORDProductInfoActivity.class);
                intent.putExtra("StoreORDProductRep", rep);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Handles plus on a product row. A product with at least one attachment group is sent to the
     * attachment screen unchanged, and this listener alters neither the cart nor the badge for it.
     */
    private OnItemClickListener productAddListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (position != -1) {
                StoreORDProductRep rep = productList.get(position);

                if (rep.getStoreORDProductAttachGroupReps().size() > 0) {

                    Intent intent = new Intent(getContext(), SetStoreORDProductAttachGroupActivity.class);
                    intent.putExtra("StoreORDProductRep", rep);
                    startActivity(intent);

                } else {
                    // Every cart line with the same product and group is incremented. The badge is
                    // then set to the last matched line's quantity rather than incremented on its
                    // own. Example: a single line at 2 becomes 3, and the badge becomes 3.
                    boolean isInsert = true;
                    for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                        if (req.getORDProductID().equals(rep.getORDProductID())
                                && req.getoRDProductGroupID().equals(rep.getORDProductGroupID())) {
                            req.setQuantity(req.getQuantity() + 1);
                            rep.setQuantity(req.getQuantity());
                            isInsert = false;
                        }
                    }

                    // No line matched, so a new line with quantity 1 is appended. Its sort is the
                    // current line count (with 3 lines it gets 3), which keeps sort equal to its
                    // index.
                    if (isInsert) {
                        AddORDInfoProductMapReq req = new AddORDInfoProductMapReq();
                        req.setoRDProductGroupID(rep.getORDProductGroupID());
                        req.setGroupName(rep.getGroupName());
                        req.setORDProductID(rep.getORDProductID());
                        req.setProductName(rep.getProductName());
                        req.setCash(rep.getCash());
                        req.setQuantity(1);
                        req.setSort(addOrdInfoReq.getAddORDInfoProductMapReqs().size());

                        // The badge is set, not incremented, because no cart line for this product
                        // existed.
                        rep.setQuantity(1);

                        addOrdInfoReq.getAddORDInfoProductMapReqs().add(req);
                    }

                    productAdapter.notifyDataSetChanged();
                    updateTotal();
                }

            }
        }
    };

    /**
     * Handles minus on a product row. When the badge is above 0, it drops by one, and so does only
     * the first cart line for that product and group whose quantity is positive. Example: lines at
     * 2 and 1 with badge 3 become 1 and 1 with badge 2. A line that reaches 0 stays in the cart
     * until a cart refresh or the send button removes zero lines.
     */
    private OnItemDecreaseListener productDecreaseListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int position) {
            if (position != -1) {
                StoreORDProductRep rep = productList.get(position);
                if (rep.getQuantity() > 0) {

                    rep.setQuantity(rep.getQuantity() - 1);

                    for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                        if (req.getORDProductID().equals(rep.getORDProductID())
                                && req.getoRDProductGroupID().equals(rep.getORDProductGroupID())
                                && req.getQuantity() > 0) {
                            req.setQuantity(req.getQuantity() - 1);
                            break;
                        }
                    }
                }
                // Runs even when the badge was already 0, so the list and total are redrawn
                // without any change.
                productAdapter.notifyDataSetChanged();
                updateTotal();
            }
        }
    };

    /**
     * The position indexes carProductList, the cart panel's list. The line goes up by one, and so
     * does the badge of each catalog product with the same product and group, so the badge stays
     * the sum of its lines.
     */
    private OnItemClickListener carAddListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (position != -1) {
                AddORDInfoProductMapReq req = carProductList.get(position);
                req.setQuantity(req.getQuantity() + 1);

                for (StoreORDProductRep rep : productList) {
                    if (rep.getORDProductID().equals(req.getORDProductID())
                            && rep.getORDProductGroupID().equals(req.getoRDProductGroupID())) {
                        rep.setQuantity(rep.getQuantity() + 1);

                        rep.setQuantity(rep.getQuantity());
                    }
                }

                productAdapter.notifyDataSetChanged();
                carAdapter.notifyDataSetChanged();
                updateTotal();
            }
        }
    };

    /**
     * Acts only while the line is above 0. The line and the matching badges each go down by one. A
     * line at 0 stays visible in the panel until the next refresh removes it.
     */
    private OnItemDecreaseListener carMinusListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int position) {
            if (position != -1) {
                AddORDInfoProductMapReq req = carProductList.get(position);
                if (req.getQuantity() > 0) {
                    req.setQuantity(req.getQuantity() - 1);

                    for (StoreORDProductRep rep : productList) {
                        if (rep.getORDProductID().equals(req.getORDProductID())
                                && rep.getORDProductGroupID().equals(req.getoRDProductGroupID())) {
                            rep.setQuantity(rep.getQuantity() - 1);

                            rep.setQuantity(rep.getQuantity());
                        }
                    }

                    productAdapter.notifyDataSetChanged();
                    carAdapter.notifyDataSetChanged();
                    updateTotal();
                }
            }
        }
    };


    /**
     * Opens the attachment screen to edit an existing cart line. The position indexes the cart's
     * product line list. The catalog product with the same group and product is passed along with
     * the line, and it is null when productList has no such product.
     */
    private OnViewActionListener carAttachListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                AddORDInfoProductMapReq req = addOrdInfoReq.getAddORDInfoProductMapReqs().get(position);

                StoreORDProductRep rep = null;

                for (StoreORDProductRep r : productList) {
                    if (r.getORDProductGroupID().equals(req.getoRDProductGroupID()) && r.getORDProductID().equals(req.getORDProductID())) {
                        rep = r;
                        break;
                    }
                }

                Intent intent = new Intent(getContext(), SetStoreORDProductAttachGroupActivity.class);
                intent.putExtra("StoreORDProductRep", rep);
                intent.putExtra("AddORDInfoProductMapReq", req);
                intent.putExtra("page", "AddClientORDProductInfoActivity");
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.add_store_ordproductinfo_page_group_recyclerview)
    RecyclerView addStoreOrdproductinfoPageGroupRecyclerview;
    @BindView(R.id.add_store_ordproductinfo_page_product_recyclerview)
    RecyclerView addStoreOrdproductinfoPageProductRecyclerview;
    @BindView(R.id.add_store_ordproductinfo_page_car_recyclerview)
    RecyclerView addStoreOrdproductinfoPageCarRecyclerview;
    @BindView(R.id.add_store_ordproductinfo_page_add_btn)
    TextView addStoreOrdproductinfoPageAddBtn;

    /**
     * Cart panel. Its visibility decides whether onNewIntent refreshes carProductList. onCreate
     * gives it a touch listener that consumes every touch.
     */
    @BindView(R.id.add_store_ordproductinfo_page_car_relativelayout)
    RelativeLayout addStoreOrdproductinfoPageCarRelativelayout;
    @BindView(R.id.add_store_ordproductinfo_page_total_product)
    TextView addStoreOrdproductinfoPageTotalProduct;
    @BindView(R.id.add_store_ordproductinfo_page_sent_btn)
    Button addStoreOrdproductinfoPageSentBtn;

    /**
     * Kept as a field so the scroll listener can read the first visible product position.
     */
    private LinearLayoutManager layoutManager = null;

    /**
     * Wires the three lists to their adapters. The adapters are handed the same list objects the
     * handlers mutate, so clear/addAll followed by notifyDataSetChanged is how the display
     * updates. Each list has an item view cache size of 0. The method ends by starting the catalog
     * load, so it must run after ButterKnife has bound the views.
     */
    private void initViews() {
        // group
        groupAdapter = new AddStoreORDProductInfoGroupAdapter(getContext(), groupList);
        groupAdapter.setItemClickListener(groupSelectListener);
        addStoreOrdproductinfoPageGroupRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStoreOrdproductinfoPageGroupRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdproductinfoPageGroupRecyclerview.setAdapter(groupAdapter);
        addStoreOrdproductinfoPageGroupRecyclerview.setItemViewCacheSize(0);

        // product
        productAdapter = new AddStoreORDProductInfoProductAdapter(getContext(), productList);
        productAdapter.setItemClickListener(infoImageListener);
        // The product adapter gets three hooks: the info tap, plus (setDataObserver) and minus
        // (setItemDecoration).
        productAdapter.setDataObserver(productAddListener);
        productAdapter.setItemDecoration(productDecreaseListener);
        layoutManager = new LinearLayoutManager(getContext());
        addStoreOrdproductinfoPageProductRecyclerview.setLayoutManager(layoutManager);
        addStoreOrdproductinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdproductinfoPageProductRecyclerview.setAdapter(productAdapter);
        addStoreOrdproductinfoPageProductRecyclerview.setItemViewCacheSize(0);

        addStoreOrdproductinfoPageProductRecyclerview.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The super call keeps EndlessScrollListener's own scroll handling before the
                // group highlight is synced.
                super.onScrolled(view, dx, dy);

                // Keeps the group highlight in step with scrolling. The group that owns the
                // product at the position reported by the layout manager becomes the only selected
                // group. NO_POSITION is skipped.
                if (productList.size() > 0) {
                    int productPosition = layoutManager.findFirstVisibleItemPosition();
                    if (productPosition != RecyclerView.NO_POSITION) {

                        StoreORDProductRep rep = productList.get(productPosition);

                        for (StoreORDProductGroupRep g : groupList) {
                            g.setSelect(false);

                            if (g.getORDProductGroupID().equals(rep.getORDProductGroupID())) {
                                g.setSelect(true);
                            }
                        }

                        groupAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // car
        carAdapter = new AddStoreORDProductInfoCarAdapter(getContext(), carProductList);
        // The cart adapter gets the same pattern of hooks: plus, minus and the attachment tap.
        carAdapter.setDataObserver(carAddListener);
        carAdapter.setItemDecoration(carMinusListener);
        carAdapter.setItemClickListener(carAttachListener);
        addStoreOrdproductinfoPageCarRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStoreOrdproductinfoPageCarRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdproductinfoPageCarRecyclerview.setAdapter(carAdapter);
        addStoreOrdproductinfoPageCarRecyclerview.setItemViewCacheSize(0);

        // Runs after both adapters exist, because the catalog callback notifies them.
        loadProductList();
    }

    /**
     * Recomputes the label from the cart lines alone. total is the sum of line quantities. cash is
     * each line's quantity times its price, plus, per unit of the line, its attachments' cost.
     * Example: a line at quantity 2 and price 50, with a kind "1" attachment at 10 and another
     * attachment at 5 with quantity 3, adds 2*50 + 2*10 + 2*(3*5) = 150 to cash and 2 to total.
     * Lines at 0 add nothing.
     */
    private void updateTotal() {
        int total = 0;
        int cash = 0;

        for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
            total += req.getQuantity();
            int productCash = 0;
            try {
                // Integer.valueOf throws on a null or non-numeric string. The exception is caught,
                // so such a price counts as 0.
                productCash = Integer.valueOf(req.getCash());
            } catch (Exception e) {

            }
            cash += req.getQuantity() * productCash;
            // 計算附加項目
            for (AddORDInfoAttachItemMapReq attachReq : req.getAddORDInfoAttachItemMapReqs()) {
                int attachCash = 0;

                // A kind "1" attachment costs its cash once per unit of the line. Other kinds cost
                // cash times their own quantity, and 0 when that quantity is not positive.
                if ("1".equals(attachReq.getAttachItemKind())) {
                    try {
                        attachCash = Integer.valueOf(attachReq.getCash());
                    } catch (Exception e) {

                    }
                } else {
                    if (attachReq.getQuantity() > 0) {
                        try {
                            attachCash = Integer.valueOf(attachReq.getCash());
                            attachCash = attachReq.getQuantity() * attachCash;
                        } catch (Exception e) {

                        }
                    }
                }

                // The attachment cost is multiplied by the line quantity, so attachments are
                // priced per unit of the product.
                cash += req.getQuantity() * attachCash;
            }
        }

        addStoreOrdproductinfoPageTotalProduct.setText(getString(R.string.ord_select_products) + " " + total + " " + getString(R.string.ord_total_cash) + " " + cash);
    }

    //region ---------- APIs ----------
    private Callback productListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            requestInFlight = false;
            // Failures and unsuccessful responses are passed to the base activity's handler as
            // MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Cleared before anything else, so loadProductList can start a new request whatever
            // the outcome.
            requestInFlight = false;
            if (response.isSuccessful()) {
                dismissProgress();
                GetStoreORDProductListModel productListModel = null;
                try {
                    // If reading or parsing fails, the model stays null, and the UI runnable shows
                    // the data error dialog.
                    productListModel = new Gson().fromJson(response.body().string(), GetStoreORDProductListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                GetStoreORDProductListModel finalProductListModel = productListModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalProductListModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));

                        } else {
                            // Stops here when checkApiStatus rejects the live status reported for
                            // the catalog endpoint.
                            if (!checkApiStatus(finalProductListModel.getLiveStatus(), ApiEndpoint.GetStoreORDProductList))
                                return;

                            if (TextUtils.isEmpty(finalProductListModel.getErrorMsg())) {
                                // Groups and kinds are replaced, not appended, so a repeated load
                                // does not duplicate them.
                                groupList.clear();
                                ordKindList.clear();
                                groupList.addAll(finalProductListModel.getStoreORDProductGroupReps());
                                ordKindList.addAll(finalProductListModel.getGetStoreORDKindDTOReps());

                                // The first group starts selected. productList is cleared and
                                // rebuilt only when at least one group came back.
                                if (groupList.size() > 0) {
                                    groupList.get(0).setSelect(true);
                                    productList.clear();

                                    for (StoreORDProductGroupRep rep : groupList) {
                                        int j = 0;
                                        for (StoreORDProductRep r : rep.getStoreORDProductReps()) {
                                            // j counts products inside one group, so only index 0
                                            // becomes the header. Example: a group with three
                                            // products gives positions p, p+1 and p+2, and only p
                                            // shows the group name.
                                            if (j == 0) {
                                                r.setGroupName(rep.getGroupName());
                                                r.setShowGroup(true);
                                            }

                                            productList.add(r);

                                            j++;
                                        }
                                    }
                                }

                                // After restoration the freshly parsed catalog has no badge
                                // counts, so each product's badge is rebuilt as the sum of its
                                // saved cart lines.
                                if (cartRestored) {
                                    for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                                        for (StoreORDProductRep p : productList) {
                                            if (p.getORDProductID().equals(req.getORDProductID()) && p.getORDProductGroupID().equals(req.getoRDProductGroupID())) {
                                                p.setQuantity(p.getQuantity() + req.getQuantity());
                                            }
                                        }
                                    }
                                }

                                groupAdapter.notifyDataSetChanged();
                                productAdapter.notifyDataSetChanged();

                                // The order is requested only now, because merging its lines needs
                                // the catalog in productList.
                                if (!TextUtils.isEmpty(ordInfoId)) {
                                    requestOrderInfo();
                                }

                                return;
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalProductListModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Same threading and error handling as the catalog callback, for the existing order's details.
     */
    private Callback orderInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            requestInFlight = false;
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            requestInFlight = false;
            if (response.isSuccessful()) {
                dismissProgress();
                // The field itself is cleared, so a failed parse also drops any earlier order
                // model that the finish screen would otherwise receive.
                storeOrdInfoModel = null;
                try {
                    storeOrdInfoModel = new Gson().fromJson(response.body().string(), GetStoreORDInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                GetStoreORDInfoModel infoModel = storeOrdInfoModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (infoModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));

                        } else {
                            if (!checkApiStatus(infoModel.getLiveStatus(), ApiEndpoint.GetStoreORDInfo))
                                return;

                            if (TextUtils.isEmpty(infoModel.getErrorMsg())) {
                                // The merge needs a non-null order body. Each order item is
                                // matched to catalog products by product ID and group ID.
                                if (infoModel.getGetStoreORDInfoRep() != null && !cartRestored) {
                                    for (GetORDInfoProductGroupRep rep : infoModel.getGetStoreORDInfoRep().getGetORDInfoProductGroupReps()) {
                                        for (GetORDInfoProductRep r : rep.getGetORDInfoProductReps()) {

                                            for (StoreORDProductRep p : productList) {
                                                if (p.getORDProductID().equals(r.getORDProductID()) && p.getORDProductGroupID().equals(rep.getORDProductGroupID())) {
                                                    AddORDInfoProductMapReq mapReq = null;

                                                    // An item with attachments becomes a new cart line.
                                                    // It keeps the order's item map ID, price and
                                                    // quantity, and its attachments are rebuilt below.
                                                    if (r.getGetORDInfoProductAttachDTOs().size() > 0) {
                                                        mapReq = new AddORDInfoProductMapReq();
                                                        mapReq.setORD_InfoItemMap_ID(r.getORDInfoItemMapID());
                                                        mapReq.setoRDProductGroupID(rep.getORDProductGroupID());
                                                        mapReq.setGroupName(rep.getGroupName());
                                                        mapReq.setORDProductID(r.getORDProductID());
                                                        mapReq.setProductName(r.getProductName());
                                                        mapReq.setCash(r.getProductCash());
                                                        mapReq.setQuantity(Integer.valueOf(r.getQuantity()));

                                                        // 附加項目

                                                        for (GetORDInfoProductAttachDTO attachDTO : r.getGetORDInfoProductAttachDTOs()) {
                                                            boolean isNew = true;

                                                            // An attachment already on this new line with the
                                                            // same group and item ID is not added again.
                                                            for (AddORDInfoAttachItemMapReq attachReq : mapReq.getAddORDInfoAttachItemMapReqs()) {
                                                                if (attachReq.getoRDAttachItemGroupID().equals(attachDTO.getoRDAttachItemGroupID())
                                                                        && attachReq.getORDAttachItemID().equals(attachDTO.getORDAttachItemID())) {
                                                                    isNew = false;
                                                                }
                                                            }

                                                            if (isNew) {
                                                                // An attachment is kept only if the catalog product
                                                                // offers the same group and item. Its kind comes
                                                                // from the catalog group, and its price, name and
                                                                // map ID come from the order. Attachments the
                                                                // catalog lacks are dropped.
                                                                for (StoreORDProductAttachGroupRep g : p.getStoreORDProductAttachGroupReps()) {
                                                                    for (StoreORDProductAttachRep att : g.getStoreORDProductAttachReps()) {
                                                                        if (att.getORDAttachItemGroupID().equals(attachDTO.getoRDAttachItemGroupID())
                                                                                && att.getORDAttachItemID().equals(attachDTO.getORDAttachItemID())) {
                                                                            AddORDInfoAttachItemMapReq attachReq = new AddORDInfoAttachItemMapReq();
                                                                            attachReq.setoRDAttachItemGroupID(att.getORDAttachItemGroupID());
                                                                            attachReq.setORD_InfoAttachItemMap_ID(attachDTO.getORDInfoAttachItemMapID());
                                                                            attachReq.setORDAttachItemID(attachDTO.getORDAttachItemID());
                                                                            attachReq.setCash(attachDTO.getAttachItemCash());
                                                                            attachReq.setAttachItemKind(g.getAttachItemKind());

                                                                            // The attachment quantity is set only when the order
                                                                            // gives a non-empty value, and otherwise keeps its
                                                                            // default.
                                                                            if (!TextUtils.isEmpty(attachDTO.getQuantity()))
                                                                                attachReq.setQuantity(Integer.valueOf(attachDTO.getQuantity()));

                                                                            attachReq.setAttachItemName(attachDTO.getAttachItemName());

                                                                            mapReq.getAddORDInfoAttachItemMapReqs().add(attachReq);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // Only the first matching catalog product's badge
                                                        // grows by the item's quantity.
                                                        for (StoreORDProductRep pRep : productList) {
                                                            if (pRep.getORDProductID().equals(r.getORDProductID()) && pRep.getORDProductGroupID().equals(rep.getORDProductGroupID())) {
                                                                pRep.setQuantity(pRep.getQuantity() + Integer.valueOf(r.getQuantity()));
                                                                break;
                                                            }
                                                        }

                                                    } else {
                                                        // An item without attachments merges into an
                                                        // existing line only if product, group and the
                                                        // order's item map ID all match. Otherwise it
                                                        // becomes a new line.
                                                        boolean isInsert = true;
                                                        for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                                                            if (req.getORDProductID().equals(p.getORDProductID())
                                                                    && req.getoRDProductGroupID().equals(p.getORDProductGroupID())
                                                                    && req.getORD_InfoItemMap_ID().equals(r.getORDInfoItemMapID())) {
                                                                req.setQuantity(req.getQuantity() + Integer.valueOf(r.getQuantity()));
                                                                p.setQuantity(p.getQuantity() + Integer.valueOf(r.getQuantity()));
                                                                isInsert = false;
                                                            }
                                                        }

                                                        if (isInsert) {
                                                            mapReq = new AddORDInfoProductMapReq();
                                                            mapReq.setORD_InfoItemMap_ID(r.getORDInfoItemMapID());
                                                            mapReq.setoRDProductGroupID(p.getORDProductGroupID());
                                                            mapReq.setGroupName(p.getGroupName());
                                                            mapReq.setORDProductID(p.getORDProductID());
                                                            mapReq.setProductName(p.getProductName());
                                                            mapReq.setCash(p.getCash());
                                                            mapReq.setQuantity(Integer.valueOf(r.getQuantity()));

                                                            p.setQuantity(p.getQuantity() + Integer.valueOf(r.getQuantity()));
                                                        } else {
                                                            // The quantity was merged into an existing line, so
                                                            // the append below is skipped.
                                                            continue;
                                                        }
                                                    }

                                                    // The sort is set to the line count before
                                                    // appending, so it equals the new line's index.
                                                    mapReq.setSort(addOrdInfoReq.getAddORDInfoProductMapReqs().size());
                                                    addOrdInfoReq.getAddORDInfoProductMapReqs().add(mapReq);
                                                }
                                            }

                                        }
                                    }

                                    // Product badges and the total are redrawn. The cart panel
                                    // list is not refilled here.
                                    productAdapter.notifyDataSetChanged();
                                    updateTotal();
                                }

                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, infoModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Guards loadProductList against a second catalog request while one is pending. Both callbacks
     * clear it. requestOrderInfo and fetchProductList neither check nor set it.
     */
    private boolean requestInFlight = false;

    private void loadProductList() {
        if (requestInFlight) return;
        requestInFlight = true;
        // Shows progress and starts the catalog request; the callback dismisses the progress.
        fetchProductList();
    }

    private void requestOrderInfo() {
        // The progress shown here is dismissed in orderInfoCallback.
        showProgress();
        StoreOrderInfoRequest.fetch(getContext(),
                orderInfoCallback,
                companyId,
                storeId,
                ordInfoId);
    }

    private void fetchProductList() {
        showProgress();
        StoreOrderProductListRequest.fetch(getContext(),
                productListCallback,
                companyId,
                storeId);
    }
    //endregion

    //region ---------- Overrides ----------
    @Override
    public Context getContext() {
        // The activity itself is the context for adapters, intents, dialogs and requests.
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // For the catalog endpoint the list is fetched again directly, which bypasses the
        // requestInFlight guard. Other endpoints are ignored.
        switch (endpoint) {
            case GetStoreORDProductList:
                fetchProductList();
                break;
        }
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order of steps: bind views, settle IDs and cart, then initViews (which starts the
        // catalog load), then draw the initial total.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_store_ordproductinfo_page);
        ButterKnife.bind(this);

        // On a fresh start the IDs come from the intent, and a missing extra keeps the empty
        // default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORD_Info_ID") != null)
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");

            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");

            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
        } else {
            // After recreation the IDs come from saved state with "" as the fallback, matching the
            // fresh-start defaults.
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            // The saved cart replaces the new one, and the flag tells the catalog callback to
            // rebuild badges and the order callback to skip its merge.
            addOrdInfoReq = savedInstanceState.getParcelable("AddORDInfoReq");
            cartRestored = true;
        }

        commonTitleTextview.setText(getString(R.string.sys_order));

        initViews();
        // The cart may already hold lines after restoration, so the label is filled before any
        // catalog arrives.
        updateTotal();

        // Returning true consumes every touch on the cart panel, so touches there do not fall
        // through to the product list beneath it.
        addStoreOrdproductinfoPageCarRelativelayout.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                }
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles intents delivered to this running screen. A StoreORDProductRep extra with a sort
        // of -1 or more edits the existing cart line with that sort. A StoreORDProductRep extra
        // with a negative sort adds a configured product. An AddORDInfoReq extra, checked
        // independently afterwards, replaces the whole cart.
        super.onNewIntent(intent);

        StoreORDProductRep productRep = null;

        // getParcelableExtra is called twice, once to test for presence and once to read.
        if (intent.getParcelableExtra("StoreORDProductRep") != null) {
            productRep = intent.getParcelableExtra("StoreORDProductRep");
        }

        // The edited line is the one matching group, product and sort, which relies on sort
        // equalling the line's index.
        if (productRep != null && productRep.getSort() > -1) {
            for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                if (req.getoRDProductGroupID().equals(productRep.getORDProductGroupID())
                        && req.getORDProductID().equals(productRep.getORDProductID())
                        && req.getSort() == productRep.getSort()) {

                    for (StoreORDProductRep pRep : productList) {
                        if (pRep.getORDProductID().equals(productRep.getORDProductID())
                                && pRep.getORDProductGroupID().equals(productRep.getORDProductGroupID())) {
                            // The badge moves by the difference between the returned and the old
                            // line quantity. Example: a line at 2 returned as 5, with badge 7,
                            // gives a badge of 10.
                            pRep.setQuantity(pRep.getQuantity() + (productRep.getQuantity() - req.getQuantity()));
                            break;
                        }
                    }

                    req.setQuantity(productRep.getQuantity());
                    // The line's attachments are rebuilt from scratch from the returned
                    // selections. Kind "1" items count when selected, other kinds when their
                    // quantity is above 0, and duplicates by group and item ID are skipped.
                    req.getAddORDInfoAttachItemMapReqs().clear();

                    for (StoreORDProductAttachGroupRep g : productRep.getStoreORDProductAttachGroupReps()) {
                        for (StoreORDProductAttachRep r : g.getStoreORDProductAttachReps()) {
                            AddORDInfoAttachItemMapReq attachReq;
                            if ("1".equals(r.getAttachItemKind())) {

                                if (r.isSelect()) {
                                    boolean isInsert = true;
                                    for (AddORDInfoAttachItemMapReq attach : req.getAddORDInfoAttachItemMapReqs()) {
                                        if (attach.getORDAttachItemID().equals(r.getORDAttachItemID())
                                                && attach.getoRDAttachItemGroupID().equals(r.getORDAttachItemGroupID())) {
                                            isInsert = false;
                                        }
                                    }

                                    if (isInsert) {
                                        attachReq = new AddORDInfoAttachItemMapReq();
                                        attachReq.setoRDAttachItemGroupID(r.getORDAttachItemGroupID());
                                        attachReq.setORDAttachItemID(r.getORDAttachItemID());
                                        attachReq.setCash(r.getCash());
                                        attachReq.setAttachItemKind(r.getAttachItemKind());
                                        attachReq.setAttachItemName(r.getAttachItemName());
                                        req.getAddORDInfoAttachItemMapReqs().add(attachReq);
                                    }
                                }

                            } else {
                                if (r.getQuantity() > 0) {
                                    boolean isInsert = true;
                                    for (AddORDInfoAttachItemMapReq attach : req.getAddORDInfoAttachItemMapReqs()) {
                                        if (attach.getORDAttachItemID().equals(r.getORDAttachItemID())
                                                && attach.getoRDAttachItemGroupID().equals(r.getORDAttachItemGroupID())) {
                                            isInsert = false;
                                        }
                                    }

                                    if (isInsert) {
                                        attachReq = new AddORDInfoAttachItemMapReq();
                                        attachReq.setoRDAttachItemGroupID(r.getORDAttachItemGroupID());
                                        attachReq.setORDAttachItemID(r.getORDAttachItemID());
                                        attachReq.setCash(r.getCash());
                                        attachReq.setAttachItemKind(r.getAttachItemKind());
                                        attachReq.setQuantity(r.getQuantity());
                                        attachReq.setAttachItemName(r.getAttachItemName());
                                        req.getAddORDInfoAttachItemMapReqs().add(attachReq);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // After an edit, two lines with the same product and group combine when their
            // attachment lists have equal size and every attachment of one appears in the other.
            // Kind "1" attachments must match by IDs, and other kinds also by quantity. The other
            // line is zeroed for later removal. Example: lines at 2 and 1 with no attachments
            // become 3 and 0.
            for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                for (AddORDInfoProductMapReq opreq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                    // The sort value stands in for identity, so a line is not compared with
                    // itself.
                    if (req.getSort() != opreq.getSort()) {
                        if (req.getoRDProductGroupID().equals(opreq.getoRDProductGroupID())
                                && req.getORDProductID().equals(opreq.getORDProductID())) {

                            boolean isInsert = true;
                            if (req.getAddORDInfoAttachItemMapReqs().size() == opreq.getAddORDInfoAttachItemMapReqs().size()) {
                                isInsert = false;
                                for (AddORDInfoAttachItemMapReq attberReq : req.getAddORDInfoAttachItemMapReqs()) {
                                    boolean isEquals = false;
                                    for (AddORDInfoAttachItemMapReq attberopReq : opreq.getAddORDInfoAttachItemMapReqs()) {
                                        if ("1".equals(attberReq.getAttachItemKind())) {
                                            if (attberReq.getORDAttachItemID().equals(attberopReq.getORDAttachItemID())
                                                    && attberReq.getoRDAttachItemGroupID().equals(attberopReq.getoRDAttachItemGroupID())) {
                                                isEquals = true;
                                            }
                                        } else {
                                            if (attberReq.getORDAttachItemID().equals(attberopReq.getORDAttachItemID())
                                                    && attberReq.getoRDAttachItemGroupID().equals(attberopReq.getoRDAttachItemGroupID())
                                                    && attberReq.getQuantity() == attberopReq.getQuantity()) {
                                                isEquals = true;
                                            }
                                        }
                                    }

                                    if (!isEquals) {
                                        isInsert = true;
                                    }
                                }
                            }

                            if (!isInsert) {
                                req.setQuantity(req.getQuantity() + opreq.getQuantity());
                                opreq.setQuantity(0);
                                // Only the first equivalent partner is merged for each line.
                                break;
                            }
                        }
                    }
                }
            }

            // The cart list is refreshed only while the panel is shown. Zero-quantity lines are
            // removed first, and when none remain, the panel is hidden.
            if (addStoreOrdproductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                carProductList.clear();
                List<AddORDInfoProductMapReq> removeReq = new ArrayList<>();
                for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                    if (req.getQuantity() == 0) {
                        removeReq.add(req);
                    }
                }
                addOrdInfoReq.getAddORDInfoProductMapReqs().removeAll(removeReq);
                if (addOrdInfoReq.getAddORDInfoProductMapReqs().size() == 0) {
                    addStoreOrdproductinfoPageCarRelativelayout.setVisibility(View.GONE);
                }
                carProductList.addAll(addOrdInfoReq.getAddORDInfoProductMapReqs());
                carAdapter.notifyDataSetChanged();
            }
            productAdapter.notifyDataSetChanged();

            // Sort is renumbered 0, 1, 2… in list order so that it again equals each line's index
            // after merges and removals.
            int sort = 0;
            for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                req.setSort(sort);
                sort++;
            }

            updateTotal();
        } else if (productRep != null) {
            AddORDInfoProductMapReq addProductReq = new AddORDInfoProductMapReq();
            addProductReq.setSort(addOrdInfoReq.getAddORDInfoProductMapReqs().size());
            addProductReq.setoRDProductGroupID(productRep.getORDProductGroupID());
            addProductReq.setGroupName(productRep.getGroupName());
            addProductReq.setORDProductID(productRep.getORDProductID());
            addProductReq.setProductName(productRep.getProductName());
            addProductReq.setCash(productRep.getCash());
            addProductReq.setQuantity(productRep.getQuantity());

            for (StoreORDProductAttachGroupRep g : productRep.getStoreORDProductAttachGroupReps()) {
                for (StoreORDProductAttachRep r : g.getStoreORDProductAttachReps()) {
                    AddORDInfoAttachItemMapReq attachReq;
                    if ("1".equals(r.getAttachItemKind())) {
                        if (r.isSelect()) {
                            boolean isInsert = true;
                            for (AddORDInfoAttachItemMapReq attach : addProductReq.getAddORDInfoAttachItemMapReqs()) {
                                if (attach.getORDAttachItemID().equals(r.getORDAttachItemID())
                                        && attach.getoRDAttachItemGroupID().equals(r.getORDAttachItemGroupID())) {
                                    isInsert = false;
                                }
                            }

                            if (isInsert) {
                                attachReq = new AddORDInfoAttachItemMapReq();
                                attachReq.setoRDAttachItemGroupID(r.getORDAttachItemGroupID());
                                attachReq.setORDAttachItemID(r.getORDAttachItemID());
                                attachReq.setCash(r.getCash());
                                attachReq.setAttachItemKind(r.getAttachItemKind());
                                attachReq.setAttachItemName(r.getAttachItemName());
                                addProductReq.getAddORDInfoAttachItemMapReqs().add(attachReq);
                            }
                        }
                    } else {
                        if (r.getQuantity() > 0) {
                            boolean isInsert = true;
                            for (AddORDInfoAttachItemMapReq attach : addProductReq.getAddORDInfoAttachItemMapReqs()) {
                                if (attach.getORDAttachItemID().equals(r.getORDAttachItemID())
                                        && attach.getoRDAttachItemGroupID().equals(r.getORDAttachItemGroupID())) {
                                    isInsert = false;
                                }
                            }

                            if (isInsert) {
                                attachReq = new AddORDInfoAttachItemMapReq();
                                attachReq.setoRDAttachItemGroupID(r.getORDAttachItemGroupID());
                                attachReq.setORDAttachItemID(r.getORDAttachItemID());
                                attachReq.setCash(r.getCash());
                                attachReq.setAttachItemKind(r.getAttachItemKind());
                                attachReq.setQuantity(r.getQuantity());
                                attachReq.setAttachItemName(r.getAttachItemName());
                                addProductReq.getAddORDInfoAttachItemMapReqs().add(attachReq);
                            }
                        }
                    }
                }
            }

            // The new line is merged into the first existing line with the same product and group
            // and an equivalent attachment set, compared as in the edit merge. Otherwise it is
            // appended.
            boolean isInsert = true;
            for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                if (req.getORDProductID().equals(addProductReq.getORDProductID())
                        && req.getoRDProductGroupID().equals(addProductReq.getoRDProductGroupID())) {
                    boolean isEquals = false;
                    if (req.getAddORDInfoAttachItemMapReqs().size() == addProductReq.getAddORDInfoAttachItemMapReqs().size()) {
                        isEquals = true;
                        for (AddORDInfoAttachItemMapReq attberReq : req.getAddORDInfoAttachItemMapReqs()) {
                            boolean isFinded = false;
                            for (AddORDInfoAttachItemMapReq attberopReq : addProductReq.getAddORDInfoAttachItemMapReqs()) {

                                if ("1".equals(attberReq.getAttachItemKind())) {

                                    if (attberReq.getORDAttachItemID().equals(attberopReq.getORDAttachItemID())
                                            && attberReq.getoRDAttachItemGroupID().equals(attberopReq.getoRDAttachItemGroupID())) {
                                        isFinded = true;
                                    }
                                } else {
                                    if (attberReq.getORDAttachItemID().equals(attberopReq.getORDAttachItemID())
                                            && attberReq.getoRDAttachItemGroupID().equals(attberopReq.getoRDAttachItemGroupID())
                                            && attberReq.getQuantity() == attberopReq.getQuantity()) {
                                        isFinded = true;
                                    }
                                }
                            }

                            if (!isFinded) {
                                isEquals = false;
                            }
                        }
                    }

                    if (isEquals) {
                        isInsert = false;
                        req.setQuantity(req.getQuantity() + addProductReq.getQuantity());
                        break;
                    }
                }
            }

            if (isInsert) {
                addOrdInfoReq.getAddORDInfoProductMapReqs().add(addProductReq);
            }

            // The first matching catalog product's badge grows by the returned quantity, whether
            // the line was merged or appended.
            for (StoreORDProductRep p : productList) {
                if (p.getORDProductID().equals(productRep.getORDProductID()) && p.getORDProductGroupID().equals(productRep.getORDProductGroupID())) {
                    p.setQuantity(p.getQuantity() + productRep.getQuantity());
                    break;
                }
            }

            productAdapter.notifyDataSetChanged();
            updateTotal();
        }

        // A whole cart arriving here replaces the current one. Every badge is reset to 0 and
        // rebuilt as the sum of its matching lines, so badges cannot carry over stale counts.
        if (intent.getParcelableExtra("AddORDInfoReq") != null) {
            addOrdInfoReq = intent.getParcelableExtra("AddORDInfoReq");

            for (StoreORDProductRep p : productList) {
                p.setQuantity(0);
            }

            for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {

                for (StoreORDProductRep p : productList) {
                    if (p.getORDProductID().equals(req.getORDProductID()) && p.getORDProductGroupID().equals(req.getoRDProductGroupID())) {
                        p.setQuantity(p.getQuantity() + req.getQuantity());
                    }
                }
            }

            productAdapter.notifyDataSetChanged();

            // Same refresh as after an edit: zero lines are removed, and the panel is hidden if
            // the cart is empty.
            if (addStoreOrdproductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                carProductList.clear();
                List<AddORDInfoProductMapReq> removeReq = new ArrayList<>();
                for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                    if (req.getQuantity() == 0) {
                        removeReq.add(req);
                    }
                }
                addOrdInfoReq.getAddORDInfoProductMapReqs().removeAll(removeReq);
                if (addOrdInfoReq.getAddORDInfoProductMapReqs().size() == 0) {
                    addStoreOrdproductinfoPageCarRelativelayout.setVisibility(View.GONE);
                }
                carProductList.addAll(addOrdInfoReq.getAddORDInfoProductMapReqs());
                carAdapter.notifyDataSetChanged();
            }

            updateTotal();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the IDs and the cart are saved. The catalog is fetched again after recreation and
        // the badges are rebuilt from the cart.
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("AddORDInfoReq", addOrdInfoReq);
        // The own keys are written before calling super, though the order does not matter for
        // these distinct keys.
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.add_store_ordproductinfo_page_sent_btn, R.id.add_store_ordproductinfo_page_total_product})
    public void onViewClicked(View view) {
        // One removal list is shared by both buttons, and each branch fills it with the cart lines
        // whose quantity is 0.
        List<AddORDInfoProductMapReq> removeReq = new ArrayList<>();
        switch (view.getId()) {
            case R.id.add_store_ordproductinfo_page_sent_btn:
                for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                    if (req.getQuantity() == 0) {
                        removeReq.add(req);
                    }
                }
                // Lines at 0 are removed before sending. An empty cart shows a tip and stays on
                // this screen.
                addOrdInfoReq.getAddORDInfoProductMapReqs().removeAll(removeReq);
                if (addOrdInfoReq.getAddORDInfoProductMapReqs().size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.ord_select_product_tip));
                    return;
                }

                Intent intent = new Intent(getContext(), AddStoreORDProductInfoFinishActivity.class);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORD_Info_ID", ordInfoId);
                intent.putExtra("AddORDInfoReq", addOrdInfoReq);
                // May still be null when no order was loaded or its response failed to parse.
                intent.putExtra("GetStoreORDInfoModel", storeOrdInfoModel);
                intent.putParcelableArrayListExtra("GetStoreORDKindDTORep", ordKindList);
                intent.putParcelableArrayListExtra("StoreORDProductReps", productList);
                startActivity(intent);
                break;
            case R.id.add_store_ordproductinfo_page_total_product:
                // The total label toggles the cart panel. Hiding it needs nothing else.
                if (addStoreOrdproductinfoPageCarRelativelayout.getVisibility() == View.VISIBLE) {
                    addStoreOrdproductinfoPageCarRelativelayout.setVisibility(View.GONE);
                } else {
                    if (addOrdInfoReq.getAddORDInfoProductMapReqs().size() > 0) {
                        // Opening the panel refills its list from the cart after dropping lines at
                        // 0, and the panel stays hidden if no line is left.
                        carProductList.clear();

                        for (AddORDInfoProductMapReq req : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                            if (req.getQuantity() == 0) {
                                removeReq.add(req);
                            }
                        }
                        addOrdInfoReq.getAddORDInfoProductMapReqs().removeAll(removeReq);

                        carProductList.addAll(addOrdInfoReq.getAddORDInfoProductMapReqs());
                        carAdapter.notifyDataSetChanged();
                        if (addOrdInfoReq.getAddORDInfoProductMapReqs().size() == 0) {
                            return;
                        }
                        addStoreOrdproductinfoPageCarRelativelayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
