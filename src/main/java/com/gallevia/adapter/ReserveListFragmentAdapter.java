/*
 * Feeds a RecyclerView with a mixed list of reservation rows: group headers, reservation details,
 * message entries, a "show all messages" row, a no-data notice, spacer rows, and a loading row for
 * each null entry. getItemViewType maps each entry's type to one of seven int codes, and
 * onCreateViewHolder inflates the layout for that code. onBindViewHolder then picks a branch by
 * holder class and checks the payload's class before it fills any view. The list is held by
 * reference, so changes made to it elsewhere show up in the next count or bind. Clicks on header,
 * body and show-message rows, and on a message row's layout, go to the inherited itemClickListener
 * with a position in the view's tag; a message's edit area opens ReserveInfoMessageActivity
 * instead.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.main.reserve.ReserveInfoMessageActivity;
import com.gallevia.object.reserve.GetReserveInfoListGroupObject;
import com.gallevia.object.reserve.GetReserveInfoListRep;
import com.gallevia.object.reserve.ReserveListFragmentAdapterObject;
import com.gallevia.object.reserve.ReserveMsgRep;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.file.DensityUtils;

import java.util.List;

public class ReserveListFragmentAdapter extends ListenerBaseAdapter {

    /**
     * Used to inflate nothing itself, but to resolve strings, load images, compute pixel sizes and
     * start the message editor.
     */
    private Context context;
    /**
     * Shared list owned by the caller; a null entry stands for a loading row.
     */
    private List<ReserveListFragmentAdapterObject> items;

    /**
     * Pixel height forced onto the no-data row's container; the constructor always overwrites the
     * initial 0.
     */
    private int noDataHeight = 0;

    /**
     * These are final fields with constant initializers, which makes them compile-time constants;
     * onCreateViewHolder relies on that to use them as switch case labels.
     */
    private final int viewTypeTitle = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private final int viewTypeMsg = 3;
    private final int viewTypeShowMsg = 4;
    private final int viewTypeNoData = 5;
    private final int viewTypeSpace = 6;

    /**
     * height is stored as-is and later used as a layout height in pixels for the no-data row.
     */
    public ReserveListFragmentAdapter(Context context, List<ReserveListFragmentAdapterObject> items, int height) {
        this.context = context;
        this.items = items;
        this.noDataHeight = height;
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, since each one is drawn as a loading row.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check has to come before getType, which would otherwise throw on a loading
        // placeholder.
        if (this.items.get(position) == null) {
            return this.viewTypeLoading;
        }

        switch (this.items.get(position).getType()) {
            case Title: //標頭
                return this.viewTypeTitle;
            case MSG: //訊息一覽列表
                return this.viewTypeMsg;
            case ShowMSG: //顯示全部訊息按鈕
                return this.viewTypeShowMsg;
            case NoData: //nodata訊息
                return this.viewTypeNoData;
            case Space: //空白行
                return this.viewTypeSpace;
            // Every type not listed above, including Info, is drawn as a body row.
            default: //Info
                return this.viewTypeBody;
        }
    }

    /**
     * Header row for a group of reservations; clicking it reports the row's position to the
     * listener.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_title_item_title)
        TextView reserveListFragmentAdapterTitleItemTitle;
        @BindView(R.id.reserve_list_fragment_adapter_title_item_icon)
        ImageView reserveListFragmentAdapterTitleItemIcon;
        @BindView(R.id.reserve_list_fragment_adapter_title_item_count)
        TextView reserveListFragmentAdapterTitleItemCount;

        TitleViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class;
            // it has to run before any field is touched.
            ButterKnife.bind(this, view);
            // The listener is attached once per holder, not per bind. It reads the position at
            // click time, so a recycled holder reports its current row; getAdapterPosition returns
            // -1 (NO_POSITION) while the row is pending removal.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener comes from ListenerBaseAdapter and may be unset, in which
                    // case clicks do nothing.
                    if (itemClickListener != null) {
                        // The position travels in the clicked view's tag, because onViewPressed
                        // receives only the view.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Detail row for one reservation, holding the photo, timing, party size, tables, status, SMS
     * flags, tags and note.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_body_item_reservenumber)
        TextView reserveListFragmentAdapterBodyItemReservenumber;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_time)
        TextView reserveListFragmentAdapterBodyItemTime;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_minute)
        TextView reserveListFragmentAdapterBodyItemMinute;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView reserveListFragmentAdapterBodyItemPersonImage;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_memberlevelname)
        TextView reserveListFragmentAdapterBodyItemMemberlevelname;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_name)
        TextView reserveListFragmentAdapterBodyItemName;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_phone)
        TextView reserveListFragmentAdapterBodyItemPhone;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_reserveinfotip)
        TextView reserveListFragmentAdapterBodyItemReserveinfotip;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_seats)
        TextView reserveListFragmentAdapterBodyItemSeats;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_table)
        TextView reserveListFragmentAdapterBodyItemTable;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_status)
        TextView reserveListFragmentAdapterBodyItemStatus;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_sms)
        ImageView reserveListFragmentAdapterBodyItemSms;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_smsByStore)
        ImageView reserveListFragmentAdapterBodyItemSmsByStore;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_tag_recyclerview)
        RecyclerView reserveListFragmentAdapterBodyItemTagRecyclerview;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_note)
        TextView reserveListFragmentAdapterBodyItemNote;
        @BindView(R.id.reserve_list_fragment_adapter_body_item_linearlayout)
        LinearLayout reserveListFragmentAdapterBodyItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Same click handling as the header: the position is read when the click happens and
            // stored in the tag before notifying.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row shown for null list entries; it has no click handling and no bind step.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Message row; unlike the other clickable rows, its click listeners are set in
     * onBindViewHolder on every bind, not here.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_msg_item_image)
        CircularImageView reserveListFragmentAdapterMsgItemImage;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_username)
        TextView reserveListFragmentAdapterMsgItemUsername;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_createdate)
        TextView reserveListFragmentAdapterMsgItemCreatedate;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_content)
        TextView reserveListFragmentAdapterMsgItemContent;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_linearlayout)
        LinearLayout reserveListFragmentAdapterMsgItemLinearlayout;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_edit)
        TextView reserveListFragmentAdapterMsgItemEdit;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_editlayout)
        LinearLayout reserveListFragmentAdapterMsgItemEditlayout;

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row inviting the user to show all messages; clicks are reported the same way as for the
     * header and body rows.
     */
    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_showmsg_item_text)
        TextView reserveListFragmentAdapterShowmsgItemText;

        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Shows a text message; its height is set from noDataHeight on every bind.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;
        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;

        NoDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Spacer row; its bound layout is never changed by onBindViewHolder.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This is null for loading rows, but none of the branches below match a LoadingViewHolder,
        // so it is never dereferenced for them.
        final ReserveListFragmentAdapterObject mObject = this.items.get(position);

        // Each branch checks both the holder class and the payload class, so a payload of the
        // wrong type makes the branch return early.
        if (holder instanceof TitleViewHolder) { //設置標頭
            // Returning early leaves a recycled holder showing whatever it displayed for its
            // previous row.
            if (!(mObject.getObject() instanceof GetReserveInfoListGroupObject)) {
                return;
            }

            // The header shows only the group's reserve start time; a null value becomes an empty
            // string.
            GetReserveInfoListGroupObject object = (GetReserveInfoListGroupObject) mObject.getObject();

            ((TitleViewHolder) holder).reserveListFragmentAdapterTitleItemTitle.setText(StringUtils.nullToEmpty(object.getReserveStartTime()));
        } else if (holder instanceof BodyViewHolder) {
            if (!(mObject.getObject() instanceof GetReserveInfoListRep)) {
                return;
            }

            // Below, the body row is filled in a fixed order, and it always sets the visibility of
            // each optional view so nothing from a recycled row is left showing.
            GetReserveInfoListRep object = (GetReserveInfoListRep) mObject.getObject();

            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            // The image is loaded only for a non-empty URL, with the same placeholder drawable
            // used as the fallback.
            if (!(TextUtils.isEmpty(StringUtils.nullToEmpty(object.getPhotoURL())))) {
                ImageLoader.loadImage(context,
                        StringUtils.nullToEmpty(object.getPhotoURL()),
                        ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemPersonImage,
                        R.drawable.ic_photo_s_selector);
            } //頭像

            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemPersonImage.setBorderColor(ColorUtils.parseColor(object.getColorCode()));

            // Only an exact empty string hides the minute label; INVISIBLE keeps its space in the
            // layout. Any other value, including null, makes it visible.
            if ("".equals(object.getWaitSecondTime())) {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemMinute.setVisibility(View.INVISIBLE);
            } else {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemMinute.setVisibility(View.VISIBLE);
            } //具體時間
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemMinute.setText("");
            // Any parse failure, such as an empty or non-numeric wait time, is swallowed. The
            // minute text then stays empty and the border keeps the status color.
            try {
                // Converts seconds to minutes using Java's integer division, which truncates
                // toward zero. For 150 that gives 2, plus 1 for the 30-second remainder, so 3. For
                // -150 it gives -2, and the remainder of -30 is not above 0, so the result stays
                // -2.
                int minutes = ((Integer.valueOf(StringUtils.nullToEmpty(object.getWaitSecondTime())) / 60) + ((Integer.valueOf(StringUtils.nullToEmpty(object.getWaitSecondTime())) % 60) > 0 ? 1 : 0));
                // Only a negative result gets text: its absolute value is formatted into
                // reserve_later_list_time, and the border switches to the delay color. Zero or
                // positive values leave the label empty.
                if (minutes < 0) {
                    ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemMinute.setText(context.getString(R.string.reserve_later_list_time,
                            DateFormats.formatMinutes(context, Math.abs(minutes))));
                    ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemPersonImage.setBorderColor(ColorUtils.parseColor(object.getDelayColor()));
                }
            } catch (Exception e) {}
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemReservenumber.setText(StringUtils.nullToEmpty(object.getReserveNumber()));
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemMemberlevelname.setText(StringUtils.nullToEmpty(object.getMemberLevelName()));
            //先後組合
            String name = StringUtils.nullToEmpty(object.getName());
            // The honorific appended after the name; it stays empty when gender is null or empty.
            String sex = "";
            if (TextUtils.isEmpty(object.getGender())) {
                sex = "";
            } else {
                // A gender of "1" picks the gentlemen title; any other non-empty value picks the
                // lady title.
                if ("1".equals(object.getGender())) {
                    sex = context.getString(R.string.add_reserveinfo_gentlemen_title);
                } else {
                    sex = context.getString(R.string.add_reserveinfo_lady_title);
                }
            }
            // The name and honorific are joined with no separator.
            String total = name + sex;
            SpannableString spannableString = new SpannableString(total);
            // Only the name part, from index 0 to name.length(), is drawn 1.5 times larger; the
            // honorific keeps the normal size.
            if (name.length() > 0) {
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemName.setText(spannableString);
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemPhone.setText(object.getPhone());
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemReserveinfotip.setText(StringUtils.nullToEmpty(object.getReserveInfoTip()));
            //大人小孩
            String adults = StringUtils.nullToEmpty(object.getAdults());
            // Holds the adult count followed by the adult label, or an empty string when there is
            // no count.
            String adult;
            if (!(TextUtils.isEmpty(adults))) {
                adult = adults + context.getString(R.string.add_reserveinfo_adult);
            } else {
                adult = "";
            }
            String children = StringUtils.nullToEmpty(object.getChildren());
            // Children are appended only when the count is neither "0" nor empty. The separator "
            // , " is three characters long, which is the 3 used in the span offsets below.
            if (!("0".equals(children))) {
                if (!TextUtils.isEmpty(children)) {
                    adult = adult + " , " + children + context.getString(R.string.add_reserveinfo_children);
                }
            }
            // The length of the adult label is needed to find where the children part starts in
            // the combined text.
            int adultLength = context.getString(R.string.add_reserveinfo_adult).length();
            SpannableString reserveInfoTagCountTotalSS = new SpannableString(adult);
            // Enlarges the adult count digits, from 0 to adults.length(); with an empty count the
            // range is 0 to 0 and covers nothing.
            reserveInfoTagCountTotalSS.setSpan(
                    new RelativeSizeSpan(1.5f)
                    , 0
                    , adults.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The same digit range is also made bold.
            reserveInfoTagCountTotalSS.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD)
                    , 0
                    , adults.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!("0".equals(children))) {
                if (!TextUtils.isEmpty(children)) {
                    // For example, with adults "2", children "1" and an adult label of length L,
                    // the text is "2", the label, " , 1" and the children label. Start 1+L is the
                    // separator, and end 1+L+3+1 is just after the "1", so " , 1" is enlarged.
                    reserveInfoTagCountTotalSS.setSpan(
                            new RelativeSizeSpan(1.5f)
                            , adults.length() + adultLength
                            , adults.length() + adultLength + 3 + children.length()
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The same children range is made bold, matching the styling of the adult
                    // count.
                    reserveInfoTagCountTotalSS.setSpan(
                            new StyleSpan(android.graphics.Typeface.BOLD)
                            , adults.length() + adultLength
                            , adults.length() + adultLength + 3 + children.length()
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSeats.setText(reserveInfoTagCountTotalSS);
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemNote.setText(StringUtils.nullToEmpty(object.getNote()));
            //桌號
            String table = "";
            // Joins the table names with newlines, so ["A1", "B2"] becomes "A1\nB2". An empty list
            // leaves the text empty.
            for (String it : object.getTableLists()) {
                if (!TextUtils.isEmpty(table)) {
                    it = table + "\n" + it;
                }
                table = it;
            }
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTable.setText(table);
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemNote.setVisibility(View.GONE);
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTable.setVisibility(View.VISIBLE);
            // The note is checked again here, after the null-to-empty conversion, to decide its
            // visibility.
            if (!(TextUtils.isEmpty(StringUtils.nullToEmpty(object.getNote())))) {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemNote.setVisibility(View.VISIBLE);
            }
            // The visibility is set only when at least one table is listed.
            if (object.getTableLists().size() > 0) {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTable.setVisibility(View.VISIBLE);
            }
            //status
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemStatus.setText(StringUtils.nullToEmpty(object.getStatusName()));
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemStatus.setTextColor(ColorUtils.parseColor(object.getColorCode()));
            //sms
            if ("1".equals(object.getIsSentReserveSMS())) {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSms.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSms.setImageResource(R.drawable.ic_reserve_sms_manual);
            } else {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSms.setVisibility(View.GONE);
            }
            // Each SMS icon is shown only when its flag is exactly "1"; the image is set each time
            // because the holder may be recycled.
            if ("1".equals(object.getIsSentReserveSMSByStore())) {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSmsByStore.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSmsByStore.setImageResource(R.drawable.ic_reserve_sms);
            } else {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemSmsByStore.setVisibility(View.GONE);
            }
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setVisibility(View.GONE);
            ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                // This listener returns false, so it never consumes a touch on the tag list and
                // normal event handling goes on.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the touch fall through to the tag list's normal
                    // handling.
                    return false;
                }
            });
            // The tag list was hidden above and is shown again only when the reservation has at
            // least one tag.
            if (object.getCustomerTagReps().size() > 0) {
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // The layout manager, animator and adapter are installed only on a holder's first
            // bind; later binds reuse them and swap only the tag data.
            if (((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager mManager = new LinearLayoutManager(context);
                // Tags are laid out in a single horizontal row.
                mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setLayoutManager(mManager);
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setAdapter(new ReserveViewTagsAdapter(context));
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setItemViewCacheSize(0);
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setNestedScrollingEnabled(false);
                ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.setHasFixedSize(false);
            } //tag
            // This cast relies on ReserveViewTagsAdapter being the only adapter this code installs
            // on the tag list.
            ReserveViewTagsAdapter adapter = (ReserveViewTagsAdapter) ((BodyViewHolder) holder).reserveListFragmentAdapterBodyItemTagRecyclerview.getAdapter();
            // The adapter's own list is cleared and refilled in place, and then
            // notifyDataSetChanged redraws every tag for the new reservation.
            adapter.getTags().clear();
            adapter.getTags().addAll(object.getCustomerTagReps());
            adapter.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).noDataItemLayoutText.setText((String) mObject.getObject());
            ((NoDataViewHolder) holder).noDataItemLinearlayout.getLayoutParams().height = this.noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // Message rows need a ReserveMsgRep payload; any other payload returns without
            // touching the views.
            if (!(mObject.getObject() instanceof ReserveMsgRep)) {
                return;
            }

            // This is final because the edit click listener below captures it.
            final ReserveMsgRep object = (ReserveMsgRep) mObject.getObject();

            ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            // Same order as the body photo: the placeholder is set first, then a load starts only
            // for a non-empty image value.
            if (!(TextUtils.isEmpty(object.getImage()))) {
                ImageLoader.loadImage(context,
                        object.getImage(),
                        (((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemImage),
                        R.drawable.ic_photo_s_selector);
            } //頭像
            ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(object.getName()));
            ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(object.getCreateDate()));
            ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(object.getMessage()));

            ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
            ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked layout carries the position stored in its tag at bind time, not
                    // the position at click time as in the header and body rows.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            // The edit area is shown only when the flag is exactly "1"; otherwise it is hidden.
            if ("1".equals(object.getIsCanEdit())) {
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEditlayout.setVisibility(View.VISIBLE);
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEditlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The editor activity receives the reservation, company and store ids, the
                        // fixed type "Reserve" and the whole message object.
                        Intent intent = new Intent(context, ReserveInfoMessageActivity.class);
                        intent.putExtra("RES_ReserveInfo_ID", object.getrESReserveInfoID());
                        intent.putExtra("ORG_Company_ID", object.getORG_Company_ID());
                        intent.putExtra("ORG_Store_ID", object.getORG_Store_ID());
                        intent.putExtra("ReserveType", "Reserve");
                        // putExtra accepts the message object only because ReserveMsgRep is
                        // Parcelable or Serializable.
                        intent.putExtra("ReserveMsgRep", object);
                        context.startActivity(intent);
                    }
                });
            } else {
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEditlayout.setVisibility(View.GONE);
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // The show-messages row carries the whole reservation, not a single message.
            if (!(mObject.getObject() instanceof GetReserveInfoListRep)) {
                return;
            }

            // The count shown is the number of messages minus one; for example, 4 messages display
            // "3".
            GetReserveInfoListRep object = (GetReserveInfoListRep) mObject.getObject();

            ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, (object.getReserveMsgReps().size() - 1) + ""));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case labels are the view type codes returned by getItemViewType, and each inflates
        // its layout without attaching it to the parent.
        switch (viewType) {
            case viewTypeTitle: {
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_title_item, parent, false));
            }
            case viewTypeBody: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_body_item, parent, false));
            }
            // Loading rows use their own progress layout.
            case viewTypeLoading: {
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            }
            case viewTypeMsg: {
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            }
            case viewTypeShowMsg: {
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            }
            case viewTypeNoData: {
                // The no-data row's height is fixed later, at bind time, not here.
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
            }
            case viewTypeSpace: {
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false));
            }
        }
        // Any code not handled above falls back to a body row, the same default that
        // getItemViewType uses.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_body_item, parent, false));
    }
}
