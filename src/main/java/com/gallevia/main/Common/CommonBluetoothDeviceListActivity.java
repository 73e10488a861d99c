package com.gallevia.main.Common;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallevia.R;

import java.util.Set;

import app.base.CommonActivity;
import app.databinding.CommonBluetoothDeviceListBinding;

/**
 * Lists paired and newly discovered Bluetooth devices and returns the selected device address.
 */
public class CommonBluetoothDeviceListActivity extends CommonActivity {

    /**
     * Key under which the chosen device address is put in the result Intent; the calling activity
     * must read the result with this same key.
     */
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    private BluetoothAdapter bluetoothAdapter;
    private ArrayAdapter<String> newDevicesAdapter;

    /**
     * display
     */
    private CommonBluetoothDeviceListBinding binding;

    @Override
    public Context getContext() {
        return CommonBluetoothDeviceListActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup the window
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        //-----------------------------------------------------------------------------------------------------
        // display
        //-----------------------------------------------------------------------------------------------------
        this.binding = CommonBluetoothDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set result CANCELED in case the user backs out
        setResult(Activity.RESULT_CANCELED);

        // The paired list is filled once, from the bonded set read in onCreate, and is not
        // refreshed while this screen stays open.
        ArrayAdapter<String> pairedDevicesArrayAdapter =
                new ArrayAdapter<String>(this, R.layout.commonbluetoothdevicelist_item);

        // Find and set up the ListView for newly discovered devices
        newDevicesAdapter =
                new ArrayAdapter<String>(this, R.layout.commonbluetoothdevicelist_item);

        // Find and set up the ListView for paired devices

        binding.pairedDevicesList.setAdapter(pairedDevicesArrayAdapter);
        binding.pairedDevicesList.setOnItemClickListener(deviceClickListener);

        binding.newDevicesList.setAdapter(newDevicesAdapter);
        binding.newDevicesList.setOnItemClickListener(deviceClickListener);

        // Register for broadcasts when a device is discovered
        IntentFilter filter =
                new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // One receiver is registered for both actions and onReceive tells them apart; onDestroy
        // unregisters it once for both.
        this.registerReceiver(discoveryReceiver, filter);
        // Register for broadcasts when discovery has finished
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(discoveryReceiver, filter);

        // Get the local Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Get a set of currently paired devices
        Set<BluetoothDevice> pairedDevices =
                bluetoothAdapter.getBondedDevices();

        // If there are paired devices, add each one to the ArrayAdapter
        if (pairedDevices.size() > 0) {
            findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            for (BluetoothDevice device : pairedDevices) {
                // Each row is "name\naddress"; the click listener relies on the address being the
                // last 17 characters of this text.
                pairedDevicesArrayAdapter.add(device.getName() + "\n" +
                        device.getAddress());
            }
        } else {
            // Placeholder row shown in the paired list when no device is bonded.
            pairedDevicesArrayAdapter.add(getResources().getText(R.string.none_paired).toString());
        }

        // Initialize the button to perform device discovery
        binding.scanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startDiscovery();
                // The scan button is hidden after one press, so discovery is started from it only
                // once per screen.
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Start device discover with the BluetoothAdapter
     */
    private void startDiscovery() {
        // Indicate scanning in the title
        setProgressBarIndeterminateVisibility(true);
        setTitle(R.string.scanning);

        // Turn on sub-title for new devices
        findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);

        // If we're already discovering, stop it
        if (bluetoothAdapter.isDiscovering()) {
            // A running discovery is cancelled first so startDiscovery below begins a fresh scan.
            bluetoothAdapter.cancelDiscovery();
        }

        // Request discover from BluetoothAdapter
        bluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Make sure we're not doing discovery anymore
        if (bluetoothAdapter != null) {
            // The adapter is assigned in onCreate; the null check covers a destroy that happens
            // before that assignment.
            bluetoothAdapter.cancelDiscovery();
        }

        // Unregister broadcast listeners
        this.unregisterReceiver(discoveryReceiver);
    }

    // The on-click listener for all devices in the ListViews
    private AdapterView.OnItemClickListener deviceClickListener
            = new AdapterView.OnItemClickListener() {
        // Discovery is cancelled before returning so the scan does not keep running after a device
        // is chosen.
        public void onItemClick(AdapterView<?> av, View v, int position, long id) {
            // Get the device MAC address, which is the last 17 chars in the
            // View
            String info = ((TextView) v).getText().toString();
            // Placeholder rows have no "name\naddress" form and carry no device to return.
            if (info.indexOf("\n") < 0) {
                return;
            }
            // Cancel discovery
            bluetoothAdapter.cancelDiscovery();

            // The address is the last 17 characters, e.g. "Printer\n00:11:22:33:44:55" gives
            // "00:11:22:33:44:55": six two-digit hex pairs plus five colons.
            String address = info.substring(info.length() - 17);

            // Create the result Intent and include the MAC address
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_ADDRESS, address);

            // Set result and finish this Activity
            setResult(Activity.RESULT_OK, intent);
            // The result is set before finish so the caller receives RESULT_OK with the address;
            // backing out keeps the RESULT_CANCELED set in onCreate.
            finish();
        }
    };

    /**
     * The BroadcastReceiver that listens for discovered devices and
     * changes the title when discovery is finished
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Rows for discovered devices use the same "name\naddress" format as paired rows, so
            // one click listener handles both lists.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // Paired devices are already listed
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    return;
                }
                newDevicesAdapter.add(device.getName() + "\n" + device.getAddress());

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(false);
                setTitle(R.string.select_device);
                // The placeholder is added only when discovery found nothing, so the new-devices
                // list never stays empty after a scan ends.
                if (newDevicesAdapter.getCount() == 0) {
                    String noDevices = getResources().getText(R.string.none_found).toString();
                    newDevicesAdapter.add(noDevices);
                }
            }
        }
    };
}
