/*
 * Shows one cell per employee permission, each with an icon, a label and a badge view.
 * onCreateViewHolder always inflates the same cell layout. For each cell, onBindViewHolder takes
 * the icon from the permission's image URL when there is one, and otherwise from a fixed table
 * that maps function codes to drawables. It then applies optional compact text scaling and shows
 * or hides the badge based on counters read from the shared AppState singleton. A tap passes the
 * row position to the inherited click listener in the clicked view's tag.
 */
package com.gallevia.adapter.reward2;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.EmployeePermissionsRep;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

import app.config.AppState;

public class Rewardmanage2PageMenuactionAdapter extends ListenerBaseAdapter {

    /**
     * Used only to load remote images in onBindViewHolder.
     */
    private Context context;
    /**
     * Held by reference; getItemCount and binding read it directly, so it must not be null.
     */
    private List<EmployeePermissionsRep> items;

    /**
     * The only view type; every position reports it.
     */
    private final int typeAction = 1;

    /**
     * When true, labels bound afterwards are drawn at 80% of the holder's original text size.
     */
    private boolean compact = false;

    public Rewardmanage2PageMenuactionAdapter(Context context, List<EmployeePermissionsRep> items) {
        this.context = context;
        // Stores the context and the list as given; neither is copied.
        this.items = items;
    }

    // Fallback icon for a permission that has no image of its own
    private int getIconResource(EmployeePermissionsRep object) {

        // Compares the permission's function code against fixed literals, and the first match
        // returns its drawable. equals is called on the literal, so a null code matches nothing
        // and falls through to 0. ReserveManage and ReserveManage2 share one icon, as do
        // RewardManage and RewardManage2.
        if ("ScanVerificationCoupon".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_ticket_off_selector;
        } else if ("ScanAddPoint".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_point_selector;
        } else if ("ScanAddStamp".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_stamp_selector;
        } else if ("ScanFeedback".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_feedback_selector;
        } else if ("TransactionManage".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_record_selector;
        } else if ("News".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_news_selector;
        } else if ("ScanDeductionStamp".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_stamp_off_selector;
        } else if ("PhoneAddPoint".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_point_phonenumber_selector;
        } else if ("PhoneReloadStamp".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_stamp_phonenumber_selector;
        } else if ("PhoneRedeemStamp".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_stamp_off_phonenumber_selector;
        } else if ("PhoneRedeemCoupon".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_ticket_off_phonenumber_selector;
        } else if ("PhoneCashReload".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_feedback_phonenumber_selector;
        } else if ("ScanAddCoupon".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_ticket_selector;
        } else if ("PhoneAddCoupon".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_ticket_phonenumber_selector;
        } else if ("NoRegistCashReload".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_no_register_selector;
        } else if ("LotteryUserByTransaction".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_lottery_selector;
        } else if ("StoreStatisticsReport".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_report_selector;
        } else if ("ScanVerificationECoupon".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_ticket_ecoupon_selector;
        } else if ("ScanVerificationCancelECoupon".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_eticket_cancel_writeoff_selector;
        } else if ("ECouponTransactionManage".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_eticket_record_selector;
        } else if ("ECouponSumReport".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_eticket_report_selector;
        } else if ("CouponRedeemRankingReport".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_ticket_off_ranking_selector;
        } else if ("ShopRedeemRankingReport".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_shop_ranking_selector;
        } else if ("StoreKPIReport".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_kpi_selector;
        } else if ("StorePhoneRedeem".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_no_register_offer_selector;
        } else if ("QuestionnaireManage".equals(object.getFunctioningCode())) {
            return R.drawable.ic_icon_questionnaire_selector;
        }else if ("ReserveSetting".equals(object.getFunctioningCode())) {
            return R.drawable.icon_table_set_selector;
        }else if ("ReserveManage".equals(object.getFunctioningCode()) || "ReserveManage2".equals(object.getFunctioningCode())) {
            return R.drawable.icon_reservation_selector;
        }else if ("StoreMemberCashReport".equals(object.getFunctioningCode())) {
            return R.drawable.icon_member_cost_report_selector;
        }else if ("NoRegistPhoneAddCoupon".equals(object.getFunctioningCode())) {
            return R.drawable.icon_no_register_ticket_phonenumber_selector;
        }else if ("ReserveStatusStatisticsReport".equals(object.getFunctioningCode())) {
            return R.drawable.icon_reserve_report_selector;
        }else if ("WaitingStatusStatisticsReport".equals(object.getFunctioningCode())) {
            return R.drawable.icon_wait_table_report_selector;
        } else if ("OrderSetting".equals(object.getFunctioningCode())) {
            return R.drawable.icon_order_setting_selector;
        } else if ("OrderManage".equals(object.getFunctioningCode())) {
            return R.drawable.icon_order_management_selector;
        } else if ("RewardManage".equals(object.getFunctioningCode()) || "RewardManage2".equals(object.getFunctioningCode())) {
            return R.drawable.icon_feedback_management_selector;
        }else if ("OrderECSetting".equals(object.getFunctioningCode())) {
            return R.drawable.icon_shopping_setup_selector;
        }else if ("OrderECManage".equals(object.getFunctioningCode())) {
            return R.drawable.icon_shopping_management_selector;
        }
        // These separate ifs behave like the chain above because every branch returns.
        if ("MemberLevelManage".equals(object.getFunctioningCode())) {
            return R.drawable.icon_cardmanger;
        }
        if ("TransactionSetting".equals(object.getFunctioningCode())) {
            return R.drawable.icon_trasetting;
        }
        if ("MemberLevelRecord".equals(object.getFunctioningCode())) {
            return R.drawable.icon_card_record;
        }
        if ("WaitingSetting".equals(object.getFunctioningCode())) {
            return R.drawable.ic_status_wait;
        }
        if ("ORDKanBan".equals(object.getFunctioningCode())) {
            return R.drawable.ic_ordkanban;
        }
        // Any code not listed gives 0, and onBindViewHolder passes that value to setImageResource
        // unchanged.
        return 0;

    }

    @Override
    public int getItemCount() {
        // Every list entry becomes one cell.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single type, so the else branch in onCreateViewHolder never runs.
        return typeAction;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read before the type check; every holder here is an ActionViewHolder, so the branch
        // always runs.
        EmployeePermissionsRep object = items.get(position);

        if (holder instanceof ActionViewHolder) {

            ActionViewHolder mRewardmanagePageActionViewHolder = (ActionViewHolder) holder;

            // A non-empty image URL is handed to ImageLoader for this cell; otherwise the icon
            // comes from the function-code table.
            if(!TextUtils.isEmpty(object.getImage())){
                ImageLoader.loadImage(context, StringUtils.nullToEmpty(object.getImage()), mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemImg, R.mipmap.ic_launcher);
            }else{
                mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemImg.setImageResource(getIconResource(object));
            }
            // The label always shows the permission's function name, whichever icon source was
            // used.
            mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemText.setText(object.getFunctioningName());

            // Scales from baseTextSize, which is captured once per holder, rather than from the
            // current size, so rebinding a recycled holder does not shrink the text again. For
            // example, with a 40px base the label is 32px on every bind, never 25.6px on the
            // second.
            if(compact){
                // getTextSize() is in pixels, so the scaled size is set in pixels too
                mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (mRewardmanagePageActionViewHolder.baseTextSize * 0.8));
            }

            // Holders are recycled, so the badge is hidden first and shown again only when one of
            // the rules below matches this cell.
            mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemDoc.setVisibility(View.INVISIBLE);

            // The News cell's badge follows the order count.
            if (AppState.getInstance().getOrderCount() > 0) {
                if ("News".equals(object.getFunctioningCode())) {
                    mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemDoc.setVisibility(View.VISIBLE);
                }
            }

            // Only the ReserveManage code gets this badge; ReserveManage2 shares its icon but is
            // not checked here.
            if (AppState.getInstance().getReserveCount() > 0) {
                if ("ReserveManage".equals(object.getFunctioningCode())) {
                    mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemDoc.setVisibility(View.VISIBLE);
                }
            }

            // OrderManage uses the ORD count (kept as the table count) and OrderECManage the
            // ORD-EC count (kept as the table limit), as on the main page.
            if (AppState.getInstance().getTableCount() > 0) {
                if ("OrderManage".equals(object.getFunctioningCode())) {
                    mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemDoc.setVisibility(View.VISIBLE);
                }
            }

            // The badge rules are independent: several cells can show a badge at once, but each
            // cell matches at most one code.
            if (AppState.getInstance().getTableLimit() > 0) {
                if ("OrderECManage".equals(object.getFunctioningCode())) {
                    mRewardmanagePageActionViewHolder.rewardmanage2PageMenuactionAdapterItemDoc.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both branches inflate the same layout, so any view type yields an action cell.
        if (viewType == typeAction) {
            View rewardmanagePageActionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2_page_menuaction_adapter_item, parent, false);
            return new ActionViewHolder(rewardmanagePageActionView);
        }else{
            View rewardmanagePageActionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rewardmanage2_page_menuaction_adapter_item, parent, false);
            return new ActionViewHolder(rewardmanagePageActionView);
        }

    }

    /**
     * Does not refresh rows already on screen; they pick up the setting when they are next bound.
     */
    public void setCompact(boolean compact){
        this.compact = compact;
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rewardmanage2_page_menuaction_adapter_item_img)
        ImageView rewardmanage2PageMenuactionAdapterItemImg;
        @BindView(R.id.rewardmanage2_page_menuaction_adapter_item_doc)
        TextView rewardmanage2PageMenuactionAdapterItemDoc;
        @BindView(R.id.rewardmanage2_page_menuaction_adapter_item_text)
        TextView rewardmanage2PageMenuactionAdapterItemText;
        /**
         * The label's text size in pixels as inflated, read before any compact scaling so that it
         * stays the unscaled reference.
         */
        float baseTextSize;

        /**
         * Created only by onCreateViewHolder, which passes in the inflated cell layout.
         */
        ActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            baseTextSize = rewardmanage2PageMenuactionAdapterItemText.getTextSize();
            // Set once per holder, so the listener reads the position when the tap happens rather
            // than when the row is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // The position is read at tap time, so it stays correct after items move;
                        // the listener reads it from the view's tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }

    }

}
