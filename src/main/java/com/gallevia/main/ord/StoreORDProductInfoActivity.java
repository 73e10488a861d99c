/*
 * Shows read-only details of one product, received as a StoreORDProductRep parcelable under the
 * key "StoreORDProductRep". onCreate binds the views, then takes the product from the intent on
 * first launch or from the saved state after re-creation. It fills in the image, name, cash and
 * content fields from that product. onSaveInstanceState writes the product back under the same
 * key, so a re-created activity gets the same product.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.rep.ord.StoreORDProductRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

public class StoreORDProductInfoActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.store_ordproductinfo_page_image)
    ImageView storeOrdproductinfoPageImage;
    @BindView(R.id.store_ordproductinfo_page_title)
    TextView storeOrdproductinfoPageTitle;
    @BindView(R.id.store_ordproductinfo_page_cash)
    TextView storeOrdproductinfoPageCash;
    @BindView(R.id.store_ordproductinfo_page_contant)
    TextView storeOrdproductinfoPageContant;

    /**
     * Stays null when neither the intent nor the saved state holds a product; the screen then
     * shows only its title.
     */
    private StoreORDProductRep productRep;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_ordproductinfo_page);
        // Binding must come after setContentView, because the lookups search the layout that call
        // has just set.
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            // An absent extra leaves productRep null, and the detail fields are then left
            // untouched.
            if (getIntent().getParcelableExtra("StoreORDProductRep") != null) {
                productRep = getIntent().getParcelableExtra("StoreORDProductRep");
            }
        } else {
            // After re-creation, the value saved in onSaveInstanceState is used, even if it was
            // null, and the intent is not read again.
            productRep = savedInstanceState.getParcelable("StoreORDProductRep");
        }

        commonTitleTextview.setText(getString(R.string.ord_product_info));

        if (productRep != null) {
            // The image is requested only for a non-empty image string; otherwise the ImageView
            // keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(productRep.getImage()))) {
                ImageLoader.loadImage(getContext(), StringUtils.nullToEmpty(productRep.getImage()), storeOrdproductinfoPageImage, R.drawable.ic_photo_s_selector);
            }
            storeOrdproductinfoPageTitle.setText(StringUtils.nullToEmpty(productRep.getProductName()));
            storeOrdproductinfoPageCash.setText(StringUtils.nullToEmpty(productRep.getCash()));
            storeOrdproductinfoPageContant.setText(StringUtils.nullToEmpty(productRep.getProductContant()));
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same key that onCreate reads, before super, so the product survives
        // rotation or process re-creation.
        outState.putParcelable("StoreORDProductRep", productRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * This screen makes no network or API calls, so the BaseActivity callbacks have nothing to do.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiTag) {

    }

}
