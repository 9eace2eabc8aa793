/*
 * Handles one request per launch: onCreate starts the request, and onRequestPermissionsResult
 * reports the answers and then finishes.
 */
package com.peldavo.playnplay.agent;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.downloads.NotificationCenter;
import app.downloads.PermissionResultNotification;

/**
 * Asks for the permissions in the "permissions" extra, reports each answer through the app's
 * NotificationCenter (PermissionResultNotification), and closes.
 */
public final class PermissionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks only on first creation. A recreated activity still receives the pending request's
        // result, so asking again would show the dialog twice.
        if (savedInstanceState == null) {
            String[] permissions = getIntent().getStringArrayExtra("permissions");
            // A missing extra becomes an empty request rather than a null array.
            requestPermissions(permissions == null ? new String[0] : permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching grant result counts as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            NotificationCenter.sharedInstance().dispatch(new PermissionResultNotification(permissions[i], granted));
        }
        finish();
    }
}
