/*
 * Feeds a RecyclerView from a list of order status entries. A null entry marks a loading row with
 * a progress bar, and any other entry becomes a clickable text row. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills body rows with
 * the status name and the shared itemHeight. A click passes the pressed view, tagged with its row
 * position, to itemClickListener from the base adapter.
 */
package com.gallevia.adapter.ord;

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
import com.gallevia.object.rep.ord.GetORDInfoStatusRep;

import app.util.StringUtils;

import java.util.List;

public class ORDInfoStatusListAdapter extends ListenerBaseAdapter{
    private final int loadingViewType = 2;                      //讀取
    private final int bodyViewType = 1;                         //內容
    private List<GetORDInfoStatusRep> items;
    private Context context;
    /**
     * Row height in pixels, applied to both the row layout and its text view on every bind; 300
     * unless setItemHeight is called.
     */
    private int itemHeight = 300;

    public ORDInfoStatusListAdapter(Context context, List<GetORDInfoStatusRep> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only rows bound after this call get the new height; rows already on screen keep the old one
     * until they are bound again.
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
        // For example, the list [statusA, null] gives types 1 and 2, so the second row shows the
        // progress bar.
        return  items.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetORDInfoStatusRep item = items.get(position);

        // Loading holders are skipped here, so a null entry is never read.
        if (holder instanceof BodyViewHolder){
            ((BodyViewHolder) holder).ordInfoStatusListAdapterItemText.setText(StringUtils.nullToEmpty(item.getStatusName()));

            ((BodyViewHolder) holder).ordInfoStatusListAdapterItemLinearlayout.getLayoutParams().height = itemHeight;
            ((BodyViewHolder) holder).ordInfoStatusListAdapterItemText.getLayoutParams().height = itemHeight;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_info_status_list_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            // Any unknown type falls back to a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_info_status_list_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ord_info_status_list_adapter_item_text) TextView ordInfoStatusListAdapterItemText;
        @BindView(R.id.ord_info_status_list_adapter_item_linearlayout) LinearLayout ordInfoStatusListAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
                        // The position goes in the view's tag so the listener can tell which row
                        // was pressed; it can be RecyclerView.NO_POSITION (-1) while the adapter
                        // is updating.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar) ProgressBar progressBar;
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
