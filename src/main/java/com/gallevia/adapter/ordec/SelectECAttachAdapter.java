/*
 * Shows a selectable list of attach-item groups in a RecyclerView, and a null list entry is drawn
 * as a loading spinner row. getItemViewType picks the row kind by whether the entry is null, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills group rows with a
 * selection mark, the group name, a selection-mode label and the joined attach items. The list is
 * kept by reference, not copied, so later changes show only after the adapter is notified.
 */
package com.gallevia.adapter.ordec;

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
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemGroupListRep;
import com.gallevia.object.rep.ordec.StoreGetORDECAttachItemListRep;

import app.util.StringUtils;

import java.util.List;

public class SelectECAttachAdapter extends ListenerBaseAdapter {

    /**
     * Both type values are compile-time constants, which the case labels in onCreateViewHolder
     * require.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    private Context context;
    private List<StoreGetORDECAttachItemGroupListRep> items;

    public SelectECAttachAdapter(Context context, List<StoreGetORDECAttachItemGroupListRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row, and every non-null entry is a body row.
        if (items.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // rep is null for loading rows, but it is only read inside the BodyViewHolder branch, so
        // those rows bind nothing.
        final StoreGetORDECAttachItemGroupListRep rep = items.get(position);

        if (viewHolder instanceof BodyViewHolder) {
            if (rep.isSelect()) {
                ((BodyViewHolder) viewHolder).selectEcattachadapterItemImg.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) viewHolder).selectEcattachadapterItemImg.setVisibility(View.INVISIBLE);
            }

            ((BodyViewHolder) viewHolder).selectEcattachadapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECGroupName()));

            // Kind "1" gives the radio label and anything else, including null, gives the check
            // label. IsRequired "1" then appends the required text, otherwise the optional text.
            // For kind "1" and IsRequired "0" the text is sys_radio + " - " + sys_optional.
            if ("1".equals(rep.getECAttachItemKind())) {
                String select = context.getString(R.string.sys_radio);

                if ("1".equals(rep.getIsRequired())) {
                    select += " - " + context.getString(R.string.sys_required);
                } else {
                    select += " - " + context.getString(R.string.sys_optional);
                }

                ((BodyViewHolder) viewHolder).selectEcattachadapterItemSelect.setText(select);
            } else {
                String select = context.getString(R.string.sys_check);

                if ("1".equals(rep.getIsRequired())) {
                    select += " - " + context.getString(R.string.sys_required);
                } else {
                    select += " - " + context.getString(R.string.sys_optional);
                }

                ((BodyViewHolder) viewHolder).selectEcattachadapterItemSelect.setText(select);
            }

            // Joins the group's items as name followed by cash, separated by " / ", so items A
            // with cash 10 and B with cash 5 give "A10 / B5". The list must not be null, and an
            // empty list leaves the text empty.
            String attchItem = "";

            for (StoreGetORDECAttachItemListRep storeGetORDECAttachItemListRep : rep.getStoreGetORDECAttachItemListReps()) {
                if (TextUtils.isEmpty(attchItem)) {
                    attchItem = storeGetORDECAttachItemListRep.getECAttachItemName() + storeGetORDECAttachItemListRep.getCash();
                } else {
                    attchItem += " / " + storeGetORDECAttachItemListRep.getECAttachItemName() + storeGetORDECAttachItemListRep.getCash();
                }
            }

            ((BodyViewHolder) viewHolder).selectEcattachadapterItemAttachitem.setText(attchItem);

            ((BodyViewHolder) viewHolder).selectEcattachadapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) viewHolder).selectEcattachadapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                // v is the linear layout, whose tag was just set to the bound position, so the
                // listener can tell which group was pressed.
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while no listener is registered.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            ((BodyViewHolder) viewHolder).selectEcattachadapterItemDel.setTag(position);
            ((BodyViewHolder) viewHolder).selectEcattachadapterItemDel.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the body layout, so only the loading type gets the
        // progress row.
        switch (viewType) {
            case bodyViewType: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecattachadapter_item, parent, false));
            }
            case loadingViewType: {
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            }
            default: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecattachadapter_item, parent, false));
            }
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching view
     * binding class. The delete text is bound but hidden on every bind.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_ecattachadapter_item_img)
        ImageView selectEcattachadapterItemImg;
        @BindView(R.id.select_ecattachadapter_item_title)
        TextView selectEcattachadapterItemTitle;
        @BindView(R.id.select_ecattachadapter_item_select)
        TextView selectEcattachadapterItemSelect;
        @BindView(R.id.select_ecattachadapter_item_attachitem)
        TextView selectEcattachadapterItemAttachitem;
        @BindView(R.id.select_ecattachadapter_item_linearlayout)
        LinearLayout selectEcattachadapterItemLinearlayout;
        @BindView(R.id.select_ecattachadapter_item_del)
        TextView selectEcattachadapterItemDel;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the progress bar, and this adapter binds no data to it.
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
