/*
 * Declares an empty final class with no members in the v7 package.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.v7;

public final class Placeholder {
}
