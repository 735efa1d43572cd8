/*
 * Holds a single shared integer constant whose value is zero.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.constants;

public class Defaults {

    public static final int NONE = 0;
}
