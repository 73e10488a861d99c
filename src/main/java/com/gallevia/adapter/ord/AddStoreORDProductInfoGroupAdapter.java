/*
 * Lists product groups in a RecyclerView, where a null entry becomes a loading row and any other
 * entry becomes a group row showing its name. getItemViewType reads the type from the list,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills group rows only. The
 * list is kept by reference, not copied, so changes made to it show once the adapter is notified.
 * A tap on a group row goes to the base adapter's itemClickListener, with the row position stored
 * as the view's tag.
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
import com.gallevia.object.rep.ord.StoreORDProductGroupRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class AddStoreORDProductInfoGroupAdapter extends ListenerBaseAdapter {

    private Context context;
    private List<StoreORDProductGroupRep> items;


    /**
     * The two codes must differ, because RecyclerView recycles holders per view type and a loading
     * holder must never be handed a group row.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public AddStoreORDProductInfoGroupAdapter(Context context, List<StoreORDProductGroupRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry returns 2 and gets the progress layout, while any non-null entry returns 1.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a loading holder the item is null, but it is never read, because only body holders
        // enter the branch below.
        StoreORDProductGroupRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder myViewHolder = (BodyViewHolder) holder;

            myViewHolder.addStoreOrdproductInfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getGroupName()));

            // Both branches set a color, because a recycled holder would otherwise keep the
            // background of the group it showed before.
            if (item.isSelect()) {
                myViewHolder.addStoreOrdproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            } else {
                myViewHolder.addStoreOrdproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cF5F7F9));
            }

            // The listener receives the tapped layout itself and reads the position from this tag,
            // so the tag is refreshed on every bind.
            myViewHolder.addStoreOrdproductInfoGroupAdapterItemLinearlayout.setTag(position);
            myViewHolder.addStoreOrdproductInfoGroupAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
                        itemClickListener.onViewPressed(view);
                    }

                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeBody:
            // Any unknown code falls through to the body layout, so only code 2 produces a loading
            // row.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_store_ordproduct_info_group_adapter_item, parent, false);
                return new BodyViewHolder(view);
            case viewTypeLoading:
                View viewLoding = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(viewLoding);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_store_ordproduct_info_group_adapter_item_title)
        TextView addStoreOrdproductInfoGroupAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_group_adapter_item_linearlayout)
        LinearLayout addStoreOrdproductInfoGroupAdapterItemLinearlayout;

        BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the progress bar shown for null entries; onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
