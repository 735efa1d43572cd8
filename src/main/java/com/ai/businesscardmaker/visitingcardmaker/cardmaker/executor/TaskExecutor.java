/*
 * Declares the contract for posting work to the main thread, exposing that as an Executor, and
 * running work in the background through a SerialExecutor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.executor;

import androidx.annotation.RestrictTo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.group.SerialExecutor;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutor {

    void postToMainThread(Runnable r);

    Executor getMainThreadExecutor();

    void executeOnBackground(Runnable r);

    SerialExecutor getSerialExecutor();

}
