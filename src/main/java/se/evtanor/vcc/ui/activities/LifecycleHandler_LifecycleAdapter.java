/*
 * Lets the lifecycle runtime forward ON_RESUME to the wrapped LifecycleHandler's onResume; every
 * other event, and any ON_ANY dispatch, does nothing.
 */
package se.evtanor.vcc.ui.activities;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleHandler_LifecycleAdapter implements GeneratedAdapter {
    public final LifecycleHandler handler;

    public LifecycleHandler_LifecycleAdapter(LifecycleHandler handler) {
        this.handler = handler;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, onResume runs only when approveCall allows this name with call type
            // 1; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.handler.onResume();
            }
            return;
        }
    }
}
