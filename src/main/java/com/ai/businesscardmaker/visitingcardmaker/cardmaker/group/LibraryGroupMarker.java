package com.ai.businesscardmaker.visitingcardmaker.cardmaker.group;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.b1;

/**
 * Marker interface restricted to the library group.
 */
@b1(b1.a.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
