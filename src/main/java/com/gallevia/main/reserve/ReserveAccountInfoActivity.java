/*
 * Shows one customer's reservation details, lets staff edit that customer's tags and lists the
 * customer's reservation history with its messages. onCreate issues two requests, one for the
 * account info and one for the store's full tag list; each response is parsed with Gson and
 * handled through runOnUiThread. The account info fills the header and tag strip through
 * bindReserveInfo, and the tag list fills allTagReps, which feeds the multi-select dialog.
 * Confirming the dialog posts the chosen tag IDs and then reloads the account info. History rows
 * are built into a plain LinearLayout, and each row's integer view tag is its index in
 * noteAdapterObjects, which the click handlers use to find the row's data.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ReserveTagsAdapter;
import com.gallevia.apiModel.reserve.GetReserveAccountInfoModel;
import com.gallevia.apiModel.reserve.GetStoreCustomerTagListModel;
import com.gallevia.apiModel.reserve.SetCustomerTagMapModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;
import com.gallevia.object.reserve.NoteJsonDataAdapterObject;
import com.gallevia.object.reserve.NoteJsonDataRep;
import com.gallevia.object.reserve.ReserveMsgRep;

import adapter.CheckBoxListAdapter;
import app.api.reserve.GetReserveAccountInfo;
import app.api.reserve.SetCustomerTagMapApi;
import app.api.reserve.StoreCustomerTagListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.widget.ReserveAllMsgView;
import app.widget.ReserveMsgView;
import app.widget.ReserveNoteView;
import app.widget.SpaceItemView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 預約功能顧客詳情
 */
public class ReserveAccountInfoActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    /**
     * ButterKnife fills these views in onCreate, after setContentView, so none of them can be used
     * before that point.
     */
    @BindView(R.id.reserve_account_info_page_name_image)
    ImageView reserveAccountInfoPageNameImage;
    @BindView(R.id.reserve_account_info_page_name_text)
    TextView reserveAccountInfoPageNameText;
    @BindView(R.id.reserve_account_info_page_phone_image)
    ImageView reserveAccountInfoPagePhoneImage;
    @BindView(R.id.reserve_account_info_page_phone_text)
    TextView reserveAccountInfoPagePhoneText;
    @BindView(R.id.reserve_account_info_page_addtags)
    TextView reserveAccountInfoPageAddtags;
    @BindView(R.id.reserve_account_info_page_tag_recyclerview)
    RecyclerView reserveAccountInfoPageTagRecyclerview;
    @BindView(R.id.reserve_account_info_page_reservenumber)
    TextView reserveAccountInfoPageReservenumber;
    @BindView(R.id.reserve_account_info_page_time)
    TextView reserveAccountInfoPageTime;
    @BindView(R.id.reserve_account_info_page_memberlevelname)
    TextView reserveAccountInfoPageMemberlevelname;
    @BindView(R.id.reserve_account_info_page_table)
    TextView reserveAccountInfoPageTable;
    @BindView(R.id.reserve_account_info_page_seats)
    TextView reserveAccountInfoPageSeats;
    @BindView(R.id.reserve_account_info_page_his_note_layout)
    LinearLayout reserveAccountInfoPageHisNoteLayout;
    @BindView(R.id.reserve_account_info_page_scrollview)
    ScrollView reserveAccountInfoPageScrollview;
    @BindView(R.id.reserve_account_info_page_linearlayout)
    LinearLayout reserveAccountInfoPageLinearlayout;
    @BindView(R.id.reserve_account_info_page_sent_btn)
    Button reserveAccountInfoPageSentBtn;
    /**
     * These three IDs stay as "" when the launching intent lacks the extra; onSaveInstanceState
     * writes them out and onCreate reads them back after the activity is recreated.
     */
    private String orgStoreId = "";// ORG_Store
    private String orgCompanyId = "";// ORG_Company
    private String reserveInfoId = "";
    /**
     * Stays null until a response body is parsed. submitCustomerTags reads it without a check, so
     * tags should only be submitted once a load has succeeded.
     */
    private GetReserveAccountInfoModel reserveAccountInfo = null;

    /**
     * Built over selectedTags, and bindReserveInfo refills that list in place and then calls
     * notifyDataSetChanged on this adapter.
     */
    private ReserveTagsAdapter tagsAdapter = null;
    /**
     * Tags the server reports as currently attached to this customer, taken from the latest
     * account-info response.
     */
    private List<CustomerTagRep> selectedTags = new ArrayList<>();
    /**
     * Every tag the store offers. The chooser sets each item's select flag on these same objects
     * before showing the dialog.
     */
    private List<GetStoreCustomerTagListRep> allTagReps = new ArrayList<>();
    /**
     * Tags ticked when the dialog was last confirmed; submitCustomerTags sends their IDs.
     */
    private List<GetStoreCustomerTagListRep> selectedTagReps = new ArrayList<>();
    /**
     * One entry per history row, in the order rows are added, so an entry's list index equals the
     * integer tag on that row's views.
     */
    private List<NoteJsonDataAdapterObject> noteAdapterObjects = new ArrayList<>();// 記錄所有的note
    /**
     * Filled from the server only while empty. Later local edits (expanded message lists, replaced
     * messages) therefore survive re-binds.
     */
    private List<NoteJsonDataRep> noteJsonDataReps = new ArrayList<>();// 記錄所有的reserve

    /**
     * Set to true after the server accepts a tag change.
     */
    private boolean tagsChanged = false;// reserve tags 有改變

    /**
     * Holds the row content views in the same order as noteAdapterObjects; it is cleared together
     * with the layout.
     */
    private ArrayList<View> noteViews = new ArrayList<>();
    /**
     * Index to assign to the next history row; each add*View method uses it as the view tag and
     * then increments it.
     */
    private int viewTagIndex = 0;// 目前addView到note的顯示區域的index


    /**
     * Sets up a horizontal strip of the customer's tags. Tapping the strip opens the same chooser
     * as the add-tags prompt.
     */
    private void initTagRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        tagsAdapter = new ReserveTagsAdapter(getContext(), selectedTags);
        tagsAdapter.setItemClickListener(tagChooserListener);
        reserveAccountInfoPageTagRecyclerview.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        reserveAccountInfoPageTagRecyclerview.setItemAnimator(itemAnimator);
        reserveAccountInfoPageTagRecyclerview.setAdapter(tagsAdapter);
        // A cache size of 0 keeps no extra off-screen item views, so each rebind draws items from
        // the adapter's current list.
        reserveAccountInfoPageTagRecyclerview.setItemViewCacheSize(0);
        reserveAccountInfoPageTagRecyclerview.setNestedScrollingEnabled(false);
        reserveAccountInfoPageTagRecyclerview.setHasFixedSize(false);
    }


    /**
     * Builds the dialog list from allTagReps and marks as selected each tag whose FUN ID matches
     * one in selectedTags.
     */
    private OnViewActionListener tagChooserListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            ArrayList<CommonObject> objects = new ArrayList<>();
            for (GetStoreCustomerTagListRep next : allTagReps) {
                // Each flag is reset first, so a tag removed on the server is not left ticked from
                // an earlier dialog.
                next.setSelect(false);
                for (CustomerTagRep s : selectedTags) {
                    if (s.getFUNCustomerTagID().equals(next.getFUNCustomerTagID())) {
                        next.setSelect(true);
                    }
                }
                objects.add(next);
            }
            // The user's choice comes back through onItemsConfirmed. If allTagReps has not loaded
            // yet, the dialog opens with no items.
            DialogUtils.showMultiSelectDialog(getContext(), objects);
        }

        @Override
        public void onViewReleased(View view) {

        }
    };


    /**
     * Binds the header, seats, tags and history from reserveAccountInfo, so the caller must ensure
     * that field is non-null. It also runs again whenever history rows need redrawing: after "show
     * all" is tapped and from onNewIntent.
     */
    private void bindReserveInfo() {
        String name = StringUtils.nullToEmpty(reserveAccountInfo.getName());
        String nameText = name;
        // A gender of "1" appends the gentlemen title and any other non-empty value appends the
        // lady title. An empty gender adds no suffix.
        if (!TextUtils.isEmpty(reserveAccountInfo.getGender())) {
            if ("1".equals(reserveAccountInfo.getGender())) {
                nameText += getString(R.string.add_reserveinfo_gentlemen_title);
            } else {
                nameText += getString(R.string.add_reserveinfo_lady_title);
            }
        }
        SpannableString spannableString = new SpannableString(nameText);
        // Only the name part is enlarged. For example, a 3-character name plus title gets 1.5x
        // size on characters 0 to 3, and the title keeps normal size.
        if (name.length() > 0) {
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        reserveAccountInfoPageNameText.setText(spannableString);
        reserveAccountInfoPagePhoneText.setText(StringUtils.nullToEmpty(reserveAccountInfo.getPhone()));

        reserveAccountInfoPageReservenumber.setText(StringUtils.nullToEmpty(reserveAccountInfo.getReserveNumber()));
        reserveAccountInfoPageTime.setText(StringUtils.nullToEmpty(reserveAccountInfo.getCreateDate()));

        // The member-level label is hidden when the level name is empty, and its text is still set
        // to "" in that case.
        if (TextUtils.isEmpty(reserveAccountInfo.getMemberLevelName())) {
            reserveAccountInfoPageMemberlevelname.setVisibility(View.GONE);
        } else {
            reserveAccountInfoPageMemberlevelname.setVisibility(View.VISIBLE);
        }

        reserveAccountInfoPageMemberlevelname.setText(StringUtils.nullToEmpty(reserveAccountInfo.getMemberLevelName()));

        // Joins table names with newlines, e.g. ["A1","B2"] gives "A1\nB2". An empty list gives
        // "", which hides the label.
        String tableListName = "";
        for (String s : reserveAccountInfo.getTableLists()) {
            if (TextUtils.isEmpty(tableListName)) {
                tableListName = s;
            } else {
                tableListName += "\n" + s;
            }
        }
        reserveAccountInfoPageTable.setText(tableListName);
        if (TextUtils.isEmpty(tableListName)) {
            reserveAccountInfoPageTable.setVisibility(View.GONE);
        } else {
            reserveAccountInfoPageTable.setVisibility(View.VISIBLE);
        }


        // Builds text such as adults + adult label + children + children label. The children part
        // is left out when the count is "0" or empty.
        String adults = StringUtils.nullToEmpty(reserveAccountInfo.getAdults());
        String seatsText = "";
        if (!TextUtils.isEmpty(adults)) {
            seatsText = adults + getString(R.string.add_reserveinfo_adult);
        }
        String children = StringUtils.nullToEmpty(reserveAccountInfo.getChildren());
        if ("0".equals(children) || TextUtils.isEmpty(children)) {
            // 沒有小孩
        } else {
            seatsText = seatsText + children + getString(R.string.add_reserveinfo_children);
        }
        // Length of the adult label, used to find where the children count starts inside
        // seatsText.
        int adultsInt = getString(R.string.add_reserveinfo_adult).length();

        SpannableString seatsSpan = new SpannableString(seatsText);
        // Enlarges and bolds the adult count. For example, adults "2" gives the span 0..1.
        seatsSpan.setSpan(new RelativeSizeSpan(1.5f), 0, adults.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        seatsSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, adults.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if ("0".equals(children) || TextUtils.isEmpty(children)) {
            // 沒有小孩
        } else {
            // With adults "2", an adult label of length L and children "1", the children count
            // sits at 1+L up to 2+L, and that range is enlarged and bolded.
            seatsSpan.setSpan(new RelativeSizeSpan(1.5f), adults.length() + adultsInt, adults.length() + adultsInt + children.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            seatsSpan.setSpan(new StyleSpan(Typeface.BOLD), adults.length() + adultsInt, adults.length() + adultsInt + children.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        reserveAccountInfoPageSeats.setText(seatsSpan);


        // The server list replaces selectedTags, also when it is empty. An empty list shows the
        // add-tags prompt in place of the recycler.
        selectedTags.clear();
        if (reserveAccountInfo.getCustomerTagReps().size() > 0) {
            selectedTags.addAll(reserveAccountInfo.getCustomerTagReps());
            reserveAccountInfoPageTagRecyclerview.setVisibility(View.VISIBLE);
            reserveAccountInfoPageAddtags.setVisibility(View.GONE);
        } else {
            reserveAccountInfoPageTagRecyclerview.setVisibility(View.GONE);
            reserveAccountInfoPageAddtags.setVisibility(View.VISIBLE);
        }

        // Refreshes the strip so it shows the list that was refilled above.
        tagsAdapter.notifyDataSetChanged();


        // Resets the row index and the row bookkeeping before rebuilding, so the view tags start
        // again at 0 and match positions in noteAdapterObjects.
        noteAdapterObjects.clear();
        viewTagIndex = 0;
        reserveAccountInfoPageHisNoteLayout.removeAllViews();
        noteViews.clear();


        // Copies the server's history only on the first bind. Later binds redraw the local list as
        // it stands, so expanded flags and replaced messages are kept.
        if (noteJsonDataReps.size() == 0) {
            noteJsonDataReps.addAll(reserveAccountInfo.getNoteJsonDataReps());
        }
        rebuildHistoryNotes();

    }

    /**
     * Adds one message row. Its data entry and its view are appended together, keeping tag, list
     * index and layout position in step.
     */
    private void addReserveMsgView(ReserveMsgRep reserveMsgRep) {
        LinearLayout reserveMsgView = new ReserveMsgView(getContext(), null);
        NoteJsonDataAdapterObject reserveMsgObj = new NoteJsonDataAdapterObject(NoteJsonDataAdapterObject.Type.Msg);
        reserveMsgObj.setrESReserveInfoID(reserveMsgRep.getrESReserveInfoID());
        reserveMsgObj.setIsCanReserveMsg(reserveMsgRep.getIsCanReserveMsg());

        // The new view has no parent yet, so getRootView returns the view itself.
        View reserveMsgViewContent = reserveMsgView.getRootView();

        reserveMsgViewContent.setTag(viewTagIndex);

        // The placeholder image is set first, so the row shows it when no image URL is present or
        // before the loader fills it in.
        CircularImageView imageView = reserveMsgViewContent.findViewById(R.id.reserve_msg_view_image);
        imageView.setImageResource(R.drawable.ic_photo_s_selector);
        if (!TextUtils.isEmpty(reserveMsgRep.getImage())) {
            ImageLoader.loadImage(getContext(), reserveMsgRep.getImage(), (ImageView) reserveMsgViewContent.findViewById(R.id.reserve_msg_view_image), R.drawable.ic_photo_s_selector);
        }
        String UserName = reserveMsgRep.getName();
        ((TextView) reserveMsgViewContent.findViewById(R.id.reserve_msg_view_username)).setText(UserName);

        String CreateDate = reserveMsgRep.getCreateDate();
        ((TextView) reserveMsgViewContent.findViewById(R.id.reserve_msg_view_createdate)).setText(CreateDate);

        String Message = reserveMsgRep.getMessage();
        ((TextView) reserveMsgViewContent.findViewById(R.id.reserve_msg_view_content)).setText(Message);

        // Tapping the message body opens the message-select screen for its reservation, but only
        // if the stored entry's can-reply flag is "1".
        reserveMsgViewContent.findViewById(R.id.reserve_msg_view_layout).setTag(viewTagIndex);
        reserveMsgViewContent.findViewById(R.id.reserve_msg_view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                if (tag != -1) {
                    // Finds the data by the row tag captured at build time, which is valid only
                    // for the list built in the same pass.
                    NoteJsonDataAdapterObject item = noteAdapterObjects.get(tag);
                    // 是否可以回覆
                    if ("1".equals(item.getIsCanReserveMsg())) {
                        Intent intent = new Intent(getContext(), ReserveInfoMessageSelectActivity.class);
                        intent.putExtra("RES_ReserveInfo_ID", item.getrESReserveInfoID());
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("page", "AccountInfo");
                        startActivity(intent);
                    }
                }
            }
        });

        // 是否顯示編輯功能鈕
        if ("1".equals(reserveMsgRep.getIsCanEdit())) {
            // The edit button is shown only when the message's can-edit flag is "1".
            reserveMsgViewContent.findViewById(R.id.reserve_msg_view_edit).setVisibility(View.VISIBLE);
        } else {
            reserveMsgViewContent.findViewById(R.id.reserve_msg_view_edit).setVisibility(View.GONE);
        }

        reserveMsgViewContent.findViewById(R.id.reserve_msg_view_edit).setTag(viewTagIndex);
        reserveMsgViewContent.findViewById(R.id.reserve_msg_view_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                if (tag != -1) {
                    Intent intent = new Intent(getContext(), ReserveInfoMessageActivity.class);
                    // Unlike the body click, the edit handler uses the captured message object
                    // itself, which it also passes whole to the edit screen.
                    intent.putExtra("RES_ReserveInfo_ID", reserveMsgRep.getrESReserveInfoID());
                    intent.putExtra("ORG_Company_ID", orgCompanyId);
                    intent.putExtra("ORG_Store_ID", orgStoreId);
                    intent.putExtra("page", "AccountInfo");
                    intent.putExtra("ReserveMsgRep", reserveMsgRep);
                    startActivity(intent);
                }
            }
        });

        // Stores the data entry, records the view, then attaches it. All three happen before the
        // index is incremented.
        reserveMsgObj.setView(reserveMsgView);
        noteAdapterObjects.add(reserveMsgObj);
        noteViews.add(reserveMsgViewContent);
        reserveAccountInfoPageHisNoteLayout.addView(reserveMsgViewContent);

        viewTagIndex++;
    }


    /**
     * For each reservation, adds a note row, then either all of its messages (when expanded) or
     * just the first message plus a "show all" row, then a spacer. For example, a collapsed note
     * with 3 messages gets rows 0 to 3: note, message, show-all, spacer, and the next note starts
     * at 4.
     */
    private void rebuildHistoryNotes() {
        reserveAccountInfoPageHisNoteLayout.removeAllViews();
        noteViews.clear();
        if (noteJsonDataReps != null) {
            for (NoteJsonDataRep item : noteJsonDataReps) {
                addNoteView(item);
                if (item.isShowAllReserveMsg()) {
                    if (item.getReserveMsgReps().size() > 0) {
                        for (ReserveMsgRep reserveMsgRep : item.getReserveMsgReps()) {
                            // Copies the parent reservation's ID and can-reply flag into each
                            // message, because the message-row click and edit handlers read them
                            // from the message.
                            reserveMsgRep.setrESReserveInfoID(item.getrESReserveInfoID());
                            reserveMsgRep.setIsCanReserveMsg(item.getIsCanReserveMsg());
                            addReserveMsgView(reserveMsgRep);
                        }
                    }

                } else {
                    // A note with no messages gets only the note row and the spacer.
                    if (item.getReserveMsgReps().size() > 0) {
                        item.getReserveMsgReps().get(0).setrESReserveInfoID(item.getrESReserveInfoID());
                        item.getReserveMsgReps().get(0).setIsCanReserveMsg(item.getIsCanReserveMsg());
                        addReserveMsgView(item.getReserveMsgReps().get(0));
                        // The "show all" row appears only when there is more than one message,
                        // since the first message is already shown.
                        if (item.getReserveMsgReps().size() > 1) {
                            addShowAllMsgView(item);
                        }
                    }
                }
                // Every note ends with a spacer row that also takes an index, so spacers must stay
                // in noteAdapterObjects to keep later tags aligned.
                addSpaceView();
            }
        }
    }

    /**
     * Adds the header row for one reservation: start time, type name, SMS markers, party size and
     * note. Tapping it opens the message-select screen when replies are allowed.
     */
    private void addNoteView(NoteJsonDataRep item) {
        LinearLayout noteView = new ReserveNoteView(getContext(), null);
        NoteJsonDataAdapterObject reserveMsgObj = new NoteJsonDataAdapterObject(NoteJsonDataAdapterObject.Type.Note);
        reserveMsgObj.setrESReserveInfoID(item.getrESReserveInfoID());
        reserveMsgObj.setIsCanReserveMsg(item.getIsCanReserveMsg());

        View noteViewContent = noteView.getRootView();
        noteViewContent.setTag(viewTagIndex);

        ((TextView) noteViewContent.findViewById(R.id.reserve_note_view_title_text)).setText(item.getReserveStartTime());
        ((TextView) noteViewContent.findViewById(R.id.reserve_reserveTypeName_view_value_text)).setText(item.getReserveTypeName());

        // Each SMS marker icon is shown only when its flag is "1" and is hidden otherwise.
        if ("1".equals(item.getIsSentReserveSMS())) {
            noteViewContent.findViewById(R.id.reserve_note_view_sms).setVisibility(View.VISIBLE);
            ((ImageView) noteViewContent.findViewById(R.id.reserve_note_view_sms)).setImageResource(R.drawable.ic_reserve_sms_manual);
        } else {
            noteViewContent.findViewById(R.id.reserve_note_view_sms).setVisibility(View.GONE);
        }

        if ("1".equals(item.getIsSentReserveSMSByStore())) {
            noteViewContent.findViewById(R.id.reserve_note_view_smsByStore).setVisibility(View.VISIBLE);
            ((ImageView) noteViewContent.findViewById(R.id.reserve_note_view_smsByStore)).setImageResource(R.drawable.ic_reserve_sms);
        } else {
            noteViewContent.findViewById(R.id.reserve_note_view_smsByStore).setVisibility(View.GONE);
        }

        // Uses the same seats text as the header, but without size or bold spans.
        String adults = StringUtils.nullToEmpty(item.getAdults());
        String seatsText = "";
        if (!TextUtils.isEmpty(adults)) {
            seatsText = adults + getString(R.string.add_reserveinfo_adult);
        }
        String children = StringUtils.nullToEmpty(item.getChildren());
        if ("0".equals(children) || TextUtils.isEmpty(children)) {
            // 沒有小孩
        } else {
            seatsText = seatsText + children + getString(R.string.add_reserveinfo_children);
        }
        int adultsInt = getString(R.string.add_reserveinfo_adult).length();

        SpannableString seatsSpan = new SpannableString(seatsText);

        ((TextView) noteViewContent.findViewById(R.id.reserve_note_view_value_text)).setText(seatsSpan);

        ((TextView) noteViewContent.findViewById(R.id.reserve_note_view_note_text)).setText(item.getNote());
        // An empty note hides the note text view.
        if (TextUtils.isEmpty(item.getNote())) {
            noteViewContent.findViewById(R.id.reserve_note_view_note_text).setVisibility(View.GONE);
        } else {
            noteViewContent.findViewById(R.id.reserve_note_view_note_text).setVisibility(View.VISIBLE);
        }


        // 點開預約
        noteViewContent.findViewById(R.id.reserve_note_view_layout).setTag(viewTagIndex);
        // Like the message rows, this looks up its entry by the view tag and checks the can-reply
        // flag stored on that entry.
        noteViewContent.findViewById(R.id.reserve_note_view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                if (tag != -1) {
                    NoteJsonDataAdapterObject item = noteAdapterObjects.get(tag);
                    // 是否可以回覆
                    if ("1".equals(item.getIsCanReserveMsg())) {
                        Intent intent = new Intent(getContext(), ReserveInfoMessageSelectActivity.class);
                        intent.putExtra("RES_ReserveInfo_ID", item.getrESReserveInfoID());
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("page", "AccountInfo");
                        startActivity(intent);
                    }
                }
            }
        });

        // The note entry is added before any of its message rows, so a note's index is always
        // lower than the indexes of its messages.
        reserveMsgObj.setView(noteView);
        noteAdapterObjects.add(reserveMsgObj);
        noteViews.add(noteViewContent);
        reserveAccountInfoPageHisNoteLayout.addView(noteViewContent);

        viewTagIndex++;
    }

    /**
     * Adds a row offering to expand the remaining messages of one reservation. Tapping it marks
     * that reservation as expanded and redraws the whole page.
     */
    private void addShowAllMsgView(NoteJsonDataRep item) {
        LinearLayout allMsgView = new ReserveAllMsgView(getContext(), null);
        NoteJsonDataAdapterObject reserveMsgObj = new NoteJsonDataAdapterObject(NoteJsonDataAdapterObject.Type.AllMsg);
        reserveMsgObj.setrESReserveInfoID(item.getrESReserveInfoID());
        View allMsgViewContent = allMsgView.getRootView();
        allMsgViewContent.setTag(viewTagIndex);

        // The count shown is the number of hidden messages. For example, 4 messages give "3",
        // because the first is already listed.
        String txt = getString(R.string.show_reserve_msg, "" + (item.getReserveMsgReps().size() - 1));
        ((TextView) allMsgViewContent.findViewById(R.id.reserve_allmsg_view_text)).setText(txt);

        allMsgViewContent.findViewById(R.id.reserve_allmsg_view_layout).setTag(viewTagIndex);
        allMsgViewContent.findViewById(R.id.reserve_allmsg_view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                if (tag != -1) {
                    NoteJsonDataAdapterObject item = noteAdapterObjects.get(tag);

                    // Matching is by reservation ID, and setting the flag on the local list makes
                    // the next rebuild list every message for that reservation.
                    for (NoteJsonDataRep noteJsonData : noteJsonDataReps) {
                        if (item.getrESReserveInfoID().equals(noteJsonData.getrESReserveInfoID())) {
                            // bindReserveInfo clears and rebuilds every row, including this one.
                            noteJsonData.setShowAllReserveMsg(true);
                            bindReserveInfo();
                        }
                    }
                }
            }
        });

        reserveMsgObj.setView(allMsgView);
        noteAdapterObjects.add(reserveMsgObj);
        noteViews.add(allMsgViewContent);
        reserveAccountInfoPageHisNoteLayout.addView(allMsgViewContent);

        viewTagIndex++;
    }

    /**
     * Adds a blank separator row. It still gets an entry and an index so that tags and list
     * positions stay equal.
     */
    private void addSpaceView() {
        LinearLayout spaceView = new SpaceItemView(getContext(), null);
        // A Space entry carries no ID, and no click handler is attached to it.
        NoteJsonDataAdapterObject reserveMsgObj = new NoteJsonDataAdapterObject(NoteJsonDataAdapterObject.Type.Space);

        View spaceViewContent = spaceView.getRootView();
        spaceViewContent.setTag(viewTagIndex);
        reserveMsgObj.setView(spaceView);
        noteAdapterObjects.add(reserveMsgObj);
        noteViews.add(spaceViewContent);
        reserveAccountInfoPageHisNoteLayout.addView(spaceViewContent);

        viewTagIndex++;
    }

    /**
     * Sets the fixed icons next to the name and phone fields.
     */
    private void bindIconImages() {
        reserveAccountInfoPageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        reserveAccountInfoPagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
    }

    /**
     * 查詢「單一」顧客預約資訊
     */
    private void loadReserveInfo() {
        // The response is handled by reserveInfoCallback.
        GetReserveAccountInfo.send(getContext(), reserveInfoCallback, reserveInfoId);
    }

    /**
     * 取得商家顧客標籤
     */
    private void loadCustomerTags() {
        // Uses both org IDs from the intent; the response replaces allTagReps in
        // customerTagsCallback.
        StoreCustomerTagListApi.requestStoreCustomerTagList(getContext(), customerTagsCallback, orgCompanyId, orgStoreId);
    }

    /**
     * Sends the FUN tag IDs from the last confirmed dialog for this customer's account. An empty
     * selection sends an empty ID list.
     */
    private void submitCustomerTags() {
        showProgress();
        // Collects only the IDs, in the order the items were confirmed.
        ArrayList<String> fUNCustomerTagIDs = new ArrayList<>();
        for (GetStoreCustomerTagListRep returnGetStoreCustomerTagListRep : selectedTagReps) {
            fUNCustomerTagIDs.add(returnGetStoreCustomerTagListRep.getFUNCustomerTagID());
        }
        // Reads the user account ID from reserveAccountInfo, so this call requires a completed
        // info load.
        SetCustomerTagMapApi.requestSetCustomerTagMap(getContext(), setTagMapCallback, orgStoreId, reserveAccountInfo.getUserAccountInfoID(), fUNCustomerTagIDs);
    }


    /**
     * The activity is its own context, which every view and dialog here is built with.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-issues the request that matches the endpoint. These are the same endpoints the callbacks
     * pass to checkApiStatus.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GetReserveAccountInfo:
                loadReserveInfo();
                break;
            case GetStoreCustomerTagList:
                loadCustomerTags();
                break;
            case SetCustomerTagMap:
                submitCustomerTags();
                break;
        }
    }

    /**
     * Called with the dialog's item list. Only the items still ticked are kept, and the result is
     * submitted at once.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> objects) {
        selectedTagReps.clear();
        // The list is cleared first, so unticking every tag submits an empty set.
        for (CommonObject object : objects) {
            if (object.isSelect()) {
                // The cast relies on the dialog list having been built from allTagReps by the tag
                // chooser or the add-tags click.
                GetStoreCustomerTagListRep rep = (GetStoreCustomerTagListRep) object;
                selectedTagReps.add(rep);
            }
        }

        submitCustomerTags();
    }

    /**
     * Reads the IDs, binds the views, then starts both loads. The adapter must exist before
     * loadReserveInfo, because its callback calls bindReserveInfo, which notifies tagsAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_account_info_page);
        ButterKnife.bind(this);

        // A fresh launch takes the IDs from intent extras and skips any that are null; a recreated
        // activity reads them from the saved bundle with "" as the default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("RES_ReserveInfo_ID") != null) {
                reserveInfoId = getIntent().getStringExtra("RES_ReserveInfo_ID");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            reserveInfoId = savedInstanceState.getString("RES_ReserveInfo_ID", "");
        }

        bindIconImages();
        initTagRecyclerView();
        // The two loads are independent: the tag list only fills allTagReps, and the info load
        // only binds the page.
        loadCustomerTags();
        loadReserveInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only when both the reservation ID and a message list are present. The new messages
        // replace those of the first matching reservation in the local history.
        if (intent.getStringExtra("RES_ReserveInfo_ID") != null && intent.getParcelableArrayListExtra("ReserveMsgReps") != null) {
            ArrayList<ReserveMsgRep> reserveMsgRepArrayList = intent.getParcelableArrayListExtra("ReserveMsgReps");
            for (NoteJsonDataRep noteJsonDataRep : noteJsonDataReps) {
                if (noteJsonDataRep.getrESReserveInfoID().equals(intent.getStringExtra("RES_ReserveInfo_ID"))) {
                    // The list is changed in place. Because bindReserveInfo keeps a non-empty
                    // noteJsonDataReps, this change is what gets drawn.
                    noteJsonDataRep.getReserveMsgReps().clear();
                    noteJsonDataRep.getReserveMsgReps().addAll(reserveMsgRepArrayList);
                    bindReserveInfo();
                    break;
                }
            }
        }
    }

    /**
     * Keeps only the three IDs. Loaded data is not saved and is fetched again after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("RES_ReserveInfo_ID", reserveInfoId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Parses the account info and binds it on the UI thread after checks for a missing body, live
     * status and a server error message.
     */
    private Callback reserveInfoCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Network failure and a non-success response both post MSG_ERROR to the handler, and
            // nothing else is done.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // On a parse exception the field keeps whatever value it held before, since only a
            // successful parse reassigns it.
            try {
                reserveAccountInfo = new Gson().fromJson(httpResponse.body().string(), GetReserveAccountInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The result is handled in order: null data shows a data-error dialog, a failed
            // live-status check stops, a non-empty error message is shown in a dialog, and only
            // then is the page bound.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (reserveAccountInfo == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(reserveAccountInfo.getLiveStatus(), ApiEndpoint.GetReserveAccountInfo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(reserveAccountInfo.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                reserveAccountInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    bindReserveInfo();
                }
            });
        }
    };

    /**
     * Parses the store's tag list. On success, allTagReps is replaced in place so the chooser's
     * next open lists the current tags.
     */
    private Callback customerTagsCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetStoreCustomerTagListModel getStoreCustomerTagListModel = null;
            try {
                getStoreCustomerTagListModel = new Gson().fromJson(httpResponse.body().string(), GetStoreCustomerTagListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The parsed model is copied into an effectively final local so that the Runnable can
            // capture it.
            GetStoreCustomerTagListModel finalGetStoreCustomerTagListModel = getStoreCustomerTagListModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalGetStoreCustomerTagListModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalGetStoreCustomerTagListModel.getLiveStatus(), ApiEndpoint.GetStoreCustomerTagList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalGetStoreCustomerTagListModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalGetStoreCustomerTagListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A failed response, failed check or error message leaves the earlier tag list
                    // untouched.
                    allTagReps.clear();
                    allTagReps.addAll(finalGetStoreCustomerTagListModel.getGetStoreCustomerTagListReps());

                }
            });
        }
    };

    /**
     * On success, this reloads the account info, so selectedTags and the tag strip come back from
     * the server rather than from the dialog's choice.
     */
    private Callback setTagMapCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            SetCustomerTagMapModel setCustomerTagMapModel = null;
            try {
                setCustomerTagMapModel = new Gson().fromJson(httpResponse.body().string(), SetCustomerTagMapModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            SetCustomerTagMapModel finalSetCustomerTagMapModel = setCustomerTagMapModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalSetCustomerTagMapModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkApiStatus(finalSetCustomerTagMapModel.getLiveStatus(), ApiEndpoint.SetCustomerTagMap)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalSetCustomerTagMapModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                finalSetCustomerTagMapModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    loadReserveInfo();
                    tagsChanged = true;
                }
            });
        }
    };


    /**
     * The add-tags prompt opens the same tag chooser as the tag strip, and the send button moves
     * to the manage screen and closes this one.
     */
    @OnClick({R.id.reserve_account_info_page_addtags, R.id.reserve_account_info_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_account_info_page_addtags:
                // Builds the dialog list from allTagReps, resetting each select flag and ticking
                // the tags that are on the customer.
                ArrayList<CommonObject> objects = new ArrayList<>();
                for (GetStoreCustomerTagListRep next : allTagReps) {
                    next.setSelect(false);
                    for (CustomerTagRep s : selectedTags) {
                        if (s.getFUNCustomerTagID().equals(next.getFUNCustomerTagID())) {
                            next.setSelect(true);
                        }
                    }
                    objects.add(next);
                }
                DialogUtils.showMultiSelectDialog(getContext(), objects);
                break;
            case R.id.reserve_account_info_page_sent_btn:
                Intent intent = new Intent(getContext(), ReserveManage2Activity.class);
                // The customer's tags and user account ID are attached only when the info has
                // loaded and has at least one tag.
                if (reserveAccountInfo != null && reserveAccountInfo.getCustomerTagReps().size() > 0) {
                    ArrayList<CustomerTagRep> tagReps = new ArrayList<>();
                    tagReps.addAll(reserveAccountInfo.getCustomerTagReps());
                    intent.putParcelableArrayListExtra("CustomerTagRep", tagReps);
                    intent.putExtra("userAccountInfoID", reserveAccountInfo.getUserAccountInfoID());
                }
                // setFlags replaces any earlier flags with REORDER_TO_FRONT, then CLEAR_TOP and
                // SINGLE_TOP are added on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Closes this screen after starting the next one, so pressing back does not return
                // here.
                finish();
                break;
        }
    }
}
