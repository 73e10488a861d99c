/*
 * Feeds a RecyclerView with a member's profile screen, built from a list of
 * MemberLevelManageAdapterObject entries. getItemViewType maps each entry to a view type, and
 * onCreateViewHolder turns that into one of four layouts. A null entry becomes a loading row, and
 * Name, Phone, Addr and Birthday share one icon-label-value row. MemberLevelTitle gives a header
 * row with two tappable texts, and MemberLevelBody gives one row per member level.
 * onBindViewHolder chooses its branch by holder class and reads data from the entry's getObject().
 * Clicks leave through footerClickListener and itemClickListener, which are inherited from
 * ListenerBaseAdapter.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.apiModel.memberlevel.GetStoreUserMemberLevelModel;
import com.gallevia.object.memberlevel.MemberLevelManageAdapterObject;
import com.gallevia.object.rep.memberlevel.MemberLevelRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class MemberLevelManageAdapter extends ListenerBaseAdapter {

    /**
     * View-type codes returned by getItemViewType. Only typeDefault, typeTitle, typeMemberLevel
     * and typeLoading have their own case in onCreateViewHolder; typePhone, typeAddress and
     * typeBirthday reach the body layout through its default.
     */
    private final int typeDefault = 1, typePhone = 2, typeAddress = 3, typeBirthday = 4,
            typeTitle = 5, typeMemberLevel = 6, typeLoading = 7;
    /**
     * Used only in onBindViewHolder, to load label strings and text colors.
     */
    private Context context;
    /**
     * Rows in display order. A null element stands for the loading row at that position.
     */
    private List<MemberLevelManageAdapterObject> items;

    /**
     * Both arguments are stored as given and the list is not copied, so later changes the caller
     * makes to it are what getItemCount and the bind methods see.
     */
    public MemberLevelManageAdapter(Context context, List<MemberLevelManageAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows too, so a list with three entries and a trailing null
        // gives 4.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come before getType(), because a null entry has no type to read.
        if (items.get(position) == null) {
            return typeLoading;
        } else {
            switch (items.get(position).getType()) {
                // Name and any type without a case of its own both map to typeDefault.
                case Name:
                default:
                    return typeDefault;
                case Phone:
                    return typePhone;
                case Addr:
                    return typeAddress;
                case Birthday:
                    return typeBirthday;
                case MemberLevelTitle:
                    return typeTitle;
                case MemberLevelBody:
                    return typeMemberLevel;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // default shares a case with typeDefault, so typePhone, typeAddress, typeBirthday and any
        // unknown code all inflate the body layout.
        switch (viewType) {
            default:
            case typeDefault:
                // Each layout is inflated with parent so it gets its layout params, but it is not
                // attached, because RecyclerView adds the view itself.
                return new MemberLevelManageAdapter.BodyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.memberlevel_manage_adapter_item, parent, false));
            case typeTitle:
                return new MemberLevelManageAdapter.MemberLevelTitleViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.memberlevel_manage_adapter_memberleveltitle_item, parent, false));
            case typeMemberLevel:
                return new MemberLevelManageAdapter.MemberLevelBodyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.memberlevel_manage_adapter_memberlevelbody_item, parent, false));
            case typeLoading:
                return new MemberLevelManageAdapter.LoadingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // adapterObject is null only for loading rows. Their LoadingViewHolder matches none of the
        // branches below, so it is never dereferenced in that case.
        MemberLevelManageAdapterObject adapterObject = items.get(position);
        // Body holders are reused across the Name, Phone, Addr and Birthday rows. The gender
        // selector is therefore hidden first, and only the Name cases show it again; without this,
        // a recycled Name holder would keep the selector visible on a Phone row.
        if (holder instanceof MemberLevelManageAdapter.BodyViewHolder) {
            ((BodyViewHolder) holder).memberlevelManageAdapterItemGenderLayout.setVisibility(View.GONE);
            // With a GetStoreUserMemberLevelModel attached, the value text is filled from the
            // model. Otherwise the else branch shows the same icon and label with an empty value.
            if (adapterObject.getObject() instanceof GetStoreUserMemberLevelModel) {
                GetStoreUserMemberLevelModel getStoreUserMemberLevelModel = (GetStoreUserMemberLevelModel) adapterObject.getObject();
                switch (adapterObject.getType()) {
                    case Name:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_name);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_name_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText(getStoreUserMemberLevelModel.getUserName());
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemGenderLayout.setVisibility(View.VISIBLE);

                        // A gender of exactly "0" gives the girl text the filled background with
                        // white text and the boy text the outlined one. Any other value, including
                        // null, does the reverse: for example, "1" leaves the boy text filled.
                        if ("0".equals(getStoreUserMemberLevelModel.getGender())) {
                            ((BodyViewHolder) holder).memberlevelManageAdapterItemGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
                            ((BodyViewHolder) holder).memberlevelManageAdapterItemGirlText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));

                            ((BodyViewHolder) holder).memberlevelManageAdapterItemBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
                            ((BodyViewHolder) holder).memberlevelManageAdapterItemBoyText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));
                        } else {
                            ((BodyViewHolder) holder).memberlevelManageAdapterItemGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
                            ((BodyViewHolder) holder).memberlevelManageAdapterItemGirlText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));

                            ((BodyViewHolder) holder).memberlevelManageAdapterItemBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
                            ((BodyViewHolder) holder).memberlevelManageAdapterItemBoyText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                        }
                        break;

                    case Phone:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_phone);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_phone_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText(getStoreUserMemberLevelModel.getCellphone());
                        break;

                    case Addr:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_address);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_addr_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText(getStoreUserMemberLevelModel.getAddress());
                        break;

                    case Birthday:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_brithday);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_birthday_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText(getStoreUserMemberLevelModel.getBirthday());
                        break;
                }
            } else {
                // Mirrors the cases above, but sets every value text to the empty string, so a
                // recycled holder shows no stale value.
                switch (adapterObject.getType()) {
                    case Name:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_name);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_name_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText("");
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemGenderLayout.setVisibility(View.VISIBLE);

                        // Without member data the gender selector shows the non-"0" state
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemGirlText.setTextColor(ColorUtils.getColor(context, R.color.c00afc3));

                        ((BodyViewHolder) holder).memberlevelManageAdapterItemBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemBoyText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                        break;

                    case Phone:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_phone);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_phone_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText("");
                        break;

                    case Addr:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_address);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_addr_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText("");
                        break;

                    case Birthday:
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemImage.setImageResource(R.drawable.ic_shop_reserve_brithday);
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemText.setText(context.getString(R.string.memberlevel_birthday_title));
                        ((BodyViewHolder) holder).memberlevelManageAdapterItemValueText.setText("");
                        break;
                }
            }
        } else if (holder instanceof MemberLevelManageAdapter.MemberLevelTitleViewHolder) {
            // Value and record texts are hidden only when the header entry has no object at all.
            // Any non-null object shows both, even one that is not a GetStoreUserMemberLevelModel.
            if (adapterObject.getObject() == null) {
                ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemValueText.setVisibility(View.GONE);
                ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemRecordText.setVisibility(View.GONE);
            } else {
                ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemValueText.setVisibility(View.VISIBLE);
                ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemRecordText.setVisibility(View.VISIBLE);
            }

            // The tip comes from the model, with null shown as empty text. Without a model the tip
            // is cleared, so a recycled header keeps no old tip.
            if (adapterObject.getObject() instanceof GetStoreUserMemberLevelModel) {
                GetStoreUserMemberLevelModel getStoreUserMemberLevelModel = (GetStoreUserMemberLevelModel) adapterObject.getObject();
                ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemTipText.setText(StringUtils.nullToEmpty(getStoreUserMemberLevelModel.getMemberLevelTip()));
                // The value text's background depends on whether the member holds any level. For
                // example, a list of two levels has size 2 > 0 and gets
                // bg_c00afc3_corner_shape_500dp, while an empty list gets
                // bg_c444444_corner_shape_500dp.
                if (getStoreUserMemberLevelModel.getStoreMemberLevelReps().size() > 0) {
                    ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemValueText.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape_500dp);
                } else {
                    ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemValueText.setBackgroundResource(R.drawable.bg_c444444_corner_shape_500dp);
                }
            } else {
                ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemTipText.setText("");
            }

            ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemValueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each bind installs a fresh listener, replacing the one from the holder's
                    // previous row. footerClickListener is read at click time, so one registered
                    // after binding still gets the click. The 0 identifies the value text, not an
                    // adapter position.
                    if (footerClickListener != null) {
                        footerClickListener.onPositionSelected(0);
                    }
                }
            });

            ((MemberLevelManageAdapter.MemberLevelTitleViewHolder) holder).memberlevelManageAdapterMemberleveltitleItemRecordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerClickListener != null) {
                        // Sends 1 for the record text. The caller tells the two header actions
                        // apart only by this number.
                        footerClickListener.onPositionSelected(1);
                    }
                }
            });
        } else if (holder instanceof MemberLevelManageAdapter.MemberLevelBodyViewHolder) {
            // A level row shows a fixed icon, the level's name and its period as start plus " ~ "
            // plus end. nullToEmpty blanks a missing date, so a level with no end date shows text
            // ending in " ~ ".
            if (adapterObject.getObject() instanceof MemberLevelRep) {
                MemberLevelRep memberLevelRep = (MemberLevelRep) adapterObject.getObject();
                ((MemberLevelManageAdapter.MemberLevelBodyViewHolder) holder).memberlevelManageAdapterMemberlevelbodyItemImage.setImageResource(R.drawable.icon_cardmanger);
                ((MemberLevelManageAdapter.MemberLevelBodyViewHolder) holder).memberlevelManageAdapterMemberlevelbodyItemText.setText(memberLevelRep.getMemberLevelName());
                ((MemberLevelManageAdapter.MemberLevelBodyViewHolder) holder).memberlevelManageAdapterMemberlevelbodyItemValueText.setText(StringUtils.nullToEmpty(memberLevelRep.getStartDate()) + " ~ " + StringUtils.nullToEmpty(memberLevelRep.getEndDate()));
            }
        }
    }

    /**
     * Body row shared by the Name, Phone, Addr and Birthday entries. Only the Name cases show its
     * gender selector, made of the girl and boy texts inside the gender layout.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.memberlevel_manage_adapter_item_linearlayout)
        LinearLayout memberlevelManageAdapterItemLinearlayout;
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

        BodyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class.
            // It must run before onBindViewHolder reads any of them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row with a title text, a tip text and two tappable texts, value and record, whose
     * clicks go to footerClickListener.
     */
    public class MemberLevelTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.memberlevel_manage_adapter_memberleveltitle_item_text)
        TextView memberlevelManageAdapterMemberleveltitleItemText;
        @BindView(R.id.memberlevel_manage_adapter_memberleveltitle_item_tip_text)
        TextView memberlevelManageAdapterMemberleveltitleItemTipText;
        @BindView(R.id.memberlevel_manage_adapter_memberleveltitle_item_record_text)
        TextView memberlevelManageAdapterMemberleveltitleItemRecordText;
        @BindView(R.id.memberlevel_manage_adapter_memberleveltitle_item_value_text)
        TextView memberlevelManageAdapterMemberleveltitleItemValueText;
        @BindView(R.id.memberlevel_manage_adapter_memberleveltitle_item_linearlayout)
        LinearLayout memberlevelManageAdapterMemberleveltitleItemLinearlayout;

        MemberLevelTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for one member level. The whole row is clickable, and clicks go to itemClickListener.
     */
    public class MemberLevelBodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.memberlevel_manage_adapter_memberlevelbody_item_image)
        ImageView memberlevelManageAdapterMemberlevelbodyItemImage;
        @BindView(R.id.memberlevel_manage_adapter_memberlevelbody_item_text)
        TextView memberlevelManageAdapterMemberlevelbodyItemText;
        @BindView(R.id.memberlevel_manage_adapter_memberlevelbody_item_value_text)
        TextView memberlevelManageAdapterMemberlevelbodyItemValueText;
        @BindView(R.id.memberlevel_manage_adapter_memberlevelbody_item_linearlayout)
        LinearLayout memberlevelManageAdapterMemberlevelbodyItemLinearlayout;

        MemberLevelBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once, at creation, rather than on every bind. It reads
            // getAdapterPosition() at click time, so the position stays current after recycling or
            // moves; that call can return RecyclerView.NO_POSITION (-1) while an update is
            // pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag is set just before the listener runs so that it can read getAdapterPosition()
                        // from v. Each click overwrites it.
                        v.setTag(getAdapterPosition());
                        // The listener receives the row view, not a position, and must read the
                        // tag to find the row.
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Row shown for a null entry. onBindViewHolder has no branch for it, so its progress bar is
     * never changed per position.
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
