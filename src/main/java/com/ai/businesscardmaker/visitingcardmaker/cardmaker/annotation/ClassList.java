/*
 * Runtime-retained annotation for classes that carries an array of Class objects, readable through
 * reflection while the app runs.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassList {
    Class<?>[] value();
}
