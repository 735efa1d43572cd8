/*
 * Single-method callback that hands one boolean, named isLocked, to its receiver.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

public interface BooleanCallback {
    void accept(boolean isLocked);
}
