/*
 * Declares an empty marker interface restricted to the library group.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.executor;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutorGroup {
}
