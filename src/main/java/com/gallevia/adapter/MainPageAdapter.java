/*
 * Feeds a store's main page grid from a list of MainPageAdapterObject items. Each item becomes an
 * auto-scrolling advert banner, a statistics row of point, coupon and stamp counts, or an action
 * tile for one employee permission. getItemViewType maps an item's type to a view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the item's payload
 * to the class that holder expects and fills the views. Row clicks go to itemClickListener from
 * ListenerBaseAdapter, with the adapter position written into the clicked view's tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.main.WebViewActivity;
import com.gallevia.object.AdvertisingRep;
import com.gallevia.object.EmployeePermissionsRep;
import com.gallevia.object.MainPageAdapterObject;
import com.gallevia.object.StoreStatisticsInforRep;

import app.api.AddAdvertisingClickApi;
import app.config.AppState;
import app.util.ColorUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class MainPageAdapter extends ListenerBaseAdapter {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; onBindViewHolder chooses
     * its path by holder class, not by these codes.
     */
    private final int typeAd = 0, typeData = 1, typeAction = 2;
    private Context context;
    /**
     * Kept by reference from the constructor, so later changes the caller makes to this list are
     * what getItemCount and onBindViewHolder see.
     */
    private List<MainPageAdapterObject> items;
    /**
     * Pull-to-refresh container that the banner switches off while it is being swiped; while it is
     * null, the banner leaves refresh alone.
     */
    private PtrClassicFrameLayout refreshLayout = null;

    public MainPageAdapter(Context context, List<MainPageAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setRefreshLayout(PtrClassicFrameLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Picks the built-in icon for a permission's functioning code; it is used only when the
     * permission has no image path. Checks run in order and the first match returns.
     * ReserveManage2 and RewardManage2 share the icons of ReserveManage and RewardManage. A null
     * or unknown code matches nothing and falls through to return 0.
     */
    private int getActionIcon(EmployeePermissionsRep data) {
        if ("ScanVerificationCoupon".equals(data.getFunctioningCode())) {
            // 核銷優惠券
            return R.drawable.ic_icon_ticket_off_selector;
        }
        if ("ScanAddPoint".equals(data.getFunctioningCode())) {
            // 加點
            return R.drawable.ic_icon_point_selector;
        }
        if ("ScanAddStamp".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_stamp_selector;
        }
        if ("ScanFeedback".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_feedback_selector;
        }
        if ("TransactionManage".equals(data.getFunctioningCode())) {
            // 明細
            return R.drawable.ic_icon_record_selector;
        }
        if ("News".equals(data.getFunctioningCode())) {
            // 最新消息
            return R.drawable.ic_icon_news_selector;
        }
        if ("ScanDeductionStamp".equals(data.getFunctioningCode())) {
            // Scan消印
            return R.drawable.ic_icon_stamp_off_selector;
        }
        if ("PhoneAddPoint".equals(data.getFunctioningCode())) {
            // 手機號碼集點
            return R.drawable.ic_icon_point_phonenumber_selector;
        }
        if ("PhoneReloadStamp".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_stamp_phonenumber_selector;
        }
        if ("PhoneRedeemStamp".equals(data.getFunctioningCode())) {
            // 手機號碼消印
            return R.drawable.ic_icon_stamp_off_phonenumber_selector;
        }
        if ("PhoneRedeemCoupon".equals(data.getFunctioningCode())) {
            // 手機號碼核銷優惠券
            return R.drawable.ic_icon_ticket_off_phonenumber_selector;
        }
        if ("PhoneCashReload".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_feedback_phonenumber_selector;
        }
        if ("ScanAddCoupon".equals(data.getFunctioningCode())) {
            // 贈送優惠券
            return R.drawable.ic_icon_ticket_selector;
        }
        if ("PhoneAddCoupon".equals(data.getFunctioningCode())) {
            // 手機號碼贈送優惠券
            return R.drawable.ic_icon_ticket_phonenumber_selector;
        }
        if ("NoRegistCashReload".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_no_register_selector;
        }
        if ("LotteryUserByTransaction".equals(data.getFunctioningCode())) {
            // 抽獎
            return R.drawable.ic_icon_lottery_selector;
        }
        if ("StoreStatisticsReport".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_report_selector;
        }
        if ("ScanVerificationECoupon".equals(data.getFunctioningCode())) {
            // 核銷電子優惠券
            return R.drawable.ic_icon_ticket_ecoupon_selector;
        }
        if ("ScanVerificationCancelECoupon".equals(data.getFunctioningCode())) {
            // 取消核銷電子優惠券
            return R.drawable.ic_icon_eticket_cancel_writeoff_selector;
        }
        if ("ECouponTransactionManage".equals(data.getFunctioningCode())) {
            // 電子優惠券核銷明細
            return R.drawable.ic_icon_eticket_record_selector;
        }
        if ("ECouponSumReport".equals(data.getFunctioningCode())) {
            // 電子優惠券核銷統計報表
            return R.drawable.ic_icon_eticket_report_selector;
        }
        if ("CouponRedeemRankingReport".equals(data.getFunctioningCode())) {
            // 優惠券核銷排行報表
            return R.drawable.ic_icon_ticket_off_ranking_selector;
        }
        if ("ShopRedeemRankingReport".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_shop_ranking_selector;
        }
        if ("StoreKPIReport".equals(data.getFunctioningCode())) {
            // KPI
            return R.drawable.ic_icon_kpi_selector;
        }
        if ("StorePhoneRedeem".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_no_register_offer_selector;
        }

        /********* 問卷調查 **********/
        if ("QuestionnaireManage".equals(data.getFunctioningCode())) {
            return R.drawable.ic_icon_questionnaire_selector;
        }

        /********* 訂位 **********/
        if ("ReserveSetting".equals(data.getFunctioningCode())) {
            return R.drawable.icon_table_set_selector;
        }

        if ("ReserveManage".equals(data.getFunctioningCode())
                || "ReserveManage2".equals(data.getFunctioningCode())) {
            return R.drawable.icon_reservation_selector;
        }

        if ("StoreMemberCashReport".equals(data.getFunctioningCode())) {
            return R.drawable.icon_member_cost_report_selector;
        }

        if ("NoRegistPhoneAddCoupon".equals(data.getFunctioningCode())) {
            return R.drawable.icon_no_register_ticket_phonenumber_selector;
        }

        if ("ReserveStatusStatisticsReport".equals(data.getFunctioningCode())) {
            return R.drawable.icon_reserve_report_selector;
        }

        if ("WaitingStatusStatisticsReport".equals(data.getFunctioningCode())) {
            return R.drawable.icon_wait_table_report_selector;
        }

        if ("OrderSetting".equals(data.getFunctioningCode())) {
            return R.drawable.icon_order_setting_selector;
        }

        if ("OrderManage".equals(data.getFunctioningCode())) {
            return R.drawable.icon_order_management_selector;
        }

        if ("RewardManage".equals(data.getFunctioningCode())
                || "RewardManage2".equals(data.getFunctioningCode())) {
            return R.drawable.icon_feedback_management_selector;
        }

        /********* 電子訂單 **********/
        if ("OrderECSetting".equals(data.getFunctioningCode())) {
            return R.drawable.icon_shopping_setup_selector;
        }

        if ("OrderECManage".equals(data.getFunctioningCode())) {
            return R.drawable.icon_shopping_management_selector;
        }

        /********* 會員卡 **********/
        if ("MemberLevelManage".equals(data.getFunctioningCode())) {
            return R.drawable.icon_cardmanger;
        }

        if ("TransactionSetting".equals(data.getFunctioningCode())) {
            return R.drawable.icon_trasetting;
        }

        if ("MemberLevelRecord".equals(data.getFunctioningCode())) {
            return R.drawable.icon_card_record;
        }
        //候位
        if ("WaitingSetting".equals(data.getFunctioningCode())) {
            return R.drawable.ic_status_wait;
        }

        if ("ORDKanBan".equals(data.getFunctioningCode())) {
            return R.drawable.ic_ordkanban;
        }

        if ("StoreORDKPIReport".equals(data.getFunctioningCode())) {
            return R.drawable.icon_order_customer_report;
        }

        if ("StoreORDMemberCashReport".equals(data.getFunctioningCode())) {
            return R.drawable.icon_order_time_report;
        }

        return 0;
    }

    /**
     * Maps statistics type codes "1" to "6" to their localized titles. Any other value, including
     * the empty string that a null type becomes in onBindViewHolder, returns "" and leaves the
     * title empty.
     */
    private String getDataTitle(String type) {
        if ("1".equals(type)) {
            return context.getString(R.string.main_title1);
        }
        if ("2".equals(type)) {
            return context.getString(R.string.main_title2);
        }
        if ("3".equals(type)) {
            return context.getString(R.string.main_title3);
        }
        if ("4".equals(type)) {
            return context.getString(R.string.main_title4);
        }
        if ("5".equals(type)) {
            return context.getString(R.string.main_title5);
        }
        if ("6".equals(type)) {
            return context.getString(R.string.main_title6);
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // Every entry in items is one grid cell, whatever its type.
        return items.size();
    }

    /**
     * AD items become banners and Data items become statistics rows. Every other type falls
     * through to the action tile, so a new item type renders as a tile unless a case is added
     * here.
     */
    @Override
    public int getItemViewType(int position) {

        switch (items.get(position).getType()) {
            case AD: {
                return typeAd;
            }
            case Data: {
                return typeData;
            }
        }

        return typeAction;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MainPageAdapterObject object = items.get(position);

        // Banner row: the payload must be an ArrayList of AdvertisingRep, or the cast fails. Each
        // bind installs a fresh PagerAdapter, so the pager shows the list held by this item.
        if (holder instanceof HeadViewHolder) {

            final ArrayList<AdvertisingRep> ads = (ArrayList<AdvertisingRep>) object.getObject();
            HeadViewHolder h = (HeadViewHolder) holder;

            h.adLayoutPager.setAdapter(new PagerAdapter() {

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public int getCount() {
                    return ads.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page starts with the placeholder image and loads the advert picture
                    // over it only when a path exists, so an advert without a path keeps the
                    // placeholder.
                    ImageView view = new ImageView(container.getContext());
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    view.setImageResource(R.drawable.ic_photo_b_selector);
                    if (!TextUtils.isEmpty(ads.get(position).getPath()))
                        ImageLoader.loadImage(context, ads.get(position).getPath(), view, R.drawable.ic_photo_b_selector);
                    // The page index is stored in the tag under R.string.id so the click handler
                    // can tell which advert was tapped.
                    view.setTag(R.string.id, position);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag(R.string.id);
                            if (position != -1) {
                                // Adverts with no URL do nothing when tapped. Otherwise the click
                                // is recorded through AddAdvertisingClickApi before
                                // WebViewActivity opens the URL passed in the "url" extra.
                                if (!TextUtils.isEmpty(ads.get(position).getURL())) {
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", ads.get(position).getURL());

                                    // 廣告點擊次數
                                    AddAdvertisingClickApi.addAdvertisingClickRecord(context,
                                            ads.get(position).getFUNAdvertisingID());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    });
                    // ViewPager requires instantiateItem to attach the page itself. destroyItem
                    // removes that same view, and isViewFromObject matches pages by identity
                    // because the view is returned as the key.
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            h.adLayoutPager.setScrollFactgor(5.0);
            // Keeps up to four pages on each side of the current one alive, so small advert lists
            // are not rebuilt while the banner scrolls.
            h.adLayoutPager.setOffscreenPageLimit(4);
            // Starts automatic paging with 5000 passed as the interval; because this runs on every
            // bind, each rebind restarts the timer.
            h.adLayoutPager.startAutoScroll(5000);
            h.adLayoutPager.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(AutoScrollViewPager autoScrollViewPager, int position) {

                }
            });

            h.adLayoutPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Pull-to-refresh is on only while the pager is idle. A horizontal swipe on
                    // the banner therefore cannot also start a refresh, and refresh returns once
                    // the pager settles.
                    if (refreshLayout != null)
                        refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                }
            });

        } else if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;

            // Statistics row: the payload must be a StoreStatisticsInforRep.
            StoreStatisticsInforRep rep = (StoreStatisticsInforRep) object.getObject();
            // nullToEmpty turns a null type into the empty string, which getDataTitle maps to an
            // empty title.
            String type = StringUtils.nullToEmpty(rep.getType());

            String title = getDataTitle(type);
            SpannableString span = new SpannableString(title);
            // The whole title is drawn at 70% of the view's text size.
            span.setSpan(new RelativeSizeSpan(0.7f), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            h.mainPageDataAdapterItemTitle.setText(span);

            // Each count line is a label, one space, then the count. The label is grey at 70% size
            // and the count is at 120%. For a 6-character label and count "12", p_title has length
            // 7, so the 0.7 and grey spans cover 0 to 7 and the 1.2 span covers 7 to 9.
            String p_title = context.getString(R.string.writeoff_point_title) + " ";
            // A null count becomes empty, giving a zero-length 1.2 span at the end of the label.
            String p_str = StringUtils.nullToEmpty(rep.getPointQuantity());
            span = new SpannableString(p_title + p_str);
            span.setSpan(new RelativeSizeSpan(0.7f), 0, p_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.2f), p_title.length(), p_title.length() + p_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.c999999)), 0, p_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            h.mainPageDataAdapterItemPoint.setText(span);

            // The coupon line repeats the point line's layout with its own label and count.
            String c_title = context.getString(R.string.writeoff_coupon_title) + " ";
            String c_str = StringUtils.nullToEmpty(rep.getCouponQuantity());
            span = new SpannableString(c_title + c_str);
            span.setSpan(new RelativeSizeSpan(0.7f), 0, c_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.2f), c_title.length(), c_title.length() + c_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.c999999)), 0, c_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            h.mainPageDataAdapterItemCoupon.setText(span);

            // The stamp line follows the same pattern, with each span range taken from this line's
            // own label length.
            String s_title = context.getString(R.string.writeoff_stamp_title) + " ";
            String s_str = StringUtils.nullToEmpty(rep.getStampQuantity());
            span = new SpannableString(s_title + s_str);
            span.setSpan(new RelativeSizeSpan(0.7f), 0, s_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.2f), s_title.length(), s_title.length() + s_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ColorUtils.getColor(context, R.color.c999999)), 0, s_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            h.mainPageDataAdapterItemStamp.setText(span);

        } else if (holder instanceof ActionViewHolder) {
            // Only an EmployeePermissionsRep payload is drawn; any other payload leaves the tile's
            // views as they were.
            if (object.getObject() instanceof EmployeePermissionsRep) {
                EmployeePermissionsRep e = (EmployeePermissionsRep) object.getObject();

                // An image path takes priority, with the launcher icon passed to ImageLoader as
                // the fallback image. Only when the path is empty does the code-based icon from
                // getActionIcon show.
                if (!TextUtils.isEmpty(e.getImage()))
                    ImageLoader.loadImage(context, StringUtils.nullToEmpty(e.getImage()), ((ActionViewHolder) holder).mainPageActionAdapterItemImg, R.mipmap.ic_launcher);
                else
                    ((ActionViewHolder) holder).mainPageActionAdapterItemImg.setImageResource(getActionIcon(e));

                ((ActionViewHolder) holder).mainPageActionAdapterItemText.setText(e.getFunctioningName());

                ((ActionViewHolder) holder).mainPageActionAdapterItemDoc.setVisibility(View.INVISIBLE);
                // The badge was set invisible just above because holders are reused, so a badge
                // from an earlier tile does not linger. Each check below can turn it on for a
                // single code: News when the order count is positive, ReserveManage for the
                // reserve count, OrderManage for the table count, and OrderECManage for the table
                // limit.
                if (AppState.getInstance().getOrderCount() > 0) {
                    if ("News".equals(e.getFunctioningCode())) {
                        ((ActionViewHolder) holder).mainPageActionAdapterItemDoc.setVisibility(View.VISIBLE);
                    }
                }

                // Reads AppState on every bind, so a changed count appears only after this tile is
                // bound again.
                if (AppState.getInstance().getReserveCount() > 0) {
                    if ("ReserveManage".equals(e.getFunctioningCode())) {
                        ((ActionViewHolder) holder).mainPageActionAdapterItemDoc.setVisibility(View.VISIBLE);
                    }
                }

                if (AppState.getInstance().getTableCount() > 0) {
                    if ("OrderManage".equals(e.getFunctioningCode())) {
                        ((ActionViewHolder) holder).mainPageActionAdapterItemDoc.setVisibility(View.VISIBLE);
                    }
                }

                if (AppState.getInstance().getTableLimit() > 0) {
                    if ("OrderECManage".equals(e.getFunctioningCode())) {
                        ((ActionViewHolder) holder).mainPageActionAdapterItemDoc.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Action tiles return here, which keeps them to one column and skips the full-span
            // step below; a holder of any other class also returns without binding.
            return;
        } else {
            return;
        }

        // Only the ad and data rows span every column of the grid
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)
                holder.itemView.getLayoutParams();
        // Reached only by banner and statistics rows. The cast requires the RecyclerView to use a
        // StaggeredGridLayoutManager. Setting the params back asks the view to lay out again with
        // the full span.
        layoutParams.setFullSpan(true);
        holder.itemView.setLayoutParams(layoutParams);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself and the
        // parent's LayoutParams type is applied.
        RecyclerView.ViewHolder result;

        if (viewType == typeAd) {
            result = new HeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false));
        } else if (viewType == typeData) {
            result = new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_page_data_adapter_item, parent, false));
        } else if (viewType == typeAction) {
            result = new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_page_action_adapter_item, parent, false));
        } else {
            // Any view type other than the three codes gets a drawer-style BodyViewHolder row.
            result = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_body_item, parent, false));
        }
        return result;
    }

    /**
     * Banner holder; a click on the row view itself goes to itemClickListener, separately from the
     * advert taps each page handles.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_layout_pager)
        AutoScrollViewPager adLayoutPager;

        HeadViewHolder(View view) {
            super(view);
            // Must run before any bind, because it fills adLayoutPager through the matching
            // ViewBinding class.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the item is
                        // being removed, and the listener receives that value unchanged in the
                        // tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Statistics row holder; its four text views are filled by the Data branch of
     * onBindViewHolder.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_page_data_adapter_item_coupon)
        TextView mainPageDataAdapterItemCoupon;
        @BindView(R.id.main_page_data_adapter_item_point)
        TextView mainPageDataAdapterItemPoint;
        @BindView(R.id.main_page_data_adapter_item_stamp)
        TextView mainPageDataAdapterItemStamp;
        @BindView(R.id.main_page_data_adapter_item_title)
        TextView mainPageDataAdapterItemTitle;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is written into the clicked view's tag just before the
                        // callback, so the listener reads it from the tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Action tile holder: icon, label and an unread badge view whose visibility onBindViewHolder
     * resets on every bind.
     */
    public class ActionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_page_action_adapter_item_doc)
        TextView mainPageActionAdapterItemDoc;
        @BindView(R.id.main_page_action_adapter_item_img)
        ImageView mainPageActionAdapterItemImg;
        @BindView(R.id.main_page_action_adapter_item_text)
        TextView mainPageActionAdapterItemText;

        ActionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks on the tile are ignored.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * Drawer-style row holder with image, text and container views; onBindViewHolder has no branch
     * for it and returns without filling it.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.drawer_body_item_image)
        ImageView drawerBodyItemImage;
        @BindView(R.id.drawer_body_item_text)
        TextView drawerBodyItemText;
        @BindView(R.id.drawer_body_item_linearlayout)
        LinearLayout drawerBodyItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Same click hand-off as the other holders: the adapter position goes into
                        // the tag, then onViewPressed is called with the row view.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }
}
