/*
 * Shows selectable reservation dates in a RecyclerView, drawing null list entries as a loading
 * row. Each date cell gets a weekday label, a day-off note, a size taken from setItemSizes and one
 * of three looks: grey for days off, filled for the selected date and outlined otherwise. A click
 * on a date cell stores the row's adapter position as the view tag and passes the view to the
 * inherited item click listener. The list is shared with the caller and read on every count, type
 * and bind call.
 */
package com.gallevia.adapter;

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
import com.gallevia.object.reserve.GetCanReserveDateRep;

import app.util.ColorUtils;

import java.util.List;

public class AddReserveDateAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<GetCanReserveDateRep> items;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * methods must stay in step.
     */
    private final int typeBody = 1, typeLoading = 2;
    private int spanCount = 4;
    /**
     * Cell width and margin, passed straight into layout params. Both stay 0 until setItemSizes
     * runs, so cells bound before that get zero width and height.
     */
    private int itemWidth = 0;
    private int itemMargin = 0;

    public AddReserveDateAdapter(Context context, List<GetCanReserveDateRep> items) {
        this.context = context;
        // The list is held, not copied, so later edits by the caller change what this adapter
        // shows.
        this.items = items;
    }

    /**
     * Only stores the sizes; cells already on screen keep their old size until they are bound
     * again.
     */
    public void setItemSizes(int spanCount, int itemWidth, int itemMargin) {
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? typeLoading : typeBody;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows hold null here, but the instanceof check below keeps them from being read.
        GetCanReserveDateRep item = items.get(position);

        if (holder instanceof BodyViewHolder) {
            String week = "";

            // Day codes "1" to "7" pick the matching short weekday string in brackets. For
            // example, "3" gives "(" + week3s + ")". Any other value, null included, leaves the
            // label empty.
            if ("1".equals(item.getDay())) {
                week = "("+context.getString(R.string.week1s) + ")";
            } else if ("2".equals(item.getDay())) {
                week = "("+context.getString(R.string.week2s) + ")";
            } else if ("3".equals(item.getDay())) {
                week = "("+context.getString(R.string.week3s) + ")";
            } else if ("4".equals(item.getDay())) {
                week = "("+context.getString(R.string.week4s) + ")";
            } else if ("5".equals(item.getDay())) {
                week = "("+context.getString(R.string.week5s) + ")";
            } else if ("6".equals(item.getDay())) {
                week = "("+context.getString(R.string.week6s) + ")";
            } else if ("7".equals(item.getDay())) {
                week = "("+context.getString(R.string.week7s) + ")";
            }

            ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setText("1".equals(item.getIsDayOff()) ? item.getStartDateLabel() + "\n" + context.getString(R.string.dayoff) + week : item.getStartDateLabel() + "\n" + week);

            ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextSize(12);
            ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.getLayoutParams().width = itemWidth;
            ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.getLayoutParams().height  = (int) (itemWidth*0.7);
            // The height is 0.7 of the width, truncated, so an itemWidth of 150 gives a 150 by 105
            // cell. New LinearLayout params then replace the ones edited above so that the same
            // margin can be set on all four sides.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth*0.7));
            layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setLayoutParams(layoutParams);

            // Any isDayOff value except "0", null included, gets the grey day-off style and
            // ignores isSelect. The text above adds the day-off note only for exactly "1".
            if (!"0".equals(item.getIsDayOff())) {
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.c555555));
                ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.bg_ceeeeee_corner_shape_10dp);
            } else {
                // Selection only changes the look of open days: white text on a filled shape when
                // selected, and colored text on a light rounded shape otherwise.
                if (item.isSelect()) {
                    ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_10dp);
                } else  {
                    ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                    ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.bg_cf6f6f6_corner_shape_500dp);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case typeBody:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_reserve_date_adapter_item, viewGroup, false));
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_reserve_date_adapter_item, viewGroup, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_reserve_date_adapter_item_date)
        TextView addReserveDateAdapterItemDate;
        @BindView(R.id.add_reserve_date_adapter_item_linearlayout)
        LinearLayout addReserveDateAdapterItemLinearlayout;

        BodyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the click is ignored.
                    if (itemClickListener != null) {
                        // The tag carries the position for the listener to read back.
                        // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the row is
                        // not placed in the adapter.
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

        /**
         * Loading rows bind only the progress bar and take no clicks.
         */
        LoadingViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
