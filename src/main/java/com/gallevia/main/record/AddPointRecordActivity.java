/*
 * Shows the outcome of an add-point transaction: a member card with the resulting balances and a
 * one-row transaction list, or an error message. onCreate takes the AddPointModel, ErrorModel and
 * title from the launching Intent on a fresh start, or from the Bundle written by
 * onSaveInstanceState after recreation. It then calls bindPersonInfo once to fill the views.
 * bindPersonInfo builds the single list row and only after that creates the RecyclerView adapter.
 * The home button, the continue button and the back key each start another activity with the same
 * flag set and finish this one.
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
import com.gallevia.apiModel.AddPointModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddPointActivity;
import com.gallevia.object.AddPointRecordAdapterObject;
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

public class AddPointRecordActivity extends BaseActivity {
    private AddPointRecordAdapter adapter;
    /**
     * Backing list handed to the adapter. bindPersonInfo adds one entry before setupRecyclerView
     * and nothing here clears it, so each activity instance holds at most one record.
     */
    private List<AddPointRecordAdapterObject> recordList = new ArrayList<>();

    @BindView(R.id.add_point_record_page_continute_btn)
    Button addPointRecordPageContinuteBtn;

    @BindView(R.id.add_point_record_page_home_btn)
    Button addPointRecordPageHomeBtn;

    @BindView(R.id.add_point_record_page_nofinish)
    TextView addPointRecordPageNofinish;

    @BindView(R.id.add_point_record_page_recyclerview)
    RecyclerView addPointRecordPageRecyclerview;

    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;

    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;

    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;

    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;

    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;

    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;

    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;

    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;

    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;

    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * Null when the launching Intent or saved Bundle had no such value; bindPersonInfo then takes
     * the error branch or keeps the placeholders.
     */
    private AddPointModel addPointModel;
    private ErrorModel errorModel;
    /**
     * Prefix for the page heading; it stays empty without a "title" extra, so the heading is just
     * the transaction_info string.
     */
    private String title = "";

    /**
     * Called only from the success branch of bindPersonInfo, after recordList has its row. Without
     * a model the RecyclerView never gets a layout manager or adapter.
     */
    private void setupRecyclerView() {
        adapter = new AddPointRecordAdapter(getContext(), recordList);
        addPointRecordPageRecyclerview
                .setLayoutManager(new LinearLayoutManager(getContext()));
        addPointRecordPageRecyclerview.setItemAnimator(
                new DefaultItemAnimator());
        addPointRecordPageRecyclerview.setAdapter(adapter);
        addPointRecordPageRecyclerview.setItemViewCacheSize(0);
        addPointRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addPointRecordPageRecyclerview.setHasFixedSize(false);
    }

    private void bindPersonInfo() {
        // Holds the country name plus the "。" separator, or an empty string; it is prepended to
        // the birthday.
        String countryPrefix;
        // Every tile first gets its title and a "-" value, so if both models are null the card
        // keeps these placeholders and no list is shown.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The times tile is hidden in both branches, but its text is still set, so showing it
        // needs only a visibility change.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        AddPointModel model = this.addPointModel;
        if (model == null) {
            // No result: show the error message instead of the record list
            if (this.errorModel != null) {
                this.addPointRecordPageRecyclerview.setVisibility(View.GONE);
                this.noDataLayoutImage.setVisibility(View.GONE);
                this.noDataLinearlayout.setVisibility(View.VISIBLE);
                this.noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                this.noDataLayoutText.setText(this.errorModel.getErrorMsg());
                // The not-finished label gets the transaction_status_noover text only in this
                // branch; the success branch leaves it as the layout defines it.
                this.addPointRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                this.noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                this.noDataLayoutText.setGravity(Gravity.LEFT);
                // The text is left-aligned inside a centred container.
                this.noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        } else {
            // The photo is loaded only for a non-empty URL; otherwise the image view keeps what
            // the layout gives it.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getPhotoURL()))) {
                // The corner radius is 5 dp converted to pixels for the current screen density.
                RoundedCornersTransform pic = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0f), 300);
                pic.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(this.addPointModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, pic);
            }
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(this.addPointModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(this.addPointModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(this.addPointModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(this.addPointModel.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(this.addPointModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(this.addPointModel.getUserName()));
            // Example: country name "C" and birthday "B" give "C。B"; an empty or null country name
            // gives just "B".
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(this.addPointModel.getCountryName()))) {
                countryPrefix = StringUtils.nullToEmpty(this.addPointModel.getCountryName()) + "。";
            } else {
                countryPrefix = "";
            }
            comPersonInfoLayoutData.setText(countryPrefix + StringUtils.nullToEmpty(this.addPointModel.getBirthday()));
            // The single row is built from the point name, transaction quantity, action and store
            // user name. It must be added before setupRecyclerView so the adapter starts with it.
            this.recordList.add(new AddPointRecordAdapterObject(StringUtils.nullToEmpty(this.addPointModel.getCustomizePointName()), StringUtils.nullToEmpty(this.addPointModel.getTraQuantity()), StringUtils.nullToEmpty(this.addPointModel.getTraAction()), StringUtils.nullToEmpty(this.addPointModel.getStoreUserName())));
            setupRecyclerView();
        }
    }

    /**
     * Returns the activity itself, which this class uses for intents, resources, colours and image
     * loading.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This screen takes no action on the network-connected or API-success callbacks.
     */
    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }


    /**
     * Clicks reach here through the generated binding. Home leads to MainPageActivity and continue
     * to AddPointActivity; any other id leaves intent null and nothing happens.
     */
    @OnClick({R.id.add_point_record_page_home_btn, R.id.add_point_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        if (view.getId() == R.id.add_point_record_page_home_btn) {
            intent = new Intent(getContext(), MainPageActivity.class);
        } else if (view.getId() == R.id.add_point_record_page_continute_btn) {
            intent = new Intent(getContext(), AddPointActivity.class);
        }
        if (intent != null) {
            // setFlags replaces all existing flags, so it must come before the addFlags calls.
            // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task is
            // brought up, activities above it are cleared, and it gets the Intent through
            // onNewIntent instead of being recreated.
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
        setContentView(R.layout.add_point_record_page);
        // Must follow setContentView and come before any use of the @BindView fields, which stay
        // null until this call.
        ButterKnife.bind(this);
        // A null Bundle means a fresh start, so values come from the Intent extras. Each field is
        // assigned only when its extra is present, and keeps its default otherwise.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddPointModel") != null) {
                addPointModel = (AddPointModel) getIntent().getParcelableExtra("AddPointModel");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = (ErrorModel) getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // The keys match those written in onSaveInstanceState; a missing title falls back to
            // "".
            addPointModel = savedInstanceState.getParcelable("AddPointModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindPersonInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key returns to the add-point screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Builds the same Intent, with the same flags, as the continue button.
            Intent intent = new Intent(getContext(), AddPointActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        // Returned for every key, so this method never reports a key as consumed.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the three values that onCreate restores. recordList is not saved because
        // bindPersonInfo rebuilds it from addPointModel.
        outState.putParcelable("AddPointModel", this.addPointModel);
        outState.putParcelable("ErrorModel", this.errorModel);
        outState.putString("title", this.title);
        super.onSaveInstanceState(outState);
    }
}
