/*
 * Backs a RecyclerView of MinusStampRecordAdapterObject entries, treating null list entries as
 * loading rows and the others as body rows with four text fields. getItemViewType chooses the row
 * kind and onCreateViewHolder inflates the matching layout. onBindViewHolder copies the record's
 * stamp name, store user name, action and remaining quantity into the body row. The only taps
 * reported are whole-row taps, through the inherited itemClickListener.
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
import com.gallevia.object.MinusStampRecordAdapterObject;

import java.util.List;

public class MinusStampRecordAdapter extends ListenerBaseAdapter {
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    private List<MinusStampRecordAdapterObject> items;

    public MinusStampRecordAdapter(Context context, List<MinusStampRecordAdapterObject> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row; onBindViewHolder touches item only inside the
        // BodyViewHolder branch, so nulls are never dereferenced.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MinusStampRecordAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;

            // Each bind rewrites all four texts, so a recycled holder shows nothing from its
            // previous record.
            viewHolder.minusStampRecordAdapterItemTitle.setText(item.getCustomizeStampName());
            viewHolder.minusStampRecordAdapterItemName.setText(item.getStoreUserName());
            viewHolder.minusStampRecordAdapterItemStatus.setText(item.getTraAction());
            viewHolder.minusStampRecordAdapterItemPoint.setText(item.getRemainingQuantity());


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.minus_stamp_record_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                // Any unknown view type falls back to a body row.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.minus_stamp_record_adapter_item, parent, false));
        }
    }


    /**
     * Inner (non-static) class so that the row click handler can reach the adapter's inherited
     * itemClickListener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.minus_stamp_record_adapter_item_title)
        TextView minusStampRecordAdapterItemTitle;
        @BindView(R.id.minus_stamp_record_adapter_item_name)
        TextView minusStampRecordAdapterItemName;
        @BindView(R.id.minus_stamp_record_adapter_item_status)
        TextView minusStampRecordAdapterItemStatus;
        @BindView(R.id.minus_stamp_record_adapter_item_point)
        TextView minusStampRecordAdapterItemPoint;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //RecyclerView Item Click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at tap time and stored in the row's tag, so
                        // itemClickListener.onViewPressed can find which record was tapped. It may
                        // be NO_POSITION while updates are pending.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Only the progress bar is bound; onBindViewHolder sets nothing on this holder.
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
