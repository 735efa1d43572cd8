/*
 * Hosts a crop fragment inside this screen's container and passes the chosen image back to the
 * screen that started it. returnResult puts the given Uri into a RESULT_OK result Intent and
 * closes the screen. Back presses run the default handling and then set the shared
 * AppUtils.backPressed flag.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.CropFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

public class CropActivity extends AppCompatActivity {
    /**
     * The Uri goes in as the Intent's data, where the caller reads it from the result; finish()
     * closes the screen right away, so nothing should follow this call.
     */
    public void returnResult(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set only after the default back handling has run; nothing in this class clears it again.
        AppUtils.backPressed = true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cropimage);
        // The fragment is attached on a fresh start; a recreated screen gets it back from its saved
        // state.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, CropFragment.newInstance()).commit();
        }
    }
}
