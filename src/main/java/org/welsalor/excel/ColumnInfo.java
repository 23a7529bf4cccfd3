package org.welsalor.excel;

/**
 * One sheet column: its title, the field it shows and its place.
 */
public class ColumnInfo {
    private final String title;
    private final String fieldName;
    private final int order;

    public ColumnInfo(String title, String fieldName, int order) {
        this.title = title;
        this.fieldName = fieldName;
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getOrder() {
        return order;
    }
}
