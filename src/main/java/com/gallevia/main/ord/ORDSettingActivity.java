/*
 * Shows a store's online-ordering settings as a scrolling list of rows, lets the user edit them,
 * checks the distance-range fees and sends the whole settings model back to the server.
 * requestLoadSetting fetches a GetORDSettingModel in the background and marks payment, invoice and
 * delivery-map entries that already have a store mapping as selected. It then calls rebuildViews
 * on the UI thread, which regenerates every row from the shared setting field and records each row
 * in viewObjects, so a row's view tag equals its index there. itemClickListener uses that index to
 * open a picker, flip a toggle or start another screen. Picker results come back through
 * onDialogAction or onItemsConfirmed, which write into setting, set settingChanged and rebuild;
 * the send button validates range modes "7" and "8", then saves, and a successful save clears
 * settingChanged and reloads.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ord.GetORDSettingModel;
import com.gallevia.apiModel.ord.SetORDSettingModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ord.DeliveryAheadDaysObject;
import com.gallevia.object.ord.DeliveryDaysObject;
import com.gallevia.object.ord.DeliveryDistanceObject;
import com.gallevia.object.ord.DeliveryDistanceRangeObject;
import com.gallevia.object.ord.DeliveryLastTimeObject;
import com.gallevia.object.ord.DeliveryMatchTimeObject;
import com.gallevia.object.ord.DeliveryTimeObject;
import com.gallevia.object.ord.DiningAheadTimeObject;
import com.gallevia.object.ord.DiningLastTimeObject;
import com.gallevia.object.ord.ORDCurrencyRep;
import com.gallevia.object.ord.ORDSettingViewObject;
import com.gallevia.object.ord.TakeoutAheadDaysObject;
import com.gallevia.object.ord.TakeoutAheadTimeObject;
import com.gallevia.object.ord.TakeoutDaysObject;
import com.gallevia.object.ord.TakeoutLastTimeObject;
import com.gallevia.object.rep.ord.DeliveryDistanceRangeCashRep;
import com.gallevia.object.rep.ord.DeliveryMapRep;
import com.gallevia.object.rep.ord.DeliveryORDPaymentMapRep;
import com.gallevia.object.rep.ord.DiningORDPaymentMapRep;
import com.gallevia.object.rep.ord.GetORDSettingCheckoutKindRep;
import com.gallevia.object.rep.ord.GetStoreORDDeliveryTypeRep;
import com.gallevia.object.rep.ord.InvoiceMapRep;
import com.gallevia.object.rep.ord.ReserveDiningORDPaymentMapRep;
import com.gallevia.object.rep.ord.TakeoutORDPaymentMapRep;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComSTSelectBtn;
import com.gallevia.widget.ComScrollView;

import app.order.api.OrderSettingRequest;
import app.order.api.OrderSettingUpdate;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.base.BaseActivity;

import app.widget.SpaceView;

import row.SelectRowView;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import adapter.CheckBoxListAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnItemsConfirmedListener so that multi-select dialogs opened from itemClickListener
 * can hand their confirmed items back through onItemsConfirmed.
 */
public class ORDSettingActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {


    /**
     * Filled by ButterKnife.bind in onCreate, so these views are null before that call; the title
     * text is set right after binding.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.ord_setting_page_settable_btn)
    TextView ordSettingPageSettableBtn;
    @BindView(R.id.ord_setting_page_scrollview)
    ComScrollView ordSettingPageScrollview;
    /**
     * Container for every generated row: rebuildViews empties it and each add*Row method appends
     * one view, so its child order matches rootViews and viewObjects.
     */
    @BindView(R.id.ord_setting_page_linearlayout)
    LinearLayout ordSettingPageLinearlayout;
    @BindView(R.id.ord_setting_page_sent_btn)
    Button ordSettingPageSentBtn;
    /**
     * Row root views in display order. Besides mirroring the layout, a non-zero size tells
     * rebuildViews and onViewClicked that range rows exist whose EditTexts can be read back.
     */
    private ArrayList<View> rootViews = new ArrayList<>();
    private String title = "";
    /**
     * Store and company IDs come from the launching intent or the saved bundle; they go to both
     * API requests and to every child activity started from a row.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Single source of truth for the screen: every row reads from it and every edit writes into
     * it. Each load response replaces it wholesale, and the save request sends it as a whole.
     */
    private GetORDSettingModel setting = new GetORDSettingModel();
    /**
     * Index the next added row will get. Each add*Row tags its root with this value and then
     * increments it, so a tag read in itemClickListener is a position in viewObjects; rebuildViews
     * resets it to 0.
     */
    private int viewIndex = 0;
    /**
     * Runs parallel to rootViews and holds each row's type and view; range rows also hold their
     * DeliveryDistanceRangeCashRep so saveDistanceRangeInputs can match fields back to the model.
     */
    private List<ORDSettingViewObject> viewObjects = new ArrayList<>();
    /**
     * True after any edit; onKeyDown then asks before leaving. Only a successful save in
     * saveCallback sets it back to false.
     */
    private boolean settingChanged = false;

    /**
     * Minutes between options in the time pickers. With a server maximum of "60", the picker max
     * becomes 60 / 5 = 12 and the options run 0, 5, ..., 60, thirteen entries in all.
     */
    int timeStepMinutes = 5;


    /**
     * Returns the activity itself; the rows, dialogs, toasts and intents in this class all use it
     * as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Reconnection triggers nothing here; loading happens in onCreate and again after each
     * successful save.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-issues the request for the endpoint reported. The callbacks pass GetORDSetting and
     * SetORDSetting to checkApiStatus, and those are the only two cases here; a repeated save
     * sends the current setting again without rerunning onViewClicked's checks.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetORDSetting:
                requestLoadSetting();
                break;
            case SetORDSetting:
                requestSaveSetting();
                break;
        }

    }

    /**
     * Receives the items confirmed in a multi-select dialog. It copies each item's state into
     * defaultSelect, copies selected items into the matching list of setting by mapping ID, then
     * marks the screen changed and rebuilds so the summary rows show the new choice.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> selectedItems) {
        // Every item, selected or not, passes through here so that its defaultSelect is updated;
        // only the selected ones go on to the ID matching below.
        for (CommonObject item : selectedItems) {
            // itemClickListener resets select to defaultSelect before it reopens a dialog. Saving
            // the confirmed state here makes the next opening start from what was confirmed, while
            // choices in a dialog that was closed without confirming are discarded.
            item.setDefaultSelect(item.isSelect());
            // Only selected items are matched into setting below; an unselected item is not
            // written into any of setting's lists by this loop.
            if (item.isSelect()) {
                if (item instanceof TakeoutORDPaymentMapRep) {
                    TakeoutORDPaymentMapRep itemObj = (TakeoutORDPaymentMapRep) item;
                    for (TakeoutORDPaymentMapRep map : setting.getTakeoutORDPaymentMapReps()) {
                        // Payment entries are matched on ORDPaymentStoreMapID, and the takeout,
                        // delivery, dining and reserve-dining lists below follow the same pattern.
                        if (map.getORDPaymentStoreMapID().equals(itemObj.getORDPaymentStoreMapID())) {
                            map.setSelect(itemObj.isSelect());
                        }
                    }
                } else if (item instanceof DeliveryORDPaymentMapRep) {
                    DeliveryORDPaymentMapRep itemObj = (DeliveryORDPaymentMapRep) item;
                    for (DeliveryORDPaymentMapRep map : setting.getDeliveryORDPaymentMapReps()) {
                        if (map.getORDPaymentStoreMapID().equals(itemObj.getORDPaymentStoreMapID())) {
                            map.setSelect(itemObj.isSelect());
                        }
                    }
                } else if (item instanceof DiningORDPaymentMapRep) {
                    DiningORDPaymentMapRep itemObj = (DiningORDPaymentMapRep) item;
                    for (DiningORDPaymentMapRep map : setting.getDiningORDPaymentMapReps()) {
                        if (map.getORDPaymentStoreMapID().equals(itemObj.getORDPaymentStoreMapID())) {
                            map.setSelect(itemObj.isSelect());
                        }
                    }
                } else if (item instanceof ReserveDiningORDPaymentMapRep) {
                    ReserveDiningORDPaymentMapRep itemObj = (ReserveDiningORDPaymentMapRep) item;
                    for (ReserveDiningORDPaymentMapRep map : setting.getReserveDiningORDPaymentMapReps()) {
                        if (map.getORDPaymentStoreMapID().equals(itemObj.getORDPaymentStoreMapID())) {
                            map.setSelect(itemObj.isSelect());
                        }
                    }
                } else if (item instanceof DeliveryMapRep) {
                    // Delivery-map entries use Ord_DeliveryStoreMap_ID as their key instead of the
                    // payment mapping ID.
                    DeliveryMapRep itemObj = (DeliveryMapRep) item;
                    for (DeliveryMapRep map : setting.getDeliveryMapReps()) {
                        if (map.getOrd_DeliveryStoreMap_ID().equals(itemObj.getOrd_DeliveryStoreMap_ID())) {
                            map.setSelect(itemObj.isSelect());
                        }
                    }
                }
            }
        }
        // Rebuilding re-creates the summary rows, whose text joins the names of all entries whose
        // select flag is set.
        settingChanged = true;
        rebuildViews();
    }

    /**
     * Rebuilds every row from setting in a fixed order: general rows, then the takeout, delivery,
     * dining and reserve-dining sections when their manage flag is "1", then currency. On the way
     * it writes defaults into setting for empty values, so later rows and the save request see a
     * value.
     */
    private void rebuildViews() {
        // In range modes "7" and "8" the typed fees live only in the EditTexts of the range rows.
        // They are copied into the reps before those views are discarded below; without this step
        // every rebuild would lose unsaved input. The size check skips the first build, when no
        // range rows exist yet.
        if (rootViews.size() > 0 && ("7".equals(setting.getDeliveryType()) || "8".equals(setting.getDeliveryType()))) {
            saveDistanceRangeInputs();
        }
        // Resetting the index and clearing both lists together keeps each tag equal to its
        // position in viewObjects; stale entries would send clicks to the wrong row type.
        viewIndex = 0;
        ordSettingPageLinearlayout.removeAllViews();
        rootViews.clear();
        viewObjects.clear();

        // These seven rows are always present, whatever the manage flags say.
        addSelectRow(ORDSettingViewObject.Type.SetProduct);
        addSelectRow(ORDSettingViewObject.Type.SetAttach);

        addSelectRow(ORDSettingViewObject.Type.IsOpenMenu);

        addSelectRow(ORDSettingViewObject.Type.ORDSpecialDateSetting);

        addSelectRow(ORDSettingViewObject.Type.Invoice);

        addSelectRow(ORDSettingViewObject.Type.IsOpenMessage);

        addSelectRow(ORDSettingViewObject.Type.IsOpenCancel);
        // Space rows only separate sections; they get an index like any other row but are never
        // clickable.
        addSpaceRow(ORDSettingViewObject.Type.Space);

        // The takeout section is built only when the server reports its manage flag as "1"; any
        // other value, including null, hides all of its rows.
        if ("1".equals(setting.getIsOpenTakeoutManage())) {
            addSelectRow(ORDSettingViewObject.Type.IsOpenTakeout);
            addSelectRow(ORDSettingViewObject.Type.TakeoutDays);
            // Empty takeout days default to "1" and empty ahead days to "0". Writing the defaults
            // into setting means the tip dialog, the next check and the save request all see a
            // value.
            if (TextUtils.isEmpty(setting.getTakeoutDays())) {
                setting.setTakeoutDays("1");
            }
            addSelectRow(ORDSettingViewObject.Type.TakeoutAheadDays);
            if (TextUtils.isEmpty(setting.getTakeoutAheadDays())) {
                setting.setTakeoutAheadDays("0");
            }
            // The ahead-time row exists only for same-day ordering. Picking any other ahead-day
            // value removes this row on the next rebuild, though the stored TakeoutAheadTime stays
            // in setting.
            if ("0".equals(setting.getTakeoutAheadDays())) {
                addSelectRow(ORDSettingViewObject.Type.TakeoutAheadTime);
            }
            addSelectRow(ORDSettingViewObject.Type.TakeoutLastTime);

            addSelectRow(ORDSettingViewObject.Type.TakeoutPaymentKind);
            addSpaceRow(ORDSettingViewObject.Type.Space);

        }

        // The delivery section uses the same manage-flag rule as takeout and applies the same "1"
        // and "0" defaults to days and ahead days.
        if ("1".equals(setting.getIsOpenDeliveryManage())) {
            addSelectRow(ORDSettingViewObject.Type.IsOpenDelivery);
            addSelectRow(ORDSettingViewObject.Type.DeliveryDays);
            if (TextUtils.isEmpty(setting.getDeliveryDays())) {
                setting.setDeliveryDays("1");
            }
            addSelectRow(ORDSettingViewObject.Type.DeliveryAheadDays);
            if (TextUtils.isEmpty(setting.getDeliveryAheadDays())) {
                setting.setDeliveryAheadDays("0");
            }
            addSelectRow(ORDSettingViewObject.Type.DeliveryTime);
            addSelectRow(ORDSettingViewObject.Type.DeliveryLastTime);
            addSelectRow(ORDSettingViewObject.Type.IsCanOverEndTime);
            addSelectRow(ORDSettingViewObject.Type.DeliveryDistance);

            // An empty or "0" delivery type is forced to "1", so the type row has an ID to show
            // and the branch below always takes a known case.
            if (TextUtils.isEmpty(setting.getDeliveryType()) || "0".equals(setting.getDeliveryType())) {
                setting.setDeliveryType("1");
            }
            addSelectRow(ORDSettingViewObject.Type.DeliveryType);
            // Each type adds its own input rows: "1" adds none, "2" the fee, "3" the start amount,
            // "4" the fee and full-amount cash, "5" the start amount and fee, "6" full-amount
            // cash, and "7" and "8" a range header followed by one row per distance range.
            if ("1".equals(setting.getDeliveryType())) {
                //預設無額外欄位
            } else if ("2".equals(setting.getDeliveryType())) {
                addEditTextRow(ORDSettingViewObject.Type.ShippingFee);
            } else if ("3".equals(setting.getDeliveryType())) {
                addEditTextRow(ORDSettingViewObject.Type.DeliveryStartCash);
            } else if ("4".equals(setting.getDeliveryType())) {
                addEditTextRow(ORDSettingViewObject.Type.ShippingFee);
                addEditTextRow(ORDSettingViewObject.Type.FullAmountDeliveryCash);
            } else if ("5".equals(setting.getDeliveryType())) {
                addEditTextRow(ORDSettingViewObject.Type.DeliveryStartCash);
                addEditTextRow(ORDSettingViewObject.Type.ShippingFee);
            } else if ("6".equals(setting.getDeliveryType())) {
                addEditTextRow(ORDSettingViewObject.Type.FullAmountDeliveryCash);
            } else if ("7".equals(setting.getDeliveryType())) {
                // The header row for "7" carries the add button; the range rows follow it in list
                // order.
                addSelectRow(ORDSettingViewObject.Type.DeliveryDistanceRangeCash);
                DeliveryDistanceRangeCashRep lastObj = null;
                int no = 1;

                // An empty range list is seeded with one range starting at "0", so at least one
                // row is always shown; its sort "1" also hides its delete button.
                if (setting.getDeliveryDistanceRangeCashReps().size() == 0) {
                    DeliveryDistanceRangeCashRep obj = new DeliveryDistanceRangeCashRep();
                    obj.setSort("" + no);
                    obj.setStartDistance("0");
                    setting.getDeliveryDistanceRangeCashReps().add(obj);
                }

                // Renumbers the sorts 1..n in list order and chains the ranges so that each start
                // equals the previous end. With ends 3.0, 5.0 and 8.0 the starts become 0, 3.0 and
                // 5.0; after the middle range is deleted, the last becomes sort "2" with start
                // 3.0.
                for (DeliveryDistanceRangeCashRep obj : setting.getDeliveryDistanceRangeCashReps()) {
                    obj.setSort("" + no);
                    if (lastObj != null) {
                        // Only ranges after the first are chained; the first keeps its own start,
                        // which the seeding step sets to "0".
                        obj.setStartDistance(lastObj.getEndDistance());
                    }
                    lastObj = obj;
                    addDistanceRangeRow(ORDSettingViewObject.Type.DeliveryDistanceRangeCashView, obj);
                    no++;
                }
            } else if ("8".equals(setting.getDeliveryType())) {
                // Mode "8" builds the same kind of list, but its rows hide the per-range delivery
                // fee and each seeded or added range is flagged as full-amount.
                addSelectRow(ORDSettingViewObject.Type.DeliveryDistanceRangeFullAmount);
                DeliveryDistanceRangeCashRep lastObj = null;
                int no = 1;

                if (setting.getDeliveryDistanceRangeCashReps().size() == 0) {
                    DeliveryDistanceRangeCashRep obj = new DeliveryDistanceRangeCashRep();
                    obj.setSort("" + no);
                    obj.setStartDistance("0");
                    // Flagging the seed as full-amount makes onViewClicked require its full-amount
                    // cash and fee before saving.
                    obj.setIsFullAmount("1");
                    setting.getDeliveryDistanceRangeCashReps().add(obj);
                }

                for (DeliveryDistanceRangeCashRep obj : setting.getDeliveryDistanceRangeCashReps()) {
                    obj.setSort("" + no);
                    if (lastObj != null) {
                        obj.setStartDistance(lastObj.getEndDistance());
                    }

                    lastObj = obj;
                    addDistanceRangeRow(ORDSettingViewObject.Type.DeliveryDistanceRangeFullAmountView, obj);
                    no++;
                }
            }

            // The delivery-map, match-time and auto-match rows depend on the separate
            // IsCanSetDelivery flag, not on the delivery manage flag alone.
            if ("1".equals(setting.getIsCanSetDelivery())) {
                addSelectRow(ORDSettingViewObject.Type.DeliveryMap);
                addSelectRow(ORDSettingViewObject.Type.DeliveryMatchTime);
                addSelectRow(ORDSettingViewObject.Type.IsDeliveryAutoMatch);
            }

            addSelectRow(ORDSettingViewObject.Type.DeliveryPaymentKind);
            addSpaceRow(ORDSettingViewObject.Type.Space);
        }

        // The dining section appears only when its manage flag is "1"; its rows pick times, open
        // table QR codes and choose checkout and payment kinds.
        if ("1".equals(setting.getIsOpenDiningManage())) {
            addSelectRow(ORDSettingViewObject.Type.IsOpenDining);
            addSelectRow(ORDSettingViewObject.Type.TableQRCODE);
            addSelectRow(ORDSettingViewObject.Type.DiningAheadTime);
            addSelectRow(ORDSettingViewObject.Type.DiningLastTime);
            addSelectRow(ORDSettingViewObject.Type.CheckoutKind);
            addSelectRow(ORDSettingViewObject.Type.DiningPaymentKind);
            addSpaceRow(ORDSettingViewObject.Type.Space);
        }

        // The reserve-dining section holds only its on/off toggle and its payment-kind summary.
        if ("1".equals(setting.getIsOpenReserveDiningManage())) {
            addSelectRow(ORDSettingViewObject.Type.IsOpenReserveDining);
            addSelectRow(ORDSettingViewObject.Type.ReserveDiningPaymentKind);
            addSpaceRow(ORDSettingViewObject.Type.Space);
        }

        // Currency is always the last selectable row, followed by a closing spacer.
        addSelectRow(ORDSettingViewObject.Type.ORD_Currency_ID);

        addSpaceRow(ORDSettingViewObject.Type.Space);
    }

    /**
     * Shows the registration steps that every add*Row method repeats: tag the root with viewIndex,
     * append it to rootViews and viewObjects, add it to the layout and increment viewIndex.
     * Changing the order of those appends would break the tag-to-index link.
     */
    private void addSpaceRow(ORDSettingViewObject.Type type) {
        SpaceView view = new SpaceView(getContext(), null);
        ORDSettingViewObject orderSettingViewObject = new ORDSettingViewObject(type);

        // The widget is not attached to any parent yet, so Android's getRootView returns the
        // widget itself, and that widget is what is tagged and added.
        final View rootView = view.getRootView();

        rootView.setTag(viewIndex);

        rootViews.add(rootView);
        orderSettingViewObject.setView(rootView);
        viewObjects.add(orderSettingViewObject);

        ordSettingPageLinearlayout.addView(rootView);
        viewIndex++;
    }


    /**
     * Adds one distance-range row bound to rep. It wires a delete button, a full-amount check, an
     * end-distance picker and fee EditTexts. The EditTexts are filled from the rep and have no
     * watchers; saveDistanceRangeInputs reads them back before any rebuild or save.
     */
    private void addDistanceRangeRow(ORDSettingViewObject.Type type, DeliveryDistanceRangeCashRep rep) {
        SelectRowView selectRowView = new SelectRowView(getContext(), null);
        ORDSettingViewObject orderSettingViewObject = new ORDSettingViewObject(type);

        final View rootView = selectRowView.getRootView();

        // The whole row has no click listener; only its delete, check and end-distance views
        // react, and they find their range through the sort stored in their own tags.
        rootView.setTag(viewIndex);
        switch (type) {
            case DeliveryDistanceRangeCashView:
                // The first range cannot be deleted, so the first range, with its start of "0",
                // stays in place.
                if ("1".equals(rep.getSort())) {
                    ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_del)).setVisibility(View.GONE);
                }
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_del)).setTag(rep.getSort());
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_del)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tag holds the sort from the time this row was built, which stays
                        // valid until the next rebuild renumbers the ranges.
                        String sort = (String) view.getTag();
                        // indexOf locates the rep using equals against a rep built only from the
                        // sort, so the result depends on how DeliveryDistanceRangeCashRep defines
                        // equality.
                        int index = setting.getDeliveryDistanceRangeCashReps().indexOf(new DeliveryDistanceRangeCashRep(sort));
                        setting.getDeliveryDistanceRangeCashReps().remove(index);
                        // The rebuild first copies typed fees of the surviving rows into their
                        // reps, then renumbers and rechains the rest. For ranges 1..3 with range 2
                        // removed, the old range 3 becomes sort "2" and starts at range 1's end.
                        rebuildViews();
                    }
                });

                ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setTag(rep.getSort());
                // The check image shows the rep's full-amount flag: the "on" drawable for "1" and
                // the other drawable for anything else.
                if ("1".equals(rep.getIsFullAmount())) {
                    ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setImageResource(R.drawable.ic_check_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setImageResource(R.drawable.ic_check_on_cf3f3f3_selector);
                }
                ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String sort = (String) view.getTag();
                        // Flips the flag of the range whose sort matches between "1" and "0"; a
                        // null flag becomes "1". The rebuild then redraws the image.
                        for (DeliveryDistanceRangeCashRep obj : setting.getDeliveryDistanceRangeCashReps()) {
                            if (sort.equals(obj.getSort())) {
                                if ("1".equals(obj.getIsFullAmount())) {
                                    obj.setIsFullAmount("0");
                                } else {
                                    obj.setIsFullAmount("1");
                                }
                            }
                        }
                        rebuildViews();
                    }
                });

                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_startDistance)).setText(StringUtils.nullToEmpty(rep.getStartDistance()) + " km");
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_endDistance)).setText(StringUtils.nullToEmpty(rep.getEndDistance()) + " km");
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_endDistance)).setTag(rep.getSort());
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_endDistance)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remembers which range the picker is for, because the picked value
                        // arrives later in onDialogAction, which has no other link back to this
                        // row.
                        editingRangeSort = (String) view.getTag();
                        ArrayList<CommonObject> list = new ArrayList<>();
                        // Forty half-kilometre steps, that is up to 20.0 km, are offered when the
                        // server sends no maximum or one that Integer.valueOf cannot parse.
                        int maxDeliveryDistance = 40;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryDistance())) {
                            try {
                                // The maximum is in kilometres, and doubling gives the number of
                                // 0.5 km steps: a maximum of "10" yields 20 options from 0.5 to
                                // 10.0.
                                maxDeliveryDistance = Integer.valueOf(setting.getMaxDeliveryDistance()) * 2;
                            } catch (Exception e) {

                            }
                        }
                        for (int i = 1; i <= maxDeliveryDistance; i++) {
                            // Concatenating a double always gives one decimal at least, so options
                            // read "0.5", "1.0", "1.5". DeliveryDistance uses the same formatting,
                            // which lets onViewClicked compare the two as strings.
                            double m = i * 0.5;
                            String title = "" + m;
                            String value = "" + m;
                            DeliveryDistanceRangeObject option = new DeliveryDistanceRangeObject(title, value);
                            list.add(option);
                        }
                        // The chosen option comes back to onDialogAction as a
                        // DeliveryDistanceRangeObject, and that class sets it apart from the
                        // single delivery-distance picker.
                        DialogUtils.showSelectDialog(getContext(), list);
                    }
                });

                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_deliveryCash_edit)).setText(StringUtils.nullToEmpty(rep.getDeliveryCash()));
                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_fullAmountCash_edit)).setText(StringUtils.nullToEmpty(rep.getFullAmountCash()));
                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_fullAmountShippingFee_edit)).setText(StringUtils.nullToEmpty(rep.getFullAmountShippingFee()));
                break;
            case DeliveryDistanceRangeFullAmountView:
                // Full-amount variant for mode "8": same delete and end-distance behaviour, but
                // the check image and the per-range delivery fee field are hidden.
                if ("1".equals(rep.getSort())) {
                    ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_del)).setVisibility(View.GONE);
                }
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_del)).setTag(rep.getSort());
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_del)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String sort = (String) view.getTag();
                        int index = setting.getDeliveryDistanceRangeCashReps().indexOf(new DeliveryDistanceRangeCashRep(sort));
                        setting.getDeliveryDistanceRangeCashReps().remove(index);
                        rebuildViews();
                    }
                });

                ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setTag(rep.getSort());
                ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setVisibility(View.GONE);
                // The image state is still set while the view is GONE, so the row looks consistent
                // if the visibility line above is changed.
                if ("1".equals(rep.getIsFullAmount())) {
                    ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setImageResource(R.drawable.ic_check_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setImageResource(R.drawable.ic_check_on_cf3f3f3_selector);
                }
                ((ImageView) rootView.findViewById(R.id.delivery_distancerangecash_view_select_img)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String sort = (String) view.getTag();
                        for (DeliveryDistanceRangeCashRep obj : setting.getDeliveryDistanceRangeCashReps()) {
                            if (sort.equals(obj.getSort())) {
                                if ("1".equals(obj.getIsFullAmount())) {
                                    obj.setIsFullAmount("0");
                                } else {
                                    obj.setIsFullAmount("1");
                                }
                            }
                        }
                        rebuildViews();
                    }
                });
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_startDistance)).setText(StringUtils.nullToEmpty(rep.getStartDistance()) + " km");
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_endDistance)).setText(StringUtils.nullToEmpty(rep.getEndDistance()) + " km");
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_endDistance)).setTag(rep.getSort());
                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_endDistance)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same end-distance picker as the cash variant; both kinds of row share
                        // editingRangeSort and the DeliveryDistanceRangeObject result branch.
                        editingRangeSort = (String) view.getTag();
                        ArrayList<CommonObject> list = new ArrayList<>();
                        int maxDeliveryDistance = 40;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryDistance())) {
                            try {
                                maxDeliveryDistance = Integer.valueOf(setting.getMaxDeliveryDistance()) * 2;
                            } catch (Exception e) {
                            }
                        }
                        for (int i = 1; i <= maxDeliveryDistance; i++) {
                            double m = i * 0.5;
                            String title = "" + m;
                            String value = "" + m;
                            DeliveryDistanceRangeObject option = new DeliveryDistanceRangeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                    }
                });

                ((TextView) rootView.findViewById(R.id.delivery_distancerangecash_view_deliveryCash_dash)).setVisibility(View.GONE);
                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_deliveryCash_edit)).setVisibility(View.GONE);
                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_deliveryCash_edit)).setText(StringUtils.nullToEmpty(rep.getDeliveryCash()));
                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_fullAmountCash_edit)).setText(StringUtils.nullToEmpty(rep.getFullAmountCash()));
                ((EditText) rootView.findViewById(R.id.delivery_distancerangecash_view_fullAmountShippingFee_edit)).setText(StringUtils.nullToEmpty(rep.getFullAmountShippingFee()));
                break;
        }

        // Follows the shared registration steps; the rep is stored on the view object below so
        // that the row can be matched back to the model.
        rootViews.add(rootView);
        orderSettingViewObject.setView(rootView);
        viewObjects.add(orderSettingViewObject);

        // saveDistanceRangeInputs needs this reference; it reads the sort from it to find the rep
        // in setting that should receive the typed fees.
        orderSettingViewObject.setObject(rep);

        ordSettingPageLinearlayout.addView(rootView);
        viewIndex++;
    }

    /**
     * Sort of the range whose end-distance picker was opened last. Because rebuilds renumber
     * sorts, it refers to the numbering at the moment of the click.
     */
    private String editingRangeSort = "";

    /**
     * Adds a numeric text row for the fee or threshold fields of delivery types "2" to "6". A
     * TextWatcher writes each change straight into setting, so these rows need no read-back before
     * a rebuild, unlike the range rows.
     */
    private void addEditTextRow(ORDSettingViewObject.Type type) {
        ComQEditTextBtn view = new ComQEditTextBtn(getContext(), null);
        ORDSettingViewObject orderSettingViewObject = new ORDSettingViewObject(type);

        final View rootView = view.getRootView();

        // These rows are tagged like the others but never get itemClickListener, so the tag is not
        // used to dispatch clicks.
        rootView.setTag(viewIndex);
        switch (type) {
            // Every case sets a title and hint, then limits input to TYPE_CLASS_NUMBER with at
            // most 50 characters; this keyboard offers digits without a sign or decimal point.
            case ShippingFee:
                ((TextView) rootView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ord_title_ShippingFee));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ord_title_ShippingFee_hint));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                // Only a non-empty value is filled in, so the hint shows for unset fields. The
                // fill happens before the watcher is attached and so does not trigger it.
                if (!TextUtils.isEmpty(setting.getShippingFee())) {
                    ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(setting.getShippingFee()));
                }
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Stores the whole current text on every keystroke; clearing the field
                        // stores an empty string, not null.
                        if (setting != null) {
                            setting.setShippingFee(charSequence.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                break;
            // Minimum order amount for delivery types "3" and "5", set up the same way as the
            // shipping fee row.
            case DeliveryStartCash:
                ((TextView) rootView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ord_title_DeliveryStartCash));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ord_title_DeliveryStartCash_hint));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                // Same prefill rule: an empty stored value leaves the hint visible.
                if (!TextUtils.isEmpty(setting.getDeliveryStartCash())) {
                    ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(setting.getDeliveryStartCash()));
                }
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Writes through to DeliveryStartCash on every change, like the shipping
                        // fee watcher.
                        if (setting != null) {
                            setting.setDeliveryStartCash(charSequence.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                break;
            // Full-amount threshold used by delivery types "4" and "6", set up the same way as the
            // other number rows.
            case FullAmountDeliveryCash:
                ((TextView) rootView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.ord_title_FullAmountDeliveryCash));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.ord_title_FullAmountDeliveryCash_hint));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                // Prefills only when a value exists, so the hint explains the field for new
                // stores.
                if (!TextUtils.isEmpty(setting.getFullAmountDeliveryCash())) {
                    ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(StringUtils.nullToEmpty(setting.getFullAmountDeliveryCash()));
                }
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Writes through to FullAmountDeliveryCash, which the save request then
                        // sends as typed.
                        if (setting != null) {
                            setting.setFullAmountDeliveryCash(charSequence.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                break;
        }

        // The root view joins rootViews and the layout like every other row, keeping the lists
        // aligned with viewIndex.
        rootViews.add(rootView);
        orderSettingViewObject.setView(rootView);
        orderSettingViewObject.setView(view);
        viewObjects.add(orderSettingViewObject);

        ordSettingPageLinearlayout.addView(rootView);
        viewIndex++;
    }

    /**
     * Adds a selectable row of the given type. The widget starts with the arrow shown and the
     * switch image and tip hidden; each case then sets the title and the value text, or turns the
     * row into a toggle or add button. rowClickable decides whether the whole row opens the row
     * action.
     */
    private void addSelectRow(ORDSettingViewObject.Type type) {
        ComSTSelectBtn view = new ComSTSelectBtn(getContext(), null);
        ORDSettingViewObject orderSettingViewObject = new ORDSettingViewObject(type);

        // The root is tagged with its index so that a whole-row click tells itemClickListener
        // which viewObjects entry it came from.
        final View rootView = view.getRootView();
        rootView.setTag(viewIndex);

        // Default look of a row that opens something: arrow visible, switch image and tip text
        // hidden, grey title. Cases below override this as needed.
        rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.GONE);
        rootView.findViewById(R.id.com_st_select_btn_tip_text).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c555555));

        // 開關列與新增列只由按鈕觸發，不設定整列點擊
        boolean rowClickable = true;
        // Each case below either leaves rowClickable true, so the whole row reacts, or sets it
        // false and wires only a button.
        switch (type) {
            case SetProduct:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_SetProduct));
                break;
            case SetAttach:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_SetAttach));
                break;
            // Toggle rows hide the arrow, show a switch image that mirrors a "1"/"0" flag and tag
            // that image with this row's index. Only the switch reacts, so a tap on the title does
            // not flip it.
            case IsOpenMenu:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenMenu));
                if ("1".equals(setting.getIsOpenMenu())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                // The same index as the row tag, since itemClickListener resolves any tagged view
                // to the row it belongs to.
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Opens the special-date screen through the whole-row click; the value text is blank
            // because that data is handled in another activity.
            case ORDSpecialDateSetting:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.reserve_setting_reserveclosedatesetting));
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText("");
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                break;
            // Shows the names of the selected invoice kinds joined by commas, for example two
            // selected kinds named A and B give "A,B"; with none selected the value is empty.
            case Invoice:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_Invoice));
                // The empty check puts a comma only between names, never in front of the first.
                String text = "";
                for (InvoiceMapRep selectableObject : setting.getInvoiceMapReps()) {
                    if (selectableObject.isSelect()) {
                        if (TextUtils.isEmpty(text)) {
                            text = text + selectableObject.getInvoiceKindName();
                        } else {
                            text = text + "," + selectableObject.getInvoiceKindName();
                        }
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(text);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                break;
            // Message toggle; it uses the same switch pattern as the menu row and is flipped in
            // itemClickListener.
            case IsOpenMessage:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenMessage));
                if ("1".equals(setting.getIsOpenMessage())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Cancel toggle, same switch pattern as above.
            case IsOpenCancel:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenCancel));
                if ("1".equals(setting.getIsOpenCancel())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Takeout on/off toggle; the section's other rows stay visible whatever its value,
            // because they depend on IsOpenTakeoutManage.
            case IsOpenTakeout:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenTakeout));
                if ("1".equals(setting.getIsOpenTakeout())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Shows the number of days that can be chosen. The picker offers only 1 and up, so the
            // "0" text appears only for a value that came from the server.
            case TakeoutDays:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_TakeoutDays));

                String takeoutDaysText = "";
                if ("0".equals(setting.getTakeoutDays())) {
                    takeoutDaysText = getString(R.string.unit_onday);
                } else {
                    takeoutDaysText = "" + setting.getTakeoutDays() + getString(R.string.unit_day);
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(takeoutDaysText);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Shows "same day" for "0" and otherwise the number with the after-day unit.
            case TakeoutAheadDays:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_TakeoutAheadDays));
                String takeoutAheadDaysText = "";
                if ("0".equals(setting.getTakeoutAheadDays())) {
                    takeoutAheadDaysText = getString(R.string.unit_onday);
                } else {
                    takeoutAheadDaysText = setting.getTakeoutAheadDays() + getString(R.string.unit_afterday);
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(takeoutAheadDaysText);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                // The tip opens a sample date range. The start is today plus ahead days and the
                // end adds days minus one. With ahead "2" and days "3" it shows today+2 ~ today+4;
                // with days "1" only the start date appears.
                rootView.findViewById(R.id.com_st_select_btn_tip_text).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_tip_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int daysAfter = 0;
                        int hpDays = 0;
                        try {
                            // A value that does not parse leaves the offset at 0, so the sample
                            // starts today.
                            hpDays = Integer.valueOf(setting.getTakeoutAheadDays());
                        } catch (Exception e) {
                        }
                        try {
                            // Days are counted inclusively, hence the minus one; a "0" or negative
                            // result is raised to 0, so no end date is shown.
                            daysAfter = Integer.valueOf(setting.getTakeoutDays()) - 1;
                            if (daysAfter < 0) {
                                daysAfter = 0;
                            }
                        } catch (Exception e) {
                        }
                        // Each calendar starts from the device's current date, so the sample moves
                        // with the day the tip is opened.
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, hpDays);
                        SimpleDateFormat dateFormat = DateFormats.dateFormat;
                        String msg = "外帶時間範例\n" + dateFormat.format(calendar.getTime());
                        if (daysAfter > 0) {
                            Calendar lastDayCalendar = Calendar.getInstance();
                            lastDayCalendar.add(Calendar.DATE, hpDays);
                            lastDayCalendar.add(Calendar.DATE, daysAfter);
                            msg = msg + " ~ " + dateFormat.format(lastDayCalendar.getTime());
                        }
                        // An Alert dialog with only an enter button; it changes nothing in
                        // setting.
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, msg,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                });
                break;
            // Minutes of notice needed before a takeout order, shown through a format string that
            // takes the minute value.
            case TakeoutAheadTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_TakeoutAheadTime));
                // An empty value is shown as 0 and written back as "0", so the save request always
                // carries a number for this field.
                if (TextUtils.isEmpty(setting.getTakeoutAheadTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_TakeoutAheadTime, "0"));
                    setting.setTakeoutAheadTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_TakeoutAheadTime, setting.getTakeoutAheadTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // The last-order row uses the same format string as the ahead-time row, with the same
            // "0" default.
            case TakeoutLastTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_TakeoutLastTime));
                if (TextUtils.isEmpty(setting.getTakeoutLastTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_TakeoutAheadTime, "0"));
                    setting.setTakeoutLastTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_TakeoutAheadTime, setting.getTakeoutLastTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Delivery on/off toggle, same switch pattern as the takeout toggle.
            case IsOpenDelivery:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenDelivery));
                if ("1".equals(setting.getIsOpenDelivery())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Total delivery distance in kilometres. It defaults to "0" when empty, and in range
            // modes the save check requires the last range's end to equal it.
            case DeliveryDistance:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryDistance));
                if (TextUtils.isEmpty(setting.getDeliveryDistance())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryDistance, "0"));
                    setting.setDeliveryDistance("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryDistance, setting.getDeliveryDistance()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Delivery days mirror TakeoutDays: "0" shows the same-day text, anything else the
            // number with the day unit.
            case DeliveryDays:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryDays));
                String deliveryDaysText = "";
                if ("0".equals(setting.getDeliveryDays())) {
                    deliveryDaysText = getString(R.string.unit_onday);
                } else {
                    deliveryDaysText = "" + setting.getDeliveryDays() + getString(R.string.unit_day);
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(deliveryDaysText);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Delivery ahead days use the same display rule as the takeout version.
            case DeliveryAheadDays:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryAheadDays));
                String deliveryAheadDaysText = "";
                if ("0".equals(setting.getDeliveryAheadDays())) {
                    deliveryAheadDaysText = getString(R.string.unit_onday);
                } else {
                    deliveryAheadDaysText = setting.getDeliveryAheadDays() + getString(R.string.unit_afterday);
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(deliveryAheadDaysText);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                // Delivery version of the takeout sample-date tip, with the same arithmetic.
                rootView.findViewById(R.id.com_st_select_btn_tip_text).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_tip_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int daysAfter = 0;
                        int hpDays = 0;
                        try {
                            hpDays = Integer.valueOf(setting.getDeliveryAheadDays());
                        } catch (Exception e) {
                        }
                        try {
                            // Same inclusive counting: days "1" gives daysAfter 0 and shows a
                            // single date.
                            daysAfter = Integer.valueOf(setting.getDeliveryDays()) - 1;
                            if (daysAfter < 0) {
                                daysAfter = 0;
                            }
                        } catch (Exception e) {
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, hpDays);
                        SimpleDateFormat dateFormat = DateFormats.dateFormat;
                        String msg = "外送時間範例\n" + dateFormat.format(calendar.getTime());
                        if (daysAfter > 0) {
                            Calendar lastDayCalendar = Calendar.getInstance();
                            lastDayCalendar.add(Calendar.DATE, hpDays);
                            lastDayCalendar.add(Calendar.DATE, daysAfter);
                            msg = msg + " ~ " + dateFormat.format(lastDayCalendar.getTime());
                        }
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, msg,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                });
                break;
            // Delivery preparation time, with the same empty-to-"0" default as the other time
            // rows.
            case DeliveryTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryTime));
                if (TextUtils.isEmpty(setting.getDeliveryTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, "0"));
                    setting.setDeliveryTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, setting.getDeliveryTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Last delivery order time; DeliveryMatchTime and the dining time rows below use the
            // same format string.
            case DeliveryLastTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryLastTime));
                if (TextUtils.isEmpty(setting.getDeliveryLastTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, "0"));
                    setting.setDeliveryLastTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, setting.getDeliveryLastTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Toggle for IsCanOverEndTime, same switch pattern.
            case IsCanOverEndTime:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsCanOverEndTime));
                if ("1".equals(setting.getIsCanOverEndTime())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Shows the name of the delivery type whose ID equals the stored type. If none
            // matches, the value text keeps the widget's own text.
            case DeliveryType:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryType));
                // Every entry is compared, so with duplicate IDs the last matching name wins.
                for (GetStoreORDDeliveryTypeRep obj : setting.getGetStoreORDDeliveryTypeReps()) {
                    if (obj.getDeliveryTypeID().equals(setting.getDeliveryType())) {
                        ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(obj.getDeliveryTypeName());
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

                break;
            // Header row for range mode "7": tinted background, no arrow and a visible add button.
            // Only that button is tagged and clickable, and a click appends a new range.
            case DeliveryDistanceRangeCash:
                rootView.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText("\uff0b");
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_DeliveryDistanceRangeCash_title));
                // The button carries the row's index so itemClickListener can resolve it to the
                // DeliveryDistanceRangeCash type.
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Header for range mode "8"; its add button creates ranges already flagged as
            // full-amount.
            case DeliveryDistanceRangeFullAmount:
                rootView.findViewById(R.id.com_st_select_btn_layout).setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF5F7F9));
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_btnvalue_text)).setText("\uff0b");
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_DeliveryDistanceRangeCash_title));
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_btnvalue_text).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;

            // Lists the selected delivery-map names joined by commas, with wrapping allowed; it
            // follows the same building rule as the invoice summary.
            case DeliveryMap:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryMap));

                String txt = "";
                for (DeliveryMapRep selectableObject : setting.getDeliveryMapReps()) {
                    if (selectableObject.isSelect()) {
                        if (TextUtils.isEmpty(txt)) {
                            txt = txt + selectableObject.getName();
                        } else {
                            txt = txt + "," + selectableObject.getName();
                        }
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(txt);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Match time, shown only when IsCanSetDelivery is "1"; empty defaults to "0".
            case DeliveryMatchTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DeliveryMatchTime));
                if (TextUtils.isEmpty(setting.getDeliveryMatchTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, "0"));
                    setting.setDeliveryMatchTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, setting.getDeliveryMatchTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Auto-match toggle, same switch pattern as the others.
            case IsDeliveryAutoMatch:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsDeliveryAutoMatch));
                if ("1".equals(setting.getIsDeliveryAutoMatch())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Dining on/off toggle.
            case IsOpenDining:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenDining));
                if ("1".equals(setting.getIsOpenDining())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Opens the table QR-code screen through the whole-row click and has no value text of
            // its own.
            case TableQRCODE:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_TableQRCODE));
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Dining ahead time, with the same "0" default and format string as the delivery time
            // rows.
            case DiningAheadTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DiningAheadTime));
                if (TextUtils.isEmpty(setting.getDiningAheadTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, "0"));
                    setting.setDiningAheadTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, setting.getDiningAheadTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Dining last-order time, same handling.
            case DiningLastTime:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_DiningLastTime));
                if (TextUtils.isEmpty(setting.getDiningLastTime())) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, "0"));
                    setting.setDiningLastTime("0");
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(getString(R.string.ord_setting_DeliveryTime, setting.getDiningLastTime()));
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Reserve-dining on/off toggle.
            case IsOpenReserveDining:
                rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_st_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_IsOpenReserveDining));
                if ("1".equals(setting.getIsOpenReserveDining())) {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_st_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_st_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_st_select_btn_img).setOnClickListener(itemClickListener);
                rowClickable = false;
                break;
            // Shows the name of the stored currency. When no entry matches, the value text stays
            // blank but the row remains clickable so a currency can be chosen.
            case ORD_Currency_ID:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_ORD_Currency_ID));
                // indexOf compares with equals against a rep built from the stored ID alone, so
                // the lookup depends on how ORDCurrencyRep defines equality. The index variable
                // declared here is also used by the CheckoutKind case.
                int index = setting.getORDCurrencyReps().indexOf(new ORDCurrencyRep(setting.getORDCurrencyID()));
                if (index != -1) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(setting.getORDCurrencyReps().get(index).getCurrencyName());
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                    rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                    rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                }
                break;

            // Checkout kind for dining, found the same way as the currency.
            case CheckoutKind:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ord_title_CheckoutKind));

                // Reuses index from the currency case; Java scopes a variable declared in one case
                // across the whole switch.
                index = setting.getGetORDSettingCheckoutKindReps().indexOf(new GetORDSettingCheckoutKindRep(setting.getCheckoutKind()));
                if (index != -1) {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(setting.getGetORDSettingCheckoutKindReps().get(index).getCheckoutKindName());
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                    rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                    rootView.findViewById(R.id.com_st_select_btn_arrow).setVisibility(View.VISIBLE);
                }
                break;

            // Payment-kind summary for takeout: comma-joined names of the selected entries. The
            // loader preselects the entries that have an ORDSettingPaymentMapID.
            case TakeoutPaymentKind:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_PaymentKind));

                // The string variable declared here is reused, after a reset to empty, by the
                // delivery, dining and reserve-dining cases below.
                String selectKindPayTxt = "";
                for (TakeoutORDPaymentMapRep selectableObject : setting.getTakeoutORDPaymentMapReps()) {
                    if (selectableObject.isSelect()) {
                        if (TextUtils.isEmpty(selectKindPayTxt)) {
                            selectKindPayTxt = selectKindPayTxt + selectableObject.getPaymentKindName();
                        } else {
                            selectKindPayTxt = selectKindPayTxt + "," + selectableObject.getPaymentKindName();
                        }
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(selectKindPayTxt);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Delivery payment summary, built the same way from its own list.
            case DeliveryPaymentKind:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_PaymentKind));

                selectKindPayTxt = "";
                for (DeliveryORDPaymentMapRep selectableObject : setting.getDeliveryORDPaymentMapReps()) {
                    if (selectableObject.isSelect()) {
                        if (TextUtils.isEmpty(selectKindPayTxt)) {
                            selectKindPayTxt = selectKindPayTxt + selectableObject.getPaymentKindName();
                        } else {
                            selectKindPayTxt = selectKindPayTxt + "," + selectableObject.getPaymentKindName();
                        }
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(selectKindPayTxt);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Dining payment summary.
            case DiningPaymentKind:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_PaymentKind));

                selectKindPayTxt = "";
                for (DiningORDPaymentMapRep selectableObject : setting.getDiningORDPaymentMapReps()) {
                    if (selectableObject.isSelect()) {
                        if (TextUtils.isEmpty(selectKindPayTxt)) {
                            selectKindPayTxt = selectKindPayTxt + selectableObject.getPaymentKindName();
                        } else {
                            selectKindPayTxt = selectKindPayTxt + "," + selectableObject.getPaymentKindName();
                        }
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(selectKindPayTxt);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Reserve-dining payment summary.
            case ReserveDiningPaymentKind:
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_title_text)).setText(getString(R.string.ordec_title_PaymentKind));

                selectKindPayTxt = "";
                for (ReserveDiningORDPaymentMapRep selectableObject : setting.getReserveDiningORDPaymentMapReps()) {
                    if (selectableObject.isSelect()) {
                        if (TextUtils.isEmpty(selectKindPayTxt)) {
                            selectKindPayTxt = selectKindPayTxt + selectableObject.getPaymentKindName();
                        } else {
                            selectKindPayTxt = selectKindPayTxt + "," + selectableObject.getPaymentKindName();
                        }
                    }
                }
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setText(selectKindPayTxt);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setSingleLine(false);
                ((TextView) rootView.findViewById(R.id.com_st_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            // Types with no case here, such as Space, get no title and no click handling.
            default:
                rowClickable = false;
                break;
        }

        // Whole-row clicks are attached only to rows without their own button; those rows then
        // open an activity or a picker.
        if (rowClickable) {
            rootView.setOnClickListener(itemClickListener);
        }
        // Row registered after its listeners are in place, which keeps viewIndex in step with the
        // position in viewObjects.
        rootViews.add(rootView);
        orderSettingViewObject.setView(rootView);
        viewObjects.add(orderSettingViewObject);

        ordSettingPageLinearlayout.addView(rootView);
        viewIndex++;
    }

    /**
     * Shared click handler for rows, switches and add buttons. It unboxes the view's Integer tag
     * as an index into viewObjects and dispatches on that row's type to start an activity, flip a
     * flag, add a range or show a picker.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every view given this listener carries an Integer tag; a tag of another type would
            // make this cast throw.
            int index = (int) view.getTag();
            if (index != -1) {
                ORDSettingViewObject orderSettingViewObject = viewObjects.get(index);
                Intent intent;
                ArrayList<CommonObject> list;
                List listObject;
                // Picker options are built fresh on each click from the server's current maximums,
                // so a reload with new limits takes effect the next time a picker opens.
                switch (orderSettingViewObject.getType()) {
                    // Product, attachment, special-date and table screens get the same store and
                    // company extras and return no result.
                    case SetProduct:
                        intent = new Intent(getContext(), SetProductManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;
                    case SetAttach:
                        intent = new Intent(getContext(), SetAttachManageActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;
                    // Toggles set "0" when the flag is "1" and "1" for any other value, including
                    // null, then mark the screen changed and rebuild to redraw the switch.
                    case IsOpenMenu:
                        if ("1".equals(setting.getIsOpenMenu())) {
                            setting.setIsOpenMenu("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenMenu("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    case ORDSpecialDateSetting:
                        intent = new Intent(getContext(), ORDSpecialDateSettingActivity.class);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        startActivity(intent);
                        break;
                    // Restores each invoice entry's select flag from defaultSelect, discarding
                    // choices from a dialog that was closed without confirming, then shows the
                    // multi-select dialog, or a toast when the list is empty.
                    case Invoice:
                        list = new ArrayList<>();
                        // The dialog list holds the same invoice objects as setting, so changes to
                        // their select flags are visible through setting as well.
                        for (InvoiceMapRep selectableObject : setting.getInvoiceMapReps()) {
                            selectableObject.setSelect(selectableObject.isDefaultSelect());
                        }

                        list.addAll(setting.getInvoiceMapReps());
                        // An empty list produces a toast and no dialog.
                        if (list.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), list);
                        }
                        break;
                    case IsOpenMessage:
                        if ("1".equals(setting.getIsOpenMessage())) {
                            setting.setIsOpenMessage("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenMessage("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    case IsOpenCancel:
                        if ("1".equals(setting.getIsOpenCancel())) {
                            setting.setIsOpenCancel("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenCancel("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    case IsOpenTakeout:
                        if ("1".equals(setting.getIsOpenTakeout())) {
                            setting.setIsOpenTakeout("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenTakeout("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    // Offers 1..max whole days. Max is 30 unless MaxTakeoutDays parses, so a
                    // server value of "7" gives the options 1 to 7.
                    case TakeoutDays:
                        list = new ArrayList<>();
                        int max = 30;
                        if (!TextUtils.isEmpty(setting.getMaxTakeoutDays())) {
                            try {
                                // A value that does not parse leaves the default of 30.
                                max = Integer.valueOf(setting.getMaxTakeoutDays());
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 1; i <= max; i++) {
                            String title = "" + i;
                            String value = "" + i;
                            TakeoutDaysObject option = new TakeoutDaysObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    // Ahead-day options run from 0 up to max minus one, because the loop bound is
                    // exclusive; with the default 30 that is 0..29, and 0 uses the same-day title.
                    case TakeoutAheadDays:
                        list = new ArrayList<>();

                        int takeoutAheadMax = 30;
                        if (!TextUtils.isEmpty(setting.getMaxTakeoutAheadDays())) {
                            try {
                                takeoutAheadMax = Integer.valueOf(setting.getMaxTakeoutAheadDays());
                            } catch (Exception e) {

                            }
                        }

                        // Unlike the days picker, this one starts at 0, which is the value that
                        // makes the ahead-time row appear.
                        for (int i = 0; i < takeoutAheadMax; i++) {
                            if (i == 0) {
                                String title = getString(R.string.reserve_setting_aheaddays_onday);
                                String value = "" + i;
                                TakeoutAheadDaysObject option = new TakeoutAheadDaysObject(title, value);
                                list.add(option);
                            } else {
                                String title = "" + i;
                                String value = "" + i;
                                TakeoutAheadDaysObject option = new TakeoutAheadDaysObject(title, value);
                                list.add(option);
                            }

                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    // Ahead-time options are minute values in 5-minute steps up to the server
                    // maximum. "120" gives 120 / 5 = 24 steps and 25 options from 0 to 120; the
                    // default 48 steps reach 240.
                    case TakeoutAheadTime:
                        list = new ArrayList<>();

                        int aheadTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxTakeoutAheadTime())) {
                            try {
                                // Integer division drops any remainder, so a maximum of "62" still
                                // ends the list at 60.
                                aheadTimeMax = Integer.valueOf(setting.getMaxTakeoutAheadTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        // The loop includes both ends, so 0 minutes is always offered.
                        for (int i = 0; i <= aheadTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            TakeoutAheadTimeObject option = new TakeoutAheadTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    // The last-order-time picker uses the same step arithmetic as the ahead-time
                    // picker, with MaxTakeoutLastTime as its maximum.
                    case TakeoutLastTime:
                        list = new ArrayList<>();

                        int lastTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxTakeoutLastTime())) {
                            try {
                                lastTimeMax = Integer.valueOf(setting.getMaxTakeoutLastTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i <= lastTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            TakeoutLastTimeObject option = new TakeoutLastTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    case IsOpenDelivery:
                        if ("1".equals(setting.getIsOpenDelivery())) {
                            setting.setIsOpenDelivery("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenDelivery("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    // Total-distance options use the same 0.5 km steps and string format as the
                    // range end picker, which lets the save check compare the two as strings.
                    case DeliveryDistance:
                        list = new ArrayList<>();
                        int maxDeliveryDistance = 40;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryDistance())) {
                            try {
                                // Kilometres times two gives the count of half-kilometre steps.
                                maxDeliveryDistance = Integer.valueOf(setting.getMaxDeliveryDistance()) * 2;
                            } catch (Exception e) {

                            }
                        }
                        for (int i = 1; i <= maxDeliveryDistance; i++) {
                            double m = i * 0.5;
                            String title = "" + m;
                            String value = "" + m;
                            DeliveryDistanceObject option = new DeliveryDistanceObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    // Delivery days picker, built the same way as the takeout one: 1..max, default
                    // 30.
                    case DeliveryDays:
                        list = new ArrayList<>();
                        int deliveryDaysMax = 30;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryDays())) {
                            try {
                                deliveryDaysMax = Integer.valueOf(setting.getMaxDeliveryDays());
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 1; i <= deliveryDaysMax; i++) {
                            String title = "" + i;
                            String value = "" + i;
                            DeliveryDaysObject option = new DeliveryDaysObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    // Delivery ahead days: 0..max-1, with 0 shown as same day.
                    case DeliveryAheadDays:
                        list = new ArrayList<>();
                        int deliveryAheadDaysMax = 30;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryAheadDays())) {
                            try {
                                deliveryAheadDaysMax = Integer.valueOf(setting.getMaxDeliveryAheadDays());
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i < deliveryAheadDaysMax; i++) {
                            if (i == 0) {
                                String title = getString(R.string.reserve_setting_aheaddays_onday);
                                String value = "" + i;
                                DeliveryAheadDaysObject option = new DeliveryAheadDaysObject(title, value);
                                list.add(option);
                            } else {
                                String title = "" + i;
                                String value = "" + i;
                                DeliveryAheadDaysObject option = new DeliveryAheadDaysObject(title, value);
                                list.add(option);
                            }
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    // Delivery time in 5-minute steps, maximum from MaxDeliveryTime / 5, default
                    // 48 steps.
                    case DeliveryTime:
                        list = new ArrayList<>();

                        int takeoutTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryTime())) {
                            try {
                                takeoutTimeMax = Integer.valueOf(setting.getMaxDeliveryTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i <= takeoutTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            DeliveryTimeObject option = new DeliveryTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    // Delivery last-order time, same step arithmetic.
                    case DeliveryLastTime:
                        list = new ArrayList<>();

                        int deliveryLastTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryLastTime())) {
                            try {
                                deliveryLastTimeMax = Integer.valueOf(setting.getMaxDeliveryLastTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i <= deliveryLastTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            DeliveryLastTimeObject option = new DeliveryLastTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    case IsCanOverEndTime:
                        if ("1".equals(setting.getIsCanOverEndTime())) {
                            setting.setIsCanOverEndTime("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsCanOverEndTime("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    // Delivery types come straight from the server's list; picking one in
                    // onDialogAction rebuilds the section with that type's input rows.
                    case DeliveryType:
                        list = new ArrayList<>();
                        listObject = setting.getGetStoreORDDeliveryTypeReps();
                        list.addAll(listObject);
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    // Copies the typed fees into the reps first, then appends a blank range. Its
                    // start is left empty because rebuildViews chains it to the previous range's
                    // end.
                    case DeliveryDistanceRangeCash:
                        saveDistanceRangeInputs();
                        DeliveryDistanceRangeCashRep lastObj = new DeliveryDistanceRangeCashRep();
                        // The new sort is the list size plus one: with three ranges the new one
                        // gets "4" and, after the rebuild, starts at range 3's end.
                        lastObj.setSort("" + (setting.getDeliveryDistanceRangeCashReps().size() + 1));
                        setting.getDeliveryDistanceRangeCashReps().add(lastObj);
                        rebuildViews();
                        break;
                    // Same as above, but the new range is flagged full-amount to match mode "8".
                    case DeliveryDistanceRangeFullAmount:
                        saveDistanceRangeInputs();
                        lastObj = new DeliveryDistanceRangeCashRep();
                        lastObj.setSort("" + (setting.getDeliveryDistanceRangeCashReps().size() + 1));
                        lastObj.setIsFullAmount("1");
                        setting.getDeliveryDistanceRangeCashReps().add(lastObj);
                        rebuildViews();
                        break;
                    // Delivery-map selection works like the invoice dialog: reset select flags to
                    // their defaults, then show all entries, or a toast when there are none.
                    case DeliveryMap:
                        if (setting == null || setting.getDeliveryMapReps() == null) {
                            return;
                        }
                        list = new ArrayList<>();
                        for (DeliveryMapRep selectableObject : setting.getDeliveryMapReps()) {
                            selectableObject.setSelect(selectableObject.isDefaultSelect());
                        }

                        list.addAll(setting.getDeliveryMapReps());
                        if (list.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), list);
                        }
                        break;
                    // Match-time options in 5-minute steps up to MaxDeliveryMatchTime.
                    case DeliveryMatchTime:
                        list = new ArrayList<>();

                        int matchTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxDeliveryMatchTime())) {
                            try {
                                matchTimeMax = Integer.valueOf(setting.getMaxDeliveryMatchTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i <= matchTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            DeliveryMatchTimeObject option = new DeliveryMatchTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    case IsDeliveryAutoMatch:
                        if ("1".equals(setting.getIsDeliveryAutoMatch())) {
                            setting.setIsDeliveryAutoMatch("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsDeliveryAutoMatch("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    case IsOpenDining:
                        if ("1".equals(setting.getIsOpenDining())) {
                            setting.setIsOpenDining("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenDining("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;
                    // Opens the table QR-code screen with the same store and company extras.
                    case TableQRCODE:
                        Intent intentSelectQRCodeTable = new Intent(getContext(), SelectQRCodeTableActivity.class);
                        intentSelectQRCodeTable.putExtra("ORG_Store_ID", storeId);
                        intentSelectQRCodeTable.putExtra("ORG_Company_ID", companyId);
                        startActivity(intentSelectQRCodeTable);
                        break;
                    // Dining ahead-time options in 5-minute steps, maximum from
                    // MaxDiningAheadTime.
                    case DiningAheadTime:
                        list = new ArrayList<>();

                        int diningAheadTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxDiningAheadTime())) {
                            try {
                                diningAheadTimeMax = Integer.valueOf(setting.getMaxDiningAheadTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i <= diningAheadTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            DiningAheadTimeObject option = new DiningAheadTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    case DiningLastTime:
                        list = new ArrayList<>();

                        int diningLastTimeMax = 48;
                        if (!TextUtils.isEmpty(setting.getMaxDiningLastTime())) {
                            try {
                                diningLastTimeMax = Integer.valueOf(setting.getMaxDiningLastTime()) / 5;
                            } catch (Exception e) {

                            }
                        }

                        for (int i = 0; i <= diningLastTimeMax; i++) {
                            String title = "" + (timeStepMinutes * i);
                            String value = "" + (timeStepMinutes * i);
                            DiningLastTimeObject option = new DiningLastTimeObject(title, value);
                            list.add(option);
                        }
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;
                    case IsOpenReserveDining:
                        if ("1".equals(setting.getIsOpenReserveDining())) {
                            setting.setIsOpenReserveDining("0");
                            settingChanged = true;
                            rebuildViews();
                        } else {
                            setting.setIsOpenReserveDining("1");
                            settingChanged = true;
                            rebuildViews();
                        }
                        break;

                    // Lists every currency from the server; the pick returns as an ORDCurrencyRep
                    // in onDialogAction.
                    case ORD_Currency_ID:
                        list = new ArrayList<>();
                        listObject = setting.getORDCurrencyReps();
                        list.addAll(listObject);
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    // Checkout kinds come back as GetORDSettingCheckoutKindRep and are stored by
                    // their ID.
                    case CheckoutKind:
                        list = new ArrayList<>();
                        listObject = setting.getGetORDSettingCheckoutKindReps();
                        list.addAll(listObject);
                        DialogUtils.showSelectDialog(getContext(), list);
                        break;

                    // Each payment-kind dialog first resets its entries to their confirmed state;
                    // the confirmed items return through onItemsConfirmed.
                    case TakeoutPaymentKind:
                        if (setting == null || setting.getTakeoutORDPaymentMapReps() == null) {
                            return;
                        }
                        list = new ArrayList<>();
                        // A reopened dialog therefore shows what was last confirmed or loaded, not
                        // choices from a dialog closed without confirming.
                        for (TakeoutORDPaymentMapRep selectableObject : setting.getTakeoutORDPaymentMapReps()) {
                            selectableObject.setSelect(selectableObject.isDefaultSelect());
                        }

                        list.addAll(setting.getTakeoutORDPaymentMapReps());
                        if (list.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), list);
                        }
                        break;
                    // Delivery, dining and reserve-dining payment dialogs repeat the takeout steps
                    // on their own lists.
                    case DeliveryPaymentKind:
                        if (setting == null || setting.getDeliveryORDPaymentMapReps() == null) {
                            return;
                        }
                        list = new ArrayList<>();
                        for (DeliveryORDPaymentMapRep selectableObject : setting.getDeliveryORDPaymentMapReps()) {
                            selectableObject.setSelect(selectableObject.isDefaultSelect());
                        }

                        list.addAll(setting.getDeliveryORDPaymentMapReps());
                        if (list.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), list);
                        }
                        break;
                    case DiningPaymentKind:
                        if (setting == null || setting.getDiningORDPaymentMapReps() == null) {
                            return;
                        }
                        list = new ArrayList<>();
                        for (DiningORDPaymentMapRep selectableObject : setting.getDiningORDPaymentMapReps()) {
                            selectableObject.setSelect(selectableObject.isDefaultSelect());
                        }

                        list.addAll(setting.getDiningORDPaymentMapReps());
                        if (list.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), list);
                        }
                        break;
                    case ReserveDiningPaymentKind:
                        if (setting == null || setting.getReserveDiningORDPaymentMapReps() == null) {
                            return;
                        }
                        list = new ArrayList<>();
                        for (ReserveDiningORDPaymentMapRep selectableObject : setting.getReserveDiningORDPaymentMapReps()) {
                            selectableObject.setSelect(selectableObject.isDefaultSelect());
                        }

                        list.addAll(setting.getReserveDiningORDPaymentMapReps());
                        if (list.size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        } else {
                            DialogUtils.showMultiSelectDialog(getContext(), list);
                        }
                        break;
                }
            }
        }
    };

    /**
     * 處理對話框與選單回傳的結果
     *
     * @param dialogObject
     */
    @Override
    public void onDialogAction(Object dialogObject) {
        // The base class handles the dialog first; this method then tells single-select results
        // apart by their class, since each picker uses its own option class.
        super.onDialogAction(dialogObject);
        // A Finish action closes the screen; onKeyDown raises its discard-changes dialog with
        // NotificationType.Finish.
        if (dialogObject instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) dialogObject;
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
            }
        } else if (dialogObject instanceof TakeoutDaysObject) {
            // Each picker result branch copies the option's value string into the matching field,
            // rebuilds so the row shows it and marks the screen changed.
            TakeoutDaysObject obj = (TakeoutDaysObject) dialogObject;
            setting.setTakeoutDays(obj.getValue());
            // Rebuilding right after a days change also updates the sample range shown by the tip
            // dialog, which reads setting.
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof TakeoutAheadTimeObject) {
            TakeoutAheadTimeObject obj = (TakeoutAheadTimeObject) dialogObject;
            setting.setTakeoutAheadTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof TakeoutLastTimeObject) {
            TakeoutLastTimeObject obj = (TakeoutLastTimeObject) dialogObject;
            setting.setTakeoutLastTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof TakeoutAheadDaysObject) {
            TakeoutAheadDaysObject obj = (TakeoutAheadDaysObject) dialogObject;
            setting.setTakeoutAheadDays(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof ORDCurrencyRep) {
            // Currency is stored by ID; the row finds the display name again through indexOf
            // during the rebuild.
            ORDCurrencyRep obj = (ORDCurrencyRep) dialogObject;
            setting.setORDCurrencyID(obj.getORDCurrencyID());
            rebuildViews();
            settingChanged = true;

        } else if (dialogObject instanceof DeliveryDistanceObject) {
            DeliveryDistanceObject obj = (DeliveryDistanceObject) dialogObject;
            setting.setDeliveryDistance(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DeliveryDistanceRangeObject) {
            // Sets the end of the range whose sort matches editingRangeSort. The rebuild then
            // chains the following range's start: giving range 2 the end "6.5" makes range 3 start
            // at "6.5".
            DeliveryDistanceRangeObject obj = (DeliveryDistanceRangeObject) dialogObject;
            for (DeliveryDistanceRangeCashRep rep : setting.getDeliveryDistanceRangeCashReps()) {
                if (editingRangeSort.equals(rep.getSort())) {
                    rep.setEndDistance(obj.getValue());
                }
            }
            // The rebuild also copies the typed fees back before the range rows are replaced, so
            // choosing an end keeps the fees entered so far.
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DeliveryDaysObject) {
            DeliveryDaysObject obj = (DeliveryDaysObject) dialogObject;
            setting.setDeliveryDays(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DeliveryAheadDaysObject) {
            DeliveryAheadDaysObject obj = (DeliveryAheadDaysObject) dialogObject;
            setting.setDeliveryAheadDays(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DeliveryTimeObject) {
            DeliveryTimeObject obj = (DeliveryTimeObject) dialogObject;
            setting.setDeliveryTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DeliveryLastTimeObject) {
            DeliveryLastTimeObject obj = (DeliveryLastTimeObject) dialogObject;
            setting.setDeliveryLastTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof GetStoreORDDeliveryTypeRep) {
            GetStoreORDDeliveryTypeRep obj = (GetStoreORDDeliveryTypeRep) dialogObject;
            // A new delivery type changes which input rows the delivery section contains on this
            // rebuild.
            setting.setDeliveryType(obj.getDeliveryTypeID());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof GetORDSettingCheckoutKindRep) {
            GetORDSettingCheckoutKindRep obj = (GetORDSettingCheckoutKindRep) dialogObject;
            setting.setCheckoutKind(obj.getCheckoutKindID());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof InvoiceMapRep) {
            InvoiceMapRep itemObj = (InvoiceMapRep) dialogObject;
            // Invoice results are matched on ORDInvoiceKindID. No rebuild follows, so the summary
            // text updates at the next rebuild.
            for (InvoiceMapRep map : setting.getInvoiceMapReps()) {
                if (map.getORDInvoiceKindID().equals(itemObj.getORDInvoiceKindID())) {
                    map.setSelect(itemObj.isSelect());
                    settingChanged = true;
                }
            }
        } else if (dialogObject instanceof DeliveryMatchTimeObject) {
            DeliveryMatchTimeObject obj = (DeliveryMatchTimeObject) dialogObject;
            setting.setDeliveryMatchTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DiningAheadTimeObject) {
            DiningAheadTimeObject obj = (DiningAheadTimeObject) dialogObject;
            setting.setDiningAheadTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        } else if (dialogObject instanceof DiningLastTimeObject) {
            DiningLastTimeObject obj = (DiningLastTimeObject) dialogObject;
            setting.setDiningLastTime(obj.getValue());
            rebuildViews();
            settingChanged = true;
        }
    }

    /**
     * Orientation seen in onCreate and in configuration changes.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Updates the stored orientation when the system passes a configuration change to this
     * activity instead of recreating it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Binds the views, takes the IDs and title from the intent on a fresh start or from the bundle
     * on re-creation, and always starts a load, whose response replaces any setting restored from
     * the bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_setting_page);
        // Must come before the title is set, because bound fields are null until then.
        ButterKnife.bind(this);

        // A fresh start reads the intent; extras that are missing leave the empty-string defaults
        // in place.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                this.companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("title") != null) {
                this.title = getIntent().getStringExtra("title");
            }
        } else {
            // On re-creation the saved bundle supplies the values, with "" when a key is absent.
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.companyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.title = savedInstanceState.getString("title", "");
            // The restored model stays in place only until the load started below replaces it.
            this.setting = savedInstanceState.getParcelable("getORDSettingModel");
        }
        commonTitleTextview.setText(title);

        // Reads the orientation the activity was created in, since onConfigurationChanged reports
        // only later changes.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }

        // Loading always runs here, after the IDs are known, since the request needs them.
        requestLoadSetting();
    }

    /**
     * Handles the back key: with unsaved edits it asks before leaving, otherwise it closes at
     * once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The confirm dialog uses the Finish notification type, so confirming reaches the
            // Finish branch of onDialogAction.
            if (settingChanged) {
                DialogUtils.showDialog(getContext(),
                        new CommonAlertDialogObject(NotificationType.Finish, getString(R.string.reserve_setting_no_save),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            } else {
                finish();
            }

        }
        // Every key returns false here, and super.onKeyDown is not called.
        return false;
    }

    /**
     * Saves the IDs, the title and the whole settings model so onCreate can restore them when the
     * activity is re-created.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        // Stores setting as a Parcelable, which requires GetORDSettingModel to implement
        // Parcelable.
        outState.putParcelable("getORDSettingModel", setting);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles the send button. In range modes "7" and "8" it checks the ranges in order and stops
     * at the first problem with one alert; other delivery types go straight to requestSaveSetting.
     */
    @OnClick(R.id.ord_setting_page_sent_btn)
    public void onViewClicked() {

        // Cleared by any failing range check; the save request goes out only if it is still true
        // after the checks.
        boolean isCheckOk = true;

        // The size check means range checks run only when rows have been built, because the fees
        // are read from the range rows' EditTexts.
        if (rootViews.size() > 0 && "7".equals(setting.getDeliveryType())) {
            // Copies the typed fees into the reps so the checks below see what is on screen.
            saveDistanceRangeInputs();
            //最後一筆外送範圍的迄點要等於最大外送距離
            if (!setting.getDeliveryDistance().equals(setting.getDeliveryDistanceRangeCashReps().get(setting.getDeliveryDistanceRangeCashReps().size() - 1).getEndDistance())) {

                // Reached when the last range's end differs from DeliveryDistance as strings. Both
                // come from the same 0.5 km formatting, so "10.0" matches "10.0", while a
                // DeliveryDistance left at the default "0" cannot match any picked end.
                DialogUtils.showDialog(getContext(),
                        new CommonAlertDialogObject(NotificationType.Alert, "最後一筆外送距離與總外送距離不符",
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                // Returns at once without saving; the ranges are not checked further.
                return;
            }

            // Walks the ranges in order, requiring an end and a fee, start before end, both
            // full-amount fields when flagged, and a fee strictly above the previous one. The
            // first failure shows its alert and ends the loop.
            DeliveryDistanceRangeCashRep lastObj = null;
            for (DeliveryDistanceRangeCashRep obj : setting.getDeliveryDistanceRangeCashReps()) {
                // A missing end or fee fails before any number is parsed.
                if (TextUtils.isEmpty(obj.getEndDistance()) || TextUtils.isEmpty(obj.getDeliveryCash())) {
                    isCheckOk = false;
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(NotificationType.Alert, "請完整輸入距離與運費",
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    break;
                } else {
                    // A start or end that does not parse is treated as 0. Start "3.0" with end
                    // "3.0" fails, as does any end that does not parse.
                    double startStr = 0;
                    try {
                        startStr = Double.valueOf(obj.getStartDistance());
                    } catch (Exception e) {

                    }

                    double endStr = 0;
                    try {
                        endStr = Double.valueOf(obj.getEndDistance());
                    } catch (Exception e) {

                    }
                    // The comparison is numeric, so "10.0" counts as greater than "9.5" even
                    // though it sorts lower as a string.
                    if (startStr >= endStr) {

                        isCheckOk = false;
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, "外送距離範圍錯誤",
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        break;
                    }

                    // Flagged ranges also need a full-amount threshold and the fee charged when it
                    // is reached.
                    if ("1".equals(obj.getIsFullAmount())) {
                        if (TextUtils.isEmpty(obj.getFullAmountCash()) || TextUtils.isEmpty(obj.getFullAmountShippingFee())) {
                            isCheckOk = false;
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, "請完整輸入滿額金額與滿額運費",
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            break;
                        }
                    }

                    // Fees must rise strictly from one range to the next. Fees of 50, 80 and 80
                    // fail at the third range, because 80 < 80 is false; a fee that does not parse
                    // counts as 0.
                    if (lastObj != null) {
                        int startPrice = 0;
                        try {
                            startPrice = Integer.valueOf(lastObj.getDeliveryCash());
                        } catch (Exception e) {

                        }
                        int endPrice = 0;
                        try {
                            endPrice = Integer.valueOf(obj.getDeliveryCash());
                        } catch (Exception e) {

                        }

                        // The empty branch means passing; only the else branch records a failure.
                        if (startPrice < endPrice) {
                        } else {
                            isCheckOk = false;
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, "運費需遞增",
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            break;
                        }
                    }

                    // Only a range that passed every check becomes the previous range for the next
                    // one.
                    lastObj = obj;
                }
            }
        } else if (rootViews.size() > 0 && "8".equals(setting.getDeliveryType())) {
            // Mode "8" runs the same copy and last-end check, but needs no per-range delivery fee
            // and does not require rising fees.
            saveDistanceRangeInputs();
            if (!setting.getDeliveryDistance().equals(setting.getDeliveryDistanceRangeCashReps().get(setting.getDeliveryDistanceRangeCashReps().size() - 1).getEndDistance())) {

                DialogUtils.showDialog(getContext(),
                        new CommonAlertDialogObject(NotificationType.Alert, "最後一筆外送距離與總外送距離不符",
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                return;
            }

            // Each range needs an end, start before end, and both full-amount fields when flagged.
            for (DeliveryDistanceRangeCashRep obj : setting.getDeliveryDistanceRangeCashReps()) {
                if (TextUtils.isEmpty(obj.getEndDistance())) {
                    isCheckOk = false;
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(NotificationType.Alert, "請完整輸入距離",
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    break;
                } else {
                    double startStr = 0;
                    try {
                        startStr = Double.valueOf(obj.getStartDistance());
                    } catch (Exception e) {

                    }

                    double endStr = 0;
                    try {
                        endStr = Double.valueOf(obj.getEndDistance());
                    } catch (Exception e) {

                    }
                    // Same numeric comparison, with the same rule that a value which does not
                    // parse counts as 0.
                    if (startStr >= endStr) {

                        isCheckOk = false;
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(NotificationType.Alert, "外送距離範圍錯誤",
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        break;
                    }

                    if ("1".equals(obj.getIsFullAmount())) {
                        if (TextUtils.isEmpty(obj.getFullAmountCash()) || TextUtils.isEmpty(obj.getFullAmountShippingFee())) {
                            isCheckOk = false;
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(NotificationType.Alert, "請完整輸入滿額金額與滿額運費",
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            break;
                        }
                    }
                }
            }
        }

        // Delivery types other than "7" and "8" reach this point with no checks.
        if (isCheckOk) {
            requestSaveSetting();
        }
    }

    /**
     * Copies the three fee EditTexts of every range row into the rep in setting with the same
     * sort. It must run while viewObjects still holds the current rows, which is why rebuildViews
     * calls it before clearing them.
     */
    private void saveDistanceRangeInputs() {
        if (setting == null) {
            return;
        }
        // Only range rows are read; number rows already write through their watchers.
        for (ORDSettingViewObject viewObject : viewObjects) {
            if (viewObject.getType() == ORDSettingViewObject.Type.DeliveryDistanceRangeCashView || viewObject.getType() == ORDSettingViewObject.Type.DeliveryDistanceRangeFullAmountView) {
                View view = viewObject.getView();
                // The rep stored with the row supplies the sort from the time the row was built.
                DeliveryDistanceRangeCashRep obj = (DeliveryDistanceRangeCashRep) viewObject.getObject();
                for (DeliveryDistanceRangeCashRep rep : setting.getDeliveryDistanceRangeCashReps()) {
                    // Sorts are matched, not positions. After range 2 of three is deleted, setting
                    // holds sorts "1" and "3" until the rebuild renumbers them, so the deleted row
                    // finds no match and the rest still receive their own values.
                    if (obj.getSort().equals(rep.getSort())) {
                        rep.setDeliveryCash(((EditText) view.findViewById(R.id.delivery_distancerangecash_view_deliveryCash_edit)).getText().toString());
                        rep.setFullAmountCash(((EditText) view.findViewById(R.id.delivery_distancerangecash_view_fullAmountCash_edit)).getText().toString());
                        rep.setFullAmountShippingFee(((EditText) view.findViewById(R.id.delivery_distancerangecash_view_fullAmountShippingFee_edit)).getText().toString());
                    }
                }
            }
        }
    }

    /**
     * Shows progress, then starts the asynchronous fetch; the result arrives on loadCallback.
     */
    private void requestLoadSetting() {
        showProgress();
        // The company and store IDs must already be set, which onCreate ensures before calling
        // this method.
        OrderSettingRequest.fetch(getContext(), loadCallback, this.companyId, this.storeId);
    }

    /**
     * OkHttp callback: parsing happens on the callback thread and all UI work, including
     * rebuildViews, runs inside runOnUiThread.
     */
    private Callback loadCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // A network failure is passed to the base class handler as MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call req, final Response res) throws IOException {
            // A non-2xx status takes the same error path as a network failure.
            if (!res.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Progress is dismissed here and again inside the UI runnable below.
            dismissProgress();
            try {
                // Replaces setting with the parsed response. If reading or parsing throws, the old
                // model stays; Gson returns null for an empty body, which the null check below
                // reports.
                setting = new Gson().fromJson(res.body().string(), GetORDSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Everything below touches views, so it must run on the main thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    dismissProgress();
                    // A null model shows a data-error alert and builds no rows.
                    if (setting == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A status that checkApiStatus rejects stops here; onApiSuccess can later
                    // re-run the load for GetORDSetting.
                    if (!checkApiStatus(setting.getLiveStatus(), ApiEndpoint.GetORDSetting)) {
                        return;
                    }
                    // A server error message is shown as-is and the rows are left as they were.
                    if (!TextUtils.isEmpty(setting.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, setting.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // An entry with an ORDSettingPaymentMapID counts as already enabled for the
                    // store. Both select and defaultSelect are set, so the summaries and the first
                    // dialog opening start with it checked.
                    if (setting != null && setting.getTakeoutORDPaymentMapReps() != null) {
                        for (TakeoutORDPaymentMapRep rep : setting.getTakeoutORDPaymentMapReps()) {
                            if (!TextUtils.isEmpty(rep.getORDSettingPaymentMapID())) {
                                rep.setSelect(true);
                                rep.setDefaultSelect(true);
                            }
                        }
                    }
                    if (setting != null && setting.getDeliveryORDPaymentMapReps() != null) {
                        for (DeliveryORDPaymentMapRep rep : setting.getDeliveryORDPaymentMapReps()) {
                            if (!TextUtils.isEmpty(rep.getORDSettingPaymentMapID())) {
                                rep.setSelect(true);
                                rep.setDefaultSelect(true);
                            }
                        }
                    }
                    if (setting != null && setting.getDiningORDPaymentMapReps() != null) {
                        for (DiningORDPaymentMapRep rep : setting.getDiningORDPaymentMapReps()) {
                            if (!TextUtils.isEmpty(rep.getORDSettingPaymentMapID())) {
                                rep.setSelect(true);
                                rep.setDefaultSelect(true);
                            }
                        }
                    }
                    if (setting != null && setting.getReserveDiningORDPaymentMapReps() != null) {
                        for (ReserveDiningORDPaymentMapRep rep : setting.getReserveDiningORDPaymentMapReps()) {
                            if (!TextUtils.isEmpty(rep.getORDSettingPaymentMapID())) {
                                rep.setSelect(true);
                                rep.setDefaultSelect(true);
                            }
                        }
                    }

                    // Invoice kinds are preselected when they have an ORDInvoiceStoreMapID, by the
                    // same rule as payments.
                    if (setting != null && setting.getInvoiceMapReps().size() > 0) {
                        for (InvoiceMapRep rep : setting.getInvoiceMapReps()) {
                            if (!TextUtils.isEmpty(rep.getORDInvoiceStoreMapID())) {
                                rep.setSelect(true);
                                rep.setDefaultSelect(true);
                            }
                        }
                    }

                    // Delivery maps are preselected when they carry an Ord_SettingDeliveryMap_ID.
                    if (setting != null && setting.getDeliveryMapReps().size() > 0) {
                        for (DeliveryMapRep rep : setting.getDeliveryMapReps()) {
                            if (!TextUtils.isEmpty(rep.getOrd_SettingDeliveryMap_ID())) {
                                rep.setSelect(true);
                                rep.setDefaultSelect(true);
                            }
                        }
                    }

                    // Builds all rows from the freshly loaded model; this is also the first build
                    // after onCreate.
                    rebuildViews();
                }
            });

        }
    };

    /**
     * Sends the entire setting model with the store and company IDs; saveCallback handles the
     * reply.
     */
    private void requestSaveSetting() {
        showProgress();
        OrderSettingUpdate.setOrdSetting(getContext(), this.saveCallback,
                this.companyId, this.storeId, setting);
    }

    /**
     * Mirrors loadCallback: parse on the callback thread, react on the UI thread, and send
     * transport or HTTP errors through MSG_ERROR.
     */
    private Callback saveCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call req, final Response res) throws IOException {
            if (!res.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Progress is dismissed here and again inside the UI runnable.
            dismissProgress();
            SetORDSettingModel model = null;
            try {
                model = new Gson().fromJson(res.body().string(), SetORDSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can read the parsed result.
            final SetORDSettingModel savedModel = model;

            runOnUiThread(new Runnable() {
                public void run() {
                    dismissProgress();
                    if (savedModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A rejected status stops here; onApiSuccess for SetORDSetting resends the
                    // current model.
                    if (!checkApiStatus(savedModel.getLiveStatus(), ApiEndpoint.SetORDSetting)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(savedModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, savedModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // On success the screen confirms with a toast and clears settingChanged, so
                    // back no longer asks.
                    ToastUtils.show(getContext(), getString(R.string.reserve_setting_success));
                    settingChanged = false;
                    // Reloading replaces setting with the server's stored state and rebuilds the
                    // rows, including the preselected payment and map entries.
                    requestLoadSetting();
                }
            });

        }
    };
}
