/*
 * Lists product groups in a RecyclerView whose rows can be reordered by dragging, through the
 * DragSortCallback.ItemTouchAdapter base. onItemMove swaps entries in the list passed to the
 * constructor, so the caller's own list holds the new order after a drag, and onItemDismiss does
 * nothing. Null entries show as loading rows. Taps on a row and on its delete button go out
 * through setClickListener and setDeleteListener with the row's current adapter position.
 */
package com.gallevia.adapter.ord;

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
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;

import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

public class SetProductSortGroupAdapter extends DragSortCallback.ItemTouchAdapter {
    private Context context;
    /**
     * Same list object the caller passed in; onItemMove reorders it in place, and this adapter
     * never adds to it or removes from it.
     */
    private List<GetORDProductGroupListRep> groups;
    /**
     * The adapter removes nothing itself on delete; this listener only receives the tapped row's
     * position.
     */
    protected OnIndexChangedListener deleteListener = null;
    /**
     * Receives the tapped row layout with its tag set to the current position.
     */
    protected OnViewActionListener clickListener = null;
    private final int TYPE_BODY = 1;
    private final int TYPE_LOADING = 2;

    public SetProductSortGroupAdapter(Context context, List<GetORDProductGroupListRep> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps rather than shifts. For [A, B, C], onItemMove(0, 2) gives [C, B, A], while
        // onItemMove(0, 1) then onItemMove(1, 2) gives [B, C, A]; the two agree only for adjacent
        // positions. Out-of-range positions throw IndexOutOfBoundsException.
        Collections.swap(groups, fromPosition, toPosition);
    }

    /**
     * Swipe-dismiss is ignored, so the list keeps every entry.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    public void setDeleteListener(OnIndexChangedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setClickListener(OnViewActionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading placeholder; any other entry is a group row.
        return groups.get(position) == null ? TYPE_LOADING : TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Null for loading rows, and dereferenced only inside the body branch.
        GetORDProductGroupListRep getORDProductGroupListRep = groups.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemTitle.setText(StringUtils.nullToEmpty(getORDProductGroupListRep.getGroupName()));
            // Both branches set the background, so a recycled row never keeps another group's
            // selection color: cdddddd when selected, cFFFFFF otherwise.
            if (getORDProductGroupListRep.isSelect()) {
                ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cdddddd));
            }else {
                ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            }
            ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                // The click listener gets the row layout, its tag set to the row's current position (a
                // drag moves rows without binding them again).
                @Override
                public void onClick(View v) {
                    v.setTag(viewHolder.getAdapterPosition());
                    if (clickListener != null)
                        clickListener.onViewPressed(v);
                }
            });

            ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemDel.setTag(position);
            ((BodyViewHolder) viewHolder).setProductsortgroupAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                // The delete listener gets the row's current position: a drag moves rows without
                // binding them again.
                @Override
                public void onClick(View v) {
                    // getAdapterPosition may be RecyclerView.NO_POSITION (-1) if the row is being
                    // removed; the value is passed on unchecked.
                    if(deleteListener != null)
                        deleteListener.onIndexChanged(viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other code falls out of the switch to the body layout below.
        switch (viewType) {
            case TYPE_BODY:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.set_productsortgroup_adapter_item, parent, false));
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.layout_loading_item, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.gallevia.R.layout.set_productsortgroup_adapter_item, parent, false));
    }

    /**
     * Group row holder; its listeners are attached in onBindViewHolder.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_productsortgroup_adapter_item_title)
        TextView setProductsortgroupAdapterItemTitle;
        @BindView(R.id.set_productsortgroup_adapter_item_linearlayout)
        LinearLayout setProductsortgroupAdapterItemLinearlayout;
        @BindView(R.id.set_productsortgroup_adapter_item_del)
        TextView setProductsortgroupAdapterItemDel;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder for null entries; nothing is bound into it.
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
