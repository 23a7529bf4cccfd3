/*
 * Marker interface checked by InterstitialAdProvider.isInterstitialCapable; it declares no
 * methods.
 */
package org.welsalor.base.ads;

public interface InterstitialCapable {
}
