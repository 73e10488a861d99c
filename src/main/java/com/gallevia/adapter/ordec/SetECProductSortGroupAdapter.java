/*
 * Adapter for a list of product groups that the user can reorder by dragging and can select or
 * delete. A drag reaches onItemMove, which reorders the caller's list in place, so the list itself
 * records the new order. Each bind sets the row's title and a background color that marks
 * selection. It also sets two click handlers that report the row's position at tap time:
 * clickListener for the row and deleteListener for the delete button. A null entry in the list
 * shows a loading row instead.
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
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;

import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

public class SetECProductSortGroupAdapter extends DragSortCallback.ItemTouchAdapter {

    /**
     * Only two row kinds exist here; these codes link getItemViewType to onCreateViewHolder.
     */
    private final int BODY_TYPE = 1;
    private final int LOADING_TYPE = 2;

    private Context context;
    /**
     * The caller's list is stored without copying, so a swap in onItemMove changes the caller's
     * list too. Null entries stand for loading rows.
     */
    private List<GetORDECProductGroupListRep> groups;


    /**
     * Set through the setters below. While a listener is null, its taps are ignored.
     */
    protected OnIndexChangedListener deleteListener = null;
    protected OnViewActionListener clickListener = null;

    public SetECProductSortGroupAdapter(Context context, List<GetORDECProductGroupListRep> groups) {
        super();
        this.context = context;
        this.groups = groups;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two given entries. For example, fromPosition 0 and toPosition 3 turn
        // [A,B,C,D] into [D,B,C,A], leaving B and C where they were.
        Collections.swap(groups, fromPosition, toPosition);
    }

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
        // A null entry is a loading row; every other entry is a group row.
        return groups.get(position) == null ? LOADING_TYPE : BODY_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // rep is null for loading rows, but it is only read in the group-row branch.
        GetORDECProductGroupListRep rep = groups.get(position);
        // The background is set on every bind, cdddddd when the group is selected and cFFFFFF
        // otherwise, so a recycled row never keeps another group's highlight.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).setEcproductsortgroupAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECGroupName()));
            ((BodyViewHolder) holder).setEcproductsortgroupAdapterItemLinearlayout.setBackgroundColor(rep.isSelect() ? ColorUtils.getColor(context, R.color.cdddddd) : ColorUtils.getColor(context, R.color.cFFFFFF));
            ((BodyViewHolder) holder).setEcproductsortgroupAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).setEcproductsortgroupAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the pressed view itself, its tag set to the row's current position (a drag
                    // moves rows without binding them again).
                    v.setTag(holder.getAdapterPosition());
                    if(clickListener != null)
                        clickListener.onViewPressed(v);
                }
            });
            ((BodyViewHolder) holder).setEcproductsortgroupAdapterItemDel.setTag(position);
            ((BodyViewHolder) holder).setEcproductsortgroupAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the row's current position: a drag moves rows without binding them again.
                    if(deleteListener != null)
                        deleteListener.onIndexChanged(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BODY_TYPE:
                // Group rows and, in the default branch, any unknown type both use the group-row
                // layout.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecproductsortgroup_adapter_item, parent, false));
            case LOADING_TYPE:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecproductsortgroup_adapter_item, parent, false));
        }
    }


    /**
     * Holder for one group row. Its click handlers are set in onBindViewHolder, not here.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecproductsortgroup_adapter_item_title)
        TextView setEcproductsortgroupAdapterItemTitle;
        @BindView(R.id.set_ecproductsortgroup_adapter_item_linearlayout)
        LinearLayout setEcproductsortgroupAdapterItemLinearlayout;
        @BindView(R.id.set_ecproductsortgroup_adapter_item_del)
        TextView setEcproductsortgroupAdapterItemDel;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading row. onBindViewHolder sets no data on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
