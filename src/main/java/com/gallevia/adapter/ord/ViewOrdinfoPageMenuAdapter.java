/*
 * Shows a list of menu entries in a RecyclerView, with each body row setting its text view to the
 * entry's status name and null entries rendered as loading rows. The adapter keeps the caller's
 * list itself rather than a copy. Row taps reach the itemClickListener inherited from
 * ListenerBaseAdapter, with the tapped row's current position placed in the view's tag.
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
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.ord.ORDMenuJsonDataRep;

import java.util.List;

public class ViewOrdinfoPageMenuAdapter extends ListenerBaseAdapter {
    /**
     * These are constants, so they can serve as case labels in onCreateViewHolder; 1 selects the
     * menu row and 2 the loading row.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 0 + 2;
    private Context context;
    private List<ORDMenuJsonDataRep> items;

    public ViewOrdinfoPageMenuAdapter(Context context, List<ORDMenuJsonDataRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row; everything else binds as a body row.
        if (items.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ORDMenuJsonDataRep item = items.get(position);

        // Only body rows read the item, so a null entry at a loading row is never dereferenced.
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
            bodyViewHolder.viewOrdecinfopagemenuadapterItemDate.setText(item.getStatusName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_ordecinfopagemenuadapter_item, viewGroup, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
        }
        // Unknown view types fall back to a menu row.
        return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_ordecinfopagemenuadapter_item, viewGroup, false));
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_ordecinfopagemenuadapter_item_date)
        TextView viewOrdecinfopagemenuadapterItemDate;
        @BindView(R.id.view_ordecinfopagemenuadapter_item_linearlayout)
        LinearLayout viewOrdecinfopagemenuadapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on each bind, so it must look up the
            // position at tap time; otherwise a recycled holder would report the first row it
            // showed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the row is tapped, so one set after the holders
                    // exist still receives taps; with none set, the tag stays unchanged.
                    if (itemClickListener != null) {
                        // the pressed row's position travels in the view's tag
                        v.setTag(Integer.valueOf(BodyViewHolder.this.getAdapterPosition()));
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
