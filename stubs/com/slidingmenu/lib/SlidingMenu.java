// Stand-in for the SlidingMenu library, which no registry here serves: only holds whether sliding
// is enabled.
package com.slidingmenu.lib;

import android.content.Context;

public class SlidingMenu {
    private boolean slidingEnabled = true;

    public SlidingMenu(Context context) {
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public boolean isSlidingEnabled() {
        return slidingEnabled;
    }
}
