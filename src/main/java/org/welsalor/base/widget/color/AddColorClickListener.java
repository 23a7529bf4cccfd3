/*
 * Click handler that stores the picker's current color, alpha included, in the saved list,
 * refreshes that list and shows a success toast.
 */
package org.welsalor.base.widget.color;

import android.content.Context;
import android.view.View;

import org.alvanex.base.AppHelper;
import org.alvanex.base.R;

class AddColorClickListener implements View.OnClickListener{

    final AmbilWarnaDialog picker;
    final Context context;

    AddColorClickListener(AmbilWarnaDialog picker, Context context) {
        this.picker = picker;
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        picker.saveColor(picker.getColor());
        // Rebuilds the adapter from storage so the new entry appears, first, since the list is
        // newest first.
        picker.loadColorList(context);
        AppHelper.getInstance().showToast(R.string.add_success);
        AppHelper.getInstance().logEvent("add_color");

    }
}
