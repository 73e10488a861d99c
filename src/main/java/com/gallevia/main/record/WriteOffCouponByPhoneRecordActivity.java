/*
 * Shows the outcome of redeeming a member's coupon by phone. onCreate takes a redeem result, an
 * error model and a title from the launching Intent, or from the saved Bundle after recreation,
 * sets the screen title, and then calls bindPersonInfo. With a redeem result, bindPersonInfo fills
 * the member header (remaining points, coupons and stamps, and profile fields) and builds one list
 * row per campaign through WriteOffCouponRecordAdapter. With only an error, it hides the list and
 * shows the error message in red in the no-data panel. The continue button and the back key both
 * return to WriteOffCouponByPhoneKeyboardActivity, the home button goes to MainPageActivity, and
 * each of these finishes this screen.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.WriteOffCouponRecordAdapter;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.RedeemCouponByPhoneV2Model;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.writeoff.WriteOffCouponByPhoneKeyboardActivity;
import com.gallevia.object.RedeemRewardCampaignRep;
import com.gallevia.object.WriteOffCouponRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.file.DensityUtils;
import image.RoundedCornersTransform;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

import java.util.ArrayList;
import java.util.List;

public class WriteOffCouponByPhoneRecordActivity extends BaseActivity {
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

    @BindView(R.id.write_off_coupon_by_phone_record_page_recyclerview)
    RecyclerView writeOffCouponByPhoneRecordPageRecyclerview;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.write_off_coupon_by_phone_record_page_home_btn)
    Button writeOffCouponByPhoneRecordPageHomeBtn;
    @BindView(R.id.write_off_coupon_by_phone_record_page_continute_btn)
    Button writeOffCouponByPhoneRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.write_off_coupon_by_phone_record_page_nofinish)
    TextView writeOffCouponByPhoneRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * Created only in initRecyclerView, which runs only on the redeem-result path, so it stays
     * null when an error or nothing is shown.
     */
    private WriteOffCouponRecordAdapter adapter;
    /**
     * Rows for the adapter. bindPersonInfo fills this list completely before initRecyclerView
     * creates the adapter, so the adapter sees every row when it is first attached.
     */
    private List<WriteOffCouponRecordAdapterObject> recordList = new ArrayList<>();
    /**
     * Redeem result; when it is null, bindPersonInfo takes the error or empty branch.
     */
    private RedeemCouponByPhoneV2Model redeemModel;
    /**
     * Error to display; it is read only when redeemModel is null.
     */
    private ErrorModel errorModel;

    /**
     * Prefix of the screen title. It stays "" when neither the Intent nor the saved state supplies
     * one, so the title is then just the transaction_info string.
     */
    private String title = "";

    /**
     * Attaches a vertical list whose adapter wraps recordList. A view cache size of 0 keeps no
     * off-screen item views ready for reuse without rebinding. Nested scrolling off lets the list
     * move with its scrolling parent instead of scrolling on its own, and setHasFixedSize(false)
     * lets its size follow the number of rows.
     */
    private void initRecyclerView(){
        adapter = new WriteOffCouponRecordAdapter(getContext(),recordList);
        writeOffCouponByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        writeOffCouponByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        writeOffCouponByPhoneRecordPageRecyclerview.setAdapter(adapter);
        writeOffCouponByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        writeOffCouponByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        writeOffCouponByPhoneRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Every header tile is first reset to its title with a "-" value. If both models are null,
     * those dashes are all the header shows, and the list is never set up.
     */
    private void bindPersonInfo(){
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The times tile is hidden here and again in the result branch, so its value is never
        // visible.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        if(redeemModel == null){
            // Swaps the list for the no-data panel, hides its image, and shows the error text
            // left-aligned in red on a white background.
            if(errorModel != null){
                writeOffCouponByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                // The status label gets the "not finished" string only on this error path.
                writeOffCouponByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        }else {
            // The photo is loaded only when its URL is non-empty after null-to-empty conversion.
            // Otherwise the image view keeps its layout default.
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemModel.getPhotoURL()))){
                // The corner radius is 5 dp converted to pixels for this device, and the
                // setCorners flags round only the last two corners the transform accepts.
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                roundedCornersTransform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(redeemModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, roundedCornersTransform);
            }
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(redeemModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(redeemModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(redeemModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(redeemModel.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(redeemModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(redeemModel.getUserName()));
            // Joins country and birthday. For example, country "A" with birthday "B" gives "A。B".
            // With no country, only "B" appears, with no separator.
            String data = "";
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemModel.getCountryName()))){
                data += StringUtils.nullToEmpty(redeemModel.getCountryName()) + "。";
            }
            data += StringUtils.nullToEmpty(redeemModel.getBirthday());
            comPersonInfoLayoutData.setText(data);
            // Each campaign becomes one row, with every field converted from null to empty.
            // initRecyclerView then binds the finished list.
            for(RedeemRewardCampaignRep campaignModel:redeemModel.getRedeemRewardCampaignReps()){
                recordList.add(new WriteOffCouponRecordAdapterObject(
                        StringUtils.nullToEmpty(campaignModel.getRemainingName()),
                        StringUtils.nullToEmpty(campaignModel.getRemainingContent()),
                        StringUtils.nullToEmpty(campaignModel.getTraQuantity()),
                        StringUtils.nullToEmpty(campaignModel.getRemainingQuantity()),
                        StringUtils.nullToEmpty(campaignModel.getActionKind())));
            }
            initRecyclerView();
        }
    }

    /**
     * The activity itself serves as the Context for the adapter, the image loading and the
     * navigation intents.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * BaseActivity requires this callback; this screen does nothing when the network connects.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * BaseActivity requires this callback; no API result changes this screen.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndPoint) {

    }

    /**
     * Both buttons call this method. The flags ask the system to bring an existing instance of the
     * target activity forward and to clear the activities above it. finish() then removes this
     * screen as well.
     */
    @OnClick({R.id.write_off_coupon_by_phone_record_page_home_btn,
            R.id.write_off_coupon_by_phone_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.write_off_coupon_by_phone_record_page_continute_btn:
                intent = new Intent(getContext(), WriteOffCouponByPhoneKeyboardActivity.class);
                break;
            case R.id.write_off_coupon_by_phone_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;

        }
        // intent stays null for any other view id, and then nothing happens.
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_off_coupon_by_phone_record_page);
        ButterKnife.bind(this);
        // On first launch, each extra is copied only when present, so an absent title leaves the
        // "" default in place.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("RedeemCouponByPhoneV2Model") != null) {
                redeemModel = (RedeemCouponByPhoneV2Model) getIntent().getParcelableExtra("RedeemCouponByPhoneV2Model");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = (ErrorModel) getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // After recreation, the values come from the Bundle written in onSaveInstanceState
            // under the same keys. The "" default keeps title from becoming null.
            redeemModel = savedInstanceState.getParcelable("RedeemCouponByPhoneV2Model");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title","");
        }
        // For example, a title of "X" followed by the transaction_info string.
        commonTitleTextview.setText(title+getString(R.string.transaction_info));
        // Must run after ButterKnife.bind, because it writes to the bound view fields.
        bindPersonInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leads to the keyboard screen with the same flags the continue button uses.
        // The method returns false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), WriteOffCouponByPhoneKeyboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads on recreation. The values are stored
        // before super is called.
        outState.putParcelable("RedeemCouponByPhoneV2Model", redeemModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title",title);
        super.onSaveInstanceState(outState);
    }
}
