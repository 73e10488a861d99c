/*
 * Gives typed access to a layout holding a scan button, two device lists and a title for each
 * list. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each required child by id and stops at the first one it cannot find; if all are found,
 * it wraps the root and the five children in one holder whose fields never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gallevia.R;

public final class CommonBluetoothDeviceListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final ListView newDevicesList;

  @NonNull
  public final ListView pairedDevicesList;

  @NonNull
  public final TextView newDevicesTitle;

  @NonNull
  public final TextView pairedDevicesTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private CommonBluetoothDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button scanButton, @NonNull ListView newDevicesList,
      @NonNull ListView pairedDevicesList, @NonNull TextView newDevicesTitle,
      @NonNull TextView pairedDevicesTitle) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.newDevicesList = newDevicesList;
    this.pairedDevicesList = pairedDevicesList;
    this.newDevicesTitle = newDevicesTitle;
    this.pairedDevicesTitle = pairedDevicesTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes are not turned into layout
    // parameters and the root stays detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attaching
    // happens separately below. When attachToParent is true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.commonbluetoothdevicelist_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBluetoothDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both button_scan and new_devices were absent, the block
      // is left at this first check and only button_scan is named in the error.
      id = R.id.button_scan;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.new_devices;
      ListView newDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (newDevicesList == null) {
        break missingId;
      }

      id = R.id.paired_devices;
      ListView pairedDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (pairedDevicesList == null) {
        break missingId;
      }

      id = R.id.title_new_devices;
      TextView newDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newDevicesTitle == null) {
        break missingId;
      }

      id = R.id.title_paired_devices;
      TextView pairedDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairedDevicesTitle == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new CommonBluetoothDeviceListBinding((LinearLayout) rootView, scanButton,
          newDevicesList, pairedDevicesList, newDevicesTitle, pairedDevicesTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
