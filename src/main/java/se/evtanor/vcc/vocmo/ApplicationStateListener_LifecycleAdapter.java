/*
 * Routes lifecycle events to an ApplicationStateListener: ON_START calls onStart, ON_STOP calls
 * onStop, and every other event, including any onAny dispatch, does nothing.
 */
package se.evtanor.vcc.vocmo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ApplicationStateListener_LifecycleAdapter implements GeneratedAdapter {
    public final ApplicationStateListener listener;

    public ApplicationStateListener_LifecycleAdapter(ApplicationStateListener receiver) {
        this.listener = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_STOP) {
                // With a logger present, a call runs only when approveCall agrees, which keeps the
                // same listener method from being invoked twice in one dispatch.
                if (!hasLogger || logger.approveCall("onStop", 1)) {
                    this.listener.onStop();
                }
            } else if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
                this.listener.onStart();
            }
        }
    }
}
