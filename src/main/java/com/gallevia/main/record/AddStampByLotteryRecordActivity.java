/*
 * Shows the result of a stamp transaction reached from a lottery flow: a member header with photo,
 * level, name, country and birthday, point, coupon and stamp balances, and a one-row record list,
 * or a red error message when only an error model was passed in. onCreate takes the lottery model,
 * error model, title and recommend code from the launching intent on a fresh start, or from the
 * saved bundle after recreation, then sets the title and calls showPersonInfo to fill the views.
 * The close button and the back key both return to LotteryListActivity with the recommend code and
 * finish this screen. onSaveInstanceState writes the same four keys that onCreate reads back.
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
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.lottery.AddStampNoCampaignByPhoneLotteryModel;
import com.gallevia.main.lottery.LotteryListActivity;
import com.gallevia.object.AddStampRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.file.DensityUtils;
import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

public class AddStampByLotteryRecordActivity extends BaseActivity {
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
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_stamp_by_lottery_record_page_recyclerview)
    RecyclerView addStampByLotteryRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.add_stamp_by_lottery_record_page_close_btn)
    Button addStampByLotteryRecordPageCloseBtn;
    @BindView(R.id.add_stamp_by_lottery_record_page_nofinish)
    TextView addStampByLotteryRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * Holds the rows the adapter shows. The adapter is given this same list, and rows are added
     * only in the success branch of showPersonInfo.
     */
    private AddStampRecordAdapter recordAdapter;
    private List<AddStampRecordAdapterObject> recordList = new ArrayList<>();
    /**
     * When both models are present, showPersonInfo uses this one and ignores the error model.
     */
    private AddStampNoCampaignByPhoneLotteryModel lotteryModel;
    private ErrorModel errorModel;
    /**
     * Both strings start empty and are replaced only by non-null values, so the title
     * concatenation and the recommend code extra never see null.
     */
    private String title = "";
    private String recommendCode = "";

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Does nothing on reconnect or API success, because the screen draws only from data handed in
     * at launch.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /*
     * 顯示 recyclerview
     * */
    private void initRecyclerView() {
        // The adapter is built only after the row has been added to recordList, so the first
        // layout already shows it and no notify call is needed.
        recordAdapter = new AddStampRecordAdapter(getContext(), recordList);
        addStampByLotteryRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStampByLotteryRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStampByLotteryRecordPageRecyclerview.setAdapter(recordAdapter);
        // A cache size of zero keeps no off-screen item views for reuse without rebinding, and
        // nested scrolling is turned off so the list does not take part in a parent's nested
        // scroll.
        addStampByLotteryRecordPageRecyclerview.setItemViewCacheSize(0);
        addStampByLotteryRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addStampByLotteryRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Fills the header and the list from lotteryModel. On failure it shows the error model's
     * message instead. When both are null, only the placeholders below remain and the RecyclerView
     * never gets an adapter.
     */
    private void showPersonInfo() {
        // Each tile is first set to its title with a "-" value, so the tiles still read sensibly
        // in the error and empty cases.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The times tile is hidden in both branches, but it is still filled so that making it
        // visible needs no other change.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        if (lotteryModel == null) {
            // Error case: the list and the no-data image are hidden, and the no-data panel shows
            // the server message in red, left-aligned text on white. The status label gets the
            // not-finished text.
            if (errorModel != null) {
                addStampByLotteryRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(
                        ColorUtils.getColor(getContext(), R.color.cFFFFFF)
                );
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addStampByLotteryRecordPageNofinish.setText(getString(R.string.transaction_status_noover));

                noDataLayoutText.setTextColor(
                        ColorUtils.getColor(getContext(), R.color.cff0000)
                );
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        } else {
            // The photo is loaded only for a non-empty URL. Otherwise the image keeps whatever the
            // layout gives it, and R.drawable.photo is passed to the loader as its fallback.
            if (!(TextUtils.isEmpty(StringUtils.nullToEmpty(lotteryModel.getPhotoURL())))) {
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0f), 300);
                transform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(),
                        StringUtils.nullToEmpty(lotteryModel.getPhotoURL()),
                        comPersonInfoLayoutPersonImage,
                        R.drawable.photo,
                        transform);
            }
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(
                    StringUtils.nullToEmpty(lotteryModel.getPointRemainingQuantity())
            );
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(
                    StringUtils.nullToEmpty(lotteryModel.getCouponRemainingQuantity())
            );
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(
                    StringUtils.nullToEmpty(lotteryModel.getStampRemainingQuantity())
            );
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(
                    StringUtils.nullToEmpty(lotteryModel.getTransactionTimes())
            );

            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(lotteryModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(lotteryModel.getUserName()));

            // Joins country and birthday with "。". Country "Japan" and birthday "1990/01/01" give
            // "Japan。1990/01/01". An empty country gives just the birthday, and both null give an
            // empty string.
            String result_customer_birthday = "";
            if (!(TextUtils.isEmpty(StringUtils.nullToEmpty(lotteryModel.getCountryName())))) {
                result_customer_birthday = StringUtils.nullToEmpty(lotteryModel.getCountryName()) + "。";
            }
            result_customer_birthday = result_customer_birthday + StringUtils.nullToEmpty(lotteryModel.getBirthday());

            comPersonInfoLayoutData.setText(
                    result_customer_birthday
            );
            // The single record row carries the stamp name, transaction quantity, action and store
            // user name, each null turned into an empty string.
            recordList.add(new AddStampRecordAdapterObject(
                    StringUtils.nullToEmpty(lotteryModel.getCustomizeStampName()),
                    StringUtils.nullToEmpty(lotteryModel.getTraQuantity()),
                    StringUtils.nullToEmpty(lotteryModel.getTraAction()),
                    StringUtils.nullToEmpty(lotteryModel.getStoreUserName())
            ));
            // Called after the row is added, and only in this branch.
            initRecyclerView();
        }
    }


    @OnClick(R.id.add_stamp_by_lottery_record_page_close_btn)
    public void onClick(View view) {
        // The intent stays null for any other view id, so such a click does nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_stamp_by_lottery_record_page_close_btn:
                intent = new Intent(getContext(), LotteryListActivity.class);
                intent.putExtra("RecommendCode", recommendCode);
                break;
        }
        if (intent != null) {
            // setFlags replaces any earlier flags. CLEAR_TOP removes the activities above an
            // existing LotteryListActivity, and SINGLE_TOP hands the intent to that instance's
            // onNewIntent instead of creating a new one, so the recommend code reaches the
            // existing list screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            // Finishing removes this record screen, so going back from the list does not return
            // here.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_stamp_by_lottery_record_page);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and it must precede any field use below.
        ButterKnife.bind(this);


        // On a fresh start the values come from the intent extras. After recreation only the
        // bundle is read, so the values restored are the ones saved.
        if (savedInstanceState == null) {
            if(getIntent().getParcelableExtra("AddStampNoCampaignByPhoneLotteryModel")!=null){
                lotteryModel = getIntent().getParcelableExtra("AddStampNoCampaignByPhoneLotteryModel");
            }

            if(getIntent().getParcelableExtra("ErrorModel")!=null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }

            if(getIntent().getStringExtra("title")!=null) {
                title = getIntent().getStringExtra("title");
            }

            if(getIntent().getStringExtra("RecommendCode")!=null) {
                recommendCode = getIntent().getStringExtra("RecommendCode");
            }
        } else {
            // A model saved as null comes back as null, which sends showPersonInfo down its
            // placeholder or error branch as before.
            lotteryModel = savedInstanceState.getParcelable("AddStampNoCampaignByPhoneLotteryModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");

            recommendCode = savedInstanceState.getString("RecommendCode","");
        }

        // The title extra is a prefix to the fixed resource text. An empty title leaves only the
        // resource text.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));

        showPersonInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the close button, with the same flags and recommend
        // code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), LotteryListActivity.class);
            intent.putExtra("RecommendCode", recommendCode);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        // Returns false for every key, the back key included, so the event is reported as not
        // handled.
        return false;
    }

    /**
     * 保持activity状态
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys must match the ones onCreate reads from savedInstanceState, or restored
        // values come back null or empty.
        savedInstanceState.putParcelable("AddStampNoCampaignByPhoneLotteryModel", lotteryModel);
        savedInstanceState.putParcelable("ErrorModel", errorModel);
        savedInstanceState.putString("title", title);

        savedInstanceState.putString("RecommendCode",recommendCode);
        super.onSaveInstanceState(savedInstanceState);
    }

}
