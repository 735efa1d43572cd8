package com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds and shows a two-button confirmation dialog.
 */
public class DialogHelper {
    public static void showDialog(Activity activity, String title, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.K(title);
        // Cancel only dismisses; the caller's listener is wired to the Exit button alone.
        builder.n(msg).s("Cancel", (dialog, which) -> DialogHelper.dismissOnClick(dialog, which));
        builder.C("Exit", onClickListener);
        builder.a();
        builder.O();

    }

    public static void dismissOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
