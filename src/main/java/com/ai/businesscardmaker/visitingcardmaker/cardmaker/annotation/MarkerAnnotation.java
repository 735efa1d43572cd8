/*
 * Element-free marker for types, kept in compiled class files but not returned by runtime
 * reflection.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface MarkerAnnotation {
}
