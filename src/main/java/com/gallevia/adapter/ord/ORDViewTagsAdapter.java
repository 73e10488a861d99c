/*
 * Shows customer tags in a RecyclerView, with one text row per tag and a progress-bar row for each
 * null entry in the list. getItemViewType chooses the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder writes the tag name into body rows. A row click passes the
 * clicked view, tagged with its position, to itemClickListener from the base adapter.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

public class ORDViewTagsAdapter extends ListenerBaseAdapter{
    private final int loadingViewType = 2;                      //讀取
    private final int bodyViewType = 1;                         //內容
    private List<CustomerTagRep> tags;
    private Context context;

    public ORDViewTagsAdapter(Context context, List<CustomerTagRep> tags) {
        this.context = context;
        this.tags = tags;
    }

    /**
     * Starts with an empty list, which callers can fill through getTags.
     */
    public ORDViewTagsAdapter(Context context) {
        this.context = context;
        tags = new ArrayList<>();
    }

    /**
     * Replaces a null list with a new empty one and returns the list the adapter reads from, so
     * tags a caller adds show once the adapter is notified.
     */
    public List<CustomerTagRep> getTags() {
        if (tags==null){
            tags = new ArrayList<>();
        }
        return tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For [tagA, null, tagB] the types are 1, 2, 1, so only the middle row is a loading row.
        return  tags.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerTagRep tag = tags.get(position);

        // Only body rows are filled; a loading row's entry is null and its view needs no data.
        if (holder instanceof BodyViewHolder){
            ((BodyViewHolder) holder).reserveTagsAdapterItemDate.setText(tag.getTagName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_tags_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            // Any unknown type falls back to a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_tags_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_tags_adapter_item_date) TextView reserveTagsAdapterItemDate;
        @BindView(R.id.reserve_tags_adapter_item_linearlayout) LinearLayout reserveTagsAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position goes in the view's tag so the listener can tell which tag
                        // was pressed; it can be RecyclerView.NO_POSITION (-1) while the adapter
                        // is updating.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar) ProgressBar progressBar;
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
