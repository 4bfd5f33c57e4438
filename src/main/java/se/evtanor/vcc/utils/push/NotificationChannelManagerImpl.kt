/*
 * Creates and checks Android notification channels from push settings fetched for a vehicle. sync
 * fetches the settings on a coroutine. If no device registration is found, it loads the defaults
 * and runs sync again; otherwise it passes the settings to createChannels. createChannels builds
 * one channel per usable setting and then always adds the fixed Status channel. Every channel call
 * goes through the nullable system NotificationManager. If that service is missing, channel
 * creation does nothing and isChannelEnabled returns false on Android O and above.
 */
package se.evtanor.vcc.utils.push

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.galrebex.push.PushSettingsData
import common.operation.result.OperationResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import se.evtanor.vcc.R
import logging.Logger
import se.evtanor.vcc.common.push.PushNotification
import se.evtanor.vcc.helpers.LocalizationHelper
import resources.StringResources as ResourceStrings
import se.evtanor.vcc.helpers.logWith
import se.evtanor.vcc.managers.PushSettingsManager
import se.evtanor.vcc.managers.PushSettingsManagerImpl
import se.evtanor.vcc.session.login.LoginSession
import vehicle.info.VehicleService as Vehicle2

class NotificationChannelManagerImpl(private val context: Context, private val pushSettingsManager: PushSettingsManager) :
    LoginSession {

    private val tag: String = NotificationChannelManagerImpl::class.java.simpleName
    /**
     * The safe cast yields null instead of throwing when the service is absent.
     */
    private val notificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    override fun isChannelEnabled(jsonChannel: PushSettingsData): Boolean {
        if (!areNotificationsEnabled()) return false
        // Before Android O there are no channels, so the app-wide switch alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true

        var result = false
        jsonChannel.name?.let {
            notificationManager?.getNotificationChannel(it)?.also { channel ->
                val importance = channel.importance
                // A live channel whose importance sits between NONE and HIGH has HIGH set on the
                // fetched object. The check on the next line uses the importance value read before
                // that change.
                if (importance < NotificationManager.IMPORTANCE_HIGH && importance > NotificationManager.IMPORTANCE_NONE)
                    channel.importance = NotificationManager.IMPORTANCE_HIGH
                // The result is true only when the named channel exists and is not turned off. A
                // null name or an unknown channel gives false.
                if (importance > NotificationManager.IMPORTANCE_NONE) result = true
            }
        }
        return result
    }

    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    override fun createChannels(settings: List<PushSettingsData>) {
        settings.forEach { jsonChannel ->
            if (!createChannelFromSettings(jsonChannel)) {
                Logger.warning(tag, "Could not create notification channel for $jsonChannel")
            }
        }
        // The Status channel is created on every call whatever the settings contain, and it has no
        // description.
        createChannel(
            channelId = PushNotification.VCCNotificationChannel.Status.toString(),
            channelName = ResourceStrings.getString(R.string.pushNotifications_status),
            channelDescription = null
        )
    }

    /**
     * Fetches the push settings for the given vehicle and creates notification channels from them
     */
    override fun sync(vehicle: Vehicle2) {
        // This runs on GlobalScope, so the work is not tied to any lifecycle and the call returns
        // right away.
        GlobalScope.launch {
            val pushSettings = pushSettingsManager.fetchSettings(vehicle)

            // updateJsonDefaultPushSettings returns Unit, which is non-null, so the run branch
            // that logs only executes for other error types.
            if (pushSettings is OperationResult.Error) {
                (pushSettings.exception as? PushSettingsManagerImpl.PushSettingsError.NoDeviceRegistrationFound)
                    ?.let { updateJsonDefaultPushSettings(vehicle) } ?: run {
                    Logger.error(tag, pushSettings.exception)
                }
            }

            if (pushSettings is OperationResult.Success) {
                createChannels(pushSettings.data)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String, channelDescription: String?) {
        // Repeating the guard keeps callers safe on older devices even though the method is
        // annotated for O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val importance: Int = getImportance(channelId)

        val channel = NotificationChannel(channelId, channelName, importance)

        if (channelDescription != null) {
            channel.description = channelDescription
        }
        // Under Android's channel rules, creating an existing id again updates its name and
        // description but keeps the importance the user or an earlier call set.
        notificationManager?.createNotificationChannel(channel)
    }

    private fun createChannelFromSettings(jsonChannel: PushSettingsData): Boolean {
        // All three of these are needed: the channel id, the title key and a successful
        // localization. If any is null, false is returned and nothing is created. A missing
        // description only leaves the description unset.
        jsonChannel.name?.let { channelId ->
            jsonChannel.titleLocalizationKey?.let { localizationKey ->
                LocalizationHelper.localize(localizationKey, context)?.let { channelName ->

                    val channelDescription =
                        jsonChannel.descriptionLocalizationKey?.let { LocalizationHelper.localize(it, context) }

                    createChannel(channelId, channelName, channelDescription)

                    // Returns true as soon as createChannel is called, even on versions where it
                    // returns without creating anything.
                    return true
                }
            }
        }
        return false
    }

    /*
     * Get importance for channel.
     */
    private fun getImportance(channelId: String?): Int =
        if (channelId == PushNotification.VCCNotificationChannel.Security.toString()) {
            // Only the Security channel gets HIGH. Every other id, including null, gets DEFAULT.
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationManager.IMPORTANCE_DEFAULT
        }

    /**
     * Triggers fetch of push settings defaults and updates the app with content.
     */
    private suspend fun updateJsonDefaultPushSettings(vehicle: Vehicle2) {
        val defaultPushSettings: OperationResult<Unit> = pushSettingsManager.loadDefaultSettings()

        if (defaultPushSettings is OperationResult.Error) {
            Logger.error(tag, defaultPushSettings.exception)
        }
        if (defaultPushSettings is OperationResult.Success) {
            // On success, sync launches a fresh coroutine that fetches the settings again.
            // Channels are created there, not here.
            sync(vehicle)
        }
        // The result is logged through logWith whether it succeeded or failed.
        defaultPushSettings.logWith(tag, "updateJsonDefaultPushSettings")
    }
}
