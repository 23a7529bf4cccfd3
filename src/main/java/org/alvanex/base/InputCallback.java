/*
 * Receives the text from an input dialog once it is confirmed.
 */
package org.alvanex.base;

public interface InputCallback {
    void onInput(String text);
}
