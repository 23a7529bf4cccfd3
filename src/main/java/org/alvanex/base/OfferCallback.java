package org.alvanex.base;

/**
 * Called by the offer guard once the feature may be used.
 */
public abstract class OfferCallback {
    public abstract void onSuccess();
}
