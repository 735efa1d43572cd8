/*
 * Shows a single WebView that loads the URL returned by AppUtils.getBaseUrl, with this app's
 * package name appended.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

public class AppWebviewActivity extends AppCompatActivity {


    public WebView webView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appwebview);

        webView = findViewById(R.id.webview);


        // The package name is joined directly after the base URL, with no separator added here.
        webView.loadUrl(AppUtils.getBaseUrl(AppWebviewActivity.this, "v+eZqpvB6hJXbXb4/Wnn8noP8jeBrdLRb0wctxnVloJ4KBNA0SeqW6ZzEni4zSPL") + getPackageName());
    }
}
