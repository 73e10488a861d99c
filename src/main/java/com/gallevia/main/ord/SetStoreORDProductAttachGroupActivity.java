/*
 * Lets the user set up one ordered product's add-on items and then returns the product to an order
 * screen. onCreate reads the product, any earlier choices and a return-page name from the intent
 * or from saved state. buildGroupObjects then flattens the product, its groups and their items
 * into one row list, which the adapter shows in a grid. The adapter reports taps through five
 * listener fields; these change selection flags and quantities directly on the product's item
 * objects and then refresh the whole list. onViewClicked checks each required group and, when all
 * pass, sends the same changed product on to the chosen order screen.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.adapter.ord.SetStoreORDProductAttachGroupAdapter;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.ord.SetStoreORDProductAttachGroupObject;
import com.gallevia.object.rep.ord.StoreORDProductAttachGroupRep;
import com.gallevia.object.rep.ord.StoreORDProductAttachRep;
import com.gallevia.object.rep.ord.StoreORDProductRep;
import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;

import app.util.DialogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;

import app.listener.OnItemClickListener;
import app.listener.OnItemDecreaseListener;
import app.listener.OnItemDeselectListener;
import app.listener.OnItemSelectListener;
import app.listener.OnViewActionListener;

import app.common.ApiEndpoint;
import app.common.NotificationType;

public class SetStoreORDProductAttachGroupActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.set_storeordproductattachgroup_page_recyclerview_group)
    RecyclerView setStoreordproductattachgroupPageRecyclerviewGroup;
    @BindView(R.id.set_storeordproductattachgroup_page_add_btn)
    TextView setStoreordproductattachgroupPageAddBtn;
    @BindView(R.id.set_storeordproductattachgroup_page_sent_btn)
    Button setStoreordproductattachgroupPageSentBtn;

    private SetStoreORDProductAttachGroupAdapter adapter = null;
    /**
     * Flat row list shared with the adapter: one Product row, then for each group a Group row
     * followed by that group's Attach rows. A position reported by the adapter is an index into
     * this list, so the order set by buildGroupObjects must match what the adapter draws.
     */
    private List<SetStoreORDProductAttachGroupObject> groupObjects = new ArrayList<>();
    /**
     * The product being set up. The listeners change its quantity and its items' selections in
     * place, and this same object is saved on rotation and sent on at submit.
     */
    private StoreORDProductRep product = null;
    /**
     * Choices made earlier for this product; when present, buildGroupObjects copies its quantity,
     * sort and item picks onto the product.
     */
    private AddORDInfoProductMapReq productMapReq = null;

    /**
     * Name of the screen to return to; only the value "AddStoreORDProductInfoFinishActivity"
     * changes the target in onViewClicked.
     */
    private String page = "";
    /**
     * Set when the activity is rebuilt from saved state, so that default items are not marked
     * selected a second time on top of the user's picks.
     */
    private boolean restoredState = false;

    /**
     * Grid columns: 3 in portrait, switched to 6 in landscape by onConfigurationChanged.
     */
    private int spanCount = 3;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private StaggeredGridLayoutManager staggeredLayoutManager = null;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Adds one to the product's own quantity; the position argument is not used because only one
     * product row exists.
     */
    private OnItemClickListener increaseQuantityListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (product == null)
                return;

            product.setQuantity(product.getQuantity() + 1);

            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Lowers the product quantity by one but never below 1: a quantity of 1 stays 1, and 3 becomes
     * 2.
     */
    private OnItemDecreaseListener decreaseQuantityListener = new OnItemDecreaseListener() {
        @Override
        public void onItemDecrease(int position) {
            if (product == null)
                return;

            if (product.getQuantity() <= 1)
                product.setQuantity(1);
            else
                product.setQuantity(product.getQuantity() - 1);

            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Adds to a multi-select item's count after checking the limits. Required groups check only
     * the group-wide limit; optional groups check the item's own maximum first, then the group
     * limit, then whether the item's minimum still fits. Single-select groups are not changed here
     * and only get a refresh.
     */
    private OnItemSelectListener selectItemListener = new OnItemSelectListener() {
        @Override
        public void onItemSelect(int position) {
            if (position >= 0) {
                SetStoreORDProductAttachGroupObject data = groupObjects.get(position);

                // Only Attach rows hold a StoreORDProductAttachRep, so presses on the Product or
                // Group rows are ignored.
                if (data.getObject() instanceof StoreORDProductAttachRep) {
                    StoreORDProductAttachRep attach = (StoreORDProductAttachRep) data.getObject();

                    // indexOf compares with equals, so this probe, built from just the group ID,
                    // finds the product's group only if equals matches on that ID. When nothing is
                    // found (-1), the press has no effect and the list is not refreshed.
                    int index = product.getStoreORDProductAttachGroupReps().indexOf(new StoreORDProductAttachGroupRep(attach.getORDAttachItemGroupID()));
                    if (index != -1) {
                        StoreORDProductAttachGroupRep group = product.getStoreORDProductAttachGroupReps().get(index);

                        if ("1".equals(group.getIsRequired())) {
                            //必選
                            if ("2".equals(group.getAttachItemKind())) {
                                //複選
                                int quantity = 0;
                                int stepLevel = 0;

                                // The group total is the sum of every item's quantity in the
                                // group. Example: with a limit of 3 and items at 1 and 1, the
                                // total is 2 and 2 + 1 = 3 passes; on the next press the total is
                                // 3, 3 + 1 = 4 exceeds 3, and the alert is shown.
                                for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps())
                                    quantity += m.getQuantity();

                                if (!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                    try {
                                        int limit = Integer.valueOf(group.getSelectUpLimit());

                                        if (quantity + 1 > limit) {
                                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                            DialogUtils.showDialog(getContext(), dialogObject);
                                            return;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                attach.setQuantity(attach.getQuantity() + (1 + stepLevel));
                            }
                        } else {
                            //選填
                            if ("2".equals(group.getAttachItemKind())) {
                                //複選
                                if (!TextUtils.isEmpty(attach.getMaxSelectTimes())) {
                                    try {
                                        int maxSelectTimes = Integer.valueOf(attach.getMaxSelectTimes());

                                        if (attach.getQuantity() + 1 > maxSelectTimes) {
                                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (attach.getAttachItemName() + "最多可選" + attach.getMaxSelectTimes() + "份"), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                            DialogUtils.showDialog(getContext(), dialogObject);
                                            return;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                int quantity = 0;
                                int minSelectTimes = 0;
                                int stepLevel = 0;

                                // The item's minimum stays 0 if it is empty or not a number; it is
                                // used when an item goes from zero to its first count.
                                if (!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                                    try {
                                        minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                                    } catch (Exception ignored) {
                                    }
                                }

                                if (!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                    for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps())
                                        quantity += m.getQuantity();

                                    try {
                                        int limit = Integer.valueOf(group.getSelectUpLimit());

                                        if (quantity + 1 > limit) {
                                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                            DialogUtils.showDialog(getContext(), dialogObject);
                                            return;
                                        }

                                        // An item going from zero jumps straight to its minimum,
                                        // so that whole jump must fit the group limit. Example:
                                        // with a limit of 3, the others summing to 2 and a minimum
                                        // of 2, the one-step check passes (3), but 2 + 2 = 4 > 3
                                        // refuses it.
                                        if (attach.getQuantity() == 0) {
                                            if (quantity + minSelectTimes > limit) {
                                                CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                                DialogUtils.showDialog(getContext(), dialogObject);
                                                return;
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                // The first pick of an item with a minimum sets its count to that
                                // minimum; any later press adds one.
                                if (!TextUtils.isEmpty(attach.getMinSelectTimes()) && attach.getQuantity() == 0)
                                    attach.setQuantity(attach.getQuantity() + (minSelectTimes + stepLevel));
                                else
                                    attach.setQuantity(attach.getQuantity() + (1 + stepLevel));
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * Removes one from an item's count. If the count falls below the item's minimum, it drops to
     * zero: at 2 with a minimum of 2, one press gives 1, which is then reset to 0. The final check
     * keeps the count from going negative when it was already zero.
     */
    private OnItemDeselectListener deselectItemListener = new OnItemDeselectListener() {
        @Override
        public void onItemDeselect(int position) {
            if (position >= 0) {
                SetStoreORDProductAttachGroupObject data = groupObjects.get(position);

                if (data.getObject() instanceof StoreORDProductAttachRep) {
                    StoreORDProductAttachRep attach = (StoreORDProductAttachRep) data.getObject();

                    attach.setQuantity(attach.getQuantity() - 1);

                    if (!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                        if (!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                            int minSelectTimes = 0;
                            try {
                                minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                            } catch (Exception ignored) {
                            }

                            if (attach.getQuantity() < minSelectTimes)
                                attach.setQuantity(0);
                        }
                    }

                    if (attach.getQuantity() < 0)
                        attach.setQuantity(0);
                }
            }

            // Refreshes even when the position is negative or the row is not an item, unlike the
            // select listener.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Handles a plain tap on an item cell: it toggles single-select items and gives multi-select
     * items their first count. Later changes to a count go through selectItemListener and
     * deselectItemListener.
     */
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The pressed view's tag holds its row index in groupObjects; the cast needs the tag
            // to be an Integer.
            int position = (int) v.getTag();

            if (position >= 0) {
                SetStoreORDProductAttachGroupObject data = groupObjects.get(position);

                if (data.getObject() instanceof StoreORDProductAttachRep) {
                    StoreORDProductAttachRep attach = (StoreORDProductAttachRep) data.getObject();

                    int index = product.getStoreORDProductAttachGroupReps().indexOf(new StoreORDProductAttachGroupRep(attach.getORDAttachItemGroupID()));
                    if (index != -1) {
                        StoreORDProductAttachGroupRep group = product.getStoreORDProductAttachGroupReps().get(index);

                        // Required single-select: tapping an unselected item clears the group's
                        // other selections and selects it, and tapping the selected item changes
                        // nothing. So once a choice exists, the group always keeps exactly one
                        // selected.
                        if ("1".equals(group.getIsRequired())) {
                            //必選
                            if ("1".equals(group.getAttachItemKind())) {
                                //單選
                                if (!attach.isSelect()) {
                                    for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps())
                                        m.setSelect(false);

                                    attach.setSelect(true);
                                }
                            } else if ("2".equals(group.getAttachItemKind()) && attach.getQuantity() == 0) {
                                //複選
                                int quantity = 0;
                                int minSelectTimes = 0;
                                int stepLevel = 0;

                                if (!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                                    try {
                                        minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                                    } catch (Exception ignored) {
                                    }
                                }

                                // The same group-total and minimum checks as in
                                // selectItemListener. They run only when the group has a limit;
                                // without one, the first count is set with no check.
                                if (!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                    for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps())
                                        quantity += m.getQuantity();

                                    // stays 0 when the limit cannot be parsed
                                    int limit = 0;
                                    try {
                                        limit = Integer.valueOf(group.getSelectUpLimit());

                                        if (quantity + 1 > limit) {
                                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                            DialogUtils.showDialog(getContext(), dialogObject);
                                            return;
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    if (attach.getQuantity() == 0) {
                                        if (quantity + minSelectTimes > limit) {
                                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                            DialogUtils.showDialog(getContext(), dialogObject);
                                            return;
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(attach.getMinSelectTimes()) && attach.getQuantity() == 0)
                                    attach.setQuantity(attach.getQuantity() + (minSelectTimes + stepLevel));
                                else
                                    attach.setQuantity(attach.getQuantity() + (1 + stepLevel));
                            }
                        } else {
                            //選填
                            if ("1".equals(group.getAttachItemKind())) {
                                //單選
                                if (attach.isSelect()) {
                                    attach.setSelect(!attach.isSelect());
                                } else {
                                    for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps())
                                        m.setSelect(false);

                                    attach.setSelect(true);
                                }
                            } else if ("2".equals(group.getAttachItemKind())) {
                                //複選
                                if (attach.getQuantity() == 0) {
                                    int quantity = 0;
                                    int minSelectTimes = 0;
                                    int stepLevel = 0;

                                    if (!TextUtils.isEmpty(attach.getMinSelectTimes())) {
                                        try {
                                            minSelectTimes = Integer.valueOf(attach.getMinSelectTimes());
                                        } catch (Exception ignored) {
                                        }
                                    }

                                    if (!TextUtils.isEmpty(group.getSelectUpLimit())) {
                                        for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps())
                                            quantity += m.getQuantity();

                                        // stays 0 when the limit cannot be parsed
                                        int limit = 0;
                                        try {
                                            limit = Integer.valueOf(group.getSelectUpLimit());

                                            if (quantity + 1 > limit) {
                                                CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                                DialogUtils.showDialog(getContext(), dialogObject);
                                                return;
                                            }
                                        } catch (Exception ignored) {
                                        }

                                        // No count check is needed here, because this branch runs
                                        // only while the item's count is zero.
                                        if (quantity + minSelectTimes > limit) {
                                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimit_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                                            DialogUtils.showDialog(getContext(), dialogObject);
                                            return;
                                        }
                                    }

                                    // The minimum is applied whenever it is given, since the count
                                    // is known to be zero in this branch.
                                    if (!TextUtils.isEmpty(attach.getMinSelectTimes()))
                                        attach.setQuantity(attach.getQuantity() + (minSelectTimes + stepLevel));
                                    else
                                        attach.setQuantity(attach.getQuantity() + (1 + stepLevel));
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
    }

    /**
     * Runs only when the activity handles configuration changes itself and is not recreated. It
     * recomputes the columns and cell width and passes them to the layout manager and adapter.
     * Example: if dpToPx gives 15 px, a 1920 px landscape width gives 1920 / 6 - 30 = 290 px per
     * cell.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        spanCount = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 3;

        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        itemWidth = (screenWidth / spanCount) - (itemSpacing * 2);

        // The adapter and layout manager exist only after setupRecyclerView, so a change that
        // arrives before then only updates the fields.
        if (adapter != null) {
            staggeredLayoutManager.setSpanCount(spanCount);
            adapter.setState(spanCount, itemWidth, itemSpacing);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_storeordproductattachgroup_page);
        ButterKnife.bind(this);

        // A fresh start reads the intent, and a rebuild reads the saved bundle under the same keys
        // that onSaveInstanceState writes. Only the rebuild sets restoredState.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("StoreORDProductRep") != null)
                product = getIntent().getParcelableExtra("StoreORDProductRep");

            if (getIntent().getParcelableExtra("AddORDInfoProductMapReq") != null)
                productMapReq = getIntent().getParcelableExtra("AddORDInfoProductMapReq");

            if (getIntent().getStringExtra("page") != null)
                page = getIntent().getStringExtra("page");
        } else {
            product = savedInstanceState.getParcelable("StoreORDProductRep");
            restoredState = true;

            productMapReq = savedInstanceState.getParcelable("AddORDInfoProductMapReq");

            page = savedInstanceState.getString("page");
        }

        commonTitleTextview.setText(getString(R.string.ord_title_select_attach_item));

        // The quantity is reset to 1 before buildGroupObjects, which replaces it with the stored
        // quantity when earlier choices exist. Reversing these two calls would lose that stored
        // quantity.
        if (product != null)
            product.setQuantity(1);

        // Rows must be built before the adapter is created, since the adapter receives the
        // groupObjects list in its constructor.
        buildGroupObjects();
        setupRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The product carries the user's current selections and counts, so a rebuild restores them
        // without reapplying defaults.
        outState.putParcelable("StoreORDProductRep", product);

        outState.putParcelable("AddORDInfoProductMapReq", productMapReq);

        outState.putString("page", page);

        super.onSaveInstanceState(outState);
    }

    private void setupRecyclerView() {
        // Cell width is the screen width split across the columns, minus spacing on both sides.
        // Example: a 1080 px width with 3 columns and 15 px spacing gives 360 - 30 = 330 px.
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        itemWidth = (screenWidth / spanCount) - (itemSpacing * 2);

        adapter = new SetStoreORDProductAttachGroupAdapter(getContext(), groupObjects, spanCount, itemWidth, itemSpacing);

        // Connects each adapter callback to its listener: increase and decrease change the product
        // quantity, click toggles items, and check and drag add or remove item counts.
        adapter.setDataObserver(increaseQuantityListener);

        adapter.setItemDecoration(decreaseQuantityListener);

        adapter.setItemClickListener(itemClickListener);

        adapter.setCheckListener(selectItemListener);

        adapter.setDragListener(deselectItemListener);

        // The layout manager starts with one column in vertical orientation (VERTICAL is 1);
        // spanCount is applied to it only in onConfigurationChanged.
        staggeredLayoutManager = new StaggeredGridLayoutManager(1, 1);

        setStoreordproductattachgroupPageRecyclerviewGroup.setLayoutManager(staggeredLayoutManager);

        setStoreordproductattachgroupPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());

        setStoreordproductattachgroupPageRecyclerviewGroup.setAdapter(adapter);

        // With no position-keyed view cache, rows that scroll back into view are rebound from the
        // current data and so show the latest counts.
        setStoreordproductattachgroupPageRecyclerviewGroup.setItemViewCacheSize(0);
    }

    /**
     * Reapplies earlier choices, then builds the flat row list. It does nothing when no product
     * was received, which leaves the list empty.
     */
    private void buildGroupObjects() {
        if (product == null)
            return;

        if (productMapReq != null) {
            product.setQuantity(productMapReq.getQuantity());
            product.setSort(productMapReq.getSort());

            // Each stored pick is matched to an item by group ID and then by item ID.
            // Single-select picks (kind "1") become a selection; other picks copy their quantity
            // only when it is positive. The break ends the search within that group after the
            // first matching item.
            for (AddORDInfoAttachItemMapReq m : productMapReq.getAddORDInfoAttachItemMapReqs()) {
                for (StoreORDProductAttachGroupRep group : product.getStoreORDProductAttachGroupReps()) {
                    if (group.getORDAttachItemGroupID().equals(m.getoRDAttachItemGroupID())) {
                        for (StoreORDProductAttachRep attach : group.getStoreORDProductAttachReps()) {
                            if (attach.getORDAttachItemID().equals(m.getORDAttachItemID())) {
                                if ("1".equals(m.getAttachItemKind()))
                                    attach.setSelect(true);
                                else {
                                    if (m.getQuantity() > 0)
                                        attach.setQuantity(m.getQuantity());
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        groupObjects.add(new SetStoreORDProductAttachGroupObject(SetStoreORDProductAttachGroupObject.Type.Product, product));

        for (StoreORDProductAttachGroupRep m : product.getStoreORDProductAttachGroupReps()) {
            groupObjects.add(new SetStoreORDProductAttachGroupObject(SetStoreORDProductAttachGroupObject.Type.Group, m));

            for (StoreORDProductAttachRep n : m.getStoreORDProductAttachReps()) {
                // Each item is given its group's kind, which the submit check in onViewClicked
                // reads for each item.
                n.setAttachItemKind(m.getAttachItemKind());

                // Defaults are marked selected only on a first pick: stored choices and a
                // restored product already hold what the user chose.
                if ("1".equals(n.getIsDefault()) && productMapReq == null && !restoredState)
                    n.setSelect(true);

                // Items are added straight after their own Group row, so the grid shows each
                // group's items under its header.
                groupObjects.add(new SetStoreORDProductAttachGroupObject(SetStoreORDProductAttachGroupObject.Type.Attach, n));
            }
        }
    }

    /**
     * Checks the required groups in order and stops at the first one that fails, showing a toast
     * when nothing is chosen or a dialog when the group's total is below its limit. When every
     * required group passes, it opens the return screen with the product.
     */
    @OnClick(R.id.set_storeordproductattachgroup_page_sent_btn)
    public void onViewClicked() {

        boolean isPass = true;

        for (StoreORDProductAttachGroupRep group : product.getStoreORDProductAttachGroupReps()) {
            if ("1".equals(group.getIsRequired())) {
                int quantity = 0;
                boolean isSelect = false;

                // Single-select items count as one each when selected; other items add their
                // quantity. Any selected item ends the scan early, so in a single-select group the
                // total is the one selected item.
                for (StoreORDProductAttachRep m : group.getStoreORDProductAttachReps()) {
                    if ("1".equals(m.getAttachItemKind())) {
                        if (m.isSelect()) {
                            quantity++;
                            isSelect = true;
                        }
                    } else {
                        if (m.getQuantity() > 0) {
                            quantity += m.getQuantity();
                            isSelect = true;
                        }
                    }

                    if (m.isSelect()) {
                        isSelect = true;
                        break;
                    }
                }

                if (!isSelect) {
                    ToastUtils.show(getContext(), getString(R.string.select_attach_tip));

                    isPass = false;
                    break;
                }

                if (!TextUtils.isEmpty(group.getSelectUpLimit())) {
                    try {
                        int limit = Integer.valueOf(group.getSelectUpLimit());

                        // Here the group limit works as a minimum total: with a limit of 2 and a
                        // single item at 1, the total 1 < 2 blocks the submit. If the limit text
                        // is not a number, this check is skipped.
                        if (quantity < limit) {
                            CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(NotificationType.Alert, (group.getGroupName() + getString(R.string.selectUpLimitNoEnough_tip)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), dialogObject);

                            isPass = false;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        if (!isPass)
            return;

        Intent intent = new Intent(getContext(), AddStoreORDProductInfoActivity.class);

        // The default target is the product-info screen; only this page name sends the product to
        // the finish screen.
        if (("AddStoreORDProductInfoFinishActivity").equals(page))
            intent = new Intent(getContext(), AddStoreORDProductInfoFinishActivity.class);

        // The changed product goes back under the same key this screen reads it from.
        intent.putExtra("StoreORDProductRep", product);

        // setFlags replaces any earlier flags, and the two addFlags calls then add to it. With
        // CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task is brought back
        // and receives this intent, and the activities above it, this screen included, are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
