/*
 * Writes a list of objects to a single-sheet spreadsheet using the jxl library. write takes the
 * class of the first element and resolves the sheet name. It then collects that class's annotated
 * fields, sorted by order, and writes a title row. After that it writes one row per element,
 * reading each field by reflection and storing it as text. saveToFile creates any missing parent
 * directories and passes a new file stream to write.
 */
package org.welsalor.excel;

import android.text.TextUtils;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.welsalor.excel.annotation.ExcelColumn;
import org.welsalor.excel.annotation.ExcelSheet;

public class ExcelWriter {
    /**
     * Keyed by field name only, so entries are valid for one class; write clears it before reading
     * each list.
     */
    Map<String, Field> fieldCache = new HashMap<>();
    private Map<Integer, String> columnTitles = new HashMap<>();
    /**
     * When set and non-empty, this overrides the class's ExcelSheet name, and it stays in effect
     * for later writes.
     */
    private String sheetName;
    private StringResolver resolver;

    public ExcelWriter(StringResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * setAccessible lets private fields be read; a missing field throws NoSuchFieldException from
     * getDeclaredField.
     */
    private Field findField(Class<?> cls, String fieldName) throws Exception {
        Field field;
        if (this.fieldCache.containsKey(fieldName)) {
            field = this.fieldCache.get(fieldName);
        } else {
            field = cls.getDeclaredField(fieldName);
            this.fieldCache.put(fieldName, field);
        }
        field.setAccessible(true);
        return field;
    }

    /**
     * Only fields declared directly on cls count, not inherited ones. Titles are resolved once
     * here. The stable sort keeps declaration order for equal order values; for example, orders 2,
     * 0, 1 become columns 0, 1, 2.
     */
    private List<ColumnInfo> collectColumns(Class<?> cls) {
        Field[] declaredFields = cls.getDeclaredFields();
        List<ColumnInfo> columns = new ArrayList<>();
        for (int i = 0; i < declaredFields.length; i++) {
            ExcelColumn excelColumn = declaredFields[i].getAnnotation(ExcelColumn.class);
            if (excelColumn != null) {
                columns.add(new ColumnInfo(this.resolver.resolveText(excelColumn.titleRes()), declaredFields[i].getName(), excelColumn.order()));
            }
        }
        Collections.sort(columns, new ColumnComparator(this));
        return columns;
    }

    /**
     * An explicit name wins, then the annotation; a class with neither makes write fail before any
     * cell is added.
     */
    private String resolveSheetName(Class<?> cls) {
        if (!TextUtils.isEmpty(this.sheetName)) {
            return this.sheetName;
        }
        ExcelSheet annotation = cls.getAnnotation(ExcelSheet.class);
        if (annotation != null) {
            return this.resolver.resolveText(annotation.nameRes());
        }
        throw new RuntimeException(cls.getSimpleName() + " : lost sheet name!");
    }

    public ExcelWriter setSheetName(String sheetName) {
        this.sheetName = sheetName;
        return this;
    }

    /**
     * The stream is opened with append set to false, so an existing file is overwritten.
     */
    public boolean saveToFile(File file, List<?> list) throws Exception {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        return write(new FileOutputStream(file, false), list);
    }

    /**
     * Returns true when the workbook is written and closed, and false for a null or empty list or
     * a jxl write or close failure. Other errors are rethrown after closing. Every element is read
     * with the first element's fields, so elements must share that class.
     */
    public boolean write(OutputStream outputStream, List<?> list) throws Exception {
        WritableWorkbook workbook = null;
        boolean saved = true;
        // Closes the stream and returns false without writing to it.
        if (list == null || list.size() == 0) {
            outputStream.close();
            return false;
        }
        Class<?> cls = list.get(0).getClass();
        try {
            String name = resolveSheetName(cls);
            List<ColumnInfo> columns = collectColumns(cls);
            workbook = Workbook.createWorkbook(outputStream);
            WritableSheet sheet = workbook.createSheet(name, 0);
            // Header row holds the column titles; data rows start at row 1
            for (int i = 0; i < columns.size(); i++) {
                sheet.addCell(new Label(i, 0, columns.get(i).getTitle()));
            }

            // Clearing here stops a field cached for another class from being used on this class's
            // objects.
            this.fieldCache.clear();
            for (int index = 0; index < list.size(); index++) {
                for (int column = 0; column < columns.size(); column++) {
                    ColumnInfo columnInfo = columns.get(column);
                    Object item = list.get(index);
                    // Field.get boxes primitive values, so an int 7 becomes the text "7".
                    Object value = findField(cls, columnInfo.getFieldName()).get(item);
                    String text = "";
                    if (value != null) {
                        text = value.toString();
                    }
                    // Row 0 is the title row, so element index goes to row index + 1.
                    sheet.addCell(new Label(column, index + 1, text));
                }
            }
            // Write and close failures are printed and make the result false.
            if (workbook != null) {
                try {
                    workbook.write();
                    workbook.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    saved = false;
                } catch (WriteException e) {
                    e.printStackTrace();
                    saved = false;
                }
            }
            try 
            {
            	outputStream.close();
            } 
            catch (IOException e)
            {
            	e.printStackTrace();
            }
            return saved;
        } catch (Throwable th) {
            if (workbook != null) {
                try {
                    workbook.write();
                    workbook.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
            }
            try {
            	outputStream.close();
            } 
            catch (IOException e)
            {
            	e.printStackTrace();
            }
            throw th;
        }
    }
}
