/*
 * Feeds a RecyclerView list that mixes order rows with message rows, a message-count summary row,
 * an empty-list row, spacer rows and a loading row. getItemViewType maps each entry of the shared
 * list to one of six int codes, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder picks its branch by the holder's class and fills the widgets from the entry's
 * payload object. Holders are recycled, so each bind resets the visibility, colours, images and
 * listeners it may have changed for an earlier row. Clicks go to the two listeners inherited from
 * ListenerBaseAdapter. The message edit label is the exception: it starts an activity directly.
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
import com.gallevia.object.ord.ORDNEWListFragmentAdapterObject;
import com.gallevia.object.rep.ord.GetORDInfoNewListRep;
import com.gallevia.object.rep.ord.ORDMsgRep;

import app.file.DensityUtils;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * itemClickListener and headerClickListener come from ListenerBaseAdapter. Either may be null, and
 * every click handler here checks for null before calling them.
 */
public class ORDNEWListFragmentAdapter extends ListenerBaseAdapter {
    private Context context;
    /**
     * Stored as given, not copied, so the owner's later edits show here. After changing the list,
     * the owner must notify the adapter as RecyclerView requires.
     */
    private List<ORDNEWListFragmentAdapterObject> items;
    /**
     * Constant values, so they can serve as case labels in onCreateViewHolder. getItemViewType
     * returns only these six.
     */
    private final int bodyType = 0, loadingType = 1, msgType = 2, showMsgType = 3, noDataType = 4, spaceType = 5;
    /**
     * Applied directly as the layout-params height of the empty-list row, so it is read in pixels
     * or as a LayoutParams constant.
     */
    private int noDataHeight;

    public ORDNEWListFragmentAdapter(Context context, List<ORDNEWListFragmentAdapterObject> items, int noDataHeight) {
        this.context = context;
        this.items = items;
        this.noDataHeight = noDataHeight;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null loading entries and non-order rows. items must not be
        // null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ORDNEWListFragmentAdapterObject obj = items.get(position);
        // a null entry stands for the loading row
        if (obj == null) {
            return loadingType;
        }

        // Any type without a case here falls to bodyType, and so do order entries. A new enum
        // constant therefore shows as an order row unless a case is added here and in
        // onCreateViewHolder.
        switch (obj.getType()) {
            case MSG:
                return msgType;
            case ShowMSG:
                return showMsgType;
            case NoData:
                return noDataType;
            case Space:
                return spaceType;
            default:
                return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null for a loading row. The holder-class checks below never match
        // LoadingViewHolder, so that null is never dereferenced. Spacer rows also fall through
        // with nothing to bind.
        ORDNEWListFragmentAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // Order rows must carry a GetORDInfoNewListRep. Unlike the message and summary
            // branches, this cast has no instanceof guard, so another payload type throws
            // ClassCastException.
            GetORDInfoNewListRep body = (GetORDInfoNewListRep) item.getObject();
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            bodyViewHolder.ordNewlistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(body.getORDSerialNumber()));
            bodyViewHolder.ordNewlistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(body.getMemberLevelName()));
            bodyViewHolder.ordNewlistFragmentAdapterItemTime.setText(StringUtils.nullToEmpty(body.getORDKindName()));
            // Cleared on every bind so a recycled row never keeps a value from an earlier order.
            bodyViewHolder.ordNewlistFragmentAdapterItemMinute.setText("");
            // The placeholder is set first, so a recycled holder does not show the previous
            // order's photo before the new image loads, or when there is no URL.
            bodyViewHolder.ordNewlistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(body.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(body.getPhotoURL()), bodyViewHolder.ordNewlistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            }
            // The border width is 3 dp converted to pixels for the screen density. Its colour
            // comes from the order's colour code.
            bodyViewHolder.ordNewlistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyViewHolder.ordNewlistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(body.getColorCode()));
            // Name followed by a gender title. A gender of "1" appends the gentleman string, any
            // other non-empty value appends the lady string, and a null or empty gender appends
            // nothing.
            String titleStr = StringUtils.nullToEmpty(body.getName()) + (TextUtils.isEmpty(body.getGender()) ? "" :
                    ("1".equals(body.getGender()) ? context.getString(R.string.add_reserveinfo_gentlemen_title) :
                            context.getString(R.string.add_reserveinfo_lady_title)));
            SpannableString title = new SpannableString(titleStr);
            // Only the name part is enlarged. For example, name "Lin" with gender "1" gives a span
            // over characters 0 to 3 at 1.5 times size, and the title keeps its normal size. An
            // empty name skips the span.
            int titleSubLen = StringUtils.nullToEmpty(body.getName()).length();
            if (titleSubLen > 0) {
                title.setSpan(new RelativeSizeSpan(1.5f), 0, titleSubLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bodyViewHolder.ordNewlistFragmentAdapterItemName.setText(title);
            // The text is set even when empty. The view is then hidden, so an empty phone takes no
            // space and a recycled row gets its visibility back when a phone exists.
            bodyViewHolder.ordNewlistFragmentAdapterItemPhone.setText(body.getPhone());
            if (TextUtils.isEmpty(body.getPhone())) {
                bodyViewHolder.ordNewlistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordNewlistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            // Cash label resource followed by the total exactly as the payload returns it, with no
            // number formatting.
            bodyViewHolder.ordNewlistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + body.getTotalCash());
            bodyViewHolder.ordNewlistFragmentAdapterItemTip.setText(body.getORDInfoTip());
            // Visibility depends only on the meal time. The text set below joins the tip prefix
            // and the time in either case.
            if (TextUtils.isEmpty(body.getMealTime())) {
                bodyViewHolder.ordNewlistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordNewlistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            bodyViewHolder.ordNewlistFragmentAdapterItemMealtime.setText(body.getMealTimeTip() + body.getMealTime());
            bodyViewHolder.ordNewlistFragmentAdapterItemIspay.setText(body.getPayStatusName());
            if (TextUtils.isEmpty(body.getAddress())) {
                bodyViewHolder.ordNewlistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordNewlistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }

            bodyViewHolder.ordNewlistFragmentAdapterItemAddr.setText(body.getAddress());
            bodyViewHolder.ordNewlistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(body.getNote()));
            // Joins the table names one per line. For example, ["A1", "B2"] becomes "A1\nB2", and
            // an empty list leaves the text empty. The list must not be null because the loop
            // reads it directly.
            String tabless = "";
            for (String tables : body.getTableLists()) {
                if (!TextUtils.isEmpty(tabless)) {
                    tabless = tabless + "\n" + tables;
                } else {
                    tabless = tables;
                }
            }
            bodyViewHolder.ordNewlistFragmentAdapterItemTable.setText(tabless);

            // Both views are hidden first and reopened only when there is content, which drops
            // visibility left over from the holder's previous order.
            bodyViewHolder.ordNewlistFragmentAdapterItemNote.setVisibility(View.GONE);
            bodyViewHolder.ordNewlistFragmentAdapterItemTable.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(body.getNote()))) {
                bodyViewHolder.ordNewlistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }
            // Visibility follows the list size, not the joined text, so any non-empty list shows
            // the table view.
            if (body.getTableLists().size() > 0) {
                bodyViewHolder.ordNewlistFragmentAdapterItemTable.setVisibility(View.VISIBLE);
            }
            // The delivery line appears only when there is a company name. Its text is the company
            // name, a fixed label, then the rider status name, with each null read as empty.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(body.getOrdDeliveryCompanyName()))) {
                bodyViewHolder.ordNewlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.VISIBLE);
                bodyViewHolder.ordNewlistFragmentAdapterItemDeliveryStatusName.setText(StringUtils.nullToEmpty(body.getOrdDeliveryCompanyName()) + "騎手狀態：" + StringUtils.nullToEmpty(body.getDeliveryStatusName()));
            } else {
                bodyViewHolder.ordNewlistFragmentAdapterItemDeliveryStatusName.setVisibility(View.GONE);
            }
            bodyViewHolder.ordNewlistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(body.getStatusName()));
            // The position is stored on the view at bind time and read back on click, so the click
            // reports the row index this holder was last bound to.
            bodyViewHolder.ordNewlistFragmentAdapterItemInfo.setTag(position);
            bodyViewHolder.ordNewlistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyViewHolder.ordNewlistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            bodyViewHolder.ordNewlistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bound position to the header listener, not the view.
                    int clickedPosition = (int) v.getTag();
                    if (headerClickListener != null) {
                        headerClickListener.onItemClick(clickedPosition);
                    }
                }
            });
            // A non-empty cell colour paints the row in that colour and switches every text to
            // white. Without one, the row is white with grey and dark texts, and the status uses
            // the order's colour code. In both branches, a pay status equal to the fixed literal
            // below turns red.
            if (!TextUtils.isEmpty(body.getCellColorCode())) {
                bodyViewHolder.ordNewlistFragmentAdapterItemLinearlayout.setBackgroundColor(ColorUtils.parseColor(body.getCellColorCode()));
                bodyViewHolder.ordNewlistFragmentAdapterItemReservenumber.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemTip.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemMealtime.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                // This exact literal decides the red pay-status colour. Any other name, including
                // null, takes the branch's normal colour.
                if ("未付款".equals(body.getPayStatusName())) {
                    bodyViewHolder.ordNewlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
                } else {
                    bodyViewHolder.ordNewlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                }
                bodyViewHolder.ordNewlistFragmentAdapterItemAddr.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemNote.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemPhone.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemDeliveryStatusName.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemStatus.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemTime.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemMemberlevelname.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            } else {
                bodyViewHolder.ordNewlistFragmentAdapterItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.ordNewlistFragmentAdapterItemReservenumber.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
                bodyViewHolder.ordNewlistFragmentAdapterItemTip.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                bodyViewHolder.ordNewlistFragmentAdapterItemMealtime.setTextColor(ColorUtils.getColor(context, R.color.c999999));
                if ("未付款".equals(body.getPayStatusName())) {
                    bodyViewHolder.ordNewlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.cff0000));
                } else {
                    bodyViewHolder.ordNewlistFragmentAdapterItemIspay.setTextColor(ColorUtils.getColor(context, R.color.c999999));
                }
                bodyViewHolder.ordNewlistFragmentAdapterItemAddr.setTextColor(ColorUtils.getColor(context, R.color.c999999));
                bodyViewHolder.ordNewlistFragmentAdapterItemNote.setTextColor(ColorUtils.getColor(context, R.color.c999999));
                bodyViewHolder.ordNewlistFragmentAdapterItemPhone.setTextColor(ColorUtils.getColor(context, R.color.c333333));
                bodyViewHolder.ordNewlistFragmentAdapterItemName.setTextColor(ColorUtils.getColor(context, R.color.c333333));
                bodyViewHolder.ordNewlistFragmentAdapterItemDeliveryStatusName.setTextColor(ColorUtils.getColor(context, R.color.c333333));
                bodyViewHolder.ordNewlistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(body.getColorCode()));
                bodyViewHolder.ordNewlistFragmentAdapterItemTime.setTextColor(ColorUtils.getColor(context, R.color.c333333));
                bodyViewHolder.ordNewlistFragmentAdapterItemMemberlevelname.setTextColor(ColorUtils.getColor(context, R.color.c333333));
            }
            // The row-wide click passes the view itself. The tag makes the position available to
            // the listener through that view.
            bodyViewHolder.ordNewlistFragmentAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.ordNewlistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onViewPressed(v);
                }
            });

            // Hidden first and shown only when the order has tags, which resets state from the
            // holder's previous row.
            bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves every touch unconsumed by this listener, so the inner list
            // still handles the events itself.
            bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // The tag list must not be null. An empty list keeps the view hidden.
            if (body.getCustomerTagReps().size() > 0)
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            // The layout manager and inner adapter are set up only the first time a holder is
            // bound. Recycled holders reuse the same inner adapter, and only its data is replaced
            // below.
            if (bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager linearLayoutManagerTags = new LinearLayoutManager(context);
                linearLayoutManagerTags.setOrientation(RecyclerView.HORIZONTAL);
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setLayoutManager(linearLayoutManagerTags);
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                // A cache size of 0 sends off-screen tag views straight to the recycled pool
                // instead of the per-view cache.
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            // The inner adapter's tag list is emptied and refilled with this order's tags, then a
            // full refresh redraws it. Without the clear, tags from the holder's earlier order
            // would remain.
            ORDViewTagsAdapter adapterTags = (ORDViewTagsAdapter) bodyViewHolder.ordNewlistFragmentAdapterItemTagRecyclerview.getAdapter();
            adapterTags.getTags().clear();
            adapterTags.getTags().addAll(body.getCustomerTagReps());
            adapterTags.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ord_new_data));
            // Changes the existing layout params in place, setting the height given at
            // construction. This happens during binding, before the row is laid out.
            noDataViewHolder.noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // A payload that is not a message leaves the holder untouched, so it keeps whatever an
            // earlier bind showed.
            if (item.getObject() instanceof ORDMsgRep) {
                ORDMsgRep msgRep = (ORDMsgRep) item.getObject();
                MSGViewHolder msgViewHolder = (MSGViewHolder) holder;
                // The placeholder is reset before the optional image load, as for order photos.
                msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(msgRep.getImage())) {
                    ImageLoader.loadImage(context, msgRep.getImage(), msgViewHolder.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
                }
                // Same scheme as order rows. A cell colour gives white text on that colour.
                // Without one, the background is white, the texts are grey and the edit label is
                // lighter.
                if (!TextUtils.isEmpty(msgRep.getCellColorCode())) {
                    msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setBackgroundColor(ColorUtils.parseColor(msgRep.getCellColorCode()));
                    msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    msgViewHolder.reserveListFragmentAdapterMsgItemContent.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                } else {
                    msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                    msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                    msgViewHolder.reserveListFragmentAdapterMsgItemContent.setTextColor(ColorUtils.getColor(context, R.color.c797979));
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTextColor(ColorUtils.getColor(context, R.color.caaaaaa));
                }
                // The edit label's background is reset on every bind, whichever colour branch ran.
                msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setBackgroundResource(R.drawable.bg_c00000000_corner_shape_caaaaaa_stroke_10dp);

                msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(msgRep.getName()));
                msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(msgRep.getCreateDate()));
                msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(msgRep.getMessage()));

                // The position tag lets the row click pass its index through the view, as with
                // order rows.
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null)
                            itemClickListener.onViewPressed(v);
                    }
                });

                // Edit is offered only when the flag is exactly "1". Any other value, including
                // null, hides the label.
                if ("1".equals(msgRep.getIsCanEdit())) {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the message screen with the order, company and store ids, the
                            // fixed reserve type "NEW" and the message itself. putExtra accepts
                            // msgRep only because its type is Parcelable or Serializable. No
                            // new-task flag is added, so context should be an Activity.
                            Intent intent = new Intent(context, ORDInfoMessageActivity.class);
                            intent.putExtra("ORD_Info_ID", msgRep.getoRDInfoID());
                            intent.putExtra("ORG_Company_ID", msgRep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", msgRep.getORG_Store_ID());
                            intent.putExtra("ReserveType", "NEW");
                            intent.putExtra("ORDMsgRep", msgRep);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // The summary row reads an order payload. Any other payload leaves the row as it was
            // last bound.
            if (item.getObject() instanceof GetORDInfoNewListRep) {
                // The count shown is the size of the message list minus one; for example, 4
                // messages give "3". The list must not be null.
                GetORDInfoNewListRep body = (GetORDInfoNewListRep) item.getObject();
                // A cell colour gives white text on that colour. Without one, the background is
                // white and the text uses c00afc3.
                if (!TextUtils.isEmpty(body.getCellColorCode())) {
                    ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setBackgroundColor(ColorUtils.parseColor(body.getCellColorCode()));
                    ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                } else {
                    ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                    ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                }
                ((ShowMSGViewHolder) holder).reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, "" + (body.getoRDMsgReps().size() - 1)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code from getItemViewType gets its own layout. Inflation uses parent for layout
        // params but does not attach the view, as RecyclerView requires.
        switch (viewType) {
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ord_newlist_fragment_adapter_item, parent, false));
            case msgType:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            case noDataType:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.no_data_item, parent, false));
            case showMsgType:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            case spaceType:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_space_item, parent, false));
            // Unknown codes fall back to an order row, which matches the default in
            // getItemViewType.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ord_newlist_fragment_adapter_item, parent, false));
        }
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind in the constructor fills them before the holder is returned.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ord_newlist_fragment_adapter_item_reservenumber)
        TextView ordNewlistFragmentAdapterItemReservenumber;
        @BindView(R.id.ord_newlist_fragment_adapter_item_time)
        TextView ordNewlistFragmentAdapterItemTime;
        @BindView(R.id.ord_newlist_fragment_adapter_item_minute)
        TextView ordNewlistFragmentAdapterItemMinute;
        @BindView(R.id.ord_newlist_fragment_adapter_item_person_image)
        com.mikhaellopez.circularimageview.CircularImageView ordNewlistFragmentAdapterItemPersonImage;
        @BindView(R.id.ord_newlist_fragment_adapter_item_memberlevelname)
        TextView ordNewlistFragmentAdapterItemMemberlevelname;
        @BindView(R.id.ord_newlist_fragment_adapter_item_name)
        TextView ordNewlistFragmentAdapterItemName;
        @BindView(R.id.ord_newlist_fragment_adapter_item_status)
        TextView ordNewlistFragmentAdapterItemStatus;
        @BindView(R.id.ord_newlist_fragment_adapter_item_phone)
        TextView ordNewlistFragmentAdapterItemPhone;
        @BindView(R.id.ord_newlist_fragment_adapter_item_cash)
        TextView ordNewlistFragmentAdapterItemCash;
        @BindView(R.id.ord_newlist_fragment_adapter_item_tip)
        TextView ordNewlistFragmentAdapterItemTip;
        @BindView(R.id.ord_newlist_fragment_adapter_item_addr)
        TextView ordNewlistFragmentAdapterItemAddr;
        @BindView(R.id.ord_newlist_fragment_adapter_item_mealtime)
        TextView ordNewlistFragmentAdapterItemMealtime;
        @BindView(R.id.ord_newlist_fragment_adapter_item_ispay)
        TextView ordNewlistFragmentAdapterItemIspay;
        @BindView(R.id.ord_newlist_fragment_adapter_item_deliveryStatusName)
        TextView ordNewlistFragmentAdapterItemDeliveryStatusName;
        @BindView(R.id.ord_newlist_fragment_adapter_item_seats)
        TextView ordNewlistFragmentAdapterItemSeats;
        @BindView(R.id.ord_newlist_fragment_adapter_item_info)
        TextView ordNewlistFragmentAdapterItemInfo;
        @BindView(R.id.ord_newlist_fragment_adapter_item_table)
        TextView ordNewlistFragmentAdapterItemTable;
        @BindView(R.id.ord_newlist_fragment_adapter_item_tag_recyclerview)
        RecyclerView ordNewlistFragmentAdapterItemTagRecyclerview;
        @BindView(R.id.ord_newlist_fragment_adapter_item_note)
        TextView ordNewlistFragmentAdapterItemNote;
        @BindView(R.id.ord_newlist_fragment_adapter_item_linearlayout)
        LinearLayout ordNewlistFragmentAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one message row. Its image field is the imported siyamed CircularImageView.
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
     * Holder for a null loading entry. onBindViewHolder never writes to it.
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
     * Holder for the empty-list row, whose container height is set on every bind.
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
     * Inner and non-static, so the click listener set once here can read the adapter's
     * itemClickListener.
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
                        // The position is read at click time, not bind time, so it follows later
                        // moves. It can be RecyclerView.NO_POSITION while an update is pending.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Spacer holder. It is bound to its layout but receives no data.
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
