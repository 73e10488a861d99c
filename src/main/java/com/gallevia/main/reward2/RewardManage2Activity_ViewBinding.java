/*
 * Wires the views of one layout into fields of RewardManage2Activity and sends every click on the
 * interactive ones to its single onViewClicked method. The constructor looks up each view by id
 * under the given root, casts it to the declared field type and stores it on the activity. For
 * clickable views it also keeps a private reference and attaches a debouncing listener. unbind()
 * reverses this once: it nulls every activity field, then detaches each listener through the
 * private references. The constructor must finish before unbind is called, and unbind may run only
 * once per instance.
 */
package com.gallevia.main.reward2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.widget.CustomViewPager;

public class RewardManage2Activity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, where setting it to null
     * marks this binding as cleared and makes a second unbind throw.
     */
    private RewardManage2Activity target;

    /**
     * Each of these private fields holds the same View as one clickable activity field. They exist
     * because unbind nulls the activity fields first, so these are the only references left
     * through which the click listeners can be removed. There are twenty-three, one per listener
     * attached in the constructor.
     */
    private View backView;
    private View cleanBtnView;
    private View scanBtnView;
    private View searchBtnView;
    private View personLevelView;
    private View addCashBtnView;
    private View addRewardBtnView;
    private View searchTextView;
    private View keyboard1View;
    private View keyboard2View;
    private View keyboard3View;
    private View keyboard4View;
    private View keyboard5View;
    private View keyboard6View;
    private View keyboard7View;
    private View keyboard8View;
    private View keyboard9View;
    private View keyboardCView;
    private View keyboard0View;
    private View keyboardBackView;
    private View keyboardEnterView;
    private View keyboardCloseView;
    private View personAddtagsView;

    /**
     * Every lookup is required. If any id is missing under source, or the found view is not the
     * expected class, ButterKnife's Utils throws an IllegalStateException whose message includes
     * the quoted description string, and the constructor stops partway with no binding returned.
     * So the layout inflated for this activity must contain all of these ids.
     */
    public RewardManage2Activity_ViewBinding(final RewardManage2Activity target, View source) {
        this.target = target;

        // Reused scratch variable for the clickable views, which need both the raw View for the
        // listener and the cast result for the field.
        View view;
        // Clickable views are fetched with findRequiredView and then castView in two steps rather
        // than findRequiredViewAsType, because the uncast View is also saved in backView and given
        // the listener. The description mentions both the field and the method, so a missing-id
        // error names both.
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_back, "field 'rewardmanage2PageBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView. A mismatch is reported with this
        // shorter description, which names only the field.
        target.rewardmanage2PageBack = Utils.castView(view, R.id.rewardmanage2_page_back, "field 'rewardmanage2PageBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread. A fast double tap on this or any other debounced view in this binding therefore
        // delivers only one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one dispatcher, so onViewClicked has to branch on
                // the id of v. The anonymous listener captures target, keeping the activity
                // reachable from the view until unbind detaches it.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call and keeps no extra reference here.
        target.rewardmanage2PageMenuactionRecyclerview = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_menuaction_recyclerview, "field 'rewardmanage2PageMenuactionRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_clean_btn, "field 'rewardmanage2PageCleanBtn' and method 'onViewClicked'");
        target.rewardmanage2PageCleanBtn = Utils.castView(view, R.id.rewardmanage2_page_clean_btn, "field 'rewardmanage2PageCleanBtn'", TextView.class);
        cleanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_scan_btn, "field 'rewardmanage2PageScanBtn' and method 'onViewClicked'");
        target.rewardmanage2PageScanBtn = Utils.castView(view, R.id.rewardmanage2_page_scan_btn, "field 'rewardmanage2PageScanBtn'", ImageView.class);
        scanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_search_btn, "field 'rewardmanage2PageSearchBtn' and method 'onViewClicked'");
        target.rewardmanage2PageSearchBtn = Utils.castView(view, R.id.rewardmanage2_page_search_btn, "field 'rewardmanage2PageSearchBtn'", TextView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rewardmanage2PageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_header_layout, "field 'rewardmanage2PageHeaderLayout'", LinearLayout.class);
        // The field type here is CircularImageView from the shapeimageview library, so the layout
        // must declare that widget or a subclass under this id, or the cast in the constructor
        // fails.
        target.rewardmanage2PagePersonImage = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_image, "field 'rewardmanage2PagePersonImage'", CircularImageView.class);
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_person_level, "field 'rewardmanage2PagePersonLevel' and method 'onViewClicked'");
        target.rewardmanage2PagePersonLevel = Utils.castView(view, R.id.rewardmanage2_page_person_level, "field 'rewardmanage2PagePersonLevel'", TextView.class);
        personLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The person detail text views are plain lookups. This constructor never sets their text,
        // so they show whatever the layout defines until the activity changes them.
        target.rewardmanage2PagePersonName = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_name, "field 'rewardmanage2PagePersonName'", TextView.class);
        target.rewardmanage2PagePersonData = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_data, "field 'rewardmanage2PagePersonData'", TextView.class);
        target.rewardmanage2PagePersonPhone = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_phone, "field 'rewardmanage2PagePersonPhone'", TextView.class);
        target.rewardmanage2PagePersonPoint = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_point, "field 'rewardmanage2PagePersonPoint'", TextView.class);
        target.rewardmanage2PagePersonCoupon = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_coupon, "field 'rewardmanage2PagePersonCoupon'", TextView.class);
        target.rewardmanage2PagePersonStamp = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_stamp, "field 'rewardmanage2PagePersonStamp'", TextView.class);
        target.rewardmanage2PagePersonTimes = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_times, "field 'rewardmanage2PagePersonTimes'", TextView.class);
        target.rewardmanage2PagePersonCash = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_cash, "field 'rewardmanage2PagePersonCash'", TextView.class);
        // Like the menu-action recycler above, this one is only located here; this binding sets no
        // adapter or layout manager on it.
        target.rewardmanage2PageRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_record_recyclerview, "field 'rewardmanage2PageRecordRecyclerview'", RecyclerView.class);
        // Same pattern as the back button: the View is kept in addCashBtnView solely so unbind can
        // clear its listener later.
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_add_cash_btn, "field 'rewardmanage2PageAddCashBtn' and method 'onViewClicked'");
        target.rewardmanage2PageAddCashBtn = Utils.castView(view, R.id.rewardmanage2_page_add_cash_btn, "field 'rewardmanage2PageAddCashBtn'", TextView.class);
        addCashBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_add_reward_btn, "field 'rewardmanage2PageAddRewardBtn' and method 'onViewClicked'");
        target.rewardmanage2PageAddRewardBtn = Utils.castView(view, R.id.rewardmanage2_page_add_reward_btn, "field 'rewardmanage2PageAddRewardBtn'", TextView.class);
        addRewardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // SlidingTabLayout and CustomViewPager are only assigned to fields here. This binding does
        // not connect the tabs to the pager.
        target.rewardmanage2PageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_slidingtablayout, "field 'rewardmanage2PageSlidingtablayout'", SlidingTabLayout.class);
        target.rewardmanage2PageViewpager = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_viewpager, "field 'rewardmanage2PageViewpager'", CustomViewPager.class);
        target.rewardmanage2PageMenuactionLayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_menuaction_layout, "field 'rewardmanage2PageMenuactionLayout'", LinearLayout.class);
        target.rewardmanage2PagePersonPointTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_point_title, "field 'rewardmanage2PagePersonPointTitle'", TextView.class);
        target.rewardmanage2PagePersonCouponTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_coupon_title, "field 'rewardmanage2PagePersonCouponTitle'", TextView.class);
        target.rewardmanage2PagePersonStampTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_stamp_title, "field 'rewardmanage2PagePersonStampTitle'", TextView.class);
        target.rewardmanage2PagePersonTimesTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_times_title, "field 'rewardmanage2PagePersonTimesTitle'", TextView.class);
        target.rewardmanage2PagePersonCashTitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_cash_title, "field 'rewardmanage2PagePersonCashTitle'", TextView.class);
        // Although it is a TextView, the search text is bound as a click target here, so taps on
        // it reach onViewClicked like the buttons do.
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_search_text, "field 'rewardmanage2PageSearchText' and method 'onViewClicked'");
        target.rewardmanage2PageSearchText = Utils.castView(view, R.id.rewardmanage2_page_search_text, "field 'rewardmanage2PageSearchText'", TextView.class);
        searchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rewardmanage2PageRewardlayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_rewardlayout, "field 'rewardmanage2PageRewardlayout'", LinearLayout.class);
        // Views whose ids start with com_keyboard and those starting with rewardmanage2_page are
        // all resolved under the same source root. Both sets of ids must therefore exist in this
        // activity's view hierarchy at bind time.
        target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
        target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
        // The keys 1 to 9, 0, C and back are each bound the same way. Since they all call the same
        // onViewClicked, the activity tells the keys apart only by the clicked view's id, not by
        // which listener fired.
        view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onViewClicked'");
        target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
        keyboard1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onViewClicked'");
        target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
        keyboard2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onViewClicked'");
        target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
        keyboard3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onViewClicked'");
        target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
        keyboard4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onViewClicked'");
        target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
        keyboard5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onViewClicked'");
        target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
        keyboard6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onViewClicked'");
        target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
        keyboard7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onViewClicked'");
        target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
        keyboard8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onViewClicked'");
        target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
        keyboard9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The C key follows the same pattern as the digit keys. Its field and saved view are
        // separate from those of comKeyboardBack, so onViewClicked can handle the two differently.
        view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onViewClicked'");
        target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
        keyboardCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onViewClicked'");
        target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
        keyboard0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onViewClicked'");
        target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
        keyboardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Enter and close use rewardmanage2_page ids rather than com_keyboard ones, but they are
        // dispatched the same way.
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_keyboard_enter, "field 'rewardmanage2PageKeyboardEnter' and method 'onViewClicked'");
        target.rewardmanage2PageKeyboardEnter = Utils.castView(view, R.id.rewardmanage2_page_keyboard_enter, "field 'rewardmanage2PageKeyboardEnter'", Button.class);
        keyboardEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The keyboard container layouts are bound without listeners; this binding never shows or
        // hides them.
        target.rewardmanage2PageKeyboardlayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_keyboardlayout, "field 'rewardmanage2PageKeyboardlayout'", LinearLayout.class);
        target.comKeyboardNumTitleLayout = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_layout, "field 'comKeyboardNumTitleLayout'", LinearLayout.class);
        // Lookups run in source order, so when several ids are absent, the exception names the
        // first one reached here.
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_keyboard_close, "field 'rewardmanage2PageKeyboardClose' and method 'onViewClicked'");
        target.rewardmanage2PageKeyboardClose = Utils.castView(view, R.id.rewardmanage2_page_keyboard_close, "field 'rewardmanage2PageKeyboardClose'", Button.class);
        keyboardCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rewardmanage2PageRewardtitle = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_rewardtitle, "field 'rewardmanage2PageRewardtitle'", TextView.class);
        // The last clickable view; its saved reference personAddtagsView is the final one cleared
        // in unbind.
        view = Utils.findRequiredView(source, R.id.rewardmanage2_page_person_addtags, "field 'rewardmanage2PagePersonAddtags' and method 'onViewClicked'");
        target.rewardmanage2PagePersonAddtags = Utils.castView(view, R.id.rewardmanage2_page_person_addtags, "field 'rewardmanage2PagePersonAddtags'", TextView.class);
        personAddtagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Final lookup. Once it succeeds, every activity field that unbind clears has been
        // assigned.
        target.rewardmanage2PagePersonTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.rewardmanage2_page_person_tag_recyclerview, "field 'rewardmanage2PagePersonTagRecyclerview'", RecyclerView.class);
    }

    /**
     * Releases the activity's view fields and the listeners; afterwards this binding cannot be
     * used again.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the nulling below can still
        // reach the activity after this.target is gone.
        RewardManage2Activity target = this.target;
        // Guards against a double unbind. The first call leaves this.target null, so a second call
        // fails here before touching the saved view references, which would already be null and
        // would otherwise throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so even if a later statement throws, this binding already
        // counts as unbound and a retry fails at the guard.
        this.target = null;

        // Nulling the activity's fields drops the activity's references to these views. Any
        // activity code that reads one of these fields after unbind will see null.
        target.rewardmanage2PageBack = null;
        target.rewardmanage2PageMenuactionRecyclerview = null;
        target.rewardmanage2PageCleanBtn = null;
        target.rewardmanage2PageScanBtn = null;
        target.rewardmanage2PageSearchBtn = null;
        target.rewardmanage2PageHeaderLayout = null;
        target.rewardmanage2PagePersonImage = null;
        target.rewardmanage2PagePersonLevel = null;
        target.rewardmanage2PagePersonName = null;
        target.rewardmanage2PagePersonData = null;
        target.rewardmanage2PagePersonPhone = null;
        target.rewardmanage2PagePersonPoint = null;
        target.rewardmanage2PagePersonCoupon = null;
        target.rewardmanage2PagePersonStamp = null;
        target.rewardmanage2PagePersonTimes = null;
        target.rewardmanage2PagePersonCash = null;
        target.rewardmanage2PageRecordRecyclerview = null;
        target.rewardmanage2PageAddCashBtn = null;
        target.rewardmanage2PageAddRewardBtn = null;
        target.rewardmanage2PageSlidingtablayout = null;
        target.rewardmanage2PageViewpager = null;
        target.rewardmanage2PageMenuactionLayout = null;
        target.rewardmanage2PagePersonPointTitle = null;
        target.rewardmanage2PagePersonCouponTitle = null;
        target.rewardmanage2PagePersonStampTitle = null;
        target.rewardmanage2PagePersonTimesTitle = null;
        target.rewardmanage2PagePersonCashTitle = null;
        target.rewardmanage2PageSearchText = null;
        target.rewardmanage2PageRewardlayout = null;
        target.comKeyboardNumTitleText = null;
        target.comKeyboardNumText = null;
        target.comKeyboard1 = null;
        target.comKeyboard2 = null;
        target.comKeyboard3 = null;
        target.comKeyboard4 = null;
        target.comKeyboard5 = null;
        target.comKeyboard6 = null;
        target.comKeyboard7 = null;
        target.comKeyboard8 = null;
        target.comKeyboard9 = null;
        target.comKeyboardC = null;
        target.comKeyboard0 = null;
        target.comKeyboardBack = null;
        target.rewardmanage2PageKeyboardEnter = null;
        target.rewardmanage2PageKeyboardlayout = null;
        target.comKeyboardNumTitleLayout = null;
        target.rewardmanage2PageKeyboardClose = null;
        target.rewardmanage2PageRewardtitle = null;
        target.rewardmanage2PagePersonAddtags = null;
        target.rewardmanage2PagePersonTagRecyclerview = null;

        // Each listener captures target, so it is removed from the view before the saved reference
        // is dropped. Dropping only the reference would leave the view still pointing back to the
        // activity. These references are non-null here whenever the constructor completed, since
        // it assigns all of them.
        backView.setOnClickListener(null);
        backView = null;
        cleanBtnView.setOnClickListener(null);
        cleanBtnView = null;
        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        personLevelView.setOnClickListener(null);
        personLevelView = null;
        addCashBtnView.setOnClickListener(null);
        addCashBtnView = null;
        addRewardBtnView.setOnClickListener(null);
        addRewardBtnView = null;
        searchTextView.setOnClickListener(null);
        searchTextView = null;
        // The keypad listeners are detached exactly like the page buttons above. Every one of the
        // digit, C, back, enter and close keys had a listener attached in the constructor and so
        // needs its own removal here.
        keyboard1View.setOnClickListener(null);
        keyboard1View = null;
        keyboard2View.setOnClickListener(null);
        keyboard2View = null;
        keyboard3View.setOnClickListener(null);
        keyboard3View = null;
        keyboard4View.setOnClickListener(null);
        keyboard4View = null;
        keyboard5View.setOnClickListener(null);
        keyboard5View = null;
        keyboard6View.setOnClickListener(null);
        keyboard6View = null;
        keyboard7View.setOnClickListener(null);
        keyboard7View = null;
        keyboard8View.setOnClickListener(null);
        keyboard8View = null;
        keyboard9View.setOnClickListener(null);
        keyboard9View = null;
        keyboardCView.setOnClickListener(null);
        keyboardCView = null;
        keyboard0View.setOnClickListener(null);
        keyboard0View = null;
        keyboardBackView.setOnClickListener(null);
        keyboardBackView = null;
        keyboardEnterView.setOnClickListener(null);
        keyboardEnterView = null;
        keyboardCloseView.setOnClickListener(null);
        keyboardCloseView = null;
        // Last listener removal. After it, no view set up by the constructor holds a listener from
        // this binding.
        personAddtagsView.setOnClickListener(null);
        personAddtagsView = null;
    }
}
