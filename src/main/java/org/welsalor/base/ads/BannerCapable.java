/*
 * Empty marker interface implemented by AdNetwork; it declares no methods.
 */
package org.welsalor.base.ads;

public interface BannerCapable { }
