/*
 * Shows and clears status notifications for vehicle service calls, one queued intent at a time,
 * choosing the work from an action-type extra. A SHOW intent builds a notification whose title is
 * the matching session's vehicle name, posts it under an id hashed from the vehicle id and service
 * call, records it in the account's notification store and posts a LoadingEvent. A success result
 * also starts a timer that dismisses the notification five seconds later. A DISMISS intent cancels
 * the notification by id and removes it from the store. All state is shared through the
 * BaseApplication.application singleton and its account manager.
 */
package se.evtanor.vcc.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.LocalNotification;
import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.notification.FeedbackType;
import se.evtanor.vcc.events.LoadingEvent;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.managers.UserSession;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.ui.FragmentType;
import se.evtanor.vcc.ui.activities.StartActivity;
import se.evtanor.vcc.utils.DataSharingChecker;

public class LocalNotificationIntentService extends IntentService {

    /**
     * Log tag taken from the runtime class name, used in every logger call below.
     */
    private String tag = getClass().getSimpleName();

    /**
     * Assigned at the start of each onHandleIntent; buildContentIntent logs through it, so it must
     * be set before showNotification runs.
     */
    private Logger logger;

    public LocalNotificationIntentService() {

        super("LocalNotificationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Fetched before anything else, because the SHOW path reaches buildContentIntent, which
        // dereferences this logger.
        logger = BaseApplication.application.getLogger();

        logger.info(tag, "onHandleIntent");

        int notificationId;

        // A null intent, or one without the action-type extra, leaves type null, and nothing is
        // done.
        LocalNotificationActionType type = null;
        if (intent != null) {
            type = (LocalNotificationActionType) intent.getSerializableExtra("LocalNotificationService.ACTION_TYPE");
        }
        if (type != null) {
            switch (type) {
                case SHOW:
                    // Missing int extras arrive as -1, and missing serializable or string extras
                    // arrive as null.
                    showNotification((ServiceCall) intent.getSerializableExtra("SERVICE_PROGRESS_SERVICE_CALL"),
                            intent.getIntExtra("SERVICE_PROGRESS_SERVICE_TEXT_ID", -1),
                            intent.getIntExtra("SERVICE_PROGRESS_SERVICE_STEP", -1),
                            (FeedbackType) intent.getSerializableExtra("SERVICE_PROGRESS_FEEDBACK_TYPE"),
                            intent.getIntExtra("SERVICE_PROGRESS_SERVICE_MAX_STEPS", -1),
                            intent.getStringExtra("SERVICE_PROGRESS_SERVICE_VEHICLE_ID"));
                    break;
                case DISMISS:
                    // Without the id extra this is -1, and both removal calls still run with that
                    // value.
                    notificationId = intent.getIntExtra("INTENT_NOTIFICATION_ID", -1);
                    dismissNotification(notificationId);
                    removeNotification2(notificationId);
                    break;
            }
        }
    }

    private void showNotification(ServiceCall serviceCall, int serviceTextId, int currentStep,
                                  FeedbackType feedbackType, int steps, String vehicleId) {

        int notificationId;

        // Stays empty when no text resource id was passed (-1), and is then used as both the text
        // and the expanded text.
        String conent = "";
        if (serviceTextId != -1) {
            conent = BaseApplication.application.getString(serviceTextId);
        }

        String title = BaseApplication.application.getString(R.string.global_mode_notification_title);

        // The default title is replaced by the vehicle name of every session whose vehicle id
        // equals vehicleId. With several matches the last one in iteration order wins; with a null
        // vehicleId nothing matches.
        if ((BaseApplication.application.getAccountManager() != null) && (BaseApplication.application.getAccountManager().getSessions() != null)) {
            for (UserSession session : BaseApplication.application.getAccountManager().getSessions()) {

                if ((vehicleId != null) && (session != null)) {

                    if ((session.getVehicleInfo() != null) && (session.getVehicleInfo().getVehicle() != null)) {
                        if (vehicleId.equals(session.getVehicleInfo().getVehicle().getVehicleId())) {
                            DataSharingChecker dataSharingChecker = new DataSharingChecker();
                            title = dataSharingChecker.getVehicleName(session);
                        }
                    }
                }
            }
        }

        String ticker = conent;

        // Get a builder object using support library
        NotificationCompat.d builder = new NotificationCompat.d(this)
                .a(title)
                .c(conent)
                .b(conent)
                .a(System.currentTimeMillis())
                .a(R.drawable.ic_notification_voc)
                .a(new NotificationCompat.c().a(conent))
                .a(new NotificationCompat.s().a(BitmapFactory.decodeResource(this.getResources(), R.drawable.background_wear_parallax)))
                .b(buildDismissIntent(BaseApplication.application, computeNotificationId(vehicleId, serviceCall)))
                .a(buildContentIntent(serviceCall, vehicleId));

        // Runs only while the step is below the total: step 1 of 3 enters, step 3 of 3 does not,
        // and neither do missing extras, since -1 < -1 is false.
        if (currentStep < steps) {
            builder.c(true);
            builder.a(0, 0, true);
        }

        // Dismiss the notification when selected
        builder.b(true);

        Notification notification;

        notification = builder.b();

        // The same value is passed to buildDismissIntent above, so the notification, its dismiss
        // broadcast and the store entry share one id. A later SHOW for the same vehicle and call
        // replaces this notification instead of adding a second one.
        notificationId = computeNotificationId(vehicleId, serviceCall);

        NotificationManager notificationManager = getNotificationManager();
        notificationManager.notify(notificationId, notification);

        // The store entry is recorded after the notification is posted, and the LoadingEvent
        // follows so listeners see the new entry.
        storeNotification(new LocalNotification(notificationId, serviceCall, serviceTextId,
                currentStep, feedbackType, steps, vehicleId));
        new LoadingEvent().post();

        if (feedbackType == FeedbackType.Success) {

            // Dismiss the notification in 5:s
            final Timer timer = new Timer("NOTIFICATION_TIMER");
            // The timer runs on its own thread. Cancelling it after the single dismissal lets that
            // thread end, instead of leaving an idle timer behind.
            timer.schedule(new NotificationDismissTask(notificationId) {
                @Override
                public void run() {
                    super.run();
                    timer.cancel();
                }
            }, 5 * 1000L);
        }
    }

    /**
     * One-shot task that cancels a notification by id and removes it from the store, through
     * dismissNotification, on the timer's thread.
     */
    class NotificationDismissTask extends TimerTask {

        private final int notificationId;

        NotificationDismissTask(int notificationId) {
            this.notificationId = notificationId;
        }

        @Override
        public void run() {
            dismissNotification(notificationId);
        }
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds the tap action that opens StartActivity with the vehicle id, and for known service
     * calls also a fragment type and launch flags. A null serviceCall throws at name() below.
     */
    private PendingIntent buildContentIntent(ServiceCall serviceCall, String vehicleId) {

        Intent intent = new Intent(this, StartActivity.class);

        intent.putExtra("INTENT_VEHICLE_ID", vehicleId);

        logger.debug(tag, "serviceCall: " + serviceCall.name());

        switch (serviceCall) {
            case PreclimatizationStart:
            case PreclimatizationStop:
            case PreclimatizationTimerSet:
            case HeaterStart:
            case HeaterStop:
            case HeaterTimerSet:
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.PARKING_CLIMATE);
                break;
            case Lock:
            case Unlock:
                // Lock and Unlock start a fresh task and clear the old one, while the climate and
                // engine groups reuse an existing StartActivity at the top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.DOORS_LOCKS);
                break;
            case EngineStart:
            case EngineStop:
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.ERS);
                break;

            // Calls not listed carry no fragment type and are marked as a launcher start.
            default:
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                break;
        }

        logger.debug(tag, String.format(Locale.getDefault(), "serviceId :%d", serviceCall.ordinal()));

        // The ordinal serves as the request code, so different service calls get distinct
        // PendingIntents. FLAG_CANCEL_CURRENT replaces an existing matching one so the new extras
        // apply.
        return PendingIntent.getActivity(this, serviceCall.ordinal(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * The service offers no binding and is driven only through started intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Cancels through the application's notification service, so it also works from the timer
     * thread. It then drops the store entry and posts a LoadingEvent through removeNotification2.
     */
    public void dismissNotification(int notificationId) {

        NotificationManager nMgr = (NotificationManager) BaseApplication.application.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notificationId);

        removeNotification2(notificationId);
    }

    /**
     * Does nothing when the application has no account manager.
     */
    public void storeNotification(LocalNotification notification) {

        AccountManager accountManager = BaseApplication.application.getAccountManager();
        if (accountManager != null) {
            accountManager.getNotificationStore().addNotification(notification);
        }
    }

    /**
     * The store removal is skipped without an account manager, but the LoadingEvent is posted
     * either way.
     */
    public void removeNotification2(int id) {

        AccountManager accountManager = BaseApplication.application.getAccountManager();
        if (accountManager != null) {

            accountManager.getNotificationStore().removeNotification(id);
        }

        new LoadingEvent().post();
    }

    /**
     * Broadcasts to LocalNotificationDismissedReceiver with the notification id. Using the id as
     * the request code keeps one PendingIntent per notification, and flag 0 reuses an existing
     * matching one unchanged.
     */
    private PendingIntent buildDismissIntent(Context context, int id) {
        Intent intent = new Intent(context, LocalNotificationDismissedReceiver.class);
        intent.putExtra("INTENT_NOTIFICATION_ID", id);
        return PendingIntent.getBroadcast(context.getApplicationContext(), id,
                intent, 0);
    }

    /**
     * Polynomial string hash over "vehicleId_serviceId" with multiplier 131, wrapping on int
     * overflow. For "V_X": 86, then 131*86+95 = 11361, then 131*11361+88 = 1488379. A null
     * vehicleId hashes as the text "null", and a null serviceId throws.
     */
    public static int computeNotificationId(String vehicleId, ServiceCall serviceId) {
        String str = vehicleId + "_" + serviceId.toString();
        int h = 0;

        for (int i = 0; i < str.length(); i++) {
            h = 131 * h + str.charAt(i);
        }

        return h;
    }
}
