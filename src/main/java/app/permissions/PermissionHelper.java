/*
 * Each feature has a has method that checks a fixed permission set and a request method that asks
 * for the same set. The call button is the exception: its check covers only CALL_PHONE, but its
 * request asks for contacts too. Every runtime request goes through requestPermissions, which
 * raises the static permissionRequestActive flag, and refreshPermissionState recomputes that flag
 * from the caller-screen sets and overlay access. The two settings screens are opened with
 * startActivityForResult instead of the runtime dialog.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The app's runtime-permission checks and requests, one set per feature. Each request goes to the
 * activity's onRequestPermissionsResult (or onActivityResult for the settings screens) with the
 * caller's request code.
 */
public final class PermissionHelper {
    /** Set to 1 once the write-settings screen has been asked for. */
    public static int writeSettingsRequested;
    /** 1 while a permission request started by the app is waiting for the user. */
    public static int permissionRequestActive;

    /**
     * Fine and coarse location; both must be granted for the location check to pass.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Phone state and call permission, used by the tracking check and request.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};
    /** What the caller screen needs: the call state, calls and the caller's name. */
    private static final String[] REQUIRED = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS};

    private PermissionHelper() {
    }

    /** Reading the downloaded themes and pictures. */
    private static String[] storagePermissions() {
        // From Android 13 on, the media read permissions replace the storage ones; older devices
        // are asked for read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Everything the feature screens use: location, contacts and the phone. */
    private static String[] all() {
        // Built anew on each call from the arrays above, five permissions in all.
        return new String[]{LOCATION[0], LOCATION[1], CONTACTS[0], PHONE[0], PHONE[1]};
    }

    private static boolean isGranted(Context context, String... permissions) {
        // Stops at the first permission not granted; an empty list counts as granted.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The flag is set before the dialog shows, and in this class only refreshPermissionState
        // can lower it again.
        permissionRequestActive = 1;
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean hasPermissions(Context context) {
        return isGranted(context, all());
    }

    public static void requestPermissions(Activity activity, int requestCode) {
        requestPermissions(activity, all(), requestCode);
    }

    /** Placing a call. */
    public static boolean hasPermission(Context context) {
        // Checks only CALL_PHONE, so it can pass while requestPermission would still ask for
        // contacts.
        return isGranted(context, Manifest.permission.CALL_PHONE);
    }

    /** Picking a phone contact. */
    public static boolean isGranted(Context context) {
        return isGranted(context, CONTACTS);
    }

    /** Calls and contacts, for the dialer's call button and the contact picker. */
    public static void requestPermission(Activity activity, int requestCode) {
        requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS},
                requestCode);
    }

    public static boolean hasLocationPermission(Context context) {
        return isGranted(context, LOCATION);
    }

    public static void requestLocationPermission(Activity activity, int requestCode) {
        requestPermissions(activity, LOCATION, requestCode);
    }

    /** Looking up and calling a tracked number. */
    public static boolean hasTrackingPermission(Context context) {
        return isGranted(context, PHONE);
    }

    public static void requestTrackingPermission(Activity activity, int requestCode) {
        requestPermissions(activity, PHONE, requestCode);
    }

    public static boolean hasRequiredPermissions(Context context) {
        return isGranted(context, REQUIRED);
    }

    public static void requestRequiredPermissions(Activity activity, int requestCode) {
        requestPermissions(activity, REQUIRED, requestCode);
    }

    public static boolean hasExtraPermissions(Context context) {
        return isGranted(context, storagePermissions());
    }

    public static void requestExtraPermissions(Activity activity, int requestCode) {
        requestPermissions(activity, storagePermissions(), requestCode);
    }

    /** Asks for what the caller screen needs when it is missing; true when all is granted. */
    public static boolean checkPermissions(Activity activity) {
        if (hasRequiredPermissions(activity)) {
            return true;
        }
        // Asks with request code 1234 and returns false at once; the grant result reaches
        // onRequestPermissionsResult later.
        requestRequiredPermissions(activity, 1234);
        return false;
    }

    public static void requestOverlayPermission(Activity activity, int requestCode) {
        permissionRequestActive = 1;
        // Opens the system overlay-permission page for this package; the outcome arrives in
        // onActivityResult with the given request code.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    public static void requestWriteSettings(Activity activity, int requestCode) {
        // Unlike the other requests, this marks writeSettingsRequested and leaves
        // permissionRequestActive unchanged.
        writeSettingsRequested = 1;
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    /** Clears the pending-request mark once the caller screen has all it needs. */
    public static void refreshPermissionState(Context context) {
        // The && chain binds before ?:, so any missing piece gives 1. For example, required and
        // storage permissions granted but overlay access denied sets the flag to 1. The checks
        // stop at the first false.
        permissionRequestActive = hasRequiredPermissions(context) && hasExtraPermissions(context)
                && Settings.canDrawOverlays(context) ? 0 : 1;
    }
}
