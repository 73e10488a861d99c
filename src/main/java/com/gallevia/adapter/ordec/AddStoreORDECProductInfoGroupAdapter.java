/*
 * Lists product groups in a RecyclerView: one row per non-null StoreORDECProductGroupRep, showing
 * its group name on a background color that marks whether it is selected, and a progress row for
 * each null entry. getItemViewType picks the row type, onCreateViewHolder inflates the layout, and
 * onBindViewHolder fills group rows and attaches a click listener that forwards to the inherited
 * itemClickListener. The adapter never changes selection itself; a row's background changes only
 * when its rep's isSelect value changes and that row is bound again.
 */
package com.gallevia.adapter.ordec;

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
import com.gallevia.object.rep.ordec.StoreORDECProductGroupRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class AddStoreORDECProductInfoGroupAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * Kept as the caller's list; null entries become loading rows.
     */
    private List<StoreORDECProductGroupRep> groups;
    //body
    private final int bodyViewType = 1;
    //loading
    private final int loadingViewType = 2;

    public AddStoreORDECProductInfoGroupAdapter(Context context, List<StoreORDECProductGroupRep> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (groups.get(position) != null) {
            return bodyViewType;
        } else {
            return loadingViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null at loading positions, so it is only read in the body branch.
        StoreORDECProductGroupRep rep = groups.get(position);

        if (holder instanceof BodyViewHolder) {
            //商品分類名稱
            ((BodyViewHolder) holder).addStoreOrdproductInfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECGroupName()));

            // Selection is read from the rep on every bind and both cases set a color, so a
            // recycled row never keeps the previous group's highlight.
            if (rep.isSelect()) {
                ((BodyViewHolder) holder).addStoreOrdproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            } else {
                ((BodyViewHolder) holder).addStoreOrdproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cF5F7F9));
            }

            ((BodyViewHolder) holder).addStoreOrdproductInfoGroupAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).addStoreOrdproductInfoGroupAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener finds the group through the tag set during bind, so it sees the
                    // position as of the last bind rather than a fresh lookup at tap time. Only
                    // taps on the inner layout reach here.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            // Unknown view types fall back to the group row layout.
            case bodyViewType:
                return new BodyViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.add_store_ordproduct_info_group_adapter_item
                                , viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.layout_loading_item
                                , viewGroup, false));
            default:
                return new BodyViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.add_store_ordproduct_info_group_adapter_item
                                , viewGroup, false));
        }
    }

    /**
     * Unlike the final-cart holder, it installs no click listener itself; onBindViewHolder
     * attaches one to the inner layout on each bind.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_store_ordproduct_info_group_adapter_item_title)
        TextView addStoreOrdproductInfoGroupAdapterItemTitle;
        @BindView(R.id.add_store_ordproduct_info_group_adapter_item_linearlayout)
        LinearLayout addStoreOrdproductInfoGroupAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
