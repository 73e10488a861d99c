/*
 * Shows a mixed list in a RecyclerView: record rows, message rows, a message-count line, an
 * empty-state row, spacers and a loading row. The caller passes in a list of wrapper objects.
 * getItemViewType maps each entry to one of six view-type numbers, treating a null entry as
 * loading and otherwise using the wrapper's type. onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills the holder after checking its class. Clicks go to
 * itemClickListener and headerClickListener, which are inherited from ListenerBaseAdapter and may
 * be null, so every handler checks them before calling.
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
import com.gallevia.object.ordec.ORDECReturnListFragmentAdapterObject;
import com.gallevia.object.rep.ordec.GetORDECInfoReturnListRep;

import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import app.file.DensityUtils;

import java.util.List;

public class ORDECReturnListFragmentAdapter extends ListenerBaseAdapter {

    /**
     * Used for string and color resources, image loading, and starting the message activity from
     * an edit click.
     */
    private Context context;
    /**
     * The list is stored by reference, so changes the caller makes show on the next bind. As with
     * any RecyclerView adapter, the caller must still call the notify methods after changing it.
     */
    private List<ORDECReturnListFragmentAdapterObject> objects;

    /**
     * These numbers are returned by getItemViewType and switched on in onCreateViewHolder. Body is
     * 0 and is also the default in both places, so an unknown wrapper type or an unknown view type
     * always yields a body row.
     */
    private final int viewTypeBody = 0;
    private final int viewTypeLoading = 1;
    private final int viewTypeNoData = 2;
    private final int viewTypeMsg = 3;
    private final int viewTypeShowMsg = 4;
    private final int viewTypeSpace = 5;
    /**
     * Assigned as-is to the empty-state container's layout-params height, which Android reads in
     * pixels.
     */
    private int noDataHeight;

    public ORDECReturnListFragmentAdapter(Context mContext, List<ORDECReturnListFragmentAdapterObject> objects
            , int noDataHeightT) {
        context = mContext;
        this.objects = objects;
        noDataHeight = noDataHeightT;
    }

    @Override
    public int getItemCount() {
        // Every entry counts as a row, including null loading entries and the no-data and space
        // placeholders.
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is allowed and is drawn as the loading row. The null check comes before
        // getType, which would otherwise be called on null.
        if (objects.get(position) == null) {
            return viewTypeLoading;
        }

        // Any type other than MSG, ShowMSG, NoData and Space falls to the default case and becomes
        // a body row, whose bind then casts the wrapped object to GetORDECInfoReturnListRep.
        switch (objects.get(position).getType()) {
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // object is null for a loading row. Loading and spacer holders have no branch below, so
        // that null is never dereferenced.
        final ORDECReturnListFragmentAdapterObject object = objects.get(position);

        if (holder instanceof BodyViewHolder) {
            // Unlike the message and count branches, this cast has no instanceof check. A wrapper
            // that falls to the default type must therefore carry a GetORDECInfoReturnListRep, or
            // binding throws ClassCastException.
            final GetORDECInfoReturnListRep ordecInfo = (GetORDECInfoReturnListRep) object.getObject();
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            bodyViewHolder.ordecNewslistFragmentAdapterItemReservenumber.setText(StringUtils.nullToEmpty(ordecInfo.getORDECSerialNumber()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemMemberlevelname.setText(StringUtils.nullToEmpty(ordecInfo.getMemberLevelName()));
            // The minute view receives the status name, the same text the status view is given
            // further down.
            bodyViewHolder.ordecNewslistFragmentAdapterItemMinute.setText(StringUtils.nullToEmpty(ordecInfo.getStatusName()));

            // The placeholder is set first so that a recycled holder does not keep the previous
            // entry's photo when this entry has no URL. When there is a URL, the loader replaces
            // the placeholder and uses the same drawable as its own placeholder.
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setImageResource(R.drawable.ic_photo_s_selector);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfo.getPhotoURL()))) {
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(ordecInfo.getPhotoURL()),
                        bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage, R.drawable.ic_photo_s_selector);
            }
            // The border is 3 dp converted to pixels. Its color is parsed from the entry's color
            // code, which also colors the status text below.
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderWidth(DensityUtils.dpToPx(context, 3));
            bodyViewHolder.ordecNewslistFragmentAdapterItemPersonImage.setBorderColor(ColorUtils.parseColor(ordecInfo.getColorCode()));

            String name = StringUtils.nullToEmpty(ordecInfo.getName());
            String gender = "";
            // A gender of exactly "1" picks the gentlemen title, any other non-empty value picks
            // the lady title, and an empty or null gender adds nothing. Example: name "Ann" with
            // gender "2" gives "Ann" followed by the lady title, and the span below covers indexes
            // 0 to 3.
            if (!TextUtils.isEmpty(ordecInfo.getGender())) {
                if ("1".equals(ordecInfo.getGender())) {
                    gender = context.getString(R.string.add_reserveinfo_gentlemen_title);
                } else {
                    gender = context.getString(R.string.add_reserveinfo_lady_title);
                }

            }
            // Only the name part is enlarged, not the gender title
            SpannableString nameSpannableString = new SpannableString(name + gender);
            // With an empty name no span is added, so a gender title on its own stays at normal
            // size; otherwise the name is drawn 1.5 times the view's text size.
            if (name.length() > 0) {
                nameSpannableString.setSpan(new RelativeSizeSpan(1.5f), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bodyViewHolder.ordecNewslistFragmentAdapterItemName.setText(nameSpannableString);
            // The phone text is always set. The view is then hidden with GONE when the phone is
            // empty or null, so it takes no space in the row.
            bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setText(ordecInfo.getPhone());
            if (TextUtils.isEmpty(ordecInfo.getPhone())) {
                bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordecNewslistFragmentAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            // The resource string and the total are joined with nothing between them, so any
            // separator must be part of the string resource.
            bodyViewHolder.ordecNewslistFragmentAdapterItemCash.setText(context.getString(R.string.ord_total_cash) + ordecInfo.getTotalCash());
            bodyViewHolder.ordecNewslistFragmentAdapterItemTip.setText(ordecInfo.getORDECInfoTip());
            // Visibility depends only on the arrival time, not on its tip text. The text set below
            // is the tip followed directly by the time.
            if (TextUtils.isEmpty(ordecInfo.getArrivalTime())) {
                bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setVisibility(View.VISIBLE);
            }
            bodyViewHolder.ordecNewslistFragmentAdapterItemMealtime.setText(ordecInfo.getArrivalTimeTip() + ordecInfo.getArrivalTime());
            // Cleared on every bind, so a recycled holder never shows text left over from another
            // entry.
            bodyViewHolder.ordecNewslistFragmentAdapterItemIspay.setText("");
            if (TextUtils.isEmpty(ordecInfo.getAddress())) {
                bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.GONE);
            } else {
                bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setVisibility(View.VISIBLE);
            }
            bodyViewHolder.ordecNewslistFragmentAdapterItemAddr.setText(ordecInfo.getAddress());
            bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setText(StringUtils.nullToEmpty(ordecInfo.getNote()));
            // Note and table are hidden first, and only the note is shown again, when it has text.
            // This method never makes the table view visible.
            bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.GONE);
            bodyViewHolder.ordecNewslistFragmentAdapterItemTable.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(ordecInfo.getNote()))) {
                bodyViewHolder.ordecNewslistFragmentAdapterItemNote.setVisibility(View.VISIBLE);
            }
            bodyViewHolder.ordecNewslistFragmentAdapterItemStatus.setText(StringUtils.nullToEmpty(ordecInfo.getStatusName()));
            bodyViewHolder.ordecNewslistFragmentAdapterItemStatus.setTextColor(ColorUtils.parseColor(ordecInfo.getColorCode()));
            // The seats view receives the pay status name.
            bodyViewHolder.ordecNewslistFragmentAdapterItemSeats.setText(StringUtils.nullToEmpty(ordecInfo.getPayStatusName()));

            // The tag stores the position at bind time. Because it is rewritten on every bind, a
            // recycled view reports the row it currently shows.
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setTag(position);
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setText(context.getString(R.string.ord_view_title));
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            bodyViewHolder.ordecNewslistFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast unboxes the Integer tag set during bind, so the header listener
                    // receives the row index from the latest bind.
                    int pos = (int) v.getTag();
                    if (headerClickListener != null) {
                        headerClickListener.onItemClick(pos);
                    }
                }
            });

            // The whole container view is passed to onViewPressed, so the listener reads the row
            // index from this tag rather than from an argument.
            bodyViewHolder.ordecNewslistFragmentAdapterItemLinearlayout.setTag(position);
            bodyViewHolder.ordecNewslistFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            // Hidden before the check below, so a recycled row from an entry that had tags does
            // not keep showing them.
            bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.GONE);
            // Returning false consumes no touch events, so the tag list handles touches as it
            // would with no listener.
            bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // The entry's tag list must not be null, because size() is called on it directly.
            if (ordecInfo.getCustomerTagReps().size() > 0) {
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setVisibility(View.VISIBLE);
            }
            // The horizontal layout manager and tags adapter are created only on a holder's first
            // bind. Recycled holders keep their adapter, which is refilled below.
            if (bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter() == null) {
                LinearLayoutManager tagmanager = new LinearLayoutManager(context);
                tagmanager.setOrientation(RecyclerView.HORIZONTAL);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setLayoutManager(tagmanager);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setAdapter(new ORDViewTagsAdapter(context));
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setItemViewCacheSize(0);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setNestedScrollingEnabled(false);
                bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.setHasFixedSize(false);
            }
            ORDViewTagsAdapter tagsAdapter = (ORDViewTagsAdapter) bodyViewHolder.ordecNewslistFragmentAdapterItemTagRecyclerview.getAdapter();
            // Clearing before addAll stops a recycled holder from mixing the previous entry's tags
            // with this entry's, and notifyDataSetChanged then redraws the whole tag strip.
            tagsAdapter.getTags().clear();
            tagsAdapter.getTags().addAll(ordecInfo.getCustomerTagReps());
            tagsAdapter.notifyDataSetChanged();
        } else if (holder instanceof NoDataViewHolder) {
            final NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.noDataItemLayoutText.setText(context.getString(R.string.no_ordec_return_data));
            // The empty row takes the fixed noDataHeight passed to the constructor, replacing
            // whatever height its layout declared.
            noDataViewHolder.noDataItemLinearlayout.getLayoutParams().height = noDataHeight;
        } else if (holder instanceof MSGViewHolder) {
            // A message row whose wrapped object is not an ORDECMsgRep is left exactly as it was
            // last bound.
            if (object.getObject() instanceof ORDECMsgRep) {
                final ORDECMsgRep msg = (ORDECMsgRep) object.getObject();
                final MSGViewHolder msgViewHolder = (MSGViewHolder) holder;
                // As in the body row, the placeholder is reset first so that a recycled avatar is
                // replaced even when this message has no image.
                msgViewHolder.reserveListFragmentAdapterMsgItemImage.setImageResource(R.drawable.ic_photo_s_selector);
                if (!TextUtils.isEmpty(msg.getImage())) {
                    ImageLoader.loadImage(context, msg.getImage(), msgViewHolder.reserveListFragmentAdapterMsgItemImage, R.drawable.ic_photo_s_selector);
                }
                msgViewHolder.reserveListFragmentAdapterMsgItemUsername.setText(StringUtils.nullToEmpty(msg.getName()));
                msgViewHolder.reserveListFragmentAdapterMsgItemCreatedate.setText(StringUtils.nullToEmpty(msg.getCreateDate()));
                msgViewHolder.reserveListFragmentAdapterMsgItemContent.setText(StringUtils.nullToEmpty(msg.getMessage()));
                // The container tag carries the bind-time position, and onViewPressed receives the
                // container, so the listener reads the position from it.
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setTag(position);
                msgViewHolder.reserveListFragmentAdapterMsgItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onViewPressed(v);
                        }
                    }
                });
                // Only the exact string "1" shows the edit label; null or any other value hides it
                // with GONE.
                if ("1".equals(msg.getIsCanEdit())) {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setTag(position);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.VISIBLE);
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is reported to headerClickListener when one is set, but
                            // the activity below starts either way.
                            int pos = (int) v.getTag();
                            if (headerClickListener != null) {
                                headerClickListener.onItemClick(pos);
                            }
                            // Passing msg with putExtra requires ORDECMsgRep to be Serializable or
                            // Parcelable, since those are the only object overloads that accept
                            // it.
                            Intent intent = new Intent(context, ORDECInfoMessageActivity.class);
                            intent.putExtra("ORD_ECInfo_ID", msg.getoRDECInfoID());
                            intent.putExtra("ORG_Company_ID", msg.getORG_Company_ID());
                            intent.putExtra("ORG_Store_ID", msg.getORG_Store_ID());
                            intent.putExtra("Type", "Return");
                            intent.putExtra("ORDECMsgRep", msg);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    msgViewHolder.reserveListFragmentAdapterMsgItemEdit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ShowMSGViewHolder) {
            // The count row carries the record object itself rather than a message, and is left
            // unchanged when it does not.
            if (object.getObject() instanceof GetORDECInfoReturnListRep) {
                GetORDECInfoReturnListRep ordecReturnListRep = (GetORDECInfoReturnListRep) object.getObject();
                final ShowMSGViewHolder msgViewHolder = (ShowMSGViewHolder) holder;
                // The count shown is the record's message count minus one, passed as text into the
                // string's format argument. Example: a record with 4 messages shows 3.
                msgViewHolder.reserveListFragmentAdapterShowmsgItemText.setText(context.getString(R.string.show_reserve_msg, "" + (ordecReturnListRep.getoRDECMsgReps().size() - 1)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with the parent but not attached to it. The parent supplies the
        // layout params, and RecyclerView attaches the row itself.
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_loading_item, parent, false));
            case viewTypeNoData:
                return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.no_data_item, parent, false));
            case viewTypeMsg:
                return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.reserve_list_fragment_adapter_msg_item, parent, false));
            case viewTypeShowMsg:
                return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.reserve_list_fragment_adapter_showmsg_item, parent, false));
            case viewTypeSpace:
                return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_space_item, parent, false));
            case viewTypeBody:
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.ordec_newslist_fragment_adapter_item, parent, false));
        }

    }

    /**
     * The progress bar is only bound; no code in this adapter changes it.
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
     * Its container's height is set from noDataHeight during bind, and its text is set to the
     * empty-state string.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no_data_item_linearlayout)
        LinearLayout noDataItemLinearlayout;
        @BindView(R.id.no_data_item_layout_text)
        TextView noDataItemLayoutText;

        NoDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign them
     * directly.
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

            // A click on the whole row sets the tag to getAdapterPosition() before the listener is called. It only
            // does this when a listener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION while the holder has
                        // no current position, so the listener must handle that value.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * This holder sets no click listener on its root view; message clicks come only from the
     * container listener set during bind.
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
            // Same as the body row: the tag is replaced with getAdapterPosition() only when a listener is set, then
            // the view is passed on.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // This tag holds getAdapterPosition at click time, not a bind-time
                        // position, because this row never sets a tag during bind.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * A spacer row with no bind logic; its look comes entirely from its layout.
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
