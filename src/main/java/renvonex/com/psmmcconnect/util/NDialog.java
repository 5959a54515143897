/*
 * Builds and shows Material dialogs and creates progress dialogs, all through one lazily made
 * shared instance that has no other state. The plain show overloads offer only an OK button. The
 * overloads that take a ButtonCallback add Cancel and send both presses to that callback. The
 * custom variants inflate a layout into the dialog and return either the view, so the caller can
 * read its fields, or the dialog, so the caller can also dismiss it. Progress dialogs come back
 * unshown.
 */
package renvonex.com.psmmcconnect.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import renvonex.com.psmmcconnect.R;

public class NDialog {

    private static NDialog nDialog;

    /**
     * Creation is not synchronized, but NDialog has no fields besides this instance, so every copy
     * behaves the same.
     */
    public static NDialog getInstance() {
        if (nDialog == null) {
            nDialog = new NDialog();
        }
        return nDialog;
    }

    /**
     * No callback is set, so pressing OK only closes the dialog.
     */
    public void show(Context context,String title, String msg) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .positiveText(R.string.gen_ok)
                .show();
    }

    /**
     * Works like the String version, except that title and msg are string resource ids.
     */
    public void show(Context context,int title, int msg) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .positiveText(R.string.gen_ok)

                .show();
    }

    public void show(Context context, int title, int msg, MaterialDialog.ButtonCallback callback) {

        new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .positiveText(R.string.gen_ok)
                .negativeText(R.string.gen_Cancel)
                .callback(callback)
                .show();
    }

    public View showCustomView(Context context, int resId, int title, MaterialDialog.ButtonCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because the parent is null, layout_ attributes on the root of the layout are ignored.
        View view = inflater.inflate(resId, null, false);

        new MaterialDialog.Builder(context)
                .title(title)
                .customView(view, true)
                .positiveText(R.string.gen_ok)
                .negativeText(R.string.gen_Cancel)
                .callback(callback)
                .show();
        // Only the view is returned, so the dialog closes through its buttons, and the callback
        // should read its inputs from this view.
        return view;
    }
    public View showCustomView(Context context, int resId, String title, MaterialDialog.ButtonCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resId, null, false);

        new MaterialDialog.Builder(context)
                .title(title)
                .customView(view, true)
                .positiveText(R.string.gen_ok)
                .negativeText(R.string.gen_Cancel)
                .callback(callback)
                .show();
        return view;
    }


    public MaterialDialog showCustomDialog(Context context, int resId, String title, MaterialDialog.ButtonCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resId, null, false);

        // Returns the shown dialog, which lets the caller dismiss it and reach the custom view
        // through it.
        return new MaterialDialog.Builder(context)
                .title(title)
                .customView(view, true)
                .positiveText(R.string.gen_ok)
                .negativeText(R.string.gen_Cancel)
                .callback(callback)
                .show();
    }
    public MaterialDialog showCustomDialog(Context context, int resId, int title, MaterialDialog.ButtonCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(resId, null, false);


        return new MaterialDialog.Builder(context)
                .title(title)
                .customView(view, true)
                .positiveText(R.string.gen_ok)
                .negativeText(R.string.gen_Cancel)
                .callback(callback)
                .show();

    }

    public ProgressDialog getProgress(Context context) {

        // The dialog is not shown here; the caller calls show and dismiss.
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.progressMsg));
        return progress;
    }

    public ProgressDialog getProgress(Context context, String msg) {

        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(msg);
        return progress;
    }


}
