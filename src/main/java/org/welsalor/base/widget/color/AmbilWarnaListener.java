package org.welsalor.base.widget.color;

/**
 * OK delivers an ARGB color. The Cancel button and cancelling the dialog both end in onCancel.
 */
public interface AmbilWarnaListener {
    /**
     * Called when the user selected a color.
     *
     * @param dialog the AmbilWarnaDialog instance
     * @param color  the selected color.
     */
    public void onColorSelected(AmbilWarnaDialog dialog, int color);

    /**
     * Called when the user cancels the color picker dialog.
     *
     * @param dialog the AmbilWarnaDialog instance
     */
    public void onCancel(AmbilWarnaDialog dialog);
}
