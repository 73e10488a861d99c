/*
 * Shows the result of adding points through a lottery: a member's profile, remaining balances and
 * one transaction row, or an error message when the operation failed. onCreate reads the model,
 * error, title and recommend code from the launching Intent, or from the saved state after
 * recreation, then sets the title and calls bindData, which picks the display from whichever
 * object is present. The close button and the Back key both return to LotteryListActivity with the
 * same flags, pass the recommend code along and finish this screen. onSaveInstanceState writes the
 * same four keys that onCreate reads back.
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
import com.gallevia.adapter.AddPointRecordAdapter;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.lottery.AddPointNoCampaignByPhoneLotteryModel;
import com.gallevia.main.lottery.LotteryListActivity;
import com.gallevia.object.AddPointRecordAdapterObject;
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

public class AddPointByLotteryRecordActivity extends BaseActivity {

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
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_point_by_lottery_record_page_recyclerview)
    RecyclerView addPointByLotteryRecordPageRecyclerview;
    @BindView(R.id.add_point_by_lottery_record_page_close_btn)
    Button addPointByLotteryRecordPageCloseBtn;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_point_by_lottery_record_page_nofinish)
    TextView addPointByLotteryRecordPageNofinish;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * Backing list shared with the adapter; bindData adds a single row built from the model, so it
     * holds at most one entry per activity instance.
     */
    private List<AddPointRecordAdapterObject> records = new ArrayList<>();
    private AddPointRecordAdapter adapter;
    /**
     * Success payload; when non-null it decides the whole display and errorModel is not consulted.
     */
    private AddPointNoCampaignByPhoneLotteryModel model;
    /**
     * Read only when model is null; it supplies the message for the error layout.
     */
    private ErrorModel errorModel;
    /**
     * Empty rather than null by default, so the title concatenation in onCreate never prints
     * "null" when no title was passed.
     */
    private String title = "";
    /**
     * Carried through unchanged and handed back to LotteryListActivity when leaving, so the list
     * screen keeps its context.
     */
    private String recommendCode = "";

    /**
     * Creates the adapter over the shared records list and attaches it; called only from the
     * success branch of bindData, so the list has no adapter when there is no model.
     */
    private void setupRecyclerView() {

        adapter = new AddPointRecordAdapter(getContext(), records);

        addPointByLotteryRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addPointByLotteryRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addPointByLotteryRecordPageRecyclerview.setAdapter(adapter);
        // A cache size of zero keeps no detached item views for reuse; with a single row this
        // costs nothing.
        addPointByLotteryRecordPageRecyclerview.setItemViewCacheSize(0);
        // Turning off nested scrolling stops the list from joining nested scroll handling with a
        // scrolling parent.
        addPointByLotteryRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addPointByLotteryRecordPageRecyclerview.setHasFixedSize(false);

    }

    /**
     * 綁定資料
     */
    private void bindData() {
        // Fills every summary cell with a "-" placeholder first, so the screen still reads
        // sensibly when there is no model or only an error.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText( getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The transaction-count cell is hidden here and again in the success branch, so its value
        // is set but never shown.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        if (model != null) {
            // The photo is requested only for a non-empty URL; otherwise the view keeps the image
            // from the layout.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getPhotoURL()))) {
                // The corner radius is 5 dp converted to pixels for the current screen density.
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                roundedCornersTransform.setCorners(false, false, true, true);
                // R.drawable.photo is passed along with the URL and the corner transform.
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(model.getPhotoURL()), comPersonInfoLayoutPersonImage,R.drawable.photo, roundedCornersTransform);
            }
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(model.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(model.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText( getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(model.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(model.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(model.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(model.getUserName()));
            // Builds the info line as country, separator, birthday; the ideographic full stop is
            // added only when a country is present, so an empty country gives just the birthday
            // and, for example, country "A" with birthday "B" gives "A。B".
            String getCountryNameText = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getCountryName()))) {
                getCountryNameText = "\u3002";
            }
            getCountryNameText = StringUtils.nullToEmpty(model.getCountryName())
                    + getCountryNameText
                    + StringUtils.nullToEmpty(model.getBirthday());
            comPersonInfoLayoutData.setText(getCountryNameText);
            // Null fields become empty strings so the adapter row never holds null text; the row
            // takes the point name, quantity, action and store user name.
            records.add(new AddPointRecordAdapterObject(
                    StringUtils.nullToEmpty(model.getCustomizePointName()),
                    StringUtils.nullToEmpty(model.getTraQuantity()),
                    StringUtils.nullToEmpty(model.getTraAction()),
                    StringUtils.nullToEmpty(model.getStoreUserName())
            ));
            // Runs after the row is added, so the adapter sees the filled list when it is created.
            setupRecyclerView();
        } else {
            // With neither a model nor an error, nothing here runs and the placeholders stay with
            // an empty list.
            if (errorModel != null) {
                // Hides the list and the placeholder image and shows the message area on a white
                // background, with the error text in red, left-aligned.
                addPointByLotteryRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                // The status label is switched to the not-finished text, since a failed operation
                // has no completed transaction.
                addPointByLotteryRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * The activity itself serves as the Context for the adapter, the image loader, the Intents and
     * colour lookups.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {

    }

    /**
     * Only the close button is wired here; any other id leaves the Intent null, so nothing is
     * started and the screen stays open.
     */
    @OnClick({R.id.add_point_by_lottery_record_page_close_btn})
    public void onClick(View v) {
        Intent it = null;
        switch (v.getId()) {
            case R.id.add_point_by_lottery_record_page_close_btn:
                it = new Intent(getContext(), LotteryListActivity.class);
                it.putExtra("RecommendCode", recommendCode);
                break;
            default:
                break;
        }
        if (it != null) {
            // setFlags replaces any earlier flags, so it must come before addFlags; CLEAR_TOP with
            // SINGLE_TOP brings back an existing LotteryListActivity, removing activities above it
            // and handing it the new Intent instead of creating another copy.
            it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
            // Finishing right after the start stops this record screen from staying on the back
            // stack.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_point_by_lottery_record_page);
        ButterKnife.bind(this);
        // A fresh launch reads the Intent; a recreation reads the bundle, since the fields are
        // lost when the activity is rebuilt.
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so a missing key keeps the field default:
            // null for the two models, empty for the strings.
            if (getIntent().getParcelableExtra("AddPointNoCampaignByPhoneLotteryModel") != null) {
                model = getIntent().getParcelableExtra("AddPointNoCampaignByPhoneLotteryModel");
            }
            if(getIntent().getParcelableExtra("ErrorModel") != null){
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("RecommendCode") != null) {
                recommendCode = getIntent().getStringExtra("RecommendCode");
            }
        } else {
            // Uses the same keys as onSaveInstanceState; getString defaults to empty, so title and
            // recommendCode cannot become null here.
            model = savedInstanceState.getParcelable("AddPointNoCampaignByPhoneLotteryModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title =  savedInstanceState.getString("title","");
            recommendCode =  savedInstanceState.getString("RecommendCode","");
        }
        // The passed title is put in front of the shared transaction-info text; with no title only
        // the shared text shows.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        // Must run after ButterKnife.bind and after the fields are restored, because it reads the
        // bound views and the model.
        bindData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leads to the same flagged navigation as the close button rather than simply closing
        // this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent it = new Intent(getContext(), LotteryListActivity.class);
            it.putExtra("RecommendCode", recommendCode);
            it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
            finish();
        }
        // Returns false for every key, including Back after the navigation above.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both model objects are parcelable and may be null; these keys must match the ones read
        // in onCreate.
        outState.putParcelable("AddPointNoCampaignByPhoneLotteryModel", model);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title",title);
        outState.putString("RecommendCode",recommendCode);
        super.onSaveInstanceState(outState);
    }
}
