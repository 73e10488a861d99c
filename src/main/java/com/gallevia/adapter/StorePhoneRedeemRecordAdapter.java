/*
 * Feeds a list of redeem-record objects to a RecyclerView, turning each non-null entry into a text
 * row and each null entry into a loading row with a progress bar. getItemViewType picks the row
 * kind from the entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only text rows. Clicking a text row tags the view with its adapter position and hands it to the
 * click listener when one is set.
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
import com.gallevia.object.StorePhoneRedeemRecordAdapterObject;

import java.util.List;

public class StorePhoneRedeemRecordAdapter extends ListenerBaseAdapter {
    private List<StorePhoneRedeemRecordAdapterObject> items;
    private Context context;
    /**
     * These constants serve both as view types and as switch labels, so they must stay distinct
     * compile-time constants.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public StorePhoneRedeemRecordAdapter(Context context, List<StorePhoneRedeemRecordAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list marks a loading row: for example, [a, b, null] yields types 1,
        // 1, 2.
        return (this.items.get(position) == null) ? this.loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row item is null, but it is only read inside the text-row branch below.
        StorePhoneRedeemRecordAdapterObject item = this.items.get(position);
        if (holder instanceof StorePhoneRedeemRecordAdapter.BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (StorePhoneRedeemRecordAdapter.BodyViewHolder) holder;
            bodyViewHolder.addCouponRecordAdapterItemTitle.setText(item.getCustomizeName());
            bodyViewHolder.addCouponRecordAdapterItemName.setText(item.getStoreUserName());
            bodyViewHolder.addCouponRecordAdapterItemStatus.setText(item.getTraAction());
            bodyViewHolder.addCouponRecordAdapterItemCoupon.setText(item.getTraQuantity());
        }
    }


    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_coupon_record_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
        // Any view type other than 1 or 2 falls back to a text row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_coupon_record_adapter_item, parent, false));
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_coupon_record_adapter_item_title)
        TextView addCouponRecordAdapterItemTitle;
        @BindView(R.id.add_coupon_record_adapter_item_status)
        TextView addCouponRecordAdapterItemStatus;
        @BindView(R.id.add_coupon_record_adapter_item_name)
        TextView addCouponRecordAdapterItemName;
        @BindView(R.id.add_coupon_record_adapter_item_coupon)
        TextView addCouponRecordAdapterItemCoupon;

        BodyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position is read at click time rather than bind time, so it reflects
                        // moves since the row was bound. It can be RecyclerView.NO_POSITION while
                        // a layout update is pending.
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

        /**
         * Loading rows get no click handling, and onBindViewHolder writes nothing to them.
         */
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
