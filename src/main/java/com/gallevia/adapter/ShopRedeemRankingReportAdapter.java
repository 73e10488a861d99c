/*
 * Feeds a RecyclerView with rows of a shop's redeem ranking report, one per
 * TRAShopRedeemRankingRep in the list given to the constructor. A null entry marks a loading row:
 * getItemViewType maps it to loadingViewType, onCreateViewHolder inflates the progress-bar layout
 * for it, and onBindViewHolder leaves it untouched. Every other entry gets a body row whose badge,
 * name, count and rule are refilled on each bind. The adapter reads the caller's list object
 * itself, so changes to that list are what it shows.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.TRAShopRedeemRankingRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class ShopRedeemRankingReportAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * The same list instance that was passed in, holding report entries and null placeholders. Its
     * size is the row count.
     */
    private List<TRAShopRedeemRankingRep> items;

    /**
     * Both view-type codes are compile-time constants, which lets onCreateViewHolder use them as
     * switch case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public ShopRedeemRankingReportAdapter(Context context, List<TRAShopRedeemRankingRep> items) {
        super();

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null placeholder counts as a row, so ten reports plus one loading marker give 11.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // A null entry stands for the loading row
        if (this.items.get(position) == null) {
            viewType = loadingViewType;
        } else {
            viewType = bodyViewType;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shop_redeem_ranking_report_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            // Unknown view types fall back to the body layout instead of returning null.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shop_redeem_ranking_report_adapter_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This is null for a loading row. It is only dereferenced inside the BodyViewHolder
        // branch, so the instanceof test below keeps loading rows from failing.
        final TRAShopRedeemRankingRep object = this.items.get(position);

        if (holder instanceof BodyViewHolder) {
            final BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            // Holders are recycled between positions, so both badge variants are hidden first.
            // Without this, a holder that last showed rank 2 could keep its circular badge visible
            // beside the rounded one when it is rebound to rank 7.
            bodyHolder.shopRedeemRankingReportAdapterItemLayoutC.setVisibility(View.GONE);
            bodyHolder.shopRedeemRankingReportAdapterItemLayoutR.setVisibility(View.GONE);

            // The rank is compared as text. Exactly "1", "2" or "3" selects the circular badge
            // with its own drawable. Anything else, such as "4", "10", " 1" or an empty value,
            // drops to the rounded badge branch.
            if ("1".equals(StringUtils.nullToEmpty(object.getRanking()))) {
                bodyHolder.shopRedeemRankingReportAdapterItemLayoutC.setVisibility(View.VISIBLE);
                bodyHolder.shopRedeemRankingReportAdapterItemImageC.setImageResource(R.drawable.ic_default_no_icon_cfc9e25);
                bodyHolder.shopRedeemRankingReportAdapterItemTextC.setText(StringUtils.nullToEmpty(object.getRanking()));
                bodyHolder.shopRedeemRankingReportAdapterItemTextC.setTextColor(ColorUtils.getColor(this.context, R.color.cFFFFFF));
            } else if ("2".equals(StringUtils.nullToEmpty(object.getRanking()))) {
                bodyHolder.shopRedeemRankingReportAdapterItemLayoutC.setVisibility(View.VISIBLE);
                bodyHolder.shopRedeemRankingReportAdapterItemImageC.setImageResource(R.drawable.ic_default_no_icon_ca5bccf);
                bodyHolder.shopRedeemRankingReportAdapterItemTextC.setText(StringUtils.nullToEmpty(object.getRanking()));
                bodyHolder.shopRedeemRankingReportAdapterItemTextC.setTextColor(ColorUtils.getColor(this.context, R.color.cFFFFFF));
            } else if ("3".equals(StringUtils.nullToEmpty(object.getRanking()))) {
                bodyHolder.shopRedeemRankingReportAdapterItemLayoutC.setVisibility(View.VISIBLE);
                bodyHolder.shopRedeemRankingReportAdapterItemImageC.setImageResource(R.drawable.ic_default_no_icon_cd6ab67);
                bodyHolder.shopRedeemRankingReportAdapterItemTextC.setText(StringUtils.nullToEmpty(object.getRanking()));
                bodyHolder.shopRedeemRankingReportAdapterItemTextC.setTextColor(ColorUtils.getColor(this.context, R.color.cFFFFFF));
            } else {
                // Ranks outside the first three use a flat background color on the rounded image
                // instead of a drawable, with the rank shown as its text.
                bodyHolder.shopRedeemRankingReportAdapterItemLayoutR.setVisibility(View.VISIBLE);
                bodyHolder.shopRedeemRankingReportAdapterItemImageR.setBackgroundColor(ColorUtils.getColor(this.context, R.color.ccccccc));
                bodyHolder.shopRedeemRankingReportAdapterItemTextR.setText(StringUtils.nullToEmpty(object.getRanking()));
                bodyHolder.shopRedeemRankingReportAdapterItemTextR.setTextColor(ColorUtils.getColor(this.context, R.color.cFFFFFF));
            }

            // TextUtils.isEmpty is true for null or empty text, so a row without a product name
            // shows the coupon name and coupon count instead. For example, an entry with no
            // product name, coupon name "Gift" and coupon count "5" shows Gift and 5. The name and
            // the count always come from the same kind of source.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(object.getProductName()))) {
                bodyHolder.shopRedeemRankingReportAdapterItemName.setText(StringUtils.nullToEmpty(object.getCustomizeCouponName()));

                bodyHolder.shopRedeemRankingReportAdapterItemCount.setText(StringUtils.nullToEmpty(object.getCouponCount()));
            } else {
                bodyHolder.shopRedeemRankingReportAdapterItemName.setText(StringUtils.nullToEmpty(object.getProductName()));

                bodyHolder.shopRedeemRankingReportAdapterItemCount.setText(StringUtils.nullToEmpty(object.getProductCount()));
            }

            // The rule text is set on every bind, whichever name source was used.
            bodyHolder.shopRedeemRankingReportAdapterItemRule.setText(StringUtils.nullToEmpty(object.getRedeemRule()));
        }
    }

    /**
     * Views of one body row. The C views make up the circular badge for ranks 1 to 3, and the R
     * views make up the rounded badge for other ranks. After a bind, only one of the two layouts
     * is visible.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_image_c)
        CircularImageView shopRedeemRankingReportAdapterItemImageC;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_text_c)
        TextView shopRedeemRankingReportAdapterItemTextC;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_layout_c)
        RelativeLayout shopRedeemRankingReportAdapterItemLayoutC;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_image_r)
        RoundedImageView shopRedeemRankingReportAdapterItemImageR;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_text_r)
        TextView shopRedeemRankingReportAdapterItemTextR;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_layout_r)
        RelativeLayout shopRedeemRankingReportAdapterItemLayoutR;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_name)
        TextView shopRedeemRankingReportAdapterItemName;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_rule)
        TextView shopRedeemRankingReportAdapterItemRule;
        @BindView(R.id.shop_redeem_ranking_report_adapter_item_count)
        TextView shopRedeemRankingReportAdapterItemCount;

        BodyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view; a missing or mistyped id throws here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the null placeholder row. Its progress bar is bound but never changed by this
     * adapter.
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
