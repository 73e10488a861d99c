/*
 * Shows a RecyclerView list of coupon write-off records. Each non-null
 * WriteOffCouponRecordAdapterObject becomes a row with the coupon name, a signed quantity change
 * and the remaining quantity, and each null element becomes a loading row. The adapter only reads
 * the list it is given. Row clicks are forwarded to the inherited itemClickListener with the
 * position in the root view's tag.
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
import com.gallevia.object.WriteOffCouponRecordAdapterObject;

import app.util.ColorUtils;

import java.util.List;

public class WriteOffCouponRecordAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Held by reference, and null elements mark loading rows. Changes the caller makes to the list
     * show after the usual notify calls.
     */
    private List<WriteOffCouponRecordAdapterObject> items;

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public WriteOffCouponRecordAdapter(Context context, List<WriteOffCouponRecordAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
                return new WriteOffCouponRecordAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.write_off_coupon_record_adapter_item, parent, false));
            case viewTypeLoading:
                return new WriteOffCouponRecordAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new WriteOffCouponRecordAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.write_off_coupon_record_adapter_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null elements produce the loading view type and all others the body type.
        // onCreateViewHolder also falls back to a body row for unknown types.
        if (this.items.get(position) == null) {
            return viewTypeLoading;
        }
        return viewTypeBody;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        WriteOffCouponRecordAdapterObject data = items.get(position);
        if (holder instanceof BodyViewHolder) {// 一般資料
            BodyViewHolder vu = (BodyViewHolder) holder;

            vu.writeOffCouponRecordAdapterItemTitle.setText(data.getCustomizeCouponName());
            // The label is the same string resource for every row, and only the value beside it
            // differs.
            vu.writeOffCouponRecordAdapterItemName.setText(context.getString(R.string.writeoff_remainingquantity_title));
            // Action kind "1" shows "+ " and the quantity in R.color.cff0000, and kind "2" shows
            // "- " and the quantity in R.color.c00afc3. For example, kind "2" with quantity 3
            // shows "- 3". Any other kind leaves the status text and color as the recycled view
            // last had them.
            if ("1".equals(data.getActionKind())) {
                vu.writeOffCouponRecordAdapterItemStatus.setText("+ " + data.getTraQuantity());
                vu.writeOffCouponRecordAdapterItemStatus.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
            } else if ("2".equals(data.getActionKind())) {
                vu.writeOffCouponRecordAdapterItemStatus.setText("- " + data.getTraQuantity());
                vu.writeOffCouponRecordAdapterItemStatus.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
            }
            vu.writeOffCouponRecordAdapterItemPoint.setText(data.getRemainingQuantity());
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.write_off_coupon_record_adapter_item_title)
        TextView writeOffCouponRecordAdapterItemTitle;
        @BindView(R.id.write_off_coupon_record_adapter_item_status)
        TextView writeOffCouponRecordAdapterItemStatus;
        @BindView(R.id.write_off_coupon_record_adapter_item_name)
        TextView writeOffCouponRecordAdapterItemName;
        @BindView(R.id.write_off_coupon_record_adapter_item_point)
        TextView writeOffCouponRecordAdapterItemPoint;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position goes in the root view's plain tag for onViewPressed. It is
                        // RecyclerView.NO_POSITION (-1) while the row has no adapter position.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Row for a null element. It has no click handling, and onBindViewHolder binds nothing to it.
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
