/*
 * Implements TaskExecutor by pairing a Handler bound to the main Looper with a SerialExecutor
 * built around the Executor passed to the constructor. Main-thread work is posted through
 * postToMainThread, which the mainThreadExecutor wrapper also uses, while executeOnBackground
 * hands work to the serial executor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.group.SerialExecutor;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DefaultTaskExecutor implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor serialExecutor;
    /**
     * Adapts postToMainThread to the Executor interface, so code that needs an Executor still
     * lands on the main thread's message queue.
     */
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable r) {
            postToMainThread(r);
        }
    };

    public DefaultTaskExecutor(@NonNull Executor executor) {
        serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackground(Runnable r) {
        serialExecutor.execute(r);
    }

    @NonNull
    @Override
    public SerialExecutor getSerialExecutor() {
        return serialExecutor;
    }
}
