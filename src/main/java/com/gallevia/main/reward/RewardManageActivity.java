/*
 * Lets a store operator look up a member by search text, show the member's balances and records,
 * build a pending list of point, stamp and coupon adjustments, and submit them or a cash entry.
 * Searching calls queryAccount, whose callback stores the parsed model in accountInfo and calls
 * bindAccountInfo to repaint the page. Tab clicks set tabType and call switchRecordTab, which
 * filters records and picks a default selectedReward. The add button merges quantities into
 * pointReqs, stampReqs or couponReqs. The submit callbacks copy the returned balances into
 * accountInfo, and resetPage then clears the pending lists.
 */
package com.gallevia.main.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.reward.RewardManageRecordAdapter;
import com.gallevia.adapter.reward.RewardManageRewardAdapter;
import com.gallevia.apiModel.reward.AddCashV2Model;
import com.gallevia.apiModel.reward.AddRewardModel;
import com.gallevia.apiModel.reward.GetAccountInfoByPhoneModel;
import com.gallevia.dialog.AddCashDialogFragment;
import com.gallevia.object.AddCashRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.rep.reward.CouponRecordRep;
import com.gallevia.object.rep.reward.CouponRewardRep;
import com.gallevia.object.rep.reward.PointRecordRep;
import com.gallevia.object.rep.reward.PointRewardRep;
import com.gallevia.object.rep.reward.RewardRecordRep;
import com.gallevia.object.rep.reward.StampRecordRep;
import com.gallevia.object.rep.reward.StampRewardRep;
import com.gallevia.object.req.reward.RewardReq;
import com.gallevia.object.reward.RewardManageRecordAdapterObject;
import com.gallevia.object.reward.RewardManageRewardAdapterObject;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.ComRewardMyTextTitleOnBottomBtn;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.DensityUtils;
import app.listener.OnPositionSelectedListener;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import image.RoundedCornersTransform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cydavo.AddCashRequest;
import cydavo.AddRewardRequest;
import cydavo.GetAccountInfoRequest;

public class RewardManageActivity extends BaseActivity {

    /**
     * Every view field is filled by ButterKnife.bind in onCreate and is null before that call, so
     * no method below may run before binding, including resetPage and bindAccountInfo.
     */
    @BindView(R.id.rewardmanage_page_header_layout)
    LinearLayout rewardmanagePageHeaderLayout;
    @BindView(R.id.rewardmanage_page_search_edit)
    EditText rewardmanagePageSearchEdit;
    @BindView(R.id.rewardmanage_page_search_btn)
    TextView rewardmanagePageSearchBtn;
    @BindView(R.id.rewardmanage_page_scan_btn)
    ImageView rewardmanagePageScanBtn;
    @BindView(R.id.rewardmanage_page_back)
    ImageView rewardmanagePageBack;
    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;
    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;
    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;
    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;
    /**
     * Each of these five summary tiles exposes a title and a value text view; every header refresh
     * in this class writes the title again next to the value, so both always come from the same
     * resource and account field.
     */
    @BindView(R.id.com_person_info_layout_point)
    ComRewardMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;
    @BindView(R.id.com_person_info_layout_coupon)
    ComRewardMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;
    @BindView(R.id.com_person_info_layout_stamp)
    ComRewardMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;
    @BindView(R.id.com_person_info_layout_tracashsum)
    ComRewardMyTextTitleOnBottomBtn comPersonInfoLayoutTracashsum;
    @BindView(R.id.com_person_info_layout_times)
    ComRewardMyTextTitleOnBottomBtn comPersonInfoLayoutTimes;
    @BindView(R.id.com_person_info_layout_addcash)
    ImageView comPersonInfoLayoutAddcash;
    /**
     * These three views only mark the active tab: switchRecordTab gives the chosen one a stroke
     * background, and passing 0 to setBackgroundResource removes the mark from the others.
     */
    @BindView(R.id.rewardmanage_page_point_view)
    LinearLayout rewardmanagePagePointView;
    @BindView(R.id.rewardmanage_page_coupon_view)
    LinearLayout rewardmanagePageCouponView;
    @BindView(R.id.rewardmanage_page_stamp_view)
    LinearLayout rewardmanagePageStampView;
    /**
     * These three layouts act as the point, coupon and stamp tabs. Clicking one sets tabType;
     * bindAccountInfo, refreshRewardList and resetPage change their visibility.
     */
    @BindView(R.id.rewardmanage_page_point_layout)
    LinearLayout rewardmanagePagePointLayout;
    @BindView(R.id.rewardmanage_page_coupon_layout)
    LinearLayout rewardmanagePageCouponLayout;
    @BindView(R.id.rewardmanage_page_stamp_layout)
    LinearLayout rewardmanagePageStampLayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.rewardmanage_page_recyclerview)
    RecyclerView rewardmanagePageRecyclerview;
    /**
     * Opens the option dialog for the current tab; its value text shows the name of
     * selectedReward, set in updateSelectedReward and cleared by switchRecordTab and resetPage.
     */
    @BindView(R.id.rewardmanage_page_select_reward_btn)
    ComMySelectBtn rewardmanagePageSelectRewardBtn;
    /**
     * Quantity for the next pending adjustment; it is read as an int when the add-reward button is
     * pressed and emptied whenever the tab is switched or the page is reset.
     */
    @BindView(R.id.rewardmanage_page_num_edit)
    EditText rewardmanagePageNumEdit;
    @BindView(R.id.rewardmanage_page_reduce_btn)
    TextView rewardmanagePageReduceBtn;
    @BindView(R.id.rewardmanage_page_add_btn)
    TextView rewardmanagePageAddBtn;
    @BindView(R.id.rewardmanage_page_add_num_layout)
    LinearLayout rewardmanagePageAddNumLayout;
    @BindView(R.id.rewardmanage_page_rewardlist_titlelayout)
    TextView rewardmanagePageRewardlistTitlelayout;
    @BindView(R.id.rewardmanage_page_reward_recyclerview)
    RecyclerView rewardmanagePageRewardRecyclerview;
    @BindView(R.id.rewardmanage_page_reward_sent_btn)
    TextView rewardmanagePageRewardSentBtn;
    @BindView(R.id.rewardmanage_page_clear_btn)
    TextView rewardmanagePageClearBtn;
    @BindView(R.id.rewardmanage_page_addreward_btn)
    TextView rewardmanagePageAddrewardBtn;

    /**
     * storeId and companyId come from the launch intent or saved state and go with every request.
     * searchKeyword holds the search text at the last search. qrCodeId and userAccountId are
     * copied from the bound account. scanCode is the last String returned through onDialogAction.
     */
    private String storeId = "", companyId = "", phoneNumber = "", searchKeyword = "", qrCodeId = "", userAccountId = "", scanCode = "";
    /**
     * Null means no member is bound. In that state bindAccountInfo leaves only placeholder values.
     * The submit callbacks read this field without a null check, so a submission expects a bound
     * account.
     */
    private GetAccountInfoByPhoneModel accountInfo = null;
    private RewardManageRecordAdapter recordAdapter;
    /**
     * Rows for recordAdapter. The code never replaces this list; it clears and refills it in place
     * and then notifies the adapter.
     */
    private List<RewardManageRecordAdapterObject> recordList = new ArrayList<>();
    /**
     * Options offered by the select dialog and used as default selections. bindAccountInfo refills
     * these three lists from the bound account.
     */
    private List<PointRewardRep> pointRewards = new ArrayList<>();
    private List<CouponRewardRep> couponRewards = new ArrayList<>();
    private List<StampRewardRep> stampRewards = new ArrayList<>();
    /**
     * 0 means no tab has been chosen, 1 the point tab, 2 the stamp tab and 3 the coupon tab, as
     * set in onViewClicked. Neither resetPage nor the clear button sets it back to 0.
     */
    private int tabType = 0;
    /**
     * Holds a PointRewardRep, StampRewardRep, CouponRewardRep or null. Its runtime type decides
     * which pending list the add button writes to and which action buttons appear.
     */
    private CommonObject selectedReward = null;
    /**
     * Direction for the next quantity: true adds the entered number and false subtracts it.
     * updateSelectedReward sets it first and the add or reduce buttons can then flip it.
     */
    private boolean isAdding = true;

    private RewardManageRewardAdapter rewardAdapter;
    /**
     * Flat list of title and data rows for the pending-adjustment RecyclerView, rebuilt from the
     * three request lists by refreshRewardList.
     */
    private List<RewardManageRewardAdapterObject> rewardItems = new ArrayList<>();
    /**
     * Pending adjustments grouped by reward type. Each entry holds a kind, id and signed quantity.
     * addReward sends all three lists and resetPage empties them.
     */
    private List<RewardReq> pointReqs = new ArrayList<>();
    private List<RewardReq> couponReqs = new ArrayList<>();
    private List<RewardReq> stampReqs = new ArrayList<>();
    /**
     * Sent as the cash type with addCash. onDialogAction sets it to "1" when a new String code
     * arrives and to "2" after the operator confirms the AddCashPass dialog.
     */
    private String cashType = "1";

    /**
     * Creates a new adapter on every call; bindAccountInfo calls it only after an account is
     * present. recordAdapter therefore stays null until the first bind with a non-null account,
     * and the guard in bindAccountInfo exists for that case.
     */
    private void setupRecordList() {
        recordAdapter = new RewardManageRecordAdapter(getContext(), recordList);
        rewardmanagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        rewardmanagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        rewardmanagePageRecyclerview.setAdapter(recordAdapter);
        // With a view cache of zero, rows scrolled off and back are rebound from recordList
        // instead of reused as they were. Turning off nested scrolling lets the list move with its
        // parent scroll container.
        rewardmanagePageRecyclerview.setItemViewCacheSize(0);
        rewardmanagePageRecyclerview.setNestedScrollingEnabled(false);
        rewardmanagePageRecyclerview.setHasFixedSize(false);
    }

    /**
     * Always starts from a blank state: resetPage, an empty record list and "-" placeholders. It
     * returns early when accountInfo is null, which is the state onCreate and the clear button
     * rely on. Otherwise it fills the header, records, tab visibility and option lists from the
     * account.
     */
    private void bindAccountInfo() {
        resetPage();
        recordList.clear();
        if (recordAdapter != null) recordAdapter.notifyDataSetChanged();
        //資訊初始化
        comPersonInfoLayoutLevel.setText("-");
        comPersonInfoLayoutName.setText("-");
        comPersonInfoLayoutData.setText("-");
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText("-");
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText("-");
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText("-");
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText("-");
        comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
        comPersonInfoLayoutTracashsum.getValue().setText("-");
        comPersonInfoLayoutPersonImage.setImageResource(R.drawable.photo);
        rewardmanagePageNumEdit.setHint(getString(R.string.input_num_hint));
        // Stops here with no account, so the add-cash, add-reward, list title and send controls
        // keep the INVISIBLE state set by resetPage.
        if (accountInfo == null) return;
        comPersonInfoLayoutAddcash.setVisibility(View.VISIBLE);
        rewardmanagePageAddrewardBtn.setVisibility(View.VISIBLE);
        rewardmanagePageRewardlistTitlelayout.setVisibility(View.VISIBLE);
        rewardmanagePageRewardSentBtn.setVisibility(View.VISIBLE);
        //帶入參數
        userAccountId = accountInfo.getUSRUserAccountInfoID();
        qrCodeId = accountInfo.getTRAQRCodeID();
        //個人資訊
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(accountInfo.getPhotoURL()))) {
            RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dpToPx(getContext(), 5f), 300);
            transform.setCorners(false, false, true, true);
            ImageLoader.loadImageWithCallback(getContext(), StringUtils.nullToEmpty(accountInfo.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.photo, transform);
        }
        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
        comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
        comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(accountInfo.getUserName()));
        // nullToEmpty turns a missing birthday into an empty label instead of the text "null".
        String birthday = "";
        birthday += "" + StringUtils.nullToEmpty(accountInfo.getBirthday());
        comPersonInfoLayoutData.setText(birthday);
        //點數
        if (accountInfo.getPointRecordReps().size() > 0) {
            recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.point)));
            for (PointRecordRep q : accountInfo.getPointRecordReps()) {
                recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Data, q));
            }
        }
        // Each type's tab ends up visible only when that type has reward options. For coupons and
        // stamps the record check runs first, so with 3 coupon records and 0 coupon rewards the
        // layout is set VISIBLE and then GONE. The select button and quantity row stay visible in
        // that case.
        if (accountInfo.getPointRewardReps().size() > 0) {
            rewardmanagePagePointLayout.setVisibility(View.VISIBLE);
            rewardmanagePageSelectRewardBtn.setVisibility(View.VISIBLE);
            rewardmanagePageAddNumLayout.setVisibility(View.VISIBLE);
        } else {
            rewardmanagePagePointLayout.setVisibility(View.GONE);
        }
        //優惠券
        if (accountInfo.getCouponRecordReps().size() > 0) {
            rewardmanagePageCouponLayout.setVisibility(View.VISIBLE);
            rewardmanagePageSelectRewardBtn.setVisibility(View.VISIBLE);
            rewardmanagePageAddNumLayout.setVisibility(View.VISIBLE);
            recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.coupon)));
            for (CouponRecordRep c : accountInfo.getCouponRecordReps()) {
                recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Data, c));
            }
        }
        if (accountInfo.getCouponRewardReps().size() > 0) {
            rewardmanagePageCouponLayout.setVisibility(View.VISIBLE);
            rewardmanagePageSelectRewardBtn.setVisibility(View.VISIBLE);
            rewardmanagePageAddNumLayout.setVisibility(View.VISIBLE);
        } else {
            rewardmanagePageCouponLayout.setVisibility(View.GONE);
        }
        //集點卡
        if (accountInfo.getStampRecordReps().size() > 0) {
            rewardmanagePageStampLayout.setVisibility(View.VISIBLE);
            rewardmanagePageSelectRewardBtn.setVisibility(View.VISIBLE);
            rewardmanagePageAddNumLayout.setVisibility(View.VISIBLE);
            recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.stamp)));
            for (StampRecordRep c : accountInfo.getStampRecordReps()) {
                recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Data, c));
            }
        }
        if (accountInfo.getStampRewardReps().size() > 0) {
            rewardmanagePageStampLayout.setVisibility(View.VISIBLE);
            rewardmanagePageSelectRewardBtn.setVisibility(View.VISIBLE);
            rewardmanagePageAddNumLayout.setVisibility(View.VISIBLE);
        } else {
            rewardmanagePageStampLayout.setVisibility(View.GONE);
        }
        //點數明細
        setupRecordList();
        //兌換清單
        pointRewards.clear();
        pointRewards.addAll(accountInfo.getPointRewardReps());
        couponRewards.clear();
        couponRewards.addAll(accountInfo.getCouponRewardReps());
        stampRewards.clear();
        stampRewards.addAll(accountInfo.getStampRewardReps());

    }

    /**
     * Rebuilds rewardItems in the order point, coupon, stamp from the pending lists, with a title
     * row per non-empty group, and makes that group's tab visible again. Example: one point
     * request and two stamp requests give title, 1 row, title, 2 rows. The adapter is created on
     * the first call and only notified afterwards.
     */
    private void refreshRewardList() {
        rewardItems.clear();
        //點數項目
        if (pointReqs.size() > 0) {
            rewardmanagePagePointLayout.setVisibility(View.VISIBLE);
            rewardItems.add(new RewardManageRewardAdapterObject(RewardManageRewardAdapterObject.Type.Title, getString(R.string.point)));
            for (RewardReq p : pointReqs) {
                rewardItems.add(new RewardManageRewardAdapterObject(RewardManageRewardAdapterObject.Type.Data, p));
            }
        }
        //優惠券項目
        if (couponReqs.size() > 0) {
            rewardmanagePageCouponLayout.setVisibility(View.VISIBLE);
            rewardItems.add(new RewardManageRewardAdapterObject(RewardManageRewardAdapterObject.Type.Title, getString(R.string.coupon)));
            for (RewardReq c : couponReqs) {
                rewardItems.add(new RewardManageRewardAdapterObject(RewardManageRewardAdapterObject.Type.Data, c));
            }
        }
        //集點項目
        if (stampReqs.size() > 0) {
            rewardmanagePageStampLayout.setVisibility(View.VISIBLE);
            rewardItems.add(new RewardManageRewardAdapterObject(RewardManageRewardAdapterObject.Type.Title, getString(R.string.stamp)));
            for (RewardReq s : stampReqs) {
                rewardItems.add(new RewardManageRewardAdapterObject(RewardManageRewardAdapterObject.Type.Data, s));
            }
        }
        // The adapter keeps using the same rewardItems instance, which is cleared and refilled
        // above, so later calls only need notifyDataSetChanged. The footer listener is attached
        // once, here.
        if (rewardAdapter == null) {
            rewardAdapter = new RewardManageRewardAdapter(getContext(), rewardItems);
            rewardAdapter.setFooterClickListener(rewardItemClickListener);
            rewardmanagePageRewardRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            rewardmanagePageRewardRecyclerview.setItemAnimator(new DefaultItemAnimator());
            rewardmanagePageRewardRecyclerview.setAdapter(rewardAdapter);
            rewardmanagePageRewardRecyclerview.setItemViewCacheSize(0);
            rewardmanagePageRewardRecyclerview.setNestedScrollingEnabled(false);
            rewardmanagePageRewardRecyclerview.setHasFixedSize(false);
        } else {
            rewardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the position of a row's footer. Position -1 and title rows do nothing. For a
     * data row, the first pending request with the same id is removed from the list chosen by the
     * row's kind, and the list is rebuilt.
     */
    private OnPositionSelectedListener rewardItemClickListener = new OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(int position) {
            if (position != -1) {
                switch (rewardItems.get(position).getType()) {
                    case Data:
                        RewardReq object = (RewardReq) rewardItems.get(position).getObject();
                        // Kind "1" is searched in pointReqs, "2" in stampReqs and "3" in
                        // couponReqs. Any other kind removes nothing, but the list is still
                        // rebuilt.
                        if ("1".equals(object.getKind())) {
                            for (RewardReq it : pointReqs) {
                                if (it.getId().equals(object.getId())) {
                                    // The break right after remove matters: a for-each loop that
                                    // goes on after a structural change to an ArrayList can throw
                                    // ConcurrentModificationException on the next step.
                                    pointReqs.remove(it);
                                    break;
                                }
                            }
                        } else if ("2".equals(object.getKind())) {
                            for (RewardReq it : stampReqs) {
                                if (it.getId().equals(object.getId())) {
                                    stampReqs.remove(it);
                                    break;
                                }
                            }
                        } else if ("3".equals(object.getKind())) {
                            for (RewardReq it : couponReqs) {
                                if (it.getId().equals(object.getId())) {
                                    couponReqs.remove(it);
                                    break;
                                }
                            }
                        }
                        refreshRewardList();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Hides both direction buttons and then shows each one whose flag equals "1"; a null flag
     * counts as empty and stays hidden. isAdding becomes true only when adding is allowed.
     * Example: IsCanAdd "0" and IsCanReduce "1" show only reduce, with isAdding false. With a null
     * selection nothing is shown and isAdding stays as it was.
     */
    private void updateSelectedReward() {
        rewardmanagePageAddBtn.setVisibility(View.GONE);
        rewardmanagePageReduceBtn.setVisibility(View.GONE);
        if (selectedReward instanceof PointRewardRep) {
            PointRewardRep object = (PointRewardRep) selectedReward;
            if ("1".equals(StringUtils.nullToEmpty(object.getIsCanAdd()))) {
                rewardmanagePageAddBtn.setVisibility(View.VISIBLE);
            }
            if ("1".equals(StringUtils.nullToEmpty(object.getIsCanReduce()))) {
                rewardmanagePageReduceBtn.setVisibility(View.VISIBLE);
            }
            isAdding = "1".equals(StringUtils.nullToEmpty(object.getIsCanAdd()));
            rewardmanagePageSelectRewardBtn.getValueTextview().setText(object.getName());
        } else if (selectedReward instanceof StampRewardRep) {
            StampRewardRep object = (StampRewardRep) selectedReward;
            if ("1".equals(StringUtils.nullToEmpty(object.getIsCanAdd()))) {
                rewardmanagePageAddBtn.setVisibility(View.VISIBLE);
            }
            if ("1".equals(StringUtils.nullToEmpty(object.getIsCanReduce()))) {
                rewardmanagePageReduceBtn.setVisibility(View.VISIBLE);
            }
            isAdding = "1".equals(StringUtils.nullToEmpty(object.getIsCanAdd()));
            rewardmanagePageSelectRewardBtn.getValueTextview().setText(object.getName());
        } else if (selectedReward instanceof CouponRewardRep) {
            CouponRewardRep object = (CouponRewardRep) selectedReward;
            if ("1".equals(StringUtils.nullToEmpty(object.getIsCanAdd()))) {
                rewardmanagePageAddBtn.setVisibility(View.VISIBLE);
            }
            if ("1".equals(StringUtils.nullToEmpty(object.getIsCanReduce()))) {
                rewardmanagePageReduceBtn.setVisibility(View.VISIBLE);
            }
            isAdding = "1".equals(StringUtils.nullToEmpty(object.getIsCanAdd()));
            rewardmanagePageSelectRewardBtn.getValueTextview().setText(object.getName());
        }
        // Runs after visibility is settled, because the styling below depends on whether the other
        // button is GONE.
        updateActionButtons();
    }

    /**
     * Styles the active direction as filled and the other as outlined, with corner shapes so the
     * two look like one segmented control. When the other button is GONE, the active one gets the
     * fully rounded shape instead of a one-sided one.
     */
    private void updateActionButtons() {
        if (isAdding) {
            rewardmanagePageReduceBtn.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
            rewardmanagePageAddBtn.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            rewardmanagePageReduceBtn.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
            rewardmanagePageAddBtn.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
            // This must come after the paired background above, since it overrides it for the case
            // where only the add button is shown.
            if (rewardmanagePageReduceBtn.getVisibility() == View.GONE)
                rewardmanagePageAddBtn.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape);
        } else {
            rewardmanagePageAddBtn.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
            rewardmanagePageReduceBtn.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            rewardmanagePageAddBtn.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
            rewardmanagePageReduceBtn.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
            if (rewardmanagePageAddBtn.getVisibility() == View.GONE)
                rewardmanagePageReduceBtn.setBackgroundResource(R.drawable.bg_c00afc3_corner_shape);
        }
    }

    /**
     * Clears the tab marks, the selection text and the quantity, then for tabType 1, 2 or 3 marks
     * that tab and refills recordList with that type's records. The current selection is kept only
     * if it matches the tab's type. It reads accountInfo and recordAdapter directly, so it expects
     * a bound account.
     */
    private void switchRecordTab() {
        rewardmanagePagePointView.setBackgroundResource(0);
        rewardmanagePageCouponView.setBackgroundResource(0);
        rewardmanagePageStampView.setBackgroundResource(0);
        rewardmanagePageSelectRewardBtn.getValueTextview().setText("");
        rewardmanagePageNumEdit.setText("");
        switch (tabType) {
            case 1:
                rewardmanagePagePointView.setBackgroundResource(R.drawable.bg_c00afc3_stroke_corner_shape);
                recordList.clear();
                if (accountInfo.getPointRecordReps().size() > 0) {
                    rewardmanagePagePointLayout.setVisibility(View.VISIBLE);
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.point)));
                    for (PointRecordRep q : accountInfo.getPointRecordReps()) {
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Data, q));
                    }
                }
                // Keeps the current choice when it already matches this tab, for example after
                // adding a quantity, which calls this method again. Otherwise it picks the first
                // option. With no options, a selection of another type remains.
                if (selectedReward == null || !(selectedReward instanceof PointRewardRep)) {
                    if (pointRewards.size() > 0) selectedReward = pointRewards.get(0);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case 2:
                rewardmanagePageStampView.setBackgroundResource(R.drawable.bg_c00afc3_stroke_corner_shape);
                recordList.clear();
                if (accountInfo.getStampRecordReps().size() > 0) {
                    rewardmanagePageStampLayout.setVisibility(View.VISIBLE);
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.stamp)));
                    for (StampRecordRep c : accountInfo.getStampRecordReps()) {
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Data, c));
                    }
                }
                if (selectedReward == null || !(selectedReward instanceof StampRewardRep)) {
                    if (stampRewards.size() > 0) selectedReward = stampRewards.get(0);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case 3:
                rewardmanagePageCouponView.setBackgroundResource(R.drawable.bg_c00afc3_stroke_corner_shape);
                recordList.clear();
                if (accountInfo.getCouponRecordReps().size() > 0) {
                    rewardmanagePageCouponLayout.setVisibility(View.VISIBLE);
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.coupon)));
                    for (CouponRecordRep c : accountInfo.getCouponRecordReps()) {
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Data, c));
                    }
                }
                if (selectedReward == null || !(selectedReward instanceof CouponRewardRep)) {
                    if (couponRewards.size() > 0) selectedReward = couponRewards.get(0);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        // Shows the selected name and direction buttons again, because the selection text was
        // cleared at the top of this method.
        updateSelectedReward();
    }

    /**
     * Without a network this shows an alert and returns before the progress indicator appears, so
     * nothing needs dismissing. Otherwise the result arrives in addCashCallback, and the request
     * uses whatever scanCode and cashType hold at this moment.
     */
    private void addCash() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        showProgress();
        AddCashRequest.sendAddCashV2(getContext(), this.addCashCallback, userAccountId, scanCode, searchKeyword, companyId, storeId, qrCodeId, cashType);
    }

    /**
     * Sends all three pending lists in a single request; the result arrives in rewardCallback.
     * Like addCash, it checks the network before showing progress.
     */
    private void addReward() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        showProgress();
        AddRewardRequest.sendAddReward(getContext(), this.rewardCallback, userAccountId, companyId, storeId, qrCodeId, searchKeyword, pointReqs, couponReqs, stampReqs);
    }

    /**
     * No network check is made here; a failed connection ends in accountInfoCallback.onFailure,
     * which posts MSG_ERROR.
     */
    private void queryAccount() {
        showProgress();
        GetAccountInfoRequest.sendGetAccountInfoByPhone(getContext(), this.accountInfoCallback, phoneNumber, searchKeyword, companyId, storeId);
    }

    /**
     * OkHttp calls these methods on a background thread. Parsing happens there, and every view
     * change is posted with runOnUiThread. A transport failure or a non-2xx status posts MSG_ERROR
     * to the handler, and accountInfo stays unchanged.
     */
    private Callback accountInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // The body can be read only once. An IO or JSON error leaves parsed null, and Gson
            // also returns null for an empty body; the UI step reports any null as a data error.
            GetAccountInfoByPhoneModel parsed = null;
            try {
                parsed = new Gson().fromJson(response.body().string(), GetAccountInfoByPhoneModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetAccountInfoByPhoneModel finalResult = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetAccountInfoByPhone)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The account is stored and bound only when the status check passes and no
                    // error message is set.
                    accountInfo = finalResult;
                    bindAccountInfo();
                }
            });
        }
    };

    /**
     * Both failure paths share the same UI handling: a "not completed" title and an error row in
     * the record list, the header repainted from the unchanged accountInfo, and resetPage. A
     * failed submission therefore discards every pending adjustment.
     */
    private Callback rewardCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_DISMISS);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Replaces the whole record list, so the account's history is gone until the
                    // next bind.
                    recordList.clear();
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                    recordAdapter.notifyDataSetChanged();
                    comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
                    comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
                    comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
                    comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
                    comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
                    comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
                    comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
                    comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
                    comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
                    comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
                    comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
                    comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
                    resetPage();
                }
            });
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status is handled like a transport failure; the body is not parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordList.clear();
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                        recordAdapter.notifyDataSetChanged();
                        comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
                        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
                        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
                        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
                        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
                        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
                        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
                        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
                        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
                        comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
                        comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
                        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
                        resetPage();
                    }
                });
                return;
            }
            // An IO or JSON error here leaves the result null, which the UI step reports as a data
            // error without touching the pending lists.
            AddRewardModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AddRewardModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddRewardModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddReward)) {
                        return;
                    }
                    // A server error message shows an alert and returns before resetPage, so the
                    // pending adjustments stay in place for another try.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Rows from the response use Type.Record and sit under a "completed" title. An
                    // empty response list leaves the record list empty.
                    recordList.clear();
                    if (finalResult.getRewardRecordReps().size() > 0) {
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.transaction_status_over)));
                        for (RewardRecordRep r : finalResult.getRewardRecordReps()) {
                            recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Record, r));
                        }
                    }
                    recordAdapter.notifyDataSetChanged();
                    comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
                    //以回傳結果更新帳戶資訊
                    accountInfo.setPointRemainingQuantity(finalResult.getPointRemainingQuantity());
                    accountInfo.setCouponRemainingQuantity(finalResult.getCouponRemainingQuantity());
                    accountInfo.setStampRemainingQuantity(finalResult.getStampRemainingQuantity());
                    accountInfo.setTransactionTimes(finalResult.getTransactionTimes());
                    accountInfo.setTransactionCashSum(finalResult.getTransactionCashSum());
                    accountInfo.setMemberLevelName(finalResult.getMemberLevelName());
                    comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
                    comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
                    comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
                    comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
                    comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
                    comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
                    comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
                    comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
                    comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
                    comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
                    comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
                    // After a successful submission the pending lists are emptied and the tabs
                    // hidden; because tabType is not reset, the select button still lists options
                    // for the last tab.
                    resetPage();
                }
            });
        }
    };

    /**
     * Follows rewardCallback, with two differences: a check-tip message asks for confirmation
     * instead of showing records, and the success path does not update the member level.
     */
    private Callback addCashCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_DISMISS);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recordList.clear();
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                    recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                    recordAdapter.notifyDataSetChanged();
                    comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
                    comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
                    comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
                    comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
                    comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
                    comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
                    comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
                    comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
                    comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
                    comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
                    comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
                    comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
                    resetPage();
                }
            });
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status gets the same handling as onFailure; the body is never parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordList.clear();
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.transaction_status_noover)));
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Error, getString(R.string.http_post_error)));
                        recordAdapter.notifyDataSetChanged();
                        comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
                        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
                        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
                        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
                        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
                        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
                        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
                        comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
                        comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
                        comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
                        comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
                        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(accountInfo.getMemberLevelName()));
                        resetPage();
                    }
                });
                return;
            }
            // An IO or JSON error leaves the result null, and the UI step reports it as a data
            // error.
            AddCashV2Model result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AddCashV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddCashV2Model finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddCashV2)) {
                        return;
                    }
                    //錯誤訊息
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    } else if (!TextUtils.isEmpty(finalResult.getCheckTipContent())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCashPass, finalResult.getCheckTipContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        return;
                    }
                    // Cash results use Type.Record rows under a "completed" title, like reward
                    // results.
                    recordList.clear();
                    if (finalResult.getAddCashReps().size() > 0) {
                        recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Title, getString(R.string.transaction_status_over)));
                        for (AddCashRep r : finalResult.getAddCashReps()) {
                            recordList.add(new RewardManageRecordAdapterObject(RewardManageRecordAdapterObject.Type.Record, r));
                        }
                    }
                    recordAdapter.notifyDataSetChanged();
                    comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
                    //以回傳結果更新帳戶資訊
                    accountInfo.setPointRemainingQuantity(finalResult.getPointRemainingQuantity());
                    accountInfo.setCouponRemainingQuantity(finalResult.getCouponRemainingQuantity());
                    accountInfo.setStampRemainingQuantity(finalResult.getStampRemainingQuantity());
                    accountInfo.setTransactionTimes(finalResult.getTransactionTimes());
                    accountInfo.setTransactionCashSum(finalResult.getTransactionCashSum());
                    comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.writeoff_point_title));
                    comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(accountInfo.getPointRemainingQuantity()));
                    comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.writeoff_coupon_title));
                    comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(accountInfo.getCouponRemainingQuantity()));
                    comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.writeoff_stamp_title));
                    comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(accountInfo.getStampRemainingQuantity()));
                    comPersonInfoLayoutTimes.getTitle().setText(getString(R.string.writeoff_times_title));
                    comPersonInfoLayoutTimes.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionTimes()));
                    comPersonInfoLayoutTracashsum.getTitle().setText(getString(R.string.tracashsum));
                    comPersonInfoLayoutTracashsum.getValue().setText(StringUtils.nullToEmpty(accountInfo.getTransactionCashSum()));
                    resetPage();
                }
            });
        }
    };

    /**
     * Hides controls with INVISIBLE, so their layout space is kept. It clears the selection, tab
     * marks, quantity and every pending list. It does not touch accountInfo, recordList, tabType
     * or the header values, so callers repaint those themselves.
     */
    public void resetPage() {
        rewardmanagePagePointLayout.setVisibility(View.INVISIBLE);
        rewardmanagePageCouponLayout.setVisibility(View.INVISIBLE);
        rewardmanagePageStampLayout.setVisibility(View.INVISIBLE);
        comPersonInfoLayoutAddcash.setVisibility(View.INVISIBLE);
        rewardmanagePageSelectRewardBtn.setVisibility(View.INVISIBLE);
        rewardmanagePageAddNumLayout.setVisibility(View.INVISIBLE);
        rewardmanagePageRewardSentBtn.setVisibility(View.INVISIBLE);
        rewardmanagePageAddrewardBtn.setVisibility(View.INVISIBLE);
        rewardmanagePageRewardlistTitlelayout.setVisibility(View.INVISIBLE);
        selectedReward = null;
        rewardmanagePagePointView.setBackgroundResource(0);
        rewardmanagePageCouponView.setBackgroundResource(0);
        rewardmanagePageStampView.setBackgroundResource(0);
        rewardmanagePageSelectRewardBtn.getValueTextview().setText("");
        rewardmanagePageNumEdit.setText("");
        rewardItems.clear();
        pointReqs.clear();
        couponReqs.clear();
        stampReqs.clear();
        // rewardAdapter exists only after the first refreshRewardList call, which is why it is
        // checked for null.
        if (rewardAdapter != null) rewardAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the activity itself; every dialog, toast, system service lookup and request in this
     * class uses it as the Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Maps each endpoint to the method that sends that request, so the request goes out again with
     * the field values held at that time.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddCashV2:
                addCash();
                break;
            case AddReward:
                addReward();
                break;
            case GetAccountInfoByPhone:
                queryAccount();
                break;
            default:
                break;
        }
    }

    /**
     * Views are bound first because every later step touches them. Store and company ids come from
     * the intent on a fresh start and from saved state on recreation. A missing extra keeps the
     * empty default. The first bindAccountInfo runs with a null account and leaves the placeholder
     * state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewardmanage_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }
        rewardmanagePageSelectRewardBtn.getTitleTextview().setText(getString(R.string.sys_select));
        rewardmanagePageSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a lookup; returning true consumes it, and
                // other actions go on to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = rewardmanagePageSearchEdit.getText().toString();
                    queryAccount();
                    return true;
                }
                return false;
            }
        });
        updateActionButtons();
        bindAccountInfo();
    }

    /**
     * A new intent that carries a GetAccountInfoByPhoneModel replaces the bound account. Without
     * that extra the current account is bound again. Either way bindAccountInfo runs resetPage, so
     * pending adjustments are discarded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getParcelableExtra("GetAccountInfoByPhoneModel") != null) {
            accountInfo = (GetAccountInfoByPhoneModel) intent.getParcelableExtra("GetAccountInfoByPhoneModel");
        }
        bindAccountInfo();
    }

    /**
     * Only the two ids are saved. After recreation the account and pending lists are gone, and
     * onCreate starts from the empty state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }


    @OnClick({R.id.rewardmanage_page_back, R.id.com_person_info_layout_addcash,
            R.id.rewardmanage_page_point_layout, R.id.rewardmanage_page_coupon_layout, R.id.rewardmanage_page_stamp_layout,
            R.id.rewardmanage_page_scan_btn, R.id.rewardmanage_page_search_btn, R.id.rewardmanage_page_addreward_btn,
            R.id.rewardmanage_page_reduce_btn, R.id.rewardmanage_page_add_btn, R.id.rewardmanage_page_select_reward_btn,
            R.id.rewardmanage_page_reward_sent_btn, R.id.rewardmanage_page_clear_btn
    })
    public void onViewClicked(View v) {
        // Hides the soft keyboard on every handled click before the action runs, so dialogs and
        // result lists are not covered.
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            // Clears every account-related field before binding, so bindAccountInfo takes its
            // null-account path and shows only placeholders.
            case R.id.rewardmanage_page_clear_btn:
                accountInfo = null;
                rewardmanagePageSearchEdit.setText("");
                searchKeyword = "";
                phoneNumber = "";
                qrCodeId = "";
                userAccountId = "";
                bindAccountInfo();
                break;
            case R.id.rewardmanage_page_back:
                finish();
                break;
            case R.id.com_person_info_layout_addcash:
                // The tag lookup stops a second cash dialog from stacking when the icon is tapped
                // again while one is showing.
                if (getSupportFragmentManager().findFragmentByTag("AddCashDialogFragment") == null) {
                    AddCashDialogFragment addCashDialogFragment = new AddCashDialogFragment();
                    if (getSupportFragmentManager() != null) {
                        getSupportFragmentManager().beginTransaction().add(addCashDialogFragment, "AddCashDialogFragment").commit();
                    }
                }
                break;
            // Tab codes: point is 1, coupon is 3 and stamp is 2. These match the kind codes the
            // footer listener uses for the same lists.
            case R.id.rewardmanage_page_point_layout:
                tabType = 1;
                switchRecordTab();
                break;
            case R.id.rewardmanage_page_coupon_layout:
                tabType = 3;
                switchRecordTab();
                break;
            case R.id.rewardmanage_page_stamp_layout:
                tabType = 2;
                switchRecordTab();
                break;
            case R.id.rewardmanage_page_scan_btn:
                // Both ids are passed on so the scan screen works for the same store and company.
                Intent intent = new Intent(getContext(), RewardManageScanActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                startActivity(intent);
                break;
            case R.id.rewardmanage_page_search_btn:
                searchKeyword = rewardmanagePageSearchEdit.getText().toString();
                queryAccount();
                break;
            case R.id.rewardmanage_page_add_btn:
                isAdding = true;
                updateActionButtons();
                break;
            case R.id.rewardmanage_page_reduce_btn:
                isAdding = false;
                updateActionButtons();
                break;
            // Fills the select dialog with the options for the current tab. With tabType 0 it
            // returns before any dialog appears. The chosen option comes back through
            // onDialogAction.
            case R.id.rewardmanage_page_select_reward_btn:
                List<Object> data = new ArrayList<>();
                switch (tabType) {
                    case 1:
                        data.addAll(pointRewards);
                        break;
                    case 2:
                        data.addAll(stampRewards);
                        break;
                    case 3:
                        data.addAll(couponRewards);
                        break;
                    default:
                        return;
                }
                DialogUtils.showSelectDialog(getContext(), data);
                break;
            // Requires a selection and a non-empty quantity. The signed quantity then goes into
            // the pending list that matches the selection's runtime type: a new entry, or a merge
            // into an existing one with the same kind and id.
            case R.id.rewardmanage_page_addreward_btn:
                if (selectedReward == null) {
                    ToastUtils.show(getContext(), getString(R.string.welvirix_reward_not_null));
                } else if (TextUtils.isEmpty(rewardmanagePageNumEdit.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                } else {
                    // Any parse failure leaves num at 0, for example a value beyond the int range,
                    // so the entry is still created or merged with no change in quantity.
                    int num = 0;
                    try {
                        num = Integer.valueOf(rewardmanagePageNumEdit.getText().toString());
                    } catch (Exception e) {
                    }
                    if (selectedReward instanceof PointRewardRep) {
                        PointRewardRep info = (PointRewardRep) selectedReward;
                        int index = -1;
                        if (pointReqs.size() > 0) {
                            index = -1;
                            for (int i = 0; i < pointReqs.size(); i++) {
                                // An entry matches only when both kind and id are equal, so one id
                                // under two kinds makes two separate entries.
                                if (pointReqs.get(i).getKind().equals(info.getKind()) && pointReqs.get(i).getId().equals(info.getId())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        if (index == -1) {
                            RewardReq r = new RewardReq();
                            r.setKind(info.getKind());
                            r.setId(info.getId());
                            r.setName(info.getName());
                            r.setImage(info.getImage());
                            // A new entry stores its quantity as a signed value: reducing by 4
                            // stores -4 with add set to false.
                            r.setAdd(isAdding);
                            if (isAdding) {
                                r.setQty(num);
                            } else {
                                r.setQty(0-num);
                            }
                            pointReqs.add(r);
                        } else {
                            RewardReq r = pointReqs.get(index);
                            // Merging works on the signed total. With 5 stored, reducing by 3
                            // gives 2 and add true; reducing by 7 gives -2 and add false. A total
                            // of exactly 0 also counts as not adding.
                            r.setQty(isAdding ? r.getQty() + num : r.getQty() - num);
                            if (r.getQty() <= 0) {
                                r.setAdd(false);
                            } else {
                                r.setAdd(true);
                            }
                        }
                    } else if (selectedReward instanceof StampRewardRep) {
                        StampRewardRep info = (StampRewardRep) selectedReward;
                        int index = -1;
                        if (stampReqs.size() > 0) {
                            index = -1;
                            for (int i = 0; i < stampReqs.size(); i++) {
                                if (stampReqs.get(i).getKind().equals(info.getKind()) && stampReqs.get(i).getId().equals(info.getId())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        if (index == -1) {
                            RewardReq r = new RewardReq();
                            r.setKind(info.getKind());
                            r.setId(info.getId());
                            r.setName(info.getName());
                            r.setImage(info.getImage());
                            r.setAdd(isAdding);
                            if (isAdding) {
                                r.setQty(num);
                            } else {
                                r.setQty(0-num);
                            }
                            stampReqs.add(r);
                        } else {
                            RewardReq r = stampReqs.get(index);
                            // Same merge rule as for points: the stored quantity moves by num in
                            // the chosen direction, and add follows the sign of the result.
                            r.setQty(isAdding ? r.getQty() + num : r.getQty() - num);
                            if (r.getQty() <= 0) {
                                r.setAdd(false);
                            } else {
                                r.setAdd(true);
                            }
                        }
                    } else if (selectedReward instanceof CouponRewardRep) {
                        CouponRewardRep info = (CouponRewardRep) selectedReward;
                        int index = -1;
                        if (couponReqs.size() > 0) {
                            index = -1;
                            for (int i = 0; i < couponReqs.size(); i++) {
                                if (couponReqs.get(i).getKind().equals(info.getKind()) && couponReqs.get(i).getId().equals(info.getId())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        if (index == -1) {
                            RewardReq r = new RewardReq();
                            r.setKind(info.getKind());
                            r.setId(info.getId());
                            r.setName(info.getName());
                            r.setImage(info.getImage());
                            r.setAdd(isAdding);
                            if (isAdding) {
                                r.setQty(num);
                            } else {
                                r.setQty(0-num);
                            }
                            couponReqs.add(r);
                        } else {
                            RewardReq r = couponReqs.get(index);
                            // Same merge rule again for coupons: the total changes by num, and a
                            // result of 0 or less sets add to false.
                            r.setQty(isAdding ? r.getQty() + num : r.getQty() - num);
                            if (r.getQty() <= 0) {
                                r.setAdd(false);
                            } else {
                                r.setAdd(true);
                            }
                        }
                    }
                    // The pending list is rebuilt before switchRecordTab, which clears the
                    // quantity field and shows the kept selection again, ready for the next entry.
                    refreshRewardList();
                    switchRecordTab();
                }
                break;
            case R.id.rewardmanage_page_reward_sent_btn:
                // The confirm dialog appears only when at least one pending list has entries.
                // Confirming returns an AddReward dialog object to onDialogAction, which calls
                // addReward.
                if (pointReqs.size() > 0 || stampReqs.size() > 0 || couponReqs.size() > 0) {
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddReward, getString(R.string.sys_check_sent), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                } else {
                    return;
                }
                break;
        }
    }

    /**
     * Handles results from this screen's dialogs in order of type: a reward option selects it, a
     * String becomes the cash code and starts a first-pass cash request, and a confirmation object
     * sends the matching request. super runs first so the base activity sees every result.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof PointRewardRep) {
            selectedReward = (PointRewardRep) object;
            updateSelectedReward();
        } else if (object instanceof StampRewardRep) {
            selectedReward = (StampRewardRep) object;
            updateSelectedReward();
        } else if (object instanceof CouponRewardRep) {
            selectedReward = (CouponRewardRep) object;
            updateSelectedReward();
        } else if (object instanceof String) {
            // cashType goes back to "1" for each new code, so an earlier confirmed "2" does not
            // carry over to a different entry.
            scanCode = (String) object;
            cashType = "1";
            addCash();
        } else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject temp = (CommonAlertDialogObject) object;
            switch (temp.getCommonActionTypeEnum()) {
                case AddReward:
                    addReward();
                    break;
                case AddCashPass:
                    // Sends the cash request again with the same scanCode, now as type "2", after
                    // the operator accepts the check tip.
                    cashType = "2";
                    addCash();
                    break;
            }
        }
    }
}
