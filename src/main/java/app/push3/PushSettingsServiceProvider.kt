/*
 * Process-wide holder that creates the push settings repository and settings service on first
 * request and returns the stored instances afterwards. The settings service combines that
 * repository with a registration repository supplied by the caller.
 */
package app.push3

import app.push2.PushSettingsStore
import app.pushregistration.PushRegistrationApi as NotificationApi
import com.galrebex.push.registration.internal.VccPushSettingsServiceImpl
import com.galrebex.push.registration.internal.dataaccess.repositories.PushSettingsRepositoryImpl
import push.registration2.PushRegistrationApi as PushRegistrationRepository
import push.registration2.PushSettingsApi

object PushSettingsServiceProvider {
	lateinit var pushSettingsService: PushSettingsStore
	lateinit var pushSettingsRepository: PushSettingsApi

	fun provideSettingsRepository(notificationApi: NotificationApi): PushSettingsApi {
		if (!PushSettingsServiceProvider::pushSettingsRepository.isInitialized) {
			pushSettingsRepository = PushSettingsRepositoryImpl(
				notificationApi
			)
		}

		return pushSettingsRepository
	}

	fun provideSettingsService(
		pushSettingsRepository: PushSettingsApi,
		pushRegistrationRepository: PushRegistrationRepository
	): PushSettingsStore {
		// Once set, a later call with different repositories still returns the service built from
		// the first pair.
		if (!PushSettingsServiceProvider::pushSettingsService.isInitialized) {
			pushSettingsService = VccPushSettingsServiceImpl(
				pushSettingsRepository,
				pushRegistrationRepository
			)
		}

		return pushSettingsService
	}
}
