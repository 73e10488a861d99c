package com.gallevia.adapter.ordec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.ordec.DeliveryGroupRep;

import app.util.StringUtils;

import java.util.ArrayList;

/**
 * The rows of SelectDeliveryDialogFragment: a DeliveryGroupRep is a title row (its delivery kind
 * name) and cannot be picked; any other row (a DeliveryRep option) shows its title and hands a tap
 * to the item click listener with the position in the view's tag.
 */
public class SelectDeliveryDialogFragmentAdapter extends ListenerBaseAdapter {
    private final int viewTypeGroup = 0;
    private final int viewTypeBody = 1;
    private Context context;
    private ArrayList<CommonObject> items;

    public SelectDeliveryDialogFragmentAdapter(Context context, ArrayList<CommonObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof DeliveryGroupRep ? viewTypeGroup : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonObject item = items.get(position);
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).title.setText(StringUtils.nullToEmpty(item.getTitle()));
        } else if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).text.setText(StringUtils.nullToEmpty(item.getTitle()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeGroup) {
            return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_orderinfo_group_adapter_item, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectpayment_dialogfragment_adapter_item_body, parent, false));
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        GroupViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.view_orderinfo_group_adapter_item_title);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        BodyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.selectpayment_dialogfragment_adapter_item_body_text);
            view.findViewById(R.id.selectpayment_dialogfragment_adapter_item_body_img).setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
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
