/*
 * Shows a list of per-store e-coupon summary records in a RecyclerView: one card per non-null
 * record, plus a loading row with a progress bar for each null entry. getItemViewType chooses the
 * row kind from the entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * copies a title plus seven label-and-value pairs into the card. Every pair is drawn on a
 * ComMySelectBtn whose arrow is hidden and whose value text is recolored. Unlike the redeem-record
 * adapter, rows here get no click handling.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.ecoupon.TRAECouponSumByStoreRep;
import com.gallevia.widget.ComMySelectBtn;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class TRAECouponSumByStoreAdapter extends ListenerBaseAdapter {
    private List<TRAECouponSumByStoreRep> items;
    private Context context;
    /**
     * These view type constants also serve as switch labels in onCreateViewHolder, so each must
     * stay a distinct compile-time constant.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public TRAECouponSumByStoreAdapter(Context context, List<TRAECouponSumByStoreRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count includes null placeholder entries: three records followed by one null show as
        // four rows.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null means a loading row, so a list [r1, null] gives types 1 and 2.
        return (this.items.get(position) == null) ? this.loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null for loading rows, but it is only used inside the card branch, so
        // placeholder rows never dereference it.
        TRAECouponSumByStoreRep item = this.items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            //綁定標題
            bodyViewHolder.traStoreStatisticsReportAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));

            //綁定購買數量
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyquantity.getTitleTextview().setText(StringUtils.nullToEmpty(item.getBuyQuantityLebel()));
            // Label and value come from separate getters on the record. Each is passed through
            // StringUtils.nullToEmpty before it reaches the view.
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyquantity.getValueTextview().setText(StringUtils.nullToEmpty(item.getBuyQuantity()));
            // The value color is applied on every bind, so a recycled card always shows the
            // R.color.cbbbbbb color whatever its earlier use was.
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyquantity.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the value text
            // stays where it would sit if the arrow were shown.
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyquantity.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定銷售金額
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyprice.getTitleTextview().setText(StringUtils.nullToEmpty(item.getBuyPriceLebel()));
            // The sales amount cell repeats the same four steps as the purchase quantity cell:
            // label text, value text, value color, hidden arrow.
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyprice.getValueTextview().setText(StringUtils.nullToEmpty(item.getBuyPrice()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyprice.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuyprice.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定兌換數量
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemquantity.getTitleTextview().setText(StringUtils.nullToEmpty(item.getRedeemQuantityLebel()));
            // Every cell needs all four steps. A cell that skips one can keep another record's
            // text, color or arrow state when its holder is recycled.
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemquantity.getValueTextview().setText(StringUtils.nullToEmpty(item.getRedeemQuantity()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemquantity.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemquantity.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定兌換金額
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemprice.getTitleTextview().setText(StringUtils.nullToEmpty(item.getRedeemPriceLebel()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemprice.getValueTextview().setText(StringUtils.nullToEmpty(item.getRedeemPrice()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemprice.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRedeemprice.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定購買套數
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuysetquantity.getTitleTextview().setText(StringUtils.nullToEmpty(item.getBuySetLebel()));
            // Binding order differs from the field declaration order in BodyViewHolder. The order
            // is free because each block writes only to its own widget.
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuysetquantity.getValueTextview().setText(StringUtils.nullToEmpty(item.getBuySetQuantity()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuysetquantity.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemBuysetquantity.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定退貨金額
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundprice.getTitleTextview().setText(StringUtils.nullToEmpty(item.getRefundPriceLebel()));
            // The refund price, quantity and set quantity cells follow the same pattern, each with
            // its own label getter.
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundprice.getValueTextview().setText(StringUtils.nullToEmpty(item.getRefundPrice()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundprice.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundprice.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定退貨數量
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundquantity.getTitleTextview().setText(StringUtils.nullToEmpty(item.getRefundQuantityLebel()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundquantity.getValueTextview().setText(StringUtils.nullToEmpty(item.getRefundQuantity()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundquantity.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundquantity.getImageArrow().setVisibility(View.INVISIBLE);

            //綁定退貨套數
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundsetquantity.getTitleTextview().setText(StringUtils.nullToEmpty(item.getRefundSetLebel()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundsetquantity.getValueTextview().setText(StringUtils.nullToEmpty(item.getRefundSetQuantity()));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundsetquantity.getValueTextview().setTextColor(ColorUtils.getColor(this.context, R.color.cbbbbbb));
            bodyViewHolder.traEcouponSumByStoreAdapterItemRefundsetquantity.getImageArrow().setVisibility(View.INVISIBLE);

        }
    }


    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch needs both labels to be constants, and giving the two constants the same
        // value would fail to compile.
        switch (viewType) {
            case bodyViewType:
                // Inflating with attachToRoot false applies the parent's layout params while
                // leaving attachment of the row to the RecyclerView.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tra_ecoupon_sum_by_store_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
        // Any other view type falls back to a card layout.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tra_ecoupon_sum_by_store_adapter_item, parent, false));
    }


    /**
     * Holds the title TextView and the eight ComMySelectBtn cells, which ButterKnife.bind fills
     * through the matching ViewBinding class. No click listener is attached to the row view.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tra_store_statistics_report_adapter_item_title)
        TextView traStoreStatisticsReportAdapterItemTitle;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_buyquantity)
        ComMySelectBtn traEcouponSumByStoreAdapterItemBuyquantity;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_buysetquantity)
        ComMySelectBtn traEcouponSumByStoreAdapterItemBuysetquantity;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_refundprice)
        ComMySelectBtn traEcouponSumByStoreAdapterItemRefundprice;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_refundquantity)
        ComMySelectBtn traEcouponSumByStoreAdapterItemRefundquantity;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_refundsetquantity)
        ComMySelectBtn traEcouponSumByStoreAdapterItemRefundsetquantity;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_buyprice)
        ComMySelectBtn traEcouponSumByStoreAdapterItemBuyprice;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_redeemquantity)
        ComMySelectBtn traEcouponSumByStoreAdapterItemRedeemquantity;
        @BindView(R.id.tra_ecoupon_sum_by_store_adapter_item_redeemprice)
        ComMySelectBtn traEcouponSumByStoreAdapterItemRedeemprice;

        BodyViewHolder(final View view) {
            super(view);
            // Binding happens in the constructor, before onBindViewHolder touches any field, and a
            // missing view id throws at this point.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * This loading row holds only the progress bar, and onBindViewHolder writes nothing to it.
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
