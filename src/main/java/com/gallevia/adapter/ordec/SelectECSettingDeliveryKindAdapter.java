/*
 * Feeds a RecyclerView list of delivery kind choices built from three row kinds: a null list entry
 * becomes a loading row, an entry of type Product becomes a selectable body row, and every other
 * entry becomes a group header. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder from the entry's wrapped object. Body
 * rows show two texts: the pickup source with its note, and a fee summary assembled from string
 * resources and from fields chosen by the shipping fee kind code. Tapping a body row tags the view
 * with its position and passes it to the inherited click listener.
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
import com.gallevia.object.ordec.SelectECSettingDeliveryKindAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECDeliveryStoreSettingRep;
import com.gallevia.object.rep.ordec.ORDECDeliveryFeeSettingMapRep;

import app.util.StringUtils;

import java.util.List;

public class SelectECSettingDeliveryKindAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * This is the caller's list itself, not a copy; the count, type and bind methods all read it
     * directly, and a null entry means a loading row.
     */
    private List<SelectECSettingDeliveryKindAdapterObject> items;

    /**
     * View type codes; they are constant values, which lets onCreateViewHolder use them as switch
     * case labels.
     */
    private final int groupViewType = 0;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public SelectECSettingDeliveryKindAdapter(Context context, List<SelectECSettingDeliveryKindAdapterObject> items) {
        super();

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is checked first so that getType is never called on it.
        if (items.get(position) == null) {
            return loadingViewType;
        }

        // Any type other than Product falls to the group header type.
        switch (items.get(position).getType()) {
            case Product:
                return bodyViewType;

            default:
                return groupViewType;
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

            // The position is read at click time rather than stored at bind time, so it stays
            // correct after rows shift; the listener gets it through the view's tag.
            // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder has no
            // current position. Nothing happens if no listener is set.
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

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // For a loading row the object is null, but neither branch below matches a
        // LoadingViewHolder, so it is never dereferenced.
        SelectECSettingDeliveryKindAdapterObject object = this.items.get(position);

        if (holder instanceof GroupViewHolder) {
            // Group rows need a GetORDECDeliveryListRep; with any other object the row is left as
            // it was.
            if (!(object.getObject() instanceof GetORDECDeliveryListRep)) {
                return;
            }

            GetORDECDeliveryListRep getDeliveryListRep = (GetORDECDeliveryListRep) object.getObject();

            ((GroupViewHolder) holder).setEcdeliverykindmanageAdapterItemGroupText.setText(StringUtils.nullToEmpty(getDeliveryListRep.getDeliveryKindName()));
        } else if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemImg.setVisibility((object.isSelect() ? View.VISIBLE : View.INVISIBLE));

            // The selection mark is set before this check, so it follows isSelect even when the
            // object is not a store setting. INVISIBLE keeps the image's space, so the text does
            // not shift when the selection changes.
            if (!(object.getObject() instanceof GetORDECDeliveryStoreSettingRep)) {
                return;
            }

            GetORDECDeliveryStoreSettingRep getDeliveryStoreSettingRep = (GetORDECDeliveryStoreSettingRep) object.getObject();

            // Body text is the pickup source name, with the note on a second line only when the
            // note is non-empty; for example, name "A" and note "B" give "A\nB", and a null or
            // empty note gives just "A".
            String bodyText = StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getPickupSourceName());

            if (!TextUtils.isEmpty(getDeliveryStoreSettingRep.getNote())) {
                bodyText = bodyText + "\n" + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getNote());
            }

            ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemBodyText.setText(bodyText);

            // The fee summary starts empty; the kind name, when present, goes first and ends with
            // a newline so the fee details begin on their own line.
            String bodyContentText = "";

            if (!TextUtils.isEmpty(getDeliveryStoreSettingRep.getShippingFeeKindName())) {
                bodyContentText = bodyContentText + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getShippingFeeKindName()) + "\n";
            }

            // Codes are compared as strings with the literal first, so a null kind matches no
            // branch and adds nothing. Codes 1 to 5 all begin with setdeliverykind1 followed by
            // the product shipping fee.
            if ("1".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getProductShippingFee());
            } else if ("2".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getProductShippingFee());

                // Code 2 appends setdeliverykind2 and the fee of each map entry directly after,
                // with no separator; for example, kind name "N", product fee "100" and entries
                // "60" and "80" give "N\n" + s1 + "100" + s2 + "60" + s2 + "80", where sN is the
                // resource text.
                for (ORDECDeliveryFeeSettingMapRep orderShippingFeeMapReps : getDeliveryStoreSettingRep.getORDECDeliveryFeeSettingMapReps()) {
                    bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind2) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getShippingFee());
                }
            } else if ("3".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getProductShippingFee());

                // Code 3 appends the difference fee of each entry inline, the same way code 2
                // does.
                for (ORDECDeliveryFeeSettingMapRep orderShippingFeeMapReps : getDeliveryStoreSettingRep.getORDECDeliveryFeeSettingMapReps()) {
                    bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind3) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getDifferenceShippingFee());
                }

                // The full amount line, on a new line, is added only when isOpenFullAmount is "1";
                // codes 3 and 4 check it, and the other codes ignore it.
                if ("1".equals(getDeliveryStoreSettingRep.getIsOpenFullAmount())) {
                    bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getFullAmountCash()) + this.context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getFullAmountShippingFee());
                }
            } else if ("4".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getProductShippingFee());

                // Code 4 puts each entry on its own line, showing the product quantity and the
                // shipping fee.
                for (ORDECDeliveryFeeSettingMapRep orderShippingFeeMapReps : getDeliveryStoreSettingRep.getORDECDeliveryFeeSettingMapReps()) {
                    bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getProductQty()) + this.context.getString(R.string.setdeliverykind6) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getShippingFee());
                }

                if ("1".equals(getDeliveryStoreSettingRep.getIsOpenFullAmount())) {
                    bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getFullAmountCash()) + this.context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getFullAmountShippingFee());
                }
            } else if ("5".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getProductShippingFee());

                // Code 5 lists each entry on its own line with total cash and total shipping fee,
                // and has no full amount line.
                for (ORDECDeliveryFeeSettingMapRep orderShippingFeeMapReps : getDeliveryStoreSettingRep.getORDECDeliveryFeeSettingMapReps()) {
                    bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind8) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getTotalCash()) + this.context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getTotalShippingFee());
                }
            } else if ("6".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {

            } else if ("7".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                // Codes 7 and 8 skip the product fee and append each entry inline, with no newline
                // between entries; code 8 shows only the total cash followed by setdeliverykind10.
                for (ORDECDeliveryFeeSettingMapRep orderShippingFeeMapReps : getDeliveryStoreSettingRep.getORDECDeliveryFeeSettingMapReps()) {
                    bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getTotalCash()) + this.context.getString(R.string.setdeliverykind9) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getTotalShippingFee());
                }
            } else if ("8".equals(getDeliveryStoreSettingRep.getShippingFeeKind())) {
                for (ORDECDeliveryFeeSettingMapRep orderShippingFeeMapReps : getDeliveryStoreSettingRep.getORDECDeliveryFeeSettingMapReps()) {
                    bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(orderShippingFeeMapReps.getTotalCash()) + this.context.getString(R.string.setdeliverykind10);
                }
            }

            // The delivery day block starts on a new line and adds three lines: a required or
            // optional label chosen by isDeliveryDayRequire, then the prepare day, then the
            // prepare day range.
            if("1".equals(getDeliveryStoreSettingRep.getIsOpenDeliveryDay())) {
                bodyContentText = bodyContentText + "\n";

                if("1".equals(getDeliveryStoreSettingRep.getIsDeliveryDayRequire())) {
                    bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind11);
                } else {
                    bodyContentText = bodyContentText + this.context.getString(R.string.setdeliverykind12);
                }

                bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind13) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getPrepareDay());
                bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind14) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getPrepareDayRange());
            }

            // The date range shows only when a start date is present; the end date is appended
            // after " ~ " only in that case, so an end date alone is never shown.
            if(!TextUtils.isEmpty(getDeliveryStoreSettingRep.getDeliveryStartDate())) {
                bodyContentText = bodyContentText + "\n" + this.context.getString(R.string.setdeliverykind15) + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getDeliveryStartDate());

                if(!TextUtils.isEmpty(getDeliveryStoreSettingRep.getDeliveryEndDate())) {
                    bodyContentText = bodyContentText + " ~ " + StringUtils.nullToEmpty(getDeliveryStoreSettingRep.getDeliveryEndDate());
                }
            }

            ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemBodyContentText.setText(StringUtils.nullToEmpty(bodyContentText));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecproductdeliverykindadapter_product_item, parent, false));

            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));

            case groupViewType:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecdeliverykindmanage_adapter_item, parent, false));

            default:
                // Any code other than the three known types falls back to a body row.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecproductdeliverykindadapter_product_item, parent, false));
        }
    }
}
