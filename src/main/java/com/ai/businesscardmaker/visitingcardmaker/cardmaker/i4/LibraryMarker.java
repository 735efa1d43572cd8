/*
 * Declares an empty marker interface, restricted by RestrictTo to library scope.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.i4;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker {

}
