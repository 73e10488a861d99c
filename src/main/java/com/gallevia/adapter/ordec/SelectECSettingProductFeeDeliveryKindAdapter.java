/*
 * Shows a RecyclerView list of delivery-kind settings to pick from, built from a list of wrapper
 * objects that the caller owns. Each position maps to one of three row kinds: a null entry becomes
 * a loading row, an entry typed Product becomes a selectable body row, and any other entry becomes
 * a group heading. onCreateViewHolder inflates the layout for the kind that getItemViewType
 * returns, and onBindViewHolder fills it from the wrapped object, building the body's multi-line
 * fee and delivery-day text. Tapping a body row passes its adapter position, stored in the view's
 * tag, to the listener held by the base adapter.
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
import com.gallevia.object.ordec.SelectECSettingProductFeeDeliveryKindAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECProductFeeDeliveryListRep;
import com.gallevia.object.rep.ordec.GetORDECProductFeeDeliveryStoreSettingRep;
import com.gallevia.object.rep.ordec.ORDECDeliveryFeeSettingMapRep;

import app.util.StringUtils;

import java.util.List;

public class SelectECSettingProductFeeDeliveryKindAdapter extends ListenerBaseAdapter {

    /**
     * Used only to read string resources while building fee text; layouts are inflated from the
     * parent's context instead.
     */
    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list appear on the next count or
     * bind.
     */
    private List<SelectECSettingProductFeeDeliveryKindAdapterObject> items;

    /**
     * View-type codes; being final with constant initializers, they can serve as case labels in
     * onCreateViewHolder.
     */
    private final int viewTypeGroup = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;


    public SelectECSettingProductFeeDeliveryKindAdapter(Context context, List<SelectECSettingProductFeeDeliveryKindAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading placeholders are entries too, so they count toward the size.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder; checking it first keeps getType from being
        // called on null.
        if (items.get(position) == null) {
            return viewTypeLoading;
        }

        // Only Product maps to a body row; every other type value becomes a group heading.
        switch (items.get(position).getType()) {
            case Product:
                return viewTypeBody;
            default:
                return viewTypeGroup;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // For a loading row item is null, but neither branch below matches a LoadingViewHolder, so
        // it is never dereferenced.
        final SelectECSettingProductFeeDeliveryKindAdapterObject item = items.get(position);

        if (holder instanceof GroupViewHolder) {
            final GetORDECProductFeeDeliveryListRep rep;

            // If the heading's payload is not a GetORDECProductFeeDeliveryListRep, the method
            // returns without setting any text.
            if (!(item.getObject() instanceof GetORDECProductFeeDeliveryListRep)) {
                return;
            }
            rep = (GetORDECProductFeeDeliveryListRep) item.getObject();

            ((GroupViewHolder) holder).setEcdeliverykindmanageAdapterItemGroupText.setText(StringUtils.nullToEmpty(rep.getDeliveryKindName()));

        } else if (holder instanceof BodyViewHolder) {
            GetORDECProductFeeDeliveryStoreSettingRep rep;

            // The check mark is set before the payload check so selection state shows even when
            // the payload type differs; INVISIBLE keeps the image's space so the text does not
            // shift.
            if (item.isSelect()) {
                ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemImg.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemImg.setVisibility(View.INVISIBLE);
            }

            if (!(item.getObject() instanceof GetORDECProductFeeDeliveryStoreSettingRep)) {
                return;
            }

            rep = (GetORDECProductFeeDeliveryStoreSettingRep) item.getObject();

            // Pickup name, with the note on a second line only when the note is non-empty; for
            // example name "A" and note "B" give "A\nB", and a null name with no note gives "".
            String midText = StringUtils.nullToEmpty(rep.getPickupSourceName());
            if (!TextUtils.isEmpty(rep.getNote())) {
                midText = midText + "\n" + StringUtils.nullToEmpty(rep.getNote());
            }
            ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemBodyText.setText(midText);


            // Starts with the fee-kind name on its own line, if there is one, then appends the
            // details chosen by the fee-kind code string.
            String bottomText = "";
            if (!TextUtils.isEmpty(rep.getShippingFeeKindName())) {
                bottomText = bottomText + StringUtils.nullToEmpty(rep.getShippingFeeKindName()) + "\n";
            }

            // Codes are compared with the literal first, so a null code matches no branch and adds
            // no fee details.
            if ("1".equals(rep.getShippingFeeKind())) {
                bottomText = bottomText + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());
            } else if ("2".equals(rep.getShippingFeeKind())) {
                // Kinds 2 to 5 start like kind 1, then append one fragment per fee-map entry; for
                // example kind 2 with entries of fee 10 and 20 gives kindName + "\n" + s1 +
                // productFee + s2 + "10" + s2 + "20", where s1 and s2 are the setdeliverykind1 and
                // setdeliverykind2 strings.
                bottomText = bottomText + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());
                for (ORDECDeliveryFeeSettingMapRep tempRep : rep.getORDECDeliveryFeeSettingMapReps()) {
                    bottomText = bottomText + context.getString(R.string.setdeliverykind2) + StringUtils.nullToEmpty(tempRep.getShippingFee());
                }
            } else if ("3".equals(rep.getShippingFeeKind())) {
                bottomText = bottomText + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());
                for (ORDECDeliveryFeeSettingMapRep tempRep : rep.getORDECDeliveryFeeSettingMapReps()) {
                    // Kind 3 reads each entry's difference fee rather than its shipping fee.
                    bottomText = bottomText + context.getString(R.string.setdeliverykind3) + StringUtils.nullToEmpty(tempRep.getDifferenceShippingFee());
                }
                // The full-amount line is added only for kinds 3 and 4, and only when its flag is
                // "1".
                if ("1".equals(rep.getIsOpenFullAmount())) {
                    bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(rep.getFullAmountCash()) + context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(rep.getFullAmountShippingFee());
                }
            } else if ("4".equals(rep.getShippingFeeKind())) {
                bottomText = bottomText + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());
                for (ORDECDeliveryFeeSettingMapRep tempRep : rep.getORDECDeliveryFeeSettingMapReps()) {
                    // Kinds 4 and 5 put each entry on its own line, whereas the fragments of kinds
                    // 2 and 3 run together on one line.
                    bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(tempRep.getProductQty()) + context.getString(R.string.setdeliverykind6) + StringUtils.nullToEmpty(tempRep.getShippingFee());
                }
                if ("1".equals(rep.getIsOpenFullAmount())) {
                    bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind4) + StringUtils.nullToEmpty(rep.getFullAmountCash()) + context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(rep.getFullAmountShippingFee());
                }
            } else if ("5".equals(rep.getShippingFeeKind())) {
                bottomText = bottomText + context.getString(R.string.setdeliverykind1) + StringUtils.nullToEmpty(rep.getProductShippingFee());
                for (ORDECDeliveryFeeSettingMapRep tempRep : rep.getORDECDeliveryFeeSettingMapReps()) {
                    bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind8) + StringUtils.nullToEmpty(tempRep.getTotalCash()) + context.getString(R.string.setdeliverykind5) + StringUtils.nullToEmpty(tempRep.getTotalShippingFee());
                }
            } else if ("6".equals(rep.getShippingFeeKind())) {
                // kind 6 adds no fee details
            } else if ("7".equals(rep.getShippingFeeKind())) {
                // Kinds 7 and 8 leave out the product fee and list only per-entry totals; kind 8
                // follows each total cash with a fixed string and shows no fee.
                for (ORDECDeliveryFeeSettingMapRep tempRep : rep.getORDECDeliveryFeeSettingMapReps()) {
                    bottomText = bottomText + context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(tempRep.getTotalCash()) + context.getString(R.string.setdeliverykind9) + StringUtils.nullToEmpty(tempRep.getTotalShippingFee());
                }
            } else if ("8".equals(rep.getShippingFeeKind())) {
                for (ORDECDeliveryFeeSettingMapRep tempRep : rep.getORDECDeliveryFeeSettingMapReps()) {
                    bottomText = bottomText + context.getString(R.string.setdeliverykind7) + StringUtils.nullToEmpty(tempRep.getTotalCash()) + context.getString(R.string.setdeliverykind10);
                }
            }

            // Applies to every kind: delivery-day lines appear only when this option is "1",
            // choosing one of two wordings by the require flag, then the prepare day and its
            // range.
            if ("1".equals(rep.getIsOpenDeliveryDay())) {
                if ("1".equals(rep.getIsDeliveryDayRequire())) {
                    bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind11);
                } else {
                    bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind12);
                }
                bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind13) + StringUtils.nullToEmpty(rep.getPrepareDay());
                bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind14) + StringUtils.nullToEmpty(rep.getPrepareDayRange());
            }

            // An end date is shown only together with a start date, joined as "start ~ end"; an
            // end date without a start is dropped.
            if (!TextUtils.isEmpty(rep.getDeliveryStartDate())) {
                bottomText = bottomText + "\n" + context.getString(R.string.setdeliverykind15) + StringUtils.nullToEmpty(rep.getDeliveryStartDate());
                if (!TextUtils.isEmpty(rep.getDeliveryEndDate())) {
                    bottomText = bottomText + " ~ " + StringUtils.nullToEmpty(rep.getDeliveryEndDate());
                }
            }


            ((BodyViewHolder) holder).selectEcproductdeliverykindadapterProductItemBodyContentText.setText(StringUtils.nullToEmpty(bottomText));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each case inflates with attachToRoot false, since RecyclerView attaches rows itself; an
        // unrecognized view type falls back to the body layout.
        switch (viewType) {
            case viewTypeGroup:
                View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_ecdeliverykindmanage_adapter_item, parent, false);
                holder = new GroupViewHolder(groupView);
                break;
            case viewTypeBody:
                View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecproductdeliverykindadapter_product_item, parent, false);
                holder = new BodyViewHolder(bodyView);
                break;
            case viewTypeLoading:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                holder = new LoadingViewHolder(loadingView);
                break;
            default:
                View defaultBodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_ecproductdeliverykindadapter_product_item, parent, false);
                holder = new BodyViewHolder(defaultBodyView);
                break;
        }
        return holder;
    }

    /**
     * Heading row showing the delivery-kind name; it sets no click listener, so tapping a heading
     * reports nothing.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.set_ecdeliverykindmanage_adapter_item_group_text)
        TextView setEcdeliverykindmanageAdapterItemGroupText;

        GroupViewHolder(View view) {
            super(view);
            // Fills the @BindView field through the matching _ViewBinding class, which fails if
            // the id is absent from the inflated layout.
            ButterKnife.bind(this, view);

        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_ecproductdeliverykindadapter_product_item_img)
        ImageView selectEcproductdeliverykindadapterProductItemImg;
        @BindView(R.id.select_ecproductdeliverykindadapter_product_item_body_text)
        TextView selectEcproductdeliverykindadapterProductItemBodyText;
        @BindView(R.id.select_ecproductdeliverykindadapter_product_item_body_content_text)
        TextView selectEcproductdeliverykindadapterProductItemBodyContentText;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The position is read at click time rather than at creation because a recycled holder
            // moves between positions; it reaches the listener through the view's tag.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until a listener has been set on the adapter.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Row for a null placeholder entry; onBindViewHolder sets nothing on it, so it shows its
     * layout unchanged.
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
