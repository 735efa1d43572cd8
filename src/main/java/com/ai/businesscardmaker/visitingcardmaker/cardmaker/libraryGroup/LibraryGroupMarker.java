/*
 * Declares an empty marker interface whose use is restricted to the library group prefix.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.libraryGroup;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LibraryGroupMarker {
}
