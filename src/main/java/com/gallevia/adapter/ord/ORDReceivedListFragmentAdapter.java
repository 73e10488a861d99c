/*
 * Drives a RecyclerView list of received orders. Each entry becomes an order card, a message, a
 * message-count row, an empty-list notice or a spacer, and a null entry becomes a loading row.
 * getItemViewType maps each entry to one of six integer view types, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills that holder from the entry's wrapped
 * object. The adapter reads the list it was given at call time, so the list's size sets the row
 * count. Clicks go to the item and header listeners held by the base adapter, while the message
 * edit control opens the message activity directly.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.gallevia.main.ord.ORDInfoMessageActivity;
import com.gallevia.object.ord.ORDReceivedListFragmentAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoReceivedListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.file.DensityUtils;

import java.util.List;

/**
 * The base adapter hierarchy supplies the itemClickListener and headerClickListener fields that
 * the click handlers below read.
 */
public class ORDReceivedListFragmentAdapter
        extends ListenerBaseAdapter {

    /**
     * Entries in display order. A null entry stands for the loading row, and every other entry
     * must carry a type and an object that match each other.
     */
    private List<ORDReceivedListFragmentAdapterObject> items;
    private Context context;
    /**
     * These view-type codes are compile-time constants, which is what lets onCreateViewHolder use
     * them as switch case labels. Each must stay distinct.
     */
    private final int typeBody = 0;
    private final int typeLoading = 1;
    private final int typeMsg = 2;
    private final int typeShowMsg = 3;
    private final int typeNoData = 4;
    private final int typeSpace = 5;
    /**
     * Pixel height assigned to the empty-list container's layout params on each bind of that row.
     */
    private int noDataHeight;

    /**
     * Stores the given list itself rather than a copy, so later changes to it show here once the
     * adapter is notified.
     */
    public ORDReceivedListFragmentAdapter(Context context, List<ORDReceivedListFragmentAdapterObject> items, int noDataHeight) {
        this.context = context;
        this.items = items;
        this.noDataHeight=noDataHeight;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so a trailing null adds a loading row.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is checked before getType is called, because calling it on null would
        // throw. This is the only path to the loading row.
        if (items.get(position) == null) {
            return typeLoading;
        }
        // Any type not listed maps to the body type 0. For example, a Space entry maps to 5.
        switch (this.items.get(position).getType()) {
            default:
                return typeBody;
            case MSG:
                return typeMsg;
            case ShowMSG:
                return typeShowMsg;
            case NoData:
                return typeNoData;
            case Space:
                return typeSpace;
        }
    }

    /**
     * Holder for the order card. Its fields are bound in the constructor, and the whole card is
     * clickable.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_reservenumber)
        TextView ordReceivedlistFragmentAdapterItemReservenumber;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_time)
        TextView ordReceivedlistFragmentAdapterItemTime;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_minute)
        TextView ordReceivedlistFragmentAdapterItemMinute;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView ordReceivedlistFragmentAdapterItemPersonImage;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_name)
        TextView ordReceivedlistFragmentAdapterItemName;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_memberlevelname)
        TextView ordReceivedlistFragmentAdapterItemMemberlevelname;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_status)
        TextView ordReceivedlistFragmentAdapterItemStatus;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_phone)
        TextView ordReceivedlistFragmentAdapterItemPhone;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_cash)
        TextView ordReceivedlistFragmentAdapterItemCash;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_tip)
        TextView ordReceivedlistFragmentAdapterItemTip;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_addr)
        TextView ordReceivedlistFragmentAdapterItemAddr;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_mealtime)
        TextView ordReceivedlistFragmentAdapterItemMealtime;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_ispay)
        TextView ordReceivedlistFragmentAdapterItemIspay;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_seats)
        TextView ordReceivedlistFragmentAdapterItemSeats;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_deliveryStatusName)
        TextView ordReceivedlistFragmentAdapterItemDeliveryStatusName;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_info)
        TextView ordReceivedlistFragmentAdapterItemInfo;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_table)
        TextView ordReceivedlistFragmentAdapterItemTable;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_tag_recyclerview)
        RecyclerView ordReceivedlistFragmentAdapterItemTagRecyclerview;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_note)
        TextView ordReceivedlistFragmentAdapterItemNote;
        @BindView(R.id.ord_receivedlist_fragment_adapter_item_linearlayout)
        LinearLayout ordReceivedlistFragmentAdapterItemLinearlayout;

        /**
         * The root click listener is attached once per holder and reads getAdapterPosition at
         * click time, so it reports the current position even after items shift. The position
         * reaches the listener as the view's tag.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered item listener, the click is ignored.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the loading row. onBindViewHolder has no branch for it, so the progress bar shows
     * exactly as inflated.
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
     * Holder for one message row. Its clicks are wired in onBindViewHolder rather than here.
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
     * Holder for the message-count row. Like the order card, clicking it passes its current
     * adapter position to the item listener through the view tag.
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
     * Spacer holder with no bind logic, so the inflated layout alone sets its size.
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is read first for every type. For a loading position it is null, but no branch
        // below handles LoadingViewHolder, so it is never dereferenced.
        ORDReceivedListFragmentAdapterObject itemObject = this.items.get(position);
        // Branches are chosen by holder class, which follows from getItemViewType. An order card
        // therefore expects its entry to wrap a GetORDInfoReceivedListRep, while the message and
        // count branches test the object's class first.
        if (holder instanceof BodyViewHolder) {
            final GetORDInfoReceivedListRep itemBody = (GetORDInfoReceivedListRep) itemObject.getObject();
            BodyViewHolder viewHolder = ((BodyViewHolder) holder);
            viewHolder.ordReceivedlistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(itemBody.getORDSerialNumber()));
            viewHolder.ordReceivedlistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(itemBody.getMemberLevelName()));
            viewHolder.ordReceivedlistFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(itemBody.getORDKindName()));
            // The minute field is blanked on each bind so that a recycled row never shows stale
            // text.
            viewHolder.ordReceivedlistFragmentAdapterItemMinute.setText("");
            // The placeholder is set before any load, so a recycled card never shows the previous
            // order's photo, whether the new image is still loading or there is no URL.
            viewHolder.ordReceivedlistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemBody.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(itemBody.getPhotoURL()), viewHolder.ordReceivedlistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            }
            // Border width is 3 dp converted to pixels for this screen. Both the border and the
            // status text take the order's color code.
            viewHolder.ordReceivedlistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(this.context, 3));
            viewHolder.ordReceivedlistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(itemBody.getColorCode()));
            String name = StringUtils.nullToEmpty(itemBody.getName());
            // Gender "1" appends one title string, any other non-empty value appends the other,
            // and an empty or null gender appends nothing.
            String sex = "";
            if (!TextUtils.isEmpty(itemBody.getGender())) {
                if ("1".equals(itemBody.getGender())) {
                    sex = this.context.getString(R.string.add_reserveinfo_gentlemen_title);
                } else {
                    sex = this.context.getString(R.string.add_reserveinfo_lady_title);
                }
            }
            String fullName = name + sex;
            // Only the name part is enlarged. For a 4-character name plus a title, the span covers
            // indices 0 to 4 at 1.5 times size and the title stays normal size. An empty name
            // skips the span, because a zero-length exclusive span would throw.
            SpannableString ss = new SpannableString(fullName);
            if (name.length() > 0) {
                ss.setSpan(new RelativeSizeSpan(1.5f), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.ordReceivedlistFragmentAdapterItemName.setText(ss);
            // Phone, meal time and address each hide their view when the value is empty, so the
            // card collapses around missing data.
            viewHolder.ordReceivedlistFragmentAdapterItemPhone.setText(itemBody.getPhone());
            if (TextUtils.isEmpty(itemBody.getPhone())) {
                viewHolder.ordReceivedlistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                viewHolder.ordReceivedlistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            // The total cash is appended to a label string exactly as the rep's getter returns it,
            // with no number formatting.
            viewHolder.ordReceivedlistFragmentAdapterItemCash.setText(this.context.getString(R.string.ord_total_cash) + itemBody.getTotalCash());
            viewHolder.ordReceivedlistFragmentAdapterItemTip.setText(itemBody.getORDInfoTip());
            if (TextUtils.isEmpty(itemBody.getMealTime())) {
                viewHolder.ordReceivedlistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                viewHolder.ordReceivedlistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            // The meal time text is the tip prefix followed by the time. It is set even while the
            // view is hidden.
            viewHolder.ordReceivedlistFragmentAdapterItemMealtime.setText(itemBody.getMealTimeTip() + itemBody.getMealTime());
            viewHolder.ordReceivedlistFragmentAdapterItemIspay.setText(itemBody.getPayStatusName());
            // Only an exact match with this literal gets the first color. Every other value,
            // including null, gets the second.
            if ("未付款".equals(itemBody.getPayStatusName())) {
                viewHolder.ordReceivedlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(this.context, R.color.cff0000));
            } else {
                viewHolder.ordReceivedlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(this.context, R.color.c999999));
            }
            if (TextUtils.isEmpty(itemBody.getAddress())) {
                viewHolder.ordReceivedlistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                viewHolder.ordReceivedlistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }
            viewHolder.ordReceivedlistFragmentAdapterItemAddr.setText(itemBody.getAddress());
            viewHolder.ordReceivedlistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(itemBody.getNote()));
            // Joins the table names with newlines: for A, B and C the loop yields A\nB\nC, and an
            // empty list leaves an empty string.
            String table = "";
            for (String item : itemBody.getTableLists()) {
                if (!TextUtils.isEmpty(table)) {
                    item = table + "\n" + item;
                }
                table = item;
            }
            viewHolder.ordReceivedlistFragmentAdapterItemTable.setText(table);
            // Note and table are hidden first and shown again only when they have content, which
            // resets any state left from the row's previous use.
            viewHolder.ordReceivedlistFragmentAdapterItemNote.setVisibility(View.GONE);
            viewHolder.ordReceivedlistFragmentAdapterItemTable.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemBody.getNote()))) {
                viewHolder.ordReceivedlistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }

            if (itemBody.getTableLists().size() > 0) {
                viewHolder.ordReceivedlistFragmentAdapterItemTable.setVisibility(View.VISIBLE);
            }

            // The delivery line appears only when a delivery company name exists. It then combines
            // that name, a fixed label and the delivery status name.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(itemBody.getOrdDeliveryCompanyName()))) {
                viewHolder.ordReceivedlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.VISIBLE);
                viewHolder.ordReceivedlistFragmentAdapterItemDeliveryStatusName.setText(StringUtils.nullToEmpty(itemBody.getOrdDeliveryCompanyName()) + "騎手狀態：" + StringUtils.nullToEmpty(itemBody.getDeliveryStatusName()));
            } else {
                viewHolder.ordReceivedlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.GONE);
            }
            viewHolder.ordReceivedlistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(itemBody.getStatusName()));
            viewHolder.ordReceivedlistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(itemBody.getColorCode()));
            // Stores the bound position on the info view. Its listener reads this tag at click
            // time, so it passes the position as of the last bind to the header listener.
            viewHolder.ordReceivedlistFragmentAdapterItemInfo.setTag(position);
            viewHolder.ordReceivedlistFragmentAdapterItemInfo.setText(this.context.getString(R.string.ord_view_title));
            viewHolder.ordReceivedlistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(this.context, R.color.cFFFFFF));
            viewHolder.ordReceivedlistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (headerClickListener != null) {
                        headerClickListener.onItemClick(position);
                    }
                }
            });
            // The card container gets the bound position as its tag and passes itself to the item
            // listener, so a receiver can recover the position from that tag.
            viewHolder.ordReceivedlistFragmentAdapterItemLinearlayout.setTag(position);
            viewHolder.ordReceivedlistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });


            // Tags are hidden first and shown only when the order has customer tags.
            viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves every touch unconsumed, so events continue to the nested
            // list's normal handling.
            viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            if (itemBody.getCustomerTagReps().size() > 0) {
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // A holder's nested horizontal list is configured only on its first bind. Recycled
            // holders keep the existing tags adapter and only swap its data.
            if (viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setLayoutManager(layoutManager);
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(this.context));
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                // Disabling nested scrolling keeps the inner list from taking part in nested
                // scrolling with the outer list.
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            ORDViewTagsAdapter adapter = (ORDViewTagsAdapter) viewHolder.ordReceivedlistFragmentAdapterItemTagRecyclerview.getAdapter();
            // The tags list is cleared and refilled in place, then notifyDataSetChanged redraws
            // it. This takes effect only if getTags returns the adapter's live list.
            adapter.getTags().clear();
            adapter.getTags().addAll(itemBody.getCustomerTagReps());
            adapter.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder viewHolder = ((NoDataViewHolder) holder);
            viewHolder.noDataItemLayoutText.setText(this.context.getString(R.string.no_ore_received_data));
            // Sets the container height directly on its layout params, using the pixel value from
            // the constructor. The params exist because the layout was inflated against the
            // parent.
            viewHolder.noDataItemLinearlayout.getLayoutParams().height=noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // A message row whose object is not a message rep is left as it was.
            if (itemObject.getObject() instanceof ORDMsgRep) {
                final ORDMsgRep msgRep = (ORDMsgRep) itemObject.getObject();
                MSGViewHolder viewHolder = ((MSGViewHolder) holder);
                // The placeholder is set first, and a load starts only when an image URL is
                // present.
                viewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(msgRep.getImage())) {
                    ImageLoader.loadImage(context, msgRep.getImage(), viewHolder.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
                }
                viewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(msgRep.getName()));
                viewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(msgRep.getCreateDate()));
                viewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(msgRep.getMessage()));
                // Same pattern as the order card: the container carries the bound position as its
                // tag and passes itself to the item listener.
                viewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                viewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(v);
                        }
                    }
                });
                // Only the exact string "1" makes the edit control visible and clickable. Any
                // other value, including null, hides it.
                if ("1".equals(msgRep.getIsCanEdit())) {
                    viewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    viewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the message activity for this message. It passes the order,
                            // company and store ids, the fixed ReserveType value "Received" and
                            // the message rep itself, which must be a type that putExtra accepts.
                            Intent intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORD_Info_ID", msgRep.getoRDInfoID());
                            intent.putExtra("ORG_Company_ID", msgRep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", msgRep.getORG_Store_ID());
                            intent.putExtra("ReserveType", "Received");
                            intent.putExtra("ORDMsgRep", msgRep);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // The count row reads its data from the order rep, not from a message rep.
            if (itemObject.getObject() instanceof GetORDInfoReceivedListRep) {
                final GetORDInfoReceivedListRep itemBody = (GetORDInfoReceivedListRep) itemObject.getObject();
                ShowMSGViewHolder viewHolder = ((ShowMSGViewHolder) holder);
                // The count shown is the order's message count minus one, so 4 messages display 3.
                // The number is formatted into the show_reserve_msg string as text.
                viewHolder.reserveListFragmentAdapterShowmsgItemText.setText(this.context.getString(R.string.show_reserve_msg, "" + (itemBody.getoRDMsgReps().size() - 1)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unrecognized view type falls back to an order card, matching the default in
        // getItemViewType.
        switch (viewType) {
            case typeBody:
            default:
                // Each layout is inflated against the parent without attaching it, which gives the
                // view the parent's layout params while the RecyclerView handles attachment.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_receivedlist_fragment_adapter_item, parent, false));
            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case typeMsg:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            case typeShowMsg:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            case typeNoData:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
            case typeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false));
        }
    }
}
