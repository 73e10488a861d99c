/*
 * Feeds a RecyclerView list for choosing a delivery kind, mixing header rows, selectable option
 * rows and a loading row in one list of wrapper objects. getItemViewType maps each wrapper to a
 * view type code, and onCreateViewHolder inflates the layout for that code. onBindViewHolder then
 * fills the holder from the wrapped response object, composing a multi-line fee and delivery-day
 * description from string resources. Clicks on option rows go to the inherited item click
 * listener, with the row position stored in the view's tag.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ordec.SelectECProductDeliveryKindAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECDeliveryStoreSettingRep;
import com.gallevia.object.rep.ordec.ORDECDeliveryFeeSettingMapRep;

import app.util.StringUtils;

import java.util.List;

@SuppressWarnings("deprecation")
public class SelectECProductDeliveryKindAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; because they are final
     * with constant values, they can serve as switch case labels.
     */
    private final int groupViewType = 0;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    /**
     * The caller's own list, not a copy, so changes the caller makes appear once the adapter is
     * notified; a null entry stands for the loading row.
     */
    private List<SelectECProductDeliveryKindAdapterObject> items;

    public SelectECProductDeliveryKindAdapter(Context context, List<SelectECProductDeliveryKindAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null wrapper means a loading row and is checked first, because calling getType on it
        // would throw.
        if (items.get(position) == null)
            return loadingViewType;

        // Only the Product type gets an option row; every other type becomes a group header.
        switch (items.get(position).getType()) {
            case Product:
                return bodyViewType;
            default:
                return groupViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectECProductDeliveryKindAdapterObject item = items.get(position);

        // Loading holders fall through both branches, so nothing is bound for them.
        if (holder instanceof GroupViewHolder) {
            // The header shows the delivery kind name only when the wrapper carries a delivery
            // list response; a null name shows as empty text.
            if (item.getObject() instanceof GetORDECDeliveryListRep) {
                GetORDECDeliveryListRep data = (GetORDECDeliveryListRep) item.getObject();
                ((GroupViewHolder) holder).setEcdeliverykindmanageAdapterItemGroupText.setText(StringUtils.nullToEmpty(data.getDeliveryKindName()));
            }
        } else if (holder instanceof BodyViewHolder) {
            // INVISIBLE rather than GONE keeps the check mark's space, so the text does not shift
            // when the selection changes.
            if (item.isSelect()) {
                ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemImg.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemImg.setVisibility(View.INVISIBLE);
            }

            if (item.getObject() instanceof GetORDECDeliveryStoreSettingRep) {
                GetORDECDeliveryStoreSettingRep data = (GetORDECDeliveryStoreSettingRep) item.getObject();

                // The body is the pickup source name, with the note on a second line only when the
                // note is non-empty; name "Store A" and note "Back door" give "Store A\nBack
                // door".
                String bodyText = StringUtils.nullToEmpty(data.getPickupSourceName());
                if (!TextUtils.isEmpty(data.getNote())) {
                    bodyText = bodyText + "\n" + StringUtils.nullToEmpty(data.getNote());
                }
                ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemBodyText.setText(bodyText);

                // Describe the shipping fee according to the fee kind
                String content = "";
                // The fee kind name, when present, forms the first line, and each branch below
                // appends to it.
                if (!TextUtils.isEmpty(data.getShippingFeeKindName())) {
                    content = content + StringUtils.nullToEmpty(data.getShippingFeeKindName()) + "\n";
                }
                // Kind "1" adds only the base product fee: with kind name "Flat" and fee "60", the
                // content becomes "Flat\n" plus the setdeliverykind1 text plus "60".
                if ("1".equals(data.getShippingFeeKind())) {
                    content = content + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(data.getProductShippingFee());
                } else if ("2".equals(data.getShippingFeeKind())) {
                    // Kind "2" follows the base fee with each fee setting entry's shipping fee,
                    // each preceded by the setdeliverykind2 text, all on the same line.
                    content = content + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(data.getProductShippingFee());
                    for (ORDECDeliveryFeeSettingMapRep rep : data.getORDECDeliveryFeeSettingMapReps()) {
                        content = content + context.getString(R.string.setdeliverykind2) + StringUtils.nullToEmpty(rep.getShippingFee());
                    }
                } else if ("3".equals(data.getShippingFeeKind())) {
                    content = content + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(data.getProductShippingFee());
                    // Kind "3" appends each entry's difference fee on the same line after the base
                    // fee.
                    for (ORDECDeliveryFeeSettingMapRep rep : data.getORDECDeliveryFeeSettingMapReps()) {
                        content = content + context.getString(R.string.setdeliverykind3) + StringUtils.nullToEmpty(rep.getDifferenceShippingFee());
                    }
                    // The full-amount threshold line is added only for kinds "3" and "4", and only
                    // when that option flag is "1".
                    if ("1".equals(data.getIsOpenFullAmount())) {
                        content = content + "\n" + context.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(data.getFullAmountCash()) + context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(data.getFullAmountShippingFee());
                    }
                } else if ("4".equals(data.getShippingFeeKind())) {
                    content = content + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(data.getProductShippingFee());
                    // Kind "4" lists each entry on its own line, as a product quantity followed by
                    // its shipping fee.
                    for (ORDECDeliveryFeeSettingMapRep rep : data.getORDECDeliveryFeeSettingMapReps()) {
                        content = content + "\n" + context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(rep.getProductQty()) + context.getString(R.string.setdeliverykind6) + StringUtils.nullToEmpty(rep.getShippingFee());
                    }

                    if ("1".equals(data.getIsOpenFullAmount())) {
                        content = content + "\n" + context.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(data.getFullAmountCash()) + context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(data.getFullAmountShippingFee());
                    }
                } else if ("5".equals(data.getShippingFeeKind())) {
                    content = content + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(data.getProductShippingFee());
                    for (ORDECDeliveryFeeSettingMapRep rep : data.getORDECDeliveryFeeSettingMapReps()) {
                        // Kind "5" lists each entry on its own line, as a total amount followed by
                        // its shipping fee.
                        content = content + "\n" + context.getString(R.string.setdeliverykind8) + StringUtils.nullToEmpty(rep.getTotalCash()) + context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(rep.getTotalShippingFee());
                    }
                } else if ("6".equals(data.getShippingFeeKind())) {

                } else if ("7".equals(data.getShippingFeeKind())) {
                    // Kind "6" adds nothing after the kind name. Kind "7", like "8" below, skips
                    // the base fee and joins its entries without line breaks.
                    for (ORDECDeliveryFeeSettingMapRep rep : data.getORDECDeliveryFeeSettingMapReps()) {
                        content = content + context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(rep.getTotalCash()) + context.getString(R.string.setdeliverykind9) + StringUtils.nullToEmpty(rep.getTotalShippingFee());
                    }
                } else if ("8".equals(data.getShippingFeeKind())) {
                    for (ORDECDeliveryFeeSettingMapRep rep : data.getORDECDeliveryFeeSettingMapReps()) {
                        // Kind "8" shows only each entry's total amount, followed by closing text
                        // with no fee value.
                        content = content + context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(rep.getTotalCash()) + context.getString(R.string.setdeliverykind10);
                    }
                }

                // Fee kinds outside "1" to "8" leave only the kind name line. The delivery-day
                // block is added only when that option is "1": a required or optional label chosen
                // by the require flag, then the prepare day and its range, each on its own line.
                if ("1".equals(data.getIsOpenDeliveryDay())) {
                    if ("1".equals(data.getIsDeliveryDayRequire()))
                        content = content + "\n" + context.getString(R.string.setdeliverykind11);
                    else
                        content = content + "\n" + context.getString(R.string.setdeliverykind12);
                    content = content + "\n" + context.getString(R.string.setdeliverykind13) + StringUtils.nullToEmpty(data.getPrepareDay());
                    content = content + "\n" + context.getString(R.string.setdeliverykind14) + StringUtils.nullToEmpty(data.getPrepareDayRange());
                }

                // The delivery period needs a start date, so an end date alone is never shown;
                // when both exist they are joined as start ~ end.
                if (!TextUtils.isEmpty(data.getDeliveryStartDate())) {
                    content = content + "\n" + context.getString(R.string.setdeliverykind15) + StringUtils.nullToEmpty(data.getDeliveryStartDate());
                    if (!TextUtils.isEmpty(data.getDeliveryEndDate())) {
                        content = content + " ~ " + StringUtils.nullToEmpty(data.getDeliveryEndDate());
                    }
                }

                ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemBodyContentText.setText(StringUtils.nullToEmpty(content));
            }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than the three known types falls back to the option row layout.
        switch (viewType) {
            case groupViewType:
                // Inflating with the parent but with attachToRoot false gives the row the parent's
                // layout params, while leaving the attaching to the RecyclerView.
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecdeliverykindmanage_adapter_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecproductdeliverykindadapter_product_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecproductdeliverykindadapter_product_item, parent, false));
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_ecdeliverykindmanage_adapter_item_group_text)
        TextView setEcdeliverykindmanageAdapterItemGroupText;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_ecproductdeliverykindadapter_product_item_img)
        ImageView selectEcproductdeliverykindadapterProductItemImg;

        @BindView(R.id.select_ecproductdeliverykindadapter_product_item_body_text)
        TextView selectEcproductdeliverykindadapterProductItemBodyText;

        @BindView(R.id.select_ecproductdeliverykindadapter_product_item_body_content_text)
        TextView selectEcproductdeliverykindadapterProductItemBodyContentText;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on each bind, so it reads the current
            // position at click time rather than capturing one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Clicks are ignored while no listener is set. The listener reads the row
                        // position from the view tag; getAdapterPosition may be NO_POSITION (-1)
                        // if the row was removed before layout caught up.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for rows made from null list entries, holding only a progress bar.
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
