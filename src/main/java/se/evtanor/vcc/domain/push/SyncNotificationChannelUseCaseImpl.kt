/*
 * Keeps the app's Android notification channels in line with the user's push settings. invoke
 * fetches settings from the push settings store, and on success syncChannels creates one channel
 * per setting, deletes channels that match no setting, and then recreates the Status channel. If
 * the fetch fails with RegistrationNotFoundError, settings from
 * SupportedNotificationSettingsRepository are converted to PushSettingsData and synced the same
 * way. Any other failure is only logged, and no channels change.
 */
package se.evtanor.vcc.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.RemoteException

import com.galrebex.push.registration.PushSettings
import com.galrebex.push.registration.PushSettingsData
import com.galrebex.push.registration.core.error.RegistrationNotFoundError

import app.push2.PushSettingsStore as VccPushSettingsService

import logging.Logger as Logger2

import strings.LocalizedStrings
import resources.StringResources as StringResolver

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.notificationsettings.SupportedNotificationSettingsRepository
import se.evtanor.vcc.ui.fragments.postlogin.notificationsettings.toPushSettingsData

class SyncNotificationChannelUseCaseImpl(
    private val context: Context,
    private val vccPushSettingsService: VccPushSettingsService,
    private val supportedNotificationSettingsRepository: SupportedNotificationSettingsRepository,
    private val notificationManager: NotificationManager
) : SyncNotificationChannelUseCase {

    private fun createChannel(channelId: String, channelTitle: String, channelDescription: String? = null) {
        // A channel id of exactly "Security" gets high importance and every other id gets default
        // importance, so only security notifications can show as heads-up alerts.
        val importance = when(channelId) {
            "Security" -> {
                NotificationManager.IMPORTANCE_HIGH
            }
            else -> {
                NotificationManager.IMPORTANCE_DEFAULT
            }
        }

        // Creating a channel with an id that already exists updates its name and description
        // rather than adding a second channel, so this method can run again on every sync.
        val channel = NotificationChannel(channelId, channelTitle, importance)
        channelDescription?.let { channel.description = it }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Returns false without creating anything when the setting has no name, has no title key, or
     * its title key has no localized string. A missing description key or an unresolved
     * description gives a channel with no description, and still returns true.
     */
    private fun tryCreateChannel(data: PushSettingsData): Boolean {
        val channelId = data.name ?: return false
        val titleLocalizationKey = data.titleLocalizationKey ?: return false
        val channelTitle = LocalizedStrings.get(titleLocalizationKey, context) ?: return false
        val channelDescription = data.descriptionLocalizationKey?.let { LocalizedStrings.get(it, context) }
        createChannel(channelId, channelTitle, channelDescription)
        return true
    }

    /**
     * Deletes each existing channel whose id matches no setting name, except the common push
     * channel that the push displays post to. A failed delete is logged and the loop continues.
     */
    private fun deleteStaleChannels(settings: List<PushSettingsData>){
        notificationManager.notificationChannels?.forEach { channel ->
            if(channel.id != "COMMON_PUSH_CHANNEL_HIGH" && !settings.any { setting-> setting.name == channel.id }){
                try {
                    notificationManager.deleteNotificationChannel(channel.id)
                } catch (e: RemoteException) {
                    Logger2.debug("SyncNotificationChannelUseCase", "Could not remove channel ${channel.id} - ${e.message}")
                }
            }
        }

    }

    /**
     * The order matters here. Status is never a setting name, so deleteStaleChannels removes it on
     * each run, and creating it last brings it back. A setting that fails to create a channel is
     * logged but is still counted as wanted, so an older channel with that id is kept.
     */
    private fun syncChannels(settings: List<PushSettingsData>) {
        settings.forEach {
            if (!tryCreateChannel(it)){
                Logger2.warn("SyncNotificationChannelUseCase", "Could not create notification channel for $it")
            }
        }

        deleteStaleChannels(settings)

        // Always create the status channel
        createChannel("Status", StringResolver.getString(R.string.app_name))
    }

    /**
     * This is the fallback source when no push registration exists. The settings from the
     * repository go through the same sync as the ones from the server.
     */
    private suspend fun updateJsonDefaultPushSettings(){
        val settings = supportedNotificationSettingsRepository.getSettings().map { it.toPushSettingsData() }
        syncChannels(settings)
    }

    override suspend fun invoke(){
        val result = vccPushSettingsService.getPushSettings()
        val exception = result.exceptionOrNull()
        exception?.let {
            when(it) {
                is RegistrationNotFoundError -> updateJsonDefaultPushSettings()
                else -> Logger2.error("SyncNotificationChannelUseCase", exception)
            }
        }
        // A RegistrationNotFoundError has already been handled by the fallback above. This branch
        // runs only when the fetch succeeded, and it never runs together with the fallback.
        if (result.isSuccess) {
            syncChannels(result.getOrThrow().data)
        }
    }
}
