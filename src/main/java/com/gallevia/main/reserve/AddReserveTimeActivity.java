/*
 * A reservation screen where the user picks the number of adults and children, a date and a start
 * time. onCreate reads the store and company ids, and optionally an existing reservation, from the
 * intent or the saved state, then requests the bookable dates. When the date response arrives it
 * fills the date row and, if a reservation was passed in, reapplies its adults, children, date and
 * time. Every later change of selection asks the server for the store's status for that
 * combination. Only a status reply with isCanClick "1" sets canReserve, which lets the send button
 * open AddReserveInfoActivity with the chosen values.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.AddReserveAdultsAdapter;
import com.gallevia.adapter.AddReserveChildrenAdapter;
import com.gallevia.adapter.AddReserveDateAdapter;
import com.gallevia.adapter.StoreCanReserveStatusAdapter;
import com.gallevia.apiModel.reserve.GetCanReserveDateModel;
import com.gallevia.apiModel.reserve.GetStoreCanReserveStatusModel;
import com.gallevia.object.TimeDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.reserve.AdultsObject;
import com.gallevia.object.reserve.ChildrenObject;
import com.gallevia.object.reserve.GetCanReserveDateRep;
import com.gallevia.object.reserve.GetReserveInfoListRep;
import com.gallevia.object.reserve.StoreCanReserveStatusAdapterObject;
import com.gallevia.object.reserve.StoreTableRep;
import com.gallevia.widget.ComSTSelectBtn;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.file.DensityUtils;
import app.api.reserve.GetCanReserveDate;
import app.api.reserve.StoreCanReserveStatusApi;
import app.dialog.TimePickerDialogFragment;
import app.listener.OnViewActionListener;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClientHolder;

/**
 * 新增訂位-時間
 */
public class AddReserveTimeActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(R.id.add_reserve_time_page_linearlayout)
    LinearLayout addReserveTimePageLinearlayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_reserve_time_page_scrollview)
    ScrollView addReserveTimePageScrollview;
    @BindView(R.id.add_reserve_time_page_adults_seekBar_text)
    TextView addReserveTimePageAdultsSeekBarText;
    @BindView(R.id.add_reserve_time_page_adults_recyclerview)
    RecyclerView addReserveTimePageAdultsRecyclerview;
    @BindView(R.id.add_reserve_time_page_children_seekBar_text)
    TextView addReserveTimePageChildrenSeekBarText;
    @BindView(R.id.add_reserve_time_page_children_recyclerview)
    RecyclerView addReserveTimePageChildrenRecyclerview;
    @BindView(R.id.add_reserve_time_page_storecanreservestatus_recyclerview)
    RecyclerView addReserveTimePageStorecanreservestatusRecyclerview;
    @BindView(R.id.add_reserve_time_page_date_text)
    TextView addReserveTimePageDateText;
    @BindView(R.id.add_reserve_time_page_settable_btn)
    TextView addReserveTimePageSettableBtn;
    @BindView(R.id.add_reserve_time_page_date_recyclerview)
    RecyclerView addReserveTimePageDateRecyclerview;
    @BindView(R.id.add_reserve_time_page_time_btn)
    ComSTSelectBtn addReserveTimePageTimeBtn;
    @BindView(R.id.add_reserve_time_page_sent_btn)
    Button addReserveTimePageSentBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * The ids start empty and are filled from intent extras or the saved bundle. They are sent to
     * both server calls and forwarded to AddReserveInfoActivity.
     */
    private String orgStoreId = "";
    private String orgCompanyId = "";

    /**
     * The adapters stay null until the init methods run, which is why onConfigurationChanged
     * checks each one before resizing it.
     */
    private AddReserveAdultsAdapter adultsAdapter = null;
    private AddReserveChildrenAdapter childrenAdapter = null;
    private AddReserveDateAdapter dateAdapter = null;
    private StoreCanReserveStatusAdapter storeCanReserveStatusAdapter = null;

    /**
     * Each list object carries its own select flag, which the adapters draw. The selected fields
     * below point at the chosen object so its value can be read without scanning.
     */
    private List<AdultsObject> adultsList = new ArrayList<>();
    private List<ChildrenObject> childrenList = new ArrayList<>();
    private List<GetCanReserveDateRep> dateList = new ArrayList<>();
    private List<StoreCanReserveStatusAdapterObject> storeCanReserveStatusList = new ArrayList<>();
    /**
     * After onCreate both fields point at the first list entries, so loadCanReserveDate and
     * refreshReserveStatus can dereference them without a null check.
     */
    private AdultsObject selectedAdults = null;
    private ChildrenObject selectedChildren = null;
    /**
     * This remembers the chosen date so the same date label can be selected again when the date
     * list is reloaded.
     */
    private GetCanReserveDateRep selectedDate = null;

    /**
     * This gates the send button. It starts false and changes only when a store status reply is
     * applied.
     */
    private boolean canReserve = false;
    /**
     * This holds a reservation passed in by the caller. When it is non-null, restoreSelection
     * applies its values after each successful date load.
     */
    private GetReserveInfoListRep reserveInfo = null;

    @Override
    public void onNetworkConnected() {
    }

    /**
     * When the base class reports success for the GetCanReserveDate endpoint, the date list is
     * requested again.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetCanReserveDate:
                loadCanReserveDate();
                break;
        }
    }

    /**
     * This returns the activity itself, which is why the cast to FragmentActivity in onViewClicked
     * holds.
     */
    @Override
    public Context getContext() {
        return AddReserveTimeActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_reserve_time_page);
        ButterKnife.bind(this);

        // On a fresh launch the values come from the intent, and a missing extra leaves the
        // default. On re-creation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") == null) {
            } else {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") == null) {
            } else {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getParcelableExtra("GetReserveInfoListRep") == null) {
            } else {
                reserveInfo = getIntent().getParcelableExtra("GetReserveInfoListRep");
            }
        } else {
            // The default of "" keeps both ids non-null even when the bundle lacks them.
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");

            if (savedInstanceState.getParcelable("GetReserveInfoListRep") == null) {
            } else {
                reserveInfo = savedInstanceState.getParcelable("GetReserveInfoListRep");
            }
        }

        commonTitleTextview.setText(getString(R.string.list_reserve_table));

        // There are 50 adult choices, "1" to "50". Index 0 ("1") is preselected, so by default one
        // adult is chosen.
        for (int i = 1; i <= 50; i++) {
            adultsList.add(new AdultsObject("" + i));
        }
        adultsList.get(0).setSelect(true);
        selectedAdults = adultsList.get(0);

        // There are 51 child choices, "0" to "50". Index 0 ("0") is preselected, so by default no
        // children are chosen.
        for (int i = 0; i <= 50; i++) {
            childrenList.add(new ChildrenObject("" + i));
        }
        childrenList.get(0).setSelect(true);
        selectedChildren = childrenList.get(0);

        // The value text stays empty until a time is picked, and refreshReserveStatus returns
        // early while it is empty. So no status request is sent until a time exists.
        addReserveTimePageTimeBtn.getTitleTextview().setText(getString(R.string.reserve_table_time));
        addReserveTimePageTimeBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addReserveTimePageTimeBtn.getTitleTextview().setTextSize(12);
        addReserveTimePageTimeBtn.getValueTextview().setTextSize(12);
        addReserveTimePageTimeBtn.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

        // The adapters must exist before loadCanReserveDate, because its callback calls
        // dateAdapter.notifyDataSetChanged and may call restoreSelection, which uses all three
        // adapters.
        initAdultsRecyclerView();
        initChildrenRecyclerView();
        initDateRecyclerView();
        initStatusRecyclerView();
        loadCanReserveDate();
        // The send button starts grey, which matches canReserve being false at startup.
        addReserveTimePageSentBtn.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addReserveTimePageTimeBtn.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.cF6F6F6));
    }

    /**
     * Only the two ids and reserveInfo are saved. The counts, date and time are rebuilt from
     * defaults in onCreate, and the dates are fetched again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putParcelable("GetReserveInfoListRep", reserveInfo);
        super.onSaveInstanceState(outState);
    }


    @OnClick({R.id.add_reserve_time_page_sent_btn, R.id.add_reserve_time_page_time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_reserve_time_page_sent_btn:

                // Taps are ignored without any message until a status reply has allowed
                // reservation.
                if (!canReserve) {
                    return;
                }

                //選擇完日期後產生的結果，送進去訂位努力
                String datePicked = "";
                // The date is read from the select flags in dateList, not from selectedDate. An
                // empty result means no date is selected and shows a tip instead.
                for (GetCanReserveDateRep item : dateList) {
                    if (item.isSelect()) {
                        datePicked = item.getStartDate();
                        break;
                    }
                }

                if (TextUtils.isEmpty(datePicked)) {
                    ToastUtils.show(getContext(), getString(R.string.reserve_table_date_tip));
                    return;
                } else {
                    // The counts are passed as their strings, for example "2" and "0". The start
                    // time is the text shown on the time button, and the end time is always sent
                    // empty.
                    String adults = selectedAdults.getValue();
                    String children = selectedChildren.getValue();

                    Intent addReserveInfoIntent = new Intent(getContext(), AddReserveInfoActivity.class);
                    addReserveInfoIntent.putExtra("ORG_Store_ID", orgStoreId);
                    addReserveInfoIntent.putExtra("ORG_Company_ID", orgCompanyId);
                    addReserveInfoIntent.putExtra("ReserveDate", datePicked);
                    addReserveInfoIntent.putExtra("ReserveStartTime", addReserveTimePageTimeBtn.getValueTextview().getText().toString());
                    addReserveInfoIntent.putExtra("ReserveEndTime", "");
                    addReserveInfoIntent.putExtra("Adults", adults);
                    addReserveInfoIntent.putExtra("Children", children);
                    addReserveInfoIntent.putExtra("GetReserveInfoListRep", reserveInfo);
                    startActivity(addReserveInfoIntent);
                }
                break;

            case R.id.add_reserve_time_page_time_btn:
                // The picker is looked up by the tag "TimeDialogFragment", so a second tap while
                // it is open does not add another one. The current time text is handed to the new
                // picker in its arguments.
                FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
                Fragment dFragment = (Fragment) fm.findFragmentByTag("TimeDialogFragment");
                if (dFragment == null) {
                    Fragment fragment = new TimePickerDialogFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("TimeDialogObject", new TimeDialogObject(addReserveTimePageTimeBtn.getValueTextview().getText().toString()));
                    fragment.setArguments(args);
                    ((FragmentActivity) getContext()).getSupportFragmentManager()
                            .beginTransaction()
                            .add(fragment, "TimeDialogFragment")
                            .commit();
                }
                break;
        }
    }

    /**
     * The picked time arrives here through the base class. The text must be set before
     * refreshReserveStatus runs, because refreshReserveStatus reads it and skips the request while
     * it is empty.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof TimeDialogObject) {
            TimeDialogObject timeDialogObject = (TimeDialogObject) object;
            addReserveTimePageTimeBtn.getValueTextview().setText(timeDialogObject.getTime());

            refreshReserveStatus();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:

                break;
            case Configuration.ORIENTATION_PORTRAIT:

                break;
        }

        // This recomputes the item widths from the new screen width with integer division. For
        // example, at 1080 px wide with 5 dp equal to 15 px, a date item is 1080/4 − 30 = 240 px
        // and an adult item is 1080/6 − 30 = 150 px.
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        dateItemWidth = screenWidth / dateSpanCount - (itemSpacing * 2);
        adultsItemWidth = screenWidth / adultsSpanCount - (itemSpacing * 2);

        if (adultsAdapter != null) {
            adultsAdapter.setItemSizes(adultsSpanCount, adultsItemWidth, itemSpacing);
            adultsAdapter.notifyDataSetChanged();
        }
        if (childrenAdapter != null) {
            // The children row reuses the adults span count and width, so both count rows keep the
            // same item size.
            childrenAdapter.setItemSizes(adultsSpanCount, adultsItemWidth, itemSpacing);
            childrenAdapter.notifyDataSetChanged();
        }
        if (dateAdapter != null) {
            dateAdapter.setItemSizes(dateSpanCount, dateItemWidth, itemSpacing);
            dateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter puts the item position in the view's tag, and a negative tag is ignored. All
     * flags are cleared before the toggle, so the pressed item always ends up selected and exactly
     * one adult count stays selected.
     */
    private OnViewActionListener adultsClickListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position >= 0) {
                AdultsObject pressedBtn = adultsList.get(position);
                for (AdultsObject a : adultsList) {
                    a.setSelect(false);
                }

                // The item was just cleared, so !isSelect() is always true here.
                pressedBtn.setSelect(!pressedBtn.isSelect());
                selectedAdults = pressedBtn;
                adultsAdapter.notifyDataSetChanged();
                refreshReserveStatus();
            }
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    /**
     * This works the same way as the adults listener. Exactly one child count stays selected, and
     * the status is requested again.
     */
    private OnViewActionListener childrenClickListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position >= 0) {
                ChildrenObject pressedBtn = childrenList.get(position);
                for (ChildrenObject c : childrenList) {
                    c.setSelect(false);
                }

                pressedBtn.setSelect(!pressedBtn.isSelect());
                selectedChildren = pressedBtn;
                childrenAdapter.notifyDataSetChanged();
                refreshReserveStatus();
            }
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    /**
     * This works the same way as the adults listener. Exactly one date stays selected,
     * selectedDate is updated so a later reload can keep it, and the status is requested again.
     */
    private OnViewActionListener dateClickListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View v) {
            int position = (int) v.getTag();
            if (position >= 0) {
                GetCanReserveDateRep pressedBtn = dateList.get(position);
                for (GetCanReserveDateRep c : dateList) {
                    c.setSelect(false);
                }

                pressedBtn.setSelect(!pressedBtn.isSelect());
                selectedDate = pressedBtn;
                dateAdapter.notifyDataSetChanged();
                refreshReserveStatus();
            }
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    /**
     * This builds a horizontal row sized so about adultsSpanCount items fill the screen width.
     * Nested scrolling is turned off so the row does not scroll on its own inside the surrounding
     * ScrollView's vertical scrolling.
     */
    private void initAdultsRecyclerView() {
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        adultsItemWidth = (screenWidth / adultsSpanCount) - (itemSpacing * 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adultsAdapter = new AddReserveAdultsAdapter(getContext(), adultsList);
        adultsAdapter.setItemSizes(adultsSpanCount, adultsItemWidth, itemSpacing);
        adultsAdapter.setItemClickListener(adultsClickListener);

        addReserveTimePageAdultsRecyclerview.setLayoutManager(layoutManager);
        addReserveTimePageAdultsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageAdultsRecyclerview.setAdapter(adultsAdapter);
        addReserveTimePageAdultsRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageAdultsRecyclerview.setNestedScrollingEnabled(false);
        addReserveTimePageAdultsRecyclerview.setHasFixedSize(false);
    }

    /**
     * This mirrors the adults row using the same span and width, so the two count rows line up.
     */
    private void initChildrenRecyclerView() {
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        adultsItemWidth = (screenWidth / adultsSpanCount) - (itemSpacing * 2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childrenAdapter = new AddReserveChildrenAdapter(getContext(), childrenList);
        childrenAdapter.setItemSizes(adultsSpanCount, adultsItemWidth, itemSpacing);
        childrenAdapter.setItemClickListener(childrenClickListener);

        addReserveTimePageChildrenRecyclerview.setLayoutManager(layoutManager);
        addReserveTimePageChildrenRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageChildrenRecyclerview.setAdapter(childrenAdapter);
        addReserveTimePageChildrenRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageChildrenRecyclerview.setNestedScrollingEnabled(false);
        addReserveTimePageChildrenRecyclerview.setHasFixedSize(false);
    }

    /**
     * The span counts are fixed. The widths and spacing are in pixels and are written by the init
     * methods and by onConfigurationChanged. Field initializers run before onCreate, so these
     * defaults are set before the init methods use them.
     */
    private int dateSpanCount = 4;
    private int dateItemWidth = 0;
    private int itemSpacing = 0;
    private int adultsSpanCount = 6;
    private int adultsItemWidth = 0;
    /**
     * This builds a horizontal date row where about four items fill the screen width. The adapter
     * shares dateList, so reloads only need a notify.
     */
    private void initDateRecyclerView() {
        itemSpacing = DensityUtils.dpToPx(getContext(), 5);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        dateItemWidth = (screenWidth / dateSpanCount) - (itemSpacing * 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateAdapter = new AddReserveDateAdapter(getContext(), dateList);
        dateAdapter.setItemSizes(dateSpanCount, dateItemWidth, itemSpacing);
        dateAdapter.setItemClickListener(dateClickListener);

        addReserveTimePageDateRecyclerview.setLayoutManager(layoutManager);
        addReserveTimePageDateRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageDateRecyclerview.setAdapter(dateAdapter);
        addReserveTimePageDateRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageDateRecyclerview.setNestedScrollingEnabled(false);
        addReserveTimePageDateRecyclerview.setHasFixedSize(false);
    }

    /**
     * This builds a vertical list of label and value rows filled by the status reply. It shares
     * storeCanReserveStatusList with its adapter.
     */
    private void initStatusRecyclerView() {
        storeCanReserveStatusAdapter = new StoreCanReserveStatusAdapter(getContext(), storeCanReserveStatusList);
        addReserveTimePageStorecanreservestatusRecyclerview.setHasFixedSize(true);
        addReserveTimePageStorecanreservestatusRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addReserveTimePageStorecanreservestatusRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addReserveTimePageStorecanreservestatusRecyclerview.setAdapter(storeCanReserveStatusAdapter);
        addReserveTimePageStorecanreservestatusRecyclerview.setItemViewCacheSize(0);
        addReserveTimePageStorecanreservestatusRecyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * This sends the company id, store id and the current adult and child values. The reply is
     * handled by canReserveDateCallback on the HTTP client's thread.
     */
    private void loadCanReserveDate() {
        GetCanReserveDate.send(getContext(), canReserveDateCallback, orgCompanyId, orgStoreId, selectedAdults.getValue(), selectedChildren.getValue());
    }

    private Callback canReserveDateCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException ex) {
            // Network failures are passed to the base class handler as MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetCanReserveDateModel result = null;
            try {
                // The body is read and parsed off the UI thread. A read or parse error leaves
                // result null, which later shows the generic data error dialog.
                result = new Gson().fromJson(response.body().string(), GetCanReserveDateModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }

            final GetCanReserveDateModel resultModel = result;

            // All view and list changes are posted to the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dismissProgress();
                    // The checks run in order: an unparsed reply shows a data error, then a failed
                    // checkApiStatus stops here with nothing else done, then a server error
                    // message is shown, and only otherwise are the dates applied.
                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.GetCanReserveDate)) {
                    } else if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // The shared list is replaced in place, so the adapter, which holds the
                        // same list, sees the new dates on notify.
                        dateList.clear();
                        dateList.addAll(resultModel.getGetCanReserveDateReps());

                        // A date is preselected only when the first date's isDayOff is "0". For
                        // example, if "Fri" was selected before and is still in the new list it
                        // stays selected; if it is gone, the first date is selected and becomes
                        // selectedDate. If the first date is a day off, nothing is preselected
                        // here.
                        if(resultModel.getGetCanReserveDateReps().size() > 0
                                && "0".equals(resultModel.getGetCanReserveDateReps().get(0).getIsDayOff())){
                            if(selectedDate != null) {
                                boolean selected = false;
                                for(GetCanReserveDateRep item : resultModel.getGetCanReserveDateReps()){
                                    if(item.getStartDateLabel().equals(selectedDate.getStartDateLabel())){
                                        item.setSelect(true);
                                        selected = true;
                                        break;
                                    }
                                }
                                if(!selected) {
                                    resultModel.getGetCanReserveDateReps().get(0).setSelect(true);
                                    selectedDate = resultModel.getGetCanReserveDateReps().get(0);
                                }
                            }else{
                                resultModel.getGetCanReserveDateReps().get(0).setSelect(true);
                                selectedDate = resultModel.getGetCanReserveDateReps().get(0);
                            }
                        }

                        // restoreSelection runs after the default date choice, so a passed-in
                        // reservation's date wins over it.
                        dateAdapter.notifyDataSetChanged();
                        restoreSelection();
                    }
                }
            });
        }
    };

    /**
     * Each loop clears every flag and selects the entry whose value matches reserveInfo, scrolling
     * to it. For example, adults "4" selects index 3. With no match the list ends with nothing
     * flagged, while the selected field keeps its previous object.
     */
    private void restoreSelection(){
        if(reserveInfo != null) {
            for(int i = 0; i < adultsList.size(); i++){
                adultsList.get(i).setSelect(false);
                if(adultsList.get(i).getValue().equals(reserveInfo.getAdults())){
                    selectedAdults = adultsList.get(i);
                    adultsList.get(i).setSelect(true);
                    addReserveTimePageAdultsRecyclerview.scrollToPosition(i);
                }
            }
            adultsAdapter.notifyDataSetChanged();

            for(int i = 0; i < childrenList.size(); i++){
                childrenList.get(i).setSelect(false);
                if(childrenList.get(i).getValue().equals(reserveInfo.getChildren())){
                    selectedChildren = childrenList.get(i);
                    childrenList.get(i).setSelect(true);
                    addReserveTimePageChildrenRecyclerview.scrollToPosition(i);
                }
            }
            childrenAdapter.notifyDataSetChanged();

            for(int i = 0; i < dateList.size(); i++){
                dateList.get(i).setSelect(false);
                // The match uses getStartDate, the same field the send button forwards as
                // ReserveDate.
                if(dateList.get(i).getStartDate().equals(reserveInfo.getReserveDate())){
                    selectedDate = dateList.get(i);
                    dateList.get(i).setSelect(true);
                    addReserveTimePageDateRecyclerview.scrollToPosition(i);
                }
            }
            dateAdapter.notifyDataSetChanged();

            // The time text is set before refreshReserveStatus, which sends a request only when
            // that text is non-empty.
            addReserveTimePageTimeBtn.getValueTextview().setText(reserveInfo.getReserveStartTime());
            refreshReserveStatus();
        }
    }

    private Callback reserveStatusCallback = new Callback() {

        @Override
        public void onFailure(Call request,IOException ex) {
            // Failures of cancelled requests are ignored
            if ("Canceled".equals(ex.getMessage())
                    || "Socket closed".equals(ex.getMessage())
                    || "Socket is closed".equals(ex.getMessage())) {
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            // As in the date callback, a read or parse failure leaves result null and leads to the
            // data error dialog on the UI thread.
            GetStoreCanReserveStatusModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), GetStoreCanReserveStatusModel.class);
            } catch (IOException | JsonParseException e1) {
                e1.printStackTrace();
            }

            final GetStoreCanReserveStatusModel resultModel = result;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dismissProgress();
                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!checkApiStatus(resultModel.getLiveStatus(), ApiEndpoint.GetCanReserveDate)) {
                    } else if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, resultModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // The rows are rebuilt from scratch. The status tip comes first, then the
                        // suggested time if there is one, then one row per table type with its
                        // name and count.
                        storeCanReserveStatusList.clear();
                        storeCanReserveStatusList.add(new StoreCanReserveStatusAdapterObject(getString(R.string.reservestatus), resultModel.getTip()));

                        // nullToEmpty is applied first, so a missing suggested time is treated
                        // like an empty one and its row is left out.
                        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getSuggestTime()))) {
                            storeCanReserveStatusList.add(new StoreCanReserveStatusAdapterObject(getString(R.string.reservetime_tip), resultModel.getSuggestTime()));
                        }

                        for (StoreTableRep item : resultModel.getStoreTableReps()) {
                            storeCanReserveStatusList.add(new StoreCanReserveStatusAdapterObject(item.getName(), item.getNum()));
                        }

                        // Only the exact string "1" enables sending. Any other value, including
                        // null, turns canReserve off and greys the button.
                        if("1".equals(resultModel.getIsCanClick())){
                            canReserve = true;
                            addReserveTimePageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                        }else{
                            canReserve = false;
                            addReserveTimePageSentBtn.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c797979));
                        }
                        storeCanReserveStatusAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    /**
     * This asks the server for the store's status for the current selection. It sends nothing
     * until a time has been picked.
     */
    private void refreshReserveStatus(){
        if(TextUtils.isEmpty(addReserveTimePageTimeBtn.getValueTextview().getText().toString())) {
            return;
        }

        String adults = selectedAdults.getValue();
        String children = selectedChildren.getValue();

        // The party size is the sum of the two counts. A value that fails to parse adds 0, so
        // adults "2" and children "1" give "3".
        int person = 0;
        try{
            person += Integer.valueOf(adults);
        }catch(Exception ex){}
        try{
            person += Integer.valueOf(children);
        }catch(Exception ex){}

        // The date comes from the select flags in dateList. If none is selected, an empty string
        // is sent.
        String reserveDate = "";
        for (GetCanReserveDateRep d : dateList) {
            if(d.isSelect()){
                reserveDate = d.getStartDate();
                break;
            }
        }

        // The progress shown here is dismissed by reserveStatusCallback. Pending calls tagged
        // GetStoreCanReserveStatus are cancelled before the new request is sent.
        showProgress();
        HttpClientHolder.cancelByTag("GetStoreCanReserveStatus");
        StoreCanReserveStatusApi.requestStoreCanReserveStatus(getContext(), reserveStatusCallback, orgCompanyId, orgStoreId, "" + person, reserveDate, addReserveTimePageTimeBtn.getValueTextview().getText().toString());
    }
}
