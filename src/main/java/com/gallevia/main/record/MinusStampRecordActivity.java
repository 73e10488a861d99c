/*
 * Shows the result of a stamp deduction: the member's photo, level, name, country and birthday,
 * the remaining point, coupon and stamp counts, and a list of campaign records, or an error
 * message in place of the list when only an error came in. onCreate takes the deduction model,
 * error model and title from the launching intent or from saved state, then calls bindViews.
 * bindViews fills the header and builds the list rows, and initRecyclerView attaches the adapter
 * after that. The home and continue buttons and the back key each start another activity with
 * clear-top and single-top flags and then finish this one. onSaveInstanceState writes the three
 * values under the same keys onCreate reads back.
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
import com.gallevia.apiModel.DeductionStampV2Model;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.minus.MinusStampActivity;
import com.gallevia.object.MinusStampRecordAdapterObject;
import com.gallevia.object.RedeemRewardCampaignRep;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.file.DensityUtils;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class MinusStampRecordActivity extends BaseActivity {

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


    @BindView(R.id.minus_stamp_record_page_recyclerview)
    RecyclerView minusStampRecordPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.minus_stamp_record_page_home_btn)
    Button minusStampRecordPageHomeBtn;
    @BindView(R.id.minus_stamp_record_page_continute_btn)
    Button minusStampRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.minus_stamp_record_page_nofinish)
    TextView minusStampRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    /**
     * Deduction result passed in by the caller; when it is null, bindViews shows only the error
     * panel or the '-' placeholders.
     */
    private DeductionStampV2Model stampModel;
    /**
     * Error passed in instead of a result; it is read only when stampModel is null.
     */
    private ErrorModel errorModel;
    /**
     * Prefix of the page heading; onCreate appends the transaction info string to it.
     */
    private String title;
    private MinusStampRecordAdapter adapter;
    /**
     * Rows for the list, filled once by bindViews before initRecyclerView gives this same list to
     * the adapter, so the adapter is created over a list that is already complete.
     */
    private List<MinusStampRecordAdapterObject> records = new ArrayList<>();

    /**
     * Creates the adapter over records and sets the list up as a vertical list; it runs only at
     * the end of bindViews, after all rows are added.
     */
    private void initRecyclerView() {

        adapter =new MinusStampRecordAdapter(getContext(),records);

        minusStampRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        minusStampRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        minusStampRecordPageRecyclerview.setAdapter(adapter);
        // No extra off-screen item views are kept in the cache.
        minusStampRecordPageRecyclerview.setItemViewCacheSize(0);
        minusStampRecordPageRecyclerview.setNestedScrollingEnabled(false);
        minusStampRecordPageRecyclerview.setHasFixedSize(false);


    }

    /**
     * Returns the activity itself, which serves as the context for the adapter, colours, image
     * loading and intents.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint serviceType) {
    }

    /**
     * Sets every header widget to its title and a '-' placeholder first, so the page still reads
     * sensibly when no result arrived; everything after the null check runs only when stampModel
     * is present.
     */
    private void bindViews() {

        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");

        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");

        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");

        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        // Without a result nothing more is filled; if an error came in, the list is hidden, the
        // no-data image is removed and the error text is shown in red, left-aligned, inside the
        // white, centred no-data panel, while the status line gets the not-finished text.
        if (stampModel == null) {

            if (errorModel != null) {
                minusStampRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(),R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                minusStampRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(),R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
            return;
        }

        // The photo is loaded only for a non-empty URL; otherwise the image view keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(this.stampModel.getPhotoURL()))) {

            // The corner radius is 5 dp converted to pixels for this screen, and setCorners turns
            // on rounding for only two of the four corners.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(
                    DensityUtils.dpToPx(getContext(), 5f), 300
            );
            roundedCornersTransform.setCorners(false, false, true, true);

            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(this.stampModel.getPhotoURL())
                    , comPersonInfoLayoutPersonImage, R.drawable.photo,roundedCornersTransform);

        }

        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(this.stampModel.getPointRemainingQuantity()));




        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(this.stampModel.getCouponRemainingQuantity()));



        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(this.stampModel.getStampRemainingQuantity()));



        // The transaction count is written, but the widget stays hidden, as it does in the
        // placeholder step above.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(this.stampModel.getTransactionTimes()));

        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(this.stampModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(this.stampModel.getUserName()));

        // The full-width '。' separator is added only when a country is present: country 'A' and
        // birthday 'B' give 'A。B', while an empty country gives just 'B'.
        final String infoLine = (TextUtils.isEmpty(StringUtils.nullToEmpty(this.stampModel.getCountryName()))? "" : StringUtils.nullToEmpty(this.stampModel.getCountryName()) + "。")
                + StringUtils.nullToEmpty(this.stampModel.getBirthday());

        comPersonInfoLayoutData.setText(infoLine);

        List<RedeemRewardCampaignRep> campaigns = this.stampModel.getRedeemRewardCampaignReps();



        // Each campaign becomes one row with every null field turned into an empty string, and the
        // rows keep the order of the campaign list.
        for (int i = 0; i <campaigns.size(); i++) {
            records.add(new MinusStampRecordAdapterObject(
                    StringUtils.nullToEmpty(campaigns.get(i).getRemainingName()),
                    StringUtils.nullToEmpty(campaigns.get(i).getRemainingQuantity()),
                    StringUtils.nullToEmpty(campaigns.get(i).getActionType()),
                    StringUtils.nullToEmpty(campaigns.get(i).getStoreUserName())));
        }



        // The adapter is built only on this path, so without a result the list never gets an
        // adapter.
        initRecyclerView();
    }

    /**
     * ButterKnife.bind must follow setContentView so that the views exist. A fresh start reads
     * intent extras and a recreate reads the saved Bundle, and only after that are the heading and
     * views filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.minus_stamp_record_page);

        ButterKnife.bind(this);

        // On a fresh start each extra is read only if it is present, so a missing extra leaves its
        // field null.
        if (savedInstanceState == null) {

            if (getIntent().getParcelableExtra("DeductionStampV2Model") != null) {
                this.stampModel = getIntent().getParcelableExtra("DeductionStampV2Model");
            }

            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                this.errorModel = getIntent().getParcelableExtra("ErrorModel");
            }

            if (getIntent().getStringExtra("title") != null) {
                this.title = getIntent().getStringExtra("title");
            }

        } else {

            // Restoring uses the keys written in onSaveInstanceState; a title that was saved as
            // null comes back as an empty string through the default value.
            this.stampModel = savedInstanceState.getParcelable("DeductionStampV2Model");
            this.errorModel = savedInstanceState.getParcelable("ErrorModel");
            this.title= savedInstanceState.getString("title","");

        }

        this.commonTitleTextview.setText(this.title + getString(R.string.transaction_info));

        bindViews();
    }

    /**
     * Both buttons replace this page: home goes to the main page and continue goes to the
     * deduction page. An unknown id leaves intent null, and then nothing happens.
     */
    @OnClick({R.id.minus_stamp_record_page_home_btn, R.id.minus_stamp_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.minus_stamp_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.minus_stamp_record_page_continute_btn:
                intent = new Intent(getContext(), MinusStampActivity.class);
                break;
        }

        if (intent != null) {
            // setFlags replaces any earlier flags before clear-top and single-top are added, so if
            // the target is already in the task, the activities above it are cleared and that
            // instance receives the intent; finish then removes this page.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back leads to the deduction page, the same as the continue button, with the same flags
        // and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), MinusStampActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

        // Returns false for every key, back included, so no key event is reported as handled here.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // These keys must match the ones onCreate reads on restore.
        outState.putParcelable("DeductionStampV2Model", this.stampModel);
        outState.putParcelable("ErrorModel", this.errorModel);
        outState.putString("title",this.title);

        super.onSaveInstanceState(outState);
    }
}
