/*
 * Shows a member summary and a list of records carried by a parcelable model, or an error message
 * when only an error model is supplied. onCreate takes the member model, the error model and a
 * title from the launching Intent. After the activity is recreated, it takes them from the saved
 * bundle instead, which onSaveInstanceState writes under the same three keys. It then sets the
 * header and default panel text and calls bindMemberInfo, which fills the header and either builds
 * the list or switches to the no-data/error panel. The two buttons and the back key each leave by
 * starting another activity with reorder, clear-top and single-top flags and then finishing this
 * one.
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
import com.gallevia.apiModel.AddCashCheckCampaignByPhoneNoAccountModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddFeedbackByPhoneKeyboardNoAccountActivity;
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

public class AddFeedbackByPhoneRecordNoAccountActivity extends BaseActivity {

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
     * Read from the "title" extra or the saved bundle and put in front of the transaction_info
     * string in the header.
     */
    private String title;
    /**
     * Source of every header value and list row; when it is null, errorModel decides what the
     * panel shows.
     */
    private AddCashCheckCampaignByPhoneNoAccountModel memberModel;
    /**
     * Consulted only when memberModel is null; supplies the message shown in the error panel.
     */
    private ErrorModel errorModel;

    private AddFeedbackRecordAdapter adapter;
    /**
     * Backing list for the adapter; bindMemberInfo fills it completely before initRecyclerView
     * creates the adapter, so no change notification is ever issued.
     */
    private List<AddFeedbackRecordAdapterObject> feedbackItems = new ArrayList<>();

    /**
     * Called only when the model has at least one record, so an empty or error result leaves the
     * list with no adapter. It uses a vertical layout, a zero view cache, nested scrolling off and
     * no fixed-size assumption.
     */
    private void initRecyclerView() {
        adapter = new AddFeedbackRecordAdapter(getContext(), feedbackItems);
        addFeedbackByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addFeedbackByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addFeedbackByPhoneRecordPageRecyclerview.setAdapter(adapter);
        addFeedbackByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        addFeedbackByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addFeedbackByPhoneRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * The four balance tiles are first reset to "-", so they keep the dash when memberModel is
     * null.
     */
    private void bindMemberInfo() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        if (memberModel != null) {
            // The photo is requested only for a non-empty URL, with R.drawable.photo as the
            // placeholder; the transform rounds by 5 dp converted to pixels, and setCorners turns
            // on only two of the four corners.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(memberModel.getPhotoURL()))) {
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                transform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(memberModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
            }
            // The titles are set again next to the values; each value replaces the dash with the
            // model field passed through StringUtils.nullToEmpty.
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(memberModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(memberModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(memberModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(memberModel.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(memberModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(memberModel.getUserName()));
            comPersonInfoLayoutTracashsumText.setText(StringUtils.nullToEmpty(memberModel.getTransactionCashSum()));
            // Builds the second info line: the country name followed by "。" only when it is
            // non-empty, then the birthday. For example, country "X" and birthday "B" give "X。B",
            // while an empty country gives just "B".
            String address = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(memberModel.getCountryName()))) {
                address += StringUtils.nullToEmpty(memberModel.getCountryName()) + "。";
            }
            address += StringUtils.nullToEmpty(memberModel.getBirthday());
            comPersonInfoLayoutData.setText(address);
            // getAddCashReps() is read without a null check, so a present model must carry a list,
            // which may be empty. Each record becomes one row of four strings: remaining name,
            // quantity, action type and store user name.
            if (memberModel.getAddCashReps().size() > 0) {
                for (AddCashRep model : memberModel.getAddCashReps()) {
                    feedbackItems.add(new AddFeedbackRecordAdapterObject(StringUtils.nullToEmpty(model.getRemainingName()), StringUtils.nullToEmpty(model.getRemainingQuantity()), StringUtils.nullToEmpty(model.getActionType()), StringUtils.nullToEmpty(model.getStoreUserName())));
                }
                initRecyclerView();
            } else {
                // No records: the list is hidden and the panel shown, still holding the
                // transaction_no_data text set in onCreate.
                addFeedbackByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
            }
        } else {
            // With only an error model, the panel drops its image and shows the error message in
            // red, left-aligned, on white, and the status line reads transaction_status_noover.
            // With neither model, only the dashes set above remain.
            if (errorModel != null) {
                addFeedbackByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addFeedbackByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        }

    }

    @Override
    public Context getContext() {
        return AddFeedbackByPhoneRecordNoAccountActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Both buttons end here: home targets MainPageActivity and continue targets the keyboard
     * activity. setFlags replaces any existing flags before the next two are added. With clear-top
     * and single-top, an existing instance of the target in the task is reused and the activities
     * above it are removed. finish() then drops this screen so it is not left behind.
     */
    @OnClick({R.id.add_feedback_by_phone_record_page_home_btn, R.id.add_feedback_by_phone_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_feedback_by_phone_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.add_feedback_by_phone_record_page_continute_btn:
                intent = new Intent(getContext(), AddFeedbackByPhoneKeyboardNoAccountActivity.class);
                break;
        }
        if (null != intent) {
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
        setContentView(R.layout.add_feedback_by_phone_record_page);
        ButterKnife.bind(this);
        // On a fresh launch, each field is assigned only when its extra is present, otherwise it
        // stays null. On recreation, the saved bundle is read directly and title defaults to "".
        if (null == savedInstanceState) {
            if (getIntent().getParcelableExtra("AddCashCheckCampaignByPhoneNoAccountModel") != null) {
                memberModel = getIntent().getParcelableExtra("AddCashCheckCampaignByPhoneNoAccountModel");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            memberModel = savedInstanceState.getParcelable("AddCashCheckCampaignByPhoneNoAccountModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }
        // This runs before bindMemberInfo so that the error branch can overwrite the no-data text
        // and the panel colours set here.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        noDataLayoutText.setText(getString(R.string.transaction_no_data));
        // The transaction-sum row is forced visible whichever branch bindMemberInfo takes.
        comPersonInfoLayoutTracashsumLayout.setVisibility(View.VISIBLE);
        noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        bindMemberInfo();
    }

    /**
     * Back opens the keyboard activity with the same flags as the continue button and finishes
     * this screen. The method returns false for every key, back included, without calling the
     * superclass method.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddFeedbackByPhoneKeyboardNoAccountActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();

        }
        return false;
    }

    /**
     * The same three keys that onCreate reads on recreation are saved; feedbackItems is not saved,
     * because bindMemberInfo rebuilds it from memberModel.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("AddCashCheckCampaignByPhoneNoAccountModel", memberModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
