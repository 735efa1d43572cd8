// Stand-in for the start-up of Firebase (not served): App calls it first; nothing is set up or sent.
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setup;

import android.content.Context;

public class AppSetup {
    public static void setup(Context context) {
    }
}
