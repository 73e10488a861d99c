/*
 * Builds a new campaign request on a single form screen and posts it to the server. onCreate
 * starts the store-list and reward-type requests, fills a fresh campaignReq with a default date
 * range and lays out the fixed rows: title, start date, end date, store, one-time switch and an
 * add-reward button. Every row carries an integer tag equal to its position in adapterObjects,
 * which the shared click listener uses to look up the row's type. Rewards come back from
 * AddWelviRixRewardActivity through onNewIntent and become extra rows. refreshItemViews copies the
 * shared campaignReq into every row after each change, and the confirmed send button posts the
 * request and opens ViewWelviRixActivity with the id the server returns.
 */
package com.gallevia.main.reserve.welvirix;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.questionnaire.GetStoreListModel;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.apiModel.welvirix.AddWelviRixModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.GetStoreListRep;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.welvirix.AddWelviRixAdapterObject;
import com.gallevia.object.welvirix.AddWelviRixReq;
import com.gallevia.object.welvirix.WelviRixRewardObjReq;
import com.gallevia.object.welvirix.StoreReq;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.SilentDatePickerDialog;
import app.questionnaire.StoreListApi;
import app.questionnaire.StoreRewardTypeListApi;
import app.welvirix.api.AddWelviRixApi;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.widget.QButtonView;

import adapter.CheckBoxListAdapter;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This screen builds an AddWelviRixReq from a fixed set of form rows plus one row per
 * reward, and submits it after confirmation.
 */
public class AddWelviRixActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    /**
     * Bound from the layout but not read anywhere in this class.
     */
    @BindView(R.id.add_welvirix_page_add_btn)
    TextView addWelvirixPageAddBtn;

    /**
     * Container that every form row is appended to; removeRewardItem empties it and rebuilds all
     * rows.
     */
    @BindView(R.id.add_welvirix_page_linearlayout)
    LinearLayout addWelvirixPageLinearlayout;

    /**
     * Scrolled to the bottom after each row from the third onward, so the newest row comes into
     * view.
     */
    @BindView(R.id.add_welvirix_page_scrollview)
    ScrollView addWelvirixPageScrollview;

    /**
     * Send button; its click is handled by onViewClicked, which validates before asking for
     * confirmation.
     */
    @BindView(R.id.add_welvirix_page_sent_btn)
    Button addWelvirixPageSentBtn;

    /**
     * Title bar text, set once in onCreate.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * Company and store ids come from the launching intent or saved state, default to empty, and
     * are passed to every API call and every started activity.
     */
    private String companyId = "";
    private String storeId = "";
    /**
     * Row views in the same order as adapterObjects; removeRewardItem searches it by tag to find
     * the view to detach.
     */
    private ArrayList<View> itemViews = new ArrayList<>();
    /**
     * One entry per row, and an entry's index equals its row's tag. Click handlers rely on this to
     * resolve a tag into a row type, so both lists must only be appended to or fully rebuilt.
     */
    private List<AddWelviRixAdapterObject> adapterObjects = new ArrayList<>();
    /**
     * The single request being edited. Row watchers and listeners write into it, and
     * refreshItemViews reads every displayed value back from it.
     */
    private AddWelviRixReq campaignReq = null;
    /**
     * Stores from the last successful store-list response; the first one is preselected into
     * campaignReq.
     */
    private List<GetStoreListRep> storeReps = new ArrayList<>();
    /**
     * Stays null until a reward-type response parses. Clicks on the add-reward or reward rows do
     * nothing while it is null.
     */
    private GetStoreRewardTypeListModel rewardTypeModel = null;
    /**
     * Tag for the next row, equal to the number of rows added since the last rebuild. Example:
     * after the six default rows it is 6, so the first reward row gets tag 6.
     */
    private int nextItemTag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_welvirix_page);
        ButterKnife.bind(this);
        // Only the two ids survive recreation. The form contents are not saved, so the request and
        // rows are rebuilt with defaults below.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
        } else {
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
        }
        this.commonTitleTextview.setText(getString(R.string.welvirix_add_title));
        // Both requests run in the background. Their results are posted to the UI thread, so they
        // are handled after onCreate returns, when campaignReq already exists.
        requestStoreList();
        requestRewardTypes();
        // campaignReq is a fresh field on each new instance, so this branch runs on every
        // onCreate.
        if (this.campaignReq == null) {
            this.campaignReq = new AddWelviRixReq();
            Calendar calendar = Calendar.getInstance();
            // The start defaults to now, formatted with the shared DateFormats.dateFormat that
            // every later parse of the stored dates also uses.
            this.campaignReq.setStartDateTime(DateFormats.dateFormat.format(calendar.getTime()));
            // The default end is seven days after the default start, rolling over month and year
            // ends. A start on the 28th of a 31-day month gives an end on the 4th of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            this.campaignReq.setEndDateTime(DateFormats.dateFormat.format(calendar.getTime()));
            // The rows are created first and then filled from the request, because
            // refreshItemViews only updates rows that already exist in adapterObjects.
            addDefaultItems();
            refreshItemViews();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key: ask before leaving
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Enter on this dialog reaches onDialogAction with the Finish type, which closes the
            // screen. Cancel leaves the form as it is.
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Finish, getString(R.string.welvirix_finish), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            return false;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that do not carry a reward are ignored, so other deliveries leave the form
        // unchanged.
        if (intent.getParcelableExtra("WelviRixRewardObjReq") == null) {
            return;
        }
        WelviRixRewardObjReq req = (WelviRixRewardObjReq) intent.getParcelableExtra("WelviRixRewardObjReq");
        // An indexReward of -1 means a new reward. Any other value is the position, in the
        // request's reward list, of the reward being edited.
        int index = intent.getIntExtra("indexReward", -1);
        if (index == -1) {
            // The reward is appended to the request before its row is built, because addRewardItem
            // finds the reward's position by looking it up in that list.
            this.campaignReq.getWelviRixRewardObjReqs().add(req);
            addRewardItem(AddWelviRixAdapterObject.Style.Swipe, AddWelviRixAdapterObject.Type.Reward, req);
        } else {
            // Finds the row that still holds the old kind and id at this position and moves it to
            // the new ones. This must run before the entry at index is overwritten, or the match
            // on the old values would fail and later lookups by kind and id would miss the row.
            Iterator<AddWelviRixAdapterObject> it = this.adapterObjects.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AddWelviRixAdapterObject adapterObject = it.next();
                if (this.campaignReq.getWelviRixRewardObjReqs().get(index).getRewardKind().equals(adapterObject.getRewardKind()) && this.campaignReq.getWelviRixRewardObjReqs().get(index).getID().equals(adapterObject.getRewardID())) {
                    adapterObject.setRewardKind(req.getRewardKind());
                    adapterObject.setRewardID(req.getID());
                    break;
                }
            }
            // The existing entry is updated field by field, so its position in the list, and with
            // it the reward's number, stays the same.
            this.campaignReq.getWelviRixRewardObjReqs().get(index).setRewardKind(req.getRewardKind());
            this.campaignReq.getWelviRixRewardObjReqs().get(index).setID(req.getID());
            this.campaignReq.getWelviRixRewardObjReqs().get(index).setName(req.getName());
            this.campaignReq.getWelviRixRewardObjReqs().get(index).setQuantity(req.getQuantity());
            this.campaignReq.getWelviRixRewardObjReqs().get(index).setUpLimitQuantity(req.getUpLimitQuantity());
        }
        // Relabels every row, including the edited reward's name and quantity.
        refreshItemViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the ids are saved; onCreate restores them under the same keys.
        outState.putString("ORG_Company_ID", this.companyId);
        outState.putString("ORG_Store_ID", this.storeId);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.add_welvirix_page_sent_btn})
    public void onViewClicked() {
        // The checks run in a fixed order and only the first failure is shown. Example: with an
        // empty title and no rewards, only the title toast appears.
        if (TextUtils.isEmpty(this.campaignReq.getTitle())) {
            ToastUtils.show(getContext(), getString(R.string.welvirix_title_not_null));
        } else if (this.campaignReq.getStoreReqs().size() == 0) {
            ToastUtils.show(getContext(), getString(R.string.welvirix_store_not_null));
        } else if (this.campaignReq.getWelviRixRewardObjReqs().size() == 0) {
            ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not_null));
        } else {
            // Confirming this dialog reaches onDialogAction with the AddWelviRix type, which
            // starts the upload.
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddWelviRix, getString(R.string.welvirix_sent_tip), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        }
    }

    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);
        // A store picked from a dialog is added to the stores already in the request, and the
        // store row then shows the first store in the list.
        if (data instanceof GetStoreListRep) {
            GetStoreListRep storeListRep = (GetStoreListRep) data;
            this.campaignReq.getStoreReqs().add(new StoreReq(storeListRep.getORGStoreID(), storeListRep.getStoreName()));
            refreshItemViews();
        } else if (data instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) data;
            // Dispatches on the type the dialog was created with: AddWelviRix submits, Finish
            // closes the screen, and any other type is ignored.
            switch (object.getCommonActionTypeEnum()) {
                case AddWelviRix:
                    submitCampaign();
                    return;
                case Finish:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    private void addDefaultItems() {
        // The order here sets the tags: title 0, start 1, end 2, store 3, one-time 4, add-reward
        // 5. Reward rows follow from tag 6.
        addTitleItem(AddWelviRixAdapterObject.Style.Edit, AddWelviRixAdapterObject.Type.Title);
        addSelectItem(AddWelviRixAdapterObject.Style.Text, AddWelviRixAdapterObject.Type.StartDate);
        addSelectItem(AddWelviRixAdapterObject.Style.Text, AddWelviRixAdapterObject.Type.EndDate);
        addSelectItem(AddWelviRixAdapterObject.Style.Text, AddWelviRixAdapterObject.Type.Store);
        addSelectItem(AddWelviRixAdapterObject.Style.Text, AddWelviRixAdapterObject.Type.OneTimes);
        addButtonItem(AddWelviRixAdapterObject.Style.Button, AddWelviRixAdapterObject.Type.AddReward);
    }

    private void addTitleItem(AddWelviRixAdapterObject.Style style, AddWelviRixAdapterObject.Type type) {
        ComQEditTextBtn comQEditTextBtn = new ComQEditTextBtn(getContext(), null);
        AddWelviRixAdapterObject comobj = new AddWelviRixAdapterObject(style, type);
        View view = comQEditTextBtn.getRootView();
        // The tag is the row's future index in adapterObjects; nextItemTag is advanced at the end
        // of this method.
        view.setTag(Integer.valueOf(this.nextItemTag));
        switch (type) {
            case Title:
                ((TextView) view.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.welvirix_title));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.welvirix_title_hint));
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
        }
        ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is written straight into the request, so the send check and the
                // upload always see the current text.
                if (AddWelviRixActivity.this.campaignReq != null) {
                    AddWelviRixActivity.this.campaignReq.setTitle(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.itemViews.add(view);
        comobj.setView(view);
        comobj.setView(comQEditTextBtn);
        this.adapterObjects.add(comobj);
        // The first two rows are appended without scrolling; later rows also scroll the page to
        // the bottom.
        if (this.itemViews.size() >= 3) {
            this.addWelvirixPageLinearlayout.addView(view);
            // scroll to the newly added item at the bottom
            this.addWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    // It is posted so the scroll runs after the new row has been laid out, and it
                    // only runs from the third row onward.
                    AddWelviRixActivity.this.addWelvirixPageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            this.addWelvirixPageLinearlayout.addView(view);
        }
        // Keeps the next tag equal to the size of adapterObjects.
        this.nextItemTag++;
    }

    private void addSelectItem(AddWelviRixAdapterObject.Style style, AddWelviRixAdapterObject.Type type) {
        ComQSelectBtn comQSelectBtn = new ComQSelectBtn(getContext(), null);
        AddWelviRixAdapterObject comobj = new AddWelviRixAdapterObject(style, type);
        View view = comQSelectBtn.getRootView();
        view.setTag(Integer.valueOf(this.nextItemTag));
        // INVISIBLE keeps the arrow's space, so value text lines up across rows.
        view.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.VISIBLE);
        // The side image is hidden by default; only the one-time row shows it, as its switch.
        view.findViewById(R.id.com_q_select_btn_img).setVisibility(View.GONE);
        switch (type) {
            case Store:
                ((TextView) view.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_store));
                view.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                break;
            case StartDate:
                ((TextView) view.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_startdate));
                // Only the date rows are clickable as a whole. The store row gets no listener
                // here, and the one-time row listens on its image instead.
                view.setOnClickListener(this.itemClickListener);
                break;
            case EndDate:
                ((TextView) view.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_enddate));
                view.setOnClickListener(this.itemClickListener);
                break;
            case OneTimes:
                view.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.welvirix_onetimes));
                // Only the value "1" counts as on; any other value, including null, shows the
                // switch as off.
                if ("1".equals(this.campaignReq.getIsOneTime())) {
                    ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                // The image gets the row's tag too, because the shared listener reads the tag of
                // the clicked view, which here is the image rather than the row.
                view.findViewById(R.id.com_q_select_btn_img).setTag(Integer.valueOf(this.nextItemTag));
                view.findViewById(R.id.com_q_select_btn_img).setOnClickListener(this.itemClickListener);
                break;
        }
        this.itemViews.add(view);
        comobj.setView(view);
        comobj.setView(comQSelectBtn);
        this.adapterObjects.add(comobj);
        // Same append-and-scroll rule as in addTitleItem.
        if (this.itemViews.size() >= 3) {
            this.addWelvirixPageLinearlayout.addView(view);
            this.addWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    AddWelviRixActivity.this.addWelvirixPageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            this.addWelvirixPageLinearlayout.addView(view);
        }
        this.nextItemTag++;
    }

    private void addButtonItem(AddWelviRixAdapterObject.Style style, AddWelviRixAdapterObject.Type type) {
        QButtonView qBtn = new QButtonView(getContext(), null);
        AddWelviRixAdapterObject comobj = new AddWelviRixAdapterObject(style, type);
        View view = qBtn.getRootView();
        view.setTag(Integer.valueOf(this.nextItemTag));
        switch (type) {
            case AddReward:
                ((TextView) view.findViewById(R.id.com_q_button_btn_title_text)).setText(getString(R.string.welvirix_reward_contant));
                ((TextView) view.findViewById(R.id.com_q_button_btn_enter)).setText(getString(R.string.welvirix_add_reward));
                // The tag sits on the button, the clicked view, so the shared listener resolves it
                // to this row's AddReward entry.
                view.findViewById(R.id.com_q_button_btn_enter).setTag(Integer.valueOf(this.nextItemTag));
                view.findViewById(R.id.com_q_button_btn_enter).setOnClickListener(this.itemClickListener);
                break;
        }
        this.itemViews.add(view);
        comobj.setView(view);
        comobj.setView(qBtn);
        this.adapterObjects.add(comobj);
        if (this.itemViews.size() >= 3) {
            this.addWelvirixPageLinearlayout.addView(view);
            this.addWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    AddWelviRixActivity.this.addWelvirixPageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            this.addWelvirixPageLinearlayout.addView(view);
        }
        this.nextItemTag++;
    }

    private void addRewardItem(AddWelviRixAdapterObject.Style style, AddWelviRixAdapterObject.Type type, WelviRixRewardObjReq mySelectSwipeItem) {
        ComMySelectSwipeBtn comSwipeSelectBtn = new ComMySelectSwipeBtn(getContext(), null);
        AddWelviRixAdapterObject comobj = new AddWelviRixAdapterObject(style, type);
        View view = comSwipeSelectBtn.getRootView();
        view.setTag(Integer.valueOf(this.nextItemTag));
        switch (type) {
            case Reward:
                // The label uses the reward's 1-based position in the request. Example: the third
                // reward in the list has index 2 and is labelled with the reward string followed
                // by 3.
                int index = this.campaignReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(mySelectSwipeItem.getRewardKind(), mySelectSwipeItem.getID()));
                if (index != -1) {
                    ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.welvirix_reward) + (index + 1));
                }
                WelviRixRewardObjReq req = this.campaignReq.getWelviRixRewardObjReqs().get(index);
                ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(req.getName() + " x " + req.getQuantity());
                // Tapping the body opens the reward for editing, and the cancel view removes it.
                // Both read the row tag set here.
                view.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setTag(Integer.valueOf(this.nextItemTag));
                view.findViewById(R.id.com_my_select_swipe_btn_linearlayout).setOnClickListener(this.itemClickListener);
                view.findViewById(R.id.com_my_select_swipe_btn_cancel).setTag(Integer.valueOf(this.nextItemTag));
                view.findViewById(R.id.com_my_select_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag = ((Integer) v.getTag()).intValue();
                        if (tag != -1) {
                            // The tag is the row's position in adapterObjects, which
                            // removeRewardItem uses to find the row and its request entry.
                            AddWelviRixActivity.this.removeRewardItem(tag);
                        }
                    }
                });
                break;
        }
        this.itemViews.add(view);
        comobj.setView(view);
        comobj.setView(comSwipeSelectBtn);
        // Kind and id are kept on the row, so later lookups can find the matching reward in the
        // request even after rows are rebuilt.
        comobj.setRewardKind(mySelectSwipeItem.getRewardKind());
        comobj.setRewardID(mySelectSwipeItem.getID());
        this.adapterObjects.add(comobj);
        // Same append-and-scroll rule as the other row builders.
        if (this.itemViews.size() >= 3) {
            this.addWelvirixPageLinearlayout.addView(view);
            this.addWelvirixPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    AddWelviRixActivity.this.addWelvirixPageScrollview.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else {
            this.addWelvirixPageLinearlayout.addView(view);
        }
        this.nextItemTag++;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DatePickerDialog datePickerDialog;
            // The tag of the clicked view is the index of its row in adapterObjects.
            int tag = ((Integer) v.getTag()).intValue();
            if (tag == -1) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // The row's type decides the action. Only the date cases fall through to the picker
            // code below the switch; every other case returns.
            AddWelviRixAdapterObject adapterObject = AddWelviRixActivity.this.adapterObjects.get(tag);
            switch (adapterObject.getType()) {
                case StartDate:
                    // nullToEmpty turns a missing date into an empty string, which skips the parse
                    // and leaves the picker on today.
                    String start = StringUtils.nullToEmpty(AddWelviRixActivity.this.campaignReq.getStartDateTime());
                    try {
                        if (!TextUtils.isEmpty(start)) {
                            calendar.setTime(DateFormats.dateFormat.parse(start));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // MONTH is zero-based (0 = January). If the stored start is empty or cannot be
                    // parsed, the picker opens on today.
                    datePickerDialog = new SilentDatePickerDialog(AddWelviRixActivity.this.getContext(), R.style.datetime_dialog, AddWelviRixActivity.this.startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    break;
                case EndDate:
                    String end = StringUtils.nullToEmpty(AddWelviRixActivity.this.campaignReq.getEndDateTime());
                    try {
                        if (!TextUtils.isEmpty(end)) {
                            calendar.setTime(DateFormats.dateFormat.parse(end));
                        }
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                    datePickerDialog = new SilentDatePickerDialog(AddWelviRixActivity.this.getContext(), R.style.datetime_dialog, AddWelviRixActivity.this.endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    break;
                case OneTimes:
                    // Flips between "1" and "0". A missing value counts as off, so the first tap
                    // sets "1".
                    if ("1".equals(AddWelviRixActivity.this.campaignReq.getIsOneTime())) {
                        AddWelviRixActivity.this.campaignReq.setIsOneTime("0");
                    } else {
                        AddWelviRixActivity.this.campaignReq.setIsOneTime("1");
                    }
                    AddWelviRixActivity.this.refreshItemViews();
                    return;
                case AddReward:
                    // Does nothing until the reward types have loaded.
                    if (AddWelviRixActivity.this.rewardTypeModel == null) {
                        return;
                    }
                    if (AddWelviRixActivity.this.rewardTypeModel.getGetStoreRewardTypeListReps().size() == 0) {
                        ToastUtils.show(AddWelviRixActivity.this.getContext(), AddWelviRixActivity.this.getString(R.string.welvirix_reward_not));
                        return;
                    }
                    // only offer reward types that still have items not yet added
                    List<GetStoreRewardTypeListRep> rewardForwordReps = new ArrayList<>();
                    for (GetStoreRewardTypeListRep rep : AddWelviRixActivity.this.rewardTypeModel.getGetStoreRewardTypeListReps()) {
                        List<GetStoreRewardItemListRep> items = new ArrayList<>();
                        for (GetStoreRewardItemListRep item : rep.getGetStoreRewardItemListReps()) {
                            // A type is kept if at least one of its items is not already in the
                            // request. Example: a type with items A and B, with only A added, is
                            // kept; once both are added it is dropped.
                            if (AddWelviRixActivity.this.campaignReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(rep.getKind(), item.getId())) == -1) {
                                items.add(item);
                            }
                        }
                        if (items.size() > 0) {
                            rewardForwordReps.add(rep);
                        }
                    }
                    // The filtered list is only used to decide whether anything is left to add.
                    // The intent below carries the full rewardTypeModel.
                    if (rewardForwordReps.size() == 0) {
                        ToastUtils.show(AddWelviRixActivity.this.getContext(), AddWelviRixActivity.this.getString(R.string.welvirix_reward_not));
                        return;
                    }
                    Intent intent = new Intent(AddWelviRixActivity.this.getContext(), AddWelviRixRewardActivity.class);
                    intent.putExtra("ORG_Store_ID", AddWelviRixActivity.this.storeId);
                    intent.putExtra("ORG_Company_ID", AddWelviRixActivity.this.companyId);
                    // The current campaign and reward types travel with the intent. onNewIntent
                    // reads the extras WelviRixRewardObjReq and indexReward.
                    intent.putExtra("AddWelviRixReq", AddWelviRixActivity.this.campaignReq);
                    intent.putExtra("GetStoreRewardTypeListModel", AddWelviRixActivity.this.rewardTypeModel);
                    AddWelviRixActivity.this.startActivity(intent);
                    return;
                case Reward:
                    if (AddWelviRixActivity.this.rewardTypeModel == null) {
                        return;
                    }
                    Intent rewardIntent = new Intent(AddWelviRixActivity.this.getContext(), AddWelviRixRewardActivity.class);
                    rewardIntent.putExtra("ORG_Store_ID", AddWelviRixActivity.this.storeId);
                    rewardIntent.putExtra("ORG_Company_ID", AddWelviRixActivity.this.companyId);
                    rewardIntent.putExtra("AddWelviRixReq", AddWelviRixActivity.this.campaignReq);
                    rewardIntent.putExtra("GetStoreRewardTypeListModel", AddWelviRixActivity.this.rewardTypeModel);
                    // Looks up this row's reward in the request. If it is not found, -1 is sent as
                    // indexReward, and onNewIntent then treats the reply as a new reward.
                    int indexReward = AddWelviRixActivity.this.campaignReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(adapterObject.getRewardKind(), adapterObject.getRewardID()));
                    if (indexReward != -1) {
                        rewardIntent.putExtra("WelviRixRewardObjReq", AddWelviRixActivity.this.campaignReq.getWelviRixRewardObjReqs().get(indexReward));
                    }
                    rewardIntent.putExtra("indexReward", indexReward);
                    AddWelviRixActivity.this.startActivity(rewardIntent);
                    return;
                default:
                    return;
            }
            // Only the start and end cases reach this point, so the picker shows spinners without
            // the calendar view.
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            // Passing the dialog as the click listener lets it report the picked date to the
            // listener given in its constructor.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, AddWelviRixActivity.this.getString(R.string.sys_enter), datePickerDialog);
            datePickerDialog.show();
        }
    };

    private void removeRewardItem(int index) {
        // The index is a row tag, which equals the row's position in adapterObjects.
        if (index == -1) {
            return;
        }
        Iterator<View> iterator = this.itemViews.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            // The reward is found by the view's tag, and its request entry is found through the
            // row's stored kind and id.
            if (((Integer) view.getTag()).intValue() == index) {
                this.addWelvirixPageLinearlayout.removeView(view);
                AddWelviRixAdapterObject adaterObject = this.adapterObjects.get(index);
                int removeIndex = this.campaignReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(adaterObject.getRewardKind(), adaterObject.getRewardID()));
                if (removeIndex != -1) {
                    this.campaignReq.getWelviRixRewardObjReqs().remove(removeIndex);
                }
                this.itemViews.remove(view);
                // remove(int) removes by position, so the tag must still equal the position at
                // this point.
                this.adapterObjects.remove(index);
                break;
            }
        }
        // rebuild all items so the tags match the positions again
        this.nextItemTag = 0;
        this.addWelvirixPageLinearlayout.removeAllViews();
        this.itemViews.clear();
        this.adapterObjects.clear();
        // The rebuild recreates the default rows with tags 0 to 5 and then one row per remaining
        // reward in request order. Example: with rewards tagged 6, 7 and 8, removing 7 leaves two
        // rows, which are re-tagged 6 and 7.
        addDefaultItems();
        if (this.campaignReq != null) {
            for (WelviRixRewardObjReq myselect : this.campaignReq.getWelviRixRewardObjReqs()) {
                addRewardItem(AddWelviRixAdapterObject.Style.Swipe, AddWelviRixAdapterObject.Type.Reward, myselect);
            }
        }
        // Needed because the rebuilt title and date rows start empty. The one-time switch already
        // reads its state while it is built.
        refreshItemViews();
    }

    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The time of day is cleared to midnight, so the comparison with the parsed end date
            // is by date only. Only the formatted result is stored.
            Calendar checkTemp = Calendar.getInstance();
            Calendar dateTime = Calendar.getInstance();
            checkTemp.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            checkTemp.set(Calendar.MILLISECOND, 0);
            try {
                // The stored end is parsed, and a start later than the end is refused with a
                // toast, leaving the old start. Example: an end on the 10th with a picked start on
                // the 12th is refused.
                dateTime.setTime(DateFormats.dateFormat.parse(AddWelviRixActivity.this.campaignReq.getEndDateTime()));
                if (dateTime.before(checkTemp)) {
                    ToastUtils.show(AddWelviRixActivity.this.getContext(), AddWelviRixActivity.this.getString(R.string.start_date_than_small_end_date));
                    return;
                }
                Date date = new Date();
                date.setTime(checkTemp.getTimeInMillis());
                // A parse failure lands in the catch below, keeps the old start and shows a
                // format-error toast.
                AddWelviRixActivity.this.campaignReq.setStartDateTime(DateFormats.dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(AddWelviRixActivity.this.getContext(), AddWelviRixActivity.this.getString(R.string.time_format_error));
            }
            AddWelviRixActivity.this.refreshItemViews();
        }
    };
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar checkTemp = Calendar.getInstance();
            Calendar dateTime = Calendar.getInstance();
            // set(year, month, day) keeps the current time of day, so the picked end carries that
            // time when it is compared and formatted.
            dateTime.set(year, monthOfYear, dayOfMonth);
            try {
                // The picked end is compared with the stored start and refused with a toast if it
                // is earlier, leaving the old end unchanged.
                checkTemp.setTime(DateFormats.dateFormat.parse(AddWelviRixActivity.this.campaignReq.getStartDateTime()));
                if (dateTime.before(checkTemp)) {
                    ToastUtils.show(AddWelviRixActivity.this.getContext(), AddWelviRixActivity.this.getString(R.string.end_date_than_big_start_date2));
                    return;
                }
                Date date = new Date();
                date.setTime(dateTime.getTimeInMillis());
                // Stored only after the check passes. Either way, the refresh below redraws the
                // rows.
                AddWelviRixActivity.this.campaignReq.setEndDateTime(DateFormats.dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.show(AddWelviRixActivity.this.getContext(), AddWelviRixActivity.this.getString(R.string.time_format_error));
            }
            AddWelviRixActivity.this.refreshItemViews();
        }
    };

    private void refreshItemViews() {
        int i;
        // Walks every row and pulls its value from campaignReq, so any change to the request
        // appears after a single call.
        for (i = 0; i < this.adapterObjects.size(); i++) {
            AddWelviRixAdapterObject adapterObject = this.adapterObjects.get(i);
            View view = adapterObject.getView();
            if (adapterObject.getStyle() == AddWelviRixAdapterObject.Style.Edit) {
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(this.campaignReq.getTitle());
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
            } else if (adapterObject.getStyle() == AddWelviRixAdapterObject.Style.Text) {
                ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case Store:
                        // Only the first selected store's name is shown. With no stores, the row
                        // keeps whatever text it already had.
                        if (this.campaignReq.getStoreReqs().size() > 0) {
                            ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(this.campaignReq.getStoreReqs().get(0).getoRGStoreName());
                            break;
                        } else {
                            break;
                        }
                    case StartDate:
                        String startDate = this.campaignReq.getStartDateTime();
                        ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(StringUtils.nullToEmpty(startDate));
                        break;
                    case EndDate:
                        String endDate = this.campaignReq.getEndDateTime();
                        ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(StringUtils.nullToEmpty(endDate));
                        break;
                    case OneTimes:
                        // Redraws the switch from the same rule as when the row was built: only
                        // "1" counts as on.
                        if ("1".equals(this.campaignReq.getIsOneTime())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                            break;
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                            break;
                        }
                }
            } else if (adapterObject.getStyle() == AddWelviRixAdapterObject.Style.Swipe) {
                ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case Reward:
                        // Renumbers each reward from its current position in the request, so
                        // labels stay in sequence after edits and removals.
                        int index = this.campaignReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(adapterObject.getRewardKind(), adapterObject.getRewardID()));
                        if (index != -1) {
                            ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_title_text)).setText(getString(R.string.welvirix_reward) + (index + 1));
                        }
                        WelviRixRewardObjReq req = this.campaignReq.getWelviRixRewardObjReqs().get(index);
                        ((TextView) view.findViewById(R.id.com_my_select_swipe_btn_value_text)).setText(req.getName() + " x " + req.getQuantity());
                        break;
                }
            }
        }
    }

    private void submitCampaign() {
        // The progress indicator is dismissed in saveCallback once a response arrives.
        showProgress();
        AddWelviRixApi.addWelviRix(getContext(), this.saveCallback, this.companyId, this.storeId, this.campaignReq);
    }

    private Callback saveCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Network failures go to the base class handler as MSG_ERROR, and this screen does no
            // more.
            AddWelviRixActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddWelviRixActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            AddWelviRixModel listModel = null;
            try {
                // A body that cannot be read or parsed leaves the model null, which shows the
                // data-error dialog on the UI thread.
                listModel = new Gson().fromJson(response.body().string(), AddWelviRixModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddWelviRixModel finalModel = listModel;
            // Views may only be touched on the UI thread, and OkHttp calls back on a worker
            // thread.
            AddWelviRixActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AddWelviRixActivity.this.dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(AddWelviRixActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, AddWelviRixActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!AddWelviRixActivity.this.checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddWelviRix)) {
                    } else {
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(AddWelviRixActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // On success the saved campaign is opened by the id the server returned.
                        // This screen is not finished, so it stays in the back stack.
                        Intent intent = new Intent(AddWelviRixActivity.this.getContext(), ViewWelviRixActivity.class);
                        intent.putExtra("ORG_Store_ID", AddWelviRixActivity.this.storeId);
                        intent.putExtra("ORG_Company_ID", AddWelviRixActivity.this.companyId);
                        intent.putExtra("FUN_Welvirix_ID", finalModel.getRESWelviRixID());
                        AddWelviRixActivity.this.startActivity(intent);
                    }
                }
            });
        }
    };

    private void requestRewardTypes() {
        // The result arrives in rewardTypeCallback and sets rewardTypeModel, which the reward
        // clicks depend on.
        StoreRewardTypeListApi.requestStoreRewardTypeList(getContext(), this.rewardTypeCallback, this.companyId, this.storeId);
    }

    private Callback rewardTypeCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Network failures go to the base class handler as MSG_ERROR, and rewardTypeModel
            // keeps its previous value.
            AddWelviRixActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddWelviRixActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Reset before parsing, so a failed parse leaves null, which the UI runnable and the
            // reward clicks both test for.
            AddWelviRixActivity.this.rewardTypeModel = null;
            try {
                AddWelviRixActivity.this.rewardTypeModel = new Gson().fromJson(response.body().string(), GetStoreRewardTypeListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            AddWelviRixActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AddWelviRixActivity.this.rewardTypeModel == null) {
                        DialogUtils.showDialog(AddWelviRixActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, AddWelviRixActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!AddWelviRixActivity.this.checkApiStatus(AddWelviRixActivity.this.rewardTypeModel.getLiveStatus(), ApiEndpoint.GetStoreRewardTypeList)) {
                    } else {
                        // The server message is shown, but the model is still kept, so reward
                        // clicks work with whatever types it holds.
                        if (!TextUtils.isEmpty(AddWelviRixActivity.this.rewardTypeModel.getErrorMsg())) {
                            DialogUtils.showDialog(AddWelviRixActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, AddWelviRixActivity.this.rewardTypeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };

    private void requestStoreList() {
        // The result arrives in storeListCallback, which replaces storeReps and preselects the
        // first store.
        StoreListApi.requestStoreList(getContext(), this.storeListCallback, this.companyId, this.storeId);
    }

    private Callback storeListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Network failures go to the base class handler as MSG_ERROR, and no store is
            // preselected.
            AddWelviRixActivity.this.handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                AddWelviRixActivity.this.handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            GetStoreListModel listModel = null;
            try {
                // A body that cannot be read or parsed leaves the model null, which shows the
                // data-error dialog.
                listModel = new Gson().fromJson(response.body().string(), GetStoreListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreListModel finalModel = listModel;
            AddWelviRixActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(AddWelviRixActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, AddWelviRixActivity.this.getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!AddWelviRixActivity.this.checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.GetStoreList)) {
                    } else {
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtils.showDialog(AddWelviRixActivity.this.getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // Replaces the cached stores with the latest response.
                        AddWelviRixActivity.this.storeReps.clear();
                        AddWelviRixActivity.this.storeReps.addAll(finalModel.getGetStoreListReps());
                        // preselect the first store
                        if (AddWelviRixActivity.this.storeReps.size() > 0) {
                            GetStoreListRep rep = AddWelviRixActivity.this.storeReps.get(0);
                            List<StoreReq> storeReqs = AddWelviRixActivity.this.campaignReq.getStoreReqs();
                            // The first store is appended to the request's stores; a later
                            // confirmation in onItemsConfirmed replaces the whole list.
                            storeReqs.add(new StoreReq(rep.getORGStoreID(), rep.getStoreName()));
                            AddWelviRixActivity.this.refreshItemViews();
                        }
                    }
                }
            });
        }
    };

    @Override
    public Context getContext() {
        // The activity itself serves as the context for dialogs, toasts, API calls and intents.
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Repeats the request named by the endpoint, which is how the status-check path in each
        // callback gets retried.
        switch (endpoint) {
            case GetStoreRewardTypeList:
                requestRewardTypes();
                return;
            case AddWelviRix:
                submitCampaign();
                return;
            case GetStoreList:
                requestStoreList();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> selectItems) {
        // The selection replaces the whole store list rather than adding to it.
        this.campaignReq.getStoreReqs().clear();
        for (CommonObject co : selectItems) {
            if (co.isSelect()) {
                // Each selected item is cast to GetStoreListRep, so the list passed in must hold
                // those. Example: three items with two selected leave two stores, and the row
                // shows the first.
                GetStoreListRep rep = (GetStoreListRep) co;
                List<StoreReq> storeReqs = this.campaignReq.getStoreReqs();
                storeReqs.add(new StoreReq(rep.getORGStoreID(), rep.getStoreName()));
            }
        }
        // Shows the first of the newly selected stores in the store row.
        refreshItemViews();
    }
}
