/*
 * Android runs onTaskRemoved only while this service is started, so it clears notifications then.
 */
package se.evtanor.vcc.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Cancels all notifications when the app's task is removed.
 */
public class AppKilledService extends Service {

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService
                (Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // Stops the service after the cleanup, so it does not keep running once the task is gone.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null; // noop
    }

}
