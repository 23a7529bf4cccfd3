/*
 * Marks a field as a column; titleRes is resolved to the header text, and lower order values sit
 * further left.
 */
package org.welsalor.excel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelColumn {
    int order() default 0;

    int titleRes();
}
