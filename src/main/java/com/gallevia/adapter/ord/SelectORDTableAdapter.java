/*
 * Lays out table entries grouped under area headers in a staggered grid, with headers, table cells
 * and loading placeholders kept in one list. getItemViewType picks the row kind for each entry,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Tables become
 * squares sized from itemWidth and itemMargin and styled by their selection flag, while headers
 * stretch across the whole grid width. A tap on a row goes to itemClickListener with the adapter
 * position in the view's tag, and a tap on a header's select-all container goes to
 * headerClickListener; both listeners are inherited fields.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ord.SelectORDTableAdapterObject;
import com.gallevia.object.rep.ord.GetORDStoreTableAreaListRep;
import com.gallevia.object.rep.ord.GetORDStoreTableListRep;

import app.util.ColorUtils;

import java.util.List;

/**
 * 訂位選桌 RecyclerView 用 Adapter
 *
 */
public class SelectORDTableAdapter extends ListenerBaseAdapter {
    /**
     * Row-kind codes produced by getItemViewType; onCreateViewHolder falls back to a table row for
     * any other code.
     */
    private final int groupType = 0;
    private final int tableType = 1;
    private final int loadingType = 2;
    /**
     * 資料清單 List
     */
    private List<SelectORDTableAdapterObject> items;
    /**
     * 欄數
     */
    private int spanCount = 4;
    /**
     * 單一品項大小(正方形為單位 因此只需寬即可)
     */
    private int itemWidth = 0;
    /**
     * 單一品項的間距
     */
    private int itemMargin = 0;
    /**
     * Context 物件
     */
    private Context context;

    /**
     * The list is kept by reference; itemWidth is used for both sides of each table cell, and
     * itemMargin sets its spacing.
     */
    public SelectORDTableAdapter(Context context, List<SelectORDTableAdapterObject> selectORDTableAdapterObjects, int spanCount, int itemWidth, int itemMargin) {
        this.context = context;
        this.items = selectORDTableAdapterObjects;
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    /**
     * Only stores the new sizes; rows already on screen keep their old size until they are bound
     * again, since nothing is refreshed here.
     */
    public void setTableSize(int spanCount, int itemWidth, int itemMargin) {
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        /**
         * 當 position 對應的 items != null ，依類型使用 Group_ViewHolder 或 TableViewHolder
         * 當 position 對應的 items == null ，使用 LoadingViewHolder
         */
        if (items.get(position) == null) {
            return loadingType;
        } else {
            // Only the Group type becomes a header; every other type value is shown as a table.
            switch (items.get(position).getType()) {
                case Group:
                    return groupType;
                default:
                    return tableType;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // object is null only for loading rows, which get a LoadingViewHolder, so the branches
        // that call getObject never see null.
        SelectORDTableAdapterObject object = items.get(i);
        if (holder instanceof TableViewHolder) {
            // A table row with any other payload is left as it was.
            if (object.getObject() instanceof GetORDStoreTableListRep) {
                GetORDStoreTableListRep getORDStoreTableListRep = (GetORDStoreTableListRep) object.getObject();
                TableViewHolder tableViewHolder = (TableViewHolder) holder;
                tableViewHolder.selectReserveTableAdapterTableItemName.setText(getORDStoreTableListRep.getTableName());
                // Seat count followed by the person_unit string, e.g. 4 seats give "4" plus that
                // unit text.
                tableViewHolder.selectReserveTableAdapterTableItemSeats.setText(getORDStoreTableListRep.getSeats() + context.getString(R.string.person_unit));
                // The cell is made square from itemWidth. The new LinearLayout.LayoutParams below
                // replace the existing ones and add itemMargin on the left and right and twice
                // that above and below; e.g. itemWidth 200 and itemMargin 8 give a 200 by 200 px
                // cell with 8 px sides and 16 px top and bottom.
                tableViewHolder.selectReserveTableAdapterTableItemLinearlayout.getLayoutParams().width = itemWidth;
                tableViewHolder.selectReserveTableAdapterTableItemLinearlayout.getLayoutParams().height = itemWidth;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                layoutParams.setMargins(itemMargin, itemMargin * 2, itemMargin, itemMargin * 2);
                tableViewHolder.selectReserveTableAdapterTableItemLinearlayout.setLayoutParams(layoutParams);
                // Selection decides both label colors and the cell background; each branch sets
                // all three, so a recycled view never keeps the other state's look.
                if (getORDStoreTableListRep.isSelect()) {
                    tableViewHolder.selectReserveTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableViewHolder.selectReserveTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableViewHolder.selectReserveTableAdapterTableItemLinearlayout.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_10dp);
                } else {
                    tableViewHolder.selectReserveTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                    tableViewHolder.selectReserveTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.c333333));
                    tableViewHolder.selectReserveTableAdapterTableItemLinearlayout.setBackgroundResource(R.drawable.bg_cffffff_corner_shape);
                }
            }
        } else if (holder instanceof Group_ViewHolder) {
            // Casting to StaggeredGridLayoutManager.LayoutParams requires the RecyclerView to use
            // that layout manager; full span makes the header fill the whole row across all
            // columns. This runs before the payload check, so every group row spans fully.
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            staggeredGridLayoutParams.setFullSpan(true);
            if (object.getObject() instanceof GetORDStoreTableAreaListRep) {
                GetORDStoreTableAreaListRep getORDStoreTableAreaListRep = (GetORDStoreTableAreaListRep) object.getObject();
                Group_ViewHolder viewHolder = (Group_ViewHolder) holder;
                viewHolder.selectReserveTableAdapterGroupItemTitle.setText(getORDStoreTableAreaListRep.getAreaName());
                // The select-all label is hidden, but its container still takes taps.
                viewHolder.selectReserveTableAdapterGroupItemSelectAll.setVisibility(View.GONE);
                // The bind-time position is kept in the tag and read back on click to tell
                // headerClickListener which header was tapped.
                viewHolder.selectReserveTableAdapterGroupItemSelectAllLinearlayout.setTag(i);
                viewHolder.selectReserveTableAdapterGroupItemSelectAllLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerClickListener != null) {
                            int position = (int) v.getTag();
                            headerClickListener.onItemClick(position);
                        }
                    }
                });
            }
        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    /**
     * 訂位選桌 Group 物件
     */
    public class Group_ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_reserve_table_adapter_group_item_title)
        TextView selectReserveTableAdapterGroupItemTitle;
        @BindView(R.id.select_reserve_table_adapter_group_item_select_all)
        TextView selectReserveTableAdapterGroupItemSelectAll;
        @BindView(R.id.select_reserve_table_adapter_group_item_select_all_linearlayout)
        LinearLayout selectReserveTableAdapterGroupItemSelectAllLinearlayout;

        Group_ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole header row reports taps to itemClickListener; a tap inside the select-all
            // container goes to that container's own listener instead, because Android delivers
            // the click to the clickable child under the touch.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at tap time, so it follows moves made after
                        // binding; it is RecyclerView.NO_POSITION (-1) while an update to the row
                        // is pending.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * 訂位選桌 Table 物件
     */
    public class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_reserve_table_adapter_table_item_name)
        TextView selectReserveTableAdapterTableItemName;
        @BindView(R.id.select_reserve_table_adapter_table_item_seats)
        TextView selectReserveTableAdapterTableItemSeats;
        @BindView(R.id.select_reserve_table_adapter_table_item_linearlayout)
        LinearLayout selectReserveTableAdapterTableItemLinearlayout;

        TableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same tap handling as header rows: the row view itself is passed to itemClickListener
            // with the current adapter position as its tag.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i comes from getItemViewType; rows are inflated with attachToRoot false because
        // RecyclerView adds them to the parent itself.
        switch (i) {
            case groupType:
                return new Group_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_reserve_table_adapter_group_item, viewGroup, false));
            case tableType:
                return new TableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_reserve_table_adapter_table_item, viewGroup, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            default:
                return new TableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_reserve_table_adapter_table_item, viewGroup, false));
        }
    }


    /**
     * Placeholder row for a null list entry; onBindViewHolder puts no data in it.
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
