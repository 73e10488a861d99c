/*
 * Feeds a RecyclerView with coupon redemption ranking rows and treats each null entry in the list
 * as a loading placeholder. getItemViewType picks the loading or body type by null-ness,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only body rows.
 * Ranks 1 to 3 get the circular badge with a per-rank drawable; any other rank gets the rounded
 * badge on a plain background. Coupon name and count fill every body row.
 */
package com.gallevia.adapter;

import android.content.Context;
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
import com.gallevia.object.TRACouponRedeemRankingRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

/**
 * RecyclerView : 優惠券兌換排行報表Adapter
 */
public class CouponRedeemRankingReportAdapter extends ListenerBaseAdapter {

    // body 類型
    private final int bodyType = 1;
    // loading 類型
    private final int loadingType = 2;
    /**
     * Used only to resolve color resources while binding body rows.
     */
    private Context context;
    // 資料列表
    private List<TRACouponRedeemRankingRep> rankings;


    /**
     * 建構式
     */
    public CouponRedeemRankingReportAdapter(Context context, List<TRACouponRedeemRankingRep> rankings) {
        this.context = context;
        // The list is kept by reference, not copied, so the adapter reads the caller's later
        // edits; it must not be null because getItemCount calls size() on it.
        this.rankings = rankings;
    }

    @Override
    public int getItemCount() {
        return this.rankings.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks the loading placeholder, e.g. a list [rep, rep, null] yields body,
        // body, loading.
        TRACouponRedeemRankingRep coupon = rankings.get(position);

        if (coupon == null) {
            return loadingType;
        } else {
            return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // For a loading row this is null, but it is only dereferenced inside the body branch,
        // which the view type keeps away from null entries.
        final TRACouponRedeemRankingRep coupon = rankings.get(position);

        // body
        if (h instanceof BodyViewHolder) {
            BodyViewHolder now_holder = (BodyViewHolder) h;

            // Both badges are hidden first because a recycled holder keeps the visibility from its
            // previous row; without this a row could show both badges.
            now_holder.couponRedeemRankingReportAdapterItemLayoutC.setVisibility(View.GONE);
            now_holder.couponRedeemRankingReportAdapterItemLayoutR.setVisibility(View.GONE);

            // 第一名金色背景大頭貼
            if ("1".equals(StringUtils.nullToEmpty(coupon.getRanking()))) {
                now_holder.couponRedeemRankingReportAdapterItemLayoutC.setVisibility(View.VISIBLE);
                now_holder.couponRedeemRankingReportAdapterItemImageC.setImageResource(R.drawable.ic_default_no_icon_cfc9e25);
                // The rank text is drawn over the circular image in the same layout.
                now_holder.couponStampFragmentAdapterItemTextC.setText(StringUtils.nullToEmpty(coupon.getRanking()));
                now_holder.couponStampFragmentAdapterItemTextC.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            // 第二名銀色背景大頭貼
            } else if ("2".equals(StringUtils.nullToEmpty(coupon.getRanking()))) {
                now_holder.couponRedeemRankingReportAdapterItemLayoutC.setVisibility(View.VISIBLE);
                now_holder.couponRedeemRankingReportAdapterItemImageC.setImageResource(R.drawable.ic_default_no_icon_ca5bccf);
                now_holder.couponStampFragmentAdapterItemTextC.setText(StringUtils.nullToEmpty(coupon.getRanking()));
                now_holder.couponStampFragmentAdapterItemTextC.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            // 第三名銅色背景大頭貼
            } else if ("3".equals(StringUtils.nullToEmpty(coupon.getRanking()))) {
                now_holder.couponRedeemRankingReportAdapterItemLayoutC.setVisibility(View.VISIBLE);
                now_holder.couponRedeemRankingReportAdapterItemImageC.setImageResource(R.drawable.ic_default_no_icon_cd6ab67);
                now_holder.couponStampFragmentAdapterItemTextC.setText(StringUtils.nullToEmpty(coupon.getRanking()));
                now_holder.couponStampFragmentAdapterItemTextC.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            } else {
                // Any ranking string other than exactly "1", "2" or "3" lands here, e.g. "4", "10"
                // or "01", and shows the rank over the rounded badge.
                now_holder.couponRedeemRankingReportAdapterItemLayoutR.setVisibility(View.VISIBLE);
                // Unlike the top-three branches, this one sets a background color on the image
                // instead of an image resource.
                now_holder.couponRedeemRankingReportAdapterItemImageR.setBackgroundColor(ColorUtils.getColor(context, R.color.ccccccc));
                now_holder.couponStampFragmentAdapterItemTextR.setText(StringUtils.nullToEmpty(coupon.getRanking()));
                now_holder.couponStampFragmentAdapterItemTextR.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            }

            // Name and count are set for every body row whatever its rank.
            now_holder.couponStampFragmentAdapterItemName.setText(StringUtils.nullToEmpty(coupon.getCustomizeCouponName()));
            now_holder.couponStampFragmentAdapterItemCount.setText(StringUtils.nullToEmpty(coupon.getCouponCount()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // bodyType and loadingType can serve as case labels only because they are final fields
        // with constant initializers; any unknown type falls through to a body row.
        switch (i) {
            case loadingType:
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params while leaving the attaching to RecyclerView.
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            case bodyType:
            default:
                return new CouponRedeemRankingReportAdapter.BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_redeem_ranking_report_adapter_item, viewGroup, false));
        }
    }

    /**
     * ViewHolder
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The C views make up the circular badge for ranks 1 to 3; the R views below make up the
         * rounded badge for all other ranks.
         */
        @BindView(R.id.coupon_redeem_ranking_report_adapter_item_image_c) CircularImageView couponRedeemRankingReportAdapterItemImageC;
        @BindView(R.id.coupon_stamp_fragment_adapter_item_text_c) TextView couponStampFragmentAdapterItemTextC;
        @BindView(R.id.coupon_redeem_ranking_report_adapter_item_layout_c) RelativeLayout couponRedeemRankingReportAdapterItemLayoutC;

        @BindView(R.id.coupon_redeem_ranking_report_adapter_item_image_r) RoundedImageView couponRedeemRankingReportAdapterItemImageR;
        @BindView(R.id.coupon_stamp_fragment_adapter_item_text_r) TextView couponStampFragmentAdapterItemTextR;
        @BindView(R.id.coupon_redeem_ranking_report_adapter_item_layout_r) RelativeLayout couponRedeemRankingReportAdapterItemLayoutR;

        @BindView(R.id.coupon_stamp_fragment_adapter_item_name) TextView couponStampFragmentAdapterItemName;
        @BindView(R.id.coupon_stamp_fragment_adapter_item_count) TextView couponStampFragmentAdapterItemCount;
        BodyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Loading ViewHolder
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar) ProgressBar progressBar;
        /**
         * Neither holder in this adapter registers a click listener, so taps on its rows are not
         * reported.
         */
        LoadingViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
