/*
 * The callback handed to the export action guard; running it calls exportSchedules on the export
 * activity.
 */
package com.galritec.dsdailyw.activity;

import org.alvanex.base.Callback;

class ExportTaskAction extends Callback {

	final ExportActivity activity;
	
	ExportTaskAction(ExportActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.exportSchedules();		
	}

}
