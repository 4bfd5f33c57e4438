/*
 * Forwards ON_CREATE and ON_DESTROY from the lifecycle runtime to the wrapped
 * NotificationDataSourceImpl's onCreate and onDestroy; other events and ON_ANY dispatches do
 * nothing.
 */
package se.evtanor.vcc.ui.fragments.hometab;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NotificationDataSourceImpl_LifecycleAdapter implements GeneratedAdapter {
    public final NotificationDataSourceImpl dataSource;

    public NotificationDataSourceImpl_LifecycleAdapter(NotificationDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass returns at once, so each event reaches at most one method, and only
        // during the normal pass.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // A supplied logger can veto the call; approval is asked per method name with call
            // type 1.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                this.dataSource.onCreate();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.dataSource.onDestroy();
            }
            return;
        }
    }
}
