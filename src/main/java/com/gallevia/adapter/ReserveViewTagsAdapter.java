/*
 * Backs a RecyclerView list of customer tags, where a null entry becomes a loading row with a
 * progress bar and every other entry becomes a row showing the tag name. Callers fill the list
 * through getTags, which hands out the adapter's own list, so they must notify the adapter of
 * changes themselves. getItemViewType picks the row kind per position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills body rows only.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter quản lí tag của customer
 */

public class ReserveViewTagsAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<CustomerTagRep> tags;

    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public ReserveViewTagsAdapter(Context context) {
        this.context = context;
        this.tags = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so adds and removes through it change what the
     * adapter shows.
     */
    public List<CustomerTagRep> getTags() {
        if (tags == null) tags = new ArrayList<>();
        return tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list [tagA, null] gives body type 1 at position 0 and loading type 2 at
        // position 1.
        return tags.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerTagRep tag = tags.get(position);

        // Only body rows are filled, so tag is never dereferenced for the null entries that
        // loading rows stand for.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).reserveTagsAdapterItemDate.setText(tag.getTagName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_tags_adapter_item, parent, false));
            // getItemViewType returns only the two types above, so this fallback is not reached
            // from this adapter and simply builds a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_tags_adapter_item, parent, false));
        }
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_tags_adapter_item_date)
        TextView reserveTagsAdapterItemDate;
        @BindView(R.id.reserve_tags_adapter_item_linearlayout)
        LinearLayout reserveTagsAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // false: không tiêu thụ sự kiện chạm
                    return false;
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
