/*
 * Handles the choice made in the dialog that follows a successful export. Item 0 opens the
 * exported file in a viewer, item 1 shares it as a stream attachment, and any other item just
 * closes the dialog. Both intents use the "application/msexcel" type.
 */
package com.galritec.dsdailyw.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galritec.dsdailyw.R;

import org.alvanex.base.Config;
import org.welsalor.base.activity.base.BaseActivityWrapper;

class ExportResultDialogListener implements DialogInterface.OnClickListener {

	final ExportTask task;
	
	ExportResultDialogListener(ExportTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(
					Uri.fromFile(task.activity.exportFile),
					"application/msexcel");
			// Checks for an app that can handle the intent before starting it; if there is none, a
			// toast is shown instead.
			if (Config.me()
					.isIntentAvailable(intent)) {
				task.activity.getActivity().startActivity(intent);
			} else {
				BaseActivityWrapper.showToast(R.string.no_app_for_open);
			}
			break;
		case 1:
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
			sendIntent.setType("application/msexcel");
			sendIntent.putExtra(Intent.EXTRA_STREAM, Uri
					.fromFile(task.activity.exportFile));
			if (Config.me().isIntentAvailable(sendIntent)) {
				task.activity.getActivity().startActivity(sendIntent);
			} else {
				BaseActivityWrapper.showToast(R.string.no_app_for_send);
			}
			break;
		}
		// Runs for every choice, cancel included.
		dialog.dismiss();
	}

}
