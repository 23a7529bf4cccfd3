package org.welsalor.base.ads;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import org.alvanex.base.Config;

/**
 * Base for one ad slot backed by an AdNetwork; the placement text decides which slot kinds are
 * active.
 */
public abstract class AdProvider {
    protected static final AdNetwork EMPTY = new EmptyAdProvider();
    protected AdNetwork network;
    protected String placement;
    protected int minVersion;
    protected Context context;
    protected List<String> shownNames;
    protected List<String> offeredNames;

    private String networkFlag = "3g";

    /**
     * The stored app version code must be at least minVersion; equal passes.
     */
    protected boolean meetsMinVersion() {
        return Config.getInstance().getVersionCode() >= minVersion;
    }

    protected boolean hasCommentPlacement() {
        return placement != null && placement.indexOf("comment") >= 0;
    }

    protected boolean isActive() {
        return false;
    }

    /**
     * True only with some connection, a matching network flag, no "close" flag and the network's
     * own enable check. "2g" needs any connection, "3g" needs wifi or a 3G link, "wifi" needs
     * wifi; a null or unknown flag never passes. The flag starts as "3g", so ads skip 2G links as
     * AdsManager.isNetworkReady does.
     */
    public boolean isAvailable(Activity activity) {
        boolean net = Config.getInstance().isNetworkAvailable() || Config.getInstance().isWifi();
        boolean wifi = "wifi".equalsIgnoreCase(networkFlag);
        boolean _2G = "2g".equalsIgnoreCase(networkFlag);
        boolean _3G = "3g".equalsIgnoreCase(networkFlag);
        boolean close = "close".equalsIgnoreCase(networkFlag);
        boolean availFlag = (wifi && Config.getInstance().isWifi())
                || (_3G && (Config.getInstance().isWifi() || (net && Config.getInstance().is3G())))
                || (_2G && net);
        boolean avail = network.isEnabledFor(activity);
        boolean res = avail && net && availFlag && !close;
        log("isEnable " + res + " Available " + avail + ",Close:" + close + ",NetAvailble:" + net + ",Wifi:" + Config.getInstance().isWifi() + ",Network flag:" + networkFlag + ",2G:" + _2G + ",3G:" + _3G);
        return res;
    }

    protected void log(final String msg) {
        AdsManager.getInstance().logDebug(getClass().getSimpleName() + " " + getAdsName() + " " + msg);
    }


    public String getNetworkName() {
        return network.getType();
    }

    public String getAdsName() {
        return network.getName();
    }

    public void removeCallback(AdCallback cb) {
        network.removeCallback(cb);
    }

    public void addCallback(AdCallback cb) {
        network.addCallback(cb);
    }

    /**
     * Offered minus shown; both lists must be non-null.
     */
    public int getRemainingCount() {
        return offeredNames.size() - shownNames.size();
    }

}
