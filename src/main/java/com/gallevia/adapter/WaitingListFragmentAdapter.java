/*
 * Shows a waiting list in a RecyclerView, drawing each entry of a caller-owned ItemHolder list as
 * one of six row kinds: waiting customer, loading spinner, message, show-messages summary,
 * empty-list notice or spacer. getItemViewType picks the kind from the entry, and a null entry
 * means loading. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * views by checking the holder's class. The list is held by reference, so the caller changes it
 * and notifies the adapter itself. Row taps go to the inherited itemClickListener with a position
 * in the view's tag, while a message's edit area starts ReserveInfoMessageActivity directly.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.gallevia.main.reserve.ItemHolder;
import com.gallevia.main.reserve.ReserveInfoMessageActivity;
import com.gallevia.object.reserve.GetWaitingInfoListRep;
import com.gallevia.object.reserve.ReserveMsgRep;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.file.DensityUtils;

import java.util.List;

/**
 * Extends ListenerBaseAdapter, from which the itemClickListener field read by the click handlers
 * below is inherited.
 */
public class WaitingListFragmentAdapter extends ListenerBaseAdapter {
    /**
     * Entries in display order. This is the very list object the caller passed, so its size and
     * contents decide what is shown.
     */
    private List<ItemHolder> items;
    private Context context;
    /**
     * Height in pixels given to the empty-list row's container layout on every bind.
     */
    private int noDataHeight;
    /**
     * View type ids run from 0 to 5. They are final ints with constant initializers, which makes
     * them constant expressions that onCreateViewHolder can use as case labels; a non-constant
     * initializer would not be allowed there.
     */
    private final int bodyViewType = 0;
    private final int loadingViewType = bodyViewType + 1;
    private final int msgViewType = loadingViewType + 1;
    private final int showMsgViewType = msgViewType + 1;
    private final int noDataViewType = showMsgViewType + 1;
    private final int spaceViewType = noDataViewType + 1;

    /**
     * Stores the arguments without copying. The context is later used for strings, image loading
     * and starting an activity.
     */
    public WaitingListFragmentAdapter(Context context, final List<ItemHolder> items, int noDataHeight) {
        this.context = context;
        this.items = items;
        this.noDataHeight = noDataHeight;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry is drawn as the loading row. It is checked first because calling getType on
        // null would throw.
        if (items.get(position) == null) {
            return loadingViewType;
        } else {
            // Any type not listed here falls to the body row, including the waiting-customer
            // entries. The body binding then casts the entry's item to GetWaitingInfoListRep.
            switch (items.get(position).getType()) {
                case MSG:
                    return msgViewType;
                case ShowMSG:
                    return showMsgViewType;
                case NoData:
                    return noDataViewType;
                case Space:
                    return spaceViewType;
                default:
                    return bodyViewType;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than the view type. Loading and spacer holders
        // match no branch, so binding leaves them as inflated. The no-data branch sets its text
        // and writes noDataHeight into the container's layout params.
        ItemHolder item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // The cast assumes every body-type entry carries a GetWaitingInfoListRep; any other
            // item throws ClassCastException here.
            final GetWaitingInfoListRep getWaitingInfoListRep = (GetWaitingInfoListRep) item.getItem();
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(getWaitingInfoListRep.getReserveNumber()));
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(getWaitingInfoListRep.getMemberLevelName()));
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(getWaitingInfoListRep.getWaitTimeTip()));
            // Only an exact empty string hides the minute text, and INVISIBLE keeps its space so
            // the row does not shift. The text is cleared next, so a recycled row shows nothing if
            // the parse below fails.
            if ("".equals(getWaitingInfoListRep.getWaitSecondTime())) {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemMinute.setVisibility(View.INVISIBLE);
            } else {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemMinute.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemMinute.setText("");
            try {
                // For negative seconds, Java's / and % truncate toward zero: -125 gives -2, and
                // its remainder of -5 adds nothing. Positive values round up, so 125 gives 2 + 1 =
                // 3. Any value from -59 to 0 ends as 0. A string that is not an int throws
                // NumberFormatException, which is caught below and leaves the text blank.
                int minute = (Integer.valueOf(StringUtils.nullToEmpty(getWaitingInfoListRep.getWaitSecondTime())) / 60) + ((Integer.valueOf(StringUtils.nullToEmpty(getWaitingInfoListRep.getWaitSecondTime())) % 60 > 0) ? 1 : 0); // 不足一分鐘以一分鐘算
                // Zero shows the on-time text. Positive and negative counts use two different
                // strings, each given the absolute minutes formatted by DateFormats.formatMinutes.
                if (minute == 0) {
                    ((BodyViewHolder) holder).waitingListFragmentAdapterItemMinute.setText(context.getString(R.string.waiting_list_ontime));
                } else if (minute > 0) {
                    ((BodyViewHolder) holder).waitingListFragmentAdapterItemMinute.setText(context.getString(R.string.waiting_list_time, DateFormats.formatMinutes(context, Math.abs(minute)) + ""));
                } else if (minute < 0) {
                    ((BodyViewHolder) holder).waitingListFragmentAdapterItemMinute.setText(context.getString(R.string.waiting_later_list_time, DateFormats.formatMinutes(context, Math.abs(minute)) + ""));
                }
            } catch (Exception e) {

            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            // The placeholder is set on every bind first, so a recycled row never keeps the
            // previous customer's photo when this entry has no URL.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getWaitingInfoListRep.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(getWaitingInfoListRep.getPhotoURL()), ((BodyViewHolder) holder).waitingListFragmentAdapterItemPersonImage,R.drawable.ic_photo_s_selector);
            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(getWaitingInfoListRep.getColorCode()));
            // Appends a title after the name. An empty or null gender adds nothing, "1" adds the
            // gentlemen title, and any other value adds the lady title.
            String name = StringUtils.nullToEmpty(getWaitingInfoListRep.getName()) +
                    (TextUtils.isEmpty(getWaitingInfoListRep.getGender()) ? "" : ("1".equals(getWaitingInfoListRep.getGender()) ? context.getString(R.string.add_reserveinfo_gentlemen_title) : context.getString(R.string.add_reserveinfo_lady_title)));
            SpannableString stringSpan = new SpannableString(name);
            // Enlarges only the name part, from 0 to the name's length, so the title suffix keeps
            // normal size. The span is skipped when the name is empty.
            if (StringUtils.nullToEmpty(getWaitingInfoListRep.getName()).length() > 0) {
                stringSpan.setSpan(new RelativeSizeSpan(1.5f), 0, StringUtils.nullToEmpty(getWaitingInfoListRep.getName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemName.setText(stringSpan);
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemPhone.setText(getWaitingInfoListRep.getPhone());
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemCreatedate.setText(getWaitingInfoListRep.getCreateDate());
            // Builds the party text. For example, adults "2" with children "1" gives "2" + adult
            // label + " , 1" + children label. Children "0" or empty adds nothing.
            String adults = StringUtils.nullToEmpty(getWaitingInfoListRep.getAdults());
            String results = "";
            if(!TextUtils.isEmpty(adults)) {
                results += adults + context.getString(R.string.add_reserveinfo_adult);
            }
            String children = StringUtils.nullToEmpty(getWaitingInfoListRep.getChildren());
            if (!"0".equals(children)&&!TextUtils.isEmpty(children)){
                results = results + " , " + children + context.getString(R.string.add_reserveinfo_children);
            }

            // Length of the adult label, used to find where the children part starts in the built
            // string.
            int Adults_value = context.getString(R.string.add_reserveinfo_adult).length();
            SpannableString spannableString = new SpannableString(results);

            // The adults count, characters 0 to adults.length(), is enlarged and bolded; with no
            // adults the span is empty.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, adults.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, adults.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!"0".equals(children)&&!TextUtils.isEmpty(children)) {
                // The children span starts right after the adult label and covers 1 + 2 characters
                // for the " , " separator plus the children digits. With adults "2", adult label
                // length L and children "1", it runs from 2 + L to 2 + L + 4.
                spannableString.setSpan(new RelativeSizeSpan(1.5f), adults.length() + Adults_value, adults.length() + Adults_value + 1 + 2 + children.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), adults.length() + Adults_value, adults.length() + Adults_value + 1 + 2 + children.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemSeats.setText(spannableString);
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(getWaitingInfoListRep.getNote()));

            // Joins the table names with newlines, each later name prefixed by everything so far:
            // ["A", "B", "C"] becomes "A\nB\nC". An empty list leaves the text empty.
            String tables = "";
            for (String table: getWaitingInfoListRep.getTableLists()) {
                if (!TextUtils.isEmpty(tables)) {
                    table =  tables + "\n" + table;
                }
                tables = table;
            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemTable.setText(tables);

            ((BodyViewHolder) holder).waitingListFragmentAdapterItemNote.setVisibility(View.GONE);
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemTable.setVisibility(View.GONE);
            // Note and table are hidden just above and shown only when they have content, so a
            // recycled row never keeps the previous entry's visibility.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getWaitingInfoListRep.getNote()))) {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }
            if (getWaitingInfoListRep.getTableLists().size() > 0) {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTable.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(getWaitingInfoListRep.getStatusName()));
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(getWaitingInfoListRep.getColorCode()));
            // The two SMS flags are checked independently. Only "1" shows an icon, and any other
            // value, including null, hides it.
            if ("1".equals(getWaitingInfoListRep.getIsSentReserveSMS())) {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemSms.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemSms.setImageResource(R.drawable.ic_reserve_sms_manual);
            } else {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemSms.setVisibility(View.GONE);
            }
            if ("1".equals(getWaitingInfoListRep.getIsSentReserveSMSByStore())) {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemSmsByStore.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemSmsByStore.setImageResource(R.drawable.ic_reserve_sms);
            } else {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemSmsByStore.setVisibility(View.GONE);
            }

            ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                // Returning false leaves the touch unconsumed, so the tag list handles it as it
                // would with no listener. Each bind simply replaces this listener.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // The tag list was hidden just above and becomes visible only when the entry has at
            // least one tag.
            if (getWaitingInfoListRep.getCustomerTagReps().size() > 0) {
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // The layout manager and tag adapter are created once per holder, on its first bind.
            // Later binds of a recycled holder reuse them and only swap the tag data below. The
            // horizontal orientation lays the tags out in a single row.
            if (((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                //標籤recyclerview
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setLayoutManager(linearLayoutManager);
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setAdapter(new ReserveViewTagsAdapter(context));
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            // Clears and refills the list returned by getTags() with this entry's tags, then
            // refreshes, so a reused tag adapter never shows the previous entry's tags.
            ReserveViewTagsAdapter mTagAdapter = ((ReserveViewTagsAdapter) ((BodyViewHolder) holder).waitingListFragmentAdapterItemTagRecyclerview.getAdapter());
            mTagAdapter.getTags().clear();
            mTagAdapter.getTags().addAll(getWaitingInfoListRep.getCustomerTagReps());
            mTagAdapter.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).noDataItemLayoutText.setText(context.getString(R.string.no_waiting_data));
            ((NoDataViewHolder) holder).noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // A message row changes only when its item is a ReserveMsgRep; otherwise every view
            // keeps whatever the holder showed before.
            if (item.getItem() instanceof ReserveMsgRep) {
                final ReserveMsgRep reserveMsgRep = (ReserveMsgRep) item.getItem();
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                // The placeholder is reset before loading, so a recycled row without an image
                // shows the default.
                if (!TextUtils.isEmpty(reserveMsgRep.getImage())) {
                    ImageLoader.loadImage(context, reserveMsgRep.getImage(), ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemImage,R.drawable.ic_photo_s_selector);
                }
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(reserveMsgRep.getName()));
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(reserveMsgRep.getCreateDate()));
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(reserveMsgRep.getMessage()));
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag on this layout is the position at bind time, unlike the body and
                        // summary rows, which tag the position read at click time.
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(v);
                        }
                    }
                });
                // Only "1" shows the edit area. For other values it is hidden, and a listener from
                // an earlier bind stays attached but cannot be tapped while the area is gone.
                if ("1".equals(reserveMsgRep.getIsCanEdit())) {
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEditlayout.setVisibility(View.VISIBLE);
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEditlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the reservation, company and store ids, the fixed type
                            // "Waiting" and the whole message. Putting the message object as an
                            // extra requires ReserveMsgRep to be Parcelable or Serializable. No
                            // FLAG_ACTIVITY_NEW_TASK is added, so starting from a non-Activity
                            // context can fail.
                            Intent intent = new Intent(context, ReserveInfoMessageActivity.class);
                            intent.putExtra("RES_ReserveInfo_ID", reserveMsgRep.getrESReserveInfoID());
                            intent.putExtra("ORG_Company_ID", reserveMsgRep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", reserveMsgRep.getORG_Store_ID());
                            intent.putExtra("ReserveType", "Waiting");
                            intent.putExtra("ReserveMsgRep", reserveMsgRep);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEditlayout.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // The count shown is the entry's message list size minus one: four messages show "3".
            if (item.getItem() instanceof GetWaitingInfoListRep) {
                GetWaitingInfoListRep getWaitingInfoListRep = (GetWaitingInfoListRep) item.getItem();
                ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, getWaitingInfoListRep.getReserveMsgReps().size() - 1 + ""));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout with attachToRoot false, which takes layout
        // params from parent but leaves attaching the view to RecyclerView. Unknown types fall
        // back to the body row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.waiting_list_fragment_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case msgViewType:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            case showMsgViewType:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            case noDataViewType:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
            case spaceViewType:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.waiting_list_fragment_adapter_item, parent, false));
        }
    }

    /**
     * Inner (non-static), so its click handler can read the adapter's itemClickListener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.waiting_list_fragment_adapter_item_reservenumber)
        TextView waitingListFragmentAdapterItemReservenumber;
        @BindView(R.id.waiting_list_fragment_adapter_item_time)
        TextView waitingListFragmentAdapterItemTime;
        @BindView(R.id.waiting_list_fragment_adapter_item_minute)
        TextView waitingListFragmentAdapterItemMinute;
        @BindView(R.id.waiting_list_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView waitingListFragmentAdapterItemPersonImage;
        @BindView(R.id.waiting_list_fragment_adapter_item_memberlevelname)
        TextView waitingListFragmentAdapterItemMemberlevelname;
        @BindView(R.id.waiting_list_fragment_adapter_item_name)
        TextView waitingListFragmentAdapterItemName;
        @BindView(R.id.waiting_list_fragment_adapter_item_phone)
        TextView waitingListFragmentAdapterItemPhone;
        @BindView(R.id.waiting_list_fragment_adapter_item_createdate)
        TextView waitingListFragmentAdapterItemCreatedate;
        @BindView(R.id.waiting_list_fragment_adapter_item_seats)
        TextView waitingListFragmentAdapterItemSeats;
        @BindView(R.id.waiting_list_fragment_adapter_item_table)
        TextView waitingListFragmentAdapterItemTable;
        @BindView(R.id.waiting_list_fragment_adapter_item_status)
        TextView waitingListFragmentAdapterItemStatus;
        @BindView(R.id.waiting_list_fragment_adapter_item_sms)
        ImageView waitingListFragmentAdapterItemSms;
        @BindView(R.id.waiting_list_fragment_adapter_item_smsByStore)
        ImageView waitingListFragmentAdapterItemSmsByStore;
        @BindView(R.id.waiting_list_fragment_adapter_item_tag_recyclerview)
        RecyclerView waitingListFragmentAdapterItemTagRecyclerview;
        @BindView(R.id.waiting_list_fragment_adapter_item_note)
        TextView waitingListFragmentAdapterItemNote;
        @BindView(R.id.waiting_list_fragment_adapter_item_linearlayout)
        LinearLayout waitingListFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
            // and it must run before any field is used.
            ButterKnife.bind(this, view);
            // Set once per holder, not on each bind. At click time the current adapter position
            // goes into the view's tag before the listener is called, so the position stays
            // correct after inserts or removals. That position can be RecyclerView.NO_POSITION
            // (-1) while an update is pending.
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
     * Spinner row used for null entries; binding never changes it.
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
     * Views for one reservation message. Its click and edit listeners are attached on each bind,
     * not here.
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
     * Summary row that shows a message count; a tap reports its current adapter position the same
     * way a body row does.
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
     * Empty-list row whose container height is set from noDataHeight on each bind.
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
     * Spacer row; only its layout is bound, and binding never changes it.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
