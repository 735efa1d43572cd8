package com.ai.businesscardmaker.visitingcardmaker.cardmaker.executor;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.LibraryGroup;

/**
 * Marker interface with no members; it groups executor types under the library annotation.
 */
@LibraryGroup(LibraryGroup.GroupType.LIBRARY_GROUP)
public interface TaskExecutorGroup {
}
