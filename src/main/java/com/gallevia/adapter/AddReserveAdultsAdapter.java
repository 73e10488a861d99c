/*
 * Renders AdultsObject choices as sized, selectable cells in a RecyclerView, each showing
 * item.getValue(); a null entry shows a loading row instead. The host passes the cell geometry
 * through setItemSizes, and every body bind applies it: width itemWidth, height 80% of that, and
 * itemMargin on all four sides. Selection picks one of two text color and background pairs, and a
 * tap hands the item view to the inherited itemClickListener with the current position in its tag.
 * Body handling matches AddReserveChildrenAdapter apart from the item type.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.reserve.AdultsObject;

import app.util.ColorUtils;

import java.util.List;

public class AddReserveAdultsAdapter extends ListenerBaseAdapter {

    private List<AdultsObject> items;
    private Context context;

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    private int gridSpan = 4;
    /**
     * itemWidth and itemMargin start at 0, so body cells bound before setItemSizes get zero width,
     * zero height and no margin.
     */
    private int itemWidth = 0;
    private int itemMargin = 0;

    public AddReserveAdultsAdapter(Context context, List<AdultsObject> items){
        this.context = context;
        this.items = items;
    }

    /**
     * Only stores the values and re-binds nothing, so rows already on screen keep their old
     * geometry until they are bound again.
     */
    public void setItemSizes(int gridSpan, int itemWidth, int itemMargin){
        this.gridSpan = gridSpan;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item marks the loading row.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This is null for a loading row, but it is only used inside the body branch.
        AdultsObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            bodyViewHolder.addReserveDateAdapterItemDate.setText(item.getValue());
            bodyViewHolder.addReserveDateAdapterItemLinearlayout.getLayoutParams().width = itemWidth;
            // Height is 80% of width, truncated by the int cast: itemWidth 150 gives 120, and
            // itemWidth 101 gives 80 because 80.8 is cut down.
            bodyViewHolder.addReserveDateAdapterItemLinearlayout.getLayoutParams().height = (int) (((double)itemWidth) * 0.8);
            // The in-place field writes above do not request a layout pass; replacing the params
            // through setLayoutParams does, and it adds the equal margins, so with itemMargin 8 a
            // 150 px cell occupies 166 px across.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, (int) (((double)itemWidth) * 0.8));
            params.setMargins(itemMargin,itemMargin,itemMargin,itemMargin);
            bodyViewHolder.addReserveDateAdapterItemLinearlayout.setLayoutParams(params);
            // Both branches set text color and background because a recycled holder keeps whatever
            // the previous row left.
            if (item.isSelect()){
                bodyViewHolder.addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
            }else{
                bodyViewHolder.addReserveDateAdapterItemDate.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                bodyViewHolder.addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.bg_cf6f6f6_corner_shape_500dp);

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        switch (type) {
            // Other types fall back to the body layout.
            case viewTypeBody:
                holder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_reserve_date_adapter_item, viewGroup, false));
                break;
            case viewTypeLoading:
                holder = new AddReserveAdultsAdapter.LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                break;
            default:
                holder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_reserve_date_adapter_item, viewGroup, false));
                break;
        }
        return holder;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_reserve_date_adapter_item_date)
        TextView addReserveDateAdapterItemDate;
        @BindView(R.id.add_reserve_date_adapter_item_linearlayout)
        LinearLayout addReserveDateAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time with getAdapterPosition and passed in the
                    // view's tag; it is NO_POSITION (-1) while the row is being removed.
                    if (itemClickListener != null){
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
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
}
