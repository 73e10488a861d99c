/*
 * Drives a RecyclerView list of member-level form rows (name with a gender toggle, phone, member
 * card, time) plus loading rows. A null entry in the list stands for a loading row. Every other
 * entry is drawn with the same body layout: its type picks the icon, title and value, and the
 * class of its payload picks where the value comes from, which is a user model, a member-level
 * record, or neither for an empty form. Taps on body rows go to the inherited click listener, with
 * the row's adapter position stored in the view's tag.
 */
package com.gallevia.adapter.memberlevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.apiModel.memberlevel.GetStoreUserMemberLevelModel;
import com.gallevia.object.memberlevel.AddMemberLevelAdapterObject;
import com.gallevia.object.rep.memberlevel.StoreMemberLevelRep;

import app.util.ColorUtils;

import java.util.List;

public class AddMemberLevelAdapter extends ListenerBaseAdapter {

    /**
     * Only viewTypeLoading changes the inflated layout; the other four codes all lead to a
     * BodyViewHolder, but as distinct view types they still put each row type in its own
     * RecyclerView recycling pool.
     */
    private final int viewTypeBody = 1, viewTypePhone = 2, viewTypeMemberLevel = 3, viewTypeTime = 4, viewTypeLoading = 5;
    private Context context;
    /**
     * The caller's list is kept by reference, not copied; entries may be null to mark a loading
     * row, and any change to it needs a notify call before the list on screen updates.
     */
    private List<AddMemberLevelAdapterObject> objects;

    public AddMemberLevelAdapter(Context context, List<AddMemberLevelAdapterObject> objects) {
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked first so getType is never called on a loading placeholder; Name, and any
        // type not listed in the switch, falls through to viewTypeBody.
        if (objects.get(position) == null) {
            return viewTypeLoading;
        } else
            switch (objects.get(position).getType()) {
                case MemberLevel:
                    return viewTypeMemberLevel;
                case Time:
                    return viewTypeTime;
                case Phone:
                    return viewTypePhone;
            }
        return viewTypeBody;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the loading code gets the progress layout, and every other code inflates the same
        // row layout; attachToRoot is false because RecyclerView attaches the view itself.
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item
                                , parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.memberlevel_manage_adapter_item
                                , parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, but it is read only inside the BodyViewHolder branch,
        // which a null entry never reaches because getItemViewType mapped it to a
        // LoadingViewHolder.
        AddMemberLevelAdapterObject object = objects.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Holders are recycled between rows, so the gender toggle, arrow and value colour are
            // first reset to their defaults; each case below then turns on only what its row
            // needs, such as the gender layout for Name or the arrow for MemberLevel.
            bodyViewHolder.memberlevelManageAdapterItemGenderLayout.setVisibility(View.GONE);
            bodyViewHolder.memberlevelManageAdapterItemArrow.setVisibility(View.INVISIBLE);
            bodyViewHolder.memberlevelManageAdapterItemValueText.setTextColor(ColorUtils.getColor(context, R.color.c555555));

            // The payload's class decides the data source: a user model fills Name and Phone, and
            // a member-level record fills MemberLevel and Time. A type that the matching switch
            // does not handle gets nothing beyond the reset above.
            if (object.getObject() instanceof GetStoreUserMemberLevelModel) {
                GetStoreUserMemberLevelModel getStoreUserMemberLevelModel = (GetStoreUserMemberLevelModel) object.getObject();
                switch (object.getType()) {
                    case Name:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_name);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_name_title));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText(getStoreUserMemberLevelModel.getUserName());
                        bodyViewHolder.memberlevelManageAdapterItemGenderLayout.setVisibility(View.VISIBLE);
                        // Gender "0" gives the girl tab a filled background with white text and
                        // outlines the boy tab. Any other value, including null since
                        // "0".equals(null) is false, highlights the boy tab instead.
                        if ("0".equals(getStoreUserMemberLevelModel.getGender())) {
                            //選女
                            bodyViewHolder.memberlevelManageAdapterItemGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
                            bodyViewHolder.memberlevelManageAdapterItemGirlText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                            bodyViewHolder.memberlevelManageAdapterItemBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
                            bodyViewHolder.memberlevelManageAdapterItemBoyText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        } else {
                            //選男
                            bodyViewHolder.memberlevelManageAdapterItemGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
                            bodyViewHolder.memberlevelManageAdapterItemGirlText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                            bodyViewHolder.memberlevelManageAdapterItemBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
                            bodyViewHolder.memberlevelManageAdapterItemBoyText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                        }
                        break;
                    case Phone:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_phone);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_phone_title));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText(getStoreUserMemberLevelModel.getCellphone());
                        break;
                }
            } else if (object.getObject() instanceof StoreMemberLevelRep) {
                StoreMemberLevelRep storeMemberLevelRep = (StoreMemberLevelRep) object.getObject();
                //如果選到時間或會員卡
                switch (object.getType()) {
                    case MemberLevel:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.icon_cardmanger);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_card_title));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText(storeMemberLevelRep.getMemberLevelName());
                        // TextView shows the hint whenever the level name is empty or null,
                        // prompting the user to pick a card.
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setHint(context.getString(R.string.memberlevel_select_tip));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        bodyViewHolder.memberlevelManageAdapterItemArrow.setVisibility(View.VISIBLE);
                        break;
                    case Time:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_time);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.Times));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText(storeMemberLevelRep.getEffectiveTimeTip());
                        break;
                }
            } else {
                switch (object.getType()) {
                    case Name:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_name);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_name_title));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText("");
                        bodyViewHolder.memberlevelManageAdapterItemGenderLayout.setVisibility(View.VISIBLE);
                        bodyViewHolder.memberlevelManageAdapterItemGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
                        bodyViewHolder.memberlevelManageAdapterItemGirlText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        bodyViewHolder.memberlevelManageAdapterItemBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
                        bodyViewHolder.memberlevelManageAdapterItemBoyText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                        break;
                    case Phone:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_phone);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_phone_title));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText("");
                        break;
                    case MemberLevel:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.icon_cardmanger);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_card_title));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText("");
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setHint(context.getString(R.string.memberlevel_select_tip));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        bodyViewHolder.memberlevelManageAdapterItemArrow.setVisibility(View.VISIBLE);
                        break;
                    case Time:
                        bodyViewHolder.memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_brithday);
                        bodyViewHolder.memberlevelManageAdapterItemText.setText(context.getString(R.string.Times));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        bodyViewHolder.memberlevelManageAdapterItemValueText.setText("");
                        break;
                }
            }

        }
    }

    /**
     * Row used for every non-loading item; its fields are filled by the generated binding when the
     * constructor calls ButterKnife.bind.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.memberlevel_manage_adapter_item_image)
        ImageView memberlevelManageAdapterItemImage;
        @BindView(R.id.memberlevel_manage_adapter_item_text)
        TextView memberlevelManageAdapterItemText;
        @BindView(R.id.memberlevel_manage_adapter_item_value_text)
        TextView memberlevelManageAdapterItemValueText;
        @BindView(R.id.memberlevel_manage_adapter_item_arrow)
        ImageView memberlevelManageAdapterItemArrow;
        @BindView(R.id.memberlevel_manage_adapter_item_girl_text)
        TextView memberlevelManageAdapterItemGirlText;
        @BindView(R.id.memberlevel_manage_adapter_item_boy_text)
        TextView memberlevelManageAdapterItemBoyText;
        @BindView(R.id.memberlevel_manage_adapter_item_gender_layout)
        LinearLayout memberlevelManageAdapterItemGenderLayout;
        @BindView(R.id.memberlevel_manage_adapter_item_linearlayout)
        LinearLayout memberlevelManageAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener is set per holder when it is created. The position is read at tap time
            // through getAdapterPosition, so it follows the row after items move, and it can be
            // NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //通知點擊
                    if (itemClickListener != null) {
                        // The listener receives only the view, so the position travels in its tag,
                        // and the receiver reads it back as an Integer.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Shown for null list entries; its progress bar is bound, but onBindViewHolder sets nothing on
     * it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
