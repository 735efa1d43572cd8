/*
 * One instance, created eagerly and returned by getInstance, holds the public enabled flag that
 * setEnabled writes. The other methods have empty bodies, so calling them in any order changes
 * nothing.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads;

/**
 * The app-wide ad and error hub that screens reach through getInstance(). No ad network or
 * error service is reached from here (ads never load in this build), so preloading and error
 * reports do nothing beyond honouring the enabled switch that App turns on.
 */
public class AdManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AdManager instance = new AdManager();
    public boolean enabled;

    public static AdManager getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void init() {
    }

    public void preload() {
    }

    public void preloadAds() {
    }

    public void handleError() {
    }
}
