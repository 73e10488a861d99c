/*
 * Shows the read-only result of a final order calculation, where each list entry is either a
 * product line, a shipping fee line, or null for a loading row. getItemViewType and
 * onCreateViewHolder pick the row layout. onBindViewHolder switches the body row between product
 * and shipping fee appearance and shows the server-supplied discounted cash without computing it.
 * Row taps pass the current position to the inherited itemClickListener; no quantity controls
 * exist here.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.ord.FinalCalculationORDInfoAttachItemMapRep;
import com.gallevia.object.rep.ord.FinalCalculationORDInfoProductMapRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class AddStoreORDProductInfoFinalCarAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<FinalCalculationORDInfoProductMapRep> products;
    private final int typeBody = 1;
    private final int typeLoading = 2;

    public AddStoreORDProductInfoFinalCarAdapter(Context context, List<FinalCalculationORDInfoProductMapRep> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are loading rows, so onBindViewHolder's body branch only handles non-null
        // results.
        return products.get(position) == null ? typeLoading : typeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null for loading rows, but only used inside the body branch, which loading holders never
        // enter.
        FinalCalculationORDInfoProductMapRep product = products.get(position);

        if (holder instanceof AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder) {

            AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder bodyHolder = (AddStoreORDProductInfoFinalCarAdapter.BodyViewHolder) holder;

            // The placeholder is set first on every bind because holders are recycled. Without it
            // a row with no image would keep the previous row's picture.
            bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);

            // The image is only requested when there is a non-empty URL; the same placeholder is
            // also passed for loading failures.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(product.getImage()))) {

                ImageLoader.loadImage(context, StringUtils.nullToEmpty(product.getImage()), bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemImage, R.drawable.ic_photo_s_selector);

            }

            // a row with a shipping fee title shows the fee instead of a product
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(product.getIconShippingFeeTitle()))) {

                // In this variant the shipping icon title and shipping fee title replace the
                // product image and name. The attach text and quantity are hidden but still filled
                // below.
                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemIcontitle.setText(StringUtils.nullToEmpty(product.getIconShippingFeeTitle()));

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemTitle.setText(StringUtils.nullToEmpty(product.getShippingFeeTitle()));

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemImage.setVisibility(View.GONE);

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemLinearlayout.setVisibility(View.VISIBLE);

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemContant.setVisibility(View.GONE);

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemNum.setVisibility(View.GONE);

            } else {

                // Every visibility is set in both branches, so a recycled holder never keeps the
                // other variant's layout.
                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemImage.setVisibility(View.VISIBLE);

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemLinearlayout.setVisibility(View.GONE);

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemTitle.setText(StringUtils.nullToEmpty(product.getProductName()));

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemContant.setVisibility(View.VISIBLE);

                bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemNum.setVisibility(View.VISIBLE);

            }

            // The price comes straight from the discount cash string; null shows as empty.
            bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemPrice.setText(StringUtils.nullToEmpty(product.getDiscountCash()));

            String mContant = "";

            // Joins attach names with "/", e.g. "A", "B" gives "A/B". An empty or null first name
            // is replaced by the next one. The attach list must be non-null.
            for (FinalCalculationORDInfoAttachItemMapRep attach : product.getFinalCalculationORDInfoAttachItemMapReps()) {

                if (TextUtils.isEmpty(mContant)) {

                    mContant = attach.getAttachItemName();

                } else {

                    mContant = mContant + "/" + attach.getAttachItemName();

                }

            }

            bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemContant.setText(mContant);

            // Quantity "2" shows as "X2"; a missing quantity shows just "X".
            bodyHolder.addStoreOrdproductInfoFinalcarAdapterItemNum.setText("X" + StringUtils.nullToEmpty(product.getQuantity()));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the body row.
        switch (viewType) {
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            case typeBody:
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_store_ordproduct_info_finalcar_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_image)
        ImageView addStoreOrdproductInfoFinalcarAdapterItemImage;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_icontitle)
        TextView addStoreOrdproductInfoFinalcarAdapterItemIcontitle;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_linearlayout)
        LinearLayout addStoreOrdproductInfoFinalcarAdapterItemLinearlayout;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_title)
        TextView addStoreOrdproductInfoFinalcarAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_contant)
        TextView addStoreOrdproductInfoFinalcarAdapterItemContant;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_num)
        TextView addStoreOrdproductInfoFinalcarAdapterItemNum;
        @BindView(R.id.add_store_ordproduct_info_finalcar_adapter_item_price)
        TextView addStoreOrdproductInfoFinalcarAdapterItemPrice;

        BodyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (itemClickListener != null) {

                        // The plain tag carries the adapter position at tap time, so the listener
                        // reads the position from the view it is given.
                        view.setTag(getAdapterPosition());

                        itemClickListener.onViewPressed(view);

                    }

                }

            });

        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);

            // Binds progressBar through the loading binding class; the bar is shown as inflated
            // and never changed.
            ButterKnife.bind(this, view);

        }

    }

}
