/*
 * Feeds a RecyclerView with write-off e-coupon records, where a null entry in the list stands for
 * a loading row. getItemViewType picks the row kind from whether the entry is null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only body rows from
 * the record's getters. The list is held by reference, so its owner adds or removes entries and
 * then notifies the adapter. Clicks on a body row go to the itemClickListener inherited from
 * ListenerBaseAdapter, with the row position stored as the view's tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.gallevia.object.ecoupon.WriteOffECouponRecordAdapterObject;

import app.util.StringUtils;

import java.util.List;

public class WriteOffECouponRecordAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<WriteOffECouponRecordAdapterObject> items;
    /**
     * Final ints with constant initialisers are compile-time constants, which is what lets
     * onCreateViewHolder use them as switch case labels.
     */
    private final int bodyViewType = 1, loadingViewType = 2;

    public WriteOffECouponRecordAdapter(Context context, List<WriteOffECouponRecordAdapterObject> items) {
        this.context = context;
        // The caller's list is kept as given, so entries the caller adds or removes show up once
        // the adapter is notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so the loading row takes up a position of its own.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row
        WriteOffECouponRecordAdapterObject item = items.get(position);
        return item == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final WriteOffECouponRecordAdapterObject item = items.get(position);
        // Loading rows get nothing bound; their item is null, and this check keeps it from being
        // dereferenced.
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            holder.writeOffECouponRecordAdapterItemTitle.setText(item.getCustomizeECouponName());
            holder.writeOffECouponRecordAdapterItemName.setText(item.getCustomizeECouponName());
            holder.writeOffECouponRecordAdapterItemStatus.setText(item.getTraQuantity());
            // Builds the text as the tip string, then the remaining quantity, then the unit
            // string; a quantity of 3 reads as tip + "3" + unit.
            holder.writeOffECouponRecordAdapterItemPoint.setText(context.getString(R.string.ecoupon_remaining_tip) + item.getRemainingQuantity() + context.getString(R.string.ecoupon_remaining_unit));
            // The price view is hidden first and shown only when the price is non-empty, because a
            // recycled holder may still show it from an earlier row. A null price becomes ""
            // through nullToEmpty and keeps the view gone.
            holder.writeOffECouponRecordAdapterItemPrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPrice()))) {
                holder.writeOffECouponRecordAdapterItemPrice.setVisibility(View.VISIBLE);
            }
            holder.writeOffECouponRecordAdapterItemPrice.setText(StringUtils.nullToEmpty(item.getPrice()));

            holder.writeOffECouponRecordAdapterItemRedeemprice.setText(item.getRedeemPrice());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Any unknown view type falls back to a body row.
        switch (itemViewType) {
            case bodyViewType:
                // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.write_off_ecoupon_record_adapter_item, viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.write_off_ecoupon_record_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.write_off_ecoupon_record_adapter_item_title)
        TextView writeOffECouponRecordAdapterItemTitle;
        @BindView(R.id.write_off_ecoupon_record_adapter_item_status)
        TextView writeOffECouponRecordAdapterItemStatus;
        @BindView(R.id.write_off_ecoupon_record_adapter_item_name)
        TextView writeOffECouponRecordAdapterItemName;
        @BindView(R.id.write_off_ecoupon_record_adapter_item_point)
        TextView writeOffECouponRecordAdapterItemPoint;
        @BindView(R.id.write_off_ecoupon_record_adapter_item_price)
        TextView writeOffECouponRecordAdapterItemPrice;
        @BindView(R.id.write_off_ecoupon_record_adapter_item_redeemprice)
        TextView writeOffECouponRecordAdapterItemRedeemprice;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks are ignored.
                    if (itemClickListener != null) {
                        // The listener reads the clicked position back from this tag;
                        // getAdapterPosition gives the row's current position at click time and
                        // returns -1 while an adapter update is still pending layout.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the loading row; it only binds the progress bar and has no click handling.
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
