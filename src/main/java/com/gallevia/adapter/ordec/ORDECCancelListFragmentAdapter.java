/*
 * Fills a RecyclerView from a caller-owned list of wrapper objects, drawing each item as one of
 * six row kinds. getItemViewType maps a null entry to a loading row. It maps the wrapper's type
 * enum to message, message-count, empty-state or spacer rows, and any other type to a body row.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it according to the
 * holder's class. Body rows show a GetORDECInfoCancelListRep with photo, name, contact, amounts,
 * status and a nested horizontal tag list. Message rows show an ORDECMsgRep and may open
 * ORDECInfoMessageActivity for editing. Clicks leave through the inherited headerClickListener and
 * itemClickListener, and the list is shared by reference, so its owner must notify the adapter
 * after changing it.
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
import com.gallevia.object.ordec.ORDECCancelListFragmentAdapterObject;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.rep.ordec.GetORDECInfoCancelListRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.file.DensityUtils;

import java.util.List;

/**
 * Extends ListenerBaseAdapter, which supplies the headerClickListener and itemClickListener fields
 * that the click handlers below read and check for null.
 */
public class ORDECCancelListFragmentAdapter extends ListenerBaseAdapter {
    /**
     * The six view-type codes. getItemViewType returns them and onCreateViewHolder switches on
     * them, so each value must stay distinct.
     */
    private final int typeBody = 0;
    private final int typeLoading = 1;
    private final int typeNoData = 2;
    private final int typeMsg = 3;
    private final int typeShowMsg = 4;
    private final int typeSpace = 5;

    /**
     * Used for string lookups, image loading, dp conversion and the startActivity call from the
     * edit button.
     */
    private Context context;
    /**
     * The caller's own list, stored without copying. An entry may be null only for the loading
     * row. Every other entry's getType() must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    private List<ORDECCancelListFragmentAdapterObject> items;

    /**
     * Assigned directly to a layout params height, so it is in pixels or a LayoutParams constant
     * such as MATCH_PARENT. It is fixed for the adapter's lifetime.
     */
    private int noDataHeight;

    public ORDECCancelListFragmentAdapter(Context context, List<ORDECCancelListFragmentAdapterObject> items, int noDataHeight) {
        super();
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
        // A null entry means the loading row. onBindViewHolder has no branch for
        // LoadingViewHolder, so the null item is never dereferenced.
        if (items.get(position) == null) {
            return typeLoading;
        } else {
            // Any enum constant other than MSG, ShowMSG, NoData and Space falls through to a body
            // row. The body bind step then casts that row's payload to GetORDECInfoCancelListRep.
            switch (items.get(position).getType()) {
                case MSG:
                    return typeMsg;
                case ShowMSG:
                    return typeShowMsg;

                case NoData:
                    return typeNoData;

                case Space:
                    return typeSpace;

                default:
                    return typeBody;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null for loading rows. It is only read inside branches whose holder classes
        // never come from a null entry.
        ORDECCancelListFragmentAdapterObject item = items.get(position);

        // The branch is picked by the holder's class rather than the view type. This works because
        // onCreateViewHolder creates one holder class per type.
        if (holder instanceof BodyViewHolder) {
            // The cast throws ClassCastException if a body-typed item carries any other payload.
            // Unlike the message branches, this branch has no instanceof check.
            GetORDECInfoCancelListRep rep = (GetORDECInfoCancelListRep) item.getObject();
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            bodyHolder.ordecNewslistFragmentAdapterItemReservenumber.setText(
                    StringUtils.nullToEmpty(rep.getORDECSerialNumber()));
            bodyHolder.ordecNewslistFragmentAdapterItemMemberlevelname.setText(
                    StringUtils.nullToEmpty(rep.getMemberLevelName()));
            // The minute field receives the status name, the same text the status field gets
            // further down.
            bodyHolder.ordecNewslistFragmentAdapterItemMinute.setText(
                    StringUtils.nullToEmpty(rep.getStatusName()));

            // The placeholder is set first, so a recycled holder never keeps the previous row's
            // photo while the new one loads or when this row has no URL.
            bodyHolder.ordecNewslistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPhotoURL()))) {
                ImageLoader.loadImage(context,
                        StringUtils.nullToEmpty(rep.getPhotoURL()),
                        bodyHolder.ordecNewslistFragmentAdapterItemPersonImage,
                        R.drawable.ic_photo_s_selector);
            }
            // The border is 3 dp, converted to pixels for the device density. It uses the same
            // color code as the status text.
            bodyHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(rep.getColorCode()));

            // For example, the name "ABC" with gender "1" becomes "ABC" followed by the gentlemen
            // title string. Any other non-empty gender gives the lady title, and an empty or null
            // gender adds nothing.
            String callName = StringUtils.nullToEmpty(rep.getName());
            String gender = "";
            if (!TextUtils.isEmpty(rep.getGender())) {
                if ("1".equals(rep.getGender())) {
                    gender = context.getString(R.string.add_reserveinfo_gentlemen_title);
                } else {
                    gender = context.getString(R.string.add_reserveinfo_lady_title);
                }
            }
            String setText = callName + gender;
            SpannableString stateText = new SpannableString(setText);
            //設置部分字的大小
            if (callName.length() > 0) {
                stateText.setSpan(new RelativeSizeSpan(1.5f), 0, callName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            bodyHolder.ordecNewslistFragmentAdapterItemName.setText(stateText);
            bodyHolder.ordecNewslistFragmentAdapterItemPhone.setText(rep.getPhone());
            // Visibility is set in both branches because holders are recycled. Otherwise a row
            // without a phone would keep the state left by an earlier row; the meal time and
            // address views follow the same rule.
            if (TextUtils.isEmpty(rep.getPhone())) {
                bodyHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                bodyHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            // The label and total are joined by plain string concatenation, so the total appears
            // exactly as the getter returns it.
            bodyHolder.ordecNewslistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash)+
                    rep.getTotalCash());
            bodyHolder.ordecNewslistFragmentAdapterItemTip.setText(rep.getORDECInfoTip());
            if (TextUtils.isEmpty(rep.getArrivalTime())) {
                bodyHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                bodyHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            // The text is the tip label followed by the arrival time. It is written even when the
            // view is hidden.
            bodyHolder.ordecNewslistFragmentAdapterItemMealtime.setText(rep.getArrivalTimeTip()
                    + rep.getArrivalTime());
            // This text is always cleared. The pay status name goes to the seats view further
            // down.
            bodyHolder.ordecNewslistFragmentAdapterItemIspay.setText("");
            if (TextUtils.isEmpty(rep.getAddress())) {
                bodyHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                bodyHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }
            bodyHolder.ordecNewslistFragmentAdapterItemAddr.setText(rep.getAddress());

            bodyHolder.ordecNewslistFragmentAdapterItemNote.setText(
                    StringUtils.nullToEmpty(rep.getNote()));
            // The note and table views are hidden on every bind, and then only the note is shown
            // again when it has text. The table view therefore stays hidden on all body rows.
            bodyHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.GONE);
            bodyHolder.ordecNewslistFragmentAdapterItemTable.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getNote()))) {
                bodyHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }

            bodyHolder.ordecNewslistFragmentAdapterItemStatus.setText(
                    StringUtils.nullToEmpty(rep.getStatusName()));
            bodyHolder.ordecNewslistFragmentAdapterItemStatus.setTextColor(
                    ColorUtils.parseColor(rep.getColorCode()));
            bodyHolder.ordecNewslistFragmentAdapterItemSeats.setText(
                    StringUtils.nullToEmpty(rep.getPayStatusName()));

            // The tag holds the position as of this bind, and the click handler reads it back
            // instead of asking the holder. Inserts or removals above this row must therefore be
            // followed by a rebind for the tag to match.
            bodyHolder.ordecNewslistFragmentAdapterItemInfo.setTag(position);

            bodyHolder.ordecNewslistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyHolder.ordecNewslistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            // A fresh listener replaces the previous one on each bind. It reports through
            // headerClickListener.onItemClick, the same channel the message edit button uses.
            bodyHolder.ordecNewslistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (headerClickListener != null) {
                        headerClickListener.onItemClick(position);
                    }
                }
            });

            // The inner layout passes itself to onViewPressed carrying the bind-time position in
            // its tag. The root view's listener, set in the holder constructor, tags itself with
            // getAdapterPosition at click time instead.
            bodyHolder.ordecNewslistFragmentAdapterItemLinearlayout.setTag(position);
            bodyHolder.ordecNewslistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false leaves every touch unconsumed, so the view's normal touch handling
            // still runs.
            bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
            // getCustomerTagReps() must be non-null. An empty list keeps the tag strip hidden.
            if (rep.getCustomerTagReps().size() > 0) {
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // The nested adapter and horizontal layout manager are created once per holder and
            // reused across rebinds, so later binds only swap the tag data.
            if (bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setLayoutManager(layoutManager);
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            // The cast relies on the ORDViewTagsAdapter installed above being this view's adapter.
            ORDViewTagsAdapter tagsAdapter = (ORDViewTagsAdapter) bodyHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter();
            // The adapter's tag list is changed in place: cleared, then refilled from this rep.
            // For example, 2 tags from the old row and 3 on the new row leave 3, and
            // notifyDataSetChanged redraws the whole strip.
            tagsAdapter.getTags().clear();
            tagsAdapter.getTags().addAll(rep.getCustomerTagReps());
            tagsAdapter.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataHolder = (NoDataViewHolder) holder;

            noDataHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ordec_cancel_data));
            // noDataHeight is written into the container's existing layout params, which inflation
            // with a parent provides.
            noDataHolder.noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // If the payload is not an ORDECMsgRep, nothing is rebound and a recycled holder keeps
            // its earlier content.
            if (item.getObject() instanceof ORDECMsgRep) {
                ORDECMsgRep rep = (ORDECMsgRep) item.getObject();
                MSGViewHolder msgHolder = (MSGViewHolder) holder;

                msgHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(rep.getImage())) {
                    ImageLoader.loadImage(context, rep.getImage(),
                            msgHolder.reserveListFragmentAdapterMsgItemImage,
                            R.drawable.ic_photo_s_selector);
                }
                msgHolder.reserveListFragmentAdapterMsgItemUsername.setText(
                        StringUtils.nullToEmpty(rep.getName()));
                msgHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(
                        StringUtils.nullToEmpty(rep.getCreateDate()));
                msgHolder.reserveListFragmentAdapterMsgItemContent.setText(
                        StringUtils.nullToEmpty(rep.getMessage()));

                // The tag carries the bind-time position for whoever handles onViewPressed.
                msgHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                msgHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(view);
                        }
                    }
                });

                // Only the string "1" enables editing. Any other value, including null, hides the
                // edit button.
                if ("1".equals(rep.getIsCanEdit())) {
                    msgHolder.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                    msgHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    // The listener captures this bind's rep, and a new one is attached on every
                    // bind, so the extras always describe the row currently shown.
                    msgHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The header listener is told the bind-time position first. The edit
                            // screen then starts whether or not a listener is set.
                            int position = (int) v.getTag();
                            if (headerClickListener != null) {
                                headerClickListener.onItemClick(position);
                            }

                            Intent intent = new Intent(context,
                                    ORDECInfoMessageActivity.class);
                            // The extra keys are literal strings that the receiving activity must
                            // read under the same names.
                            intent.putExtra("ORD_ECInfo_ID", rep.getoRDECInfoID());
                            intent.putExtra("ORG_Company_ID", rep.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", rep.getORG_Store_ID());
                            intent.putExtra("Type", "Cancel");
                            // Passing the rep itself requires ORDECMsgRep to be Serializable or
                            // Parcelable, since only those putExtra overloads accept an arbitrary
                            // object.
                            intent.putExtra("ORDECMsgRep", rep);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    msgHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // The message-count row reuses the order's GetORDECInfoCancelListRep as its payload.
            // Any other payload leaves the text unchanged.
            if (item.getObject() instanceof GetORDECInfoCancelListRep) {
                GetORDECInfoCancelListRep rep = (GetORDECInfoCancelListRep) item.getObject();
                ShowMSGViewHolder showMsgHolder = (ShowMSGViewHolder) holder;

                // The number shown is the message count minus one: 4 messages show 3, one shows 0,
                // and an empty list shows -1. getORDECMsgReps() must be non-null.
                showMsgHolder.reserveListFragmentAdapterShowmsgItemText.setText(
                        context.getString(R.string.show_reserve_msg,
                                (rep.getORDECMsgReps().size() - 1) + ""));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself. parent is still passed so the root gets layout params.
        switch (viewType) {
            case typeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ordec_newslist_fragment_adapter_item, parent, false));

            case typeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));

            case typeNoData:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.no_data_item, parent, false));

            case typeMsg:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reserve_list_fragment_adapter_msg_item, parent, false));

            case typeShowMsg:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));

            case typeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_space_item, parent, false));
        }

        // Any view type not listed falls back to a body row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ordec_newslist_fragment_adapter_item, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordec_newslist_fragment_adapter_item_reservenumber)
        TextView ordecNewslistFragmentAdapterItemReservenumber;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_time)
        TextView ordecNewslistFragmentAdapterItemTime;
        @BindView(R.id.ordec_newslist_fragment_adapter_item_minute)
        TextView ordecNewslistFragmentAdapterItemMinute;
        /**
         * Fully qualified because the siyamed class with the same simple name is imported for
         * message rows.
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

        BodyViewHolder(View view) {
            super(view);
            // The bind must happen before any field is read. Doing it once in the constructor is
            // enough, because a holder keeps the same views for its whole life.
            ButterKnife.bind(this, view);

            // getAdapterPosition is read at click time, so it reflects moves since binding. It is
            // RecyclerView.NO_POSITION (-1) while an update is pending.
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
     * Binds only the progress bar. onBindViewHolder has no branch for this holder, so its views
     * stay as inflated.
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
     * Filled by onBindViewHolder with a fixed text and the adapter's noDataHeight.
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
     * A click on the root reports the row through itemClickListener, with the live adapter
     * position in the tag, as body rows do.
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
     * No listener is set on the root here. Clicks come from the inner layout and the edit button,
     * which onBindViewHolder wires on every bind.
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

    /**
     * onBindViewHolder has no branch for this holder, so the spacer row is never filled with data.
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
