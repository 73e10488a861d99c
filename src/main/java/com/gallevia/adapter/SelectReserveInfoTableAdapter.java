/*
 * Shows a store's tables in a RecyclerView as area header rows, square table cells and a loading
 * row, picking the row kind from each list entry. getItemViewType maps a null entry to the loading
 * row and any other entry's type to a header or a cell. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from the response object the entry wraps. Cell size and
 * margin come from setTableLayout, which must run before binding for cells to get a nonzero size.
 * Cell clicks go to the inherited item click listener, with the row position stored in the view's
 * tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.reserve.GetStoreTableAreaStatusListRep;
import com.gallevia.object.reserve.GetStoreTableStatusListRep;
import com.gallevia.object.reserve.SelectReserveInfoTableAdapterObject;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class SelectReserveInfoTableAdapter extends ListenerBaseAdapter {
    /**
     * View type codes. As final fields with constant values they are constant variables, so
     * onCreateViewHolder can use them as case labels.
     */
    private final int typeGroup = 0;
    private final int typeItem = 1;
    private final int typeLoading = 2;
    /**
     * Holds the caller's list itself, not a copy. Each count and bind call reads it, so the
     * owner's edits show once the adapter is notified.
     */
    private List<SelectReserveInfoTableAdapterObject> dataList;
    private Context context;
    private int columnCount = 4;
    /**
     * Cell side length and margin in pixels, as passed to setTableLayout. Both stay 0 until that
     * call.
     */
    private int tableWidth = 0;
    private int tableMargin = 0;

    public SelectReserveInfoTableAdapter(Context context, List<SelectReserveInfoTableAdapterObject> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * Stores the geometry that onBindViewHolder reads later. Cells that are already bound keep
     * their old size until they are bound again.
     */
    public void setTableLayout(int columnCount, int tableWidth, int tableMargin) {
        this.columnCount = columnCount;
        this.tableWidth = tableWidth;
        this.tableMargin = tableMargin;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries stand for the loading row and are checked first, so getType is never called
        // on null.
        if (dataList.get(position) == null)
            return typeLoading;

        // Only the Group type gives a header row; every other type is drawn as a table cell.
        switch (dataList.get(position).getType()) {
            case Group:
                return typeGroup;
            default:
                return typeItem;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // item is null for a loading row, but such a row always gets a LoadingViewHolder, and that
        // branch never touches item.
        SelectReserveInfoTableAdapterObject item = dataList.get(position);
        if (holder instanceof TableViewHolder) {
            // If a cell's entry wraps some other object, nothing is set here and the recycled
            // holder keeps what it showed before.
            if (item.getObject() instanceof GetStoreTableStatusListRep) {
                GetStoreTableStatusListRep rep = (GetStoreTableStatusListRep) item.getObject();
                TableViewHolder tableViewHolder = (TableViewHolder) holder;
                //在位時間
                tableViewHolder.selectReserveInfoTableAdapterTableItemStarttime.setText(context.getString(R.string.in_seat_time) + rep.getStartTime());
                String totalTime = "";
                try {
                    // Integer.valueOf throws on a null or non-numeric value. The catch then leaves
                    // totalTime empty, so only the label is shown.
                    int seconds = Integer.valueOf(rep.getTotalSecondTime());
                    // Splits the seconds into hours, minutes and seconds. For 3725 seconds this
                    // gives 3725/3600 = 1, 3725/60%60 = 2 and 3725%60 = 5, and each part goes
                    // through padTwoDigits before the parts are joined with colons.
                    String elapsed = StringUtils.padTwoDigits(seconds / 60 / 60);
                    elapsed += ":" + StringUtils.padTwoDigits(seconds / 60 % 60);
                    elapsed += ":" + StringUtils.padTwoDigits(seconds % 60);
                    totalTime = elapsed;
                } catch (Exception e) {
                }
                //在位總時間
                tableViewHolder.selectReserveInfoTableAdapterTableItemTotaltime.setText(context.getString(R.string.in_seat_alongtime) + totalTime);
                // INVISIBLE rather than GONE keeps the line's space, so the other lines in the
                // cell do not shift.
                if (TextUtils.isEmpty(rep.getStartTime())) {
                    tableViewHolder.selectReserveInfoTableAdapterTableItemStarttime.setVisibility(View.INVISIBLE);
                } else {
                    tableViewHolder.selectReserveInfoTableAdapterTableItemStarttime.setVisibility(View.VISIBLE);
                }
                // Only the exact string "0" hides the total. An empty or unparsable value stays
                // visible, showing the label alone.
                if ("0".equals(rep.getTotalSecondTime())) {
                    tableViewHolder.selectReserveInfoTableAdapterTableItemTotaltime.setVisibility(View.INVISIBLE);
                } else {
                    tableViewHolder.selectReserveInfoTableAdapterTableItemTotaltime.setVisibility(View.VISIBLE);
                }


                //桌號
                tableViewHolder.selectReserveInfoTableAdapterTableItemTable.setText(rep.getTableName() + "(" + rep.getSeats() + context.getString(R.string.reserve_table_unit) + ")");

                //人

                String seats = "";
                String adults = StringUtils.nullToEmpty(rep.getAdults());
                // Adults and children are each left out when their count is empty or "0", so a row
                // with neither shows an empty seats line.
                if (!"0".equals(adults) && !TextUtils.isEmpty(adults))
                    seats += adults + context.getString(R.string.add_reserveinfo_adult);

                String children = StringUtils.nullToEmpty(rep.getChildren());
                if (!"0".equals(children) && !TextUtils.isEmpty(children))
                    seats += children + context.getString(R.string.add_reserveinfo_children);
                tableViewHolder.selectReserveInfoTableAdapterTableItemSeats.setText(seats);

                tableViewHolder.selectReserveInfoTableAdapterTableItemName.setText(rep.getName());




                tableViewHolder.selectReserveInfoTableAdapterTableItemLinearlayout.getLayoutParams().width = tableWidth;
                tableViewHolder.selectReserveInfoTableAdapterTableItemLinearlayout.getLayoutParams().height = tableWidth;

                // Makes the cell square, tableWidth on each side, with tableMargin on all four
                // edges. These new params replace the ones edited just above.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tableWidth, tableWidth);
                layoutParams.setMargins(tableMargin, tableMargin, tableMargin, tableMargin);
                tableViewHolder.selectReserveInfoTableAdapterTableItemLinearlayout.setLayoutParams(layoutParams);


                //設定字體及背景顏色
                int backgroundColor;
                // A selected cell uses the c00afc3 background with cFFFFFF text, and an unselected
                // one uses the cFFFFFF background with c555555 text. backgroundColor also feeds
                // the border call below.
                if (item.isSelect() == true) {
                    backgroundColor = ColorUtils.getColor(context, R.color.c00afc3);
                    tableViewHolder.selectReserveInfoTableAdapterTableItemStarttime.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemTotaltime.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemTable.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                } else {
                    backgroundColor = ColorUtils.getColor(context, R.color.cFFFFFF);
                    tableViewHolder.selectReserveInfoTableAdapterTableItemStarttime.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemTotaltime.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemTable.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    tableViewHolder.selectReserveInfoTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                }

                // The border takes the row's colorCode when one is present, else the ccccccc
                // resource. All other arguments are the same in both calls.
                if (TextUtils.isEmpty(rep.getColorCode())) {
                    //未設定顏色
                    DensityUtils.setBorderBackground(context, tableViewHolder.selectReserveInfoTableAdapterTableItemLinearlayout, 3, 10, ColorUtils.getColor(context, R.color.ccccccc), backgroundColor);
                } else {
                    //已設定顏色
                    DensityUtils.setBorderBackground(context, tableViewHolder.selectReserveInfoTableAdapterTableItemLinearlayout, 3, 10, ColorUtils.parseColor(rep.getColorCode()), backgroundColor);
                }


            }
        } else if (holder instanceof Group_ViewHolder) {
            // Stretches the header across every column. The cast assumes the RecyclerView uses a
            // StaggeredGridLayoutManager and throws ClassCastException otherwise.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

            if (item.getObject() instanceof GetStoreTableAreaStatusListRep) {
                GetStoreTableAreaStatusListRep rep = (GetStoreTableAreaStatusListRep) item.getObject();
                Group_ViewHolder group_viewHolder = (Group_ViewHolder) holder;
                group_viewHolder.selectReserveInfoTableAdapterGroupItemTitle.setText(rep.getAreaName());
            }
        } else if (holder instanceof LoadingViewHolder) {
            // nothing to bind for the loading row
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // default shares the typeItem branch, so any unknown code also becomes a table cell.
        // typeLoading still reaches its own case because a switch selects by value, not by order.
        switch (viewType) {
            case typeGroup: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_reserve_info_table_adapter_group_item, parent, false);
                holder = new Group_ViewHolder(v);
            }
            break;

            case typeItem:
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_reserve_info_table_adapter_table_item, parent, false);
                holder = new TableViewHolder(v);
            }
            break;

            case typeLoading: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                holder = new LoadingViewHolder(v);
            }
            break;
        }

        return holder;
    }

    /**
     * ButterKnife.bind in the constructor fills these six fields from the cell layout by id.
     */
    public class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_reserve_info_table_adapter_table_item_starttime)
        TextView selectReserveInfoTableAdapterTableItemStarttime;
        @BindView(R.id.select_reserve_info_table_adapter_table_item_totaltime)
        TextView selectReserveInfoTableAdapterTableItemTotaltime;
        @BindView(R.id.select_reserve_info_table_adapter_table_item_table)
        TextView selectReserveInfoTableAdapterTableItemTable;
        @BindView(R.id.select_reserve_info_table_adapter_table_item_seats)
        TextView selectReserveInfoTableAdapterTableItemSeats;
        @BindView(R.id.select_reserve_info_table_adapter_table_item_name)
        TextView selectReserveInfoTableAdapterTableItemName;
        @BindView(R.id.select_reserve_info_table_adapter_table_item_linearlayout)
        LinearLayout selectReserveInfoTableAdapterTableItemLinearlayout;

        TableViewHolder(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);

            // Passes the click on only when a listener is set. The position is read at click time,
            // so it follows inserts and moves, but it can be RecyclerView.NO_POSITION while the
            // row is being removed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Header row holder; onBindViewHolder fills only its title, with the area name.
     */
    public class Group_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_reserve_info_table_adapter_group_item_title)
        TextView selectReserveInfoTableAdapterGroupItemTitle;

        Group_ViewHolder(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Loading row holder; its ProgressBar is bound, but onBindViewHolder leaves it untouched.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            //绑定ButterKnife
            ButterKnife.bind(this, view);
        }
    }
}
