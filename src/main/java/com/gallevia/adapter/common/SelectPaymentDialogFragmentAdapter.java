/*
 * Shows a list of payment options in a RecyclerView, one body row per CommonObject in the list
 * passed in. getItemViewType returns only viewTypeBody, so onCreateViewHolder always inflates the
 * body layout. Binding picks the row's icon and label from whichever of two payment rep types the
 * item is. A row click tags the row view with its adapter position and hands it to the inherited
 * itemClickListener.
 */
package com.gallevia.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.ord.ORDKindPaymentMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationECPaymentMapRep;

import app.util.StringUtils;

import java.util.List;

public class SelectPaymentDialogFragmentAdapter extends ListenerBaseAdapter {

    private final int viewTypeHeader = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    /**
     * Keeps the caller's list reference and reads it on every count and bind, so a null list makes
     * getItemCount throw.
     */
    private List<CommonObject> paymentItems;

    public SelectPaymentDialogFragmentAdapter(Context context, List<CommonObject> paymentItems) {
        this.context = context;
        this.paymentItems = paymentItems;
    }

    @Override
    public int getItemCount() {
        return paymentItems.size();
    }

    /**
     * Every position reports the same type, so any viewType switch below receives 1.
     */
    @Override public int getItemViewType(int position) {
        return viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before any type check. An item that is neither rep type leaves the
        // recycled row showing whatever it last displayed.
        CommonObject commonObject = paymentItems.get(position);

        if (holder instanceof BodyViewHolder) {
            if (commonObject instanceof ORDKindPaymentMapRep) {
                ORDKindPaymentMapRep paymentSelectedRep = (ORDKindPaymentMapRep) commonObject;
                ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setVisibility(View.GONE);
                // Calling equals on the literal returns false for a null ID instead of throwing.
                if ("5".equals(paymentSelectedRep.getPaymentKindID())) {
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setImageResource(R.drawable.ic_visa_master);
                } else if ("6".equals(paymentSelectedRep.getPaymentKindID())) {
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setImageResource(R.drawable.ic_linepay);
                }
                ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyText.setText(StringUtils.nullToEmpty(paymentSelectedRep.getPaymentKindName()));
            } else if (commonObject instanceof FinalCalculationECPaymentMapRep) {
                // This rep type is matched by getORDECPaymentKindID, while the label still comes
                // from getPaymentKindName.
                FinalCalculationECPaymentMapRep paymentSelectedRep = (FinalCalculationECPaymentMapRep) commonObject;
                ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setVisibility(View.GONE);
                if ("5".equals(paymentSelectedRep.getORDECPaymentKindID())) {
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setImageResource(R.drawable.ic_visa_master);
                } else if ("6".equals(paymentSelectedRep.getORDECPaymentKindID())) {
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyImg.setImageResource(R.drawable.ic_linepay);
                }
                ((BodyViewHolder) holder).selectpaymentDialogfragmentAdapterItemBodyText.setText(StringUtils.nullToEmpty(paymentSelectedRep.getPaymentKindName()));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewTypeBody is a final int with a constant initializer, so it can serve as a case
        // label. Both branches inflate the same layout.
        switch (viewType) {
            case viewTypeBody:
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params still apply.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectpayment_dialogfragment_adapter_item_body, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectpayment_dialogfragment_adapter_item_body, parent, false));
        }
    }

    /**
     * Being an inner class gives each holder access to the enclosing adapter's listener fields.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectpayment_dialogfragment_adapter_item_body_img)
        ImageView selectpaymentDialogfragmentAdapterItemBodyImg;
        @BindView(R.id.selectpayment_dialogfragment_adapter_item_body_text)
        TextView selectpaymentDialogfragmentAdapterItemBodyText;

        BodyViewHolder(View view) {
            super(view);
            // Fills the two @BindView fields through the matching _ViewBinding class, and must run
            // before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapter().itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item
                        // was removed and the layout has not caught up, so a listener reading the
                        // tag can receive -1.
                        view.setTag(getAdapterPosition());
                        // This names the same outer field that getAdapter().itemClickListener
                        // checked on the line above.
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }

        final SelectPaymentDialogFragmentAdapter getAdapter() {
            return SelectPaymentDialogFragmentAdapter.this;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        protected LoadingViewHolder() {
            super(null);
        }
    }
}
