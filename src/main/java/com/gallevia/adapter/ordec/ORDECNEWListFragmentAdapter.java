/*
 * Drives a RecyclerView list that mixes six row kinds from one list of wrapper objects:
 * reservation body rows, a loading spinner, a no-data placeholder, message rows, a message-count
 * row and a spacer. getItemViewType maps each wrapper, or a null entry, to an int type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder chooses its work by
 * the holder's class and casts the wrapped object to the data type that row expects. The list is
 * held by reference, so the caller changes its contents and must notify the adapter. Clicks leave
 * through the listeners inherited from ListenerBaseAdapter, with the row position stored in the
 * clicked view's tag.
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
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.ordec.ORDECNEWListFragmentAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECInfoNewListRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.file.DensityUtils;

import java.util.List;

public class ORDECNEWListFragmentAdapter extends ListenerBaseAdapter {

    private Context context;
    private List<ORDECNEWListFragmentAdapterObject> items;
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder switches on them, so
     * each must be distinct and both methods must change together. They are compile-time
     * constants, which is what lets them serve as case labels.
     */
    private final int bodyType = 0;
    private final int loadingType = 1;
    private final int noDataType = 2;
    //訂位訊息
    private final int msgType = 3;
    //顯示訊息
    private final int showMsgType = 4;

    //space
    private final int spaceType = 5;

    /**
     * Written straight into the no-data row's layout params, so it is in pixels, not dp. It lets
     * the placeholder fill an area chosen by the caller.
     */
    private int noDataHeight;

    /**
     * items may contain null entries, and each one is shown as a loading row. The list itself must
     * not be null, since getItemCount reads its size.
     */
    public ORDECNEWListFragmentAdapter(Context context, List<ORDECNEWListFragmentAdapterObject> items, int noDataHeight) {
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
        // A null entry is the loading marker. It is checked first because every later branch calls
        // a method on the item.
        if (items.get(position) == null) return loadingType;
        // Any type not listed, body rows included, falls to default and becomes a body row.
        // getType must not return null, because a switch on a null enum throws
        // NullPointerException.
        switch (items.get(position).getType()) {
            default:
                return bodyType;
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Null for the loading row. Only branches that match a holder class read it, and the
        // loading and spacer holders match none, so they get no binding.
        ORDECNEWListFragmentAdapterObject item = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            // The body type leads to this cast, so a body-type wrapper whose object is not a
            // GetORDECInfoNewListRep throws ClassCastException here.
            GetORDECInfoNewListRep reserveItem = (GetORDECInfoNewListRep) item.getObject();
            BodyViewHolder viewHolderItem = (BodyViewHolder) viewHolder;
            viewHolderItem.ordecNewslistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(reserveItem.getORDECSerialNumber()));
            viewHolderItem.ordecNewslistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(reserveItem.getMemberLevelName()));
            viewHolderItem.ordecNewslistFragmentAdapterItemMinute.setText(StringUtils.nullToEmpty(reserveItem.getStatusName()));

            // Holders are recycled, so the placeholder is set first. Without it, a row with no
            // photo URL would keep the photo of the reservation it showed before.
            viewHolderItem.ordecNewslistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(reserveItem.getPhotoURL())))
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(reserveItem.getPhotoURL()), viewHolderItem.ordecNewslistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            // 3 dp is converted to pixels for the current screen density, so the ring has the same
            // physical width on every screen. The ring colour comes from the reservation's colour
            // code, the same code used for the status text below.
            viewHolderItem.ordecNewslistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            viewHolderItem.ordecNewslistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(reserveItem.getColorCode()));

            String firstText = StringUtils.nullToEmpty(reserveItem.getName());
            String secondText;
            // Gender "1" appends the gentleman title, any other non-empty value appends the lady
            // title, and an empty or null gender appends nothing.
            if (TextUtils.isEmpty(reserveItem.getGender())) {
                secondText = "";
            } else if ("1".equals(reserveItem.getGender())) {//先生
                secondText = context.getString(R.string.add_reserveinfo_gentlemen_title);
            } else {
                secondText = context.getString(R.string.add_reserveinfo_lady_title);//小姐
            }
            String text = firstText + secondText;
            SpannableString name = new SpannableString(text);
            // Only the name part is enlarged. For the name "Lin", the span covers characters 0 to
            // 3 at 1.5 times size, and the title after it stays at normal size. The length check
            // skips the span when there is no name.
            if (firstText.length() > 0)
                name.setSpan(new RelativeSizeSpan(1.5f), 0, firstText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolderItem.ordecNewslistFragmentAdapterItemName.setText(name);
            viewHolderItem.ordecNewslistFragmentAdapterItemPhone.setText(reserveItem.getPhone());
            // Visibility is set both ways on every bind because a recycled holder may have hidden
            // the phone for an earlier row.
            if (TextUtils.isEmpty(reserveItem.getPhone())) {
                viewHolderItem.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                viewHolderItem.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }

            // Label and amount are joined by string concatenation, so the amount appears in its
            // string form right after the label.
            viewHolderItem.ordecNewslistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + reserveItem.getTotalCash());
            viewHolderItem.ordecNewslistFragmentAdapterItemTip.setText(reserveItem.getORDECInfoTip());
            // The arrival time is shown only when one exists. The text is still written either
            // way, as the tip followed by the time.
            if (TextUtils.isEmpty(reserveItem.getArrivalTime())) {
                viewHolderItem.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                viewHolderItem.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            viewHolderItem.ordecNewslistFragmentAdapterItemMealtime.setText(reserveItem.getArrivalTimeTip() + reserveItem.getArrivalTime());
            // Cleared on every bind so that no text from a recycled row remains.
            viewHolderItem.ordecNewslistFragmentAdapterItemIspay.setText("");

            if (TextUtils.isEmpty(reserveItem.getAddress())) {
                viewHolderItem.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                viewHolderItem.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }
            viewHolderItem.ordecNewslistFragmentAdapterItemAddr.setText(reserveItem.getAddress());
            viewHolderItem.ordecNewslistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(reserveItem.getNote()));

            // Note and table are hidden first, and then the note is shown only when it is
            // non-empty. No line here makes the table visible, so it stays hidden for every body
            // row.
            viewHolderItem.ordecNewslistFragmentAdapterItemNote.setVisibility(View.GONE);
            viewHolderItem.ordecNewslistFragmentAdapterItemTable.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(reserveItem.getNote()))) {
                viewHolderItem.ordecNewslistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }

            viewHolderItem.ordecNewslistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(reserveItem.getStatusName()));
            viewHolderItem.ordecNewslistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(reserveItem.getColorCode()));
            viewHolderItem.ordecNewslistFragmentAdapterItemSeats.setText(StringUtils.nullToEmpty(reserveItem.getPayStatusName()));

            // The tag stores the position at bind time. The click handler reads it back to report
            // which row's info button was pressed.
            viewHolderItem.ordecNewslistFragmentAdapterItemInfo.setTag(position);
            viewHolderItem.ordecNewslistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            viewHolderItem.ordecNewslistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context,R.color.cFFFFFF));
            viewHolderItem.ordecNewslistFragmentAdapterItemInfo.setOnClickListener(v -> {
                int tag = (int) v.getTag();
                if (headerClickListener != null)
                    headerClickListener.onItemClick(tag);
            });

            // The same bind-time position goes on the row container. The listener passes the view
            // itself, so the receiver reads the position from its tag. Unlike the holder's root
            // listener, this tag is refreshed only on rebind.
            viewHolderItem.ordecNewslistFragmentAdapterItemLinearlayout.setTag(position);
            viewHolderItem.ordecNewslistFragmentAdapterItemLinearlayout.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onViewPressed(v);
            });


            viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves touch events unconsumed, so the tag list's normal touch
            // handling still runs.
            viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            // getCustomerTagReps must not be null. The list stays hidden when it is empty, because
            // its visibility was reset to GONE just above.
            if (reserveItem.getCustomerTagReps().size() > 0) {
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }

            // The layout manager and tag adapter are built once per holder, on its first body
            // bind, and reused on later binds. The result is a horizontal list with no item view
            // cache and with nested scrolling turned off.
            if (viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this.context);
                recyclerViewLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setLayoutManager(recyclerViewLayoutManager);
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            // The cast holds because the only adapter this code ever sets on the tag list is an
            // ORDViewTagsAdapter.
            ORDViewTagsAdapter tagAdapter = (ORDViewTagsAdapter) viewHolderItem.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter();
            // The tag adapter's own list is cleared and refilled in place, and then a full refresh
            // redraws it. Skipping the clear would stack this row's tags on top of the tags of the
            // row the holder showed before.
            tagAdapter.getTags().clear();
            tagAdapter.getTags().addAll(reserveItem.getCustomerTagReps());
            tagAdapter.notifyDataSetChanged();

        } else if (viewHolder instanceof NoDataViewHolder) {
            NoDataViewHolder viewHolderItem = (NoDataViewHolder) viewHolder;
            viewHolderItem.noDataItemLayoutText.setText(context.getString(R.string.no_ordec_new_data));

            // Writes the caller's pixel height into the existing layout params instead of creating
            // new ones.
            viewHolderItem.noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (viewHolder instanceof MSGViewHolder) {
            // Only an ORDECMsgRep is bound. Any other object leaves the holder showing whatever it
            // was last bound to.
            if (item.getObject() instanceof ORDECMsgRep) {
                ORDECMsgRep msgRep = (ORDECMsgRep) item.getObject();
                MSGViewHolder viewHolderItem = (MSGViewHolder) viewHolder;
                // The placeholder is reset for recycling before any image load, as in the body
                // row.
                viewHolderItem.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(msgRep.getImage()))
                    ImageLoader.loadImage(context, msgRep.getImage(), viewHolderItem.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
                viewHolderItem.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(msgRep.getName()));
                viewHolderItem.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(msgRep.getCreateDate()));
                viewHolderItem.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(msgRep.getMessage()));

                viewHolderItem.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                viewHolderItem.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(v -> {
                    if (itemClickListener != null)
                        itemClickListener.onViewPressed(v);
                });


                // Only "1" makes the message editable. Any other value, null included, hides the
                // edit button.
                if ("1".equals(msgRep.getIsCanEdit())) {
                    viewHolderItem.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                    viewHolderItem.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    // The lambda captures this bind's msgRep, and each bind replaces the listener,
                    // so a click opens the message the row currently shows. The header listener is
                    // told the position first. Then the message screen is started with the record
                    // ids, the "New" type and the message itself.
                    viewHolderItem.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(v -> {
                        int tag = (int) v.getTag();
                        if (headerClickListener != null)
                            headerClickListener.onItemClick(tag);

                        Intent intent = new Intent(context, ORDECInfoMessageActivity.class);
                        intent.putExtra("ORD_ECInfo_ID", msgRep.getoRDECInfoID());
                        intent.putExtra("ORG_Company_ID", msgRep.getORG_Company_ID());
                        intent.putExtra("ORG_Store_ID", msgRep.getORG_Store_ID());
                        intent.putExtra("Type", "New");
                        // The message object goes into the intent as an extra, so for this call to
                        // compile ORDECMsgRep must be Serializable or Parcelable.
                        intent.putExtra("ORDECMsgRep", msgRep);
                        // Started from the adapter's context, with no new-task flag set. This
                        // requires the context to be an Activity.
                        context.startActivity(intent);
                    });
                } else {
                    viewHolderItem.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (viewHolder instanceof ShowMSGViewHolder) {
            // The count row reads the same reservation type as the body rows, and it is bound only
            // when it holds one.
            if (item.getObject() instanceof GetORDECInfoNewListRep) {
                GetORDECInfoNewListRep orderRep = (GetORDECInfoNewListRep) item.getObject();
                ShowMSGViewHolder viewHolderItem = (ShowMSGViewHolder) viewHolder;
                // Shows one less than the number of messages. With 4 messages, the string is
                // formatted with "3", and an empty message list would give "-1".
                viewHolderItem.reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, "" + (orderRep.getoRDECMsgReps().size() - 1)));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each type code inflates its own layout with attachToRoot set to false, since
        // RecyclerView attaches the row itself. The parent is still passed so that the layout's
        // params are resolved against it.
        switch (viewType) {
            case loadingType:
                return new ORDECNEWListFragmentAdapter.LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
            case noDataType:
                return new ORDECNEWListFragmentAdapter.NoDataViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_data_item, viewGroup, false));
            case bodyType:
                return new ORDECNEWListFragmentAdapter.BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordec_newslist_fragment_adapter_item, viewGroup, false));
            case msgType:
                return new ORDECNEWListFragmentAdapter.MSGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, viewGroup, false));
            case showMsgType:
                return new ORDECNEWListFragmentAdapter.ShowMSGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, viewGroup, false));
            case spaceType:
                return new ORDECNEWListFragmentAdapter.SpaceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_space_item, viewGroup, false));
            // Not reached for the codes getItemViewType returns, but any other code gets a body
            // row.
            default:
                return new ORDECNEWListFragmentAdapter.BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordec_newslist_fragment_adapter_item, viewGroup, false));
        }

    }


    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
     * Its image field uses the siyamed CircularImageView imported at the top of this file.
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

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reserve_list_fragment_adapter_showmsg_item_text)
        TextView reserveListFragmentAdapterShowmsgItemText;

        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder. The tag is filled at click time from getAdapterPosition(), not
            // at bind time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when
                        // the holder's position is not known, such as during a pending update. The
                        // receiver can therefore get -1.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }

                }
            });
        }
    }

    /**
     * The person image field is fully qualified as the mikhaellopez CircularImageView, because the
     * imported CircularImageView name already refers to the siyamed class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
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

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The click tag is filled at click time from getAdapterPosition(), so the listener can be set once when
            // the holder is created.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // As in the message-count row, this can be -1 when the adapter position is
                        // not known at click time.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }

                }
            });
        }
    }

    /**
     * A spacer row with no data. onBindViewHolder has no branch for it.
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
