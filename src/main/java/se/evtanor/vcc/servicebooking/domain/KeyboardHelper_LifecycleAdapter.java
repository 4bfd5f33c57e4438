package se.evtanor.vcc.servicebooking.domain;

import androidx.lifecycle.Lifecycle;

import f.q.i_2;
import f.q.o_2;
import f.q.v;

/**
 * Forwards ON_RESUME to onResume and ON_PAUSE to onPause. Other events and calls with onAny set do
 * nothing.
 */
public class KeyboardHelper_LifecycleAdapter implements i_2 {

    public final KeyboardHelper mReceiver;

    public KeyboardHelper_LifecycleAdapter(KeyboardHelper keyboardHelper) {
        this.mReceiver = keyboardHelper;
    }

    @Override
    public void callMethods(o_2 owner, Lifecycle.Event event, boolean onAny, v logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // With a logger present, onResume runs only when logger.a accepts its name.
                // Without a logger it always runs.
                if (!hasLogger || logger.a("onResume", 1)) {
                    this.mReceiver.onResume();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.a("onPause", 1))) {
                this.mReceiver.onPause();
            }
        }
    }
}
