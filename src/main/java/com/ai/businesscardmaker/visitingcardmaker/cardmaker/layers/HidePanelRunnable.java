/*
 * Hides EditFragment's static controls panel when run; EditFragment posts it to fire after the
 * slide-out animation.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.layers;

import android.view.View;

public class HidePanelRunnable implements Runnable {
    public final EditFragment fragment;

    public HidePanelRunnable(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        EditFragment.controlsPanel.setVisibility(View.GONE);
    }

}
