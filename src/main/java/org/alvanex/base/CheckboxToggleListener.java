/*
 * Flips the checkbox state shared on ActivityHelper and swaps the box image to match.
 * ExitOnConfirmListener later passes that same state to onConfirm.
 */
package org.alvanex.base;

import android.view.View;
import android.widget.ImageView;

class CheckboxToggleListener implements View.OnClickListener {
    final ActivityHelper owner;
    final ImageView checkBoxView;
    CheckboxToggleListener(ActivityHelper helper, ImageView checkBox) {
        owner = helper;
        checkBoxView = checkBox;
    }
    @Override
    public void onClick(View view) {
        owner.checkboxChecked = !owner.checkboxChecked;
        checkBoxView.setImageResource(owner.checkboxChecked ? R.drawable.cb_checked : R.drawable.cb_checked_disable);
    }
}
