/*
 * Shows the result of an e-coupon write-off: a member header built from a parcelable
 * TRATicketCheckSalesViewModel and a list of redeemed coupons. onCreate takes the model and title
 * from the launch intent, or on recreation from the keys onSaveInstanceState stored. It then calls
 * bindTicketData, which fills the header, turns each RedeemECouponRep into an adapter row and only
 * then calls setupRecyclerView. The back key and the continue button return to the scan screen,
 * the home button goes to the main page, and each of these finishes this activity.
 */
package com.gallevia.main.ecoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.gallevia.adapter.WriteOffECouponRecordAdapter;
import com.gallevia.apiModel.ecoupon.TRATicketCheckSalesViewModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.ecoupon.RedeemECouponRep;
import com.gallevia.object.ecoupon.WriteOffECouponRecordAdapterObject;
import com.gallevia.widget.ComMyTextTitleOnBottomBtn;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.file.DensityUtils;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import image.RoundedCornersTransform;

public class WriteOffECouponRecordActivity extends BaseActivity {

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
    @BindView(R.id.write_off_ecoupon_record_page_recyclerview)
    RecyclerView writeOffEcouponRecordPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.write_off_ecoupon_record_page_home_btn)
    Button writeOffEcouponRecordPageHomeBtn;
    @BindView(R.id.write_off_ecoupon_record_page_continute_btn)
    Button writeOffEcouponRecordPageContinuteBtn;


    /**
     * Null when no model arrived; bindTicketData then returns at once and every view keeps its
     * layout default.
     */
    private TRATicketCheckSalesViewModel ticketViewModel;
    private WriteOffECouponRecordAdapter adapter;
    /**
     * Filled by bindTicketData before setupRecyclerView hands it to the adapter.
     */
    private List<WriteOffECouponRecordAdapterObject> recordItems = new ArrayList<>();
    /**
     * Prefixes the page heading and stays empty when no title extra was passed, so the heading is
     * then just the transaction-info string.
     */
    private String title = "";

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_off_ecoupon_record_page);
        ButterKnife.bind(this);

        // A fresh launch reads the intent; a recreated activity reads its saved bundle instead,
        // using the same keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("TRATicketCheckSalesViewModel") != null) {
                ticketViewModel = getIntent().getParcelableExtra("TRATicketCheckSalesViewModel");
            }

            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }


        } else {
            ticketViewModel = savedInstanceState.getParcelable("TRATicketCheckSalesViewModel");
            title = savedInstanceState.getString("title", "");
        }
        // For example, a title extra T gives a heading of T followed directly by the
        // transaction-info resource text.
        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        bindTicketData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // These flags match those in onViewClicked. With a scan activity already in the
                // task, CLEAR_TOP removes the screens above it and SINGLE_TOP delivers this intent
                // to its onNewIntent, where scanning restarts, instead of creating another
                // instance.
                Intent intent = new Intent(getContext(), WriteOffECouponScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
        // Every key passes through here with false returned; only back triggers navigation.
        return false;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written so the else branch of onCreate can restore the model and title under the same
        // keys.
        outState.putParcelable("TRATicketCheckSalesViewModel", ticketViewModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.write_off_ecoupon_record_page_continute_btn, R.id.write_off_ecoupon_record_page_home_btn})
    public void onViewClicked(View view) {
        // Stays null for any other view id, in which case nothing starts and the activity stays
        // open.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.write_off_ecoupon_record_page_continute_btn:
                intent = new Intent(getContext(), WriteOffECouponScanActivity.class);
                break;
            case R.id.write_off_ecoupon_record_page_home_btn:
                intent = new Intent(getContext(), MainPageActivity.class);
                break;
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Must run after recordItems has been filled, because the adapter is built over that list
     * here. A view cache size of 0 keeps no off-screen rows ready for reuse, and nested scrolling
     * is switched off for the list.
     */
    private void setupRecyclerView() {
        Context context = this;
        adapter = new WriteOffECouponRecordAdapter(context, recordItems);
        this.writeOffEcouponRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        this.writeOffEcouponRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        this.writeOffEcouponRecordPageRecyclerview.setAdapter(adapter);
        this.writeOffEcouponRecordPageRecyclerview.setItemViewCacheSize(0);
        this.writeOffEcouponRecordPageRecyclerview.setNestedScrollingEnabled(false);
        this.writeOffEcouponRecordPageRecyclerview.setHasFixedSize(false);
    }

    private void bindTicketData() {
        if (ticketViewModel == null) {
            return;
        }
        // The photo is loaded only when a non-empty URL exists; otherwise the image view keeps
        // what its layout shows. R.drawable.photo and the rounded-corner transform go to the
        // loader along with the URL.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ticketViewModel.getPhotoURL()))) {
            RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5f), 300);
            transform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(),
                    StringUtils.nullToEmpty(ticketViewModel.getPhotoURL()),
                    comPersonInfoLayoutPersonImage,
                    R.drawable.photo,
                    transform);

        }

        // Each value is wrapped in StringUtils.nullToEmpty before display, the same guard used for
        // the photo URL.
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(ticketViewModel.getPointRemainingQuantity()));

        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(ticketViewModel.getCouponRemainingQuantity()));

        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(ticketViewModel.getStampRemainingQuantity()));

        // The times box is hidden yet still filled, so showing it later needs only a visibility
        // change.
        comPersonInfoLayoutTimes.setVisibility(View.GONE);
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(ticketViewModel.getTransactionTimes()));


        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(ticketViewModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(ticketViewModel.getUserName()));

        // Country and birthday share one line joined by "。". A country name C with birthday B
        // gives "C。B", while an empty country leaves just "B".
        String countryPrefix = !TextUtils.isEmpty(StringUtils.nullToEmpty(ticketViewModel.getCountryName()))
                ? StringUtils.nullToEmpty(ticketViewModel.getCountryName()) + "。" : "";
        String infoLine = countryPrefix + StringUtils.nullToEmpty(ticketViewModel.getBirthday());
        comPersonInfoLayoutData.setText(infoLine);

        RedeemECouponRep data;
        // Builds one adapter row per RedeemECouponRep, in list order, with each field passed
        // through nullToEmpty. An empty list leaves the recycler view with no rows.
        for (int i = 0; i < ticketViewModel.getRedeemECouponReps().size(); i++) {
            data = ticketViewModel.getRedeemECouponReps().get(i);
            recordItems.add(new WriteOffECouponRecordAdapterObject(StringUtils.nullToEmpty(data.getCustomizeECouponName()),
                    StringUtils.nullToEmpty(data.getCustomizeECouponContent()),
                    StringUtils.nullToEmpty(data.getTraQuantity()),
                    StringUtils.nullToEmpty(data.getRemainingQuantity()),
                    StringUtils.nullToEmpty(data.getPrice()), StringUtils.nullToEmpty(data.getRedeemPrice())));
        }
        setupRecyclerView();
    }
}
