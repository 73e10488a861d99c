/*
 * Shows store customer tags as rows with a check icon and a tag name, using a single row type.
 * onBindViewHolder picks the icon from each tag's reward-select flag and the text from its name. A
 * change in selection appears only after the flag is changed on the item and the adapter is
 * notified. Clicks go to the itemClickListener inherited from ListenerBaseAdapter, with the row
 * position in the view's tag.
 */
package com.gallevia.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;

import app.util.StringUtils;

import java.util.List;

public class CommonCustomerTagListAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<GetStoreCustomerTagListRep> items;
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private final int bodyViewType = 1;
    private int defaultWidth = 300;
    private int imageWidth = 0;

    public CommonCustomerTagListAdapter(Context context, List<GetStoreCustomerTagListRep> items) {
        this.context = context;
        // The list is kept by reference, so flags flipped on its items show on the next rebind.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final GetStoreCustomerTagListRep item = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            // Reset to the unchecked icon first so that a recycled row from a selected tag does
            // not keep the checked icon. Only tags whose isRewardSelect is true switch to the
            // checked one.
            holder.commonCustomertaglistAdapterItemImage.setImageResource(R.drawable.ic_check_circle_cd7d7d7);
            if (item.isRewardSelect()) {
                holder.commonCustomertaglistAdapterItemImage.setImageResource(R.drawable.ic_check_circle);
            }

            // A null tag name shows as an empty title.
            holder.commonCustomertaglistAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTagName()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Both branches inflate the same layout, so any view type yields a body row.
        switch (itemViewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_customertaglist_adapter_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_customertaglist_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_customertaglist_adapter_item_image)
        ImageView commonCustomertaglistAdapterItemImage;
        @BindView(R.id.common_customertaglist_adapter_item_title)
        TextView commonCustomertaglistAdapterItemTitle;
        @BindView(R.id.common_customertaglist_adapter_item_linearlayout)
        LinearLayout commonCustomertaglistAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The listener reads the clicked position back from this tag.
                        // getAdapterPosition returns -1 while a pending adapter update has not yet
                        // been laid out.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
