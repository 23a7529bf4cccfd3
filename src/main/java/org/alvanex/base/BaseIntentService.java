/*
 * Base for the app's IntentServices; the name labels their worker thread.
 */
package org.alvanex.base;

import android.app.IntentService;

public abstract class BaseIntentService extends IntentService {
    public BaseIntentService(String name) {
        super(name);
    }
}
