/*
 * Concrete app-wide helper at the end of the AppHelper chain. Its screen-class getters forward to
 * BaseConfig, and its typed get and put methods forward to Preferences under fixed keys. It
 * answers network questions from the active NetworkInfo and wraps EventBus posting and intent
 * lookup. The constructor sets up Preferences, so no value can be read before a Config exists.
 */
package org.alvanex.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import de.greenrobot.event.EventBus;

/**
 * The one app-wide helper object, made at app start. Screen classes come from BaseConfig, values
 * from Preferences.
 */
public class Config extends ActivityHelper {
    /**
     * Kept in memory only: nothing saves it, and a new Config starts at 0.
     */
    private int mainPage;

    public Config(Context context) {
        super(context);
        // Runs after super has made this object the shared instance, so both are ready once the
        // constructor returns.
        Preferences.init(context);
    }

    /**
     * me and getInstance return the same cast object.
     */
    public static Config me() {
        return (Config) instance;
    }

    public static Config getInstance() {
        return (Config) instance;
    }

    public Class getEditScheduleActivityClass() {
        return BaseConfig.getInstance().getEditScheduleActivity();
    }

    public Class getCalendarActivityClass() {
        return BaseConfig.getInstance().getScheduleCalendarActivity();
    }

    public Class getTimeListActivityClass() {
        return BaseConfig.getInstance().getWeekViewActivity();
    }

    public Class getNormalListActivityClass() {
        return BaseConfig.getInstance().getListViewActivity();
    }

    public Class getStateActivityClass() {
        return BaseConfig.getInstance().getStateViewActivity();
    }

    public Class getTagActivityClass() {
        return BaseConfig.getInstance().getTagViewActivity();
    }

    public Class getMoreActivityClass() {
        return BaseConfig.getInstance().getMoreActivity();
    }

    public void setMainPage(int page) {
        mainPage = page;
    }

    public int getMainPage() {
        return mainPage;
    }

    public ActionGuard getActionGuard(int titleRes, String featureKey) {
        return getOfferFeature(titleRes, featureKey);
    }

    public boolean isIntentAvailable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that declare CATEGORY_DEFAULT, which are the
        // ones startActivity can resolve for an implicit intent.
        return !context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public void showItemsDialog(Activity activity, int titleRes, int arrayRes,
                                DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(titleRes).setItems(arrayRes, listener).show();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active; the callers below treat null
        // as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private int getMobileNetworkType() {
        NetworkInfo info = getNetworkInfo();
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            // -1 means there is no connected mobile network, which covers Wi-Fi too, so is2G and
            // is3G both return false then.
            return -1;
        }
        return info.getSubtype();
    }

    public boolean is2G() {
        int type = getMobileNetworkType();
        // Only these four subtypes count as 2G.
        return type == TelephonyManager.NETWORK_TYPE_GPRS || type == TelephonyManager.NETWORK_TYPE_EDGE
                || type == TelephonyManager.NETWORK_TYPE_CDMA || type == TelephonyManager.NETWORK_TYPE_1xRTT;
    }

    public boolean is3G() {
        int type = getMobileNetworkType();
        // Any connected mobile subtype outside the 2G list counts, so LTE also returns true; -1
        // fails the type >= 0 test.
        return type >= 0 && !is2G();
    }

    public boolean isLogEnabled() {
        return getBoolean("log_enabled");
    }

    public boolean isAdsDisabled() {
        return !BaseConfig.getInstance().isAdsEnabled();
    }

    public void setLastBannerTime(long time) {
        // Goes to Preferences directly, since Config has no putLong of its own.
        Preferences.me().putLong("last_banner_time", time);
    }

    public void setExitConfirmSkipped(boolean skipped) {
        putBoolean("exit_confirm_skipped", skipped);
    }

    public boolean isExitConfirmSkipped() {
        return getBoolean("exit_confirm_skipped");
    }

    public void setLastTimeSegment(int segment) {
        putInt("last_time_segment", segment);
    }

    public int getLastTimeSegment() {
        // Defaults to 0, the first segment; showTimeDialog reads this to preselect a segment.
        return getInt("last_time_segment", 0);
    }

    public int getInt(String key, int defValue) {
        return Preferences.me().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        Preferences.me().putInt(key, value);
    }

    public String getString(String key, String defValue) {
        return Preferences.me().getString(key, defValue);
    }

    public void putString(String key, String value) {
        Preferences.me().putString(key, value);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return Preferences.me().getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        Preferences.me().putBoolean(key, value);
    }
}
