/*
 * Sorts column descriptors by ascending order value, which sets their left-to-right position in
 * the sheet.
 */
package org.welsalor.excel;

import java.util.Comparator;

class ColumnComparator implements Comparator<ColumnInfo> {
    final ExcelWriter writer;

    ColumnComparator(ExcelWriter excelWriter) {
        this.writer = excelWriter;
    }

    public int compare(ColumnInfo first, ColumnInfo second) {
        return first.getOrder() - second.getOrder();
    }
}
