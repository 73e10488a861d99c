/*
 * Shows the outcome of a store phone redemption: a member's profile, the remaining point, coupon
 * and stamp balances and a list of redemption rows, or an error message when the step failed.
 * onCreate takes an AddStorePhoneRedeemModel, an ErrorModel and a title from the launching intent
 * on a fresh start, or from the saved state afterwards, and onSaveInstanceState writes back the
 * same three keys. bindViews then shows the member panel with the list when the model is present,
 * or the error panel when the model is absent and an error is present. The back key and the
 * continue button both return to StorePhoneRedeemByPhoneKeyboardActivity, and the home button goes
 * to MainPageActivity; each of these closes this screen.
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
import com.gallevia.adapter.StorePhoneRedeemRecordAdapter;
import com.gallevia.apiModel.AddStorePhoneRedeemModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.writeoff.StorePhoneRedeemByPhoneKeyboardActivity;
import com.gallevia.object.AddStorePhoneRedeemRep;
import com.gallevia.object.StorePhoneRedeemRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.common.ApiEndpoint;
import app.base.BaseActivity;
import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class StorePhoneRedeemRecordActivity extends BaseActivity {
    /**
     * Views from store_phone_redeem_record_page, assigned by ButterKnife.bind in onCreate; they
     * are null before that call and after unbinding.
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
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.store_phone_redeem_record_page_recyclerview)
    RecyclerView storePhoneRedeemRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.store_phone_redeem_record_page_home_btn)
    Button storePhoneRedeemRecordPageHomeBtn;
    @BindView(R.id.store_phone_redeem_record_page_continute_btn)
    Button storePhoneRedeemRecordPageContinuteBtn;
    @BindView(R.id.store_phone_redeem_record_page_nofinish)
    TextView storePhoneRedeemRecordPageNofinish;
    /**
     * Rows for the adapter, filled once by bindViews from the model's reps; the adapter is given
     * this same list.
     */
    private List<StorePhoneRedeemRecordAdapterObject> recordList = new ArrayList<>();
    /**
     * Created only in initRecyclerView, so it stays null when no model is present.
     */
    private StorePhoneRedeemRecordAdapter adapter;
    /**
     * Success result; when it is null, bindViews falls back to errorModel.
     */
    private AddStorePhoneRedeemModel redeemModel;
    private ErrorModel errorModel;
    /**
     * Starts empty so the header reads only the transaction_info string when no title extra is
     * given.
     */
    private String title = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_phone_redeem_record_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh start, so inputs come from the intent; on re-creation the
        // saved copies are used, which keeps the content across a configuration change or a
        // process restore.
        if (savedInstanceState == null) {
            // Each extra is checked before it is assigned, so a missing one leaves the field at
            // its default (null or "").
            if (getIntent().getParcelableExtra("AddStorePhoneRedeemModel") != null)
                redeemModel = getIntent().getParcelableExtra("AddStorePhoneRedeemModel");
            if (getIntent().getParcelableExtra("ErrorModel") != null)
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");
        } else {
            redeemModel = savedInstanceState.getParcelable("AddStorePhoneRedeemModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            // The "" default matches the field's initial value for a bundle that has no title.
            title = savedInstanceState.getString("title", "");
        }
        // Title and resource string are joined with no separator; for example, title "A" gives "A"
        // followed directly by the transaction_info text.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        // Must follow ButterKnife.bind and the field restore above, because it reads both the
        // views and the models.
        bindViews();
    }

    private void bindViews() {
        // Placeholder dashes are set first so the tiles show "-" in the error case and when both
        // models are null; the success branch overwrites them.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The times tile is hidden in every branch.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        // With both models null, neither branch runs: only the placeholders show and no adapter is
        // attached.
        if (redeemModel == null) {
            if (errorModel != null) {
                // The error case hides the list and the no-data image and reuses the no-data panel
                // as a white box with red, left-aligned message text, plus the not-finished status
                // line.
                storePhoneRedeemRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                storePhoneRedeemRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        } else {
            // The photo is loaded only for a non-empty URL. R.drawable.photo is passed to the
            // loader together with a rounded-corner transform of 5 dp, with two of its four
            // corners flagged true.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemModel.getPhotoURL()))) {
                RoundedCornersTransform offsetTransformation = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                offsetTransformation.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(redeemModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, offsetTransformation);
            }
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(redeemModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(redeemModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(redeemModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(redeemModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(redeemModel.getUserName()));
            // Built as the country, the "。" separator, then the birthday; for example, country "C"
            // and birthday "B" give "C。B", and an empty country gives just "B" with no leading
            // separator.
            String birthday = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(redeemModel.getCountryName()))) {
                birthday = StringUtils.nullToEmpty(redeemModel.getCountryName()) + "。";
            }
            birthday = birthday + StringUtils.nullToEmpty(redeemModel.getBirthday());
            comPersonInfoLayoutData.setText(birthday);
            // Each rep becomes one row, in the model's order, holding its name, remaining
            // quantity, action type and store user name.
            for (AddStorePhoneRedeemRep addStorePhoneRedeemRep : redeemModel.getAddStorePhoneRedeemReps()) {
                StorePhoneRedeemRecordAdapterObject adapterObject = new StorePhoneRedeemRecordAdapterObject(
                        StringUtils.nullToEmpty(addStorePhoneRedeemRep.getRemainingName()),
                        StringUtils.nullToEmpty(addStorePhoneRedeemRep.getRemainingQuantity()),
                        StringUtils.nullToEmpty(addStorePhoneRedeemRep.getActionType()),
                        StringUtils.nullToEmpty(addStorePhoneRedeemRep.getStoreUserName())
                );
                recordList.add(adapterObject);
            }
            // Runs only after the loop, so the adapter is created over the full list.
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        // The list is already complete here, and no later code adds rows, so no change
        // notification is ever issued.
        adapter = new StorePhoneRedeemRecordAdapter(getContext(), recordList);
        storePhoneRedeemRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        storePhoneRedeemRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storePhoneRedeemRecordPageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no off-screen row views in the view cache, so rows scrolled back
        // into view are bound by the adapter again.
        storePhoneRedeemRecordPageRecyclerview.setItemViewCacheSize(0);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent. setHasFixedSize(false) keeps RecyclerView re-measuring itself when its
        // content changes.
        storePhoneRedeemRecordPageRecyclerview.setNestedScrollingEnabled(false);
        storePhoneRedeemRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Left empty: the screen only shows the data handed to it and issues no requests.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(final ApiEndpoint api) {

    }

    /**
     * Returns the activity itself; bindViews and the adapter use it for resources and image
     * loading.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back does not simply pop this screen. It brings an existing keyboard activity to the
        // front or starts one, clears the activities above it, reuses it if it is already on top,
        // then finishes this one. setFlags comes first and replaces any earlier flags before the
        // other two are added.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), StorePhoneRedeemByPhoneKeyboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        // Returns false for every key, back included, and super.onKeyDown is never called.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read in onCreate's restore branch; changing one here requires
        // changing it there.
        outState.putParcelable("AddStorePhoneRedeemModel", redeemModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.store_phone_redeem_record_page_home_btn, R.id.store_phone_redeem_record_page_continute_btn})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Only the two bound ids create an intent; any other view leaves it null and the click
        // does nothing.
        switch (view.getId()) {
            case R.id.store_phone_redeem_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.store_phone_redeem_record_page_continute_btn:
                intent = new Intent(getContext(), StorePhoneRedeemByPhoneKeyboardActivity.class);
                break;
        }
        if (intent != null) {
            // Same flag set as the back-key path, so both routes reuse an existing target activity
            // and clear what sits above it before this screen finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
