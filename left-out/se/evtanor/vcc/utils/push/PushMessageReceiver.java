/*
 * Receives GCM messages, turns the extras bundle into a PushNotification and passes it to a
 * PushNotificationPresenter for display. The localisation key is read through two levels of JSON
 * strings ("aps", then its "alert"). Timestamp and notification type come straight from the
 * bundle. Any failure in parsing or presenting is logged and swallowed.
 */
package se.evtanor.vcc.utils.push;

import android.os.Bundle;

import org.json.JSONObject;

import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.logging.Logger;
import se.evtanor.vcc.oldCode.PushNotification;

public class PushMessageReceiver extends com.google.android.gms.gcm.GcmListenerService
{
    private final String tag = this.getClass().getSimpleName();
    private final Logger logger = BaseApplication.instance.getLogger();
    private PushTokenStore tokenStore;
    private PushNotificationPresenter notificationPresenter;

    public PushMessageReceiver ()
    {
        tokenStore = new PushTokenStore(this);
        notificationPresenter = new PushNotificationPresenter (this);
    }

    @Override public void onMessageReceived(String from, Bundle data)
    {
        super.onMessageReceived(from, data);
        // Declared outside the try so the error log can show the raw payload; it is still null if
        // the failure happens before it is read.
        String payload = null;
        try {
            logger.debug(tag, "In GCM onMessage");
            if (data != null) {
                payload = data.getString("payload");
                String apsString = data.getString("aps");
                String locKey = null;
                if(apsString != null){
                    JSONObject aps = new JSONObject(apsString);
                    // org.json's getString throws when a key is absent, so an aps without alert,
                    // or an alert without loc-key, lands in the catch below instead of leaving
                    // locKey null.
                    String alertString = aps.getString("alert");
                    if(alertString != null){
                        JSONObject alert = new JSONObject(alertString);
                        locKey = alert.getString("loc-key");
                    }
                }
                PushNotification notification = new PushNotification(data.getString("timestamp"), locKey, data.getString("notificationType"));
                logger.debug(tag, "Received GCM notification with type: " + data.getString("notificationType"));
                notificationPresenter.present(notification, this);
            }
        } catch (Throwable t) {
            logger.error(tag, "Could not receive and present push notification: " + payload);
            logger.error(tag, t.getMessage());
        }
    }
}
