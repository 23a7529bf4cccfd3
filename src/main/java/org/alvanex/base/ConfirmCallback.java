/*
 * The result of a confirm dialog: OK with its checkbox state, or cancel.
 */
package org.alvanex.base;

public interface ConfirmCallback {
    void onConfirm(boolean isChecked);

    void onCancel();
}
