/*
 * Shows the result of one coupon transaction next to the member's info panel, then returns to
 * LotteryListActivity. onCreate reads a lottery model, an error model, a title and a recommend
 * code, either from the launch intent or from saved state. It then sets the page title and calls
 * bindData. bindData fills the info panel and a one-row list from the model; when there is no
 * model but there is an error, it shows the error text instead. Both the close button and the Back
 * key send the recommend code back to LotteryListActivity and finish this screen.
 * onSaveInstanceState writes the same four keys that onCreate restores.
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
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.lottery.AddCouponNoCampaignByPhoneLotteryModel;
import com.gallevia.main.lottery.LotteryListActivity;
import com.gallevia.object.AddCouponRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.file.DensityUtils;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class AddCouponByLotteryRecordActivity extends BaseActivity {
    /**
     * These fields are set by ButterKnife.bind in onCreate and are null before that call.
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
    @BindView(R.id.add_coupon_by_lottery_record_page_recyclerview)
    RecyclerView addCouponByLotteryRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.add_coupon_by_lottery_record_page_close_btn)
    Button addCouponByLotteryRecordPageCloseBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.add_coupon_by_lottery_record_page_nofinish)
    TextView addCouponByLotteryRecordPageNofinish;

    /**
     * Either model may be null: each is set only when the intent extra or saved value is present.
     */
    private AddCouponNoCampaignByPhoneLotteryModel lotteryModel;
    private ErrorModel errorModel;
    /**
     * Holds at most one row, added in bindData; the adapter is built over this same list instance.
     */
    private List<AddCouponRecordAdapterObject> recordList = new ArrayList<>();
    private AddCouponRecordAdapter adapter;
    /**
     * Defaults to "" so the title built in onCreate never contains "null" when the extra is
     * absent.
     */
    private String title = "";
    /**
     * Passed back to LotteryListActivity on close or Back.
     */
    private String recommendCode = "";

    /**
     * Called only from bindData after the row is added, so the adapter starts with its data. The
     * cache size is 0, nested scrolling is off and the size is not fixed.
     */
    private void initRecyclerView() {
        adapter = new AddCouponRecordAdapter(getContext(), recordList);
        addCouponByLotteryRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addCouponByLotteryRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addCouponByLotteryRecordPageRecyclerview.setAdapter(adapter);
        addCouponByLotteryRecordPageRecyclerview.setItemViewCacheSize(0);
        addCouponByLotteryRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addCouponByLotteryRecordPageRecyclerview.setHasFixedSize(false);
    }

    private void bindData() {
        // The four counters are first given their titles and a "-" value, so they show
        // placeholders when no model arrived.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");

        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");

        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");

        // The times counter is filled but hidden, both here and in the model branch.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        // With neither a model nor an error, only the placeholders show and the list is never set
        // up.
        if (lotteryModel == null) {
            if (errorModel != null) {
                // The error case hides the list and the no-data image, then shows the error
                // message in red, left-aligned, on a white layout.
                addCouponByLotteryRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addCouponByLotteryRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        } else {
            // The photo is requested only for a non-empty URL; otherwise the image view keeps what
            // the layout gives it.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(lotteryModel.getPhotoURL()))) {
                //圆角图
                RoundedCornersTransform mTransformation = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                mTransformation.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(lotteryModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, mTransformation);
            }

            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(lotteryModel.getPointRemainingQuantity()));

            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(lotteryModel.getCouponRemainingQuantity()));

            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(lotteryModel.getStampRemainingQuantity()));

            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(lotteryModel.getTransactionTimes()));

            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(lotteryModel.getMemberLevelName()));

            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(lotteryModel.getUserName()));

            // Example: country "Japan" and birthday "1990-01-01" give "Japan。1990-01-01". An empty
            // country gives the birthday alone, and both empty give "".
            String info = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(lotteryModel.getCountryName()))) {
                info += StringUtils.nullToEmpty(lotteryModel.getCountryName()) + "。";
            }

            info += StringUtils.nullToEmpty(lotteryModel.getBirthday());
            comPersonInfoLayoutData.setText(info);

            // Each null field from the model becomes "" before the single record row is built.
            String name = StringUtils.nullToEmpty(lotteryModel.getCustomizeCouponName());
            String traQuantity = StringUtils.nullToEmpty(lotteryModel.getTraQuantity());
            String traAction = StringUtils.nullToEmpty(lotteryModel.getTraAction());
            String storeUserName = StringUtils.nullToEmpty(lotteryModel.getStoreUserName());
            recordList.add(new AddCouponRecordAdapterObject(name, traQuantity, traAction, storeUserName));

            // Must follow the add above so the adapter is created over a list that already holds
            // the row.
            initRecyclerView();
        }
    }

    /**
     * Nothing happens on reconnect or API success on this screen.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @OnClick({R.id.add_coupon_by_lottery_record_page_close_btn})
    public void onClick(View view) {
        // Stays null unless the clicked id matches a case; only the close button has one.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_coupon_by_lottery_record_page_close_btn:
                intent = new Intent(getContext(), LotteryListActivity.class);
                intent.putExtra("RecommendCode", recommendCode);
                break;
        }

        if (intent != null) {
            // setFlags replaces any earlier flags before the next two are added. CLEAR_TOP with
            // SINGLE_TOP reuses an existing LotteryListActivity below this screen and removes the
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // This screen is finished so that it does not stay in the back stack.
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_by_lottery_record_page);
        ButterKnife.bind(this);
        // On a fresh start, each extra overwrites its field only when present, so title and
        // recommendCode keep "" otherwise.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddCouponNoCampaignByPhoneLotteryModel") != null) {
                lotteryModel = getIntent().getParcelableExtra("AddCouponNoCampaignByPhoneLotteryModel");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("RecommendCode") != null) {
                recommendCode = getIntent().getStringExtra("RecommendCode");
            }
        } else {
            // When restoring, the default "" keeps both strings non-null even if a key is absent.
            lotteryModel = savedInstanceState.getParcelable("AddCouponNoCampaignByPhoneLotteryModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
            recommendCode = savedInstanceState.getString("RecommendCode", "");
        }
        // Example: title "A" with transaction_info "B" shows "AB"; an absent title shows just "B".
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        // Must run after ButterKnife.bind and after the fields above are filled, because it reads
        // both.
        bindData();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does the same as the close button: it opens the list with the same flags and
        // recommend code, then finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), LotteryListActivity.class);
            intent.putExtra("RecommendCode", recommendCode);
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
        // The key names must match those read in onCreate's restore branch.
        outState.putParcelable("AddCouponNoCampaignByPhoneLotteryModel", lotteryModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        outState.putString("RecommendCode", recommendCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
