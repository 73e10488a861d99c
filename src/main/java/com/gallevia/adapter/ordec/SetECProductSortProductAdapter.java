/*
 * Backs a reorderable list of products: rows can be dragged to new positions and removed through a
 * delete button, and null entries show as a loading row. The adapter works directly on the list
 * passed to its constructor, so swaps made during a drag change the caller's list as well. Move
 * and delete events go out through listeners that the owner sets. Binding fills each product row
 * from one item, and the first image entry supplies both the picture and the play overlay.
 */
package com.gallevia.adapter.ordec;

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
import com.gallevia.object.rep.ordec.GetORDECProductListRep;

import app.listener.OnIndexChangedListener;
import app.listener.OnRangeChangedListener;
import app.listener.OnViewActionListener;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

/**
 * DragSortCallback.ItemTouchAdapter declares the onItemMove and onItemDismiss hooks that are
 * overridden here.
 */
public class SetECProductSortProductAdapter extends DragSortCallback.ItemTouchAdapter {
    private Context context;
    /**
     * These listeners stay null until set; each call site checks for null, so an unset listener
     * simply drops the event.
     */
    protected OnIndexChangedListener deleteListener = null;
    protected OnRangeChangedListener moveListener = null;
    protected OnViewActionListener itemClickListener = null;

    public void setDeleteListener(OnIndexChangedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setMoveListener(OnRangeChangedListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in place, then reports both positions. For a one-step drag from 2
        // to 3 in [A,B,C,D], the list becomes [A,B,D,C].
        Collections.swap(items, fromPosition, toPosition);
        if (moveListener != null) moveListener.onRangeChanged(fromPosition, toPosition);
    }

    /**
     * Swipe-dismiss is left empty, so removal happens only through the delete button.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    private List<GetORDECProductListRep> items;

    public SetECProductSortProductAdapter(Context context, List<GetORDECProductListRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading layout; any other entry selects the product row.
        if (items.get(position) == null) {
            return viewTypeLoading;
        } else {
            return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For body rows the item is non-null, because getItemViewType picks the body type only for
        // non-null entries; loading rows need no binding.
        GetORDECProductListRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Holders are reused, so the placeholder image and the hidden play overlay are reset
            // first. Otherwise a product without images would keep the previous row's picture.
            bodyViewHolder.setEcproductsortproductAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            String imagePath = "";
            bodyViewHolder.setEcproductsortproductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
            // With no image entries, imagePath stays empty, nothing is loaded, and the placeholder
            // and hidden overlay remain.
            if (item.getImageReps().size() > 0) {
                imagePath = item.getImageReps().get(0).getPath();
                // The overlay appears only when the first entry's type id equals "3".
                if ("3".equals(item.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                    bodyViewHolder.setEcproductsortproductAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                } else {
                    bodyViewHolder.setEcproductsortproductAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imagePath)))
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(imagePath), bodyViewHolder.setEcproductsortproductAdapterItemImage, R.drawable.ic_photo_s_selector);
            bodyViewHolder.setEcproductsortproductAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getECProductName()));
            bodyViewHolder.setEcproductsortproductAdapterItemPrice.setText(StringUtils.nullToEmpty(item.getSaleCash()));
            bodyViewHolder.setEcproductsortproductAdapterItemContant.setText(StringUtils.nullToEmpty(item.getECProductContant()));
            // The tag records the bind-time position for whoever handles clicks on this layout.
            bodyViewHolder.setEcproductsortproductAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.setEcproductsortproductAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onViewPressed(v);
                }
            });
            bodyViewHolder.setEcproductsortproductAdapterItemDel.setTag(position);
            bodyViewHolder.setEcproductsortproductAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        // Reports the row's current position: a drag moves rows without binding them again.
                        deleteListener.onIndexChanged(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecproductsortproduct_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                // Unreachable with the two types that getItemViewType returns; it falls back to a
                // product row.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecproductsortproduct_adapter_item, parent, false));
        }
    }

    /**
     * Holder for one product row; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching view binding class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_ecproductsortproduct_adapter_item_image)
        ImageView setEcproductsortproductAdapterItemImage;
        @BindView(R.id.set_ecproductsortproduct_adapter_item_youtube_play_layout)
        LinearLayout setEcproductsortproductAdapterItemYoutubePlayLayout;
        @BindView(R.id.set_ecproductsortproduct_adapter_item_title)
        TextView setEcproductsortproductAdapterItemTitle;
        @BindView(R.id.set_ecproductsortproduct_adapter_item_price)
        TextView setEcproductsortproductAdapterItemPrice;
        @BindView(R.id.set_ecproductsortproduct_adapter_item_contant)
        TextView setEcproductsortproductAdapterItemContant;
        @BindView(R.id.set_ecproductsortproduct_adapter_item_linearlayout)
        LinearLayout setEcproductsortproductAdapterItemLinearlayout;
        @BindView(R.id.set_ecproductsortproduct_adapter_item_del)
        TextView setEcproductsortproductAdapterItemDel;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading row shown at a null entry.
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
