/*
 * Shows a table's name and a QR code built from an order URL, both passed in through the launching
 * Intent. onCreate reads the two values from the Intent on first creation or from the saved Bundle
 * after recreation, then fills the title and renders the code. onSaveInstanceState writes the same
 * keys back, so a recreated page shows the same table.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.QrCodeBitmap;

import com.google.zxing.WriterException;

/**
 * 桌位 QRCode 頁
 */
public class QRCodeTableActivity extends BaseActivity {
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.qrcodetable_page_head_text)
    TextView qrcodetablePageHeadText;   //標題
    @BindView(R.id.qrcodetable_page_image)
    ImageView qrcodetablePageImage; //QRcode
    @BindView(R.id.qrcodetable_page_layout)
    LinearLayout qrcodetablePageLayout;
    private String orderUrl = "";
    private String tableName = "";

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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window animations are turned off here and the pending transition is cleared in onPause,
        // so the page opens and leaves without animation.
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.qrcodetable_page);
        ButterKnife.bind(this);
        //從Intent帶入orderUrl
        if (bundle == null) {
            if (getIntent().getStringExtra("ORDURL") != null) {
                orderUrl = getIntent().getStringExtra("ORDURL");
            }
            if (getIntent().getStringExtra("TableName") != null) {
                tableName = getIntent().getStringExtra("TableName");
            }
        } else {
            orderUrl = bundle.getString("ORDURL", "");
            tableName = bundle.getString("TableName", "");
        }
        qrcodetablePageHeadText.setText(tableName);
        //生成QRcode
        try {
            // The QR bitmap is 500 by 500 pixels; if encoding throws WriterException the trace is
            // printed and the image view gets no bitmap, while the title has already been set.
            qrcodetablePageImage.setImageBitmap(QrCodeBitmap.createQrBitmap(orderUrl, 500, 500));
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORDURL", orderUrl);
        outState.putString("TableName", tableName);
        super.onSaveInstanceState(outState);
    }
}
