/*
 * Shows the details of one coupon, point, stamp, product, reward-record or shop-redeem item that
 * the caller passes in as a Parcelable, on a page that opens and closes without window animation.
 * onCreate fills eighteen fields, one per item type, from Intent extras on a fresh launch or from
 * the saved Bundle after recreation. The keys are the simple class names, and onSaveInstanceState
 * writes every field back under those same keys so the item survives recreation. bindCurrentReward
 * then picks the first non-null field in a fixed priority order and calls exactly one bind method.
 * Each bind method fills the same five bound TextViews in its own layout.
 */
package com.gallevia.main.Common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.object.rep.ord.GetORDInfoProductAttachDTO;
import com.gallevia.object.rep.ord.GetORDInfoProductRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountCouponListRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountPointListRep;
import com.gallevia.object.rep.ord.ORDInfoDiscountStampListRep;
import com.gallevia.object.rep.ordec.GetORDECInfoProductAttachRep;
import com.gallevia.object.rep.ordec.GetORDECInfoProductRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;
import com.gallevia.object.rep.reward2.RewardV2ShopRedeemRep;
import com.gallevia.object.req.ordec.DiscountCouponReq;
import com.gallevia.object.req.ordec.DiscountPointReq;
import com.gallevia.object.req.ordec.DiscountStampReq;

import app.util.StringUtils;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

public class CommonInfoActivity extends BaseActivity {
    /**
     * The five text views are shared by every bind method, and their meaning changes with the item
     * type. The date view holds the usage dates for discounts, the attachment list for products,
     * the remaining quantity for records and the redeem cost for shop redeems. Views a bind method
     * does not touch keep whatever the layout gives them.
     */
    @BindView(R.id.common_info_page_title)
    TextView commonInfoPageTitle;
    @BindView(R.id.common_info_page_company_title)
    TextView commonInfoPageCompanyTitle;
    @BindView(R.id.common_info_page_date)
    TextView commonInfoPageDate;
    @BindView(R.id.common_info_page_time)
    TextView commonInfoPageTime;
    @BindView(R.id.common_info_page_content)
    TextView commonInfoPageContent;
    @BindView(R.id.common_info_page_cancel_img)
    ImageView commonInfoPageCancelImg;

    /**
     * Each field holds one possible item to show, and null means that item was not passed in. More
     * than one may be non-null at once, but bindCurrentReward renders only the highest-priority
     * one. A field added here needs matching lines in onCreate (both branches),
     * onSaveInstanceState and bindCurrentReward, all using the same key.
     */
    private DiscountCouponReq discountCouponReq = null;
    private DiscountPointReq discountPointReq = null;
    private DiscountStampReq discountStampReq = null;
    private ORDECInfoDiscountCouponListRep ecDiscountCouponListRep = null;
    private ORDECInfoDiscountPointListRep ecDiscountPointListRep = null;
    private ORDInfoDiscountCouponListRep discountCouponListRep = null;
    private ORDInfoDiscountPointListRep discountPointListRep = null;
    private ORDInfoDiscountStampListRep discountStampListRep = null;
    private ORDECInfoDiscountStampListRep ecDiscountStampListRep = null;
    private GetORDInfoProductRep productRep = null;
    private GetORDECInfoProductRep ecProductRep = null;
    private PointRecordRep pointRecord = null;
    private CouponRecordRep couponRecord = null;
    private StampRecordRep stampRecord = null;
    private PointRewardRep pointReward = null;
    private CouponRewardRep couponReward = null;
    private StampRewardRep stampReward = null;
    private RewardV2ShopRedeemRep rewardV2ShopRedeem = null;

    /**
     * Left empty: everything this page shows comes from Parcelables it is given, and nothing in
     * this class issues an API call that would need this callback or onApiSuccess.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Returns the activity itself, so getContext().getString(...) in the record, reward and redeem
     * binders resolves strings exactly as getString(...) does in the discount binders.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The window animation is cleared before setContentView so the page appears without the
        // default open transition.
        super.onCreate(savedInstanceState);
        // remove animation for the activity when startActivity
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.common_info_page);
        // Must run after setContentView; binding earlier finds no views and leaves the @BindView
        // fields null, and every bind method would then fail.
        ButterKnife.bind(this);
        // A null Bundle means a fresh launch, so the item comes from the Intent. Otherwise the
        // page is being recreated and the saved Bundle is used instead, and the Intent is not read
        // again. Each null check only skips assigning null to a field that already starts as null.
        if (savedInstanceState == null) {
            if (this.getIntent().getParcelableExtra("DiscountCouponReq") != null) {
                discountCouponReq = this.getIntent().getParcelableExtra("DiscountCouponReq");
            }
            if (this.getIntent().getParcelableExtra("DiscountPointReq") != null) {
                discountPointReq = this.getIntent().getParcelableExtra("DiscountPointReq");
            }
            if (this.getIntent().getParcelableExtra("DiscountStampReq") != null) {
                discountStampReq = this.getIntent().getParcelableExtra("DiscountStampReq");
            }
            if (this.getIntent().getParcelableExtra("ORDECInfoDiscountCouponListRep") != null) {
                ecDiscountCouponListRep = this.getIntent().getParcelableExtra("ORDECInfoDiscountCouponListRep");
            }
            if (this.getIntent().getParcelableExtra("ORDECInfoDiscountPointListRep") != null) {
                ecDiscountPointListRep = this.getIntent().getParcelableExtra("ORDECInfoDiscountPointListRep");
            }
            if (this.getIntent().getParcelableExtra("ORDInfoDiscountCouponListRep") != null) {
                discountCouponListRep = this.getIntent().getParcelableExtra("ORDInfoDiscountCouponListRep");
            }
            if (this.getIntent().getParcelableExtra("ORDInfoDiscountPointListRep") != null) {
                discountPointListRep = this.getIntent().getParcelableExtra("ORDInfoDiscountPointListRep");
            }
            if (this.getIntent().getParcelableExtra("ORDInfoDiscountStampListRep") != null) {
                discountStampListRep = this.getIntent().getParcelableExtra("ORDInfoDiscountStampListRep");
            }
            if (this.getIntent().getParcelableExtra("ORDECInfoDiscountStampListRep") != null) {
                ecDiscountStampListRep = this.getIntent().getParcelableExtra("ORDECInfoDiscountStampListRep");
            }
            if (this.getIntent().getParcelableExtra("GetORDInfoProductRep") != null) {
                productRep = this.getIntent().getParcelableExtra("GetORDInfoProductRep");
            }
            if (this.getIntent().getParcelableExtra("GetORDECInfoProductRep") != null) {
                ecProductRep = this.getIntent().getParcelableExtra("GetORDECInfoProductRep");
            }
            if (this.getIntent().getParcelableExtra("PointRecordRep") != null) {
                pointRecord = this.getIntent().getParcelableExtra("PointRecordRep");
            }
            if (this.getIntent().getParcelableExtra("CouponRecordRep") != null) {
                couponRecord = this.getIntent().getParcelableExtra("CouponRecordRep");
            }
            if (this.getIntent().getParcelableExtra("StampRecordRep") != null) {
                stampRecord = this.getIntent().getParcelableExtra("StampRecordRep");
            }
            if (this.getIntent().getParcelableExtra("PointRewardRep") != null) {
                pointReward = this.getIntent().getParcelableExtra("PointRewardRep");
            }
            if (this.getIntent().getParcelableExtra("CouponRewardRep") != null) {
                couponReward = this.getIntent().getParcelableExtra("CouponRewardRep");
            }
            if (this.getIntent().getParcelableExtra("StampRewardRep") != null) {
                stampReward = this.getIntent().getParcelableExtra("StampRewardRep");
            }
            if (this.getIntent().getParcelableExtra("RewardV2ShopRedeemRep") != null) {
                rewardV2ShopRedeem = this.getIntent().getParcelableExtra("RewardV2ShopRedeemRep");
            }
        } else {
            if (savedInstanceState.getParcelable("DiscountCouponReq") != null) {
                discountCouponReq = savedInstanceState.getParcelable("DiscountCouponReq");
            }
            if (savedInstanceState.getParcelable("DiscountPointReq") != null) {
                discountPointReq = savedInstanceState.getParcelable("DiscountPointReq");
            }
            if (savedInstanceState.getParcelable("DiscountStampReq") != null) {
                discountStampReq = savedInstanceState.getParcelable("DiscountStampReq");
            }
            if (savedInstanceState.getParcelable("ORDECInfoDiscountCouponListRep") != null) {
                ecDiscountCouponListRep = savedInstanceState.getParcelable("ORDECInfoDiscountCouponListRep");
            }
            if (savedInstanceState.getParcelable("ORDECInfoDiscountPointListRep") != null) {
                ecDiscountPointListRep = savedInstanceState.getParcelable("ORDECInfoDiscountPointListRep");
            }
            if (savedInstanceState.getParcelable("ORDInfoDiscountCouponListRep") != null) {
                discountCouponListRep = savedInstanceState.getParcelable("ORDInfoDiscountCouponListRep");
            }
            if (savedInstanceState.getParcelable("ORDInfoDiscountPointListRep") != null) {
                discountPointListRep = savedInstanceState.getParcelable("ORDInfoDiscountPointListRep");
            }
            if (savedInstanceState.getParcelable("ORDInfoDiscountStampListRep") != null) {
                discountStampListRep = savedInstanceState.getParcelable("ORDInfoDiscountStampListRep");
            }
            if (savedInstanceState.getParcelable("ORDECInfoDiscountStampListRep") != null) {
                ecDiscountStampListRep = savedInstanceState.getParcelable("ORDECInfoDiscountStampListRep");
            }
            if (savedInstanceState.getParcelable("GetORDInfoProductRep") != null) {
                productRep = savedInstanceState.getParcelable("GetORDInfoProductRep");
            }
            if (savedInstanceState.getParcelable("GetORDECInfoProductRep") != null) {
                ecProductRep = savedInstanceState.getParcelable("GetORDECInfoProductRep");
            }
            if (savedInstanceState.getParcelable("PointRecordRep") != null) {
                pointRecord = savedInstanceState.getParcelable("PointRecordRep");
            }
            if (savedInstanceState.getParcelable("CouponRecordRep") != null) {
                couponRecord = savedInstanceState.getParcelable("CouponRecordRep");
            }
            if (savedInstanceState.getParcelable("StampRecordRep") != null) {
                stampRecord = savedInstanceState.getParcelable("StampRecordRep");
            }
            if (savedInstanceState.getParcelable("PointRewardRep") != null) {
                pointReward = savedInstanceState.getParcelable("PointRewardRep");
            }
            if (savedInstanceState.getParcelable("CouponRewardRep") != null) {
                couponReward = savedInstanceState.getParcelable("CouponRewardRep");
            }
            if (savedInstanceState.getParcelable("StampRewardRep") != null) {
                stampReward = savedInstanceState.getParcelable("StampRewardRep");
            }
            if (savedInstanceState.getParcelable("RewardV2ShopRedeemRep") != null) {
                rewardV2ShopRedeem = savedInstanceState.getParcelable("RewardV2ShopRedeemRep");
            }
        }
        // Runs last, once both the fields and the views are ready, because every bind method reads
        // one field and writes to the bound views.
        this.bindCurrentReward();
    }

    @Override
    protected void onPause() {
        // remove animation for the activity when finish
        this.overridePendingTransition(0, 0);
        // Zero enter and exit animations here cancel the transition when the page finishes or is
        // covered, matching the animation-free open in onCreate.
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null fields are stored too; on restore getParcelable returns null for them and the null
        // checks in onCreate leave those fields null. The keys must stay identical to the ones
        // read in onCreate, or the item is lost on recreation.
        outState.putParcelable("DiscountCouponReq", discountCouponReq);
        outState.putParcelable("DiscountPointReq", discountPointReq);
        outState.putParcelable("DiscountStampReq", discountStampReq);
        outState.putParcelable("ORDECInfoDiscountCouponListRep", ecDiscountCouponListRep);
        outState.putParcelable("ORDECInfoDiscountPointListRep", ecDiscountPointListRep);
        outState.putParcelable("ORDInfoDiscountCouponListRep", discountCouponListRep);
        outState.putParcelable("ORDInfoDiscountPointListRep", discountPointListRep);
        outState.putParcelable("ORDInfoDiscountStampListRep", discountStampListRep);
        outState.putParcelable("ORDECInfoDiscountStampListRep", ecDiscountStampListRep);
        outState.putParcelable("GetORDInfoProductRep", productRep);
        outState.putParcelable("GetORDECInfoProductRep", ecProductRep);
        outState.putParcelable("PointRecordRep", pointRecord);
        outState.putParcelable("CouponRecordRep", couponRecord);
        outState.putParcelable("StampRecordRep", stampRecord);
        outState.putParcelable("PointRewardRep", pointReward);
        outState.putParcelable("CouponRewardRep", couponReward);
        outState.putParcelable("StampRewardRep", stampReward);
        outState.putParcelable("RewardV2ShopRedeemRep", rewardV2ShopRedeem);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.common_info_page_cancel_img)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * This is an else-if chain, so at most one binder runs, and the order below is the priority.
     * For example, if both discountCouponReq and productRep were passed, only the coupon request
     * is shown. Coupon sources are checked before point and stamp sources, and reward-history
     * types come last. If every field is null, nothing is bound and the layout defaults stay
     * visible.
     */
    private void bindCurrentReward() {
        if (discountCouponReq != null) {
            bindCouponReqInfo();
        } else if (ecDiscountCouponListRep != null) {
            bindECCouponInfo();
        } else if (ecDiscountPointListRep != null) {
            bindECPointInfo();
        } else if (discountCouponListRep != null) {
            bindCouponInfo();
        } else if (discountPointListRep != null) {
            bindPointInfo();
        } else if (discountPointReq != null) {
            bindPointReqInfo();
        } else if (discountStampReq != null) {
            bindStampReqInfo();
        } else if (discountStampListRep != null) {
            bindStampInfo();
        } else if (ecDiscountStampListRep != null) {
            bindECStampInfo();
        } else if (productRep != null) {
            bindProductInfo();
        } else if (ecProductRep != null) {
            bindECProductInfo();
        }else if(pointRecord!=null){
            bindPointRecord();
        }else if(couponRecord!=null){
            bindCouponRecord();
        }else if(stampRecord!=null){
            bindStampRecord();
        }else if(pointReward!=null){
            bindPointReward();
        }else if(couponReward!=null){
            bindCouponReward();
        }else if(stampReward!=null){
            bindStampReward();
        }else if(rewardV2ShopRedeem!=null){
            bindRedeemInfo();
        }
    }

    /**
     * Order-discount coupon. The date row is written only when both start and end dates are
     * non-empty after null-to-empty conversion: start "A" and end "B" give "<sys_use_date>：A~B"
     * with a full-width colon. If either date is missing, the view keeps its layout text. The
     * content view gets the coupon's custom content.
     */
    private void bindCouponInfo() {
        commonInfoPageCompanyTitle.setText(discountCouponListRep.getCompanyName());
        commonInfoPageTitle.setText(discountCouponListRep.getCustomizeCouponName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponListRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponListRep.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(discountCouponListRep.getStartDate()) + "~" + StringUtils.nullToEmpty(discountCouponListRep.getEndDate()));
        }
        // The time row is hidden first and made visible only when both use-time bounds exist, so a
        // coupon without a daily time window never shows an empty or half-filled row.
        commonInfoPageTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponListRep.getUseStartTime())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponListRep.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.sys_use_time) + "：" + StringUtils.nullToEmpty(discountCouponListRep.getUseStartTime()) + "~" + StringUtils.nullToEmpty(discountCouponListRep.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(discountCouponListRep.getCustomizeCouponContent());
    }

    /**
     * Stamp variant of bindCouponInfo: the same date rule applies, but the time row is always
     * hidden because stamps carry no use-time window here.
     */
    private void bindStampInfo() {
        commonInfoPageCompanyTitle.setText(discountStampListRep.getCompanyName());
        commonInfoPageTitle.setText(discountStampListRep.getCustomizeStampName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountStampListRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(discountStampListRep.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(discountStampListRep.getStartDate()) + "~" + StringUtils.nullToEmpty(discountStampListRep.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(discountStampListRep.getCustomizeStampContent());
    }

    /**
     * Point variant with the same rules as bindStampInfo: company, name, dates when both exist, a
     * hidden time row, and the point content.
     */
    private void bindPointInfo() {
        commonInfoPageCompanyTitle.setText(discountPointListRep.getCompanyName());
        commonInfoPageTitle.setText(discountPointListRep.getCustomizePointName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountPointListRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(discountPointListRep.getEndDate()))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(discountPointListRep.getStartDate()) + "~" + StringUtils.nullToEmpty(discountPointListRep.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(discountPointListRep.getCustomizePointContent());
    }

    /**
     * Same rules as bindCouponInfo, but read from the coupon request object, including the
     * optional use-time row.
     */
    private void bindCouponReqInfo() {
        commonInfoPageCompanyTitle.setText(discountCouponReq.getCompanyName());
        commonInfoPageTitle.setText(discountCouponReq.getCustomizeCouponName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponReq.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty((discountCouponReq.getEndDate())))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(discountCouponReq.getStartDate()) + "~" + StringUtils.nullToEmpty(discountCouponReq.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponReq.getUseStartTime())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(discountCouponReq.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.sys_use_time) + "：" + StringUtils.nullToEmpty(discountCouponReq.getUseStartTime()) + "~" + StringUtils.nullToEmpty(discountCouponReq.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(discountCouponReq.getCustomizeCouponContent());
    }

    /**
     * Same rules as bindPointInfo, read from the point request object; the time row stays hidden.
     */
    private void bindPointReqInfo() {
        commonInfoPageCompanyTitle.setText(discountPointReq.getCompanyName());
        commonInfoPageTitle.setText(discountPointReq.getCustomizePointName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountPointReq.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty((discountPointReq.getEndDate())))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(discountPointReq.getStartDate()) + "~" + StringUtils.nullToEmpty(discountPointReq.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(discountPointReq.getCustomizePointContent());
    }

    /**
     * Same rules as bindStampInfo, read from the request object; the time row stays hidden.
     */
    private void bindStampReqInfo() {
        commonInfoPageCompanyTitle.setText(discountStampReq.getCompanyName());
        commonInfoPageTitle.setText(discountStampReq.getCustomizeStampName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(discountStampReq.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty((discountStampReq.getEndDate())))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(discountStampReq.getStartDate()) + "~" + StringUtils.nullToEmpty(discountStampReq.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(discountStampReq.getCustomizeStampContent());
    }

    /**
     * Same rules as bindCouponInfo, applied to the EC coupon list item, including the use-time row
     * shown only when both times are present.
     */
    private void bindECCouponInfo() {
        commonInfoPageCompanyTitle.setText(ecDiscountCouponListRep.getCompanyName());
        commonInfoPageTitle.setText(ecDiscountCouponListRep.getCustomizeCouponName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ecDiscountCouponListRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty((ecDiscountCouponListRep.getEndDate())))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(ecDiscountCouponListRep.getStartDate()) + "~" + StringUtils.nullToEmpty(ecDiscountCouponListRep.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ecDiscountCouponListRep.getUseStartTime())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(ecDiscountCouponListRep.getUseEndTime()))) {
            commonInfoPageTime.setText(getString(R.string.sys_use_time) + "：" + StringUtils.nullToEmpty(ecDiscountCouponListRep.getUseStartTime()) + "~" + StringUtils.nullToEmpty(ecDiscountCouponListRep.getUseEndTime()));
            commonInfoPageTime.setVisibility(View.VISIBLE);
        }
        commonInfoPageContent.setText(ecDiscountCouponListRep.getCustomizeCouponContent());
    }

    /**
     * Same rules as bindPointInfo, applied to the EC point list item.
     */
    private void bindECPointInfo() {
        commonInfoPageCompanyTitle.setText(ecDiscountPointListRep.getCompanyName());
        commonInfoPageTitle.setText(ecDiscountPointListRep.getCustomizePointName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ecDiscountPointListRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty((ecDiscountPointListRep.getEndDate())))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(ecDiscountPointListRep.getStartDate()) + "~" + StringUtils.nullToEmpty(ecDiscountPointListRep.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ecDiscountPointListRep.getCustomizePointContent());
    }

    /**
     * Same rules as bindStampInfo, applied to the EC stamp list item.
     */
    private void bindECStampInfo() {
        commonInfoPageCompanyTitle.setText(ecDiscountStampListRep.getCompanyName());
        commonInfoPageTitle.setText(ecDiscountStampListRep.getCustomizeStampName());
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ecDiscountStampListRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty((ecDiscountStampListRep.getEndDate())))) {
            commonInfoPageDate.setText(getString(R.string.sys_use_date) + "：" + StringUtils.nullToEmpty(ecDiscountStampListRep.getStartDate()) + "~" + StringUtils.nullToEmpty(ecDiscountStampListRep.getEndDate()));
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageContent.setText(ecDiscountStampListRep.getCustomizeStampContent());
    }

    /**
     * Product line. The company-title view holds the product name and the title holds quantity and
     * discount cash: quantity 2 and cash 50 give "2 X 50", and a null part becomes empty. The date
     * view lists attachment item names, and the content view is left untouched.
     */
    private void bindProductInfo() {
        commonInfoPageCompanyTitle.setText(productRep.getProductName());
        commonInfoPageTitle.setText(StringUtils.nullToEmpty(productRep.getQuantity()) + " X " + StringUtils.nullToEmpty(productRep.getDiscountCash()));
        String attachString = "";
        // Names are joined with newlines, and a name starts the list while the accumulated text is
        // still empty. For names "Ice" and "Large" the result is "Ice\nLarge". If the first name
        // is empty, the next one starts the list without a leading newline. No attachments leaves
        // the date view empty.
        for (GetORDInfoProductAttachDTO attach : productRep.getGetORDInfoProductAttachDTOs()) {
            if (TextUtils.isEmpty(attachString)) {
                attachString = attach.getAttachItemName();
            } else {
                attachString = attachString + "\n" + attach.getAttachItemName();
            }
        }
        // The time row has no role for products, so it is hidden and only the name, the quantity
        // line and the attachment list remain.
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageDate.setText(attachString);
    }

    /**
     * EC product variant of bindProductInfo: the same "quantity X cash" title and newline-joined
     * attachment names, but read through the EC getters.
     */
    private void bindECProductInfo() {
        commonInfoPageCompanyTitle.setText(ecProductRep.getECProductName());
        commonInfoPageTitle.setText(StringUtils.nullToEmpty(ecProductRep.getQuantity()) + " X " + StringUtils.nullToEmpty(ecProductRep.getDiscountCash()));
        String attachString = "";
        for (GetORDECInfoProductAttachRep attach : ecProductRep.getGetORDECInfoProductAttachReps()) {
            if (TextUtils.isEmpty(attachString)) {
                attachString = attach.getECAttachItemName();
            } else {
                attachString = attachString + "\n" + attach.getECAttachItemName();
            }
        }
        commonInfoPageTime.setVisibility(View.GONE);
        commonInfoPageDate.setText(attachString);
    }


    /**
     * Point record. The title shows the point name and the date view shows the remaining quantity,
     * while the time view shows "<Dates>:start ~ end" with ASCII colons. Unlike the discount
     * binders, the dates are concatenated without the both-present check. The content view is not
     * set for points. All five views are centered and the time row is forced visible.
     */
    private void bindPointRecord(){
        commonInfoPageTitle.setText(pointRecord.getCustomizePointName());
        commonInfoPageDate.setText(getContext().getString(R.string.writeoff_remainingquantity_title)+":"+StringUtils.nullToEmpty(pointRecord.getRemainingQuantity()));
        commonInfoPageTime.setText(getContext().getString(R.string.Dates)+":"+pointRecord.getStartDate()+" ~ "+pointRecord.getEndDate());
        commonInfoPageTitle.setGravity(Gravity.CENTER);
        commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
        commonInfoPageTime.setGravity(Gravity.CENTER);
        commonInfoPageDate.setGravity(Gravity.CENTER);
        commonInfoPageContent.setGravity(Gravity.CENTER);
        commonInfoPageTime.setVisibility(View.VISIBLE);
    }

    /**
     * Coupon record: the same layout as bindPointRecord, plus the content view showing the
     * use_info label, a newline, then the coupon's custom content.
     */
    private void bindCouponRecord(){
        commonInfoPageTitle.setText(couponRecord.getCustomizeCouponName());
        commonInfoPageDate.setText(getContext().getString(R.string.writeoff_remainingquantity_title)+":"+StringUtils.nullToEmpty(couponRecord.getRemainingQuantity()));
        commonInfoPageTime.setText(getContext().getString(R.string.Dates)+":"+couponRecord.getStartDate()+" ~ "+couponRecord.getEndDate());
        commonInfoPageContent.setText(getContext().getString(R.string.use_info)+"\n"+couponRecord.getCustomizeCouponContent());
        commonInfoPageTitle.setGravity(Gravity.CENTER);
        commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
        commonInfoPageTime.setGravity(Gravity.CENTER);
        commonInfoPageDate.setGravity(Gravity.CENTER);
        commonInfoPageContent.setGravity(Gravity.CENTER);
        commonInfoPageTime.setVisibility(View.VISIBLE);
    }

    /**
     * Stamp record: the same layout as bindCouponRecord, with the stamp name and custom stamp
     * content.
     */
    private void bindStampRecord(){
       commonInfoPageTitle.setText(stampRecord.getCustomizeStampName());
       commonInfoPageDate.setText(getContext().getString(R.string.writeoff_remainingquantity_title)+":"+StringUtils.nullToEmpty(stampRecord.getRemainingQuantity()));
       commonInfoPageTime.setText(getContext().getString(R.string.Dates)+":"+stampRecord.getStartDate()+" ~ "+stampRecord.getEndDate());
       commonInfoPageContent.setText(getContext().getString(R.string.use_info)+"\n"+stampRecord.getCustomizeStampContent());
       commonInfoPageTitle.setGravity(Gravity.CENTER);
       commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
       commonInfoPageTime.setGravity(Gravity.CENTER);
       commonInfoPageDate.setGravity(Gravity.CENTER);
       commonInfoPageContent.setGravity(Gravity.CENTER);
       commonInfoPageTime.setVisibility(View.VISIBLE);
    }

    /**
     * Point reward. The time view carries the reward's date tip text, and a null tip shows as
     * empty. The date view is removed with GONE so no empty row takes space. The content view is
     * neither set nor centered for point rewards.
     */
    private void bindPointReward(){
        commonInfoPageTitle.setText(pointReward.getName());
        commonInfoPageTime.setText(StringUtils.nullToEmpty(pointReward.getDateTipContent()));
        commonInfoPageTitle.setGravity(Gravity.CENTER);
        commonInfoPageTime.setGravity(Gravity.CENTER);
        commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
        commonInfoPageDate.setVisibility(View.GONE);
        commonInfoPageTime.setVisibility(View.VISIBLE);
    }

    /**
     * Coupon reward: like bindPointReward, but the content view also shows the use_info label, a
     * newline, then the reward content, centered.
     */
    private void bindCouponReward(){
        commonInfoPageTitle.setText(couponReward.getName());
        commonInfoPageTime.setText(StringUtils.nullToEmpty(couponReward.getDateTipContent()));
        commonInfoPageContent.setText(getContext().getString(R.string.use_info)+"\n"+couponReward.getContent());
        commonInfoPageTitle.setGravity(Gravity.CENTER);
        commonInfoPageTime.setGravity(Gravity.CENTER);
        commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
        commonInfoPageContent.setGravity(Gravity.CENTER);
        commonInfoPageDate.setVisibility(View.GONE);
        commonInfoPageTime.setVisibility(View.VISIBLE);
    }

    /**
     * Stamp reward: the same layout as bindCouponReward, read from the stamp reward.
     */
    private void bindStampReward(){
        commonInfoPageTitle.setText(stampReward.getName());
        commonInfoPageTime.setText(StringUtils.nullToEmpty(stampReward.getDateTipContent()));
        commonInfoPageContent.setText(getContext().getString(R.string.use_info)+"\n"+stampReward.getContent());
        commonInfoPageTitle.setGravity(Gravity.CENTER);
        commonInfoPageTime.setGravity(Gravity.CENTER);
        commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
        commonInfoPageContent.setGravity(Gravity.CENTER);
        commonInfoPageDate.setVisibility(View.GONE);
        commonInfoPageTime.setVisibility(View.VISIBLE);
    }

    /**
     * Shop redeem item. The title holds the coupon name, the date view holds the redeem cost, the
     * time view holds the redeem period and the content view holds the usage info. All five views
     * are centered and the time row is made visible.
     */
    private void bindRedeemInfo(){
        commonInfoPageTitle.setText(rewardV2ShopRedeem.getCustomizeCouponName());
        // The cost text depends on which custom IDs are non-empty. With both a point ID and a
        // stamp ID, point "P" qty 3 and stamp "S" qty 1 give "P x 3,S x 1". With only one ID, only
        // that part appears. With neither, the cost is empty and the date view reads
        // "<redeem_info>:".
        String reward;
        //===有點數及票卷
        if (!TextUtils.isEmpty(rewardV2ShopRedeem.getFUNCustomizePointID()) && !TextUtils.isEmpty(rewardV2ShopRedeem.getFUNCustomizeStampID())) {
            String pointString = "";
            pointString = StringUtils.nullToEmpty(rewardV2ShopRedeem.getCustomizePointName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeem.getPointQuantity());
            reward = pointString + "," + StringUtils.nullToEmpty(rewardV2ShopRedeem.getCustomizeStampName() )+ " x " + StringUtils.nullToEmpty(rewardV2ShopRedeem.getStampQuantity());
        } else if (!TextUtils.isEmpty(rewardV2ShopRedeem.getFUNCustomizePointID())) {//===僅點數
           reward =StringUtils.nullToEmpty(rewardV2ShopRedeem.getCustomizePointName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeem.getPointQuantity());
        } else if (!TextUtils.isEmpty(rewardV2ShopRedeem.getFUNCustomizeStampID())) {//===僅票卷
            reward =StringUtils.nullToEmpty(rewardV2ShopRedeem.getCustomizeStampName()) + " x " + StringUtils.nullToEmpty(rewardV2ShopRedeem.getStampQuantity());
        }else{
            reward = "";
        }
        // The cost and the period use ASCII colons, and each date passes through nullToEmpty, so a
        // missing end date still yields "<redeem_date>:start ~ " rather than hiding the row.
        commonInfoPageDate.setText(getContext().getString(R.string.redeem_info)+":"+reward);
        commonInfoPageTime.setText(getContext().getString(R.string.redeem_date)+":"+StringUtils.nullToEmpty(rewardV2ShopRedeem.getStartDate())+" ~ "+StringUtils.nullToEmpty(rewardV2ShopRedeem.getEndDate()));
        commonInfoPageContent.setText(getContext().getString(R.string.use_info)+"\n"+rewardV2ShopRedeem.getContent());
        commonInfoPageTitle.setGravity(Gravity.CENTER);
        commonInfoPageDate.setGravity(Gravity.CENTER);
        commonInfoPageTime.setGravity(Gravity.CENTER);
        commonInfoPageContent.setGravity(Gravity.CENTER);
        commonInfoPageCompanyTitle.setGravity(Gravity.CENTER);
        commonInfoPageTime.setVisibility(View.VISIBLE);
    }
}
