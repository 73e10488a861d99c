/*
 * Feeds a RecyclerView from a list of coupon record objects. A null entry stands for a loading row
 * with a progress bar, and any other entry stands for a row of four text fields. getItemViewType
 * picks the row kind from the entry, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only body rows. A click on a body row goes to the item click listener
 * inherited from ListenerBaseAdapter, with the row position placed in the view's tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.AddCouponRecordAdapterObject;

import java.util.List;

public class AddCouponRecordAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes appear once the
     * RecyclerView is notified; null entries are allowed and mark loading rows.
     */
    private List<AddCouponRecordAdapterObject> items;
    /**
     * These two must stay final with constant initializers, because the switch in
     * onCreateViewHolder uses them as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public AddCouponRecordAdapter(Context context, List<AddCouponRecordAdapterObject> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        RecyclerView.ViewHolder holder = null;
        switch (itemType) {
            case bodyViewType:
                holder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_coupon_record_adapter_item, viewGroup, false));
                break;

            case loadingViewType:
                holder = new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                break;
            // A view type other than 1 or 2 gets the body layout, so holder is never returned as
            // null.
            default:
                holder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_coupon_record_adapter_item, viewGroup, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // data is null for a loading row, but it is only read inside the BodyViewHolder branch,
        // and body holders are created only for non-null entries.
        AddCouponRecordAdapterObject data = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder h = (BodyViewHolder) holder;
            h.addCouponRecordAdapterItemTitle.setText(data.getCustomizeCouponName());
            h.addCouponRecordAdapterItemName.setText(data.getStoreUserName());
            h.addCouponRecordAdapterItemStatus.setText(data.getTraAction());
            h.addCouponRecordAdapterItemCoupon.setText(data.getTraQuantity());

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AddCouponRecordAdapterObject data = items.get(position);
        // Example: for items [record, record, null], positions 0 and 1 give type 1 and position 2
        // gives type 2, so a loading row shows after the two records.
        if (data == null) {
            return loadingViewType;
        } else return bodyViewType;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_coupon_record_adapter_item_title)
        TextView addCouponRecordAdapterItemTitle;
        @BindView(R.id.add_coupon_record_adapter_item_name)
        TextView addCouponRecordAdapterItemName;
        @BindView(R.id.add_coupon_record_adapter_item_status)
        TextView addCouponRecordAdapterItemStatus;
        @BindView(R.id.add_coupon_record_adapter_item_coupon)
        TextView addCouponRecordAdapterItemCoupon;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position goes into the tag so the listener, which receives only the
                        // view, can find the pressed item. getAdapterPosition can return
                        // NO_POSITION (-1) when the row has no current adapter position.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });

        }

    }

    /**
     * onBindViewHolder never touches the progress bar, so the loading row shows the state its
     * layout gives it.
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
