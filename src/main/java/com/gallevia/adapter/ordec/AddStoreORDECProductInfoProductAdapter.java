/*
 * Drives a RecyclerView list of store products in which each non-null entry is drawn as a product
 * row and each null entry as a loading row with a progress bar. The constructor stores the
 * caller's list reference, so later changes to that list show up in getItemCount and in binding.
 * setCurrency changes only rows bound after the call, since the prefix is applied during binding.
 * Binding fills the title, description, group heading, list and sale prices, quantity and cover
 * image. It also wires the minus, add and row-press controls to listener fields inherited from
 * ListenerBaseAdapter, passing the row position kept in each control's tag.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class AddStoreORDECProductInfoProductAdapter extends ListenerBaseAdapter {

    private Context context;
    private List<StoreORDECProductRep> products;
    /**
     * These are the values returned by getItemViewType. Because they are constants, they also
     * serve as the case labels in onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    /**
     * Prefix for both prices. When it is empty, prices print with no prefix and no separating
     * space.
     */
    private String currency ="";// 貨幣

    public AddStoreORDECProductInfoProductAdapter(Context context, List<StoreORDECProductRep> products) {
        this.context = context;
        this.products = products;
    }


    public void setCurrency(String currency){
        this.currency=currency;
    }


    @Override
    public int getItemCount() {
        // Null placeholder entries are counted too, so each loading row occupies a position like
        // any product.
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the only thing that yields a loading row; any non-null product gets the
        // body type.
        return products.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is fetched before the type check, but it is only dereferenced in the body
        // branch. That branch relies on getItemViewType giving the body type only to non-null
        // entries, and a LoadingViewHolder gets nothing bound.
        StoreORDECProductRep rep = products.get(position);
        if (holder instanceof BodyViewHolder) {


            BodyViewHolder bodyViewHolder = ((BodyViewHolder) holder);
            // Reset first because holders are recycled. If this product has no image path, the
            // placeholder shows instead of the previous row's picture; if it has one, the
            // placeholder stays until ImageLoader replaces it.
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            String path="";

            // Only the first image decides both the path and the play overlay: an appendix type ID
            // equal to "3" shows the overlay, while any other value or an empty image list hides
            // it. Every branch sets the visibility explicitly so that a recycled holder never
            // keeps the previous row's state.
            if (rep.getImageReps().size()>0){
                path =rep.getImageReps().get(0).getPath();
                if ("3".equals(rep.getImageReps().get(0).getSYSContentAppendixTypeID())){
                    bodyViewHolder.addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                }else {
                    bodyViewHolder.addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                }

            }else {
                bodyViewHolder.addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            }

            // A null or empty path skips loading and leaves the placeholder set above.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(path))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(path), bodyViewHolder.addStoreOrdproductInfoProductAdapterItemImage, R.drawable.ic_photo_s_selector);
            }

            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECProductName()));
            // Example: currency "USD" and cash "120" give "USD 120", while the default empty
            // currency gives just "120".
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemPrice.setText((TextUtils.isEmpty(currency) ? "" : currency + " ") + StringUtils.nullToEmpty(rep.getCash()));
            // The list price is drawn struck through, which leaves the sale price as the unmarked
            // figure.
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemSaleprice.setText((TextUtils.isEmpty(currency) ? "" : currency + " ") +StringUtils.nullToEmpty(rep.getSaleCash()));

            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getECProductContant()));

            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemGroupTitle.setText(StringUtils.nullToEmpty(rep.getECGroupName()));

            // Quantity is numeric here. At 0, both the count and minus are made INVISIBLE, so they
            // keep their space. With quantity 2 and no attach groups, both the count and minus
            // show. With quantity 2 and one or more attach groups, the count shows but minus stays
            // hidden.
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemNum.setText(StringUtils.nullToEmpty(rep.getQuantity()+""));
            if (rep.getQuantity()==0){
                bodyViewHolder.addStoreOrdproductInfoProductAdapterItemNum.setVisibility(View.INVISIBLE);
                bodyViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
            }else {
                bodyViewHolder.addStoreOrdproductInfoProductAdapterItemNum.setVisibility(View.VISIBLE);
                if (rep.getStoreORDECProductAttachGroupReps().size()<=0){
                    bodyViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setVisibility(View.VISIBLE);
                }else {
                    bodyViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setVisibility(View.INVISIBLE);
                }
            }

            // GONE removes the group heading block's space entirely, rather than leaving a blank
            // gap.
            if (rep.isShowGroup()){
                bodyViewHolder.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.VISIBLE);
            }else {
                bodyViewHolder.addStoreOrdproductInfoProductAdapterItemGroupLinearlayout.setVisibility(View.GONE);
            }


            // The keyed tag records the position at bind time. The click handlers read it back
            // from the clicked view, so a recycled holder reports the row it was last bound to.
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setTag(R.string.id,position);
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemAdd.setTag(R.string.id,position);

            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.id);
                    // A tag of -1 is ignored. The click is also dropped when itemDecoration is
                    // null; otherwise minus reports the position to onItemDecrease.
                    if (position != -1 ) {
                        if (itemDecoration !=null){
                            itemDecoration.onItemDecrease(position);
                        }
                    }
                }
            });

            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.string.id);
                    // Add follows the same -1 and null checks but reports to
                    // dataObserver.onItemClick, a different listener from the one minus uses.
                    if (position != -1 ) {
                        if (dataObserver!=null){
                            dataObserver.onItemClick(position);
                        }
                    }
                }
            });

            // This is a plain tag, unlike the keyed ones above. The row view itself is handed to
            // onViewPressed, so a handler can read the position through getTag().
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemProductLinearlayout.setTag(position);
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemProductLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            // 消耗觸控事件，不往下傳遞
            bodyViewHolder.addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true for every event means the adjust area's own touch handling
                    // never runs, so touches on its background are not passed on to enclosing
                    // views. Touches on the minus and add children reach those children first.
                    return true;
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls back to the product row layout. Both layouts are inflated
        // without attaching to the parent, which RecyclerView requires because it adds the item
        // views itself.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_store_ordproduct_info_product_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_store_ordproduct_info_product_adapter_item, parent, false));
        }
    }


    /**
     * ButterKnife.bind fills these fields from the inflated row view. They are package-private so
     * that the binding class in this package can assign them directly.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_group_title)
        TextView addStoreOrdproductInfoProductAdapterItemGroupTitle;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_group_linearlayout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemGroupLinearlayout;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_image)
        ImageView addStoreOrdproductInfoProductAdapterItemImage;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_youtube_play_layout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemYoutubePlayLayout;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_title)
        TextView addStoreOrdproductInfoProductAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_contant)
        TextView addStoreOrdproductInfoProductAdapterItemContant;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_price)
        TextView addStoreOrdproductInfoProductAdapterItemPrice;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_saleprice)
        TextView addStoreOrdproductInfoProductAdapterItemSaleprice;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_minus)
        TextView addStoreOrdproductInfoProductAdapterItemMinus;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_num)
        TextView addStoreOrdproductInfoProductAdapterItemNum;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_add)
        TextView addStoreOrdproductInfoProductAdapterItemAdd;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_adjust_lonearlayout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemAdjustLonearlayout;
        @BindView(R.id.add_store_ordproduct_info_product_adapter_item_product_linearlayout)
        LinearLayout addStoreOrdproductInfoProductAdapterItemProductLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the progress bar from the loading layout; onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
