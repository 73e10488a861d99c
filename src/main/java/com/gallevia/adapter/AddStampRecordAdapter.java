/*
 * Lists stamp records in a RecyclerView, treating null entries as a loading row. Each record row
 * shows the stamp name, store user name, action and quantity from its object. A click tags the
 * view with the adapter position and hands it to the inherited item click listener, if one is set.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.AddStampRecordAdapterObject;

import java.util.List;

public class AddStampRecordAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<AddStampRecordAdapterObject> items;
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder.
     */
    private final int typeBody = 1, typeLoading = 2;

    public AddStampRecordAdapter(Context context, List<AddStampRecordAdapterObject> items) {
        this.context = context;
        // The list is held by reference and read on every count, type and bind call.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? typeLoading : typeBody;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is null for loading rows, which the instanceof check skips.
        AddStampRecordAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).addStampRecordAdapterItemTitle.setText(item.getCustomizeStampName());
            ((BodyViewHolder) holder).addStampRecordAdapterItemName.setText(item.getStoreUserName());
            ((BodyViewHolder) holder).addStampRecordAdapterItemStatus.setText(item.getTraAction());
            ((BodyViewHolder) holder).addStampRecordAdapterItemPoint.setText(item.getTraQuantity());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any type other than the two codes is built as a record row.
        switch (i) {
            case typeBody:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_stamp_record_adapter_item, viewGroup, false));
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_stamp_record_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_stamp_record_adapter_item_title)
        TextView addStampRecordAdapterItemTitle;
        @BindView(R.id.add_stamp_record_adapter_item_name)
        TextView addStampRecordAdapterItemName;
        @BindView(R.id.add_stamp_record_adapter_item_status)
        TextView addStampRecordAdapterItemStatus;
        @BindView(R.id.add_stamp_record_adapter_item_point)
        TextView addStampRecordAdapterItemPoint;

        BodyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, the click does nothing.
                    if (itemClickListener != null) {
                        // The listener reads the position from the tag. It is -1
                        // (RecyclerView.NO_POSITION) when the row is no longer placed in the
                        // adapter.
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
         * The loading row has no click handling and binds only its progress bar.
         */
        LoadingViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
