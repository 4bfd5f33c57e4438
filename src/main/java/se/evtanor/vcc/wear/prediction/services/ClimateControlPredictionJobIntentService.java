/*
 * Runs climate control prediction work in the background. Each work item builds a fresh model that
 * gets this service as both context and view. The work exits early when the companion app is
 * missing. It resets the model when the car-change flag is set, or when the user is not logged in
 * with a predicting vehicle. Otherwise it picks an action from the schedule type extra. Model
 * callbacks come back through onModelLoaded and onModelError and are passed straight back to the
 * model.
 */
package se.evtanor.vcc.wear.prediction.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.lib.core.device.NetworkChecker;
import app.lib.core.logging.util.Logger;
import app.lib.core.wear.prediction.climate.ClimateControlPredictionModel;
import app.lib.core.wear.prediction.climate.ClimateControlPredictionView;

import org.koin.java.KoinJavaComponent;

import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.domain.Settings;

public class ClimateControlPredictionJobIntentService extends JobIntentService implements ClimateControlPredictionView {
    public ClimateControlPredictionModel model;
    public final String tag;

    public static void enqueue(Context context, Intent work) {
        // All work for this service shares job id 1000, as JobIntentService expects one id per
        // service class.
        JobIntentService.enqueueWork(context, ClimateControlPredictionJobIntentService.class, 1000, work);
    }

    @Override
    public void onHandleWork(Intent intent) {
        NetworkChecker networkChecker = new NetworkChecker();
        // The model field is replaced on every work item, so the notification callback and the
        // view callbacks act on the model of the latest item.
        this.model = new ClimateControlPredictionModel(this, this, KoinJavaComponent.get(Settings.class));
        // The prediction is only useful when the Wear OS companion app is present
        if (!networkChecker.isAppInstalled("com.google.android.wearable.app", this)) {
            this.model.log("android wear not installed. exiting");
            return;
        }
        this.model.log("model created");
        this.model.log("onHandleIntent");
        // The car-change reset comes before the login check, so state is cleared even when that
        // check passes.
        if (intent.getBooleanExtra("se.evtanor.vcc.wear.prediction.services.INTENT_CHANGED_CAR", false)) {
            this.model.reset();
        }
        // If either check fails, the model is reset and the service stops itself, so no prediction
        // runs for this item.
        if (!this.model.isLoggedIn() || !this.model.hasVehicleWithPrediction()) {
            this.model.log("Not logged in, model.isLoggedIn() = " + this.model.isLoggedIn() + " hasVehicleWithPrediction() = " + this.model.hasVehicleWithPrediction());
            this.model.reset();
            stopSelf();
            return;
        }
        ClimateControlScheduleType scheduledType = ClimateControlScheduleType.PERIODIC_CHECK;
        try {
            // The type travels as the bytes of a constant name; for example, the bytes of "LOGOUT"
            // decode to LOGOUT. A name that matches no constant makes valueOf throw, the error is
            // logged, and PERIODIC_CHECK stays.
            if (intent.hasExtra("se.evtanor.vcc.wear.prediction.services.INTENT_SCHEDULE_TYPE")) {
                scheduledType = ClimateControlScheduleType.valueOf(new String(intent.getByteArrayExtra("se.evtanor.vcc.wear.prediction.services.INTENT_SCHEDULE_TYPE")));
            }
        } catch (Exception e) {
            Logger.logException(this.tag, e);
        }
        this.model.log("final scheduledType " + scheduledType.toString());
        // INSTANT_START posts a notification and still runs the periodic check, while LOGOUT only
        // resets the model.
        switch (scheduledType) {
            case INSTANT_START:
                postInstantNotification();
                runPeriodicCheck();
                return;
            case PERIODIC_CHECK:
                runPeriodicCheck();
                return;
            case LOGOUT:
                this.model.log("Logging out");
                this.model.reset();
                return;
            default:
                return;
        }
    }

    public final void runPeriodicCheck() {
        this.model.checkPrediction();
    }

    public final void postInstantNotification() {
        // The notification is posted only when loading its data reports no error; otherwise the
        // error is logged and nothing is shown.
        this.model.loadNotificationData(new SimpleResponse() {
            @Override
            public void onCompleted(VOCError error) {
                if (error == null) {
                    ClimateControlPredictionJobIntentService.this.model.log("Posting instant notification");
                    ClimateControlPredictionJobIntentService.this.model.postNotification();
                    return;
                }
                Logger.logError(ClimateControlPredictionJobIntentService.this.tag, error.getErrorMessage());
                ClimateControlPredictionJobIntentService.this.model.log("Couldn't get enough data for instant notification: " + error.toString());
            }
        });
    }

    @Override
    public void onModelLoaded() {
        this.model.handleModelLoaded();
    }

    @Override
    public void onModelError() {
        this.model.handleModelError(1);
    }

    public ClimateControlPredictionJobIntentService() {
        this.tag = getClass().getSimpleName();
    }
}
