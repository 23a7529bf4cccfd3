/*
 * Receives a notification each time an AdNetwork calls notifyCallbacks.
 */
package org.welsalor.base.ads;

public interface AdCallback {
    void onAdEvent();
}
