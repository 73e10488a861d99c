/*
 * Assigns the four views of the QR code questionnaire layout to fields of
 * QRCodeQuestionnaireActivity and clears them again on unbind. No click listeners are attached.
 * Each lookup is required, so a missing id or a wrong view type makes the constructor throw.
 */
package com.gallevia.main.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class QRCodeQuestionnaireActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets this to null, and a null value means the bindings were
     * already cleared.
     */
    private QRCodeQuestionnaireActivity target;

    public QRCodeQuestionnaireActivity_ViewBinding(QRCodeQuestionnaireActivity target, View source) {
        this.target = target;

        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.qrcodeQuestionnairePageHeadText = Utils.findRequiredViewAsType(source, R.id.qrcode_questionnaire_page_head_text, "field 'qrcodeQuestionnairePageHeadText'", TextView.class);
        target.qrcodeQuestionnairePageImage = Utils.findRequiredViewAsType(source, R.id.qrcode_questionnaire_page_image, "field 'qrcodeQuestionnairePageImage'", ImageView.class);
        target.qrcodeQuestionnairePageLayout = Utils.findRequiredViewAsType(source, R.id.qrcode_questionnaire_page_layout, "field 'qrcodeQuestionnairePageLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QRCodeQuestionnaireActivity target = this.target;
        // A second unbind fails fast instead of silently nulling fields on an activity that has
        // already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not touch its bound views until it is bound
        // again.
        target.noNetworkLayout = null;
        target.qrcodeQuestionnairePageHeadText = null;
        target.qrcodeQuestionnairePageImage = null;
        target.qrcodeQuestionnairePageLayout = null;
    }
}
