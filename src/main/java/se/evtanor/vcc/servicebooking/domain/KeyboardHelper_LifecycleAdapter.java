/*
 * Relays androidx Lifecycle events to a KeyboardHelper: callMethods calls the helper's onResume on
 * ON_RESUME and its onPause on ON_PAUSE. Other events and calls flagged onAny do nothing, and an
 * optional MethodCallsLogger can block each call.
 */
package se.evtanor.vcc.servicebooking.domain;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardHelper_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Set once in the constructor; every dispatched callback goes to this instance.
     */
    public final KeyboardHelper mReceiver;

    public KeyboardHelper_LifecycleAdapter(KeyboardHelper keyboardHelper) {
        this.mReceiver = keyboardHelper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When onAny is true the method returns without calling the helper at all.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // With a logger present, onResume runs only when logger.approveCall accepts its name.
                // Without a logger it always runs.
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.mReceiver.onResume();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
                this.mReceiver.onPause();
            }
        }
    }
}
