/*
 * Shows the outcome of adding a coupon by phone: it takes either a success model or an error
 * model, plus a title prefix, from the launching intent or from saved state, and renders one of
 * two layouts. onCreate restores those three values and then calls bindViews. bindViews first
 * fills the summary widgets with "-" placeholders. It then overwrites them from the success model
 * and builds a one-row record list, or, when only the error model is present, hides the list and
 * shows the error text. The two buttons and the back key leave this screen by starting another
 * activity with clear-top flags and finishing this one. onSaveInstanceState writes the same three
 * keys that onCreate reads back.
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
import com.gallevia.adapter.AddCouponRecordAdapter;
import com.gallevia.apiModel.AddCouponNoCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddCouponByPhoneActivity;
import com.gallevia.object.AddCouponRecordAdapterObject;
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

public class AddCouponByPhoneRecordActivity extends BaseActivity {

    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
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

    @BindView(R.id.add_coupon_by_phone_record_page_recyclerview)
    RecyclerView addCouponByPhoneRecordPageRecyclerview;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    /**
     * Prefix for the header text; it stays empty when no "title" extra is given, so the header
     * then shows only the transaction-info string.
     */
    private String title = "";
    /**
     * Set only from the "ErrorModel" extra or saved state; bindViews consults it only when
     * couponModel is null.
     */
    private ErrorModel errorModel;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.add_coupon_by_phone_record_page_home_btn)
    Button addCouponByPhoneRecordPageHomeBtn;

    @BindView(R.id.add_coupon_by_phone_record_page_continute_btn)
    Button addCouponByPhoneRecordPageContinuteBtn;

    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;

    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;

    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;

    @BindView(R.id.add_coupon_by_phone_record_page_nofinish)
    TextView addCouponByPhoneRecordPageNofinish;

    /**
     * Success payload; when non-null it takes priority over errorModel in bindViews.
     */
    private AddCouponNoCampaignByPhoneModel couponModel;

    /**
     * Backing list handed to the adapter; bindViews adds exactly one entry per success model, and
     * a recreated activity starts with a fresh empty list, so restoring state does not duplicate
     * rows.
     */
    private List<AddCouponRecordAdapterObject> recordItems = new ArrayList<>();
    private AddCouponRecordAdapter adapter;

    @Override
    public Context getContext() {
        return AddCouponByPhoneRecordActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Maps each button to its destination: home goes to MainPageActivity, continue goes back to
     * AddCouponByPhoneActivity. setFlags replaces any flags with REORDER_TO_FRONT, then CLEAR_TOP
     * and SINGLE_TOP are added so an instance of the destination already in the task is brought
     * back rather than stacked, and finish removes this screen. An unmatched id leaves intent null
     * and nothing happens.
     */
    @OnClick({R.id.add_coupon_by_phone_record_page_home_btn, R.id.add_coupon_by_phone_record_page_continute_btn})
    public void onClick(View view){
        Intent intent = null;
        switch(view.getId()){
            case R.id.add_coupon_by_phone_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.add_coupon_by_phone_record_page_continute_btn:
                intent = new Intent(getContext(), AddCouponByPhoneActivity.class);
                break;
        }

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
        setContentView(R.layout.add_coupon_by_phone_record_page);

        ButterKnife.bind(this);

        // A fresh launch reads each extra only if present, so the defaults ("" title, null models)
        // survive missing extras; a recreation reads the same keys from the bundle written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            if(getIntent().getParcelableExtra("AddCouponNoCampaignByPhoneModel") != null){
                couponModel = getIntent().getParcelableExtra("AddCouponNoCampaignByPhoneModel");
            }

            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }

            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

        } else {
            couponModel = savedInstanceState.getParcelable("AddCouponNoCampaignByPhoneModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            // The "" default keeps title non-null when the saved bundle lacks the key or holds
            // null for it.
            title = savedInstanceState.getString("title", "");
        }

        // Example: a title of "Shop " gives "Shop " followed by the transaction_info string.
        commonTitleTextview.setText( title + getString(R.string.transaction_info));

        // Must run after ButterKnife.bind and after the models are restored, since it reads both
        // the bound views and couponModel and errorModel.
        bindViews();
    }

    /**
     * Called only from the success branch of bindViews, after the single row is added, so adapter
     * stays null when no success model exists. Nested scrolling is off so the list moves with its
     * parent instead of scrolling on its own. A cache size of zero keeps no detached item views
     * outside the recycled pool.
     */
    private void setupRecyclerView() {
        adapter = new AddCouponRecordAdapter(getContext(), recordItems);
        addCouponByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addCouponByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addCouponByPhoneRecordPageRecyclerview.setAdapter(adapter);
        addCouponByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        addCouponByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addCouponByPhoneRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Placeholders come first, so the summary shows "-" values when neither model is set and also
     * in the error case, which does not touch these widgets.
     */
    private void bindViews() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The transaction-times widget is hidden here and again in the success branch, so its
        // value is set but this screen never makes it visible.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        if (couponModel != null) {
            // The photo is loaded only for a non-empty URL; otherwise the image view keeps what
            // its layout supplies. The corner radius is 5 dp converted to pixels for the device
            // density.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponModel.getPhotoURL()))) {
                RoundedCornersTransform transformation = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(),
                        5.0F), 300);
                transformation.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(
                        getContext(),
                        StringUtils.nullToEmpty(couponModel.getPhotoURL()),
                        comPersonInfoLayoutPersonImage,
                        R.drawable.photo,
                        transformation);
            }

            // These values replace the "-" placeholders set above, each passed through nullToEmpty
            // first.
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(couponModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(couponModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(couponModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(couponModel.getTransactionTimes()));

            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(couponModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(couponModel.getUserName()));
            // The location line joins country and birthday: country "A" and birthday "B" give
            // "A。B", while an empty country gives just "B" with no leading separator.
            String location = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponModel.getCountryName()))) {
                location = StringUtils.nullToEmpty(couponModel.getCountryName()) + "。";
            }

            location += StringUtils.nullToEmpty(couponModel.getBirthday());
            comPersonInfoLayoutData.setText(location);

            // One adapter row per success model, carrying coupon name, quantity, action and store
            // user name in that order.
            recordItems.add(new AddCouponRecordAdapterObject(StringUtils.nullToEmpty(couponModel.getCustomizeCouponName()),
                    StringUtils.nullToEmpty(couponModel.getTraQuantity()),
                    StringUtils.nullToEmpty(couponModel.getTraAction()),
                    StringUtils.nullToEmpty(couponModel.getStoreUserName())));
            setupRecyclerView();

        } else if (errorModel != null) {
            addCouponByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLayoutImage.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
            noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            noDataLayoutText.setText(errorModel.getErrorMsg());
            addCouponByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
            noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
            noDataLayoutText.setGravity(Gravity.LEFT);
            noDataLinearlayout.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Back goes to AddCouponByPhoneActivity with the same flags as the continue button, then
     * finishes. The method never calls super.onKeyDown and returns false for every key, including
     * back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(getContext(), AddCouponByPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    /**
     * Writes the three keys onCreate reads on recreation, so the key names must stay identical in
     * both places. Null models are stored as null and read back as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("AddCouponNoCampaignByPhoneModel", couponModel);
        savedInstanceState.putParcelable("ErrorModel", errorModel);
        savedInstanceState.putString("title", title);
        super.onSaveInstanceState(savedInstanceState);
    }
}
