/*
 * Shows the outcome of a transaction entry: a member header (photo, level, name, country and
 * birthday, remaining point, coupon and stamp counts, transaction count and cash sum) above a list
 * of per-item records, or an error message when no transaction data came back. onCreate takes the
 * AddCashModel, ErrorModel and title from the launching intent on a first start, or from the saved
 * bundle after recreation. onSaveInstanceState writes the same three keys back. populateViews then
 * fills the header and builds the record list, and creates the adapter only when there are
 * records. The back key and both buttons start another activity with the same task flags and then
 * finish this one.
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
import com.gallevia.adapter.AddFeedbackRecordAdapter;
import com.gallevia.apiModel.AddCashModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.add.AddFeedbackActivity;
import com.gallevia.object.AddCashRep;
import com.gallevia.object.AddFeedbackRecordAdapterObject;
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

public class AddFeedbackRecordActivity extends BaseActivity {

    /**
     * Used only when addCashModel is null, to show the error text in place of the list.
     */
    private ErrorModel errorModel;
    private AddCashModel addCashModel;
    private String title;
    /**
     * Backing list shared with the adapter. populateViews only appends to it, so it is filled once
     * per onCreate.
     */
    private List<AddFeedbackRecordAdapterObject> feedbackRecords = new ArrayList<>();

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
    @BindView(R.id.add_feedback_record_page_recyclerview)
    RecyclerView addFeedbackRecordPageRecyclerview;
    private AddFeedbackRecordAdapter adapter;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_feedback_record_page_home_btn)
    Button addFeedbackRecordPageHomeBtn;
    @BindView(R.id.add_feedback_record_page_continute_btn)
    Button addFeedbackRecordPageContinuteBtn;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.com_person_info_layout_times)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_tracashsum_text)
    TextView comPersonInfoLayoutTracashsumText;
    @BindView(R.id.com_person_info_layout_tracashsum_layout)
    LinearLayout comPersonInfoLayoutTracashsumLayout;
    @BindView(R.id.add_feedback_record_page_nofinish)
    TextView addFeedbackRecordPageNofinish;
    @BindView(R.id.no_data_layout_image)
    ImageView noDataLayoutImage;

    /**
     * Called only after feedbackRecords is fully filled, so the adapter sees every row at creation
     * and needs no change notifications. A view cache size of 0 sends rows that scroll off
     * straight to the recycled pool.
     */
    private void setupRecyclerView() {
        adapter = new AddFeedbackRecordAdapter(getContext(), feedbackRecords);
        addFeedbackRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        addFeedbackRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addFeedbackRecordPageRecyclerview.setAdapter(adapter);
        addFeedbackRecordPageRecyclerview.setItemViewCacheSize(0);
        addFeedbackRecordPageRecyclerview.setNestedScrollingEnabled(false);
        addFeedbackRecordPageRecyclerview.setHasFixedSize(false);
    }

    /**
     * The four counter tiles are first reset to "-" so they show a placeholder whenever no model
     * arrived. The branches below then overwrite them with real values or switch the panel to the
     * error layout.
     */
    private void populateViews() {
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");

        // When neither model is present, neither branch changes the layout: the placeholders stay,
        // and the list stays visible with no adapter attached.
        if (addCashModel != null) {

            String photoURL = StringUtils.nullToEmpty(addCashModel.getPhotoURL());


            // The photo is loaded only for a non-empty URL; otherwise the image view keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(photoURL)) {

                // The corner radius is 5 dp converted to pixels for the current screen density.
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5.0F), 300);
                transform.setCorners(false,false,true,true);

                ImageLoader.loadImageWithCallback(
                        getContext(),
                        StringUtils.nullToEmpty(addCashModel.getPhotoURL()),
                        comPersonInfoLayoutPersonImage,
                        R.drawable.photo,
                        transform);
            }

            // Titles are set again and each value is replaced with the model's field, so a null
            // field shows as empty text rather than "-".
            comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
            comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(addCashModel.getPointRemainingQuantity()));
            comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
            comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(addCashModel.getCouponRemainingQuantity()));
            comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
            comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(addCashModel.getStampRemainingQuantity()));
            comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
            comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(addCashModel.getTransactionTimes()));
            comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(addCashModel.getMemberLevelName()));
            comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(addCashModel.getUserName()));


            comPersonInfoLayoutTracashsumText.setText(StringUtils.nullToEmpty(addCashModel.getTransactionCashSum()));


            // A country "X" and birthday "B" give "X。B". With no country the text is just the
            // birthday, and with neither it is empty.
            String text = !TextUtils.isEmpty(StringUtils.nullToEmpty(addCashModel.getCountryName()))
                    ? StringUtils.nullToEmpty(addCashModel.getCountryName()) + "。"
                    : "";
            text += StringUtils.nullToEmpty(addCashModel.getBirthday());
            comPersonInfoLayoutData.setText(text);

            // Each record has its four fields null-mapped to empty strings before going into the
            // list. An empty record list hides the RecyclerView and shows the no-data panel with
            // the default text set in onCreate.
            if ( addCashModel.getAddCashReps().size() > 0) {
                for (AddCashRep rep : addCashModel.getAddCashReps()) {
                    feedbackRecords.add(new AddFeedbackRecordAdapterObject(
                            StringUtils.nullToEmpty(rep.getRemainingName()),
                            StringUtils.nullToEmpty(rep.getRemainingQuantity()),
                            StringUtils.nullToEmpty(rep.getActionType()),
                            StringUtils.nullToEmpty(rep.getStoreUserName())));
                }

                setupRecyclerView();
            } else {
                addFeedbackRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
            }
        } else {
            // No transaction data: show the error message in place of the list
            if (errorModel != null) {
                // The image is hidden, and the server's message is shown left-aligned in red
                // inside a centred panel. The status label is switched to the not-finished text.
                addFeedbackRecordPageRecyclerview.setVisibility(View.GONE);
                noDataLayoutImage.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
                noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                noDataLayoutText.setText(errorModel.getErrorMsg());
                addFeedbackRecordPageNofinish.setText(getString(R.string.transaction_status_noover));
                noDataLayoutText.setTextColor(ColorUtils.getColor(getContext(), R.color.cff0000));
                noDataLayoutText.setGravity(Gravity.LEFT);
                noDataLinearlayout.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Returns the activity itself, which serves as the context for the adapter, image loading,
     * colours and intents.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Back returns to AddFeedbackActivity and finishes this screen instead of simply popping it.
     * Other keys get no handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddFeedbackActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // CLEAR_TOP with SINGLE_TOP reuses an AddFeedbackActivity already in the task:
            // activities above it are removed and the intent is delivered to it rather than a new
            // one being created. setFlags replaces any earlier flags, and addFlags then adds to
            // them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_feedback_record_page);
        ButterKnife.bind(this);

        // On a first start each field is assigned only when its extra exists, so any missing extra
        // leaves the field null. A null title is rendered as the text "null" when concatenated
        // below.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("AddCashModel") != null)
                addCashModel = getIntent().getParcelableExtra("AddCashModel");
            if (getIntent().getParcelableExtra("ErrorModel") != null)
                errorModel = getIntent().getParcelableExtra("ErrorModel");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");

        } else {
            // These keys mirror onSaveInstanceState. Title falls back to "" if it is absent.
            addCashModel = savedInstanceState.getParcelable("AddCashModel");
            errorModel = savedInstanceState.getParcelable("ErrorModel");
            title = savedInstanceState.getString("title", "");

        }


        commonTitleTextview.setText(title + getString(R.string.transaction_info));
        // The default no-data text must be set before populateViews, so the empty-list case shows
        // it and the error branch can overwrite it.
        noDataLayoutText.setText(getString(R.string.transaction_no_data));
        comPersonInfoLayoutTracashsumLayout.setVisibility(View.VISIBLE);

        noDataLinearlayout.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        populateViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The same three keys are saved that onCreate reads back. A null model is stored as null
        // and restores as null.
        outState.putParcelable("AddCashModel", addCashModel);
        outState.putParcelable("ErrorModel", errorModel);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onApiSuccess(ApiEndpoint ep) {

    }

    /**
     * Home goes to MainPageActivity and continue goes to AddFeedbackActivity, using the same flags
     * as the back key. Any other id leaves intent null, so nothing happens.
     */
    @OnClick({R.id.add_feedback_record_page_home_btn, R.id.add_feedback_record_page_continute_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.add_feedback_record_page_home_btn:
                intent = new Intent(this.getContext(), MainPageActivity.class);
                break;
            case R.id.add_feedback_record_page_continute_btn:
                intent = new Intent(this.getContext(), AddFeedbackActivity.class);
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
}
