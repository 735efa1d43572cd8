/*
 * Shows an alert dialog with the caller's title and message, a Cancel button that only closes it,
 * and an Exit button that runs the caller's listener.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    public static void showDialog(Activity activity, String title, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg).setNegativeButton("Cancel", (dialog, which) -> DialogHelper.dismissOnClick(dialog, which));
        builder.setPositiveButton("Exit", onClickListener);
        builder.create();
        builder.show();

    }

    /**
     * Matches the OnClickListener signature so it can serve as a button handler; it ignores which
     * button was pressed and only dismisses.
     */
    public static void dismissOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
