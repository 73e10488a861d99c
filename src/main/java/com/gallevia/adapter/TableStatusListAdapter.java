/*
 * Lists table statuses in a RecyclerView. Each GetTableStatusListRep shows its status name in a
 * row whose height the caller can set, and null entries appear as loading rows. Body rows pass
 * clicks to the inherited itemClickListener with the row's adapter position in the view's tag;
 * loading rows get no click handling. setItemHeight only affects rows bound after the call, so
 * rows already on screen keep their old height until they are bound again.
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
import com.gallevia.object.reserve.GetTableStatusListRep;

import app.util.StringUtils;

import java.util.List;

public class TableStatusListAdapter extends ListenerBaseAdapter {
        private Context context;
        private List<GetTableStatusListRep> items;
        private final int bodyViewType = 1, loadingViewType = 2;
        /**
         * Row height in pixels, applied to both the container and the text on every bind. It stays
         * 300 until setItemHeight changes it.
         */
        private int itemHeight = 300;
        public TableStatusListAdapter(Context context, List<GetTableStatusListRep> items) {
            this.context = context;
            this.items = items;
            }
        /**
         * No bounds check is made; the value goes straight into LayoutParams.height on the next
         * bind.
         */
        public void setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
        }
        @Override
            public int getItemCount() {
            return items.size();
            }
            @Override
            public int getItemViewType(int position) {
            return (items.get(position) == null ? loadingViewType : bodyViewType);
            }
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                // rep is null for loading rows but is used only in the body branch below, which
                // they never reach.
                GetTableStatusListRep rep = items.get(position);
                if (holder instanceof BodyViewHolder) {
                    BodyViewHolder viewHolder = (BodyViewHolder) holder;
                    viewHolder.reserveInfoStatusListAdapterItemText.setText(StringUtils.nullToEmpty(rep.getStatusName()));
                    // The existing LayoutParams are changed in place rather than passed back
                    // through setLayoutParams. Setting both views keeps the text as tall as the
                    // row: after setItemHeight(120), both heights become 120 px.
                    viewHolder.reserveInfoStatusListAdapterItemLinearlayout.getLayoutParams().height = itemHeight;
                    viewHolder.reserveInfoStatusListAdapterItemText.getLayoutParams().height = itemHeight;
                    }
            }
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case loadingViewType:
                    return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                case bodyViewType:
                default:
                    return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reserve_info_status_list_adapter_item, viewGroup, false));
            }
        }
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_info_status_list_adapter_item_text)
        TextView reserveInfoStatusListAdapterItemText;
        @BindView(R.id.reserve_info_status_list_adapter_item_linearlayout)
        LinearLayout reserveInfoStatusListAdapterItemLinearlayout;
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener per holder, set when the holder is created. It reads the position at
            // click time, so the position stays correct after rows move.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped while no listener is set.
                    if (itemClickListener != null) {
                        // the clicked position travels to the listener in the view's tag
                        v.setTag(getAdapterPosition());
                        // If the row is being removed, getAdapterPosition returns
                        // RecyclerView.NO_POSITION (-1), and the listener receives that value
                        // unchanged.
                        itemClickListener.onViewPressed(v);
                            }
                        }
                    });
            }
        }
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.progressBar)
            ProgressBar progressBar;
            LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
                }
            }
        }
