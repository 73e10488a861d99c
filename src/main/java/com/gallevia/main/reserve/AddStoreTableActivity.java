/*
 * Shows a form for one store table: its name, a seat count on a seek bar, a sort order and a
 * reservable switch. The form is filled from the launching intent, or from saved state after
 * recreation. The send button requires a non-empty name. If the name was changed, it also requires
 * that no table in the passed area already uses it. It then sends the edited values to
 * StoreTableSettingActivity, and index and tableIndex pass through unchanged.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ToastUtils;
import com.gallevia.R;
import com.gallevia.object.reserve.GetStoreTableAreaListRep;
import com.gallevia.object.reserve.GetStoreTableListRep;

public class AddStoreTableActivity extends BaseActivity {
    @BindView(R.id.add_storetable_page_edit)
    EditText addStoretablePageEdit;
    @BindView(R.id.add_storetable_page_seekBar_text)
    TextView addStoretablePageSeekBarText;
    @BindView(R.id.add_storetable_page_seekBar)
    SeekBar addStoretablePageSeekBar;
    @BindView(R.id.add_storetable_page_sorting)
    EditText addStoretablePageSorting;
    @BindView(R.id.add_storetable_page_switch)
    Switch addStoretablePageSwitch;
    @BindView(R.id.add_storetable_page_sent_btn)
    Button addStoretablePageSentBtn;

    /**
     * The area whose table list is searched for duplicate names. It is read from the intent
     * parcelable or from the saved bundle.
     */
    private GetStoreTableAreaListRep storeTableAreaListRep;

    /**
     * All six fields start as empty strings, and an intent extra replaces its default only when
     * present, so later code sees no null here. isReserve uses "1" for on.
     */
    private String index = "";// 第幾區域
    private String tableIndex = "";// 第幾桌名稱
    private String tableName = "";// 桌名稱
    private String seats = "";// 幾人
    private String isReserve = "";// 是否可預約
    private String sorting = "";// 排序

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_storetable_page);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so values come from the intent. After recreation
        // they come from onSaveInstanceState, and any missing key becomes an empty string.
        if (null == savedInstanceState) {
            if (null != getIntent().getStringExtra("index")) {
                index = getIntent().getStringExtra("index");
            }
            if (null != getIntent().getStringExtra("tableIndex")) {
                tableIndex = getIntent().getStringExtra("tableIndex");
            }
            if (null != getIntent().getStringExtra("TableName")) {
                tableName = getIntent().getStringExtra("TableName");
            }
            if (null != getIntent().getStringExtra("seats")) {
                seats = getIntent().getStringExtra("seats");
            }
            if (null != getIntent().getStringExtra("isReserve")) {
                isReserve = getIntent().getStringExtra("isReserve");
            }
            if (null != getIntent().getStringExtra("Sorting")) {
                sorting = getIntent().getStringExtra("Sorting");
            }
            if (null != getIntent().getParcelableExtra("GetStoreTableAreaListRep")) {
                storeTableAreaListRep = getIntent().getParcelableExtra("GetStoreTableAreaListRep");
            }
        } else {
            index = savedInstanceState.getString("index", "");
            tableIndex = savedInstanceState.getString("tableIndex", "");
            tableName = savedInstanceState.getString("TableName", "");
            seats = savedInstanceState.getString("seats", "");
            isReserve = savedInstanceState.getString("isReserve", "");
            sorting = savedInstanceState.getString("Sorting", "");
            storeTableAreaListRep = savedInstanceState.getParcelable("GetStoreTableAreaListRep");
        }
        // The bar is set to 1 seat before the listener is attached, so this call and the ones
        // below do not run the listener's clamping.
        addStoretablePageEdit.setText(tableName);
        addStoretablePageSeekBar.setProgress(1);
        addStoretablePageSeekBarText.setText(getString(R.string.reserve_table_seats, "1"));
        addStoretablePageSorting.setText(sorting);
        // A numeric seats value overrides the default. For example, "4" sets progress 4 and the
        // label to 4 seats. Text that Integer.valueOf cannot parse is swallowed, and the default
        // of 1 stays.
        if (!TextUtils.isEmpty(seats)) {
            try {
                int setTable = Integer.valueOf(seats);
                addStoretablePageSeekBar.setProgress(setTable);
                addStoretablePageSeekBarText.setText(getString(R.string.reserve_table_seats, seats));
            } catch (Exception e) {
            }
        }
        // Only the exact string "1" turns the switch on. An empty string, "0" or any other value
        // leaves it off.
        if ("1".equals(isReserve)) {
            addStoretablePageSwitch.setChecked(true);
        } else {
            addStoretablePageSwitch.setChecked(false);
        }

        addStoretablePageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero seats is not accepted. Moving to 0 snaps the bar back to 1, which fires
                // this listener again with progress 1 and sets the same "1" label.
                if(progress==0){
                    addStoretablePageSeekBar.setProgress(1);
                    addStoretablePageSeekBarText.setText(getString(R.string.reserve_table_seats,"1"));
                }else{
                    addStoretablePageSeekBarText.setText(getString(R.string.reserve_table_seats, progress+""));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Stores the fields under the same keys onCreate reads back, including the parcelable area.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("index", index);
        outState.putString("tableIndex", tableIndex);
        outState.putString("TableName", tableName);
        outState.putString("seats", seats);
        outState.putString("isReserve", isReserve);
        outState.putString("Sorting", sorting);
        outState.putParcelable("GetStoreTableAreaListRep", storeTableAreaListRep);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.add_storetable_page_sent_btn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(addStoretablePageEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.reserve_table_name_tip));
            return;
        } else {
            // The duplicate check runs only when the name differs from the one passed in, so a
            // table saved under its own name does not match itself. For example, with tables A1
            // and A2 in the area, renaming A1 to A2 shows tablename_exist, while keeping A1
            // proceeds. The match is exact and case-sensitive.
            if (!tableName.equals(addStoretablePageEdit.getText().toString())) {
                for (GetStoreTableListRep storeTableListRep : storeTableAreaListRep.getGetStoreTableListReps()) {
                    if (addStoretablePageEdit.getText().toString().equals(storeTableListRep.getTableName())) {
                        ToastUtils.show(getContext(), getString(R.string.tablename_exist));
                        return;
                    }
                }
            }
        }
        Intent intent = new Intent(getContext(), StoreTableSettingActivity.class);
        intent.putExtra("Type", "Table");
        intent.putExtra("index", index);
        intent.putExtra("tableIndex", tableIndex);
        intent.putExtra("TableName", addStoretablePageEdit.getText().toString());
        // The seat count is read from the seek bar at send time, so it reflects the bar's current
        // position.
        intent.putExtra("seats", addStoretablePageSeekBar.getProgress() + "");
        intent.putExtra("isReserve", addStoretablePageSwitch.isChecked() ? "1" : "0");
        intent.putExtra("Sorting", addStoretablePageSorting.getText().toString());
        // With CLEAR_TOP and SINGLE_TOP, an existing StoreTableSettingActivity in the task is
        // brought back, and the activities above it, this one included, are finished. It receives
        // these extras through onNewIntent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
