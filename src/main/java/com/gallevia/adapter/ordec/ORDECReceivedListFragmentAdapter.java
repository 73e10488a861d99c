/*
 * Feeds a RecyclerView with a mixed list of received-order rows: detail body rows, message rows, a
 * row that reports how many further messages exist, spacer rows, a no-data row, and loading rows
 * for null entries. getItemViewType picks a view type from each entry's type. onCreateViewHolder
 * inflates the matching layout, and that holder's constructor binds its views. onBindViewHolder
 * then fills the holder from the entry's payload object. Clicks are passed out through the item
 * and header listeners held by the base adapter, with the row position carried in the clicked
 * view's tag. Message rows that allow editing also open the message activity directly.
 */
package com.gallevia.adapter.ordec;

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
import com.gallevia.adapter.ord.ORDViewTagsAdapter;
import com.gallevia.main.ordec.ORDECInfoMessageActivity;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ORDECReceivedListFragmentAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECInfoReceivedListRep;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * Shares the caller's list: the constructor keeps the reference itself. Entries the caller adds or
 * removes appear once the caller notifies the adapter.
 */
public class ORDECReceivedListFragmentAdapter extends ListenerBaseAdapter {

    /**
     * Used for string resources, image loading, dp conversion, the nested tag adapter and starting
     * the message activity. Inflation uses the parent's context instead.
     */
    private Context context;
    /**
     * Entries may be null. A null entry is drawn as a loading row, and no branch of
     * onBindViewHolder reads its payload.
     */
    private List<ORDECReceivedListFragmentAdapterObject> items;
    /**
     * Height in pixels given to the no-data row's container, so the empty state fills the area the
     * caller chose.
     */
    private int noDataHeight;

    /**
     * Final with constant initialisers, which makes them compile-time constants; the switch in
     * onCreateViewHolder needs that for its case labels. Every value must stay distinct.
     */
    private final int viewTypeBody = 0;
    private final int viewTypeLoading = 1;
    private final int viewTypeNoData = 2;
    private final int viewTypeMsg = 3;
    private final int viewTypeShowMsg = 4;
    private final int viewTypeSpace = 5;

    /**
     * items must not be null, because getItemCount reads its size directly. noDataHeight is
     * applied as given.
     */
    public ORDECReceivedListFragmentAdapter(Context context, List<ORDECReceivedListFragmentAdapterObject> items, int noDataHeight) {
        this.context = context;
        this.items = items;
        this.noDataHeight = noDataHeight;
    }

    /**
     * Counts every entry, including null loading entries and the no-data, spacer and message
     * entries.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps a null entry to loading. Otherwise the entry's type picks message, show-message,
     * no-data or spacer, and every other type falls to body. For example, a ShowMSG entry gives 4,
     * so onCreateViewHolder inflates the show-message layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null)
            return viewTypeLoading;
        else {
            switch (items.get(position).getType()) {
                case MSG:
                    return viewTypeMsg;
                case ShowMSG:
                    return viewTypeShowMsg;
                case NoData:
                    return viewTypeNoData;
                case Space:
                    return viewTypeSpace;
                default:
                    return viewTypeBody;
            }
        }
    }

    /**
     * Chooses the branch by holder class, not by view type, so loading and spacer holders pass
     * through with nothing bound. Branches set visibility in both directions and reset images
     * before loading, because recycled holders would otherwise keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ORDECReceivedListFragmentAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // Body entries must carry a GetORDECInfoReceivedListRep payload, because this cast is
            // done without a type check.
            GetORDECInfoReceivedListRep rep = (GetORDECInfoReceivedListRep) item.getObject();
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            bodyViewHolder.ordecNewslistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(rep.getORDECSerialNumber()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(rep.getMemberLevelName()));
            // The minute view shows the status name, the same text that the status view shows
            // further down.
            bodyViewHolder.ordecNewslistFragmentAdapterItemMinute.setText(StringUtils.nullToEmpty(rep.getStatusName()));
            // The placeholder is set first, so a recycled row never shows the previous person's
            // photo while the new one loads, or when the URL is empty.
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPhotoURL())))
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(rep.getPhotoURL()), bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            // Border width is 3 dp converted to pixels for the screen density. Its colour comes
            // from the entry's colour code, which also tints the status text below.
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(rep.getColorCode()));
            String nameString = StringUtils.nullToEmpty(rep.getName());

            // Gender "1" adds the gentleman title, any other non-empty value adds the lady title,
            // and an empty or null value adds nothing.
            String genderString = TextUtils.isEmpty(rep.getGender()) ? "" : ("1".equals(rep.getGender()) ?
                    context.getString(R.string.add_reserveinfo_gentlemen_title) :
                    context.getString(R.string.add_reserveinfo_lady_title)
            );
            String fullNameString = nameString + genderString;
            SpannableString spannableString = new SpannableString(fullNameString);
            // Only the name part is enlarged, not the title after it
            if (nameString.length() > 0) {
                // With a 3-letter name and a 2-letter title, the span covers indexes 0 to 3 at 1.5
                // times the base size. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over
                // text inserted at its edges.
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, nameString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bodyViewHolder.ordecNewslistFragmentAdapterItemName.setText(spannableString);
            bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setText(rep.getPhone());
            // Visibility is set in both branches because a recycled holder may still carry the
            // previous row's GONE or VISIBLE state.
            if (TextUtils.isEmpty(rep.getPhone())) bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.GONE);
            else bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            // Joins the total-cash label to the raw total value; no number formatting is applied
            // here.
            bodyViewHolder.ordecNewslistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + rep.getTotalCash());
            bodyViewHolder.ordecNewslistFragmentAdapterItemTip.setText(rep.getORDECInfoTip());
            if (TextUtils.isEmpty(rep.getArrivalTime())) bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            else bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            // The text is the arrival-time label followed by the time. It is set even when the
            // view has just been hidden.
            bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setText(rep.getArrivalTimeTip() + rep.getArrivalTime());
            // The payment text is cleared on every bind, so this view stays empty.
            bodyViewHolder.ordecNewslistFragmentAdapterItemIspay.setText("");
            if (TextUtils.isEmpty(rep.getAddress())) bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.GONE);
            else bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setText(rep.getAddress());
            bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(rep.getNote()));
            // Hidden first and shown again below only when the note is non-empty, which clears any
            // visibility left by the previous row.
            bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.GONE);

            // The table view is hidden for every body row.
            bodyViewHolder.ordecNewslistFragmentAdapterItemTable.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getNote())))
                bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.VISIBLE);

            bodyViewHolder.ordecNewslistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(rep.getStatusName()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(rep.getColorCode()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemSeats.setText(StringUtils.nullToEmpty(rep.getPayStatusName()));
            // The tag stores the position at bind time. The click listener reads it back and
            // passes it to the header listener.
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setTag(position);
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            // A new listener is attached on each bind and replaces the one from the previous bind.
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int thisPosition = (int) v.getTag();
                    if (headerClickListener != null)
                        headerClickListener.onItemClick(thisPosition);
                }
            });

            // onViewPressed receives only the view itself, so the receiver reads the position from
            // this tag.
            bodyViewHolder.ordecNewslistFragmentAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.ordecNewslistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.onViewPressed(view);
                }
            });

            bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves the touch unconsumed, so the nested list still handles the
            // event itself.
            bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // Shown only when the entry has at least one tag. The tag list must not be null,
            // because size() is called on it.
            if (rep.getCustomerTagReps().size() > 0)
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);

            // The nested list gets its horizontal layout manager and tag adapter only on this
            // holder's first bind. Later binds reuse them and only swap the tag data.
            if (bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager reserveTagSettingAdapterTagrecyclerviewLayoutmanager = new LinearLayoutManager(context);
                reserveTagSettingAdapterTagrecyclerviewLayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setLayoutManager(reserveTagSettingAdapterTagrecyclerviewLayoutmanager);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                // Cache size 0 keeps no off-screen tag views, and disabling nested scrolling keeps
                // the horizontal strip out of the parent list's scroll handling.
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            ORDViewTagsAdapter reserveTagSettingAdapter = (ORDViewTagsAdapter) bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter();
            // Clearing and then adding all replaces the tag adapter's own list in place.
            // notifyDataSetChanged then redraws the strip with this row's tags.
            reserveTagSettingAdapter.getTags().clear();
            reserveTagSettingAdapter.getTags().addAll(rep.getCustomerTagReps());
            reserveTagSettingAdapter.notifyDataSetChanged();

        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ordec_received_data));
            // Forces the container's height to noDataHeight pixels, so the empty message fills the
            // space the caller reserved.
            noDataViewHolder.noDataItemLinearlayout.getLayoutParams().height = this.noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // Entries whose payload is not a message object return without binding anything.
            if (!(item.getObject() instanceof ORDECMsgRep)) return;
            ORDECMsgRep rep = (ORDECMsgRep) item.getObject();
            MSGViewHolder msgViewHolder = (MSGViewHolder) holder;
            // Placeholder first; the remote image is requested only when the image string is
            // non-empty.
            msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(rep.getImage()))
                ImageLoader.loadImage(context, rep.getImage(), msgViewHolder.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
            msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(rep.getName()));
            msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
            msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(rep.getMessage()));

            // Same tagging as the body row: the outer layout carries the position for the item
            // listener.
            msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
            msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.onViewPressed(view);
                }
            });

            // Only messages whose edit flag is the string "1" get a visible edit button. Any other
            // value, including null, hides it.
            if ("1".equals(rep.getIsCanEdit())) {
                msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position to the header listener first, then opens the
                        // message activity whether or not a listener is set.
                        int thisPosition = (int) v.getTag();
                        if (headerClickListener != null)
                            headerClickListener.onItemClick(thisPosition);
                        Intent intent = new Intent(context, ORDECInfoMessageActivity.class);
                        // Extras carry the message's info, company and store ids, the fixed type
                        // "Received", and the message object itself. The key strings must match
                        // the ones the receiving activity reads.
                        intent.putExtra("ORD_ECInfo_ID", rep.getoRDECInfoID());
                        intent.putExtra("ORG_Company_ID", rep.getORG_Company_ID());
                        intent.putExtra("ORG_Store_ID", rep.getORG_Store_ID());
                        intent.putExtra("Type", "Received");
                        // rep is the local captured at this bind, so each button opens the message
                        // it was bound with.
                        intent.putExtra("ORDECMsgRep", rep);
                        context.startActivity(intent);
                    }
                });
            } else {
                // Hiding is enough here, because a GONE view receives no clicks even if the old
                // listener remains.
                msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // Show-message entries carry the whole received-list item rather than a single
            // message. Any other payload skips binding.
            if (!(item.getObject() instanceof GetORDECInfoReceivedListRep)) return;
            GetORDECInfoReceivedListRep rep = (GetORDECInfoReceivedListRep) item.getObject();
            ShowMSGViewHolder showMSGViewHolder = (ShowMSGViewHolder) holder;
            // The count shown is one less than the entry's message count, passed into the
            // show_reserve_msg format string; for example, 4 messages give "3".
            showMSGViewHolder.reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, "" + (rep.getoRDECMsgReps().size() - 1)));
        }
    }

    /**
     * Inflates each layout against the parent without attaching it, as RecyclerView requires. Each
     * holder's constructor then binds its own views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordec_newslist_fragment_adapter_item, parent, false));
            case viewTypeNoData:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
            case viewTypeMsg:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            case viewTypeShowMsg:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            case viewTypeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false));
        }
        // Any view type outside the six constants falls back to a body row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordec_newslist_fragment_adapter_item, parent, false));
    }

    /**
     * Non-static, so its click listener can reach the adapter's itemClickListener field.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordec_newslist_fragment_adapter_item_reservenumber)
        TextView ordecNewslistFragmentAdapterItemReservenumber;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_time)
        TextView ordecNewslistFragmentAdapterItemTime;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_minute)
        TextView ordecNewslistFragmentAdapterItemMinute;
        /**
         * This image class differs from the message row's circular image. It provides the border
         * width and colour setters that onBindViewHolder calls.
         */
        @BindView(R.id.ordec_newslist_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView ordecNewslistFragmentAdapterItemPersonImage;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_memberlevelname)
        TextView ordecNewslistFragmentAdapterItemMemberlevelname;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_name)
        TextView ordecNewslistFragmentAdapterItemName;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_status)
        TextView ordecNewslistFragmentAdapterItemStatus;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_phone)
        TextView ordecNewslistFragmentAdapterItemPhone;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_cash)
        TextView ordecNewslistFragmentAdapterItemCash;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_tip)
        TextView ordecNewslistFragmentAdapterItemTip;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_addr)
        TextView ordecNewslistFragmentAdapterItemAddr;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_mealtime)
        TextView ordecNewslistFragmentAdapterItemMealtime;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_ispay)
        TextView ordecNewslistFragmentAdapterItemIspay;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_seats)
        TextView ordecNewslistFragmentAdapterItemSeats;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_info)
        TextView ordecNewslistFragmentAdapterItemInfo;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_table)
        TextView ordecNewslistFragmentAdapterItemTable;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_tag_recyclerview)
        RecyclerView ordecNewslistFragmentAdapterItemTagRecyclerview;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_note)
        TextView ordecNewslistFragmentAdapterItemNote;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_linearlayout)
        LinearLayout ordecNewslistFragmentAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            // 綁定元件
            ButterKnife.bind(this, itemView);
            // Sets the tag from getAdapterPosition at click time rather than at bind time, so the
            // position follows later inserts and removals, then passes the view on.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemView.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Used for null entries. Nothing is bound into it after creation.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            // 綁定元件
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its container's height is set from noDataHeight on every bind.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;
        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;

        NoDataViewHolder(View itemView) {
            super(itemView);
            // 綁定元件
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its views are filled only when the entry's payload is an ORDECMsgRep.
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
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_edit)
        TextView reserveListFragmentAdapterMsgItemEdit;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_editlayout)
        LinearLayout reserveListFragmentAdapterMsgItemEditlayout;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_linearlayout)
        LinearLayout reserveListFragmentAdapterMsgItemLinearlayout;

        MSGViewHolder(View itemView) {
            super(itemView);
            // 綁定元件
            ButterKnife.bind(this, itemView);
        }
    }

    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_list_fragment_adapter_showmsg_item_text)
        TextView reserveListFragmentAdapterShowmsgItemText;

        ShowMSGViewHolder(View itemView) {
            super(itemView);
            // 綁定元件
            ButterKnife.bind(this, itemView);
            // Like the body row, the click tags the row with its current adapter position before
            // calling onViewPressed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemView.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Spacer row with no bound data; its layout field is only looked up.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View itemView) {
            super(itemView);
            // 綁定元件
            ButterKnife.bind(this, itemView);
        }
    }
}
