/*
 * Shows reservation tables as a RecyclerView list of area headers, table cells and loading rows,
 * all taken from one list of SelectReserveTableAdapterObject. getItemViewType maps a null entry to
 * a loading row, a Group-typed entry to a header and anything else to a table cell.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the wrapped
 * response object. Headers take the full width of a StaggeredGridLayoutManager, while table cells
 * are sized from itemSize and itemMargin. Clicks reach the itemClickListener and
 * headerClickListener inherited from ListenerBaseAdapter.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.reserve.GetStoreTableAreaListRep;
import com.gallevia.object.reserve.GetStoreTableListRep;
import com.gallevia.object.reserve.SelectReserveTableAdapterObject;

import app.util.ColorUtils;

import java.util.List;

public class SelectReserveTableAdapter extends ListenerBaseAdapter {

    /**
     * Holder for one table cell; a click anywhere on the row is reported to itemClickListener.
     */
    public class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_reserve_table_adapter_table_item_name)
        TextView selectReserveTableAdapterTableItemName;
        @BindView(R.id.select_reserve_table_adapter_table_item_seats)
        TextView selectReserveTableAdapterTableItemSeats;
        @BindView(R.id.select_reserve_table_adapter_table_item_linearlayout)
        LinearLayout selectReserveTableAdapterTableItemLinearlayout;

        TableViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder, not on each bind, so the tag is set at
            // click time from getAdapterPosition() just before the view is handed to the listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed or layout is pending, and the listener then receives -1
                        // as the tag.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Header for one area; its select-all click listener is attached in onBindViewHolder, not
     * here.
     */
    public class Group_ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_reserve_table_adapter_group_item_title)
        TextView selectReserveTableAdapterGroupItemTitle;
        @BindView(R.id.select_reserve_table_adapter_group_item_select_all)
        TextView selectReserveTableAdapterGroupItemSelectAll;
        @BindView(R.id.select_reserve_table_adapter_group_item_select_all_linearlayout)
        LinearLayout selectReserveTableAdapterGroupItemSelectAllLinearlayout;

        Group_ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a null entry in items; onBindViewHolder writes nothing to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Codes passed from getItemViewType to onCreateViewHolder; they only need to differ from one
     * another.
     */
    private final int VIEW_TYPE_GROUP = 0;
    private final int VIEW_TYPE_TABLE = 1;
    private final int VIEW_TYPE_LOADING = 2;

    private Context context;
    private List<SelectReserveTableAdapterObject> items;

    /**
     * itemSize and itemMargin are pixel values applied to each table cell on bind; the constructor
     * or setDimensions replace these defaults.
     */
    private int columnCount = 4;
    private int itemSize = 0;
    private int itemMargin = 0;


    public SelectReserveTableAdapter(Context mContext, List<SelectReserveTableAdapterObject> items, int columnCount, int itemSize, int itemMargin) {
        this.context = mContext;
        this.items = items;
        this.columnCount = columnCount;
        this.itemSize = itemSize;
        this.itemMargin = itemMargin;
    }

    /**
     * Only the stored values change; cells already on screen keep their old size until they are
     * bound again.
     */
    public void setDimensions(int columnCount, int itemSize, int itemMargin) {
        this.columnCount = columnCount;
        this.itemSize = itemSize;
        this.itemMargin = itemMargin;
    }


    @Override
    public int getItemCount() {
        // items is kept by reference, so the caller must notify the adapter after changing the
        // list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry stands for the loading row, so it is checked before getType() is called.
        if (items.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {

            // Only Group is matched; every other type falls through to VIEW_TYPE_TABLE.
            switch (items.get(position).getType()) {
                case Group:
                    return VIEW_TYPE_GROUP;
            }

            return VIEW_TYPE_TABLE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, so each branch checks the holder type before reading
        // adapterObject.
        SelectReserveTableAdapterObject adapterObject = this.items.get(position);

        if (holder instanceof TableViewHolder) {
            // If a table entry wraps some other object, the recycled holder keeps what its
            // previous bind wrote.
            if (adapterObject.getObject() instanceof GetStoreTableListRep) {
                GetStoreTableListRep table = (GetStoreTableListRep) adapterObject.getObject();
                TableViewHolder tableHolder = (TableViewHolder) holder;
                tableHolder.selectReserveTableAdapterTableItemName.setText(table.getTableName());
                // The seat count is followed directly by the person_unit string, with no separator
                // added here.
                tableHolder.selectReserveTableAdapterTableItemSeats.setText(table.getSeats() + context.getString(R.string.person_unit));
                tableHolder.selectReserveTableAdapterTableItemLinearlayout.getLayoutParams().width = itemSize;
                tableHolder.selectReserveTableAdapterTableItemLinearlayout.getLayoutParams().height = itemSize;

                // These new params replace the ones just resized. With itemSize 200 and itemMargin
                // 5, the cell is 200 by 200, with margins of 5 on the left and right and 10 on the
                // top and bottom.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
                lp.setMargins(itemMargin, (itemMargin * 2), itemMargin, (itemMargin * 2));
                tableHolder.selectReserveTableAdapterTableItemLinearlayout.setLayoutParams(lp);

                // Both branches set every colour and the background, so a recycled holder never
                // keeps the previous row's selection look.
                if (table.isSelect()) {
                    tableHolder.selectReserveTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableHolder.selectReserveTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableHolder.selectReserveTableAdapterTableItemLinearlayout.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_10dp);
                } else {
                    tableHolder.selectReserveTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                    tableHolder.selectReserveTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.c333333));
                    tableHolder.selectReserveTableAdapterTableItemLinearlayout.setBackgroundResource(R.drawable.bg_cffffff_corner_shape);
                }
            }
        } else if (holder instanceof Group_ViewHolder) {
            // The cast assumes a StaggeredGridLayoutManager and throws ClassCastException under
            // any other layout manager. setFullSpan stretches the header across all columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

            if (adapterObject.getObject() instanceof GetStoreTableAreaListRep) {
                GetStoreTableAreaListRep group = (GetStoreTableAreaListRep) adapterObject.getObject();
                Group_ViewHolder groupHolder = (Group_ViewHolder) holder;
                groupHolder.selectReserveTableAdapterGroupItemTitle.setText(group.getAreaName());

                // The select-all button gets the same fixed background, text and colour on every
                // bind.
                groupHolder.selectReserveTableAdapterGroupItemSelectAll.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
                groupHolder.selectReserveTableAdapterGroupItemSelectAll.setText(context.getString(R.string.sys_select_all));
                groupHolder.selectReserveTableAdapterGroupItemSelectAll.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                // The click reports the position stored here at bind time, not
                // getAdapterPosition(), so it is current only as of this row's last bind.
                groupHolder.selectReserveTableAdapterGroupItemSelectAllLinearlayout.setTag(position);
                // Each bind replaces the previous listener; the new one reads the position back
                // from the clicked view's tag.
                groupHolder.selectReserveTableAdapterGroupItemSelectAllLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (headerClickListener != null) {
                            int position = (int) view.getTag();
                            headerClickListener.onItemClick(position);
                        }

                    }
                });
            }
        } else if (holder instanceof LoadingViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GROUP:
                // Inflating against parent with attachToRoot false gives the view the layout
                // params its parent creates, which the cast in onBindViewHolder relies on, and
                // leaves attaching the view to RecyclerView.
                return new Group_ViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.select_reserve_table_adapter_group_item, parent, false));

            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));

            case VIEW_TYPE_TABLE:
                return new TableViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.select_reserve_table_adapter_table_item, parent, false));
        }

        // Any unknown view type falls back to a table cell holder, the same as VIEW_TYPE_TABLE.
        return new TableViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.select_reserve_table_adapter_table_item, parent, false));
    }
}
