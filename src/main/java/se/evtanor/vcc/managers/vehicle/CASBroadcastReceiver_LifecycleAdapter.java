/*
 * Relays androidx Lifecycle events to a CASBroadcastReceiver: callMethods calls the receiver's
 * onStart on ON_START and its onStop on ON_STOP. Other events and calls flagged onAny do nothing,
 * and an optional MethodCallsLogger can block each call.
 */
package se.evtanor.vcc.managers.vehicle;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CASBroadcastReceiver_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Set once in the constructor; every dispatched callback goes to this instance.
     */
    public final CASBroadcastReceiver mReceiver;

    public CASBroadcastReceiver_LifecycleAdapter(CASBroadcastReceiver casBroadcastReceiver) {
        this.mReceiver = casBroadcastReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When onAny is true the method returns without calling the receiver at all.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger present, onStart runs only when logger.approveCall accepts its name. Without
                // a logger it always runs.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.mReceiver.onStart();
                }
            } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
                this.mReceiver.onStop();
            }
        }
    }
}
