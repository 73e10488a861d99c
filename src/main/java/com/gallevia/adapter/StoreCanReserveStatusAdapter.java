/*
 * Feeds a RecyclerView with title and value rows for a store's reservation status, one per
 * StoreCanReserveStatusAdapterObject in the caller's list. Null entries become progress-bar
 * loading rows. On each bind, a body row copies the object's title and value into two text views.
 * Clicks on a body row go to the adapter's itemClickListener, with the row's position stored in
 * the clicked view's tag, so the listener learns the position from the tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.reserve.StoreCanReserveStatusAdapterObject;

import app.util.StringUtils;

import java.util.List;

public class StoreCanReserveStatusAdapter extends ListenerBaseAdapter {
    private Context context;
    private List<StoreCanReserveStatusAdapterObject> items;

    /**
     * Constant view-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public StoreCanReserveStatusAdapter(Context context, List<StoreCanReserveStatusAdapterObject> items) {
        super();

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // A null entry stands for the loading row
        if (this.items.get(position) == null) {
            viewType = loadingViewType;
        } else {
            viewType = bodyViewType;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.store_can_reservestatusadapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            // Unknown view types get a body row instead of null.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.store_can_reservestatusadapter_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Null for a loading row; only the body branch reads it.
        final StoreCanReserveStatusAdapterObject object = this.items.get(position);

        if (holder instanceof StoreCanReserveStatusAdapter.BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            bodyHolder.storeCanReservestatusadapterItemTitle.setText(StringUtils.nullToEmpty(object.getTitle()));
            bodyHolder.storeCanReservestatusadapterItemStatus.setText(StringUtils.nullToEmpty(object.getValue()));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_can_reservestatusadapter_item_title)
        TextView storeCanReservestatusadapterItemTitle;
        @BindView(R.id.store_can_reservestatusadapter_item_status)
        TextView storeCanReservestatusadapterItemStatus;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is attached once per holder, not on every bind, so it looks up the
            // current position at click time instead of capturing the position that was bound.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks do nothing.
                    if (itemClickListener != null) {
                        // Pass the row position to the listener through the view's tag
                        v.setTag(getAdapterPosition());

                        // getAdapterPosition yields RecyclerView.NO_POSITION (-1) while the row is
                        // being removed or the adapter has pending changes. In that case, -1 is
                        // the tag the listener receives.
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for null entries; it has no click handling.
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
