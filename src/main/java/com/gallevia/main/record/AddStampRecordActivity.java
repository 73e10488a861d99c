/*
 * Shows the outcome of a stamp transaction. It shows either the member's balances with a one-row
 * record of the stamp change, or an error message. onCreate takes an AddStampModel, an ErrorModel
 * and a title from the launching intent, or from the saved bundle after recreation, then calls
 * bindRecordData once to fill the views. onSaveInstanceState writes the same three keys that
 * onCreate reads back. Both buttons and the back key start another screen and then finish this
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
import com.gallevia.adapter.AddStampRecordAdapter;
import com.gallevia.apiModel.AddStampModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddStampActivity;
import com.gallevia.object.AddStampRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.common.ApiEndpoint;
import app.base.BaseActivity;
import app.file.DensityUtils;
import app.util.ImageLoader;
import image.RoundedCornersTransform;
import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddStampRecordActivity extends BaseActivity {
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
    @BindView(R.id.add_stamp_record_page_recyclerview)
    RecyclerView addStampRecordPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_stamp_record_page_home_btn)
    Button addStampRecordPageHomeBtn;
    @BindView(R.id.add_stamp_record_page_continute_btn)
    Button addStampRecordPageContinuteBtn;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_stamp_record_page_nofinish)
    TextView addStampRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    /**
     * Shared with the adapter, which is built on this same list; the success branch of
     * bindRecordData appends one row before the adapter is created.
     */
    private List<AddStampRecordAdapterObject> recordObjects = new ArrayList<>();
    private AddStampRecordAdapter adapter;
    private ErrorModel errorModel;
    private AddStampModel stampModel;
    /**
     * Starts empty so that, with no "title" extra, the heading is only the transaction_info
     * string.
     */
    private String title = "";

    @Override
    public Context getContext() {

        return AddStampRecordActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called only after the record row has been added, so the adapter sees a filled list and no
     * change notification is needed; when no AddStampModel was supplied the RecyclerView never
     * gets an adapter.
     */
    private void initRecyclerView() {
        adapter = new AddStampRecordAdapter(getContext(), recordObjects);
        addStampRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStampRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStampRecordPageRecyclerview.setAdapter(adapter);
        /*关闭缓存界面功能*/
        addStampRecordPageRecyclerview.setItemViewCacheSize(0);
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        addStampRecordPageRecyclerview.setNestedScrollingEnabled(false);
        /*关闭固定尺寸*/
        addStampRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Resets point, coupon, stamp and times to "-" first, so these dashes stay when neither model
     * was supplied. With an AddStampModel the real values are shown; with only an ErrorModel the
     * error panel replaces the list; with neither, only the dashes remain.
     */
    private void bindRecordData() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The times widget is hidden in every branch, though its title and value are still set.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        if (stampModel == null) {
            if (errorModel != null) {
                // Error branch: hides the list and the empty-state image and shows the error
                // message in red, left-aligned inside the centred panel, with the status line set
                // to transaction_status_noover.
                addStampRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addStampRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }

        } else {

            // The photo is requested only for a non-empty URL, passing R.drawable.photo to the
            // loader; otherwise the image view keeps whatever the layout gave it. The transform
            // uses a 5 dp radius converted to pixels.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(stampModel.getPhotoURL()))) {
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                roundedCornersTransform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(stampModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, roundedCornersTransform);
            }


            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(stampModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(stampModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(stampModel.getStampRemainingQuantity()));

            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(stampModel.getTransactionTimes()));


            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(stampModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(stampModel.getUserName()));
            // Country and birthday are joined by "。" only when a country is present. For example,
            // country "Japan" and birthday "1990-01-01" give "Japan。1990-01-01", no country gives
            // "1990-01-01", and both missing give "".
            String infoLine = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(stampModel.getCountryName()))) {
                infoLine += StringUtils.nullToEmpty(stampModel.getCountryName()) + "。";
            }
            infoLine += StringUtils.nullToEmpty(stampModel.getBirthday());

            comPersonInfoLayoutData.setText(infoLine);
            // The single list row holds the stamp name, quantity, action and store user name, with
            // any null turned into "" so the adapter never receives null text.
            recordObjects.add(new AddStampRecordAdapterObject(StringUtils.nullToEmpty(stampModel.getCustomizeStampName()), StringUtils.nullToEmpty(stampModel.getTraQuantity()), StringUtils.nullToEmpty(stampModel.getTraAction()), StringUtils.nullToEmpty(stampModel.getStoreUserName())));
            initRecyclerView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stamp_record_page);
        ButterKnife.bind(this);
        // No saved state means a first launch: each extra is copied only when present, so a
        // missing title keeps its "" default and missing models stay null.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddStampModel") != null) {
                stampModel = getIntent().getParcelableExtra("AddStampModel");
            }

            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // After recreation the values come from the keys written in onSaveInstanceState;
            // "title" falls back to "" if absent.
            stampModel = savedInstanceState.getParcelable("AddStampModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }
        // The heading is the title followed by transaction_info; for example, a title of "Stamp"
        // gives "Stamp" plus that string.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindRecordData();
    }

    /**
     * Home opens MainPageActivity and continue opens AddStampActivity. Any other id leaves intent
     * null, so nothing happens.
     */
    @OnClick({R.id.add_stamp_record_page_home_btn, R.id.add_stamp_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_stamp_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.add_stamp_record_page_continute_btn:
                intent = new Intent(getContext(), AddStampActivity.class);

                break;
        }
        if (intent != null) {
            // setFlags replaces any earlier flags with REORDER_TO_FRONT, then CLEAR_TOP and
            // SINGLE_TOP are added. finish() then removes this result screen, so back cannot
            // return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {

    }

    /**
     * Back behaves like the continue button, reopening AddStampActivity with the same flags and
     * finishing this screen. false is returned for every key, so no key, back included, is
     * reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddStampActivity.class);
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
        // The key names must match those read in onCreate, or restored state comes back null and
        // the views show only dashes.
        outState.putParcelable("AddStampModel", stampModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

}
