/*
 * Maps the export sheet's column indexes to localized headings: 0 is content, 1 date, 2 start
 * time, 3 end time. Any other index yields null.
 */
package com.galritec.dsdailyw.activity;

import com.galritec.dsdailyw.R;

import org.welsalor.excel.StringResolver;

class ExportColumnNames implements StringResolver {

	final ExportTask task;

	ExportColumnNames(ExportTask task) {
		super();
		this.task = task;
	}

	@Override
	public String resolveText(int column) {
		String text = null;
		switch (column) {
		case 0:
			text = task.activity.getString(R.string.content);
			break;
		case 1:
			text = task.activity.getString(R.string.date);
			break;
		case 2:
			text = task.activity.getString(R.string.start_time);
			break;
		case 3:
			text = task.activity.getString(R.string.end_time);
			break;
		}
		return text;
	}

}
