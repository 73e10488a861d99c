/*
 * Lists customer tags as text rows in a RecyclerView and draws null list entries as a progress
 * row. getItemViewType maps each entry to a body or loading type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only body rows with the tag name. The list is held
 * by reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.gallevia.adapter.reward2;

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

public class RewardTagsAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * Shared with the caller; a null entry marks the loading row.
     */
    private List<CustomerTagRep> tags;

    /**
     * These hold constant values, so they can serve as case labels in onCreateViewHolder.
     */
    private final int typeBody = 1;
    private final int typeLoading = 2;

    public RewardTagsAdapter(Context context, List<CustomerTagRep> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        // Loading placeholders count too, since they are list entries.
        return tags.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return tags.get(position) == null ? typeLoading : typeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This is null for a loading row. It is read only in the body branch, which a null entry
        // never reaches because getItemViewType gives it the loading type.
        CustomerTagRep object = tags.get(position);

        if (holder instanceof BodyViewHolder) {

            BodyViewHolder rewardTagsAdapterItemViewHolder = (BodyViewHolder) holder;

            rewardTagsAdapterItemViewHolder.rewardTagsAdapterItemDate.setText(object.getTagName());

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case typeBody:
                View rewardTagsAdapterItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_tags_adapter_item, parent, false);
                return new BodyViewHolder(rewardTagsAdapterItemView);
            case typeLoading:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(loadingView);
            // No other type is produced above, but any other type would still get a body row.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_tags_adapter_item, parent, false);
                return new BodyViewHolder(view);
        }

    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reward_tags_adapter_item_linearlayout)
        LinearLayout rewardTagsAdapterItemLinearlayout;
        @BindView(R.id.reward_tags_adapter_item_date)
        TextView rewardTagsAdapterItemDate;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // The listener receives only the clicked view, so the current position
                        // travels in that view's tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }

    }

    /**
     * Holds only the spinner; onBindViewHolder leaves it as inflated.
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
