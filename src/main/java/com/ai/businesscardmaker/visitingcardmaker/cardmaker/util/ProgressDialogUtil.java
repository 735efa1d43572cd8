/*
 * Keeps at most one progress dialog in a static field. Calling showProgress while one exists does
 * nothing, and the new message is not applied.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public class ProgressDialogUtil {

    public static AlertDialog progressDialog;

    public static void showProgress(Activity activity, String msg, boolean isCancelable) {
        if (progressDialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            View layoutView = activity.getLayoutInflater().inflate(R.layout.progress, null);
            dialogBuilder.setView(layoutView);

            TextView loadingMsg = layoutView.findViewById(R.id.loading_msg);
            loadingMsg.setText(msg);

            progressDialog = dialogBuilder.create();
            progressDialog.setCancelable(isCancelable);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // The field is cleared only when the cancelled dialog is the current one, so a
                    // newer dialog stays tracked.
                    if (progressDialog == dialog) {
                        progressDialog = null;
                    }
                }
            });
            progressDialog.show();
        }
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next showProgress build a new dialog.
            progressDialog = null;
        }
    }

    public static boolean isProgressShowing() {
        // Returns false when no dialog is tracked.
        return progressDialog != null ? progressDialog.isShowing() : false;
    }
}
