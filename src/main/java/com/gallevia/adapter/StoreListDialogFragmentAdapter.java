/*
 * Feeds a RecyclerView with store entries mixed with loading placeholders. Each position's view
 * type comes from the list entry itself: a null entry gets the progress-bar row, anything else
 * gets the store row. onCreateViewHolder inflates the layout for that type. onBindViewHolder fills
 * only store rows whose entry is a CouponStoreRep, showing its image, name, phone and address. A
 * tapped store row reports its current adapter position to the click listener inherited from the
 * base adapter.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.CouponStoreRep;
import com.gallevia.object.common.CommonObject;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class StoreListDialogFragmentAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Kept as passed in, not copied, so the adapter reads whatever entries and size the owner's
     * list has at each call.
     */
    private List<CommonObject> items;

    /**
     * These two view-type ids are returned by getItemViewType and switched on in
     * onCreateViewHolder, so they must stay distinct.
     */
    private final int BODY_VIEW_TYPE = 1;
    private final int LOADING_VIEW_TYPE = 2;
    private int maxLength = 300;

    public StoreListDialogFragmentAdapter(Context context, List<CommonObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row
        return items.get(position) == null ? LOADING_VIEW_TYPE : BODY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows hold null here; null is never a CouponStoreRep, so the check below skips
        // them and nothing is bound.
        CommonObject commonObject = items.get(position);
        if (holder instanceof BodyViewHolder && commonObject instanceof CouponStoreRep) {
            CouponStoreRep couponStoreRep = (CouponStoreRep) commonObject;
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // Set to the placeholder first because a recycled holder may still show the previous
            // store's image; it stays when the path is blank.
            bodyViewHolder.storeListDialogFragmentAdapterItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // Every space is removed only for this test, so a path made of spaces alone, such as "
            // ", starts no load; the load itself gets the path with its spaces.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponStoreRep.getPath()).replace(" ", ""))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(couponStoreRep.getPath()), bodyViewHolder.storeListDialogFragmentAdapterItemImage, R.drawable.ic_photo_s_selector);
            }
            bodyViewHolder.storeListDialogFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(couponStoreRep.getStoreName()));
            bodyViewHolder.storeListDialogFragmentAdapterItemPhone.setText(StringUtils.nullToEmpty(couponStoreRep.getTelPhone()));
            bodyViewHolder.storeListDialogFragmentAdapterItemAddr.setText(StringUtils.nullToEmpty(couponStoreRep.getAddress()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case BODY_VIEW_TYPE:
                // attachToRoot is false because RecyclerView attaches the row to the parent
                // itself.
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_dialog_fragment_adapter_item, parent, false));
                break;
            case LOADING_VIEW_TYPE:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
                break;
            // An unknown view type falls back to the store row layout.
            default:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_dialog_fragment_adapter_item, parent, false));
                break;
        }

        return holder;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.store_list_dialog_fragment_adapter_item_image)
        ImageView storeListDialogFragmentAdapterItemImage;
        @BindView(R.id.store_list_dialog_fragment_adapter_item_title)
        TextView storeListDialogFragmentAdapterItemTitle;
        @BindView(R.id.store_list_dialog_fragment_adapter_item_phone)
        TextView storeListDialogFragmentAdapterItemPhone;
        @BindView(R.id.store_list_dialog_fragment_adapter_item_addr)
        TextView storeListDialogFragmentAdapterItemAddr;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until a listener has been set.
                    if (itemClickListener != null) {
                        // the clicked position travels in the view's tag
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Only binds the bar; loading rows carry no data and take no clicks.
         */
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
