/*
 * Provides a Koin module that builds a new VehicleEventPushHandlerImpl on each injection, with the
 * notification manager, notifier and Android context taken from the container. Two helpers support
 * notifications: one fills an Intent with the screen to open for an event, and the other checks
 * whether a notification channel exists.
 */
package se.evtanor.vcc.utils.push.vehicleevents.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import events.VehicleEvent
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.fragments.postlogin.otaerror.OtaErrorType

val vehicleEventNotifierModule = module {
    factory<VehicleEventPushHandler> {
        VehicleEventPushHandlerImpl(
            notificationManager = get(),
            notifier = get(),
            context = androidContext()
        )
    }
}

/**
 * If the event type parses as an OtaErrorType, the Intent targets OTA_ERROR and carries the raw
 * type. Otherwise it targets CARDS_VIEW. The Intent from the last putExtra is returned.
 */
private fun Intent.addEventExtras(event: VehicleEvent) =
    if (OtaErrorType.extractTypeFromString(event.type) != null) {
        putExtra(
            "INTENT_FRAGMENT_TYPE",
            FragmentType.OTA_ERROR
        )
        putExtra(
            "INTENT_DATA_OTA_ERROR_TYPE",
            event.type
        )
    } else {
        putExtra(
            "INTENT_FRAGMENT_TYPE",
            FragmentType.CARDS_VIEW
        )
    }

/**
 * Returns true on every API below 26. From 26 on, it returns true only if the channel is
 * registered.
 */
fun NotificationManager.hasNotificationChannel(id: String) =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.O || //if below O we don't have notification channels
            getNotificationChannel(id) != null
