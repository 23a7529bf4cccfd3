/*
 * Bean for one spreadsheet row: the setters fill four text cells, and the ExcelColumn annotations
 * map those cells to columns.
 */
package com.galritec.dsdailyw.util;

import org.welsalor.excel.annotation.ExcelColumn;

/**
 * One exported schedule. titleRes is the column as ExportColumnNames resolves it.
 */
public class ExportRow {
    @ExcelColumn(titleRes = 1, order = 1)
    private String date;
    @ExcelColumn(titleRes = 2, order = 2)
    private String startTime;
    @ExcelColumn(titleRes = 3, order = 3)
    private String endTime;
    /**
     * titleRes and order need not match: the title has titleRes 0 but order 4, the highest order
     * here.
     */
    @ExcelColumn(titleRes = 0, order = 4)
    private String title;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
