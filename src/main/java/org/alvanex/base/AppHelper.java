package org.alvanex.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.welsalor.statics.StaticsModule;

/**
 * Application-wide helper made once at app start with the application context. Config and
 * ActivityHelper extend it, so all three are one object.
 */
public class AppHelper {
    protected static AppHelper instance;
    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected AppHelper(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static AppHelper getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Safe from any thread: the toast is shown on the main thread.
     */
    public void showToast(final int resId) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showToast(final CharSequence text) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * Params come as name, value pairs.
     */
    public void logEvent(String event, String... params) {
        StaticsModule.logEvent(event, params);
    }
}
