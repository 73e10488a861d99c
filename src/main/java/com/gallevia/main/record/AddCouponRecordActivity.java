/*
 * Shows the result of adding a coupon: either a member summary with one transaction row, or an
 * error panel when only an error model arrives. onCreate takes the two parcelable models and a
 * title prefix from the launching intent, or from the saved bundle after recreation. It sets the
 * header and then calls bindPersonInfo, which fills the summary views and builds the list.
 * onSaveInstanceState writes the same three keys so a recreated screen comes back unchanged. Both
 * buttons and the back key leave by starting another activity with reorder, clear-top and
 * single-top flags and then finishing this one.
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
import com.gallevia.apiModel.AddCouponNoCampaignModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddCouponActivity;
import com.gallevia.object.AddCouponRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class AddCouponRecordActivity extends BaseActivity {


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
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.add_coupon_record_page_recyclerview)
    RecyclerView addCouponRecordPageRecyclerview;
    @BindView(R.id.add_coupon_record_page_home_btn)
    Button addCouponRecordPageHomeBtn;
    @BindView(R.id.add_coupon_record_page_continute_btn)
    Button addCouponRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_coupon_record_page_nofinish)
    TextView addCouponRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * The success payload. When it is null, bindPersonInfo either shows the error panel (if
     * errorModel is set) or leaves the dash placeholders.
     */
    private AddCouponNoCampaignModel noCampaignModel;

    private ErrorModel errorModel;

    /**
     * Rows handed to the adapter constructor. bindPersonInfo appends exactly one entry before
     * setupRecyclerView runs.
     */
    private List<AddCouponRecordAdapterObject> records = new ArrayList<>();

    private AddCouponRecordAdapter adapter;

    /**
     * Prefix placed before the transaction_info string in the header. It defaults to "" so the
     * header still reads correctly when no title is passed.
     */
    private String title = "";

    /**
     * Called only after records already holds its row, so no change notification is needed here.
     * It must not run before the list is filled unless the adapter is notified afterwards.
     */
    private void setupRecyclerView() {
        adapter = new AddCouponRecordAdapter(getContext(), records);
        addCouponRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addCouponRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addCouponRecordPageRecyclerview.setAdapter(adapter);
        addCouponRecordPageRecyclerview.setItemViewCacheSize(0);
        addCouponRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addCouponRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Dash placeholders are written first, so the summary boxes show "-" in every outcome. There
     * are three outcomes: no model but an error shows the error panel; no model and no error keeps
     * the placeholders and never attaches an adapter; a present model fills real values and one
     * record.
     */
    private void bindPersonInfo() {
        //setup early data
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        // The early return skips setupRecyclerView, so the list has no adapter on either failure
        // path.
        if (noCampaignModel == null) {
            if (errorModel != null) {
                // The error path hides the list and the no-data image, then shows the no-data
                // panel on white with the error message in red, left-aligned. The
                // unfinished-status text is set to the "not over" string.
                addCouponRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addCouponRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
            return;
        }

        //set personal image
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(noCampaignModel.getPhotoURL()))) {
            int circleBorderRadius = DensityUtils.dpToPx(getContext(), (float)5);
            RoundedCornersTransform rct = new RoundedCornersTransform(circleBorderRadius, 300);
            rct.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(),
                    StringUtils.nullToEmpty(noCampaignModel.getPhotoURL()), comPersonInfoLayoutPersonImage,
                    R.drawable.photo, rct);
        }


        //set data
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(noCampaignModel.getPointRemainingQuantity()));
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(noCampaignModel.getCouponRemainingQuantity()));
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(noCampaignModel.getStampRemainingQuantity()));
        // The times box stays GONE here as well, so its value is filled but never shown.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(noCampaignModel.getTransactionTimes()));

        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(noCampaignModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(noCampaignModel.getUserName()));
        // The country name is followed by "。" only when it is non-empty, then the birthday is
        // appended. For example, country "X" and birthday "Y" give "X。Y", while an empty country
        // gives just "Y".
        String personalInfo = "";
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(noCampaignModel.getCountryName()))) {
            personalInfo += StringUtils.nullToEmpty(noCampaignModel.getCountryName()) + "。";
        }
        personalInfo += StringUtils.nullToEmpty(noCampaignModel.getBirthday());
        comPersonInfoLayoutData.setText(personalInfo);

        //record data
        records.add(new AddCouponRecordAdapterObject(StringUtils.nullToEmpty(noCampaignModel.getCustomizeCouponName()),
                StringUtils.nullToEmpty(noCampaignModel.getTraQuantity()),
                StringUtils.nullToEmpty(noCampaignModel.getTraAction()),
                StringUtils.nullToEmpty(noCampaignModel.getStoreUserName())));

        // The row added just above takes the coupon name, quantity, action and store user name,
        // each converted from null to "". It is the only entry the list will show.
        setupRecyclerView();
    }

    /**
     * Returns the activity itself; every Context this screen needs comes from here.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty: nothing on this screen reacts to connectivity changes.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Left empty: this screen issues no API calls, so there is no result to handle.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {

    }

    /**
     * Chooses the destination by button id: home goes to MainPageActivity and continue goes to
     * AddCouponActivity. Any other id leaves intent null and does nothing.
     */
    @OnClick({R.id.add_coupon_record_page_home_btn, R.id.add_coupon_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_coupon_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.add_coupon_record_page_continute_btn:
                intent = new Intent(getContext(), AddCouponActivity.class);
                break;
        }

        if (intent != null) {
            // setFlags replaces any existing flags before the other two are added. CLEAR_TOP with
            // SINGLE_TOP reuses an existing instance of the target and removes the activities
            // above it. finish() then drops this screen so it is not left in the back stack.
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
        setContentView(R.layout.add_coupon_record_page);
        ButterKnife.bind(this);

        // A null bundle means a first launch, so the values come from the intent. Each extra is
        // read only when present, so a missing one leaves its field at the default (null models,
        // empty title).
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddCouponNoCampaignModel") != null) {
                noCampaignModel = getIntent().getParcelableExtra("AddCouponNoCampaignModel");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        }
        else {
            noCampaignModel = savedInstanceState.getParcelable("AddCouponNoCampaignModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            // The "" default keeps the title non-null if the key is absent from the bundle.
            title = savedInstanceState.getString("title", "");
        }

        // This must run after the fields are restored, because bindPersonInfo branches on
        // noCampaignModel and errorModel.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindPersonInfo();
    }

    /**
     * Back always returns to AddCouponActivity with the same flags the continue button uses,
     * rather than to whatever screen came before. The method returns false for every key, so the
     * event still goes on to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddCouponActivity.class);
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
        // These keys must match the ones read in onCreate; otherwise a recreated screen would
        // restore null models and an empty title.
        outState.putParcelable("AddCouponNoCampaignModel", noCampaignModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
