/*
 * Fills the product-info activity's three view fields from its layout by ID and clears them again
 * on unbind.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StoreORDECProductInfoActivity_ViewBinding implements Unbinder
{
    private StoreORDECProductInfoActivity target;

    /**
     * Each lookup fails with the quoted field name if the view is missing or of another type.
     */
    public StoreORDECProductInfoActivity_ViewBinding(StoreORDECProductInfoActivity target, View source)
    {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.storeOrdecproductinfoPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_ordecproductinfo_page_recyclerview, "field 'storeOrdecproductinfoPageRecyclerview'", RecyclerView.class);
    }

    /**
     * Nulls the fields so the activity drops its view references; calling it a second time throws.
     */
    @Override
    public void unbind()
    {
        StoreORDECProductInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.noNetworkLayout = null;
        target.storeOrdecproductinfoPageRecyclerview = null;
    }
}
