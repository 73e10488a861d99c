/*
 * Feeds a drag-sortable product list into a RecyclerView, showing null entries as loading rows and
 * the others as rows with image, name, price, content text and a delete control. The adapter keeps
 * the caller's list itself, so the swaps in onItemMove reorder that same list and the caller sees
 * the new order. Move, delete and row taps go out through optional listeners, each checked for
 * null. Taps and deletes report the holder's position at tap time rather than at bind time.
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
import com.gallevia.object.rep.ord.GetORDProductListRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

import app.listener.OnIndexChangedListener;
import app.listener.OnRangeChangedListener;
import app.listener.OnViewActionListener;

public class SetProductSortProductAdapter extends DragSortCallback.ItemTouchAdapter {
    /**
     * Both types are constants, which lets onCreateViewHolder use them as case labels; they must
     * stay distinct.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 0 + 2;
    private Context context;
    private List<GetORDProductListRep> items;
    /**
     * All three listeners start null, and with none set the matching callback is simply skipped.
     */
    protected OnIndexChangedListener deleteListener = null;
    protected OnRangeChangedListener moveListener = null;
    protected OnViewActionListener clickListener = null;

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two given entries: with [A, B, C], a move from 0 to 1 leaves [B, A, C].
        Collections.swap(items, fromPosition, toPosition);

        if (moveListener != null) {
            // Called after the swap, so the listener already sees the reordered list.
            moveListener.onRangeChanged(fromPosition, toPosition);
        }
    }


    public SetProductSortProductAdapter(Context context, List<GetORDProductListRep> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    public void setDeleteListener(OnIndexChangedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setMoveListener(OnRangeChangedListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is what marks a loading row; every non-null entry is a body row.
        if (items.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GetORDProductListRep item = items.get(position);

        // Loading rows bind nothing, so a null item is never dereferenced.
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
            // Resetting first matters because holders are recycled: without it, a row whose item
            // has no image would keep the previous item's picture.
            bodyViewHolder.setProductsortproductAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // Using nullToEmpty and then isEmpty skips the loader for both a null and an empty
            // image URL, leaving the placeholder in place.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getImage()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(item.getImage()), bodyViewHolder.setProductsortproductAdapterItemImage, R.drawable.ic_photo_s_selector);
            }
            bodyViewHolder.setProductsortproductAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getProductName()));
            bodyViewHolder.setProductsortproductAdapterItemPrice.setText(StringUtils.nullToEmpty(item.getSaleCash()));
            bodyViewHolder.setProductsortproductAdapterItemContant.setText(StringUtils.nullToEmpty(item.getProductContant()));

            // The tag records the position; a tap sets it again to the row's current one, which a drag
            // changes without a new bind.
            bodyViewHolder.setProductsortproductAdapterItemLinearlayout.setTag(position);
            // A new listener is attached on every bind, replacing the one left by the row this
            // recycled view showed before.
            bodyViewHolder.setProductsortproductAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(bodyViewHolder.getAdapterPosition());
                    if (clickListener != null) {
                        clickListener.onViewPressed(v);
                    }
                }
            });

            bodyViewHolder.setProductsortproductAdapterItemDel.setTag(position);
            // The tag above keeps the bind-time position, but the handler below reports the
            // holder's current position instead.
            bodyViewHolder.setProductsortproductAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, and that value is passed on unchanged.
                    if (deleteListener != null) {
                        // The row's current position: a drag moves rows without binding them again.
                        deleteListener.onIndexChanged(bodyViewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 1 maps to the product row layout and type 2 to the shared loading layout.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_productsortproduct_adapter_item, viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
        }
        // Any other view type falls back to a product row.
        return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_productsortproduct_adapter_item, viewGroup, false));
    }

    /**
     * An inner, non-static holder, so its click handlers can read the adapter's listener fields at
     * tap time.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_productsortproduct_adapter_item_image)
        ImageView setProductsortproductAdapterItemImage;
        @BindView(R.id.set_productsortproduct_adapter_item_title)
        TextView setProductsortproductAdapterItemTitle;
        @BindView(R.id.set_productsortproduct_adapter_item_price)
        TextView setProductsortproductAdapterItemPrice;
        @BindView(R.id.set_productsortproduct_adapter_item_contant)
        TextView setProductsortproductAdapterItemContant;
        @BindView(R.id.set_productsortproduct_adapter_item_linearlayout)
        LinearLayout setProductsortproductAdapterItemLinearlayout;
        @BindView(R.id.set_productsortproduct_adapter_item_del)
        TextView setProductsortproductAdapterItemDel;

        BodyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which throws if a required id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The holder for null entries; it shows only a progress bar, and onBindViewHolder leaves it
     * untouched.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
