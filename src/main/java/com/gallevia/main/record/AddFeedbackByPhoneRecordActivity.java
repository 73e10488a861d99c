/*
 * Displays a member summary card and a list of returned rows from a cash-check model, or an error
 * message when only an error model was passed in. onCreate takes the model, the error model and a
 * title from the launching intent, or from the saved state when the screen is recreated. It then
 * calls bindPersonInfo, which fills the card. When the model has rows, bindPersonInfo copies them
 * into records and calls initRecyclerView to attach the list. onSaveInstanceState writes the same
 * three values under the keys onCreate reads. The home button, the continue button and the back
 * key all leave by bringing another screen forward and finishing this one.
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
import com.gallevia.adapter.AddFeedbackRecordAdapter;
import com.gallevia.apiModel.AddCashCheckCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddFeedbackByPhoneActivity;
import com.gallevia.object.AddCashRep;
import com.gallevia.object.AddFeedbackRecordAdapterObject;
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

public class AddFeedbackByPhoneRecordActivity extends BaseActivity {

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


    @BindView(R.id.add_feedback_by_phone_record_page_recyclerview)
    RecyclerView addFeedbackByPhoneRecordPageRecyclerview;


    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.add_feedback_by_phone_record_page_home_btn)
    Button addFeedbackByPhoneRecordPageHomeBtn;
    @BindView(R.id.add_feedback_by_phone_record_page_continute_btn)
    Button addFeedbackByPhoneRecordPageContinuteBtn;

    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;


    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_feedback_by_phone_record_page_nofinish)
    TextView addFeedbackByPhoneRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;


    /**
     * Rows for the list. Only bindPersonInfo fills it, and it is complete before initRecyclerView
     * builds the adapter from it.
     */
    private List<AddFeedbackRecordAdapterObject> records = new ArrayList<>();
    /**
     * Null when the launching intent carried no model. bindPersonInfo then shows either the error
     * view or only the placeholders.
     */
    private AddCashCheckCampaignByPhoneModel cashCheckModel;
    private AddFeedbackRecordAdapter adapter;
    /**
     * Used only when cashCheckModel is null; its message replaces the no-data text.
     */
    private ErrorModel errorModel;
    /**
     * Prefix of the header text. On recreation it is restored with an empty default.
     */
    private String title;

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Both callbacks are empty because no code in this screen issues a request.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Both buttons leave this screen: home opens MainPageActivity and continue opens
     * AddFeedbackByPhoneActivity.
     */
    @OnClick({R.id.add_feedback_by_phone_record_page_home_btn, R.id.add_feedback_by_phone_record_page_continute_btn})
    public void onClick(View view) {
        // Stays null for any other id, in which case the click does nothing.
        Intent intent = null;
        switch (view.getId()) {

            case R.id.add_feedback_by_phone_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;

            case R.id.add_feedback_by_phone_record_page_continute_btn:
                intent = new Intent(getContext(), AddFeedbackByPhoneActivity.class);
                break;
        }

        if (intent != null) {
            // setFlags replaces any earlier flags before the two addFlags calls. With CLEAR_TOP
            // and SINGLE_TOP, an instance of the target already in the task is reused and the
            // activities above it are removed, instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // Finishing keeps this result screen out of the back stack.
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_feedback_by_phone_record_page);
        ButterKnife.bind(this);

        // On first launch each field is assigned only when its extra is present; otherwise it
        // keeps its default of null.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddCashCheckCampaignByPhoneModel") != null)
                cashCheckModel = getIntent().getParcelableExtra("AddCashCheckCampaignByPhoneModel");

            if (getIntent().getParcelableExtra("ErrorModel") != null)
                errorModel = getIntent().getParcelableExtra("ErrorModel");

            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");

        } else {
            // On recreation the saved bundle is read instead of the intent. It holds the same keys
            // because onSaveInstanceState wrote them.
            cashCheckModel = savedInstanceState.getParcelable("AddCashCheckCampaignByPhoneModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }

        // The header is the passed title followed by a fixed suffix string.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));


        // Default text for the empty view. bindPersonInfo overwrites it with the error message in
        // the error case.
        noDataLayoutText.setText(getString(R.string.transaction_no_data));

        comPersonInfoLayoutTracashsumLayout.setVisibility(View.VISIBLE);
        noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // Must run after the fields above are restored, because it chooses between the data, empty
        // and error views from them.
        bindPersonInfo();
    }

    /**
     * The back key goes to AddFeedbackByPhoneActivity with the same reuse flags as the continue
     * button, and then this screen finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddFeedbackByPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        }
        // Returns false for every key, including back, so the event is reported as not consumed
        // here.
        return false;
    }


    /**
     * Called only when records is non-empty. It attaches a vertical list whose adapter is built
     * over records.
     */
    private void initRecyclerView() {

        adapter = new AddFeedbackRecordAdapter(getContext(), records);
        addFeedbackByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addFeedbackByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addFeedbackByPhoneRecordPageRecyclerview.setAdapter(adapter);
        addFeedbackByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        addFeedbackByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        // Not fixed size, so the list is re-measured when its content changes.
        addFeedbackByPhoneRecordPageRecyclerview.setHasFixedSize(false);

    }


    /**
     * Fills the summary card and decides which of the list, the empty view and the error view is
     * visible. The four counters first get their titles with "-" as the value, so they read as
     * placeholders when no model arrived.
     */
    private void bindPersonInfo() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");


        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");


        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");


        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");


        // Without a model the method returns after the placeholders. The error view is shown only
        // if an error model exists; otherwise the visibility of the views is left untouched.
        if (cashCheckModel == null) {
            if (errorModel != null) {
                addFeedbackByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                // The error message replaces the default text and is shown in red and
                // left-aligned, with the image hidden. The status label switches to the
                // not-finished text.
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addFeedbackByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
            return;
        }


        // The photo loads only for a non-empty URL; otherwise the image view is left as it is.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(cashCheckModel.getPhotoURL()))) {
            // The corner radius is 5dp converted to pixels for the current density. setCorners
            // chooses which corners are rounded.
            RoundedCornersTransform mTransform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0f), 300);
            mTransform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(cashCheckModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, mTransform);
        }

        // Sets the same titles again and replaces each placeholder with the model's value passed
        // through nullToEmpty.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(cashCheckModel.getPointRemainingQuantity()));


        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(cashCheckModel.getCouponRemainingQuantity()));


        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(cashCheckModel.getStampRemainingQuantity()));


        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(cashCheckModel.getTransactionTimes()));


        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(cashCheckModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(cashCheckModel.getUserName()));


        comPersonInfoLayoutTracashsumText.setText(StringUtils.nullToEmpty(cashCheckModel.getTransactionCashSum()));

        // Country name plus a full-width period when the country is non-empty, then the birthday.
        // For example, country "X" and birthday "B" give "X。B", while an empty country gives just
        // "B".
        String data = "";
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(cashCheckModel.getCountryName()))) {
            data = data + StringUtils.nullToEmpty(cashCheckModel.getCountryName()) + "。";
        }
        data = data + StringUtils.nullToEmpty(cashCheckModel.getBirthday());
        comPersonInfoLayoutData.setText(data);


        // Each rep becomes one row of name, quantity, action type and store user name, kept in
        // list order. The adapter is created only after all rows are added.
        if (cashCheckModel.getAddCashReps().size() > 0) {
            for (AddCashRep cashRep : cashCheckModel.getAddCashReps()) {
                records.add(new AddFeedbackRecordAdapterObject(StringUtils.nullToEmpty(cashRep.getRemainingName()), StringUtils.nullToEmpty(cashRep.getRemainingQuantity()), StringUtils.nullToEmpty(cashRep.getActionType()), StringUtils.nullToEmpty(cashRep.getStoreUserName())));
            }
            initRecyclerView();
        } else {
            // With no rows the list is hidden and the empty view is shown, still holding the
            // default no-data text.
            addFeedbackByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Records are not saved, because bindPersonInfo rebuilds them from this model on
        // recreation.
        outState.putParcelable("AddCashCheckCampaignByPhoneModel", cashCheckModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
