package app.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import c4.f_2;

import com.google.android.gms.location.LocationRequest;

import x4.d_2;
import x4.e_2;

/**
 * 定位Activity 抽象类
 */
public abstract class LocationActivity extends BaseActivity implements
        f_2.b_2,
        f_2.c_2,
        d_2 {

    /**
     * One request object is shared by all instances and built once, when the class loads.
     */
    private static final LocationRequest LOCATION_REQUEST = LocationRequest.x()
            .B(3000L)
            .A(16L)
            .C(102);

    private f_2 locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client is built once per instance. onPause and onResume assume it exists, so
        // subclasses must call super.onCreate first.
        if (locationClient == null) {
            locationClient = new f_2.a_2(this)
                    .b(this)
                    .c(this)
                    .a(e_2.a)
                    .d();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient.i()) {
            e_2.b.b(locationClient, this);
            locationClient.e();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationClient.c();
    }

    @Override
    public void u(Bundle bundle) {
        // From API 23 location is a runtime permission. Without ACCESS_FINE_LOCATION no updates
        // are requested, and nothing here asks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check Permissions Now
            if (y.b_2.b(this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                e_2.b.a(locationClient, LOCATION_REQUEST, this);
            }
        } else {
            e_2.b.a(locationClient, LOCATION_REQUEST, this);
        }
    }

    @Override
    public void k(int i) {
    }

    @Override
    public void n(b4.b_2 connectionResult) {
    }
}
