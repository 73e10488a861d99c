/*
 * Shows a read-only summary of one reservation passed in by intent, either an added one or an
 * edited one, and returns to the reservation management screen when the send button is pressed.
 * onCreate reads the store and company ids, the two reservation models and the isAdd flag from the
 * intent on a fresh start, or from the saved bundle on recreation, using the keys that
 * onSaveInstanceState writes. It builds the tag row first, then calls the bind method for each
 * non-null model, because both bind methods refill the shared tag list and refresh its adapter.
 * The two bind methods format their own model types in the same way. No request is made here; the
 * button hands the ids and isAdd back to the management screen and closes this one.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.adapter.ReserveTagsAdapter;
import com.gallevia.apiModel.reserve.StoreAddReserveModel;
import com.gallevia.apiModel.reserve.StoreEditReserveModel;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife in onCreate, so every bound field is null until setContentView
 * and bind have run.
 */
public class ViewNowReserveActivity extends BaseActivity {

    @BindView(R.id.view_now_reserve_page_reservenumber)
    TextView viewNowReservePageReservenumber;
    @BindView(R.id.view_now_reserve_page_print)
    TextView viewNowReservePagePrint;
    @BindView(R.id.view_now_reserve_page_time)
    TextView viewNowReservePageTime;
    @BindView(R.id.view_now_reserve_page_minute)
    TextView viewNowReservePageMinute;
    @BindView(R.id.view_now_reserve_page_table)
    TextView viewNowReservePageTable;
    @BindView(R.id.view_now_reserve_page_seats)
    TextView viewNowReservePageSeats;
    @BindView(R.id.view_now_reserve_page_name_image)
    ImageView viewNowReservePageNameImage;
    @BindView(R.id.view_now_reserve_page_name_text)
    TextView viewNowReservePageNameText;
    @BindView(R.id.view_now_reserve_page_phone_image)
    ImageView viewNowReservePagePhoneImage;
    @BindView(R.id.view_now_reserve_page_phone_text)
    TextView viewNowReservePagePhoneText;
    @BindView(R.id.view_now_reserve_page_note_image)
    ImageView viewNowReservePageNoteImage;
    @BindView(R.id.view_now_reserve_page_note_text)
    TextView viewNowReservePageNoteText;
    @BindView(R.id.view_now_reserve_page_tag_recyclerview)
    RecyclerView viewNowReservePageTagRecyclerview;
    @BindView(R.id.view_now_reserve_page_linearlayout)
    LinearLayout viewNowReservePageLinearlayout;
    @BindView(R.id.view_now_reserve_page_scrollview)
    ScrollView viewNowReservePageScrollview;
    @BindView(R.id.view_now_reserve_page_sent_btn)
    Button viewNowReservePageSentBtn;


    /**
     * Default to empty strings, so the ids saved in onSaveInstanceState and passed on in
     * onViewClicked are never null, even when the intent lacks them.
     */
    private String storeId = "", companyId = "";
    /**
     * Either model may be null; each non-null one is bound in onCreate, the edit model after the
     * add model, so its values win on the views both set.
     */
    private StoreAddReserveModel addReserveModel = null;
    private StoreEditReserveModel editReserveModel = null;
    /**
     * Only carried through: read at start, saved across recreation and handed back in
     * onViewClicked.
     */
    private boolean isAdd = false;
    private ReserveTagsAdapter tagsAdapter = null;
    /**
     * The same list instance the adapter is built with, so the bind methods refill it in place and
     * then call notifyDataSetChanged.
     */
    private List<CustomerTagRep> customerTagReps = new ArrayList<CustomerTagRep>();

    /**
     * Returns the activity itself, used as the context for the layout manager, adapter and
     * intents.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_now_reserve_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh start, so values come from the intent; otherwise they come
        // from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so a missing one keeps the field default of
            // an empty string or null.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getParcelableExtra("StoreAddReserveModel") != null) {
                addReserveModel = getIntent().getParcelableExtra("StoreAddReserveModel");
            }
            if (getIntent().getParcelableExtra("StoreEditReserveModel") != null) {
                editReserveModel = getIntent().getParcelableExtra("StoreEditReserveModel");
            }
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            addReserveModel = savedInstanceState.getParcelable("StoreAddReserveModel");
            editReserveModel = savedInstanceState.getParcelable("StoreEditReserveModel");
            isAdd = savedInstanceState.getBoolean("isAdd");
        }
        // Must run before binding, because both bind methods call tagsAdapter, which is null until
        // this sets it.
        setupTagRecycler();
        if (addReserveModel != null) {
            bindAddReserve();
        }
        if (editReserveModel != null) {
            bindEditReserve();
        }
    }

    /**
     * Saves every value onCreate restores, under the same keys, so the screen rebinds the same way
     * after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putParcelable("StoreAddReserveModel", addReserveModel);
        outState.putParcelable("StoreEditReserveModel", editReserveModel);
        outState.putBoolean("isAdd", isAdd);
        super.onSaveInstanceState(outState);
    }

    private void setupTagRecycler() {
        LinearLayoutManager layoutManager_gridView_rule = new LinearLayoutManager(getContext());
        // Tags scroll sideways in a single row.
        layoutManager_gridView_rule.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagsAdapter = new ReserveTagsAdapter(getContext(), customerTagReps);
        viewNowReservePageTagRecyclerview.setLayoutManager(layoutManager_gridView_rule);
        viewNowReservePageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewNowReservePageTagRecyclerview.setAdapter(tagsAdapter);
        // No off-screen view cache; nested scrolling is off so the row does not join the enclosing
        // ScrollView's nested scroll handling, and fixed size is off because the row's size
        // depends on its tags.
        viewNowReservePageTagRecyclerview.setItemViewCacheSize(0);
        viewNowReservePageTagRecyclerview.setNestedScrollingEnabled(false);
        viewNowReservePageTagRecyclerview.setHasFixedSize(false);
    }

    /**
     * Fills the page from addReserveModel, which onCreate has checked is non-null.
     */
    private void bindAddReserve() {
        viewNowReservePageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        viewNowReservePagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        viewNowReservePageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);

        viewNowReservePageReservenumber.setText(StringUtils.nullToEmpty(addReserveModel.getReserveNumber()));
        viewNowReservePageTime.setText(StringUtils.nullToEmpty(addReserveModel.getWaitTimeTip()));
        try {
            // Rounds seconds up to whole minutes: 90 gives 90/60 + 1 = 2 and 120 gives 2 + 0 = 2.
            // Java division truncates toward zero and a negative remainder is not above zero, so
            // -120 gives -2 and -90 gives -1.
            int diff = Integer.valueOf(StringUtils.nullToEmpty(addReserveModel.getWaitSecondTime())) / 60 + (Integer.valueOf(StringUtils.nullToEmpty(addReserveModel.getWaitSecondTime())) % 60 > 0 ? 1 : 0);
            // Zero shows the on-time text, a positive count the waiting minutes, and a negative
            // count its absolute value in the later-wait text, so -2 shows 2.
            if (diff == 0) {
                viewNowReservePageMinute.setText(getString(R.string.waiting_list_ontime));
            } else if (diff > 0) {
                viewNowReservePageMinute.setText(getString(R.string.waiting_list_time, "" + diff));
            } else if (diff < 0) {
                viewNowReservePageMinute.setText(getString(R.string.waiting_later_list_time, "" + Math.abs(diff)));
            }
        } catch (Exception e) {
            // A wait time that is not a number leaves the minute text unchanged
        }

        // Joins table names one per line, so the list A, B becomes two lines; an empty list leaves
        // the text empty and the view is hidden.
        String table = "";
        for (String n : addReserveModel.getTableLists()) {
            if (TextUtils.isEmpty(table)) {
                table = n;
            } else {
                table = table + "\n" + n;
            }
        }
        viewNowReservePageTable.setText(table);
        if (TextUtils.isEmpty(table)) {
            viewNowReservePageTable.setVisibility(View.GONE);
        } else {
            viewNowReservePageTable.setVisibility(View.VISIBLE);
        }

        // Each part is added only when its count is neither empty nor "0": adults "2" and children
        // "1" give "2", the adult label, "1", the children label, while children "0" leaves only
        // the adult part.
        String adats = StringUtils.nullToEmpty(addReserveModel.getAdults());
        String seat = !("0".equals(adats) || TextUtils.isEmpty(adats)) ? (adats + getString(R.string.add_reserveinfo_adult)) : "";

        String children = StringUtils.nullToEmpty(addReserveModel.getChildren());
        seat = !("0".equals(children) || TextUtils.isEmpty(children)) ? (seat + children + getString(R.string.add_reserveinfo_children)) : seat;

        // The adult count spans 0 to adats.length(); the child count starts after the adult count
        // plus the adult label, so with adults "2" it runs from 1 + till for children.length()
        // characters.
        int till = getString(R.string.add_reserveinfo_adult).length();
        SpannableString str = new SpannableString(seat);
        // Counts are drawn 1.5 times larger and bold so they stand out from their labels.
        str.setSpan(new RelativeSizeSpan(1.5f), 0, adats.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, adats.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!("0".equals(children) || TextUtils.isEmpty(children))) {
            str.setSpan(new RelativeSizeSpan(1.5f), adats.length() + till, adats.length() + till + children.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), adats.length() + till, adats.length() + till + children.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewNowReservePageSeats.setText(str);

        String name = addReserveModel.getName();
        // Appends a title after the name when gender is non-empty: "1" picks the gentlemen title
        // and any other value the lady title.
        name = name + (TextUtils.isEmpty(addReserveModel.getGender()) ? "" : (getString(("1".equals(addReserveModel.getGender())) ? R.string.add_reserveinfo_gentlemen_title : R.string.add_reserveinfo_lady_title)));
        SpannableString mSpannableString = new SpannableString(name);
        // Only the name itself is enlarged, not the appended title.
        mSpannableString.setSpan(new RelativeSizeSpan(1.5f), 0, addReserveModel.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewNowReservePageNameText.setText(mSpannableString);

        viewNowReservePagePhoneText.setText(StringUtils.nullToEmpty(addReserveModel.getPhone()));
        viewNowReservePageNoteText.setText(StringUtils.nullToEmpty(addReserveModel.getNote()));

        // The shared list is refilled only when the model has tags; with none the row is hidden.
        if (addReserveModel.getCustomerTagReps().size() > 0) {
            customerTagReps.clear();
            customerTagReps.addAll(addReserveModel.getCustomerTagReps());
            viewNowReservePageTagRecyclerview.setVisibility(View.VISIBLE);
        } else {
            viewNowReservePageTagRecyclerview.setVisibility(View.GONE);
        }
        // Needed because the adapter holds the list object that was changed in place.
        tagsAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as bindAddReserve, reading every value from editReserveModel; keep the two in
     * step when changing the formatting.
     */
    private void bindEditReserve() {
        viewNowReservePageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        viewNowReservePagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        viewNowReservePageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);

        viewNowReservePageReservenumber.setText(StringUtils.nullToEmpty(editReserveModel.getReserveNumber()));
        viewNowReservePageTime.setText(StringUtils.nullToEmpty(editReserveModel.getWaitTimeTip()));
        try {
            // Same rounding as above: 61 seconds gives 1 + 1 = 2 minutes.
            int diff = Integer.valueOf(StringUtils.nullToEmpty(editReserveModel.getWaitSecondTime())) / 60 + (Integer.valueOf(StringUtils.nullToEmpty(editReserveModel.getWaitSecondTime())) % 60 > 0 ? 1 : 0);
            if (diff == 0) {
                viewNowReservePageMinute.setText(getString(R.string.waiting_list_ontime));
            } else if (diff > 0) {
                viewNowReservePageMinute.setText(getString(R.string.waiting_list_time, "" + diff));
            } else if (diff < 0) {
                viewNowReservePageMinute.setText(getString(R.string.waiting_later_list_time, "" + Math.abs(diff)));
            }
        } catch (Exception e) {
            // A wait time that is not a number leaves the minute text unchanged
        }

        String table = "";
        for (String n : editReserveModel.getTableLists()) {
            if (TextUtils.isEmpty(table)) {
                table = n;
            } else {
                table = table + "\n" + n;
            }
        }
        viewNowReservePageTable.setText(table);
        if (TextUtils.isEmpty(table)) {
            viewNowReservePageTable.setVisibility(View.GONE);
        } else {
            viewNowReservePageTable.setVisibility(View.VISIBLE);
        }

        String adats = StringUtils.nullToEmpty(editReserveModel.getAdults());
        String seat = !("0".equals(adats) || TextUtils.isEmpty(adats)) ? (adats + getString(R.string.add_reserveinfo_adult)) : "";

        String children = StringUtils.nullToEmpty(editReserveModel.getChildren());
        seat = !("0".equals(children) || TextUtils.isEmpty(children)) ? (seat + children + getString(R.string.add_reserveinfo_children)) : seat;

        int till = getString(R.string.add_reserveinfo_adult).length();
        SpannableString str = new SpannableString(seat);
        str.setSpan(new RelativeSizeSpan(1.5f), 0, adats.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, adats.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!("0".equals(children) || TextUtils.isEmpty(children))) {
            str.setSpan(new RelativeSizeSpan(1.5f), adats.length() + till, adats.length() + till + children.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), adats.length() + till, adats.length() + till + children.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewNowReservePageSeats.setText(str);

        String name = editReserveModel.getName();
        name = name + (TextUtils.isEmpty(editReserveModel.getGender()) ? "" : (getString(("1".equals(editReserveModel.getGender())) ? R.string.add_reserveinfo_gentlemen_title : R.string.add_reserveinfo_lady_title)));
        SpannableString mSpannableString = new SpannableString(name);
        mSpannableString.setSpan(new RelativeSizeSpan(1.5f), 0, editReserveModel.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewNowReservePageNameText.setText(mSpannableString);

        viewNowReservePagePhoneText.setText(StringUtils.nullToEmpty(editReserveModel.getPhone()));
        viewNowReservePageNoteText.setText(StringUtils.nullToEmpty(editReserveModel.getNote()));

        if (editReserveModel.getCustomerTagReps().size() > 0) {
            customerTagReps.clear();
            customerTagReps.addAll(editReserveModel.getCustomerTagReps());
            viewNowReservePageTagRecyclerview.setVisibility(View.VISIBLE);
        } else {
            viewNowReservePageTagRecyclerview.setVisibility(View.GONE);
        }
        tagsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns to the management screen with isRefresh set, then finishes so this summary leaves
     * the back stack.
     */
    @OnClick(R.id.view_now_reserve_page_sent_btn)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), ReserveManage2Activity.class);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        intent.putExtra("isRefresh", true);
        intent.putExtra("isAdd", isAdd);
        // setFlags replaces any earlier flags, so it must come before the addFlags calls. With
        // CLEAR_TOP and SINGLE_TOP, an existing management screen in the task is brought up with
        // the activities above it removed, and it gets these extras through onNewIntent instead of
        // being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Left empty: this screen starts no requests, so the connection and API callbacks have nothing
     * to do.
     */
    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }
}
