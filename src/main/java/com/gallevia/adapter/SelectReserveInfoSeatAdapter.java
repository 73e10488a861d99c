/*
 * Feeds a RecyclerView with a flat list in which each entry becomes an area header, a table tile
 * or, when the entry is null, a loading row. getItemViewType picks the kind from the entry,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it from the entry's
 * wrapped response object. Table tiles are sized from the itemSize and itemMargin set through
 * updateLayout, and a tap puts the row's adapter position in the view's tag before passing the
 * view to the click listener, when one is set. Headers cast their layout params to
 * StaggeredGridLayoutManager.LayoutParams, so the list must be laid out by a
 * StaggeredGridLayoutManager.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.reserve.GetStoreTableAreaStatusListRep;
import com.gallevia.object.reserve.GetStoreTableStatusListRep;
import com.gallevia.object.reserve.SelectReserveInfoSeatAdapterObject;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class SelectReserveInfoSeatAdapter extends ListenerBaseAdapter {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; both
     * methods must agree on these values.
     */
    private final int typeGroup = 0, typeTable = 1, typeLoading = 2;

    private Context context;
    private int spanCount = 4;
    /**
     * Tile width and height in pixels, used as given; it stays 0 until updateLayout is called.
     */
    private int itemSize = 0;
    private int itemMargin = 0;
    /**
     * Held by reference, so the caller's later changes to the list are what getItemCount and the
     * bind calls see; a null entry marks a loading row.
     */
    private List<SelectReserveInfoSeatAdapterObject> items;

    // provide a suitable constructor (depends on the kind of dataset)
    public SelectReserveInfoSeatAdapter(Context context, List<SelectReserveInfoSeatAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the values; rows already on screen keep their old size until they are bound
     * again, since nothing here triggers a rebind.
     */
    public void updateLayout(int spanCount, int itemSize, int itemMargin) {
        this.spanCount = spanCount;
        this.itemSize = itemSize;
        this.itemMargin = itemMargin;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // An unknown view type falls back to the table tile layout, matching how getItemViewType
        // maps every non-Group entry to a table.
        switch (viewType) {
            case typeGroup: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.select_reserve_info_table_adapter_group_item, parent, false);

                vh = new Group_ViewHolder(v);
                break;
            }

            case typeTable: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.select_reserve_info_table_adapter_table_item, parent, false);

                vh = new TableViewHolder(v);
                break;
            }

            case typeLoading: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.layout_loading_item, parent, false);

                vh = new LoadingViewHolder(v);
                break;
            }

            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.select_reserve_info_table_adapter_table_item, parent, false);

                vh = new TableViewHolder(v);
                break;
            }
        }

        return vh;
    }

    public class Group_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_reserve_info_table_adapter_group_item_title)
        TextView selectReserveInfoTableAdapterGroupItemTitle;

        Group_ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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

        TableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position is read at tap time rather than captured at construction, because the
            // holder is reused for other positions; the tap is dropped when no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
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

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, which is harmless here because only the table and header
        // branches dereference it.
        SelectReserveInfoSeatAdapterObject object = items.get(position);

        if (holder instanceof TableViewHolder) {
            // When the wrapped object is not a table status, nothing is set on the holder.
            if (object.getObject() instanceof GetStoreTableStatusListRep) {
                GetStoreTableStatusListRep d = (GetStoreTableStatusListRep) object.getObject();
                TableViewHolder vh = (TableViewHolder) holder;

                vh.selectReserveInfoTableAdapterTableItemStarttime.setText(context.getString(R.string.in_seat_time) + d.getStartTime());

                // Converts a count of seconds to hours, minutes and seconds, each passed through
                // StringUtils.padTwoDigits; for example "3725" gives 1, 2 and 5. A value that
                // Integer.valueOf cannot parse, or null, lands in the catch and leaves totalTime
                // empty.
                String totalTime = "";
                try {
                    int temp = Integer.valueOf(d.getTotalSecondTime());
                    totalTime = StringUtils.padTwoDigits(temp / 60 / 60) + ":" +
                            StringUtils.padTwoDigits((temp / 60) % 60) + ":" +
                            StringUtils.padTwoDigits(temp % 60);
                } catch (Exception e) {
                    // a non-numeric duration leaves the total time empty
                }

                vh.selectReserveInfoTableAdapterTableItemTotaltime.setText(context.getString(R.string.in_seat_alongtime) + totalTime);

                // Builds the table name followed by the seats value and the unit string in
                // parentheses, with the reservation title added on a second line when isReserve is
                // exactly "1".
                String tableName = d.getTableName() + "(" + d.getSeats() + context.getString(R.string.reserve_table_unit) + ")";

                if ("1".equals(d.getIsReserve())) {
                    tableName = tableName + "\n" + context.getString(R.string.reserve_table_title);
                }

                vh.selectReserveInfoTableAdapterTableItemTable.setText(tableName);

                // Adults and children each add their count plus label only when the value is
                // non-null, non-empty and not "0"; with adults "2" and children "0" only the adult
                // part appears, and with both missing the field is blank.
                String seats = "";
                String adult = StringUtils.nullToEmpty(d.getAdults());
                if (!"0".equals(adult) && !TextUtils.isEmpty(adult)) {
                    seats = seats + adult + context.getString(R.string.add_reserveinfo_adult);
                }

                String children = StringUtils.nullToEmpty(d.getChildren());
                if (!"0".equals(children) && !TextUtils.isEmpty(children)) {
                    seats = seats + children + context.getString(R.string.add_reserveinfo_children);
                }

                vh.selectReserveInfoTableAdapterTableItemSeats.setText(seats);

                vh.selectReserveInfoTableAdapterTableItemName.setText(d.getName());

                // Start time is hidden while empty or null; INVISIBLE rather than GONE keeps its
                // space so the tile layout does not shift.
                if (!TextUtils.isEmpty(d.getStartTime())){
                    vh.selectReserveInfoTableAdapterTableItemStarttime.setVisibility(View.VISIBLE);
                }else {
                    vh.selectReserveInfoTableAdapterTableItemStarttime.setVisibility(View.INVISIBLE);
                }

                // Only the exact string "0" hides the duration; a null or non-numeric value still
                // shows the label with the empty time from above.
                if ("0".equals(d.getTotalSecondTime())) {
                    vh.selectReserveInfoTableAdapterTableItemTotaltime.setVisibility(View.INVISIBLE);
                } else {
                    vh.selectReserveInfoTableAdapterTableItemTotaltime.setVisibility(View.VISIBLE);
                }

                // Both the existing params and a fresh LinearLayout.LayoutParams get itemSize as
                // width and height; the fresh one also carries itemMargin on every side and
                // replaces the old params.
                vh.selectReserveInfoTableAdapterTableItemLinearlayout.getLayoutParams().width = itemSize;
                vh.selectReserveInfoTableAdapterTableItemLinearlayout.getLayoutParams().height = itemSize;

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
                params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                vh.selectReserveInfoTableAdapterTableItemLinearlayout.setLayoutParams(params);

                // Selection swaps the palette: a selected tile gets white text and c00afc3 as the
                // extra border-background argument, an unselected one gets c555555 text and white
                // as that argument.
                int selectTextColor;

                if (object.isSelect()) {
                    selectTextColor = ColorUtils.getColor(context, R.color.c00afc3);//選取色

                    vh.selectReserveInfoTableAdapterTableItemStarttime.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    vh.selectReserveInfoTableAdapterTableItemTotaltime.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    vh.selectReserveInfoTableAdapterTableItemTable.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    vh.selectReserveInfoTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    vh.selectReserveInfoTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                } else {
                    selectTextColor = ColorUtils.getColor(context, R.color.cFFFFFF);//一般色

                    vh.selectReserveInfoTableAdapterTableItemStarttime.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    vh.selectReserveInfoTableAdapterTableItemTotaltime.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    vh.selectReserveInfoTableAdapterTableItemTable.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    vh.selectReserveInfoTableAdapterTableItemSeats.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                    vh.selectReserveInfoTableAdapterTableItemName.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                }

                // The tile color comes from the row's own colorCode via ColorUtils.parseColor,
                // falling back to the ccccccc resource when that code is null or empty.
                int colorControls = TextUtils.isEmpty(d.getColorCode()) ? ColorUtils.getColor(context, R.color.ccccccc) : ColorUtils.parseColor(d.getColorCode());

                // selectTextColor is passed to setBorderBackground as its last argument together
                // with the tile color, not applied to any text.
                DensityUtils.setBorderBackground(context, vh.selectReserveInfoTableAdapterTableItemLinearlayout, 3, 10, colorControls, selectTextColor);
            }

        } else if (holder instanceof Group_ViewHolder) {
            // area headers take the full row width
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);

            // The header title shows the area name in the c02aec6 color; a header whose object is
            // not an area status keeps its full span but gets no text.
            if (object.getObject() instanceof GetStoreTableAreaStatusListRep) {
                GetStoreTableAreaStatusListRep d = (GetStoreTableAreaStatusListRep) object.getObject();
                Group_ViewHolder vh = (Group_ViewHolder) holder;

                vh.selectReserveInfoTableAdapterGroupItemTitle.setText(d.getAreaName());
                vh.selectReserveInfoTableAdapterGroupItemTitle.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
            }
        } else if (holder instanceof LoadingViewHolder) {
            // nothing to bind for the loading row
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Null loading entries count as rows too.
        return items.size();
    }

    //if you want to use different cell for each type,
    //override the viewType method and save the type info.

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes the loading row; a Group type gives a header and any other type a
        // table tile.
        if (items.get(position) == null) {
            return typeLoading;
        }

        switch (items.get(position).getType()) {
            case Group:
                return typeGroup;
            default:
                return typeTable;
        }
    }
}
