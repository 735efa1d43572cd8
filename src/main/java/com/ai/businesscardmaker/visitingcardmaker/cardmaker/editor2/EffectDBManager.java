/*
 * Wraps LitePal storage of Effect rows behind one lazily created shared instance. Saving runs
 * asynchronously and reports back through OnFinishListener, while lookup by visibility, counting
 * and deletion run on the calling thread. The instance methods are synchronized on that one
 * instance.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;

import java.util.List;

import org.litepal.LitePal;

public class EffectDBManager {

    public interface OnFinishListener {
        void onFinished();
    }
    public static final String TAG = "EffectDBManager";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public volatile static EffectDBManager instance;

    public static EffectDBManager getInstance() {
        if (instance == null) {
            synchronized (EffectDBManager.class) {
                if (instance == null) {
                    instance = new EffectDBManager();
                }
            }
        }
        return instance;
    }

    /**
     * The finished flag is ignored; the listener is always called and must not be null.
     */
    public static void notifyFinished(OnFinishListener listener, boolean finished) {
        listener.onFinished();
    }

    /**
     * The lock covers only starting the save; the listener fires later, after this method has
     * returned.
     */
    public synchronized void saveEffects(List<Effect> effectList, final OnFinishListener listener) {
        LitePal.saveAllAsync(effectList).listen(finished -> notifyFinished(listener, finished));
    }


    public synchronized List<Effect> findEffects(boolean visible) {
        // The boolean is matched as the string "1" or "0", so true selects rows where visible = 1.
        return LitePal.where("visible = ?", visible ? "1" : "0").find(Effect.class);
    }


    public synchronized int countEffects() {
        return LitePal.count(Effect.class);
    }


    public synchronized void deleteAllEffects() {
        LitePal.deleteAll(Effect.class);
    }
}
