/*
 * Feeds a RecyclerView list of arrived orders, where each entry of a caller-owned list picks one
 * of six row kinds. A null entry is a loading row, entries typed NoData, MSG, ShowMSG or Space get
 * their own rows, and any other type becomes an order row. getItemViewType maps entries to integer
 * codes, onCreateViewHolder inflates a layout and holder per code, and onBindViewHolder fills each
 * holder by its class from the entry's wrapped object. Clicks go to the itemClickListener and
 * headerClickListener inherited from ListenerBaseAdapter, usually with the row position stored in
 * the clicked view's tag. The editable-message path also starts ORDECInfoMessageActivity directly.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.gallevia.object.ordec.ORDECArrivedListFragmentAdapterObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.rep.ordec.GetORDECInfoArrivedListRep;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class ORDECArrivedListFragmentAdapter extends ListenerBaseAdapter {

    private Context context;
    /**
     * This is the caller's list itself, not a copy, and every method here indexes it by adapter
     * position. Changes the caller makes show only after the adapter is notified.
     */
    private List<ORDECArrivedListFragmentAdapterObject> items;
    /**
     * The type codes are final with constant initializers, so they are compile-time constants and
     * can serve as case labels in onCreateViewHolder's switch. Dropping final would stop that
     * switch compiling.
     */
    private final int bodyType = 0;
    private final int loadingType = 1;
    private final int noDataType = 2;
    private final int msgType = 3;
    private final int showMsgType = 4;
    private final int spaceType = 5;
    /**
     * Height in pixels given to the no-data row's container on every bind.
     */
    private int noDataHeight;

    public ORDECArrivedListFragmentAdapter(Context context, List<ORDECArrivedListFragmentAdapterObject> items, int noDataHeight) {
        this.context = context;
        this.items = items;
        this.noDataHeight = noDataHeight;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null loading placeholders and the no-data, message and
        // spacer rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row. It is checked first because getType() cannot be
        // called on null.
        if (items.get(position) == null) {
            return loadingType;
        } else {
            // getType() returns an enum and must not return null, since switching on a null enum
            // throws. Types not listed fall out of the switch to bodyType; for example, an
            // ordinary order entry gives 0.
            switch (items.get(position).getType()) {
                case NoData:
                    return noDataType;
                case MSG:
                    return msgType;
                case ShowMSG:
                    return showMsgType;
                case Space:
                     return spaceType;
            }
        }

        return bodyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each layout is inflated with the list as parent but not attached. It gets the list's
        // layout params, and RecyclerView does the attaching itself.
        switch (viewType) {
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordec_newslist_fragment_adapter_item, viewGroup, false));
            case noDataType:
                return new NoDataViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_data_item, viewGroup, false));
            case msgType:
                return new MSGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, viewGroup, false));
            case showMsgType:
                return new ShowMSGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, viewGroup, false));
            case spaceType:
                return new SpaceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_space_item, viewGroup, false));
            default:
                //防止viewType的參數值在沒設定的情況都當成一般列表類型
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordec_newslist_fragment_adapter_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // item is null for loading rows. No branch below handles LoadingViewHolder, so item is
        // never dereferenced for those rows.
        final ORDECArrivedListFragmentAdapterObject item = items.get(position);

        if (viewHolder instanceof BodyViewHolder) {
            // Order rows must wrap a GetORDECInfoArrivedListRep; any other object makes this cast
            // throw.
            GetORDECInfoArrivedListRep data = (GetORDECInfoArrivedListRep) item.getObject();
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

            bodyViewHolder.ordecNewslistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(data.getORDECSerialNumber()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(data.getMemberLevelName()));
            // The minute field also shows the status name, the same text the status view gets
            // further down.
            bodyViewHolder.ordecNewslistFragmentAdapterItemMinute.setText(StringUtils.nullToEmpty(data.getStatusName()));

            //頭像
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            // The placeholder set just above stays when the URL is null or empty. Without that
            // reset, a reused holder would keep the previous row's photo. A non-empty URL is
            // loaded with the same placeholder.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(data.getPhotoURL())))
                ImageLoader.loadImage(context,
                        StringUtils.nullToEmpty(data.getPhotoURL()),
                        bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage,
                        R.drawable.ic_photo_s_selector);
            // The 3 dp border is converted to pixels. Its color comes from the entry's color code,
            // the same code that colors the status text.
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(data.getColorCode()));

            String showname = StringUtils.nullToEmpty(data.getName());
            // Gender "1" picks the gentlemen title, any other non-empty value picks the lady
            // title, and null or empty adds no suffix.
            String userSex = "";
            if (!TextUtils.isEmpty(data.getGender()) ) {
                userSex = "1".equals(data.getGender()) ? context.getString(R.string.add_reserveinfo_gentlemen_title)
                        : context.getString(R.string.add_reserveinfo_lady_title);
            }
            // only the name part is enlarged, not the title suffix
            SpannableString spannableString = new SpannableString(showname + userSex);
            // The span is skipped for an empty name, so no zero-length span is set. Example: name
            // "Amy" with gender "1" gives "Amy" followed by the gentlemen title, with characters 0
            // to 3 drawn at 1.5 times size.
            if (showname.length() > 0) {
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, showname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bodyViewHolder.ordecNewslistFragmentAdapterItemName.setText(spannableString);

            bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setText(data.getPhone());
            // Visibility is set in both directions because a reused holder may arrive hidden or
            // shown from an earlier row. The same holds for the arrival time and address below.
            if (TextUtils.isEmpty(data.getPhone()))
                bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.GONE);
            else
                bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);

            bodyViewHolder.ordecNewslistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + data.getTotalCash());
            bodyViewHolder.ordecNewslistFragmentAdapterItemTip.setText(data.getORDECInfoTip());

            // Only the arrival time decides whether this line shows; its text is the arrival tip
            // followed by the time.
            if (TextUtils.isEmpty(data.getArrivalTime()))
                bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            else
                bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setText(data.getArrivalTimeTip() + data.getArrivalTime());

            // The pay field is cleared on every bind, so no text from a previous row survives.
            bodyViewHolder.ordecNewslistFragmentAdapterItemIspay.setText("");

            if (TextUtils.isEmpty(data.getAddress()))
                bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.GONE);
            else
                bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setText(data.getAddress());
            bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(data.getNote()));

            // Note and table start hidden on every bind. Only a non-empty note is shown again, and
            // the table stays hidden for every order row.
            bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.GONE);
            bodyViewHolder.ordecNewslistFragmentAdapterItemTable.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(data.getNote()))) {
                bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }

            bodyViewHolder.ordecNewslistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(data.getStatusName()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(data.getColorCode()));
            // The seats view shows the pay status name.
            bodyViewHolder.ordecNewslistFragmentAdapterItemSeats.setText(StringUtils.nullToEmpty(data.getPayStatusName()));

            // The tag records the position at bind time; the click handler reads it back and hands
            // it to headerClickListener.onItemClick. The tag is only refreshed when the row is
            // bound again.
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setTag(position);
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (Integer) view.getTag();
                    if (headerClickListener != null) {
                        headerClickListener.onItemClick(position);
                    }
                }
            });

            // This view passes itself to onViewPressed, so the receiver can read the bind-time
            // position from this tag.
            bodyViewHolder.ordecNewslistFragmentAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.ordecNewslistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(view);
                    }
                }
            });

            bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves every touch unconsumed, so the tag list's normal touch
            // handling still runs.
            bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
            // The tag list starts hidden and is shown only when the entry has tags.
            // getCustomerTagReps() must not be null, since size() is called on it.
            if (data.getCustomerTagReps().size()>0){
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }

            // Setup runs once per holder. A reused holder already has its tag adapter, so later
            // binds only replace its data.
            if (bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                // horizontal tag row
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setLayoutManager(linearLayoutManager);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                // The inner list keeps no off-screen cached tag views. Nested scrolling is off so
                // it takes no part in the outer list's scrolling. Its size is not fixed because
                // tag counts differ between rows.
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);

            }

            ORDViewTagsAdapter ordViewTagsAdapter = (ORDViewTagsAdapter)
                    bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter();
            // getTags() is the inner adapter's own list. It is emptied before this entry's tags
            // are added, so no tags from an earlier row remain, and then the inner list is
            // redrawn.
            ordViewTagsAdapter.getTags().clear();
            ordViewTagsAdapter.getTags().addAll(data.getCustomerTagReps());
            ordViewTagsAdapter.notifyDataSetChanged();

        } else if (viewHolder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) viewHolder;
            // The empty-state text is fixed; the entry's object is not read for this row.
            noDataViewHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ordec_arrived_data));
            // Layout params exist here because the row was inflated with the list as parent. The
            // height is written in pixels on every bind.
            noDataViewHolder.noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (viewHolder instanceof MSGViewHolder) {
            // A message row whose object is not an ORDECMsgRep keeps whatever a previous bind put
            // in its views.
            if (item.getObject() instanceof ORDECMsgRep) {
                ORDECMsgRep oneMsg = (ORDECMsgRep) item.getObject();
                MSGViewHolder msgViewHolder = (MSGViewHolder) viewHolder;

                // As with the order avatar, the placeholder is set first, so a message without an
                // image does not show a reused holder's picture.
                msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(oneMsg.getImage()))
                    ImageLoader.loadImage(context,
                            oneMsg.getImage(),
                            msgViewHolder.reserveListFragmentAdapterMsgItemImage,
                            R.drawable.ic_photo_s_selector);
                msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(oneMsg.getName()));
                msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(oneMsg.getCreateDate()));
                msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(oneMsg.getMessage()));
                // The container passes itself to onViewPressed, so the receiver can read the
                // bind-time position from this tag.
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(view);
                        }
                    }
                });

                // Only the string "1" makes a message editable; null or any other value hides the
                // edit button.
                if ("1".equals(oneMsg.getIsCanEdit())){
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    // The listener is replaced on each editable bind, so it captures this bind's
                    // oneMsg.
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tagged position goes to headerClickListener first. The message
                            // editor then opens whether or not a listener is set.
                            int position = (Integer) view.getTag();
                            if (headerClickListener != null) {
                                headerClickListener.onItemClick(position);
                            }
                            // The extras carry the message's info, company and store IDs, the
                            // source "Arrived" and the message itself. Passing ORDECMsgRep through
                            // putExtra means it is Parcelable or Serializable.
                            Intent it = new Intent(context, ORDECInfoMessageActivity.class);
                            it.putExtra("ORD_ECInfo_ID", oneMsg.getoRDECInfoID());
                            it.putExtra("ORG_Company_ID", oneMsg.getORG_Company_ID());
                            it.putExtra("ORG_Store_ID", oneMsg.getORG_Store_ID());
                            it.putExtra("Type", "Arrived");
                            it.putExtra("ORDECMsgRep", oneMsg);
                            context.startActivity(it);

                        }
                    });
                }else {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }

            }
        } else if (viewHolder instanceof ShowMSGViewHolder) {
            // Show-messages rows carry the order rep, not a message, and are left unbound if the
            // object is anything else.
            if (item.getObject() instanceof GetORDECInfoArrivedListRep) {
                GetORDECInfoArrivedListRep data = (GetORDECInfoArrivedListRep) item.getObject();
                ShowMSGViewHolder showMsgViewHolder = (ShowMSGViewHolder) viewHolder;
                // The count shown is the message list size minus one, computed before string
                // concatenation: four messages give 4 - 1 = 3, formatted as "3". getoRDECMsgReps()
                // must not be null.
                showMsgViewHolder.reserveListFragmentAdapterShowmsgItemText.setText(
                        context.getString(R.string.show_reserve_msg,
                                data.getoRDECMsgReps().size() - 1 +""));
            }
        }
    }

    /**
     * Holds only the progress bar; onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // before any bind call reads them.
            ButterKnife.bind(this, view);
        }
    }// .LoadingViewHolder

    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;
        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;

        NoDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }// .NoDataViewHolder

    /**
     * Holder for an order row. A click on the root view replaces its tag with getAdapterPosition() before notifying
     * itemClickListener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        /**
         * This avatar field uses the mikhaellopez CircularImageView, which provides the
         * setBorderWidth and setBorderColor calls used in onBindViewHolder. The message holder
         * uses another image class.
         */
        @BindView(R.id.ordec_newslist_fragment_adapter_item_reservenumber)
        TextView ordecNewslistFragmentAdapterItemReservenumber;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_time)
        TextView ordecNewslistFragmentAdapterItemTime;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_minute)
        TextView ordecNewslistFragmentAdapterItemMinute;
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

        /**
         * As a non-static inner class, the holder reads the adapter's itemClickListener at click
         * time. A listener set after the holder is created therefore still applies.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition() is read at click time, so it reflects moves since
                        // the last bind, unlike the tag written in onBindViewHolder. It can be
                        // RecyclerView.NO_POSITION (-1) while a change is pending.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }// .BodyViewHolder

    /**
     * The constructor fills the fields; onBindViewHolder sets their content and the edit button's
     * visibility and listener.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reserve_list_fragment_adapter_msg_item_linearlayout)
        LinearLayout reserveListFragmentAdapterMsgItemLinearlayout;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_image)
        CircularImageView reserveListFragmentAdapterMsgItemImage;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_username)
        TextView reserveListFragmentAdapterMsgItemUsername;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_createdate)
        TextView reserveListFragmentAdapterMsgItemCreatedate;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_content)
        TextView reserveListFragmentAdapterMsgItemContent;
        /**
         * Hidden unless the message's IsCanEdit value is "1".
         */
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_edit)
        TextView reserveListFragmentAdapterMsgItemEdit;
        @BindView(R.id.reserve_list_fragment_adapter_msg_item_editlayout)
        LinearLayout reserveListFragmentAdapterMsgItemEditlayout;

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }// .MSGViewHolder

    /**
     * Holder for the show-messages row. A root click sets the tag to getAdapterPosition() before notifying
     * itemClickListener, as on body rows.
     */
    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_list_fragment_adapter_showmsg_item_text)
        TextView reserveListFragmentAdapterShowmsgItemText;

        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }

    }// .ShowMSGViewHolder

    /**
     * Spacer row. onBindViewHolder has no branch for it, so it shows the layout as inflated.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }// .SpaceViewHolder

}
