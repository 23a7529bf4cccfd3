/*
 * Gives a class its sheet name as a resource id, used when the writer has no explicit name.
 */
package org.welsalor.excel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelSheet {
    int nameRes();
}
