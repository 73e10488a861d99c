/*
 * Shows a list of attachment-option groups in a RecyclerView. A null entry in the list is drawn as
 * a loading row with a progress bar, and any other entry as a row with the group name, its
 * selection mode and a joined list of its options with prices. onCreateViewHolder picks the row
 * layout from getItemViewType, and onBindViewHolder fills body rows and wires their two click
 * targets to the listener fields inherited from ListenerBaseAdapter. The adapter keeps the
 * caller's list by reference.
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
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ord.GetORDAttachItemGroupListRep;
import com.gallevia.object.ord.GetORDAttachItemListRep;

import app.util.StringUtils;

import java.util.List;

/**
 * 부가세트 관리 리스트 어뎁터
 */

public class SetAttachManageAdapter extends ListenerBaseAdapter {
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context;
    /**
     * Null entries stand for loading placeholders and are counted by getItemCount like any other
     * row.
     */
    private List<GetORDAttachItemGroupListRep> attachItemGroups;

    public SetAttachManageAdapter(Context context, List<GetORDAttachItemGroupListRep> attachItemGroups) {
        this.context = context;
        this.attachItemGroups = attachItemGroups;
    }

    @Override
    public int getItemCount() {
        return attachItemGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        return attachItemGroups.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null; it is only dereferenced inside the body branch, so
        // loading holders get no binding.
        GetORDAttachItemGroupListRep attachItemGroup = attachItemGroups.get(position);
        if (holder instanceof BodyViewHolder) {

            //그룹이름
            ((BodyViewHolder) holder).setAttachmanageAdapterItemTitle.setText(StringUtils.nullToEmpty(attachItemGroup.getGroupName()));

            //선택 방식 (라디오 / 체크박스), (필수 / 선택)
            String attachItemKind = "1".equals(attachItemGroup.getAttachItemKind()) ? context.getString(R.string.sys_radio) : context.getString(R.string.sys_check);
            // Builds mode then requirement: kind "1" and required "1" give the sys_radio text,
            // then " - ", then the sys_required text. Any other value, null included, falls to
            // sys_check or sys_optional.
            String isRequired = "1".equals(attachItemGroup.getIsRequired()) ?
                    attachItemKind + " - " + context.getString(R.string.sys_required) :
                    attachItemKind + " - " + context.getString(R.string.sys_optional);
            ((BodyViewHolder) holder).setAttachmanageAdapterItemSelect.setText(isRequired);

            //부가옵션, 가격
            String attachItem = "";
            // Joins each option as its name directly followed by its price with no space,
            // separated by " / ", preferring the sale price when it is non-empty; e.g. A with sale
            // "900" and B with empty sale and cash "1000" give "A900 / B1000".
            for (int i = 0; i < attachItemGroup.getGetORDAttachItemListReps().size(); i++) {
                GetORDAttachItemListRep item = attachItemGroup.getGetORDAttachItemListReps().get(i);
                if (!TextUtils.isEmpty(item.getSaleCash())) {
                    if (TextUtils.isEmpty(attachItem)) {
                        attachItem = item.getAttachItemName() + item.getSaleCash();
                    } else {
                        attachItem += " / " + item.getAttachItemName() + item.getSaleCash();
                    }
                } else {
                    if (TextUtils.isEmpty(attachItem)) {
                        attachItem = item.getAttachItemName() + item.getCash();
                    } else {
                        attachItem += " / " + item.getAttachItemName() + item.getCash();
                    }
                }
            }
            ((BodyViewHolder) holder).setAttachmanageAdapterItemAttachitem.setText(attachItem);

            //부가세트 관리 리스트 클릭 또는 부가세트 삭제
            ((BodyViewHolder) holder).setAttachmanageAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).setAttachmanageAdapterItemLinearlayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row tap hands the clicked view, tagged with its bind-time
                            // position, to onViewPressed; with no listener set the tap does
                            // nothing.
                            if (itemClickListener != null) {
                                itemClickListener.onViewPressed(v);
                            }
                        }
                    }
            );
            ((BodyViewHolder) holder).setAttachmanageAdapterItemDel.setTag(position);
            ((BodyViewHolder) holder).setAttachmanageAdapterItemDel.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The delete tap reads the position back from the view's tag and
                            // reports it through onIndexChanged of itemLongClickListener, so the
                            // receiver gets an index into attachItemGroups as it was at bind time.
                            if (itemLongClickListener != null) {
                                itemLongClickListener.onIndexChanged((Integer) v.getTag());
                            }
                        }
                    }
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the body layout, so only type 2 yields a loading row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_attachmanage_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_attachmanage_adapter_item, parent, false));
        }
    }

    /**
     * Holds the five views of an attachment-group row; ButterKnife.bind fills the annotated fields
     * from the row view before onBindViewHolder touches them.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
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

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the progress bar of a loading row; onBindViewHolder leaves it untouched.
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
