/*
 * Feeds a RecyclerView of attachment-group choices from a list of SelectAttachAdapterObject
 * entries. getItemViewType maps each entry to one of four row kinds, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then gives section titles their text, gives
 * attachment groups a name, a selection rule and a joined item list, and leaves body and loading
 * rows as inflated. Clicks on a group's container go to the inherited itemClickListener, with the
 * row position kept as the view's tag.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;
import com.gallevia.object.ord.GetORDAttachItemListRep;
import com.gallevia.object.ord.SelectAttachAdapterObject;

import app.util.StringUtils;

import java.util.List;

public class SelectAttachAdapter extends ListenerBaseAdapter {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; they must stay distinct,
     * and any code other than title, attach or loading inflates a body row.
     */
    private final int viewTypeTitle = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeAttach = 2;
    private final int viewTypeLoading = 3;

    private Context context;

    /**
     * Kept by reference, not copied, so changes the caller makes show up once the adapter is
     * notified; a null entry stands for a loading row.
     */
    private List<SelectAttachAdapterObject> items;

    public SelectAttachAdapter(Context context, List<SelectAttachAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked first because the switch below calls getType on the entry; a null entry
        // gives the loading type.
        if (items.get(position) == null) {
            return viewTypeLoading;
        }
        // Both title kinds share one layout and Attach gets the group layout; every other type
        // falls to the body layout.
        switch (items.get(position).getType()) {
            case SelectTitle:
            case NoSelectTitle:
                return viewTypeTitle;
            case Attach:
                return viewTypeAttach;
            default:
                return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectAttachAdapterObject selectAttachAdapterObject = items.get(position);

        // Body rows keep whatever their layout shows; nothing from the entry is written into them.
        if (holder instanceof BodyViewHolder) {
            return;
        } else if (holder instanceof AttachViewHolder) {
            // Attach entries must carry a GetORDAttachItemGroupListRep as their object, otherwise
            // this cast throws ClassCastException.
            GetORDAttachItemGroupListRep groupRep = (GetORDAttachItemGroupListRep) selectAttachAdapterObject.getObject();
            AttachViewHolder attachViewHolder = (AttachViewHolder) holder;

            attachViewHolder.setAttachmanageAdapterItemTitle.setText(StringUtils.nullToEmpty(groupRep.getGroupName()));

            // Only the exact string 1 selects the radio label; any other value, null included,
            // gives the check label.
            String kind = "1".equals(groupRep.getAttachItemKind()) ? context.getString(R.string.sys_radio) : context.getString(R.string.sys_check);
            // Joins kind with the required or optional label, e.g. radio with isRequired 1 gives
            // radio - required; any non-1 value reads as optional.
            String required = "1".equals(groupRep.getIsRequired()) ? kind + " - " + context.getString(R.string.sys_required) : kind + " - " + context.getString(R.string.sys_optional);
            attachViewHolder.setAttachmanageAdapterItemSelect.setText(required);

            // The sale price is shown instead of the normal price when one is set
            String items = "";
            // The local items hides the adapter's list field here. Each entry adds its name and
            // price with no gap, joined by ' / '. For example, A with cash 10 and B with sale
            // price 8 give A10 / B8, and an empty group leaves the text empty.
            for (GetORDAttachItemListRep itemListRep : groupRep.getGetORDAttachItemListReps()) {
                // TextUtils.isEmpty counts both null and an empty string as empty, so either falls
                // back to the regular cash.
                if (!TextUtils.isEmpty(itemListRep.getSaleCash())) {
                    if (TextUtils.isEmpty(items)) {
                        items = itemListRep.getAttachItemName() + itemListRep.getSaleCash();
                    } else {
                        items = items + " / " + itemListRep.getAttachItemName() + itemListRep.getSaleCash();
                    }
                } else {
                    if (TextUtils.isEmpty(items)) {
                        items = itemListRep.getAttachItemName() + itemListRep.getCash();
                    } else {
                        items = items + " / " + itemListRep.getAttachItemName() + itemListRep.getCash();
                    }
                }
            }
            attachViewHolder.setAttachmanageAdapterItemAttachitem.setText(items);

            // The position is stored so a listener can tell from the clicked view which row it
            // came from.
            attachViewHolder.setAttachmanageAdapterItemLinearlayout.setTag(position);
            // Each bind sets a fresh listener, replacing the one from the row's previous position;
            // with no itemClickListener set, clicks are ignored.
            attachViewHolder.setAttachmanageAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
            // The delete control shares this layout but is hidden in this list.
            attachViewHolder.setAttachmanageAdapterItemDel.setVisibility(View.GONE);


        } else if (holder instanceof TitleViewHolder) {
            // Title entries must carry a String object; the same holder serves both SelectTitle
            // and NoSelectTitle.
            String title = (String) selectAttachAdapterObject.getObject();
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.selectAttachadapterTitleItemTitle.setText(title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType. Each layout is inflated against parent
        // without attaching, leaving RecyclerView to add the row.
        switch (viewType) {
            case viewTypeTitle:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_attachadapter_title_item, parent, false));
            case viewTypeAttach:
                return new AttachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_attachmanage_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_attachadapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_attachadapter_item_img)
        ImageView selectAttachadapterItemImg;
        @BindView(R.id.select_attachadapter_item_title)
        TextView selectAttachadapterItemTitle;
        @BindView(R.id.select_attachadapter_item_select)
        TextView selectAttachadapterItemSelect;
        @BindView(R.id.select_attachadapter_item_attachitem)
        TextView selectAttachadapterItemAttachitem;
        @BindView(R.id.select_attachadapter_item_linearlayout)
        LinearLayout selectAttachadapterItemLinearlayout;
        @BindView(R.id.select_attachadapter_item_del)
        TextView selectAttachadapterItemDel;

        /**
         * ButterKnife.bind fills the annotated fields from view and throws if a required id is
         * missing.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_attachadapter_title_item_title)
        TextView selectAttachadapterTitleItemTitle;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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

        AttachViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
