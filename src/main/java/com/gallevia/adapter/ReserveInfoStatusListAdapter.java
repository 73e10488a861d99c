/*
 * Shows a list of reserve info statuses as equal-height rows, with null entries drawn as loading
 * spinners. getItemViewType picks the body or loading code for each position and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then sets the row height from
 * itemHeight and writes the status name. Clicks on a body row go to the listener inherited from
 * ListenerBaseAdapter.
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
import com.gallevia.object.reserve.GetReserveInfoStatusListRep;

import app.util.StringUtils;

import java.util.List;

public class ReserveInfoStatusListAdapter extends ListenerBaseAdapter {

    private final int bodyType = 1;
    private final int loadingType = 2;

    private Context context;

    /**
     * Kept by reference; a null entry marks a loading row.
     */
    private List<GetReserveInfoStatusListRep> items;

    /**
     * Raw pixels, since LayoutParams.height is measured in pixels; 300 applies until setItemHeight
     * is called.
     */
    private int itemHeight = 300;

    public ReserveInfoStatusListAdapter(Context context, List<GetReserveInfoStatusListRep> items) {
        super();
        this.context = context;
        this.items = items;
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their old height until
     * the adapter rebinds them.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position) == null) {
            return loadingType;
        } else {
            return bodyType;
        }
    }

    /**
     * Both the container and the text get the same height, so a value such as 300 makes the whole
     * row and its text area 300 px tall.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GetReserveInfoStatusListRep item = this.items.get(position);

        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).reserveInfoStatusListAdapterItemLinearlayout.getLayoutParams().height = itemHeight;
            ((BodyViewHolder) holder).reserveInfoStatusListAdapterItemText.getLayoutParams().height = itemHeight;
            ((BodyViewHolder) holder).reserveInfoStatusListAdapterItemText.setText(StringUtils.nullToEmpty(item.getStatusName()));
        }
    }

    /**
     * Unknown type codes fall back to the body layout.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case bodyType:
                holder =  new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.reserve_info_status_list_adapter_item, parent, false));
                break;
            case loadingType:
                holder =  new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_loading_item,parent,false));
                break;
            default:
                holder =  new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.reserve_info_status_list_adapter_item, parent, false));
                break;
        }

        return holder;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_info_status_list_adapter_item_text)
        TextView reserveInfoStatusListAdapterItemText;
        @BindView(R.id.reserve_info_status_list_adapter_item_linearlayout)
        LinearLayout reserveInfoStatusListAdapterItemLinearlayout;


        /**
         * The click listener is set once per holder, not per bind, so it reads the position when
         * the click happens; getAdapterPosition() gives RecyclerView.NO_POSITION (-1) while a
         * layout update is pending.
         */
        BodyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // the clicked position is passed on through the view's tag
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
