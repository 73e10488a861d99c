/*
 * Lets the user pick any number of weekdays and returns them to SetECDeliveryKindActivity as a
 * comma-separated string of ids. onCreate reads the incoming string from the intent or from saved
 * state, builds the seven day rows, and marks the days the string names. Taps toggle rows in
 * weekItems. The send handler and onSaveInstanceState both rebuild the string from the rows in
 * list order.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.listener.OnViewActionListener;

import com.gallevia.R;
import com.gallevia.adapter.ord.SelectWeekAdapter;
import com.gallevia.object.rep.ord.WeekObject;

import java.util.ArrayList;
import java.util.List;

public class SelectECWeekActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_week_page_add_btn)
    TextView selectWeekPageAddBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.select_week_page_recyclerview)
    RecyclerView selectWeekPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.set_ordproductgroup_page_sent_btn)
    Button setOrdproductgroupPageSentBtn;

    /**
     * The incoming selection, for example "1,3,5". Taps don't change it, so saved state is built
     * from the current selection instead.
     */
    private String selectedWeek = "";
    private SelectWeekAdapter adapter = null;
    private List<WeekObject> weekItems = new ArrayList<>();
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View view) {
            final int position = (int) view.getTag();
            if (position != -1) {
                // Each tap toggles one day on its own; there is no limit on how many can be
                // selected.
                weekItems.get(position).setSelect(!weekItems.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    @Override
    public Context getContext() {
        return SelectECWeekActivity.this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
    }

    private void initRecycler() {
        adapter = new SelectWeekAdapter(getContext(), weekItems);
        adapter.setItemClickListener(itemClickListener);
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        selectWeekPageRecyclerview.setLayoutManager(mLinearLayoutManager);
        selectWeekPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectWeekPageRecyclerview.setAdapter(adapter);
        selectWeekPageRecyclerview.setItemViewCacheSize(0);
    }

    private void loadWeekItems() {
        // Ids "1" to "7" are the tokens used in the week string; the labels come from string
        // resources.
        weekItems.add(new WeekObject("1", getString(R.string.week1)));
        weekItems.add(new WeekObject("2", getString(R.string.week2)));
        weekItems.add(new WeekObject("3", getString(R.string.week3)));
        weekItems.add(new WeekObject("4", getString(R.string.week4)));
        weekItems.add(new WeekObject("5", getString(R.string.week5)));
        weekItems.add(new WeekObject("6", getString(R.string.week6)));
        weekItems.add(new WeekObject("7", getString(R.string.week7)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_week_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("Week") != null)
                selectedWeek = getIntent().getStringExtra("Week");
        } else {
            selectedWeek = savedInstanceState.getString("Week", "");
        }
        loadWeekItems();
        // Mark the days listed in the comma-separated id string as selected
        if(!TextUtils.isEmpty(selectedWeek)){
            // Example: "3,1" marks days 3 and 1. Tokens matching no id, such as "9" or " 3" with a
            // space, mark nothing.
            for(String selected : selectedWeek.split(",")){
                for(WeekObject item : weekItems){
                    if(item.getId().equals(selected)){
                        item.setSelect(true);
                    }
                }
            }
        }
        // Runs after the marking so the first draw already shows the incoming days.
        initRecycler();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Example: days 1, 3 and 5 selected give "1,3,5"; no selection gives an empty string.
        String week = "";
        for (WeekObject obj : weekItems) {
            if (obj.isSelect()) {
                week += TextUtils.isEmpty(week) ? obj.getId() : "," + obj.getId();
            }
        }
        outState.putString("Week", week);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.set_ordproductgroup_page_sent_btn)
    public void onViewClicked() {
        // Built in list order, so an incoming "3,1" goes out as "1,3".
        String week = "";
        for(WeekObject obj : weekItems){
            if(obj.isSelect()){
                if(TextUtils.isEmpty(week)){
                    week = obj.getId();
                }else{
                    week += "," + obj.getId();
                }
            }
        }
        Intent intent = new Intent(getContext(), SetECDeliveryKindActivity.class);
        // An empty string is sent when no day is selected.
        intent.putExtra("Week", week);
        // With CLEAR_TOP and SINGLE_TOP, an existing SetECDeliveryKindActivity in the task
        // receives this intent instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
