package org.welsalor.base.ads;

/**
 * Marker interface: BannerHolder shows the container and schedules remove-ads buttons for
 * implementers.
 */
public interface BannerTimed {
}
