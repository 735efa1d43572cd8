/*
 * A Flow collector that fails on the first value. Every emit call rethrows the throwable given at
 * construction without declaring it as checked, so collecting into it stops the flow with that
 * cause.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.flow;

import kotlin.jvm.JvmField;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailingCollector implements FlowCollector<Object> {

    @JvmField
    @NotNull
    public final Throwable cause;

    public FailingCollector(@NotNull Throwable cause) {
        this.cause = cause;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> continuation) {
        // sneakyThrow never returns normally, so the outer throw is never reached; it only lets
        // the method end without a return statement.
        throw sneakyThrow(this.cause);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
