/*
 * Callback for a change of an input's value, given the input and its old and new values.
 */
package org.welsalor.base.input;

public interface OnValueChangeListener {
    void onValueChanged(BaseInput preference, Object oldValue, Object newValue);
}
