/*
 * Process-wide holder that builds the push device id repository, the registration repository and
 * the registration service once, then keeps returning those instances. Each provide method checks
 * whether its lateinit field is set and creates the object only on the first call. On later calls
 * its arguments are ignored. provideRegistrationService takes both repositories as arguments, so
 * they must be obtained before it is called.
 */
package app.push3

import app.preferences.CacheStore
import app.push2.PushTokenRegistry
import app.pushregistration.PushRegistrationApi as NotificationApi
import com.galrebex.push.registration.internal.VccPushRegistrationServiceImpl
import com.galrebex.push.registration.internal.dataaccess.repositories.DeviceIdRepository
import com.galrebex.push.registration.internal.dataaccess.repositories.PushRegistrationRepositoryImpl
import push.registration.RegistrationSource
import push.registration2.PushLocalStorage
import push.registration2.PushRegistrationApi as PushRegistrationRepository
import util.IdGenerator

object PushRegistrationServiceProvider {
	/**
	 * These fields are public lateinit; reading one before its provide method has run throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var pushRegistrationService: PushTokenRegistry
	lateinit var pushRegistrationRepository: PushRegistrationRepository
	lateinit var pushDeviceIdRepository: PushLocalStorage

	fun provideDeviceIdRepository(
		deviceIdCache: CacheStore<String>,
		clientConfiguration: RegistrationSource,
		guidGenerator: IdGenerator
	): PushLocalStorage {
		// The check uses the property reference, because reading an unset lateinit field directly
		// would throw.
		if (!PushRegistrationServiceProvider::pushDeviceIdRepository.isInitialized) {
			pushDeviceIdRepository = DeviceIdRepository(
				deviceIdCache,
				clientConfiguration,
				guidGenerator
			)
		}

		return pushDeviceIdRepository
	}

	fun provideRegistrationRepository(
		notificationApi: NotificationApi,
		registrationIdCache: CacheStore<String>
	): PushRegistrationRepository {
		if (!PushRegistrationServiceProvider::pushRegistrationRepository.isInitialized) {
			pushRegistrationRepository = PushRegistrationRepositoryImpl(
				notificationApi,
				registrationIdCache
			)
		}

		return pushRegistrationRepository
	}

	fun provideRegistrationService(
		registrationRepository: PushRegistrationRepository,
		deviceIdRepository: PushLocalStorage,
		clientConfiguration: RegistrationSource
	): PushTokenRegistry {
		if (!PushRegistrationServiceProvider::pushRegistrationService.isInitialized) {
			pushRegistrationService = VccPushRegistrationServiceImpl(
				registrationRepository,
				deviceIdRepository,
				clientConfiguration
			)
		}

		return pushRegistrationService
	}
}
