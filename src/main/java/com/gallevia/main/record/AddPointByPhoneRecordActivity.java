/*
 * Shows the result of adding points to a member found by phone number. On success it shows a
 * member summary with remaining point, coupon and stamp counts and a one-row transaction list. On
 * failure it shows a red error message in the no-data layout. onCreate takes the success model,
 * the error model and the title from the launching Intent or, after recreation, from the saved
 * Bundle; bindPersonInfo then fills the views from whichever model is set. Both buttons and the
 * back key start another activity with clear-top flags and finish this one, so the page leaves the
 * back stack.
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
import com.gallevia.apiModel.AddPointNoCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddPointByPhoneActivity;
import com.gallevia.object.AddPointRecordAdapterObject;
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

public class AddPointByPhoneRecordActivity extends BaseActivity {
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
    @BindView(R.id.add_point_by_phone_record_page_recyclerview)
    RecyclerView addPointByPhoneRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.add_point_by_phone_record_page_home_btn)
    Button addPointByPhoneRecordPageHomeBtn;
    @BindView(R.id.add_point_by_phone_record_page_continute_btn)
    Button addPointByPhoneRecordPageContinuteBtn;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;
    @BindView(R.id.add_point_by_phone_record_page_nofinish)
    TextView addPointByPhoneRecordPageNofinish;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;


    /**
     * Rows shown by the adapter; bindPersonInfo adds exactly one row in the success case, and the
     * list stays empty otherwise.
     */
    private List<AddPointRecordAdapterObject> recordList = new ArrayList<>();
    /**
     * Created only by setupRecyclerView, which runs only in the success branch, so it stays null
     * when there is no success model.
     */
    private AddPointRecordAdapter recordAdapter;
    /**
     * Success result; when null, the page falls back to the error model, or to placeholders if
     * that is null too.
     */
    private AddPointNoCampaignByPhoneModel phoneModel;
    /**
     * Failure result; its message is shown only when phoneModel is null.
     */
    private ErrorModel errorModel;

    /**
     * Prefix for the title bar text; the empty default means a missing extra yields just the
     * transaction_info string.
     */
    private String title = "";


    /**
     * Returns the activity itself, which serves as the Context for the adapter, the layout
     * manager, colours and image loading.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_point_by_phone_record_page);
        ButterKnife.bind(this);
        // A null Bundle means a fresh launch, so the values come from the Intent; otherwise they
        // come from the keys written in onSaveInstanceState, which must stay identical to these.
        if (savedInstanceState == null) {
            // Each extra is assigned only when present, so a missing one leaves the field at its
            // default: null models and an empty title.
            if (getIntent().getParcelableExtra("AddPointNoCampaignByPhoneModel") != null) {
                phoneModel = getIntent().getParcelableExtra("AddPointNoCampaignByPhoneModel");
            }
            if (getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

        } else {
            phoneModel = savedInstanceState.getParcelable("AddPointNoCampaignByPhoneModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            // The empty-string default keeps title non-null even if the key is absent, which
            // matches the fresh-launch path.
            title = savedInstanceState.getString("title", "");
        }
        // The title and the resource text are joined with no separator; with an empty title only
        // the transaction_info text appears.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindPersonInfo();
    }

    /**
     * Attaches the adapter to the already filled recordList, so rows must be added before this
     * runs, as bindPersonInfo does. A view cache size of 0 makes scrolled-off rows rebind instead
     * of being reused from cache. Disabling nested scrolling keeps the list out of nested
     * scrolling with any enclosing scrolling view.
     */
    private void setupRecyclerView() {
        recordAdapter = new AddPointRecordAdapter(getContext(), recordList);
        addPointByPhoneRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addPointByPhoneRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addPointByPhoneRecordPageRecyclerview.setAdapter(recordAdapter);
        addPointByPhoneRecordPageRecyclerview.setItemViewCacheSize(0);
        addPointByPhoneRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addPointByPhoneRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Starts every counter at the placeholder "-" and hides the times row, then overwrites the
     * counters from phoneModel when it exists. With both models null, the page keeps only these
     * placeholders and an empty list.
     */
    private void bindPersonInfo() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");

        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        // Error path: the list is hidden and the no-data layout is reused, without its image, as a
        // white panel. It shows the error message in red, left-aligned, plus the not-finished
        // status text.
        if (phoneModel == null) {
            if (errorModel != null) {
                addPointByPhoneRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

                noDataLayoutText.setText(errorModel.getErrorMsg());
                addPointByPhoneRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        } else {
            // Wrapping in nullToEmpty before isEmpty treats a null URL and an empty URL alike; in
            // both cases no image load is attempted.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(phoneModel.getPhotoURL()))) {
                // The corner radius is 5dp converted to pixels, and setCorners enables rounding on
                // only two of the four corners.
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5F), 300);
                transform.setCorners(false, false, true, true);
                ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(phoneModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
            }

            // Success values replace the placeholders; a null field becomes an empty string, not
            // "-".
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(phoneModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(phoneModel.getCouponRemainingQuantity()));

            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(phoneModel.getStampRemainingQuantity()));

            // The times row stays hidden even though its title and value are filled.
            comPersonInfoLayoutTimes.setVisibility(View.GONE);
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(phoneModel.getTransactionTimes()));

            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(phoneModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(phoneModel.getUserName()));
            // Country and birthday are joined with the full-width stop, e.g. country "X" and
            // birthday "1990-01-01" give "X。1990-01-01". With no country only the birthday is
            // shown, and with neither the text is empty.
            String country = "";
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(phoneModel.getCountryName()))) {
                country = StringUtils.nullToEmpty(phoneModel.getCountryName()) + "。";
            }
            String all = country + StringUtils.nullToEmpty(phoneModel.getBirthday());
            comPersonInfoLayoutData.setText(all);

            // Builds one row from the transaction fields in this constructor order: point name,
            // quantity, action and store user.
            recordList.add(new AddPointRecordAdapterObject(
                    StringUtils.nullToEmpty(phoneModel.getCustomizePointName()),
                    StringUtils.nullToEmpty(phoneModel.getTraQuantity()),
                    StringUtils.nullToEmpty(phoneModel.getTraAction()),
                    StringUtils.nullToEmpty(phoneModel.getStoreUserName())
            ));

            // Called only here, after the row is added, so the adapter starts with one item.
            setupRecyclerView();
        }
    }

    @OnClick({R.id.add_point_by_phone_record_page_home_btn, R.id.add_point_by_phone_record_page_continute_btn})
    public void onClick(View view) {
        // Stays null for any other view id, in which case the click does nothing.
        Intent mIntent = null;
        switch (view.getId()) {
            case R.id.add_point_by_phone_record_page_home_btn:
                mIntent = new Intent(getContext(), MainPageActivity.class);
                break;

            case R.id.add_point_by_phone_record_page_continute_btn:
                mIntent = new Intent(getContext(), AddPointByPhoneActivity.class);
                break;

        }
        if (mIntent != null) {
            // setFlags first replaces any existing flags, then clear-top and single-top are added.
            // If the target activity already exists in the task, the activities above it are
            // removed and that instance is reused instead of a new copy being stacked.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mIntent);
            // Finishing removes this record page, so going back from the target page does not
            // return here.
            finish();
        }
    }

    /**
     * The page does nothing here, since it only displays models passed to it.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {

    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent mIntent;
        switch (keyCode) {
            // Back returns to the add-point-by-phone page
            case KeyEvent.KEYCODE_BACK:
                mIntent = new Intent(getContext(), AddPointByPhoneActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mIntent);
                finish();
                break;
        }
        // Returns false for every key, back included, and never calls super.onKeyDown, so each key
        // is reported as unhandled even after back has started the next page.
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same three keys that onCreate reads back on recreation; either model may be
        // null and is stored as such.
        outState.putParcelable("AddPointNoCampaignByPhoneModel", phoneModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
