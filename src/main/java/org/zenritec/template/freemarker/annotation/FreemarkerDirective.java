/*
 * Runtime-retained annotation for types that carries one string value, which each use must supply
 * because it has no default.
 */
package org.zenritec.template.freemarker.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Freemarker Directive 标识注解
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FreemarkerDirective {
    String value();
}
