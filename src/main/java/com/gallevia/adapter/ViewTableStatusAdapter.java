/*
 * Feeds a RecyclerView with three kinds of rows from one list: a null entry becomes a loading
 * spinner, an entry of type Group becomes a full-width area heading, and any other entry becomes a
 * square table card. getItemViewType picks the kind, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it from the entry's wrapped
 * GetStoreTableStatusListRep or GetStoreTableAreaStatusListRep. Card size and margin come from
 * setItemDimensions. Clicks on a card and on its edit icon go to listeners inherited from
 * ListenerBaseAdapter.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.gallevia.object.reserve.ViewTableStatusAdapterObject;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class ViewTableStatusAdapter extends ListenerBaseAdapter {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two methods must agree on them.
     */
    private final int viewTypeGroup = 0;//分類
    private final int viewTypeTable = 1;//座位
    private final int viewTypeLoading = 2;//動畫

    private Context context;
    private int hiddenVisibility = View.INVISIBLE;
    /**
     * Width and height given to every table card; it stays 0 until setItemDimensions is called, so
     * cards bound before then get zero size.
     */
    private int itemSize = 0;
    private int itemMargin = 0;

    /**
     * Stores the card geometry read by onBindViewHolder; rows already bound keep the old values
     * until they are bound again.
     */
    public void setItemDimensions(int hiddenVisibility, int itemSize, int itemMargin) {
        this.hiddenVisibility = hiddenVisibility;
        this.itemSize = itemSize;
        this.itemMargin = itemMargin;
    }

    /**
     * One entry per row, where a null entry stands for the loading row. The caller's list is kept
     * by reference, so the caller's later changes are what getItemCount and the bind methods see.
     */
    private List<ViewTableStatusAdapterObject> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewTableStatusAdapter(Context context, List<ViewTableStatusAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Starts from the table type and overrides it: a null entry gives loading, type Group gives
     * group, and every other type stays table.
     */
    @Override
    public int getItemViewType(int position) {
        int out = viewTypeTable;
        if (items.get(position) == null) {
            out = viewTypeLoading;
        } else {
            switch (items.get(position).getType()) {
                case Group:
                    out = viewTypeGroup;
                    break;
                default:
                    break;
            }
        }
        return out;
    }

    /**
     * Holds the spinner for the loading row; onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Card for one table. Its click handlers are attached once here, so they read the row's
     * position at click time instead of capturing it.
     */
    public class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_table_status_adapter_table_item_edit)
        ImageView viewTableStatusAdapterTableItemEdit;
        @BindView(R.id.view_table_status_adapter_table_item_starttime)
        TextView viewTableStatusAdapterTableItemStarttime;
        @BindView(R.id.view_table_status_adapter_table_item_totaltime)
        TextView viewTableStatusAdapterTableItemTotaltime;
        @BindView(R.id.view_table_status_adapter_table_item_table)
        TextView viewTableStatusAdapterTableItemTable;
        @BindView(R.id.view_table_status_adapter_table_item_seats)
        TextView viewTableStatusAdapterTableItemSeats;
        @BindView(R.id.view_table_status_adapter_table_item_name)
        TextView viewTableStatusAdapterTableItemName;
        @BindView(R.id.view_table_status_adapter_table_item_linearlayout)
        LinearLayout viewTableStatusAdapterTableItemLinearlayout;

        TableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The current adapter position goes on the view's tag so the listener can
                        // tell which row was tapped.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
            // A long press goes to onViewReleased with the same position tag.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewReleased(v);
                    }
                    // Returning false leaves the long press unconsumed, so the framework can still
                    // treat the release as a click.
                    return false;
                }
            });
        }
    }

    /**
     * Heading row for a table area; its full-span layout is set on each bind, not here.
     */
    public class Group_ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_table_status_adapter_group_item_title)
        TextView viewTableStatusAdapterGroupItemTitle;

        Group_ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null for the loading row; only the table and group branches read it, and getItemViewType
        // never routes a null entry to them.
        ViewTableStatusAdapterObject object = items.get(position);
        if (holder instanceof ViewTableStatusAdapter.TableViewHolder) {
            // If the wrapped object is of another type, nothing is set and a recycled card keeps
            // its previous row's content.
            if (object.getObject() instanceof GetStoreTableStatusListRep) {
                GetStoreTableStatusListRep table = (GetStoreTableStatusListRep) object.getObject();
                ViewTableStatusAdapter.TableViewHolder thisHolder = ((ViewTableStatusAdapter.TableViewHolder) holder);
                thisHolder.viewTableStatusAdapterTableItemEdit.setImageResource(R.drawable.ic_set);
                // Unlike the row click, the edit icon carries the position from bind time, stored
                // under the R.string.id key and read back in its listener.
                thisHolder.viewTableStatusAdapterTableItemEdit.setTag(R.string.id, position);
                thisHolder.viewTableStatusAdapterTableItemEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag(R.string.id);
                        if (headerClickListener != null) {
                            headerClickListener.onItemClick(position);
                        }
                    }
                });
                // The edit icon shows only for tables with a non-empty name; INVISIBLE keeps its
                // space so the card layout does not shift.
                if (TextUtils.isEmpty(StringUtils.nullToEmpty(table.getName()))) {
                    thisHolder.viewTableStatusAdapterTableItemEdit.setVisibility(View.INVISIBLE);
                } else {
                    thisHolder.viewTableStatusAdapterTableItemEdit.setVisibility(View.VISIBLE);
                }
                // A null start time would be appended as the text "null", but the visibility check
                // below hides the view in that case.
                thisHolder.viewTableStatusAdapterTableItemStarttime.setText(context.getString(R.string.in_seat_time) + table.getStartTime());
                String totaltime = "";
                try {
                    // The value is whole seconds. For example, "3725" gives hours 1 (3725/3600),
                    // minutes 2 (62 % 60) and seconds 5, each passed through padTwoDigits. A null or
                    // non-numeric value throws here, which leaves only the label.
                    int totalSecondTime = Integer.valueOf(table.getTotalSecondTime());
                    totaltime += StringUtils.padTwoDigits(totalSecondTime / 60 / 60) + ":" +
                            StringUtils.padTwoDigits(totalSecondTime / 60 % 60) + ":" +
                            StringUtils.padTwoDigits(totalSecondTime % 60);
                } catch (Exception e) {
                }
                thisHolder.viewTableStatusAdapterTableItemTotaltime.setText(
                        context.getString(R.string.in_seat_alongtime)
                                + totaltime
                );
                if (TextUtils.isEmpty(table.getStartTime())) {
                    thisHolder.viewTableStatusAdapterTableItemStarttime.setVisibility(View.INVISIBLE);
                } else {
                    thisHolder.viewTableStatusAdapterTableItemStarttime.setVisibility(View.VISIBLE);
                }
                // Only the exact string "0" hides the duration; an empty or unparsable value keeps
                // it visible with the label alone.
                if ("0".equals(table.getTotalSecondTime())) {
                    thisHolder.viewTableStatusAdapterTableItemTotaltime.setVisibility(View.INVISIBLE);
                } else {
                    thisHolder.viewTableStatusAdapterTableItemTotaltime.setVisibility(View.VISIBLE);
                }

                // For example, table "A1" with seats "4" gives "A1(4" plus the unit string and
                // ")", and a reserved table adds a second line with the reserve title.
                String viewTableStatusAdapterTableItemTable = table.getTableName()
                        + "(" + table.getSeats() + context.getString(R.string.reserve_table_unit) + ")";
                if ("1".equals(table.getIsReserve())) {//是否為預約座位
                    viewTableStatusAdapterTableItemTable += "\n" + context.getString(R.string.reserve_table_title);
                }
                thisHolder.viewTableStatusAdapterTableItemTable.setText(viewTableStatusAdapterTableItemTable);
                // Adult and child counts are each shown only when non-empty and not "0": adults
                // "2" with children "0" gives "2" plus the adult label, adults "0" with children
                // "1" gives "1" plus the child label, and both missing give empty text.
                String viewTableStatusAdapterTableItemSeats = StringUtils.nullToEmpty(table.getAdults());
                if (!"0".equals(viewTableStatusAdapterTableItemSeats) && !TextUtils.isEmpty(viewTableStatusAdapterTableItemSeats)) {
                    viewTableStatusAdapterTableItemSeats += context.getString(R.string.add_reserveinfo_adult);
                } else {
                    viewTableStatusAdapterTableItemSeats = "";
                }
                String viewTableStatusAdapterTableItemSeatsChildren = StringUtils.nullToEmpty(table.getChildren());
                if (!"0".equals(viewTableStatusAdapterTableItemSeatsChildren) && !TextUtils.isEmpty(viewTableStatusAdapterTableItemSeatsChildren)) {
                    viewTableStatusAdapterTableItemSeats += viewTableStatusAdapterTableItemSeatsChildren + context.getString(R.string.add_reserveinfo_children);
                }
                thisHolder.viewTableStatusAdapterTableItemSeats.setText(viewTableStatusAdapterTableItemSeats);
                thisHolder.viewTableStatusAdapterTableItemName.setText(table.getName());

                // The existing params are resized, then replaced by new RelativeLayout params with
                // the same size and an equal margin on every side; the replacement drops any other
                // rules from the inflated layout.
                thisHolder.viewTableStatusAdapterTableItemLinearlayout.getLayoutParams().width = itemSize;
                thisHolder.viewTableStatusAdapterTableItemLinearlayout.getLayoutParams().height = itemSize;
                RelativeLayout.LayoutParams turnParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
                turnParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                thisHolder.viewTableStatusAdapterTableItemLinearlayout.setLayoutParams(turnParams);

                // The border uses the table's colour code through ColorUtils.parseColor when one
                // is set, otherwise a fixed colour resource; the fill resource is the same in both
                // cases.
                if (TextUtils.isEmpty(table.getColorCode())) {
                    DensityUtils.setBorderBackground(
                            context,
                            thisHolder.viewTableStatusAdapterTableItemLinearlayout,
                            2, 10, ColorUtils.getColor(context, R.color.ccccccc), ColorUtils.getColor(context, R.color.cFFFFFF));
                } else {
                    DensityUtils.setBorderBackground(
                            context,
                            thisHolder.viewTableStatusAdapterTableItemLinearlayout,
                            2, 10, ColorUtils.parseColor(table.getColorCode()), ColorUtils.getColor(context, R.color.cFFFFFF));
                }
            }
        } else if (holder instanceof ViewTableStatusAdapter.Group_ViewHolder) {
            // The cast requires a StaggeredGridLayoutManager; full span stretches the heading over
            // every column instead of one cell.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            // As in the table branch, another object type leaves the recycled title unchanged.
            if (object.getObject() instanceof GetStoreTableAreaStatusListRep) {
                GetStoreTableAreaStatusListRep group = (GetStoreTableAreaStatusListRep) object.getObject();
                ViewTableStatusAdapter.Group_ViewHolder thisHolder = ((ViewTableStatusAdapter.Group_ViewHolder) holder);
                thisHolder.viewTableStatusAdapterGroupItemTitle.setText(group.getAreaName());
            }
        } else if (holder instanceof ViewTableStatusAdapter.LoadingViewHolder) {

        }
    }

    /**
     * Inflates the layout for the view type without attaching it, since RecyclerView adds the view
     * itself; an unknown type falls back to a table card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeGroup:
                return new ViewTableStatusAdapter.Group_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_table_status_adapter_group_item, parent, false));
            case viewTypeTable:
                return new ViewTableStatusAdapter.TableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_table_status_adapter_table_item, parent, false));
            case viewTypeLoading:
                return new ViewTableStatusAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
        return new ViewTableStatusAdapter.TableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_table_status_adapter_table_item, parent, false));
    }
}
