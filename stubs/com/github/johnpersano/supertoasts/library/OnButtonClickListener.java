// Stand-in for the SuperToasts library, which no registry here serves: button click callback.
package com.github.johnpersano.supertoasts.library;

import android.os.Parcelable;
import android.view.View;

public interface OnButtonClickListener {
    void onClick(View view, Parcelable token);
}
