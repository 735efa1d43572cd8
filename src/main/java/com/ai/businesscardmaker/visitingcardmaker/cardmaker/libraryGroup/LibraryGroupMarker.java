package com.ai.businesscardmaker.visitingcardmaker.cardmaker.libraryGroup;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.LibraryGroup;

/**
 * Marks this package with the library-group prefix grouping; the interface carries no members.
 */
@LibraryGroup(LibraryGroup.GroupType.LIBRARY_GROUP_PREFIX)
public interface LibraryGroupMarker {
}
