/*
 * Shows the result of one coupon transaction for a member reached by phone. onCreate reads a
 * result model, an error model and a title from the launching Intent, or from the saved bundle
 * after recreation. bindRecordData then fills the member header and a one-row list, or shows the
 * error message when only the error model is present. onSaveInstanceState writes the same three
 * keys that onCreate reads back, so the key strings in both places must stay identical. The home
 * button, the continue button and the back key each start another activity with the same flags and
 * then finish this one.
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
import com.gallevia.apiModel.AddCouponNoCampaignByPhoneNoAccountModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddCouponNoCampaignByPhoneNoAccountActivity;
import com.gallevia.object.AddCouponRecordAdapterObject;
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

public class AddCouponNoCampaignByPhoneNoAccountRecordActivity extends BaseActivity {
    /**
     * Transaction result. When it is null, the screen shows either the error text or only the dash
     * placeholders.
     */
    private AddCouponNoCampaignByPhoneNoAccountModel model;
    /**
     * Read only when model is null; its message fills the no-data area.
     */
    private ErrorModel errorModel;
    /**
     * Backing list handed to the adapter; bindRecordData adds one row to it when a model is
     * present.
     */
    private List<AddCouponRecordAdapterObject> itemsData = new ArrayList<>();
    private AddCouponRecordAdapter adapter;
    /**
     * Prefix for the page title. The empty default leaves the title as just the transaction-info
     * string when no extra is given.
     */
    private String title = "";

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
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_record_page_recyclerview)
    RecyclerView addCouponNocampaignByphoneNoaccountRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_record_page_home_btn)
    Button addCouponNocampaignByphoneNoaccountRecordPageHomeBtn;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_record_page_continute_btn)
    Button addCouponNocampaignByphoneNoaccountRecordPageContinuteBtn;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_record_page_nofinish)
    TextView addCouponNocampaignByphoneNoaccountRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * Left empty, as nothing on this screen issues a request whose success needs handling.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_nocampaign_byphone_noaccount_record_page);
        ButterKnife.bind(this);

        // On a fresh launch the Intent extras are the source. Each extra is checked for null, so a
        // missing one keeps the field's default: null for the models and an empty string for the
        // title.
        if (savedInstanceState == null) {
            if(getIntent().getParcelableExtra("AddCouponNoCampaignByPhoneNoAccountModel") != null) {
                model = getIntent().getParcelableExtra("AddCouponNoCampaignByPhoneNoAccountModel");
            }
            if(getIntent().getParcelableExtra("ErrorModel") != null) {
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            }
            if(getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        }
        else {
            // After recreation the saved bundle is the source. getString with an empty-string
            // default keeps title non-null even if the key is absent.
            model = savedInstanceState.getParcelable("AddCouponNoCampaignByPhoneNoAccountModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");
        }
        // Example: a title of "Store A" gives "Store A" followed by the transaction-info string;
        // an empty title leaves only that string.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindRecordData();
    }

    /**
     * Called only after itemsData holds its row, so the adapter sees the filled list when it is
     * attached. A cache size of zero keeps no off-screen views outside the recycler pool.
     * Disabling nested scrolling lets the list move with its parent instead of scrolling on its
     * own.
     */
    private void initRecyclerView() {
        adapter = new AddCouponRecordAdapter(getContext(), itemsData);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setLayoutManager(manager);
        addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setAdapter(adapter);
        addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setItemViewCacheSize(0);
        addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setHasFixedSize(false);
    }

    private void bindRecordData() {
        // Placeholders come first: every counter gets its title and a dash. This way the header
        // still reads sensibly when model is null and the method returns early.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        // The times counter is hidden on both paths through this method, though its title and
        // value are still set.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        // With no model there are two outcomes. If an error model exists, the list and no-data
        // image are hidden, the error message appears in red on white, and the status reads as not
        // finished. If neither model exists, only the placeholders remain.
        if(model == null) {
            if(errorModel != null) {
                addCouponNocampaignByphoneNoaccountRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addCouponNocampaignByphoneNoaccountRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
            return;
        }

        // The photo is requested only when the URL is non-empty; otherwise the view keeps what the
        // layout gives it. The transform uses a 5 dp radius on only the corners selected by the
        // flag pair set below, and R.drawable.photo is passed as the fallback image.
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getPhotoURL()))) {
            RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
            transform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(model.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
        }

        // Replaces the dashes with the model's remaining quantities, each passed through
        // nullToEmpty before display.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(model.getPointRemainingQuantity()));
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(model.getCouponRemainingQuantity()));
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(model.getStampRemainingQuantity()));
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(model.getTransactionTimes()));
        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(model.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(model.getUserName()));
        // Example: country X and birthday B give "X。B". An empty country drops the separator and
        // leaves only B.
        String text = "";
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(model.getCountryName()))) {
            text += StringUtils.nullToEmpty(model.getCountryName()) + "。";
        }
        text += StringUtils.nullToEmpty(model.getBirthday());
        comPersonInfoLayoutData.setText(text);
        // The list gets a single row holding this transaction's coupon name, quantity, action and
        // store user name.
        itemsData.add(new AddCouponRecordAdapterObject(StringUtils.nullToEmpty(model.getCustomizeCouponName()), StringUtils.nullToEmpty(model.getTraQuantity()), StringUtils.nullToEmpty(model.getTraAction()), StringUtils.nullToEmpty(model.getStoreUserName())));
        initRecyclerView();
    }

    /**
     * Returns the activity itself, which every helper call in this class uses as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both buttons share this handler. An unmatched id leaves intent null, so nothing starts and
     * the screen stays open.
     */
    @OnClick({R.id.add_coupon_nocampaign_byphone_noaccount_record_page_home_btn, R.id.add_coupon_nocampaign_byphone_noaccount_record_page_continute_btn})
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.add_coupon_nocampaign_byphone_noaccount_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
            case R.id.add_coupon_nocampaign_byphone_noaccount_record_page_continute_btn:
                intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountActivity.class);
                break;
        }

        if(intent != null) {
            // setFlags replaces any existing flags; the two addFlags calls then add CLEAR_TOP and
            // SINGLE_TOP, so an existing instance of the target in the task is brought back rather
            // than stacked anew.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Back goes to the add-coupon entry screen with the same flags as the continue button, not to
     * the previous activity. The method returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountActivity.class);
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
        // Mirrors the keys onCreate reads. A null model is written as null and comes back as null,
        // which sends bindRecordData down its placeholder or error path.
        outState.putParcelable("AddCouponNoCampaignByPhoneNoAccountModel", model);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
