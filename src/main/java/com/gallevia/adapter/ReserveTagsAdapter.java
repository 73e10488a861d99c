/*
 * Lists customer tags in a RecyclerView, with null entries shown as loading rows. The tag list is
 * read at each count, type lookup and bind. getItemViewType chooses body or loading for each
 * entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder writes the tag
 * name. Clicks on a tag row go to the listener inherited from ListenerBaseAdapter.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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

import java.util.List;

public class ReserveTagsAdapter extends ListenerBaseAdapter {
    private final int bodyType = 1;
    private final int loadingType = 2;

    private Context context;

    /**
     * Held by reference from the caller; a null entry means a loading row.
     */
    private List<CustomerTagRep> tags;

    public ReserveTagsAdapter(Context context, List<CustomerTagRep> tags) {
        super();
        this.context = context;
        this.tags = tags;
    }

    @Override public int getItemCount() {
        return this.tags.size();
    }

    /**
     * Example: [tagA, null] gives types 1 and 2.
     */
    @Override public int getItemViewType(int position) {
        if (this.tags.get(position) == null) {
            return loadingType;
        } else {
            return bodyType;
        }
    }

    /**
     * The tag name is passed straight to setText; TextView shows a null CharSequence as empty
     * text.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerTagRep item = this.tags.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).reserveTagsAdapterItemDate.setText(item.getTagName());
        }
    }

    /**
     * Unknown codes get the tag row layout, the same as bodyType.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {

            case bodyType:
                holder =  new ReserveTagsAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.reserve_tags_adapter_item, parent, false));
                break;
            case loadingType:
                holder =  new ReserveTagsAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_loading_item,parent,false));
                break;
            default:
                holder =  new ReserveTagsAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.reserve_tags_adapter_item, parent, false));
                break;
        }

        return holder;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_tags_adapter_item_date)
        TextView reserveTagsAdapterItemDate;
        @BindView(R.id.reserve_tags_adapter_item_linearlayout)
        LinearLayout reserveTagsAdapterItemLinearlayout;

        /**
         * The listener is attached once when the holder is created; the position is read at click
         * time and is -1 (NO_POSITION) if a layout update is pending.
         */
        BodyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // the clicked position is passed on through the view's tag
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

}
