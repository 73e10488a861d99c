/*
 * Feeds a RecyclerView with one mixed list of attach-option groups, section titles and loading
 * placeholders that can be reordered through onItemMove. getItemViewType maps each entry to one of
 * three row kinds, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * that layout from the same entry. Because the adapter keeps the caller's list and onItemMove
 * swaps entries in it, reordering changes that list in place. Taps on a group row are handed to
 * clickListener along with the row's view.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.text.TextUtils;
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
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;
import com.gallevia.object.ord.GetORDAttachItemListRep;
import com.gallevia.object.ord.SelectAttachAdapterObject;

import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.util.StringUtils;

import touch.DragSortCallback;

import java.util.Collections;
import java.util.List;

/**
 * 附加選項 RecyclerView 拖拉排序 用 Adapter
 *
 */
public class SelectAttachSortAdapter extends DragSortCallback.ItemTouchAdapter {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; an
     * unknown code falls back to an attach row.
     */
    private final int titleType = 0;
    private final int attachType = 2;
    private final int loadingType = 3;
    /**
     * 資料清單 List
     */
    private List<SelectAttachAdapterObject> items;
    /**
     * Context 物件
     */
    private Context context;
    protected OnIndexChangedListener dragHelper = null;
    /**
     * 點擊事件 Listener
     */
    protected OnViewActionListener clickListener = null;

    /**
     * The caller's list is kept by reference, so swaps made while dragging change the caller's
     * list too.
     */
    public SelectAttachSortAdapter(Context context, List<SelectAttachAdapterObject> selectAttachItems) {
        this.context = context;
        this.items = selectAttachItems;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Exchanges only the two entries at the given indexes; e.g. moving from 2 to 3 puts the
        // old index-3 entry at 2. This method sends no change notification.
        Collections.swap(items, fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading placeholder, so it is checked before getType is called on
        // it.
        if (items.get(position) == null) {
            return loadingType;
        } else {
            // Both title kinds share one row layout; every other type value becomes an attach row.
            switch (items.get(position).getType()) {
                case SelectTitle:
                case NoSelectTitle:
                    return titleType;
                default:
                    return attachType;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // object is null for a loading row; neither branch below matches a LoadingViewHolder, so
        // it is never dereferenced there.
        SelectAttachAdapterObject object = items.get(position);
        if (holder instanceof AttachViewHolder) {
            // For attach rows the entry's payload must be a GetORDAttachItemGroupListRep, or this
            // cast throws ClassCastException.
            GetORDAttachItemGroupListRep getORDAttachItemGroupListRep = (GetORDAttachItemGroupListRep) object.getObject();
            AttachViewHolder viewHolder = (AttachViewHolder) holder;
            viewHolder.setAttachmanageAdapterItemTitle.setText(StringUtils.nullToEmpty(getORDAttachItemGroupListRep.getGroupName()));
            String isRequired;
            // The second line is built from two flags, each compared with "1", so null or any
            // other value picks the else text: e.g. kind "1" and required "0" give the sys_radio
            // text, then " - ", then the sys_optional text.
            if ("1".equals(getORDAttachItemGroupListRep.getAttachItemKind())) {
                isRequired = context.getString(R.string.sys_radio);
            } else {
                isRequired = context.getString(R.string.sys_check);
            }
            if ("1".equals(getORDAttachItemGroupListRep.getIsRequired())) {
                isRequired = isRequired + " - " + context.getString(R.string.sys_required);
            } else {
                isRequired = isRequired + " - " + context.getString(R.string.sys_optional);
            }
            viewHolder.setAttachmanageAdapterItemSelect.setText(isRequired);
            String string = "";
            // Lists every option as its name followed by its price, separated by " / "; a
            // non-empty sale price wins over the normal cash value. E.g. A with saleCash "30" and
            // B with empty saleCash and cash "20" give "A30 / B20". The separator is added only
            // when the text built so far is non-empty.
            for (GetORDAttachItemListRep getORDAttachItemListRep : getORDAttachItemGroupListRep.getGetORDAttachItemListReps()) {
                if (!TextUtils.isEmpty(getORDAttachItemListRep.getSaleCash())) {
                    if (TextUtils.isEmpty(string)) {
                        string = getORDAttachItemListRep.getAttachItemName() + getORDAttachItemListRep.getSaleCash();
                    } else {
                        string = string + " / " + getORDAttachItemListRep.getAttachItemName() + getORDAttachItemListRep.getSaleCash();
                    }
                } else {
                    if (TextUtils.isEmpty(string)) {
                        string = getORDAttachItemListRep.getAttachItemName() + getORDAttachItemListRep.getCash();
                    } else {
                        string = string + " / " + getORDAttachItemListRep.getAttachItemName() + getORDAttachItemListRep.getCash();
                    }
                }
            }
            viewHolder.setAttachmanageAdapterItemAttachitem.setText(string);
            // The row's position at bind time is stored as the tag, so the listener can tell which
            // entry was tapped from the view alone.
            viewHolder.setAttachmanageAdapterItemLinearlayout.setTag(position);
            viewHolder.setAttachmanageAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onViewPressed(v);
                    }
                }
            });
            // The delete control from the shared row layout is hidden for every attach row in this
            // list.
            viewHolder.setAttachmanageAdapterItemDel.setVisibility(View.GONE);
        } else if (holder instanceof TitleViewHolder) {
            String title = (String) object.getObject();
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.selectAttachadapterTitleItemTitle.setText(title);
        }
    }

    /**
     * 附加選項
     */
    public class AttachViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_attachmanage_adapter_item_title)
        TextView setAttachmanageAdapterItemTitle;
        @BindView(R.id.set_attachmanage_adapter_item_select)
        TextView setAttachmanageAdapterItemSelect;
        @BindView(R.id.set_attachmanage_adapter_item_attachitem)
        TextView setAttachmanageAdapterItemAttachitem;
        @BindView(R.id.set_attachmanage_adapter_item_linearlayout)
        LinearLayout setAttachmanageAdapterItemLinearlayout;
        @BindView(R.id.set_attachmanage_adapter_item_del)
        TextView setAttachmanageAdapterItemDel;

        AttachViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 標題
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_attachadapter_title_item_title)
        TextView selectAttachadapterTitleItemTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the code from getItemViewType; each row is inflated with attachToRoot false because
        // RecyclerView adds the row to the parent itself.
        switch (i) {
            case attachType:
                return new AttachViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_attachmanage_adapter_item, viewGroup, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            case titleType:
                return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_attachadapter_title_item, viewGroup, false));
            default:
                return new AttachViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.set_attachmanage_adapter_item, viewGroup, false));
        }
    }

    /**
     * 查詢Loading
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
