/*
 * Turns a schedule broadcast into prediction work. An INSTANT_START request posts a notification
 * at once through a model built with no view. Every broadcast then enqueues the job intent service
 * with PERIODIC_CHECK, whatever type arrived.
 */
package se.evtanor.vcc.wear.prediction.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lib.core.wear.prediction.climate.ClimateControlPredictionModel;

import org.koin.java.KoinJavaComponent;

import se.evtanor.vcc.domain.Settings;

public class ClimateControlScheduleReceiver extends BroadcastReceiver {
    public final String tag;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent predictionServiceIntent = new Intent(context, ClimateControlPredictionJobIntentService.class);
        ClimateControlScheduleType receivedScheduledType = ClimateControlScheduleType.PERIODIC_CHECK;
        try {
            // A missing extra makes new String(null) throw, and an unknown name makes valueOf
            // throw; both are swallowed and the type stays PERIODIC_CHECK.
            receivedScheduledType = ClimateControlScheduleType.valueOf(new String(intent.getByteArrayExtra("se.evtanor.vcc.wear.prediction.services.INTENT_SCHEDULE_TYPE")));
        } catch (Exception exception) {
        }
        if (receivedScheduledType == ClimateControlScheduleType.INSTANT_START) {
            new ClimateControlPredictionModel(context, null, KoinJavaComponent.get(Settings.class)).postNotification();
        }
        // The type is encoded as the bytes of its name, matching how the service decodes it.
        predictionServiceIntent.putExtra("se.evtanor.vcc.wear.prediction.services.INTENT_SCHEDULE_TYPE", ClimateControlScheduleType.PERIODIC_CHECK.toString().getBytes());
        ClimateControlPredictionJobIntentService.enqueue(context, predictionServiceIntent);
    }

    public ClimateControlScheduleReceiver() {
        this.tag = getClass().getSimpleName();
    }
}
