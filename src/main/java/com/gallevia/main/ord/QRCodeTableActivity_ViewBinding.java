/*
 * Connects the four QRCodeTableActivity view fields to the views with matching IDs under the
 * source view, and clears them on unbind. Each lookup throws if a view is absent or has another
 * type. unbind nulls the stored target first, so a second call finds it null and throws instead of
 * clearing again.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class QRCodeTableActivity_ViewBinding implements Unbinder {
  private QRCodeTableActivity target;

  public QRCodeTableActivity_ViewBinding(QRCodeTableActivity target, View source) {
    this.target = target;

    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.qrcodetablePageHeadText = Utils.findRequiredViewAsType(source, R.id.qrcodetable_page_head_text, "field 'qrcodetablePageHeadText'", TextView.class);
    target.qrcodetablePageImage = Utils.findRequiredViewAsType(source, R.id.qrcodetable_page_image, "field 'qrcodetablePageImage'", ImageView.class);
    target.qrcodetablePageLayout = Utils.findRequiredViewAsType(source, R.id.qrcodetable_page_layout, "field 'qrcodetablePageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for clearing its fields after the member has been
    // nulled.
    QRCodeTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noNetworkLayout = null;
    target.qrcodetablePageHeadText = null;
    target.qrcodetablePageImage = null;
    target.qrcodetablePageLayout = null;
  }
}
