package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.AppWebviewActivity;

/**
 * The help center opened from the settings, home and editor screens: the app's own web page, as
 * AppWebviewActivity shows it.
 */
public class HelpCenterActivity extends AppWebviewActivity {
}
