/*
 * Turns an integer resource id from an annotation into displayed text.
 */
package org.welsalor.excel;

public interface StringResolver {
    String resolveText(int resId);
}
