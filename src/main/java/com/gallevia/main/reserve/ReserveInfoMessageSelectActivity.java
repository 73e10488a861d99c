/*
 * Shows a small choice screen for one reservation: one button opens the message editor and the
 * other just closes. The store, company and reservation IDs and the source page come from the
 * intent on first launch and from the saved bundle after recreation. The message button forwards
 * the three IDs with page set to "AccountInfo". Because of that value, the editor returns to
 * ReserveAccountInfoActivity after a successful send.
 */
package com.gallevia.main.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

public class ReserveInfoMessageSelectActivity extends BaseActivity {


    @BindView(R.id.reserve_info_message_select_page_msg_btn)
    TextView reserveInfoMessageSelectPageMsgBtn;
    @BindView(R.id.reserve_info_message_select_page_cancel_btn)
    TextView reserveInfoMessageSelectPageCancelBtn;
    /**
     * These default to empty strings, so a missing extra still gives a non-null value to forward.
     */
    private String orgStoreId = "";
    private String orgCompanyId = "";
    private String reserveInfoId = "";
    /**
     * pageFrom is saved and restored but is not forwarded; the editor always receives
     * "AccountInfo" from this screen.
     */
    private String pageFrom = "";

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
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.reserve_info_message_select_page);
        ButterKnife.bind(this);
        // A null bundle marks a fresh launch; each extra is copied only when present.
        if (instance == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("RES_ReserveInfo_ID") != null) {
                reserveInfoId = getIntent().getStringExtra("RES_ReserveInfo_ID");
            }

            if (getIntent().getStringExtra("page") != null) {
                pageFrom = getIntent().getStringExtra("page");
            }

        } else {
            orgStoreId = instance.getString("ORG_Store_ID", "");
            orgCompanyId = instance.getString("ORG_Company_ID", "");
            reserveInfoId = instance.getString("RES_ReserveInfo_ID", "");
            pageFrom = instance.getString("page", "");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("RES_ReserveInfo_ID", reserveInfoId);
        outState.putString("page", pageFrom);
        super.onSaveInstanceState(outState);
    }

    /**
     * Both buttons share this handler and are told apart by their view ID.
     */
    @OnClick({R.id.reserve_info_message_select_page_msg_btn, R.id.reserve_info_message_select_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_info_message_select_page_msg_btn:
                // 將orgStoreId、orgCompanyId、reserveInfoId參數傳到ReserveInfoMessage
                Intent intent = new Intent(getContext(), ReserveInfoMessageActivity.class);
                // No message, reservation or waiting object is passed, so the editor starts empty
                // and creates a new message instead of editing one.
                intent.putExtra("RES_ReserveInfo_ID", reserveInfoId);
                intent.putExtra("ORG_Company_ID", orgCompanyId);
                intent.putExtra("ORG_Store_ID", orgStoreId);
                intent.putExtra("page", "AccountInfo");
                // Finishing before starting the editor removes this choice screen, so backing out
                // of the editor skips it.
                finish();
                startActivity(intent);
                break;
            case R.id.reserve_info_message_select_page_cancel_btn:
                finish();
                break;
        }
    }
}
