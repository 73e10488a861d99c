/*
 * Shows the outcome of a stamp deduction made by phone number: either the member's profile,
 * remaining point, coupon and stamp balances and a list of reward rows, or, when only an error
 * came back, a red error message in place of the list. onCreate takes the result model, error
 * model and title from the launching Intent on a fresh start, or from the saved bundle after
 * re-creation. It then calls bindViews, which fills the views from whichever model is present.
 * onSaveInstanceState writes the same three values under the same keys, so a re-created screen
 * shows the same content. Both buttons and the back key leave by starting another activity and
 * finishing this one.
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
import com.gallevia.adapter.MinusStampRecordAdapter;
import com.gallevia.apiModel.DeductionStampByPhoneV2Model;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.minus.MinusStampByPhoneActivity;
import com.gallevia.object.MinusStampRecordAdapterObject;
import com.gallevia.object.RedeemRewardCampaignRep;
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

/**
 *  扣會員枚數
 */
public class MinusStampByPhoneRecordActivity extends BaseActivity {

    /**
     * Prefix of the toolbar text; onCreate appends the transaction-info string to it.
     */
    private String title;
    /**
     * Successful deduction result; when non-null it is the one bindViews uses, even if errorModel
     * is also set.
     */
    private DeductionStampByPhoneV2Model deductionModel;
    /**
     * Error result, used only when deductionModel is null.
     */
    private ErrorModel errorModel;

    /**
     * Rows for the recycler view, filled once in bindViews before the adapter is created; the
     * adapter receives this same list instance.
     */
    private List<MinusStampRecordAdapterObject> recordList = new ArrayList<>();
    private MinusStampRecordAdapter recordAdapter;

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
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.minus_stamp_by_phone_record_page_recyclerview)
    RecyclerView minusStampByPhoneRecordPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.minus_stamp_by_phone_record_page_home_btn)
    Button minusStampByPhoneRecordPageHomeBtn;
    @BindView(R.id.minus_stamp_by_phone_record_page_continute_btn)
    Button minusStampByPhoneRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.minus_stamp_by_phone_record_page_nofinish)
    TextView minusStampByPhoneRecordPageNofinish;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Must run after recordList is filled: the adapter is built with the list already complete,
     * and no notify method is called afterwards.
     */
    private void setupRecyclerView() {
        recordAdapter = new MinusStampRecordAdapter(getContext(), recordList);

        minusStampByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        minusStampByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        minusStampByPhoneRecordPageRecyclerview.setAdapter(recordAdapter);
        // A cache size of zero sends rows that scroll off straight to the recycled pool instead of
        // keeping them bound.
        minusStampByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        // With nested scrolling off, an enclosing scrolling parent moves the list together with
        // the rest of the page.
        minusStampByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        minusStampByPhoneRecordPageRecyclerview.setHasFixedSize(false);
    }

    private void bindViews() {

        //初始化會員資料
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        // Every value starts as "-", which is what stays on screen when the success branch below
        // does not run.
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The transaction-count cell is hidden here and again below, so its value is filled but
        // never made visible by this class.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        // If both models are null, neither branch runs: the dashes stay and no adapter is attached
        // to the recycler view.
        if (deductionModel != null) {
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(deductionModel.getPhotoURL()))) {

                // Rounded corners of 5 dp are converted to pixels, and setCorners enables only the
                // last two of its four corner flags.
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0f), 300);
                transform.setCorners(false,false,true,true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(deductionModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
            }

            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(deductionModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(deductionModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(deductionModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(deductionModel.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(deductionModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(deductionModel.getUserName()));
            // Country and birthday share one line: country "A" with birthday "B" gives "A。B",
            // while an empty country gives just "B" with no separator.
            String icon = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(deductionModel.getCountryName()))) {
                icon = StringUtils.nullToEmpty(deductionModel.getCountryName()) + "。";
            }
            comPersonInfoLayoutData.setText(icon + StringUtils.nullToEmpty(deductionModel.getBirthday()));

            // Each campaign rep becomes one row of name, remaining quantity, action type and store
            // user name, each passed through nullToEmpty first.
            for (RedeemRewardCampaignRep data : deductionModel.getRedeemRewardCampaignReps()) {
                recordList.add(new MinusStampRecordAdapterObject(
                        StringUtils.nullToEmpty(data.getRemainingName()),
                        StringUtils.nullToEmpty(data.getRemainingQuantity()),
                        StringUtils.nullToEmpty(data.getActionType()),
                        StringUtils.nullToEmpty(data.getStoreUserName())));
            }
            setupRecyclerView();

        } else if (errorModel != null){
            // Error branch: the list and the no-data image are hidden, and the no-data container
            // is shown on a white background to carry the error text.
            minusStampByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLayoutImage.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
            noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                // The message is set as received from the error model, without nullToEmpty. Below
                // it is drawn red and left-aligned, while the container centres its content.
                noDataLayoutText.setText(errorModel.getErrorMsg());
            // Sets the not-finished status label, which the success branch leaves as the layout
            // defines it.
            minusStampByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
            noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
            noDataLayoutText.setGravity(Gravity.LEFT);
            noDataLinearlayout.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minus_stamp_by_phone_record_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so values come from the Intent extras; each field is
        // assigned only when its extra exists and otherwise stays null.
        if (savedInstanceState == null) {

            if (getIntent().getParcelableExtra("DeductionStampByPhoneV2Model") != null) {
                deductionModel = getIntent().getParcelableExtra("DeductionStampByPhoneV2Model");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        }else {
            // After re-creation the values come from the bundle written by onSaveInstanceState,
            // under the same three keys; a missing title falls back to "".
            deductionModel = savedInstanceState.getParcelable("DeductionStampByPhoneV2Model");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }

        // The title does not depend on which model is present, so it is set before bindViews.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));

        bindViews();

    }

    /**
     * Left empty: the shown code issues no API call of its own, so reconnects and API results need
     * no handling here.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Both buttons share this handler. Home goes to MainPageActivity and continue goes to
     * MinusStampByPhoneActivity; any other id leaves intent null, so nothing happens.
     */
    @OnClick({ R.id.minus_stamp_by_phone_record_page_home_btn, R.id.minus_stamp_by_phone_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()){
            case R.id.minus_stamp_by_phone_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.minus_stamp_by_phone_record_page_continute_btn:
                intent = new Intent(getContext(), MinusStampByPhoneActivity.class);
                break;
        }
        if (intent != null) {
            // setFlags replaces any flags with REORDER_TO_FRONT, then CLEAR_TOP and SINGLE_TOP are
            // added. An existing instance of the target in the task is then brought forward and
            // receives the intent, rather than a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // Finishing removes this result screen, so going back from the target cannot return to
            // it.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the continue button: it opens MinusStampByPhoneActivity
        // with the same flags and closes this screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(getContext(), MinusStampByPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

        // False is returned for every key, back included, so the event is reported as not
        // consumed.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match those read in onCreate. A null model is stored and restored as
        // null, so bindViews picks the same branch again.
        outState.putParcelable("DeductionStampByPhoneV2Model",deductionModel);
        outState.putParcelable("ErrorModel",errorModel);
        outState.putString("title", title);
        // super runs after the puts and writes view state into the same bundle.
        super.onSaveInstanceState(outState);
    }
}
