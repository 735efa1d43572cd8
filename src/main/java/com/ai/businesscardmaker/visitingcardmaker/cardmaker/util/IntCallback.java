/*
 * Single-method callback that passes one int value to its receiver.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

public interface IntCallback {
    void accept(int i);
}
