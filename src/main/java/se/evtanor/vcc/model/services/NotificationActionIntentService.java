/*
 * Handles notification action intents on the IntentService worker thread, one at a time, and
 * routes each one by its action string. A result action reschedules a timer through TimerScheduler
 * and cancels the notification. Open-on-phone, door-lock and parking-climate actions each start a
 * ConfirmationActivity, send a message path to the phone through WearMessenger, and then cancel
 * and remove the notification. All handlers use the NotificationHelper created in onCreate, which
 * the IntentService lifecycle runs before onHandleIntent.
 */
package se.evtanor.vcc.model.services;

import android.app.IntentService;
import android.content.Intent;
import androidx.wear.activity.ConfirmationActivity;

import se.evtanor.vcc.R;
import se.evtanor.vcc.model.NotificationHelper;
import se.evtanor.vcc.model.TimerScheduler;
import se.evtanor.vcc.plugins.vocinternal.wear.VocNotificationData;
import se.evtanor.vcc.plugins.vocinternal.wear.WearMessenger;

public class NotificationActionIntentService extends IntentService {
    private NotificationHelper notificationStore;

    public NotificationActionIntentService() {
        super("NotificationActionIntentService");
    }

    private void showSuccessAnimation() {
        Intent confirmationActivity = new Intent(this, ConfirmationActivity.class);
        // NEW_TASK is needed because a Service has no activity task of its own to start an
        // activity into.
        confirmationActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        confirmationActivity.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
        startActivity(confirmationActivity);
    }

    private void showConfirmation(String message) {
        Intent confirmationActivity = new Intent(this, ConfirmationActivity.class);
        confirmationActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        confirmationActivity.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
        // The message is optional; with null, only the animation is shown.
        if (message != null)
            confirmationActivity.putExtra(ConfirmationActivity.EXTRA_MESSAGE, message);
        startActivity(confirmationActivity);
    }

    // Maps a notification action to the message path sent to the phone
    private String commandPath(String action) {

        // Any action that does not match falls back to the activity-start path. For example,
        // LOCK_DOORS with VIN "ABC" becomes "/notification/doors/lock/VIN/ABC/" in sendCommand.
        if (action.equals("se.evtanor.vcc.action.LOCK_DOORS"))
            return "/notification/doors/lock";

        else if (action.equals("se.evtanor.vcc.action.START_PARKING_CLIMATE"))
            return "/notification/parkingclimate/start";

        return "/activity/start";
    }

    /**
     * Reschedules the timer from the notification's timestamp and enabled flag, then only cancels
     * the notification; the command handlers also call remove.
     */
    private void handleResult(int notificationId, String vin, long notificationTimestamp, boolean timerEnabled) {
        TimerScheduler timerScheduler = new TimerScheduler(this);
        timerScheduler.updateTimer(notificationTimestamp, timerEnabled);
        notificationStore.cancel(notificationId);
    }

    private void lockDoors(String action, String vin, int notificationId) {
        sendCommand(action, vin, notificationId);
    }

    private void sendCommand(String action, String vin, int notificationId) {
        // The confirmation is started before the message is sent and does not depend on how
        // sending turns out.
        showConfirmation(getString(R.string.wearapp_command_sent));

        WearMessenger wearMessenger = new WearMessenger(this);

        wearMessenger.sendMessage(commandPath(action) + "/VIN/" + vin + "/");
        notificationStore.cancel(notificationId);
        notificationStore.remove(notificationId);
    }

    private void openOnPhone(int notificationId, VocNotificationData.NotificationType notificationType) {
        showSuccessAnimation();
        WearMessenger wearMessenger = new WearMessenger(this);
        // The enum constant's toString is appended, so a type named X gives "/activity/start/X",
        // which extends commandPath's fallback path.
        wearMessenger.sendMessage("/activity/start/" + notificationType.toString());
        notificationStore.cancel(notificationId);
        notificationStore.remove(notificationId);
    }

    private void startParkingClimate(String action, String vin, int notificationId) {
        sendCommand(action, vin, notificationId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationStore = new NotificationHelper(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults to -1 when the extra is absent, and the value is passed to the handlers
            // without a check.
            final int notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", -1);
            // An intent whose action matches none of the four branches is ignored.
            if ("se.evtanor.vcc.action.RESULT".equals(action)) {

                // A missing timestamp becomes -1L, and a missing flag leaves the timer disabled.
                long notificationTimestamp = intent.getLongExtra("KEY_NOTIFICATION_TIMER_TIMESTAMP", -1L);
                boolean timerEnabled = intent.getBooleanExtra("KEY_TIMER_ENABLED", false);
                String vin = intent.getStringExtra("KEY_VIN");
                handleResult(notificationId, vin, notificationTimestamp, timerEnabled);

            } else if ("se.evtanor.vcc.action.OPEN_ON_PHONE".equals(action)) {

                String notificationType = intent.getStringExtra("KEY_NOTIFICATION_TYPE");
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException when the extra is missing.
                openOnPhone(notificationId, VocNotificationData.NotificationType.valueOf(notificationType));

            } else if ("se.evtanor.vcc.action.START_PARKING_CLIMATE".equals(action)) {

                String vin = intent.getStringExtra("KEY_VIN");
                // The action string itself is passed on so that commandPath picks the
                // parking-climate path; a null VIN would be appended as the text "null".
                startParkingClimate(action, vin, notificationId);

            } else if ("se.evtanor.vcc.action.LOCK_DOORS".equals(action)) {

                String vin = intent.getStringExtra("KEY_VIN");
                lockDoors(action, vin, notificationId);

            }
        }
    }
}
