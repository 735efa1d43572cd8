/*
 * Class-level annotation with one string setting, glideName, defaulting to "GlideApp"; it is kept
 * in class files but is not visible to runtime reflection.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GlideAppConfig {
    String glideName() default "GlideApp";
}
