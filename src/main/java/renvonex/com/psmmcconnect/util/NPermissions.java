/*
 * Checks and requests Android runtime permissions, either against the fixed list of every constant
 * below or against the list passed to the constructor. Below API 23, where permissions are granted
 * at install, every check returns false (nothing denied) and every request returns without doing
 * anything. Every request uses request code 1, so the result reaches the activity's
 * onRequestPermissionsResult with that code whichever method asked.
 */
package renvonex.com.psmmcconnect.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class NPermissions {

    /**
     * These fields are public and not final. Reassigning one later does not change allPermissions,
     * which copied the values when the class loaded.
     */
    public static String
            STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            CONTACT = Manifest.permission.READ_CONTACTS,
            SMS = Manifest.permission.READ_SMS,
            SMS_RECEIVE = Manifest.permission.RECEIVE_SMS,
            CALL = Manifest.permission.CALL_PHONE,
            CAMERA = Manifest.permission.CAMERA,
            READ_CALENDAR = Manifest.permission.READ_CALENDAR,
            WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR,
            ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION,
            GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS,
            LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    public static String
            RECORD_AUDIO = Manifest.permission.RECORD_AUDIO,
            READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE,
            READ_CALL_LOG = Manifest.permission.READ_CALL_LOG,
            WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG,
            ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL,
            USE_SIP = Manifest.permission.USE_SIP,
            PROCESS_OUTGOING_CALLS = Manifest.permission.PROCESS_OUTGOING_CALLS,
            BODY_SENSORS = Manifest.permission.BODY_SENSORS;

    public static String
            SEND_SMS = Manifest.permission.SEND_SMS,
            RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH,
            RECEIVE_MMS = Manifest.permission.RECEIVE_MMS;


    /**
     * Holds all 22 permission constants above, which requestPermissionForAll requests in this
     * order.
     */
    private static String[] allPermissions = {SMS, SMS_RECEIVE, LOCATION, CONTACT, STORAGE, CALL, CAMERA, READ_CALENDAR, WRITE_CALENDAR
            , GET_ACCOUNTS, ACCESS_COARSE_LOCATION, RECORD_AUDIO, READ_PHONE_STATE,
            READ_CALL_LOG, WRITE_CALL_LOG, ADD_VOICEMAIL, USE_SIP, PROCESS_OUTGOING_CALLS, BODY_SENSORS, SEND_SMS, RECEIVE_WAP_PUSH, RECEIVE_MMS};


    /**
     * Stores the constructor's varargs array as given. With no arguments it is empty, so
     * checkAnyPermissionDeniedMine returns false.
     */
    private String[] allPermissionsEditable;

    public NPermissions(String... permissions) {
        this.allPermissionsEditable = permissions;
    }


    /**
     * Returns true only on API 23 or later, and only when the permission is not granted.
     */
    public boolean checkPermissionIsDenied(Context context, String permission) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return (ContextCompat.checkSelfPermission(context,
                permission)
                != PackageManager.PERMISSION_GRANTED);

    }

    public boolean checkAnyPermissionDeniedForAll(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        boolean isAnyDenied = false;
        // The loop does not stop at the first denial, and a single denied permission is enough. If
        // only CAMERA is missing, the result is true.
        for (String permission : allPermissions) {
            if (ContextCompat.checkSelfPermission(context,
                    permission)
                    != PackageManager.PERMISSION_GRANTED) {
                isAnyDenied = true;
            }
        }
        return isAnyDenied;

    }

    public boolean checkAnyPermissionDeniedMine(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        boolean isAnyDenied = false;
        // Runs the same test as checkAnyPermissionDeniedForAll, but over the constructor's
        // permissions.
        for (String permission : allPermissionsEditable) {
            if (ContextCompat.checkSelfPermission(context,
                    permission)
                    != PackageManager.PERMISSION_GRANTED) {
                isAnyDenied = true;
            }
        }
        return isAnyDenied;

    }

    public void requestPermission(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // The request is asynchronous: the user's answer arrives later through the activity, not
        // as a return value.
        ActivityCompat.requestPermissions(activity,
                new String[]{permission},
                1);
    }

    public void requestPermissionForAll(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        ActivityCompat.requestPermissions(activity,
                allPermissions,
                1);
    }

    public void requestPermissionMine(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        ActivityCompat.requestPermissions(activity,
                allPermissionsEditable,
                1);

    }
}
