/*
 * Lets the user choose add-on options and a quantity for one store product, then passes the
 * product on to one of two product-info screens. onCreate reads the product, an optional earlier
 * selection, a currency code and a return-page name from the intent or saved state. buildItems
 * flattens the product into one list of product, group and option rows, and setupRecyclerView
 * shows that list. The three listeners handed to the adapter change quantity and selections on the
 * shared productRep in place and refresh the list. onViewClicked checks that every required group
 * has a selection before sending productRep on.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.gallevia.adapter.ordec.SetStoreORDECProductAttachGroupAdapter;
import com.gallevia.object.ordec.SetStoreORDECProductAttachGroupObject;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachGroupRep;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;
import com.gallevia.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.gallevia.object.req.ordec.AddORDECInfoProductMapReq;

import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;
import app.util.ToastUtils;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

import app.listener.OnItemClickListener;
import app.listener.OnItemDecreaseListener;
import app.listener.OnViewActionListener;

public class SetStoreORDECProductAttachGroupActivity extends BaseActivity
{
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.set_storeordecproductattachgroup_page_add_btn)
    TextView setStoreordecproductattachgroupPageAddBtn;
    @BindView(R.id.set_storeordecproductattachgroup_page_recyclerview_group)
    RecyclerView setStoreordecproductattachgroupPageRecyclerviewGroup;
    @BindView(R.id.set_storeordecproductattachgroup_page_sent_btn)
    Button setStoreordecproductattachgroupPageSentBtn;

    private SetStoreORDECProductAttachGroupAdapter attachGroupAdapter = null;
    /**
     * Flat display list: the product row first, then each group row followed by its option rows.
     * Click positions index into this list.
     */
    private List<SetStoreORDECProductAttachGroupObject> attachObjects = new ArrayList<>();

    private StoreORDECProductRep productRep = null;
    /**
     * Earlier choices for this product, if the caller passed one; when set, buildItems copies its
     * quantity, sort and selected options onto productRep instead of applying defaults.
     */
    private AddORDECInfoProductMapReq addProductReq = null;
    private String currencyCode = "";
    private String page = "";
    /**
     * True when the activity was rebuilt from saved state, so buildItems does not mark default
     * options again.
     */
    private boolean restoredState = false;

    /**
     * Adds one to the product quantity with no upper limit and redraws every row; the adapter
     * position is not used.
     */
    private OnItemClickListener quantityIncreaseListener = new OnItemClickListener()
    {
        @Override
        public void onItemClick(int adapterPosition)
        {
            if (productRep == null) return;

            //✅ 點選數量增加的數值
            productRep.setQuantity(productRep.getQuantity() + 1);

            attachGroupAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Subtracts one but never goes below 1: a quantity of 3 becomes 2, while 1 (or 0) becomes 1.
     */
    private OnItemDecreaseListener quantityDecreaseListener = new OnItemDecreaseListener()
    {
        @Override
        public void onItemDecrease(int adapterPosition)
        {
            if (productRep == null) return;

            //✅ 點選數量減少的數值
            if (productRep.getQuantity() <= 1)
            {
                productRep.setQuantity(1);
            }
            else
            {
                productRep.setQuantity(productRep.getQuantity() - 1);
            }

            attachGroupAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Applies a tap on an option row according to its group's rules; taps on product or group rows
     * are ignored because their object is not an option.
     */
    private OnViewActionListener attachClickListener = new OnViewActionListener()
    {
        @Override
        public void onViewPressed(View view)
        {
            //✅ 點選選項的位置
            int position = (int)view.getTag();

            // The view's tag carries the row's index in attachObjects; a negative tag is ignored.
            if (position >= 0)
            {
                SetStoreORDECProductAttachGroupObject obj = attachObjects.get(position);

                if (obj.getObject() instanceof StoreORDECProductAttachRep)
                {
                    StoreORDECProductAttachRep attachRep = (StoreORDECProductAttachRep)obj.getObject();

                    //✅ 取的該選項的群組位置
                    int groupPosition = productRep.getStoreORDECProductAttachGroupReps().indexOf(new StoreORDECProductAttachGroupRep(attachRep.getORDECAttachItemGroupID()));

                    // The group is found by building a lookup object from the option's group ID;
                    // if no group in productRep matches, the tap changes nothing.
                    if (groupPosition != -1)
                    {
                        StoreORDECProductAttachGroupRep groupRep = productRep.getStoreORDECProductAttachGroupReps().get(groupPosition);

                        //✅ 選項為單選或多選
                        //✅ 選項為必選或可不選
                        if ("1".equals(groupRep.getIsRequired()))
                        {
                            // Required single choice (kind "1"): tapping an unselected option
                            // clears the group and selects it, while tapping the selected one does
                            // nothing, so the group cannot be emptied this way.
                            if ("1".equals(groupRep.getECAttachItemKind()))
                            {
                                if (!attachRep.isSelect())
                                {
                                    for (StoreORDECProductAttachRep rep : groupRep.getStoreORDECProductAttachReps())
                                    {
                                        rep.setSelect(false);
                                    }

                                    attachRep.setSelect(true);
                                }
                            }
                            else if ("2".equals(groupRep.getECAttachItemKind()))
                            {
                                // Required multiple choice (kind "2"): count how many options in
                                // the group are selected right now.
                                int selectCount = 0;
                                for (StoreORDECProductAttachRep rep : groupRep.getStoreORDECProductAttachReps())
                                {
                                    if (rep.isSelect())
                                    {
                                        ++selectCount;
                                    }
                                }

                                // Toggle unless exactly one is selected, in which case the tapped
                                // option is forced on. With A and B selected, tapping A leaves
                                // only B; tapping B then keeps it on, and tapping C turns C on
                                // too. With none selected, a tap turns the option on.
                                if (selectCount != 1)
                                {
                                    attachRep.setSelect(!attachRep.isSelect());
                                }
                                else
                                {
                                    attachRep.setSelect(true);
                                }
                            }
                        }
                        else
                        {
                            // Optional single choice: tapping the selected option clears it,
                            // leaving the group empty; tapping another clears the group and
                            // selects the tapped one.
                            if ("1".equals(groupRep.getECAttachItemKind()))
                            {
                                if (attachRep.isSelect())
                                {
                                    attachRep.setSelect(!attachRep.isSelect());
                                }
                                else
                                {
                                    for (StoreORDECProductAttachRep rep : groupRep.getStoreORDECProductAttachReps())
                                    {
                                        rep.setSelect(false);
                                    }

                                    attachRep.setSelect(true);
                                }
                            }
                            else if ("2".equals(groupRep.getECAttachItemKind()))
                            {
                                // Optional multiple choice: each tap flips the option
                                // independently. A kind other than "1" or "2" changes nothing.
                                attachRep.setSelect(!attachRep.isSelect());
                            }
                        }

                        // Redraws all rows, since one tap can change several options in the group.
                        attachGroupAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onViewReleased(View view)
        {

        }
    };

    //✅ 初始化列表
    private int spanCount = 3;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private StaggeredGridLayoutManager layoutManager = null;

    /**
     * Creates the adapter over attachObjects with the current layout values, wires the three
     * listeners, and attaches a vertical staggered grid with spanCount columns.
     */
    private void setupRecyclerView()
    {
        //✅ 取得字卡間距 (單位 dp)
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        //✅ 取得螢幕寬度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //✅ 計算出字寬度
        itemWidth = metrics.widthPixels / spanCount - itemSpacing * 2;


        // itemWidth is one column's share of the screen width minus spacing on both sides, using
        // integer division: a 1080-pixel-wide screen, 3 columns and a 15-pixel spacing give 1080 /
        // 3 - 30 = 330.
        attachGroupAdapter = new SetStoreORDECProductAttachGroupAdapter(getContext(), attachObjects, spanCount, itemWidth, itemSpacing);
        // The adapter receives the increase listener through setDataObserver and the decrease
        // listener through setItemDecoration.
        attachGroupAdapter.setDataObserver(quantityIncreaseListener);
        attachGroupAdapter.setItemDecoration(quantityDecreaseListener);
        attachGroupAdapter.setItemClickListener(attachClickListener);
        attachGroupAdapter.setCurrencySymbol(currencyCode);

        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        setStoreordecproductattachgroupPageRecyclerviewGroup.setLayoutManager(layoutManager);
        setStoreordecproductattachgroupPageRecyclerviewGroup.setItemAnimator(new DefaultItemAnimator());
        setStoreordecproductattachgroupPageRecyclerviewGroup.setAdapter(attachGroupAdapter);
        // No off-screen views are kept in RecyclerView's extra view cache, so rows are rebound
        // from the shared objects when they scroll back in.
        setStoreordecproductattachgroupPageRecyclerviewGroup.setItemViewCacheSize(0);
    }

    /**
     * Fills attachObjects from productRep; it appends without clearing, so it is called once per
     * activity instance. Does nothing when no product was passed.
     */
    private void buildItems()
    {
        if (productRep == null) return;

        //✅ 還原已選的數量、排序與選項
        if (addProductReq != null)
        {
            productRep.setQuantity(addProductReq.getQuantity());
            productRep.setSort(addProductReq.getSort());

            // For each earlier chosen option, find the group with the same group ID and mark the
            // option with the same item ID in it; choices with no match are skipped.
            for (AddORDECInfoAttachItemMapReq selectedAttachReq : addProductReq.getAddORDECInfoAttachItemMapReqs())
            {
                for (StoreORDECProductAttachGroupRep groupRep : productRep.getStoreORDECProductAttachGroupReps())
                {
                    if (groupRep.getORDECAttachItemGroupID().equals(selectedAttachReq.getORDECAttachItemGroupID()))
                    {
                        for (StoreORDECProductAttachRep attachRep : groupRep.getStoreORDECProductAttachReps())
                        {
                            if (attachRep.getORDECAttachItemID().equals(selectedAttachReq.getORDECAttachItemID()))
                            {
                                attachRep.setSelect(true);

                                // Only the first option with a matching item ID in a group is
                                // marked.
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The product row goes first, then each group row followed by its options. A product with
        // group A of two options and group B of one option gives six rows: product, A, A1, A2, B,
        // B1.
        attachObjects.add(new SetStoreORDECProductAttachGroupObject(SetStoreORDECProductAttachGroupObject.Type.Product, productRep));

        for (StoreORDECProductAttachGroupRep groupRep : productRep.getStoreORDECProductAttachGroupReps())
        {
            //✅ 設置群組資料
            attachObjects.add(new SetStoreORDECProductAttachGroupObject(SetStoreORDECProductAttachGroupObject.Type.Group, groupRep));

            for (StoreORDECProductAttachRep attachRep : groupRep.getStoreORDECProductAttachReps())
            {
                //✅ 設置為預設值
                if ("1".equals(attachRep.getIsDefault()) && addProductReq == null && !restoredState)
                {
                    // Defaults are marked only on a fresh entry with no earlier selection;
                    // otherwise the restored or copied selections stand.
                    attachRep.setSelect(true);
                }

                //✅ 設置選項資料
                attachObjects.add(new SetStoreORDECProductAttachGroupObject(SetStoreORDECProductAttachGroupObject.Type.Attach, attachRep));
            }
        }
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public void onNetworkConnected()
    {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint)
    {

    }

    /**
     * Runs when the activity handles a configuration change itself instead of being recreated:
     * uses 6 columns in landscape and 3 otherwise, recomputes the item width with the same formula
     * as setupRecyclerView, and pushes the new layout to the grid and the adapter.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            spanCount = 6;
        }
        else
        {
            spanCount = 3;
        }

        //✅ 取得字卡間距 (單位 dp)
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);
        //✅ 取得螢幕寬度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //✅ 計算出字寬度
        itemWidth = metrics.widthPixels / spanCount - itemSpacing * 2;

        // Skipped if the list has not been set up yet; layoutManager is created together with the
        // adapter, so it is non-null here.
        if (attachGroupAdapter != null)
        {
            layoutManager.setSpanCount(spanCount);
            attachGroupAdapter.setLayoutConfig(spanCount, itemWidth, itemSpacing);
            attachGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the inputs, sets the title, starts the quantity at 1, then builds the rows and the
     * list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_storeordecproductattachgroup_page);

        ButterKnife.bind(this);

        // A fresh start reads intent extras, keeping the empty-string defaults for missing
        // strings; a rebuild reads the values onSaveInstanceState stored under the same keys.
        if (savedInstanceState == null)
        {
            //✅ 店家商品資料
            if (getIntent().getParcelableExtra("StoreORDECProductRep") != null)
            {
                productRep = getIntent().getParcelableExtra("StoreORDECProductRep");
            }
            //✅ 商品資料
            if (getIntent().getParcelableExtra("AddORDECInfoProductMapReq") != null)
            {
                addProductReq = getIntent().getParcelableExtra("AddORDECInfoProductMapReq");
            }
            //✅ 貨幣代碼
            if (getIntent().getStringExtra("currencyCode") != null)
            {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            //✅ 頁面
            if (getIntent().getStringExtra("page") != null)
            {
                page = getIntent().getStringExtra("page");
            }
        }
        else
        {
            //✅ 店家商品資料
            productRep = savedInstanceState.getParcelable("StoreORDECProductRep");
            restoredState = true;
            //✅ 商品資料
            addProductReq = savedInstanceState.getParcelable("AddORDECInfoProductMapReq");
            //✅ 貨幣代碼
            currencyCode = savedInstanceState.getString("currencyCode");
            //✅ 頁面
            page = savedInstanceState.getString("page");
        }

        commonTitleTextview.setText(getString(R.string.ord_title_select_attach_item));

        if (productRep != null)
        {
            // Quantity starts at 1; buildItems then replaces it with the earlier quantity when
            // addProductReq is present.
            productRep.setQuantity(1);
        }

        // buildItems runs first so attachObjects already holds every row when the adapter is
        // created over it.
        buildItems();
        setupRecyclerView();
    }

    /**
     * Saves the four inputs under the same keys onCreate reads on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        //✅ 店家商品資料
        outState.putParcelable("StoreORDECProductRep", productRep);
        //✅ 商品資料
        outState.putParcelable("AddORDECInfoProductMapReq", addProductReq);
        //✅ 貨幣代碼
        outState.putString("currencyCode", currencyCode);
        //✅ 頁面
        outState.putString("page", page);

        super.onSaveInstanceState(outState);
    }

    /**
     * Send button: every group with isRequired "1" needs at least one selected option; the first
     * group with none shows a toast and stops the send. Optional groups are not checked.
     */
    @OnClick(R.id.set_storeordecproductattachgroup_page_sent_btn)
    public void onViewClicked()
    {
        boolean isError = false;
        for (StoreORDECProductAttachGroupRep groupRep : productRep.getStoreORDECProductAttachGroupReps())
        {
            //✅ 檢查必選選項
            if ("1".equals(groupRep.getIsRequired()))
            {
                boolean isSelectRequired = false;

                for (StoreORDECProductAttachRep attachRep : groupRep.getStoreORDECProductAttachReps())
                {
                    if (attachRep.isSelect())
                    {
                        isSelectRequired = true;

                        break;
                    }
                }

                if (!isSelectRequired)
                {
                    isError = true;

                    //✅ Toast 訊息
                    ToastUtils.show(getContext(), getString(R.string.select_attach_tip));

                    break;
                }
            }
        }

        //✅ 選項正確
        if (!isError)
        {
            Intent intent = new Intent(getContext(), AddStoreORDECProductInfoActivity.class);

            // Goes to AddStoreORDECProductInfoActivity unless page names the finish screen. Only
            // productRep is passed on, carrying the chosen quantity and options.
            if ("AddStoreORDECProductInfoFinishActivity".equals(page))
            {
                intent = new Intent(getContext(), AddStoreORDECProductInfoFinishActivity.class);
            }

            //✅ 店家商品資料
            intent.putExtra("StoreORDECProductRep", productRep);
            // setFlags replaces any earlier flags before the others are added; with CLEAR_TOP and
            // SINGLE_TOP, an instance of the target already in the task has the activities above
            // it finished and receives this intent instead of a new copy starting.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }
}
