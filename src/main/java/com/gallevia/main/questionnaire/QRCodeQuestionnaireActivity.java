/*
 * Shows a questionnaire's name above a QR code for its URL. onCreate binds the views and reads the
 * URL and name from the "QURL" and "Name" intent extras on first creation, or from the saved state
 * bundle when the activity is recreated. It then draws the URL as a 500x500 bitmap.
 * onSaveInstanceState writes the same two keys, so a recreated screen shows the same content.
 * Window animations and pending transitions are set to zero so the screen opens and closes without
 * animation.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;

import app.util.QrCodeBitmap;

import com.google.zxing.WriterException;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

/**
 * --------------------------------------
 * 問卷列表qrcode
 * --------------------------------------
 */

public class QRCodeQuestionnaireActivity extends BaseActivity {
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.qrcode_questionnaire_page_head_text)
    TextView qrcodeQuestionnairePageHeadText;
    @BindView(R.id.qrcode_questionnaire_page_image)
    ImageView qrcodeQuestionnairePageImage;
    @BindView(R.id.qrcode_questionnaire_page_layout)
    LinearLayout qrcodeQuestionnairePageLayout;
    /**
     * Both start as empty strings and keep that value when the matching extra is absent, so the
     * later setText and QR calls never receive null from these fields.
     */
    private String qrUrl = "";
    private String questionnaireName = "";

    //-------------Override-------------
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty: the screen does nothing when the network comes back.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Left empty: nothing in this activity reacts to an API result.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.qrcode_questionnaire_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so values come from the intent; otherwise the values
        // saved by onSaveInstanceState are restored, with "" as the fallback.
        if(savedInstanceState == null) {
            if(getIntent().getStringExtra("QURL")!=null){
                qrUrl = getIntent().getStringExtra("QURL");
            }
            if(getIntent().getStringExtra("Name")!=null){
                questionnaireName = getIntent().getStringExtra("Name");
            }
        } else {
            qrUrl = savedInstanceState.getString("QURL","");
            questionnaireName = savedInstanceState.getString("Name","");
        }
        qrcodeQuestionnairePageHeadText.setText(questionnaireName);
        // If encoding fails, the stack trace is printed and the image view keeps whatever it had
        // before, so the title still shows without a code.
        try {
            //產生QRCODE
            qrcodeQuestionnairePageImage.setImageBitmap(QrCodeBitmap.createQrBitmap(qrUrl, 500, 500));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Called before super.onPause so leaving this screen also runs without a transition
        // animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate, or a recreated screen would show
        // an empty title and code.
        outState.putString("QURL",qrUrl);
        outState.putString("Name",questionnaireName);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the call in onPause to suppress the transition when the screen comes to the
        // front.
        overridePendingTransition(0, 0);
    }
}
