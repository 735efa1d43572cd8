/*
 * sendFeedback checks the message, then builds a SEND intent with the support address, a subject
 * from the app name and a body of message, name and email. It lets the user choose the app that
 * sends it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FeedbackBinding;

/**
 * Feedback form: a message (required), with the sender's name and email, mailed to support.
 */
public class FeedbackActivity extends AppCompatActivity {
    public FeedbackBinding binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeImage.setOnClickListener(view -> finish());
        binding.submitButton.setOnClickListener(view -> sendFeedback());
    }

    public void sendFeedback() {
        // The text is trimmed, so a message of only spaces counts as empty and keeps the form open
        // with an error.
        String message = binding.messageEdit.getText().toString().trim();
        if (message.equalsIgnoreCase("")) {
            binding.messageEdit.setError("please enter your feedback");
            binding.messageEdit.requestFocus();
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + " Feedback");
        // Name and email are optional, and empty ones just leave blank lines after the message.
        intent.putExtra("android.intent.extra.TEXT", message + "\n\n" + binding.nameEdit.getText() + "\n" + binding.emailEdit.getText());
        // message/rfc822 is the MIME type of an email message, so the chooser offers mail apps.
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}
