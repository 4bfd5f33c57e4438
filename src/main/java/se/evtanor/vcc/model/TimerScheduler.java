package se.evtanor.vcc.model;

import android.content.Context;

import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

/**
 * Hands the watch's answer to a timer notification to the phone: a "/timer" data item with the
 * timer's timestamp and whether it stays enabled, which the phone's PhoneNotificationService syncs.
 */
public class TimerScheduler {
    private final Context context;

    public TimerScheduler(Context context) {
        this.context = context;
    }

    public void updateTimer(long timestamp, boolean enabled) {
        PutDataMapRequest request = PutDataMapRequest.create("/timer");
        request.getDataMap().putLong("KEY_NOTIFICATION_TIMER_TIMESTAMP", timestamp);
        request.getDataMap().putBoolean("KEY_TIMER_ENABLED", enabled);
        Wearable.getDataClient(context).putDataItem(request.asPutDataRequest().setUrgent());
    }
}
