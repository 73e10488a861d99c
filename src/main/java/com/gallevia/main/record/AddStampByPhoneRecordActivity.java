/*
 * Shows the result of adding a stamp by phone. With a result model it fills a member summary card
 * and a one-row stamp record list; with only an error it shows the error message in red in the
 * empty-state area. onCreate reads the model, error and title from the launching intent on first
 * creation, or from the saved bundle after recreation, and onSaveInstanceState writes the same
 * three keys back. bindPersonInfo then fills the views bound by ButterKnife. The home button, the
 * continue button and the back key each start another screen with clear-top flags and then finish
 * this one.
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
import com.gallevia.adapter.AddStampRecordAdapter;
import com.gallevia.apiModel.AddStampNoCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddStampByPhoneActivity;
import com.gallevia.object.AddStampRecordAdapterObject;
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

public class AddStampByPhoneRecordActivity extends BaseActivity {
    /**
     * The view fields are package-visible because the binding class assigns them directly. They
     * are null before ButterKnife.bind runs in onCreate and again after unbind.
     */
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
    @BindView(R.id.add_stamp_by_phone_record_page_recyclerview)
    RecyclerView addStampByPhoneRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.add_stamp_by_phone_record_page_home_btn)
    Button addStampByPhoneRecordPageHomeBtn;
    @BindView(R.id.add_stamp_by_phone_record_page_continute_btn)
    Button addStampByPhoneRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_stamp_by_phone_record_page_nofinish)
    TextView addStampByPhoneRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * When this is non-null it takes priority over error in bindPersonInfo, even if both extras
     * were supplied.
     */
    private AddStampNoCampaignByPhoneModel model;
    /**
     * Used only when model is null.
     */
    private ErrorModel error;
    /**
     * Defaults to empty so that a missing extra leaves just the transaction_info text as the title
     * rather than a "null" prefix.
     */
    private String title = "";
    private AddStampRecordAdapter adapter;
    /**
     * The list handed to the adapter. bindPersonInfo adds one row per call and runs once per
     * onCreate, so the list holds a single record at most.
     */
    private List<AddStampRecordAdapterObject> stampRecords = new ArrayList<>();

    @OnClick({R.id.add_stamp_by_phone_record_page_home_btn, R.id.add_stamp_by_phone_record_page_continute_btn})
    public void onClick(View view) {
        // Any view id other than the two buttons leaves intent null, so nothing happens.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_stamp_by_phone_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.add_stamp_by_phone_record_page_continute_btn:
                intent = new Intent(getContext(), AddStampByPhoneActivity.class);
                break;
        }
        if (intent != null) {
            // setFlags replaces any flags already on the new intent, and the two addFlags calls
            // are OR-ed onto it. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
            // target below this screen instead of stacking a new one, and finish() then removes
            // this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint tag) {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for the adapter, the image loader and the
        // string and color lookups.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stamp_by_phone_record_page);
        // This must follow setContentView, because binding looks every view up in the inflated
        // layout and fails if one is absent.
        ButterKnife.bind(this);

        // The intent is read only on first creation; after recreation only the saved bundle is
        // used. Each extra is assigned only if present, so model and error stay null when their
        // extra is missing.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddStampNoCampaignByPhoneModel") != null) {
                model = getIntent().getParcelableExtra("AddStampNoCampaignByPhoneModel");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                error = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            model = savedInstanceState.getParcelable("AddStampNoCampaignByPhoneModel");
            error = savedInstanceState.getParcelable("ErrorModel");
            // The empty default covers a bundle saved without the title key.
            title = savedInstanceState.getString("title", "");
        }

        // The strings are joined with no separator: a title of "Stamp" shows "Stamp" immediately
        // followed by the transaction_info text.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));

        // This has to run after binding and after model, error and title are restored, because it
        // reads all three and creates the list adapter.
        bindPersonInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddStampByPhoneActivity.class);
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
        outState.putParcelable("AddStampNoCampaignByPhoneModel", model);
        outState.putParcelable("ErrorModel", error);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called only from the model branch, so when there is no model the recycler view is never
     * given an adapter or layout manager.
     */
    private void setupRecyclerView() {
        adapter = new AddStampRecordAdapter(getContext(), stampRecords);
        addStampByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStampByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStampByPhoneRecordPageRecyclerview.setAdapter(adapter);
        // An item view cache size of 0 keeps no off-screen views for reuse without rebinding, and
        // nested scrolling is disabled so the list does not take part in nested scroll with its
        // parent.
        addStampByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        addStampByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addStampByPhoneRecordPageRecyclerview.setHasFixedSize(false);
    }



    private void bindPersonInfo() {
        // Dash placeholders are written first so that, when neither model nor error is present,
        // the card shows "-" rather than layout defaults. The times widget is hidden on every
        // path, although its title and value are still set.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");


        if (model != null) {
            // nullToEmpty makes a null URL and an empty one both skip loading. Otherwise the photo
            // loads with R.drawable.photo and a 5 dp rounded-corner transform that has only its
            // last two corner flags enabled.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getPhotoURL()))) {
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                transform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(model.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
            }

            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(model.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(model.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(model.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(model.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(model.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(model.getUserName()));
            // The subhead is the country, then "。", then the birthday. An empty country yields
            // just the birthday; a country "A" with no birthday yields "A。".
            String subhead = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getCountryName()))) {
                subhead = StringUtils.nullToEmpty(model.getCountryName()) + "。";
            }
            subhead += StringUtils.nullToEmpty(model.getBirthday());
            comPersonInfoLayoutData.setText(subhead);

            // Builds the single record row from the model, with each null field turned into an
            // empty string.
            stampRecords.add(new AddStampRecordAdapterObject(StringUtils.nullToEmpty(model.getCustomizeStampName()), StringUtils.nullToEmpty(model.getTraQuantity()), StringUtils.nullToEmpty(model.getTraAction()), StringUtils.nullToEmpty(model.getStoreUserName())));
            // The adapter is created after the row is added, so the first layout already contains
            // it.
            setupRecyclerView();

        } else if (error != null) {
            // No record: hide the list and show the error message instead
            addStampByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
            // The placeholder image is hidden so that only the message text shows in the
            // empty-state area.
            noDataLayoutImage.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
            noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            noDataLayoutText.setText(error.getErrorMsg());
            // This status text is set only in the error branch; in the model branch the view keeps
            // its layout text.
            addStampByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
            noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
            noDataLayoutText.setGravity(Gravity.LEFT);
            noDataLinearlayout.setGravity(Gravity.CENTER);

        }
    }
}
