package org.welsalor.excel;

import java.util.Comparator;

class ColumnComparator implements Comparator {
    final ExcelWriter writer;

    ColumnComparator(ExcelWriter excelWriter) {
        this.writer = excelWriter;
    }

    public int compare(Object obj, Object obj2) {
        // Ascending by order; the subtraction is correct only while the two orders differ by less
        // than the int range.
        return ((ColumnInfo) obj).getOrder() - ((ColumnInfo) obj2).getOrder();
    }
}
