/*
 * Adds fused location updates to a screen: a Play services client is built in onCreate, connected
 * in onResume and disconnected in onPause. Each time it connects, onConnected starts updates with
 * one balanced-power request shared by all instances, delivered to this activity as the
 * LocationListener, so subclasses receive positions through onLocationChanged only while the
 * screen is in the foreground.
 */
package app.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * 定位Activity 抽象类
 */
public abstract class LocationActivity extends BaseActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Asks for a position about every 3000 ms but accepts ones other apps cause as often as every
     * 16 ms, at balanced power accuracy.
     */
    private static final LocationRequest LOCATION_REQUEST = LocationRequest.create()
            .setInterval(3000L)
            .setFastestInterval(16L)
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    private GoogleApiClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (locationClient == null) {
            locationClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates can only be removed while connected; disconnect still runs either way to pair
        // with the connect in onResume.
        if (locationClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(locationClient, this);
        }
        locationClient.disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // From API 23 fine location is a runtime permission; without it no updates start, and a
        // later grant takes effect on the next connect, which happens in onResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check Permissions Now
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                LocationServices.FusedLocationApi.requestLocationUpdates(locationClient, LOCATION_REQUEST, this);
            }
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(locationClient, LOCATION_REQUEST, this);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
