/*
 * Base activity that the app's screens extend for shared preference storage, navigation, phone
 * calls and language switching. onCreate opens the private "PSMMC_PREF" preferences, keeps one
 * editor for them, creates an NPermissions for calls and reapplies the stored language without
 * restarting. The start overloads, logout, callPhone and the startMain path of setLanguage all use
 * mContext, which each subclass must assign itself. The start overloads reject a null mContext up
 * front. The token and the language share one preferences file, so logout's clear() removes both,
 * and getLanguage then works from Locale.getDefault() again.
 */
package renvonex.com.psmmcconnect;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import renvonex.com.psmmcconnect.details.DetailsItems;
import renvonex.com.psmmcconnect.main.LoginActivity;
import renvonex.com.psmmcconnect.main.MainPage;
import renvonex.com.psmmcconnect.util.NPermissions;

public class BaseActivity extends AppCompatActivity {

    /**
     * Name of the one preferences file holding both TOKEN_KEY and LANGUAGE_KEY.
     */
    private static final String MY_PREF = "PSMMC_PREF";

    private SharedPreferences.Editor editor;
    /**
     * Stays null until a subclass assigns it (Splash sets it to itself in onCreate); the start
     * overloads throw IllegalArgumentException while it is null.
     */
    public Context mContext;
    private SharedPreferences mShared;
    private static final String TOKEN_KEY = "TOKEN_KEY";
    public static final String LANGUAGE_KEY = "LANGUAGE";
    /**
     * Extra keys read by the started activity; SEARCH_KEY carries either a String or a
     * DetailsItems depending on which start overload was used.
     */
    protected static final String SEARCH_KEY = "SEARCH_KEY";
    protected static final String WHO = "WHO";
    private NPermissions permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShared = getSharedPreferences(MY_PREF , MODE_PRIVATE);
        editor = mShared.edit();
        permissions = new NPermissions(NPermissions.CALL);
        // Runs after mShared and editor are set, which setLanguage needs. With false it only
        // writes the language back and updates the resources, without finishing or relaunching.
        setLanguage(getLanguage(),false);
    }

    /**
     * Throws IllegalArgumentException for a null class or a null mContext before any intent is
     * built; startActivity itself throws ActivityNotFoundException if the class is not a declared
     * activity.
     */
    public void start(Class className)throws ActivityNotFoundException{
        if (className == null) {
            throw new IllegalArgumentException("Class Can't be null");
        }
        if (mContext ==null) {
            throw new IllegalArgumentException("Context Can't be null");
        }
        Intent intent = new Intent(mContext, className);
        startActivity(intent);
    }

    public void start(Class className , int who , String search) throws ActivityNotFoundException{
        if (className == null) {
            throw new IllegalArgumentException("Class Can't be null");
        }
        if (mContext ==null) {
            throw new IllegalArgumentException("Context Can't be null");
        }
        Intent intent = new Intent(mContext, className);
                intent .putExtra(WHO,who).putExtra(SEARCH_KEY, search);
        startActivity(intent);
    }

    /**
     * Uses the same SEARCH_KEY as the String overload, so the receiving activity must read the
     * extra as the type that was actually sent.
     */
    public void start(Class className , int who , DetailsItems selectedItem) throws ActivityNotFoundException{
        if (className == null) {
            throw new IllegalArgumentException("Class Can't be null");
        }
        if (mContext ==null) {
            throw new IllegalArgumentException("Context Can't be null");
        }
        Intent intent = new Intent(mContext, className);
        intent.putExtra(WHO, who).putExtra(SEARCH_KEY, selectedItem);
        startActivity(intent);
    }

    protected void saveToken(String token) {
        editor.putString(TOKEN_KEY, token).apply();
    }


    /**
     * Returns "" when no token is stored; Splash treats that empty result as logged out. Every
     * double quote is removed, so a stored value of "abc" in quotes comes back as abc.
     */
    public String getToken() {
        String token =  mShared.getString(TOKEN_KEY, "");
        if (token.contains("\"")){
            token =token.replaceAll("\"","");
        }
        return token;
    }

    public void logout(){
        // commit writes synchronously, so the token and language are already gone from the file
        // before the login screen reads it.
        editor.clear().commit();
        finish();
        Intent intent = new Intent(mContext , LoginActivity.class);
        // These flags start LoginActivity as the root of a fresh task, so Back cannot return to
        // screens opened while logged in.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. An empty result or a denial shows the no_permission
        // toast. A grant does nothing more, so the user has to tap the number again to place the
        // call.
        switch (requestCode) {
            case 1:
            {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, getString(R.string.no_permission), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Shows a dialog with the full number in mobile_txt and the short number in short_num. Tapping
     * either text dials that exact number through callPhone. The dialog stays open after dialing
     * until close_dialog is tapped.
     */
    public void callShort(final String short_num , final String phone){
        final Dialog dialog = new Dialog(BaseActivity.this);
        dialog.setContentView(R.layout.call_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView longNum = dialog.findViewById(R.id.mobile_txt);
        TextView shortNum = dialog.findViewById(R.id.short_num);
        LinearLayout closeDialog = dialog.findViewById(R.id.close_dialog);
        longNum.setText(phone);
        shortNum.setText(short_num);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        longNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
            }
        });
        shortNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(short_num);
            }
        });
        dialog.show();
    }

    /**
     * ACTION_CALL dials directly rather than opening the dialer. If NPermissions reports the
     * permission denied, it asks for it instead and this tap places no call.
     */
    private void callPhone(String phone ) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        if (permissions.checkAnyPermissionDeniedMine(mContext)) {
            permissions.requestPermissionMine(this);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Saves the language with a synchronous commit, then sets the resource locale and, from API 17
     * on, the layout direction, so "ar" lays screens out right to left. Any exception while
     * updating resources is printed and ignored, and the saved value stays.
     */
    public void setLanguage(String language , boolean startMain){
        editor.putString(LANGUAGE_KEY, language).commit();
        try {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = new Locale(language);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLayoutDirection(new Locale(language));
            }
            res.updateConfiguration(conf, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When startMain is true, this activity finishes and MainPage is relaunched as the root of
        // a new task so that every screen is rebuilt in the new language.
        if (!startMain){
            return;
        }
        finish();
        Intent intent = new Intent(mContext, MainPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Same save and resource update as the two-argument version, but it always finishes and then
     * opens LoginActivity through start. That requires mContext, and no clear-task flags are set.
     */
    public void setLanguage(String language ){
        editor.putString(LANGUAGE_KEY, language).commit();
        try {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = new Locale(language);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLayoutDirection(new Locale(language));
            }
            res.updateConfiguration(conf, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        start(LoginActivity.class);
    }
    /**
     * Falls back to Locale.getDefault().toString() when nothing is stored, and reduces any value
     * to "ar" or "en".
     */
    public String getLanguage() {
        String language = mShared.getString(LANGUAGE_KEY, Locale.getDefault().toString());
        // This is a substring test: "ar_SA" gives "ar", while "en_US" or "fr_FR" give "en".
        if (!language.contains("ar")){
            return "en";
        }
        return "ar";
    }
}
