/*
 * Feeds a RecyclerView with the cancelled-order list. Each element of the caller's list becomes
 * one row, whose kind getItemViewType picks from the element's type; null elements are shown as a
 * loading spinner. onCreateViewHolder inflates the layout for that kind, and each holder's
 * constructor calls ButterKnife.bind to fill its view fields. onBindViewHolder then copies order,
 * message or count data into those views. Clicks leave through headerClickListener and
 * itemClickListener from ListenerBaseAdapter, except message edits, which open
 * ORDInfoMessageActivity directly. The adapter keeps the caller's list by reference, so any change
 * to that list needs the usual notify calls.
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
import com.gallevia.object.ord.ORDCancelListFragmentAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoCancelListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

import app.file.DensityUtils;

public class ORDCancelListFragmentAdapter extends ListenerBaseAdapter {
    /**
     * View-type ids. getItemViewType returns them and onCreateViewHolder switches on the same
     * values. An id without a case there falls back to a body holder.
     */
    private final int TYPE_BODY = 0;
    private final int TYPE_LOADING = 1;
    private final int TYPE_MSG = 2;
    private final int TYPE_SHOWMSG = 3;
    private final int TYPE_NODATA = 4;
    private final int TYPE_SPACE = 5;

    private Context context;
    /**
     * The caller's list, held by reference. A null element stands for a row that is still loading.
     */
    private List<ORDCancelListFragmentAdapterObject> objects;
    /**
     * Assigned directly to the no-data container's LayoutParams.height, so it is read as pixels or
     * as a LayoutParams constant such as MATCH_PARENT.
     */
    private int noDataHeight;

    public ORDCancelListFragmentAdapter(Context context, List<ORDCancelListFragmentAdapterObject> objects, int noDataHeight) {
        super();
        this.context = context;
        this.objects = objects;
        this.noDataHeight = noDataHeight;
    }

    @Override
    public int getItemCount() {
        // Counts every element, including null loading placeholders, so each one produces a row.
        return objects.size();
    }

    /**
     * A null element maps to TYPE_LOADING before getType is called, so placeholders are never
     * dereferenced. The MSG, ShowMSG, NoData and Space types each get their own row kind, and
     * every other type value becomes TYPE_BODY. For example, an element whose type is Space
     * returns 5.
     */
    @Override
    public int getItemViewType(int position) {
        if (objects.get(position) == null) {
            return TYPE_LOADING;
        }
        switch (objects.get(position).getType()) {
            case MSG:
                return TYPE_MSG;
            case ShowMSG:
                return TYPE_SHOWMSG;
            case NoData:
                return TYPE_NODATA;
            case Space:
                return TYPE_SPACE;
        }

        return TYPE_BODY;
    }

    /**
     * Chooses the fill logic by the holder's class rather than by view type. Loading and Space
     * holders match no branch and keep their inflated state, so a null loading element is fetched
     * but never dereferenced.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ORDCancelListFragmentAdapterObject object = objects.get(position);
        if (holder instanceof BodyViewHolder) {
            // Body rows assume the payload is a GetORDInfoCancelListRep. Any other payload makes
            // this cast throw ClassCastException.
            final GetORDInfoCancelListRep item = (GetORDInfoCancelListRep) object.getObject();

            //預約編號
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(item.getORDSerialNumber()));
            //會員等級
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(item.getMemberLevelName()));
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(item.getORDKindName()));
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(item.getORDKindName()));
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemMinute.setText("");
            //會員照片
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            // The placeholder drawable is set first so that a recycled holder never keeps the
            // previous row's photo. ImageLoader is called only for a non-empty URL, and it is
            // passed the same drawable.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(item.getPhotoURL()), ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPersonImage,
                        R.drawable.ic_photo_s_selector);
            }
            //狀態頁狀態顏色
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(item.getColorCode()));

            // Builds the display name as the name followed by a gender title. A gender of "1" adds
            // the gentlemen title, any other non-empty gender adds the lady title, and an empty or
            // null gender adds nothing.
            String tmpName = StringUtils.nullToEmpty(item.getName());
            String tmpGender = "";
            if (!TextUtils.isEmpty(item.getGender())) {
                if ("1".equals(item.getGender())) {
                    tmpGender = context.getString(R.string.add_reserveinfo_gentlemen_title);
                } else {
                    tmpGender = context.getString(R.string.add_reserveinfo_lady_title);
                }
            }
            String fullName = tmpName + tmpGender;
            SpannableString spannableString = new SpannableString(fullName);

            // Only the name part is enlarged, to 1.5 times the text size; the title keeps the
            // normal size. For example, name "Lin" with gender "1" puts the span on characters 0
            // to 3. An empty name skips the span entirely.
            if (tmpName.length() > 0) {
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
                spannableString.setSpan(sizeSpan, 0, tmpName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //名字
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemName.setText(spannableString);
            //電話
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPhone.setText(item.getPhone());
            // The phone view is hidden when the phone is null or empty and shown again otherwise.
            // Both branches are needed because a recycled holder may arrive already hidden.
            if (TextUtils.isEmpty(item.getPhone())) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            //總金額
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + item.getTotalCash());
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTip.setText(item.getORDInfoTip());
            //用餐時間
            if (TextUtils.isEmpty(item.getMealTime())) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemMealtime.setText(item.getMealTimeTip() + item.getMealTime());
            //是否付款
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemIspay.setText(item.getPayStatusName());
            // The payment text gets the cff0000 colour only when it equals the literal compared
            // here. Every other status, including null, gets c999999.
            if ("未付款".equals(item.getPayStatusName())) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
            } else {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.c999999));
            }
            //地址
            if (TextUtils.isEmpty(item.getAddress())) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemAddr.setText(item.getAddress());

            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(item.getNote()));
            // Joins the table names with newlines, appending each later name after the text
            // gathered so far. For tables ["A1", "B2"] the loop gives "A1", then "A1\nB2". An
            // empty list leaves an empty string.
            String tempStr = "";
            for (String table : item.getTableLists()) {
                if (!TextUtils.isEmpty(tempStr)) {
                    table = tempStr + "\n" + table;
                }
                tempStr = table;
            }
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTable.setText(tempStr);
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemNote.setVisibility(View.GONE);
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTable.setVisibility(View.GONE);
            // The note and table views were hidden just above and are shown again only when they
            // have content. This keeps a recycled row from showing the previous order's note or
            // tables.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getNote()))) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }
            if (item.getTableLists().size() > 0) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTable.setVisibility(View.VISIBLE);
            }
            //外送狀態 - 有外送公司名稱才秀
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getOrdDeliveryCompanyName()))) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemDeliveryStatusName.setText(StringUtils.nullToEmpty(item.getOrdDeliveryCompanyName())+"騎手狀態："+StringUtils.nullToEmpty(item.getDeliveryStatusName()));
            } else {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.GONE);
            }
            //狀態名稱
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(item.getStatusName()));
            //查看訂單按鈕
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemInfo.setTag(position);
            //字顏色固定
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));

            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the row position stored in the tag at bind time and hands it to
                    // headerClickListener. Nothing happens while no listener is set.
                    final int position = (int) v.getTag();
                    if (headerClickListener != null) {
                        headerClickListener.onItemClick(position);
                    }
                }
            });

            //linearlayout
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the container itself, whose tag holds the bound position, to
                    // itemClickListener.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves every touch unconsumed, so the tag list still
                    // processes touches normally.
                    return false;
                }
            });
            // The tag list was hidden above and is shown only when the order has at least one
            // customer tag.
            if (item.getCustomerTagReps().size() > 0) {
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // Configures the tag list once per holder: a horizontal LinearLayoutManager, an item
            // view cache of 0, nested scrolling off, and an ORDViewTagsAdapter. Later binds of the
            // same holder reuse that adapter instead of creating a new one.
            if (((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setLayoutManager(linearLayoutManager);
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            // The cast relies on the setup above, the only place in this class that attaches an
            // adapter to this list.
            ORDViewTagsAdapter ordViewTagsAdapter = (ORDViewTagsAdapter) ((BodyViewHolder) holder).ordNewlistFragmentAdapterItemTagRecyclerview.getAdapter();
            // Replaces the tags in the reused adapter with this row's tags and then refreshes it.
            // Without the clear, a recycled holder would still hold the previous row's tags.
            ordViewTagsAdapter.getTags().clear();
            ordViewTagsAdapter.getTags().addAll(item.getCustomerTagReps());
            ordViewTagsAdapter.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).noDataItemLayoutText.setText(context.getString(R.string.no_ordec_cancel_data));
            ((NoDataViewHolder) holder).noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // Message rows bind only when the payload is an ORDMsgRep. Any other payload leaves
            // the holder's views as they were.
            if (object.getObject() instanceof ORDMsgRep) {
                final ORDMsgRep item = (ORDMsgRep) object.getObject();
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                // Uses the same placeholder-then-load order as the body photo, so an empty image
                // URL shows the placeholder.
                if (!TextUtils.isEmpty(item.getImage())) {
                    ImageLoader.loadImage(context, item.getImage(), ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemImage,
                            R.drawable.ic_photo_s_selector);
                }
                // A non-empty cell colour code paints the row background with that colour and sets
                // the name, date and message text to cFFFFFF. Without one, the background is
                // cFFFFFF and the text is c797979. Both branches set every colour, so a recycled
                // row never keeps the other style.
                if (!TextUtils.isEmpty(item.getCellColorCode())) {
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setBackgroundColor(ColorUtils.parseColor(item.getCellColorCode()));
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemUsername.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemCreatedate.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemContent.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                } else {
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemUsername.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemCreatedate.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemContent.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                }
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(item.getName()));
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(item.getCreateDate()));
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(item.getMessage()));
                //linearlayout
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the container, tagged with the bound position, to
                        // itemClickListener.
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(v);
                        }
                    }
                });
                // Editing is offered only when the edit flag is exactly "1". Otherwise the edit
                // view is hidden, which also resets it on recycled holders.
                if ("1".equals(item.getIsCanEdit())) {
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the message editor with the order, company and store ids,
                            // ReserveType "Cancel" and the message itself. item is the final value
                            // captured when the row was last bound, so the intent carries that
                            // row's message.
                            Intent intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORD_Info_ID", item.getoRDInfoID());
                            intent.putExtra("ORG_Company_ID", item.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", item.getORG_Store_ID());
                            intent.putExtra("ReserveType", "Cancel");
                            intent.putExtra("ORDMsgRep", item);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    ((MSGViewHolder) holder).reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // Count rows expect the order record as their payload. The number shown is one less
            // than the size of its message list, so 4 messages display 3, and an empty list would
            // format as -1.
            if (object.getObject() instanceof GetORDInfoCancelListRep) {
                final GetORDInfoCancelListRep item = (GetORDInfoCancelListRep) object.getObject();
                ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, (item.getoRDMsgReps().size() - 1) + ""));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for the view type. parent supplies the layout params, but the view
        // is not attached, because RecyclerView attaches holder views itself.
        switch (viewType) {
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            case TYPE_MSG:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            case TYPE_SHOWMSG:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            case TYPE_NODATA:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_data_item, parent, false));
            case TYPE_BODY:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_newlist_fragment_adapter_item, parent, false));
            case TYPE_SPACE:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_space_item, parent, false));
        }
        // An id with no case above falls back to a body row, matching getItemViewType's default.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ord_newlist_fragment_adapter_item, parent, false));
    }

    /**
     * Holder for spacer rows. onBindViewHolder has no branch for it, so the row shows its layout
     * as inflated.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_space_item_layout)
        LinearLayout layoutSpaceItemLayout;

        SpaceViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching _ViewBinding class and lets its constructor fill
            // the @BindView fields. A view missing from the layout therefore fails here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one message row. Its image field is the siyamed CircularImageView imported at the
     * top of this file.
     */
    public class MSGViewHolder extends RecyclerView.ViewHolder {
        //大頭貼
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
     * Holder for the message-count row. Unlike the other holders, it sets its click listener once,
     * in the constructor.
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
                        // The tag is set to the current adapter position at click time rather than
                        // at bind time. It can be RecyclerView.NO_POSITION (-1), for example after
                        // the item has been removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for an order row. Its photo field names
     * com.mikhaellopez.circularimageview.CircularImageView in full because this file imports the
     * siyamed class with the same simple name, and the two are different types.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        //預約編號
        @BindView(R.id.ord_newlist_fragment_adapter_item_reservenumber)
        TextView ordNewlistFragmentAdapterItemReservenumber;
        //預約時間
        @BindView(R.id.ord_newlist_fragment_adapter_item_time)
        TextView ordNewlistFragmentAdapterItemTime;
        //預約時間
        @BindView(R.id.ord_newlist_fragment_adapter_item_minute)
        TextView ordNewlistFragmentAdapterItemMinute;
        //會員照片
        @BindView(R.id.ord_newlist_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView ordNewlistFragmentAdapterItemPersonImage;
        //會員等級名稱
        @BindView(R.id.ord_newlist_fragment_adapter_item_memberlevelname)
        TextView ordNewlistFragmentAdapterItemMemberlevelname;
        //名字
        @BindView(R.id.ord_newlist_fragment_adapter_item_name)
        TextView ordNewlistFragmentAdapterItemName;
        //狀態名稱
        @BindView(R.id.ord_newlist_fragment_adapter_item_status)
        TextView ordNewlistFragmentAdapterItemStatus;


        //手機
        @BindView(R.id.ord_newlist_fragment_adapter_item_phone)
        TextView ordNewlistFragmentAdapterItemPhone;
        //總金額
        @BindView(R.id.ord_newlist_fragment_adapter_item_cash)
        TextView ordNewlistFragmentAdapterItemCash;
        @BindView(R.id.ord_newlist_fragment_adapter_item_tip)
        TextView ordNewlistFragmentAdapterItemTip;

        //地址
        @BindView(R.id.ord_newlist_fragment_adapter_item_addr)
        TextView ordNewlistFragmentAdapterItemAddr;
        //用餐時間
        @BindView(R.id.ord_newlist_fragment_adapter_item_mealtime)
        TextView ordNewlistFragmentAdapterItemMealtime;
        //是否付款
        @BindView(R.id.ord_newlist_fragment_adapter_item_ispay)
        TextView ordNewlistFragmentAdapterItemIspay;
        //椅子
        @BindView(R.id.ord_newlist_fragment_adapter_item_seats)
        TextView ordNewlistFragmentAdapterItemSeats;
        //外送狀態名稱
        @BindView(R.id.ord_newlist_fragment_adapter_item_deliveryStatusName)
        TextView ordNewlistFragmentAdapterItemDeliveryStatusName;
        //訂單按鈕
        @BindView(R.id.ord_newlist_fragment_adapter_item_info)
        TextView ordNewlistFragmentAdapterItemInfo;

        //桌子
        @BindView(R.id.ord_newlist_fragment_adapter_item_table)
        TextView ordNewlistFragmentAdapterItemTable;
        //Tag Reycyclerview
        @BindView(R.id.ord_newlist_fragment_adapter_item_tag_recyclerview)
        RecyclerView ordNewlistFragmentAdapterItemTagRecyclerview;

        /**
         * Hidden on every bind and shown again only when the order has a non-empty note.
         */
        @BindView(R.id.ord_newlist_fragment_adapter_item_note)
        TextView ordNewlistFragmentAdapterItemNote;
        //linearlayout
        @BindView(R.id.ord_newlist_fragment_adapter_item_linearlayout)
        LinearLayout ordNewlistFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the empty-list row. Binding sets its message and forces the container height to
     * noDataHeight.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;
        //linearlayout
        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;

        NoDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for null elements. onBindViewHolder never touches its spinner.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
