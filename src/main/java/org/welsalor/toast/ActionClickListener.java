/*
 * Turns a SuperToasts button click into a call on a standard Android click listener.
 */
package org.welsalor.toast;

import android.os.Parcelable;
import android.view.View;

import com.github.johnpersano.supertoasts.library.OnButtonClickListener;

/**
 * Forwards OnButtonClickListener action clicks to a plain View.OnClickListener.
 */
class ActionClickListener implements OnButtonClickListener {
	final View.OnClickListener clickListener;
	final ToastHost host;

	/**
	 * Neither argument is checked here, so a null listener only fails when a click arrives.
	 */
	ActionClickListener(ToastHost host, View.OnClickListener l) {
		this.host = host;
		clickListener = l;
    }


	@Override
	public void onClick(View view, Parcelable token) {
		// The Parcelable token is dropped, and the listener receives only the clicked view.
		clickListener.onClick(view);
	}
}
