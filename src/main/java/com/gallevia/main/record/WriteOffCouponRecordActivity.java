/*
 * Shows the outcome of a coupon redemption: the member's photo, name, level, country and birthday,
 * the remaining point, coupon and stamp counts, and one list row per reward-campaign entry, or an
 * error message when only an error model arrived. onCreate takes the redemption model, error model
 * and title from the launching Intent on first start, or from the saved Bundle after recreation,
 * and then calls bindCouponInfo to fill the views. onSaveInstanceState writes the same three keys
 * that onCreate reads back. The home button, the continue button and the back key each start
 * another activity with clear-top and single-top flags and then finish this one.
 */
package com.gallevia.main.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.WriteOffCouponRecordAdapter;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.RedeemCouponV2Model;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.writeoff.WriteOffScanActivity;
import com.gallevia.object.RedeemRewardCampaignRep;
import com.gallevia.object.WriteOffCouponRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.file.DensityUtils;

import app.common.ApiEndpoint;

import app.base.BaseActivity;

import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class WriteOffCouponRecordActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;
    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;
    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;
    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;
    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;
    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;
    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;
    @BindView(R.id.write_off_coupon_record_page_recyclerview)
    RecyclerView writeOffCouponRecordPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    /**
     * Filled by bindCouponInfo before setupRecyclerView creates the adapter over this same list,
     * so the adapter sees every row when it is created.
     */
    private List<WriteOffCouponRecordAdapterObject> couponItems = new ArrayList<>();
    private WriteOffCouponRecordAdapter adapter;
    @BindView(R.id.write_off_coupon_record_page_home_btn)
    Button writeOffCouponRecordPageHomeBtn;
    @BindView(R.id.write_off_coupon_record_page_continute_btn)
    Button writeOffCouponRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.write_off_coupon_record_page_nofinish)
    TextView writeOffCouponRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    private RedeemCouponV2Model redeemCouponModel;
    private ErrorModel errorModel;
    /**
     * Starts empty so that, with no title extra, the header shows only the transaction_info
     * string.
     */
    private String title = "";

    /**
     * Called only from the success branch of bindCouponInfo, after couponItems has been filled, so
     * no notify call is needed. In the error branch the RecyclerView never gets an adapter and is
     * hidden.
     */
    private void setupRecyclerView() {
        adapter = new WriteOffCouponRecordAdapter(this.getContext(), couponItems);
        writeOffCouponRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        writeOffCouponRecordPageRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        writeOffCouponRecordPageRecyclerview.setAdapter(adapter);
        writeOffCouponRecordPageRecyclerview.setItemViewCacheSize(0);
        writeOffCouponRecordPageRecyclerview.setNestedScrollingEnabled(false);
        writeOffCouponRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Left empty: nothing in this activity issues a request whose result it must handle.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }

    @OnClick({R.id.write_off_coupon_record_page_home_btn, R.id.write_off_coupon_record_page_continute_btn})
    public void onClick(View view) {
        // Stays null for any view id other than the two buttons, so a click from any other view
        // does nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.write_off_coupon_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.write_off_coupon_record_page_continute_btn:
                intent = new Intent(getContext(), WriteOffScanActivity.class);
                break;
        }
        if (intent != null) {
            // setFlags replaces any existing flags before the others are added. CLEAR_TOP with
            // SINGLE_TOP reuses an instance of the target already in the task and drops the
            // activities above it, instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_off_coupon_record_page);
        ButterKnife.bind(this);
        // A null Bundle means a fresh launch, so the values come from the Intent extras. Each null
        // check keeps the field's default when an extra is absent, so title stays "" rather than
        // null.
        if (savedInstanceState == null) {
            if (this.getIntent().getParcelableExtra("RedeemCouponV2Model") != null) {
                redeemCouponModel = this.getIntent().getParcelableExtra("RedeemCouponV2Model");
            }
            if (this.getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = this.getIntent().getParcelableExtra("ErrorModel");
            }
            if (this.getIntent().getStringExtra("title") != null) {
                title = this.getIntent().getStringExtra("title");
            }
        } else {
            redeemCouponModel = savedInstanceState.getParcelable("RedeemCouponV2Model");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }
        // For example, a title of "Coupon" puts "Coupon" directly in front of the transaction_info
        // string, with no separator.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindCouponInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the continue button and returns to the scan screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this.getContext(), WriteOffScanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            this.finish();
            return false;
        }
        // Both branches return false without calling super, so no key event reaches the base
        // class's key handling.
        return false;
    }

    /**
     * Every counter first gets its title and a "-" value. The dashes remain when only an error
     * model is present, or when neither model is present; in that last case nothing else on the
     * screen changes.
     */
    private void bindCouponInfo() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        if (redeemCouponModel == null) {
            // Error branch: the list and the no-data image are hidden, and the no-data layout
            // shows the error message as red, left-aligned text on a white background, with the
            // not-finished status text.
            if (errorModel != null) {
                writeOffCouponRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                writeOffCouponRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        } else {
            // The photo is loaded only for a non-empty URL; otherwise the image view keeps what
            // the layout gives it.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemCouponModel.getPhotoURL()))) {
                // The 5dp corner radius is converted to pixels for the screen density.
                RoundedCornersTransform personTransform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                personTransform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(redeemCouponModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, personTransform);
            }
            // The titles are set again to the same strings as the placeholders; only the values
            // change.
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(redeemCouponModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(redeemCouponModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(redeemCouponModel.getStampRemainingQuantity()));
            // The times row stays hidden in both branches, even though its value is filled.
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(redeemCouponModel.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(redeemCouponModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(redeemCouponModel.getUserName()));
            // The country, when non-empty, is followed by "。" and then the birthday. Country "A"
            // and birthday "B" give "A。B"; an empty country gives just "B".
            String dateTime = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemCouponModel.getCountryName()))) {
                dateTime = StringUtils.nullToEmpty(redeemCouponModel.getCountryName()) + "。";
            }
            dateTime += StringUtils.nullToEmpty(redeemCouponModel.getBirthday());
            comPersonInfoLayoutData.setText(dateTime);
            // The model must carry a non-null campaign list. Each entry becomes one row of five
            // strings, with nulls turned into "". The list is only appended to, which is fine
            // because bindCouponInfo runs once per onCreate on a new, empty list.
            for (RedeemRewardCampaignRep redeemRewardCampaignRep : redeemCouponModel.getRedeemRewardCampaignReps()) {
                couponItems.add(new WriteOffCouponRecordAdapterObject(StringUtils.nullToEmpty(redeemRewardCampaignRep.getRemainingName()),
                        StringUtils.nullToEmpty(redeemRewardCampaignRep.getRemainingContent()),
                        StringUtils.nullToEmpty(redeemRewardCampaignRep.getTraQuantity()),
                        StringUtils.nullToEmpty(redeemRewardCampaignRep.getRemainingQuantity()),
                        StringUtils.nullToEmpty(redeemRewardCampaignRep.getActionKind())));
            }
            setupRecyclerView();
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so the adapter, the color lookups and the image loader all
        // receive this activity as their Context.
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // couponItems is not saved; it is rebuilt from the restored model in bindCouponInfo.
        outState.putParcelable("RedeemCouponV2Model", redeemCouponModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
