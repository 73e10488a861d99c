/*
 * Drives a RecyclerView list of take orders in which each row is one
 * ORDTakeListFragmentAdapterObject. getItemViewType maps the entry's type, or a null entry, to one
 * of six view-type constants. onCreateViewHolder then inflates the matching layout and holder, and
 * onBindViewHolder copies the entry's payload into that holder. The constructor stores the
 * caller's list reference, so the caller changes rows by editing that list and notifying the
 * adapter. Body rows and the show-message row read a GetORDInfoTakeListRep, while message rows
 * read an ORDMsgRep. Clicks are reported through the itemClickListener and headerClickListener
 * fields inherited from ListenerBaseAdapter, mostly with a row position stored as the clicked
 * view's tag; the edit link on a message starts ORDInfoMessageActivity directly.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.main.ord.ORDInfoMessageActivity;
import com.gallevia.object.ord.ORDTakeListFragmentAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoTakeListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

import app.file.DensityUtils;

public class ORDTakeListFragmentAdapter extends ListenerBaseAdapter {
    /**
     * Shared with the caller. A null element stands for a loading row at that position.
     */
    private List<ORDTakeListFragmentAdapterObject> items;
    private Context context;
    /**
     * The six view types are final ints with constant initialisers, which makes them constant
     * expressions that onCreateViewHolder can use as case labels.
     */
    private final int viewTypeBody = 0;
    private final int viewTypeLoading = 1;
    private final int viewTypeMsg = 2;
    private final int viewTypeShowMsg = 3;
    private final int viewTypeNoData = 4;
    private final int viewTypeSpace = 5;
    /**
     * Height in pixels, written into the no-data row's layout params on every bind.
     */
    private int noDataHeight;

    /**
     * items must be non-null, since getItemCount calls size() on it directly.
     */
    public ORDTakeListFragmentAdapter(Context context, List<ORDTakeListFragmentAdapterObject> items, int noDataHeight) {
        this.context = context;
        this.items = items;
        this.noDataHeight = noDataHeight;
    }

    @Override
    public int getItemCount() {
        // One row per list entry, null entries included.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are checked first because getType() cannot be called on them.
        if (items.get(position) == null) {
            return viewTypeLoading;
        }
        switch (items.get(position).getType()) {
            case Space:
                return viewTypeSpace;
            case NoData:
                return viewTypeNoData;
            case ShowMSG:
                return viewTypeShowMsg;
            case MSG:
                return viewTypeMsg;
            // Any type besides the four named cases, such as an ordinary order entry, gets the
            // body layout.
            default:
                return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ORDTakeListFragmentAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // The cast assumes every body row carries a GetORDInfoTakeListRep; any other payload
            // throws ClassCastException. Every view below is reset on each bind because holders
            // are recycled between rows.
            GetORDInfoTakeListRep rep = ((GetORDInfoTakeListRep) item.getObject());
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            bodyViewHolder.ordTakelistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(rep.getORDSerialNumber()));
            bodyViewHolder.ordTakelistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(rep.getMemberLevelName()));
            bodyViewHolder.ordTakelistFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(rep.getORDKindName()));
            bodyViewHolder.ordTakelistFragmentAdapterItemMinute.setText("");
            // The placeholder is set before any load, so a recycled holder never keeps the
            // previous row's photo when this row has no URL.
            bodyViewHolder.ordTakelistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(rep.getPhotoURL()), bodyViewHolder.ordTakelistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            }
            // The border is 3 dp converted to pixels for the device density. Its colour comes from
            // the same colour code that later tints the status text.
            bodyViewHolder.ordTakelistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyViewHolder.ordTakelistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(rep.getColorCode()));

            //姓名
            String name = StringUtils.nullToEmpty(rep.getName());
            // Gender "1" selects the gentlemen suffix, any other non-empty value selects the lady
            // suffix, and an empty or null value adds none.
            String gender = TextUtils.isEmpty(rep.getGender()) ? "" : "1".equals(rep.getGender()) ? context.getString(R.string.add_reserveinfo_gentlemen_title) : context.getString(R.string.add_reserveinfo_lady_title);
            String text = name + gender;
            android.text.SpannableString spanString = new android.text.SpannableString(text);
            //姓名字體放大1.5倍
            if (name.length() > 0) {
                android.text.style.RelativeSizeSpan span = new android.text.style.RelativeSizeSpan(1.5f);
                spanString.setSpan(span, 0, name.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bodyViewHolder.ordTakelistFragmentAdapterItemName.setText(spanString);

            // The phone is set even when empty, and in that case the view is hidden so no blank
            // line remains.
            bodyViewHolder.ordTakelistFragmentAdapterItemPhone.setText(rep.getPhone());
            if (TextUtils.isEmpty(rep.getPhone())) {
                bodyViewHolder.ordTakelistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordTakelistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            // The label string is followed by the total as text; a total of 120 gives the label
            // then "120".
            bodyViewHolder.ordTakelistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + rep.getTotalCash());

            bodyViewHolder.ordTakelistFragmentAdapterItemTip.setText(rep.getORDInfoTip());

            // Visibility depends only on the meal time, while the text puts the meal-time tip in
            // front of it.
            if (TextUtils.isEmpty(rep.getMealTime())) {
                bodyViewHolder.ordTakelistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordTakelistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            bodyViewHolder.ordTakelistFragmentAdapterItemMealtime.setText(rep.getMealTimeTip() + rep.getMealTime());
            bodyViewHolder.ordTakelistFragmentAdapterItemIspay.setText(rep.getPayStatusName());
            // This is an exact comparison with the literal pay status name. Only that value turns
            // the text to R.color.cff0000; every other value uses R.color.c999999.
            if ("未付款".equals(rep.getPayStatusName())) {
                bodyViewHolder.ordTakelistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
            } else {
                bodyViewHolder.ordTakelistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.c999999));
            }


            if (TextUtils.isEmpty(rep.getAddress())) {
                bodyViewHolder.ordTakelistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordTakelistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }
            bodyViewHolder.ordTakelistFragmentAdapterItemAddr.setText(rep.getAddress());

            bodyViewHolder.ordTakelistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(rep.getNote()));

            // Joins the table names with line breaks, so ["A1", "B2"] becomes "A1\nB2".
            // getTableLists() must not be null, because it is iterated without a check.
            String tableStr = "";
            for (String _s : rep.getTableLists()) {
                if (!TextUtils.isEmpty(tableStr)) {
                    tableStr += "\n";
                }
                tableStr += _s;
            }
            bodyViewHolder.ordTakelistFragmentAdapterItemTable.setText(tableStr);

            // Both views are hidden first and shown again only when they have content, so a
            // recycled row never shows the previous order's note or tables.
            bodyViewHolder.ordTakelistFragmentAdapterItemNote.setVisibility(View.GONE);
            bodyViewHolder.ordTakelistFragmentAdapterItemTable.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getNote()))) {
                bodyViewHolder.ordTakelistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }
            if (rep.getTableLists().size() > 0) {
                bodyViewHolder.ordTakelistFragmentAdapterItemTable.setVisibility(View.VISIBLE);
            }
            // The delivery line appears only when a delivery company name is present. It reads the
            // company name, then a fixed label, then the delivery status name.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getOrdDeliveryCompanyName()))) {
                bodyViewHolder.ordTakelistFragmentAdapterItemDeliveryStatusName.setVisibility(View.VISIBLE);
                bodyViewHolder.ordTakelistFragmentAdapterItemDeliveryStatusName.setText(StringUtils.nullToEmpty(rep.getOrdDeliveryCompanyName()) + "騎手狀態：" + StringUtils.nullToEmpty(rep.getDeliveryStatusName()));
            } else {
                bodyViewHolder.ordTakelistFragmentAdapterItemDeliveryStatusName.setVisibility(View.GONE);
            }
            bodyViewHolder.ordTakelistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(rep.getStatusName()));
            bodyViewHolder.ordTakelistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(rep.getColorCode()));
            // The bind-time position is stored in the tag. The click handler reads it back and
            // hands the row index, not the view, to headerClickListener.
            bodyViewHolder.ordTakelistFragmentAdapterItemInfo.setTag(position);
            bodyViewHolder.ordTakelistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyViewHolder.ordTakelistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            bodyViewHolder.ordTakelistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (headerClickListener != null) headerClickListener.onItemClick(position);
                }
            });


            // The inner layout also gets the bind-time position as its tag, but its handler passes
            // the view itself to onViewPressed, leaving the listener to read the tag.
            bodyViewHolder.ordTakelistFragmentAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.ordTakelistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onViewPressed(v);
                }
            });

            bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves every touch event unconsumed, so the tag list's own touch
            // handling still runs.
            bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });


            // getCustomerTagReps() must not be null. An empty list keeps the tag list hidden.
            if (rep.getCustomerTagReps().size() > 0) {
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // The tag list gets its horizontal layout manager and adapter only the first time this
            // holder is bound. Later binds reuse that adapter and just replace its tags.
            if (bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setLayoutManager(linearLayoutManager);
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                // A cache size of 0 keeps no off-screen tag views. With nested scrolling off, the
                // tag list does not take part in the outer list's scrolling.
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            ORDViewTagsAdapter adapter = (ORDViewTagsAdapter) bodyViewHolder.ordTakelistFragmentAdapterItemTagRecyclerview.getAdapter();
            // Clearing and then adding all of this order's tags replaces the previous row's tags
            // in place. notifyDataSetChanged then redraws the whole tag list, since individual
            // changes are not tracked.
            adapter.getTags().clear();
            adapter.getTags().addAll(rep.getCustomerTagReps());
            adapter.notifyDataSetChanged();

        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ord_take_data));
            // Writes the height directly into the container's existing layout params.
            noDataViewHolder.noDataItemLinearlayout.getLayoutParams().height = noDataHeight;

        } else if (holder instanceof MSGViewHolder) {
            // Payloads that are not an ORDMsgRep are skipped, leaving the recycled holder as it
            // was.
            if(item.getObject() instanceof ORDMsgRep){
                ORDMsgRep rep = (ORDMsgRep) item.getObject();
                MSGViewHolder msgViewHolder = (MSGViewHolder) holder;
                // The placeholder is set first and the image is loaded only if a URL exists,
                // following the same recycling rule as body rows.
                msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(rep.getImage())) {
                    ImageLoader.loadImage(context, rep.getImage(), msgViewHolder.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
                }
                msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(rep.getName()));
                msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
                msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(rep.getMessage()));
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) itemClickListener.onViewPressed(v);
                    }
                });
                // Only the literal "1" makes the edit link visible. The listener captures this
                // row's rep, so the activity receives the message being shown.
                if ("1".equals(rep.getIsCanEdit())) {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts ORDInfoMessageActivity with these extras: the order id,
                            // company id, store id, the fixed reserve type "Take" and the whole
                            // ORDMsgRep. Passing the rep through putExtra requires it to be
                            // Serializable or Parcelable.
                            Intent intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORD_Info_ID", rep.getoRDInfoID());
                            intent.putExtra("ORG_Company_ID", rep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", rep.getORG_Store_ID());
                            intent.putExtra("ReserveType", "Take");
                            intent.putExtra("ORDMsgRep", rep);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // Hidden for messages that cannot be edited.
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        }else if (holder instanceof ShowMSGViewHolder) {
            // Payloads that are not a GetORDInfoTakeListRep leave the holder as it was.
            if(item.getObject() instanceof GetORDInfoTakeListRep){
                GetORDInfoTakeListRep rep = (GetORDInfoTakeListRep) item.getObject();
                ShowMSGViewHolder showMSGViewHolder = (ShowMSGViewHolder) holder;
                // Shows the payload's message count minus one, formatted into show_reserve_msg;
                // for example, four messages yield "3".
                showMSGViewHolder.reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, (rep.getoRDMsgReps().size() - 1) + ""));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case viewTypeNoData: {
                viewHolder = new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
            }
            break;
            case viewTypeLoading: {
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            }
            break;
            case viewTypeMsg: {
                viewHolder = new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            }
            break;
            case viewTypeShowMsg: {
                viewHolder = new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            }
            break;
            case viewTypeSpace:{
                viewHolder = new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false));
            }
            break;
            // default comes before viewTypeBody, so any unknown type falls through to the body
            // layout, and viewHolder is therefore always assigned.
            default:
            case viewTypeBody: {
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_takelist_fragment_adapter_item, parent, false));
            }
        }
        return viewHolder;
    }

    /**
     * An inner non-static class, so its click handler can read the adapter's itemClickListener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        //下單人資料
        @BindView(R.id.ord_takelist_fragment_adapter_item_reservenumber)
        TextView ordTakelistFragmentAdapterItemReservenumber;
        @BindView(R.id.ord_takelist_fragment_adapter_item_time)
        TextView ordTakelistFragmentAdapterItemTime;
        @BindView(R.id.ord_takelist_fragment_adapter_item_minute)
        TextView ordTakelistFragmentAdapterItemMinute;
        /**
         * This CircularImageView class supports setBorderWidth and setBorderColor, and it differs
         * from the class of the message row's avatar.
         */
        @BindView(R.id.ord_takelist_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView ordTakelistFragmentAdapterItemPersonImage;
        @BindView(R.id.ord_takelist_fragment_adapter_item_memberlevelname)
        TextView ordTakelistFragmentAdapterItemMemberlevelname;
        @BindView(R.id.ord_takelist_fragment_adapter_item_name)
        TextView ordTakelistFragmentAdapterItemName;
        @BindView(R.id.ord_takelist_fragment_adapter_item_phone)
        TextView ordTakelistFragmentAdapterItemPhone;
        @BindView(R.id.ord_takelist_fragment_adapter_item_cash)
        TextView ordTakelistFragmentAdapterItemCash;
        @BindView(R.id.ord_takelist_fragment_adapter_item_addr)
        TextView ordTakelistFragmentAdapterItemAddr;
        //預訂資料
        @BindView(R.id.ord_takelist_fragment_adapter_item_tip)
        TextView ordTakelistFragmentAdapterItemTip;
        @BindView(R.id.ord_takelist_fragment_adapter_item_mealtime)
        TextView ordTakelistFragmentAdapterItemMealtime;
        @BindView(R.id.ord_takelist_fragment_adapter_item_ispay)
        TextView ordTakelistFragmentAdapterItemIspay;
        @BindView(R.id.ord_takelist_fragment_adapter_item_status)
        TextView ordTakelistFragmentAdapterItemStatus;
        @BindView(R.id.ord_takelist_fragment_adapter_item_seats)
        TextView ordTakelistFragmentAdapterItemSeats;
        @BindView(R.id.ord_takelist_fragment_adapter_item_deliveryStatusName)
        TextView ordTakelistFragmentAdapterItemDeliveryStatusName;
        @BindView(R.id.ord_takelist_fragment_adapter_item_info)
        TextView ordTakelistFragmentAdapterItemInfo;
        @BindView(R.id.ord_takelist_fragment_adapter_item_table)
        TextView ordTakelistFragmentAdapterItemTable;
        @BindView(R.id.ord_takelist_fragment_adapter_item_tag_recyclerview)
        RecyclerView ordTakelistFragmentAdapterItemTagRecyclerview;
        @BindView(R.id.ord_takelist_fragment_adapter_item_note)
        TextView ordTakelistFragmentAdapterItemNote;
        @BindView(R.id.ord_takelist_fragment_adapter_item_linearlayout)
        LinearLayout ordTakelistFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching ViewBinding class and fills the @BindView fields
            // from view.
            ButterKnife.bind(this, view);
            // A root-view click overwrites the view's tag with getAdapterPosition() before notifying. With no
            // listener the tag is left alone.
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
     * Row used for null entries; onBindViewHolder writes nothing into it.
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
     * Empty-state row whose text and height are set in onBindViewHolder.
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
     * Message row whose avatar, name, date, content and edit link are filled from an ORDMsgRep.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_image)
        CircularImageView reserveListFragmentAdapterMsgItemImage;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_username)
        TextView reserveListFragmentAdapterMsgItemUsername;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_createdate)
        TextView reserveListFragmentAdapterMsgItemCreatedate;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_edit)
        TextView reserveListFragmentAdapterMsgItemEdit;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_editlayout)
        LinearLayout reserveListFragmentAdapterMsgItemEditlayout;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_content)
        TextView reserveListFragmentAdapterMsgItemContent;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_linearlayout)
        LinearLayout reserveListFragmentAdapterMsgItemLinearlayout;

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The whole row is clickable. As in the body holder, the tag is set to getAdapterPosition() before
     * itemClickListener runs, and nothing happens without a listener.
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
     * Spacer row. onBindViewHolder has no branch for it, so it keeps the layout as inflated.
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
