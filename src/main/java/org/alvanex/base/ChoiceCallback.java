package org.alvanex.base;

public interface ChoiceCallback {
    /**
     * The choice is 1-based: the first item gives 1.
     */
    void onChoice(int choice);
}
