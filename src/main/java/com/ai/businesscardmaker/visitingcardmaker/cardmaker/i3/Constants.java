/*
 * Declares an empty final class with no fields or methods.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.i3;

public final class Constants {
}
