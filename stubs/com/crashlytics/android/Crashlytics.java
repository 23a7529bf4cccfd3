// Stand-in for the Crashlytics crash-report kit, which is not rebuilt here: reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
