/*
 * Lets the user enter or rename a table area and hands the name back to StoreTableSettingActivity.
 * The area index, current name and list of existing areas come from intent extras on first start
 * and from the saved state after recreation. onSaveInstanceState writes the same three keys back.
 * On send, onViewClicked rejects an empty name or one used by another area, and otherwise starts
 * the settings screen with the result.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ToastUtils;

import com.gallevia.R;
import com.gallevia.object.reserve.GetStoreTableAreaListRep;

import java.util.ArrayList;

/**
 * 店家新增設定桌位區域
 */
public class AddStoreTableAreaActivity extends BaseActivity {
    @BindView(R.id.add_store_tablearea_page_name_edit)
    EditText addStoreTableareaPageNameEdit;
    @BindView(R.id.add_store_tablearea_page_sent_btn)
    Button addStoreTableareaPageSentBtn;

    // intent data
    private String areaIndex = "";
    /**
     * Empty when no AreaName extra arrives; it is the field's initial text and the baseline for
     * detecting a rename.
     */
    private String areaName = "";
    private ArrayList<GetStoreTableAreaListRep> getStoreTableAreaListRep = new ArrayList<>();

    @Override
    public Context getContext() {
        return AddStoreTableAreaActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_store_tablearea_page);
        ButterKnife.bind(this);

        // Extras are read only on a fresh start, and each absent extra leaves the field's default.
        if (savedInstanceState == null) {
            if (this.getIntent().getStringExtra("index") != null) {
                areaIndex = this.getIntent().getStringExtra("index");
            }

            if (this.getIntent().getStringExtra("AreaName") != null) {
                areaName = this.getIntent().getStringExtra("AreaName");
            }

            if (this.getIntent().getParcelableArrayListExtra("GetStoreTableAreaListRep") != null) {
                getStoreTableAreaListRep = this.getIntent().getParcelableArrayListExtra("GetStoreTableAreaListRep");
            }
        } else {
            areaIndex = savedInstanceState.getString("index", "");
            areaName = savedInstanceState.getString("AreaName", "");
            getStoreTableAreaListRep = savedInstanceState.getParcelableArrayList("GetStoreTableAreaListRep");
        }

        // Prefills the field, so editing an existing area starts from its current name.
        addStoreTableareaPageNameEdit.setText(areaName);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the values received, not the text currently typed.
        savedInstanceState.putString("index", areaIndex);
        savedInstanceState.putString("AreaName", areaName);
        savedInstanceState.putParcelableArrayList("GetStoreTableAreaListRep", getStoreTableAreaListRep);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @OnClick(R.id.add_store_tablearea_page_sent_btn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(addStoreTableareaPageNameEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.reserve_area_name_tip));
        } else {
            // An unchanged name skips the check, so keeping an area's own name is not flagged as a
            // clash with itself.
            boolean isAreaNameSame = false;
            // 如果更改過名字就要進行檢查
            if(!areaName.equals(addStoreTableareaPageNameEdit.getText().toString())) {
                // Exact, case-sensitive match: with areas "A" and "B" and original name "A",
                // typing "B" shows the exists toast and sends nothing, while "A" skips this loop
                // and is sent.
                for (GetStoreTableAreaListRep area : getStoreTableAreaListRep) {
                    if (addStoreTableareaPageNameEdit.getText().toString().equals(area.getAreaName())) {
                        ToastUtils.show(getContext(), getString(R.string.areaname_exist));
                        isAreaNameSame = true;
                        break;
                    }
                }
            }
            if (!isAreaNameSame) {
                Intent intent = new Intent(getContext(), StoreTableSettingActivity.class);
                // Marks the extras as an area result; index is passed back as received.
                intent.putExtra("Type", "Area");
                intent.putExtra("index", areaIndex);
                intent.putExtra("AreaName", addStoreTableareaPageNameEdit.getText().toString());
                // CLEAR_TOP with SINGLE_TOP returns to an existing StoreTableSettingActivity in
                // the task, closing this screen and giving the extras to that instance instead of
                // creating a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }
}
