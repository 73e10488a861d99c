/*
 * Feeds a RecyclerView with a mixed list of rows: order cards, a loading row, message rows, a row
 * counting further messages, an empty-state row and spacers. getItemViewType maps each list
 * element to one of six view-type ints, and onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder picks its branch by holder class and fills the views from the element's
 * wrapped object. Clicks go out through headerClickListener and itemClickListener, which are not
 * declared here and so come from ListenerBaseAdapter, with the bind-time position stored as a view
 * tag. The constructor keeps the caller's list itself, so the caller must notify the adapter after
 * changing it.
 */
package com.gallevia.adapter.ord;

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
import com.gallevia.main.ord.ORDInfoMessageActivity;
import com.gallevia.object.ord.ORDArrivedListFragmentAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoArrivedListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class ORDArrivedListFragmentAdapter extends ListenerBaseAdapter {

    /**
     * Used for strings, colours, image loading and starting the message activity.
     */
    private Context context;
    /**
     * A null element stands for the loading row. Every other element supplies a type and a wrapped
     * payload object.
     */
    private List<ORDArrivedListFragmentAdapterObject> items;
    /**
     * Applied directly as the empty-state row's LayoutParams height, which is measured in pixels.
     */
    private int emptyHeight;

    /**
     * These must stay compile-time constants, final with constant initialisers, because
     * onCreateViewHolder uses them as case labels. Their values only need to be distinct.
     */
    private final int typeBody = 0 ;
    private final int typeLoading = 1;
    private final int typeMsg = 2;
    private final int typeShowMsg = 3 ;
    private final int typeNoData = 4;
    private final int typeSpace = 5;

    @Override
    public int getItemViewType(int position) {
        // Checked first because a null element has no type. For example, a list that ends in null
        // gets a loading row last.
        if (null == items.get(position)) {
            return typeLoading;
        }else {
            switch (items.get(position).getType()) {
                case MSG:
                    return typeMsg;
                case ShowMSG:
                    return typeShowMsg;
                case NoData:
                    return typeNoData;
                case Space:
                    return typeSpace;
                // Any other type value renders as an order card, so such an element must wrap a
                // GetORDInfoArrivedListRep for binding to succeed.
                default:
                    return typeBody;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stores its arguments. items must be non-null before the RecyclerView asks for a count.
     */
    public ORDArrivedListFragmentAdapter(Context context, List<ORDArrivedListFragmentAdapterObject> items, int emptyHeight) {
        this.context = context;
        this.items = items;
        this.emptyHeight = emptyHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        switch (viewType) {
            case typeLoading:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(loadingView);
            case typeBody:
                View bodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_arrivedlist_fragment_adapter_item, parent, false);
                return new BodyViewHolder(bodyView);
            case typeNoData:
                View nodataView = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false);
                return new NoDataViewHolder(nodataView);
            case typeMsg:
                View msgView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false);
                return new MSGViewHolder(msgView);
            case typeShowMsg:
                View showMsgView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false);
                return new ShowMSGViewHolder(showMsgView);
            case typeSpace:
                View spaceView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false);
                return new SpaceViewHolder(spaceView);
            // getItemViewType returns only the six values above, so this branch serves only a
            // caller that passes some other view type.
            default:
                View defaultBodyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_arrivedlist_fragment_adapter_item, parent, false);
                return new BodyViewHolder(defaultBodyView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // For the loading row this is null. No branch below handles LoadingViewHolder, so the null
        // is never dereferenced.
        ORDArrivedListFragmentAdapterObject object = items.get(position);

        if (holder instanceof BodyViewHolder) {
            // This is an unchecked cast. Any element routed to the body type must wrap a
            // GetORDInfoArrivedListRep, or this throws ClassCastException.
            final GetORDInfoArrivedListRep rep = (GetORDInfoArrivedListRep)object.getObject();
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            bodyHolder.ordArrivedlistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(rep.getORDSerialNumber()));
            bodyHolder.ordArrivedlistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(rep.getMemberLevelName()));
            bodyHolder.ordArrivedlistFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(rep.getORDKindName()));

            // Cleared on every bind so a recycled holder shows no text left over from another
            // order.
            bodyHolder.ordArrivedlistFragmentAdapterItemMinute.setText("");
            // The placeholder is set before the optional load, so a recycled row never keeps the
            // previous order's photo when this order has none.
            bodyHolder.ordArrivedlistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(rep.getPhotoURL()), bodyHolder.ordArrivedlistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            }
            // The border is 3 dp converted to pixels, and it takes the same colour code as the
            // status text further down.
            bodyHolder.ordArrivedlistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyHolder.ordArrivedlistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(rep.getColorCode()));

            String name = StringUtils.nullToEmpty(rep.getName());
            // A gender of 1 picks the gentlemen title, any other non-empty value picks the lady
            // title, and an empty or null value adds no title.
            String title = TextUtils.isEmpty(rep.getGender()) ? "" : "1".equals(rep.getGender()) ? context.getString(R.string.add_reserveinfo_gentlemen_title) : context.getString(R.string.add_reserveinfo_lady_title);

            String strName = name + title;

            // Only the name part is enlarged. With a 3-character name and a 2-character title, the
            // span covers indices 0 to 3 at 1.5 times the size and leaves the title at normal
            // size. An empty name gets no span.
            SpannableString spannableString = new SpannableString(strName);
            if(name.length()>0){
                spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, name.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            bodyHolder.ordArrivedlistFragmentAdapterItemName.setText(spannableString);
            bodyHolder.ordArrivedlistFragmentAdapterItemPhone.setText(rep.getPhone());

            // Both visibility states are set on every bind because holders are recycled. Setting
            // only GONE would leave the phone hidden after the row is reused for an order that has
            // one.
            if (TextUtils.isEmpty(rep.getPhone())) {
                bodyHolder.ordArrivedlistFragmentAdapterItemPhone.setVisibility(View.GONE);
            }else {
                bodyHolder.ordArrivedlistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }

            // The label string is prefixed to the total as it stands, so any formatting of the
            // amount comes from getTotalCash.
            bodyHolder.ordArrivedlistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + rep.getTotalCash());
            bodyHolder.ordArrivedlistFragmentAdapterItemTip.setText(rep.getORDInfoTip());
            // Visibility depends only on getMealTime, while the text below joins the tip prefix
            // and the time.
            if (TextUtils.isEmpty(rep.getMealTime())) {
                bodyHolder.ordArrivedlistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            }else {
                bodyHolder.ordArrivedlistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            bodyHolder.ordArrivedlistFragmentAdapterItemMealtime.setText(rep.getMealTimeTip() + rep.getMealTime());
            bodyHolder.ordArrivedlistFragmentAdapterItemIspay.setText(rep.getPayStatusName());


            // The pay status is compared with a literal status name. A match colours the text with
            // cff0000, and anything else, including null, gets c999999.
            if("未付款".equals(rep.getPayStatusName())){
                bodyHolder.ordArrivedlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
            }
            else {
                bodyHolder.ordArrivedlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.c999999));
            }

            // The address uses the same show-or-hide reset as the phone.
            if (TextUtils.isEmpty(rep.getAddress())) {
                bodyHolder.ordArrivedlistFragmentAdapterItemAddr.setVisibility(View.GONE);
            }else {
                bodyHolder.ordArrivedlistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }

            bodyHolder.ordArrivedlistFragmentAdapterItemAddr.setText(rep.getAddress());
            bodyHolder.ordArrivedlistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(rep.getNote()));
            // Joins the table names one per line, so [A1, B2, C3] gives A1, B2 and C3 on three
            // lines. The check looks at the text built so far, so empty names before the first
            // non-empty one add nothing. getTableLists must not return null.
            String tableNames = "";
            for (String tableName : rep.getTableLists()) {
                tableNames = TextUtils.isEmpty(tableNames) ? tableName : tableNames + "\n" + tableName ;
            }
            bodyHolder.ordArrivedlistFragmentAdapterItemTable.setText(tableNames);

            // Note and table are hidden first and then shown only when they have content, which
            // also resets recycled rows.
            bodyHolder.ordArrivedlistFragmentAdapterItemNote.setVisibility(View.GONE);
            bodyHolder.ordArrivedlistFragmentAdapterItemTable.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getNote()))) {
                bodyHolder.ordArrivedlistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }
            if (rep.getTableLists().size() > 0) {
                bodyHolder.ordArrivedlistFragmentAdapterItemTable.setVisibility(View.VISIBLE);
            }

            // The delivery line appears only when there is a delivery company name. It then reads
            // the company name, a fixed label and the delivery status name, with null parts shown
            // as empty.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getOrdDeliveryCompanyName()))) {
                bodyHolder.ordArrivedlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.VISIBLE);
                bodyHolder.ordArrivedlistFragmentAdapterItemDeliveryStatusName.setText(StringUtils.nullToEmpty(rep.getOrdDeliveryCompanyName()) + "騎手狀態：" + StringUtils.nullToEmpty(rep.getDeliveryStatusName()));
            }else {
                bodyHolder.ordArrivedlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.GONE);
            }

            bodyHolder.ordArrivedlistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(rep.getStatusName()));
            bodyHolder.ordArrivedlistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(rep.getColorCode()));

            // The tag records the position at bind time. The click handler reads it back and
            // passes it to headerClickListener, so the reported position is the one from the
            // latest bind.
            bodyHolder.ordArrivedlistFragmentAdapterItemInfo.setTag(position);

            bodyHolder.ordArrivedlistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyHolder.ordArrivedlistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            // A new listener object is created on every bind. A click does nothing when no header
            // listener is set.
            bodyHolder.ordArrivedlistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos = (int) v.getTag();

                    if(null != headerClickListener){
                        headerClickListener.onItemClick(pos);
                    }
                }
            });

            // Only the view is passed to onViewPressed, so the receiver reads the position from
            // this tag.
            bodyHolder.ordArrivedlistFragmentAdapterItemLinearlayout.setTag(position);
            bodyHolder.ordArrivedlistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(null != itemClickListener){
                        itemClickListener.onViewPressed(v);
                    }
                }
            });


            // Hidden by default and shown below only when the order has customer tags.
            bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);

            // Returning false leaves the event unconsumed, so the tag list's own touch handling
            // still runs.
            bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            // getCustomerTagReps must not return null.
            if (rep.getCustomerTagReps().size() > 0) {
                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }

            // The tag list is set up once per holder. Later binds of a recycled holder reuse the
            // existing adapter and change only its data.
            if (bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {

                LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
                // Horizontal orientation lays the tags out in a single row.
                recyclerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setLayoutManager(recyclerLayoutManager);
                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());

                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));

                // No off-screen tag views are cached, and with nested scrolling off the tag list
                // does not pass its scrolls to the outer list.
                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }

            // The cast holds because the branch above is the only place in this class that sets
            // this RecyclerView's adapter.
            ORDViewTagsAdapter adapter = (ORDViewTagsAdapter) bodyHolder.ordArrivedlistFragmentAdapterItemTagRecyclerview.getAdapter();
            // The tags are replaced through the list getTags returns: clearing first drops the
            // previous order's tags, and notifyDataSetChanged then redraws the whole tag list.
            adapter.getTags().clear();
            adapter.getTags().addAll(rep.getCustomerTagReps());
            adapter.notifyDataSetChanged();

        }
        else if(holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataHolder = (NoDataViewHolder) holder;
            noDataHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ord_arrived_data));
            // Changes the height on the existing layout params in place, so the empty-state row
            // takes the emptyHeight given to the constructor.
            noDataHolder.noDataItemLinearlayout.getLayoutParams().height = emptyHeight;
        }
        else if(holder instanceof MSGViewHolder){
            // Only ORDMsgRep payloads are bound. With any other payload the recycled holder keeps
            // whatever it showed before.
            if (object.getObject() instanceof ORDMsgRep) {
                final ORDMsgRep msgRep = (ORDMsgRep) object.getObject();
                MSGViewHolder msgViewHolder = (MSGViewHolder)holder;

                // Same placeholder-then-load order as the order photo. An empty or null image URL
                // keeps the placeholder.
                msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);

                if (!TextUtils.isEmpty(msgRep.getImage())) {
                    ImageLoader.loadImage(context, msgRep.getImage(), msgViewHolder.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
                }

                msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(msgRep.getName()));
                msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(msgRep.getCreateDate()));
                msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(msgRep.getMessage()));

                // The row's tag holds the bind-time position for the itemClickListener receiver.
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);

                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(null != itemClickListener){
                            itemClickListener.onViewPressed(v);
                        }
                    }
                });

                // Edit is offered only when getIsCanEdit is exactly 1. Any other value, including
                // null, hides it.
                if ("1".equals(msgRep.getIsCanEdit())) {

                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);

                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The header listener is told the position first. The message activity
                            // then opens whether or not a listener is set.
                            int pos = (int) v.getTag();

                            if(null != headerClickListener){
                                headerClickListener.onItemClick(pos);
                            }

                            // The activity receives the order, company and store ids, a
                            // ReserveType of Arrived, and the message object itself, which was
                            // captured as a final local when the row was bound.
                            Intent intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORD_Info_ID", msgRep.getoRDInfoID());
                            intent.putExtra("ORG_Company_ID", msgRep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", msgRep.getORG_Store_ID());
                            intent.putExtra("ReserveType", "Arrived");
                            intent.putExtra("ORDMsgRep", msgRep);
                            context.startActivity(intent);
                        }
                    });

                } else {
                    // Hidden when editing is not allowed. A listener set on an earlier bind stays
                    // attached, but it gets no clicks while the view is gone.
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        }
        else if(holder instanceof ShowMSGViewHolder){
            // The counter row wraps the order rep rather than a message. Other payloads leave the
            // row unchanged.
            if (object.getObject() instanceof GetORDInfoArrivedListRep) {
                GetORDInfoArrivedListRep rep = (GetORDInfoArrivedListRep) object.getObject();
                ShowMSGViewHolder showMsgViewHolder = (ShowMSGViewHolder)holder;

                // Shows the message count minus one through the show_reserve_msg format, so an
                // order with 4 messages displays 3. getoRDMsgReps must not return null.
                showMsgViewHolder.reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, (rep.getoRDMsgReps().size() - 1) + ""));
            }
        }
    }

    /**
     * Holds only the progress bar. onBindViewHolder has no branch for this holder, so the row
     * shows its layout as inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through this holder's _ViewBinding
            // class, so the fields are usable from here on.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one order card. All twenty fields must exist in
     * ord_arrivedlist_fragment_adapter_item with the annotated ids and types.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_reservenumber)
        TextView ordArrivedlistFragmentAdapterItemReservenumber;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_time)
        TextView ordArrivedlistFragmentAdapterItemTime;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_minute)
        TextView ordArrivedlistFragmentAdapterItemMinute;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView ordArrivedlistFragmentAdapterItemPersonImage;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_memberlevelname)
        TextView ordArrivedlistFragmentAdapterItemMemberlevelname;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_name)
        TextView ordArrivedlistFragmentAdapterItemName;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_status)
        TextView ordArrivedlistFragmentAdapterItemStatus;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_deliveryStatusName)
        TextView ordArrivedlistFragmentAdapterItemDeliveryStatusName;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_phone)
        TextView ordArrivedlistFragmentAdapterItemPhone;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_cash)
        TextView ordArrivedlistFragmentAdapterItemCash;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_tip)
        TextView ordArrivedlistFragmentAdapterItemTip;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_addr)
        TextView ordArrivedlistFragmentAdapterItemAddr;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_mealtime)
        TextView ordArrivedlistFragmentAdapterItemMealtime;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_ispay)
        TextView ordArrivedlistFragmentAdapterItemIspay;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_seats)
        TextView ordArrivedlistFragmentAdapterItemSeats;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_info)
        TextView ordArrivedlistFragmentAdapterItemInfo;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_table)
        TextView ordArrivedlistFragmentAdapterItemTable;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_tag_recyclerview)
        RecyclerView ordArrivedlistFragmentAdapterItemTagRecyclerview;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_note)
        TextView ordArrivedlistFragmentAdapterItemNote;
        @BindView(R.id.ord_arrivedlist_fragment_adapter_item_linearlayout)
        LinearLayout ordArrivedlistFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Empty-state row. Its container height is overwritten on each bind.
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
     * Message row. Its image field uses the imported siyamed CircularImageView.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder{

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

    public class ShowMSGViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.reserve_list_fragment_adapter_showmsg_item_text)
        TextView reserveListFragmentAdapterShowmsgItemText;

        /**
         * The click listener is attached once per holder. It sets the view's tag to the result of
         * getAdapterPosition() just before the item listener runs, and only when a listener is set.
         */
        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Unlike the body and message rows, whose tags hold bind-time positions, this row
            // reads its position at click time, so its click handling needs no rebind after the
            // row moves.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(null != itemClickListener){
                        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when
                        // the holder has no current adapter position, for example while it is
                        // being removed.
                        v.setTag(ShowMSGViewHolder.this.getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

   /**
    * Spacer row with no bound data and no click handling.
    */
   public class SpaceViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
   }
}
