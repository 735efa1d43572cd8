/*
 * Has no layout of its own: in one onCreate it reads the saved design from CardDatabase, stores it
 * in the poster setting that the editor reads, starts the editor and closes.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

/**
 * Opens a saved design (its row id in "myposterId") in the template editor, as a design that
 * comes from the database; a design no longer saved closes with a message.
 */
public class RePosterEditViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra gives row id 0.
        CardTemplate template = new CardDatabase(this).getPosterTemplate(getIntent().getIntExtra("myposterId", 0));
        if (template == null) {
            Toast.makeText(this, "This design is no longer saved.", Toast.LENGTH_LONG).show();
        } else {
            AppUtils.putPreference(this, "poster", new JsonParser().toJson(template));
            Intent intent = new Intent(this, PosterEditActivity.class);
            intent.putExtra("isposter", true);
            intent.putExtra("isComeFromDb", true);
            startActivity(intent);
        }
        // Closes in both cases, so back from the editor skips this screen.
        finish();
    }
}
