package se.evtanor.vcc.domain.push

/**
 * Brings the app's notification channels in line with the user's push settings.
 */
interface SyncNotificationChannelUseCase {
    suspend operator fun invoke()
}
