/*
 * Method annotation holding one Class value; class-file retention keeps it in compiled classes,
 * but reflection at run time cannot see it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ClassTarget {
    Class<?> value();
}
