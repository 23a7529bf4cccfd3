package org.welsalor.base.ads;

/**
 * Settings handed on to an ad network.
 */
public class AdConfig {
}
