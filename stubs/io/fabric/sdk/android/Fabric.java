// Stand-in for the Fabric crash-report SDK, which is not rebuilt here: records the kits it was
// started with, logs one line and does nothing else.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static final List<Kit> kits = new ArrayList<>();
    private static boolean initialized;

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... started) {
        if (started != null) {
            kits.addAll(Arrays.asList(started));
        }
        initialized = true;
        Log.i("Fabric", "Started with " + kits.size() + " kit(s); nothing is reported");
        return new Fabric();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static List<Kit> getKits() {
        return Collections.unmodifiableList(new ArrayList<>(kits));
    }
}
