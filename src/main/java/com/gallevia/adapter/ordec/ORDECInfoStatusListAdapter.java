package com.gallevia.adapter.ordec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.ordec.GetORDECInfoStatusRep;

import app.util.StringUtils;

import java.util.List;

/**
 * The action tiles of one online order (ORDECInfoStatusListActivity): one square tile per
 * GetORDECInfoStatusRep, showing its StatusName. A tap hands the tile to the item click listener
 * with the position in the view's tag.
 */
public class ORDECInfoStatusListAdapter extends ListenerBaseAdapter {
    private List<GetORDECInfoStatusRep> items;
    private Context context;
    /**
     * Pixel height of each tile; the host sets it to the column width so the tiles are square.
     */
    private int itemHeight = 300;

    public ORDECInfoStatusListAdapter(Context context, List<GetORDECInfoStatusRep> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetORDECInfoStatusRep item = items.get(position);
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        bodyViewHolder.ordInfoStatusListAdapterItemText.setText(StringUtils.nullToEmpty(item.getStatusName()));
        bodyViewHolder.ordInfoStatusListAdapterItemLinearlayout.getLayoutParams().height = itemHeight;
        bodyViewHolder.ordInfoStatusListAdapterItemText.getLayoutParams().height = itemHeight;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_info_status_list_adapter_item, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView ordInfoStatusListAdapterItemText;
        LinearLayout ordInfoStatusListAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ordInfoStatusListAdapterItemText = itemView.findViewById(R.id.ord_info_status_list_adapter_item_text);
            ordInfoStatusListAdapterItemLinearlayout = itemView.findViewById(R.id.ord_info_status_list_adapter_item_linearlayout);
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
}
