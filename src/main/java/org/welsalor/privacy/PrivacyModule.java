/*
 * Stores a hashed password in preferences, where an empty string means no password, and checks
 * each entry by hashing it the same way.
 */
package org.welsalor.privacy;

import java.security.MessageDigest;

import org.alvanex.base.Preferences;
import org.welsalor.base.module.BaseModule;

/**
 * Password protection of the app. Only the password's SHA-256 hash is stored.
 */
public class PrivacyModule extends BaseModule {
    private static final String KEY = "privacy_password";

    /**
     * A null or empty password clears it.
     */
    public static void setPassword(String password) {
        Preferences.me().putString(KEY, password == null || password.isEmpty() ? "" : hash(password));
    }

    public static boolean hasPassword() {
        return !Preferences.me().getString(KEY, "").isEmpty();
    }

    public static boolean checkPassword(String password) {
        // With no password set, the stored empty string never equals a 64-character hash, so every
        // entry fails; null fails too.
        return password != null && hash(password).equals(Preferences.me().getString(KEY, ""));
    }

    /**
     * Takes the UTF-8 bytes, hashes them with SHA-256, then writes two lowercase hex digits per
     * byte; checked exceptions become IllegalStateException.
     */
    static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
