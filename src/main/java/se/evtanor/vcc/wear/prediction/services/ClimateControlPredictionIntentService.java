/*
 * Handles each incoming intent on a background worker thread by building a new climate-control
 * prediction model, then returns at once unless the wearable companion app is installed. After an
 * optional car-change reset, it checks login state and whether there is a vehicle with prediction.
 * It then picks an action from a schedule type in the intent extras, or resets the model and stops
 * itself if those checks fail. The model does the actual work and logging. The service also
 * implements the model's prediction callbacks, forwarding them back to the same model.
 */
package se.evtanor.vcc.wear.prediction.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import se.evtanor.vcc.common.model.ChargingLocationsCallback;
import se.evtanor.vcc.common.model.ApiError;
import se.evtanor.vcc.utils.AppInstallChecker;

public class ClimateControlPredictionIntentService extends IntentService implements PredictionCallbacks {

    private final String logTag = this.getClass().getSimpleName();

    private ClimateControlPredictionModel model;

    public ClimateControlPredictionIntentService() {
        super("ClimateControlPredictionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        AppInstallChecker appInstallChecker = new AppInstallChecker();
        // The service is passed twice: as the context and as the PredictionCallbacks receiver.
        model = new ClimateControlPredictionModel(this, this);
        boolean androidWearInstalled = appInstallChecker.isAppInstalled("com.google.android.wearable.app", this);
        if (!androidWearInstalled) {
            model.log("android wear not installed. exiting");
            return;
        }

        model.log("model created");

        model.log("onHandleIntent");
        // The car-change reset runs before the login and vehicle checks below, so those checks see
        // its effect.
        if (intent.getBooleanExtra("se.evtanor.vcc.wear.prediction.services.INTENT_CHANGED_CAR", false)) {
            model.onCarChanged();
        }
        
        if (model.isLoggedIn() && model.hasVehicleWithPrediction()) {
            ClimateControlScheduleType scheduledType = ClimateControlScheduleType.PERIODIC_CHECK;

            if (intent != null) {
                scheduledType = (ClimateControlScheduleType) intent.getSerializableExtra("se.evtanor.vcc.wear.prediction.services.INTENT_SCHEDULE_TYPE");        
            }
            else {
                model.log("intent is null. Set to PERIODIC_CHECK");
            }
            // A missing schedule extra falls back to PERIODIC_CHECK; a switch on a null enum would
            // throw NullPointerException.
            if (scheduledType == null) {
                scheduledType = ClimateControlScheduleType.PERIODIC_CHECK;
            }

            model.log("final scheduledType " + scheduledType.toString());
            switch (scheduledType) {
                case PERIODIC_CHECK:
                    runPeriodicCheck();
                    break;
                case LOGOUT:
                    model.log("Logging out");
                    model.onCarChanged();
                    break;
                // The instant notification is posted from the fetch callback, while the periodic
                // check is started right after the request.
                case INSTANT_START:
                    postInstantNotification();
                    runPeriodicCheck();
                    break;
            }
        }
        else {
            // Without login or a vehicle with prediction, the model's car state is reset and the
            // service asks to be stopped.
            model.log("Not logged in, model.isLoggedIn() = " + model.isLoggedIn() + " hasVehicleWithPrediction() = " + model.hasVehicleWithPrediction());
            model.onCarChanged();

            this.stopSelf();
        }
    }

    private void runPeriodicCheck() {
        model.periodicCheck();
    }

    private void postInstantNotification() {
        model.fetchInstantData(new ChargingLocationsCallback() {
            @Override
            public void onResult(ApiError error) {
                // A null error means enough data was fetched; any error skips the notification and
                // is only logged.
                if (error == null) {
                    model.log("Posting instant notification");
                    model.postNotification();
                }
                else {
                    model.log("Couldn't get enough data for instant notification: " + error.toString());
                }
            }
        });
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so work arrives only through started intents.
        return null;
    }

    @Override
    public void requestPrediction() {
        // Forwards to the model's scheduleRequest with a fixed argument.
        model.scheduleRequest(1);
    }

    @Override
    public void stopPrediction() {
        model.cancelPrediction();
    }


}
