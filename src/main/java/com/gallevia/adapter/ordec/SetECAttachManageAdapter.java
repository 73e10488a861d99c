/*
 * Lists attach item groups in a RecyclerView, one row per group, and shows a loading row for each
 * null entry. Each body row shows the group name, a line combining the selection kind with whether
 * a choice is required, and a summary of the group's items with their prices. Row taps and delete
 * taps go to listeners inherited from ListenerBaseAdapter, which find the row through the position
 * stored in the tapped view's tag.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemGroupListRep;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemListRep;

import java.util.List;

public class SetECAttachManageAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Kept by reference from the caller; null entries stand for loading rows.
     */
    private List<StoreGetORDECAttachItemGroupListRep> groupList;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public SetECAttachManageAdapter(Context context, List<StoreGetORDECAttachItemGroupListRep> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [group, null] gives one body row followed by one loading row.
        return (groupList.get(position) == null) ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreGetORDECAttachItemGroupListRep groupItemRep = groupList.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).setEcattachmanageAdapterItemTitle.setText(StringUtils.nullToEmpty(groupItemRep.getECGroupName()));

            // Built in two parts: kind "1" gives the radio label and any other value, null
            // included, gives the check label; then " - " and the required or optional label
            // follow, depending on whether isRequired is exactly "1".
            String selectText = "";
            if ("1".equals(groupItemRep.getECAttachItemKind())) {
                selectText = context.getString(R.string.sys_radio);
            } else {
                selectText = context.getString(R.string.sys_check);
            }

            if ("1".equals(groupItemRep.getIsRequired())) {
                selectText = selectText + " - " + context.getString(R.string.sys_required);
            } else {
                selectText = selectText + " - " + context.getString(R.string.sys_optional);
            }
            ((BodyViewHolder) holder).setEcattachmanageAdapterItemSelect.setText(selectText);

            // Each item adds its name directly followed by its cash, with " / " between items; for
            // example, items A with 10 and B with 20 give "A10 / B20". An empty item list leaves
            // the text empty, and if the first item's name and cash join to an empty string, the
            // next item gets no leading separator.
            String itemText = "";
            for (StoreGetORDECAttachItemListRep attachItemListRep : groupItemRep.getStoreGetORDECAttachItemListReps()) {
                if (TextUtils.isEmpty(itemText)) {
                    itemText = attachItemListRep.getECAttachItemName() + attachItemListRep.getCash();
                } else {
                    itemText = itemText + " / " + attachItemListRep.getECAttachItemName() + attachItemListRep.getCash();
                }
            }
            ((BodyViewHolder) holder).setEcattachmanageAdapterItemAttachitem.setText(itemText);

            ((BodyViewHolder) holder).setEcattachmanageAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).setEcattachmanageAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the container view; the receiver reads the position from its tag.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            ((BodyViewHolder) holder).setEcattachmanageAdapterItemDel.setTag(position);
            ((BodyViewHolder) holder).setEcattachmanageAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete taps report through itemLongClickListener, passing the position
                    // tagged on this view during the latest bind.
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onIndexChanged((Integer) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the two constants falls back to a body row.
        switch (viewType) {
            case loadingViewType:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
                break;
            case bodyViewType:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecattachmanage_adapter_item, parent, false));
                break;
            default:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecattachmanage_adapter_item, parent, false));
                break;
        }
        return holder;
    }

    /**
     * A {@link RecyclerView.ViewHolder} that shows an infinite loading progress bar
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Binding in the constructor fills the progress bar field before the holder is bound.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the five group row views that onBindViewHolder fills; ButterKnife binds them when the
     * holder is built.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_ecattachmanage_adapter_item_title)
        TextView setEcattachmanageAdapterItemTitle;
        @BindView(R.id.set_ecattachmanage_adapter_item_select)
        TextView setEcattachmanageAdapterItemSelect;
        @BindView(R.id.set_ecattachmanage_adapter_item_attachitem)
        TextView setEcattachmanageAdapterItemAttachitem;
        @BindView(R.id.set_ecattachmanage_adapter_item_linearlayout)
        LinearLayout setEcattachmanageAdapterItemLinearlayout;
        @BindView(R.id.set_ecattachmanage_adapter_item_del)
        TextView setEcattachmanageAdapterItemDel;


        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
