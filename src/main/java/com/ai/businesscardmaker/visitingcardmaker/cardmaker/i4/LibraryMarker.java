package com.ai.businesscardmaker.visitingcardmaker.cardmaker.i4;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.b1;

/**
 * Only a marker type, with no members to implement.
 */
@b1(b1.a.LIBRARY)
public interface LibraryMarker {

}
