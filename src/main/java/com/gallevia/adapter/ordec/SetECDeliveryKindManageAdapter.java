/*
 * Shows a list of delivery kind settings in a RecyclerView with three row shapes: group headers,
 * body rows and a loading row. getItemViewType picks the shape from each entry, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it, building the body's two text blocks
 * from a store setting object. The list passed to the constructor is held by reference and read on
 * every call, so whoever changes it must notify the adapter. Presses on a body row and on its
 * cancel view go to listeners inherited from ListenerBaseAdapter, which are looked up at click
 * time.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ordec.SetECDeliveryKindManageAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECDeliveryStoreSettingRep;
import com.gallevia.object.rep.ordec.ORDECDeliveryFeeSettingMapRep;

import app.util.StringUtils;

import java.util.List;

public class SetECDeliveryKindManageAdapter extends ListenerBaseAdapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Being
     * finals with constant initializers, they can serve as case labels.
     */
    private final int typeGroup = 0;
    private final int typeBody = 1;
    private final int typeLoading = 2;

    private Context mContext;
    /**
     * Entries in display order. A null entry stands for the loading row; any other entry carries a
     * type and a payload object that the bind step reads.
     */
    private List<SetECDeliveryKindManageAdapterObject> mItems;

    public SetECDeliveryKindManageAdapter(Context context, List<SetECDeliveryKindManageAdapterObject> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null placeholder must map to the loading type, since calling getType on it would
        // throw. For example, the list [header, product, null] yields 0, 1, 2.
        if (mItems.get(position) == null) {
            return typeLoading;
        } else {
            // Only the Product type gets a body row; every other type value falls to a group
            // header.
            switch (mItems.get(position).getType()) {
                case Product:
                    return typeBody;
                default:
                    return typeGroup;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // obj is null for the loading row, which works only because neither branch below matches a
        // LoadingViewHolder.
        final SetECDeliveryKindManageAdapterObject obj = mItems.get(position);

        if (holder instanceof GroupViewHolder) {
            // A header whose payload is not a delivery list rep is left unbound, so a recycled
            // view keeps whatever text it showed before.
            if (obj.getObject() instanceof GetORDECDeliveryListRep) {
                final GetORDECDeliveryListRep rep = (GetORDECDeliveryListRep) obj.getObject();

                ((GroupViewHolder) holder).setEcdeliverykindmanageAdapterItemGroupText.setText(StringUtils.nullToEmpty(rep.getDeliveryKindName()));
            }
        } else if (holder instanceof BodyViewHolder) {
            if (obj.getObject() instanceof GetORDECDeliveryStoreSettingRep) {
                final GetORDECDeliveryStoreSettingRep rep = (GetORDECDeliveryStoreSettingRep) obj.getObject();
                // Two blocks are built: storeGroupStr for the upper text and deliveryGroupStr for
                // the fee and delivery details below it.
                String storeGroupStr = "";
                String deliveryGroupStr = "";

                storeGroupStr += StringUtils.nullToEmpty(rep.getPickupSourceName());

                // The note goes on its own line only when it is non-null and non-empty. For
                // example, source "North" with note "Gate B" gives "North\nGate B", while a
                // missing note gives just "North".
                if (!TextUtils.isEmpty(rep.getNote())) {
                    storeGroupStr += "\n" + StringUtils.nullToEmpty(rep.getNote());
                }

                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemBodyText.setText(storeGroupStr);

                if (!TextUtils.isEmpty(rep.getShippingFeeKindName())) {
                    // The name ends with a newline so fee details start on the next line. For kind
                    // 6 or a kind outside 1 to 8, the block then ends with that bare newline.
                    deliveryGroupStr += StringUtils.nullToEmpty(rep.getShippingFeeKindName()) + "\n";
                }

                // Build the shipping fee description according to the fee kind
                if ("1".equals(rep.getShippingFeeKind())) {
                    deliveryGroupStr += mContext.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());
                } else if ("2".equals(rep.getShippingFeeKind())) {
                    deliveryGroupStr += mContext.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());

                    // Kinds 2 and 3 append each fee setting straight after the product fee with no
                    // line break, so any separator must come from the string resources. The
                    // setting list must be non-null for every kind that loops over it, because the
                    // for-each dereferences it.
                    for (ORDECDeliveryFeeSettingMapRep feeSetting : rep.getORDECDeliveryFeeSettingMapReps()) {
                        deliveryGroupStr += mContext.getString(R.string.setdeliverykind2) + StringUtils.nullToEmpty(feeSetting.getShippingFee());
                    }
                } else if ("3".equals(rep.getShippingFeeKind())) {
                    deliveryGroupStr += mContext.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());

                    for (ORDECDeliveryFeeSettingMapRep feeSetting : rep.getORDECDeliveryFeeSettingMapReps()) {
                        deliveryGroupStr += mContext.getString(R.string.setdeliverykind3) + StringUtils.nullToEmpty(feeSetting.getDifferenceShippingFee());
                    }

                    // The full-amount line is added only when the flag is exactly "1"; any other
                    // value, including null, skips it. Kinds 3 and 4 share this step.
                    if ("1".equals(rep.getIsOpenFullAmount())) {
                        deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(rep.getFullAmountCash()) + mContext.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(rep.getFullAmountShippingFee());
                    }
                } else if ("4".equals(rep.getShippingFeeKind())) {
                    deliveryGroupStr += mContext.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());

                    // Kind 4 puts each quantity tier on its own line. For example, two settings
                    // with quantities 1 and 3 add two lines after the product fee, each quantity
                    // followed by its fee.
                    for (ORDECDeliveryFeeSettingMapRep feeSetting : rep.getORDECDeliveryFeeSettingMapReps()) {
                        deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(feeSetting.getProductQty()) + mContext.getString(R.string.setdeliverykind6) + StringUtils.nullToEmpty(feeSetting.getShippingFee());
                    }

                    if ("1".equals(rep.getIsOpenFullAmount())) {
                        deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(rep.getFullAmountCash()) + mContext.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(rep.getFullAmountShippingFee());
                    }
                } else if ("5".equals(rep.getShippingFeeKind())) {
                    deliveryGroupStr += mContext.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());

                    // Kind 5 lists each total-cash threshold with its shipping fee on a new line,
                    // but it has no full-amount step.
                    for (ORDECDeliveryFeeSettingMapRep feeSetting : rep.getORDECDeliveryFeeSettingMapReps()) {
                        deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind8) + StringUtils.nullToEmpty(feeSetting.getTotalCash()) + mContext.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(feeSetting.getTotalShippingFee());
                    }
                } else if ("6".equals(rep.getShippingFeeKind())) {
                    // no fee details for this kind
                } else if ("7".equals(rep.getShippingFeeKind())) {
                    // Kinds 7 and 8 show no product fee and join their settings without line
                    // breaks. Kind 8 appends a fixed string where the other kinds put a fee.
                    for (ORDECDeliveryFeeSettingMapRep feeSetting : rep.getORDECDeliveryFeeSettingMapReps()) {
                        deliveryGroupStr += mContext.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(feeSetting.getTotalCash()) + mContext.getString(R.string.setdeliverykind9) + StringUtils.nullToEmpty(feeSetting.getTotalShippingFee());
                    }
                } else if ("8".equals(rep.getShippingFeeKind())) {
                    for (ORDECDeliveryFeeSettingMapRep feeSetting : rep.getORDECDeliveryFeeSettingMapReps()) {
                        deliveryGroupStr += mContext.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(feeSetting.getTotalCash()) + mContext.getString(R.string.setdeliverykind10);
                    }
                }

                // Delivery day lines appear only when this flag is "1". The required flag then
                // chooses between two wording resources, and the prepare day and range follow on
                // separate lines.
                if ("1".equals(rep.getIsOpenDeliveryDay())) {
                    if ("1".equals(rep.getIsDeliveryDayRequire())) {
                        deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind11);
                    } else {
                        deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind12);
                    }

                    deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind13) + StringUtils.nullToEmpty(rep.getPrepareDay());
                    deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind14) + StringUtils.nullToEmpty(rep.getPrepareDayRange());
                }

                // The end date is shown only after a non-empty start date, joined by " ~ ". An end
                // date without a start date is not displayed.
                if (!TextUtils.isEmpty(rep.getDeliveryStartDate())) {
                    deliveryGroupStr += "\n" + mContext.getString(R.string.setdeliverykind15) + StringUtils.nullToEmpty(rep.getDeliveryStartDate());

                    if (!TextUtils.isEmpty(rep.getDeliveryEndDate())) {
                        deliveryGroupStr += " ~ " + StringUtils.nullToEmpty(rep.getDeliveryEndDate());
                    }
                }

                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemBodyContentText.setText(StringUtils.nullToEmpty(deliveryGroupStr));
                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemCancel.setTag(position);
                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemCancel.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel view reports its bound position, read back from the tag set
                        // during binding, to the long-click listener's onIndexChanged. Nothing
                        // happens if that listener is unset.
                        if (itemLongClickListener != null) {
                            itemLongClickListener.onIndexChanged((Integer) view.getTag());
                        }
                    }
                });
                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemBodyLayout.setTag(position);
                ((BodyViewHolder) holder).setEcdeliverykindmanageAdapterProductItemBodyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(view);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout without attaching it, leaving attachment to
        // RecyclerView. An unknown type code falls back to the body layout.
        switch (viewType) {
            case typeGroup:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecdeliverykindmanage_adapter_item, parent, false));

            case typeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecdeliverykindmanage_adapter_product_item, parent, false));

            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));

            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecdeliverykindmanage_adapter_product_item, parent, false));
        }
    }

    /**
     * Header row holder. ButterKnife.bind fills the annotated field from itemView, so it is usable
     * as soon as the constructor returns.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecdeliverykindmanage_adapter_item_group_text)
        TextView setEcdeliverykindmanageAdapterItemGroupText;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Body row holder: the two text views receive the store and fee blocks, the layout takes row
     * clicks, and the cancel view takes cancel presses.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecdeliverykindmanage_adapter_product_item_body_text)
        TextView setEcdeliverykindmanageAdapterProductItemBodyText;
        @BindView(R.id.set_ecdeliverykindmanage_adapter_product_item_body_content_text)
        TextView setEcdeliverykindmanageAdapterProductItemBodyContentText;
        @BindView(R.id.set_ecdeliverykindmanage_adapter_product_item_body_layout)
        LinearLayout setEcdeliverykindmanageAdapterProductItemBodyLayout;
        @BindView(R.id.set_ecdeliverykindmanage_adapter_product_item_cancel)
        TextView setEcdeliverykindmanageAdapterProductItemCancel;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loading row holder. The progress bar is bound, but this adapter does not otherwise set it.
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
