/*
 * Links ExportActivity to the spreadsheet writer and then to the result dialog. The column
 * headings come from ExportColumnNames, and the dialog's choices are handled by
 * ExportResultDialogListener.
 */
package com.galritec.dsdailyw.activity;

import com.galritec.dsdailyw.R;

import java.util.List;

import org.alvanex.base.Config;
import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.base.activity.base.ProgressTask;
import org.welsalor.excel.ExcelWriter;

/**
 * Writes the rows to activity.exportFile in a sheet named after the file, then, once it is saved,
 * offers to view or send the file.
 */
class ExportTask extends ProgressTask {

	final ExportActivity activity;
	final String fileName;
	final List rows;
	/**
	 * Written by doExport and read by onExportSuccess. It stays false when saveToFile returns
	 * false or throws. In that case the failure toast has already been shown and the view/send
	 * dialog is skipped.
	 */
	private boolean saved;
	
	ExportTask(ExportActivity activity, String fileName, List rows) {
		super();
		this.activity = activity;
		this.fileName = fileName;
		this.rows = rows;
	}

	@Override
	protected void doExport() {
		try {
			saved = new ExcelWriter(new ExportColumnNames(this))
					.setSheetName(fileName)
					.saveToFile(activity.exportFile, rows);
			if (!saved) {
				BaseActivityWrapper.showToast(R.string.export_failed);
			}
		} catch (Exception e) {
			e.printStackTrace();
			BaseActivityWrapper.showToast(R.string.export_failed);
		}
	}

	@Override
	protected void onExportSuccess() {
		super.onExportSuccess();
		if (!saved) {
			return;
		}
		Config.me().showItemsDialog(activity.getActivity(), R.string.export_success,
				R.array.view_send_cancel, new ExportResultDialogListener(this));
	}

}
