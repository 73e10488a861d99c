/*
 * Shows a two-choice screen for an order record. Cancel closes it, and the message button opens
 * ORDECInfoMessageActivity with the store, company and record ids. The ids come from the launching
 * Intent on a fresh start, or from the saved Bundle after recreation. onSaveInstanceState writes
 * them back so they survive recreation.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

public class ORDECInfoMessageSelectActivity extends BaseActivity {

    @BindView(R.id.ordec_info_message_select_page_msg_btn)
    TextView ordecInfoMessageSelectPageMsgBtn;
    @BindView(R.id.ordec_info_message_select_page_cancel_btn)
    TextView ordecInfoMessageSelectPageCancelBtn;
    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;

    /**
     * Each id defaults to an empty string and is overwritten only by a non-null extra or by a
     * saved value that falls back to empty, so none of these four is ever null.
     */
    private String orgStoreId = "";
    private String orgCompanyId = "";
    private String ordEcInfoId = "";
    private String page = "";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordec_info_message_select_page);
        // Must come after setContentView, because the binding looks up the annotated views in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so the values come from the Intent; otherwise they
        // come from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                ordEcInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
            // When the launcher passes no page extra, page keeps its empty default.
            if (getIntent().getStringExtra("page") == null) {
                return;
            } else {
                page = getIntent().getStringExtra("page");
            }
        } else {
            this.orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            this.orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            this.ordEcInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            this.page = savedInstanceState.getString("page", "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving under the same keys used for the Intent extras lets onCreate restore each value
        // by a matching name.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("ORD_ECInfo_ID", ordEcInfoId);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ordec_info_message_select_page_cancel_btn, R.id.ordec_info_message_select_page_msg_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ordec_info_message_select_page_cancel_btn:
                finish();
                break;
            case R.id.ordec_info_message_select_page_msg_btn:
                // The next screen gets the three ids unchanged but always a page value of
                // AccountInfo, whatever page this screen was opened with.
                Intent ordecInfoMessagePage = new Intent(getContext(), ORDECInfoMessageActivity.class);
                ordecInfoMessagePage.putExtra("ORD_ECInfo_ID",ordEcInfoId);
                ordecInfoMessagePage.putExtra("ORG_Company_ID", orgCompanyId);
                ordecInfoMessagePage.putExtra("ORG_Store_ID", orgStoreId);
                ordecInfoMessagePage.putExtra("page", "AccountInfo");
                // finish only marks this screen for closing and the method carries on, so
                // startActivity still runs and pressing back on the new screen does not return
                // here.
                finish();
                startActivity(ordecInfoMessagePage);
                break;
        }
    }
}
