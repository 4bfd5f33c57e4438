package se.evtanor.vcc.managers.vehicle;

import androidx.lifecycle.Lifecycle;

import f.q.i_2;
import f.q.o_2;
import f.q.v;

/**
 * Forwards ON_START to onStart and ON_STOP to onStop. Other events and calls with onAny set do
 * nothing.
 */
public class CASBroadcastReceiver_LifecycleAdapter implements i_2 {

    public final CASBroadcastReceiver mReceiver;

    public CASBroadcastReceiver_LifecycleAdapter(CASBroadcastReceiver casBroadcastReceiver) {
        this.mReceiver = casBroadcastReceiver;
    }

    @Override
    public void callMethods(o_2 owner, Lifecycle.Event event, boolean onAny, v logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger present, onStart runs only when logger.a accepts its name. Without
                // a logger it always runs.
                if (!hasLogger || logger.a("onStart", 1)) {
                    this.mReceiver.onStart();
                }
            } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.a("onStop", 1))) {
                this.mReceiver.onStop();
            }
        }
    }
}
