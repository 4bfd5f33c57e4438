/*
 * Runs delayed tasks on the Android main thread through a Handler bound to the main Looper,
 * returning Handler's result: false when the task was not queued.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;

import vehicle.service.DelayedExecutor;

public class MainThreadScheduler implements DelayedExecutor {
    private final Handler handler;

    public MainThreadScheduler() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(runnable, delay);
    }
}
