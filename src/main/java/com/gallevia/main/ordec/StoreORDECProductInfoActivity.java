/*
 * Shows a read-only detail page for one store product: an image row, title, separator, description
 * and one row per info image, all built from the product in onCreate. The product and currency
 * code come from the intent or saved state; the list is set up first, filled afterwards, and the
 * adapter is then told the data changed. Tapping an info image opens either the YouTube player
 * activity or a full-screen image viewer positioned at that image.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.ordec.StoreORDECProductInfoAdapter;
import com.gallevia.main.youtube.YoutubePlayerActivity;
import com.gallevia.object.ordec.StoreORDECProductInfoAdapterObject;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;
import com.gallevia.photo.CommonImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

import app.listener.OnViewActionListener;

public class StoreORDECProductInfoActivity extends BaseActivity
{
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.store_ordecproductinfo_page_recyclerview)
    RecyclerView storeOrdecproductinfoPageRecyclerview;

    private StoreORDECProductInfoAdapter infoAdapter = null;
    /**
     * Rows in display order; click positions index into this list.
     */
    private List<StoreORDECProductInfoAdapterObject> infoObjects = new ArrayList<>();

    /**
     * Null if neither the intent nor saved state supplied it, in which case the list stays empty.
     */
    private StoreORDECProductRep productRep;
    private String currencyCode = "";

    /**
     * Only rows whose object is an ImageRep react; the product rows carry the product itself and
     * are ignored.
     */
    private OnViewActionListener infoClickListener = new OnViewActionListener()
    {
        @Override
        public void onViewPressed(View view)
        {
            //✅ 點選選項的位置
            int position = (int)view.getTag();

            if (position >= 0)
            {
                StoreORDECProductInfoAdapterObject obj = infoObjects.get(position);

                if (obj.getObject() instanceof ImageRep)
                {
                    ImageRep imageRep = (ImageRep)obj.getObject();

                    Intent intent;

                    // Appendix type "3" opens the video player with the item's video ID; any other
                    // type opens the image viewer.
                    if ("3".equals(imageRep.getSYSContentAppendixTypeID()))
                    {
                        intent = new Intent(getContext(), YoutubePlayerActivity.class);
                        intent.putExtra("VideoID", imageRep.getVideoID());
                    }
                    else
                    {
                        // The start index is found by building a lookup ImageRep from the tapped
                        // item's path and searching the product's info images.
                        int imageIndex = productRep.getInfoImageReps().indexOf(new ImageRep(imageRep.getPath()));

                        //✅ 找不到時從第一張開始
                        if (imageIndex == -1)
                        {
                            imageIndex = 0;
                        }

                        intent = new Intent(getContext(), CommonImageDetailActivity.class);

                        // The viewer gets a fresh ArrayList holding every info image in order, so
                        // the index found above points at the tapped image in it.
                        ArrayList<ImageRep> images = new ArrayList<>();
                        images.addAll(productRep.getInfoImageReps());

                        intent.putExtra("images", images);
                        intent.putExtra("index", imageIndex);
                    }

                    startActivity(intent);
                }
            }
        }

        @Override
        public void onViewReleased(View view)
        {

        }
    };

    //✅ 初始化列表
    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private int screenWidth = 0;

    /**
     * Builds a single-column vertical list; the adapter gets the full screen width and a page
     * width of a half-screen column minus spacing, e.g. 1080 / 2 - 30 = 510 pixels with a 15-pixel
     * spacing.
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
        screenWidth = metrics.widthPixels;


        infoAdapter = new StoreORDECProductInfoAdapter(getContext(), infoObjects, metrics.widthPixels);
        infoAdapter.setPageWidth(itemWidth);
        infoAdapter.setItemClickListener(infoClickListener);

        storeOrdecproductinfoPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        storeOrdecproductinfoPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storeOrdecproductinfoPageRecyclerview.setAdapter(infoAdapter);
        storeOrdecproductinfoPageRecyclerview.setItemViewCacheSize(0);
        storeOrdecproductinfoPageRecyclerview.setNestedScrollingEnabled(true);
        // Tells RecyclerView that adapter changes do not alter the list view's own size, so it can
        // skip resizing itself on each change.
        storeOrdecproductinfoPageRecyclerview.setHasFixedSize(true);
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
     * Reads inputs, sets the title and builds the list; rows are added only when a product is
     * present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_ordecproductinfo_page);

        ButterKnife.bind(this);

        if (savedInstanceState == null)
        {
            //✅ 店家商品資料
            if (getIntent().getParcelableExtra("StoreORDECProductRep") != null)
            {
                productRep = getIntent().getParcelableExtra("StoreORDECProductRep");
            }
            //✅ 貨幣代碼
            if (getIntent().getStringExtra("currencyCode") != null)
            {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
        }
        else
        {
            //✅ 店家商品資料
            productRep = savedInstanceState.getParcelable("StoreORDECProductRep");
            //✅ 貨幣代碼
            currencyCode = savedInstanceState.getString("currencyCode");
        }

        commonTitleTextview.setText(getString(R.string.ord_product_info));

        setupRecyclerView();

        if (productRep != null)
        {
            // Clearing first keeps each row single: image, title, separator, description, then one
            // InfoImage row per info image in order.
            infoObjects.clear();
            //✅ 商品圖片
            infoObjects.add(new StoreORDECProductInfoAdapterObject(StoreORDECProductInfoAdapterObject.Type.Image, productRep));
            //✅ 商品標題
            infoObjects.add(new StoreORDECProductInfoAdapterObject(StoreORDECProductInfoAdapterObject.Type.Title, productRep));
            //✅ 商品分隔線
            infoObjects.add(new StoreORDECProductInfoAdapterObject(StoreORDECProductInfoAdapterObject.Type.SpaceLine, productRep));
            //✅ 商品敘述
            infoObjects.add(new StoreORDECProductInfoAdapterObject(StoreORDECProductInfoAdapterObject.Type.Contant, productRep));

            for (ImageRep r : productRep.getInfoImageReps())
            {
                //✅ 設置圖片資料
                infoObjects.add(new StoreORDECProductInfoAdapterObject(StoreORDECProductInfoAdapterObject.Type.InfoImage, r));
            }

            // Sets the currency, then refreshes so all rows added above are bound.
            infoAdapter.setCurrencyUnit(currencyCode);
            infoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the product and currency code under the keys onCreate reads on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        //✅ 店家商品資料
        outState.putParcelable("StoreORDECProductRep", productRep);
        //✅ 貨幣代碼
        outState.putString("currencyCode", currencyCode);

        super.onSaveInstanceState(outState);
    }
}
