package org.welsalor.toast;

/**
 * Shows a message with an action button.
 */
public class ToastHost {
}
