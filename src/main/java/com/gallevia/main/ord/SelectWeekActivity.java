/*
 * Lets the user tick days of the week and returns them to SetProductActivity as a comma-separated
 * id string. Seven WeekObject entries with ids "1" to "7" are built first. Any ids in the incoming
 * "Week" string are then marked selected before the list is handed to the adapter. Tapping a row
 * flips its selection, and the send action joins the selected ids in list order and returns to
 * SetProductActivity.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.adapter.ord.SelectWeekAdapter;
import com.gallevia.object.rep.ord.WeekObject;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

import app.listener.OnViewActionListener;

public class SelectWeekActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_week_page_add_btn)
    TextView selectWeekPageAddBtn;
    @BindView(R.id.set_ordproductgroup_page_sent_btn)
    Button setOrdproductgroupPageSentBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.select_week_page_recyclerview)
    RecyclerView selectWeekPageRecyclerview;
    private SelectWeekAdapter weekAdapter = null;
    private List<WeekObject> weekList = new ArrayList<>();
    /**
     * Holds comma-separated ids from the intent or the saved bundle and is read only in onCreate
     * to seed selections; after that the WeekObject flags hold the state.
     */
    private String selectedWeeks = "";
    private OnViewActionListener itemClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            // The row position comes from the view tag; -1 means no position and the tap is
            // ignored.
            int position = (Integer) v.getTag();
            if (position == -1) {
                return;
            }
            weekList.get(position).setSelect(!weekList.get(position).isSelect());
            weekAdapter.notifyDataSetChanged();
        }

        @Override
        public void onViewReleased(View v) {

        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_week_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("Week") != null) {
                selectedWeeks = getIntent().getStringExtra("Week");
            }
        } else {
            selectedWeeks = savedInstanceState.getString("Week", "");
        }
        // The items must exist before the selection loop runs, otherwise there would be nothing to
        // mark.
        addWeekItems();
        if (!TextUtils.isEmpty(selectedWeeks)) {
            // Each id is compared with every item, so ids outside "1" to "7" match nothing and are
            // dropped, and a repeated id marks the same item again. For example, "3,1" selects
            // items 1 and 3.
            for (String str : selectedWeeks.split(",")) {
                for (WeekObject item : weekList) {
                    if (item.getId().equals(str)) {
                        item.setSelect(true);
                    }
                }
            }
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        weekAdapter = new SelectWeekAdapter(getContext(), weekList);
        weekAdapter.setItemClickListener(itemClickListener);
        selectWeekPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        selectWeekPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectWeekPageRecyclerview.setAdapter(weekAdapter);
        selectWeekPageRecyclerview.setItemViewCacheSize(0);
    }

    private void addWeekItems() {
        weekList.add(new WeekObject("1", getString(R.string.week1)));
        weekList.add(new WeekObject("2", getString(R.string.week2)));
        weekList.add(new WeekObject("3", getString(R.string.week3)));
        weekList.add(new WeekObject("4", getString(R.string.week4)));
        weekList.add(new WeekObject("5", getString(R.string.week5)));
        weekList.add(new WeekObject("6", getString(R.string.week6)));
        weekList.add(new WeekObject("7", getString(R.string.week7)));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same joining rule as onViewClicked, so a recreated screen restores exactly the
        // ticked items.
        String week = "";
        for (WeekObject item : weekList) {
            if (item.isSelect()) {
                week += TextUtils.isEmpty(week) ? item.getId() : "," + item.getId();
            }
        }
        outState.putString("Week", week);
        super.onSaveInstanceState(outState);
    }

    @OnClick(2131232959)
    public void onViewClicked() {
        String week = "";
        for (WeekObject item : weekList) {
            if (item.isSelect()) {
                if (TextUtils.isEmpty(week)) {
                    week = item.getId();
                } else {
                    week += "," + item.getId();
                }
            }
        }
        Intent myIntent = new Intent(getContext(), SetProductActivity.class);
        myIntent.putExtra("Week", week);
        // These flags bring back the existing SetProductActivity, closing the activities above it,
        // instead of stacking a new copy.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(myIntent);
        this.finish();
    }
}
