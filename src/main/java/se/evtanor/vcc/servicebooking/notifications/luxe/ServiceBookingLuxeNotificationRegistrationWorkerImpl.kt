/*
 * Registers this device for push notifications about appointments with the Luxe backend.
 * registerDevice first asks the data manager for the current user. Only when that call fails with
 * AUTHENTICATION_REQUIRED does it register a customer, built from the stored email, phone number,
 * vehicle market and device language. A user returned by either call is cached, and its id is
 * passed to registerDeviceForUser together with the FCM token current at that moment. Any other
 * failure, or missing contact details, ends the call without a result or a retry.
 */
package se.evtanor.vcc.servicebooking.notifications.luxe

import android.os.Build
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.api.fcm.DsbFcmRepository
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.RegisterDeviceRequest
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import cache.LuxeAppointmentCache

internal class ServiceBookingLuxeNotificationRegistrationWorkerImpl(
    private val dsbUserRepository: DsbUserRepository,
    private val userEmailUseCase: UserEmailUseCase,
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val dsbFcmRepository: DsbFcmRepository,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) : LuxeNotificationRegistrationWorker, KoinComponent {

    override suspend fun registerDevice(uniqueId: String, deviceIdentifier: String) {
        val repository = luxeDataManager
        var result = repository.me()

        // Because result is reassigned inside this branch, the single success check below covers
        // both an existing user and a newly registered one.
        if (result !is DataResult.Success) {
            // If authentication is required, register the user
            if (result is DataResult.DataResultFailure && result.error.apiErrorCode == LuxeApiErrorCode.AUTHENTICATION_REQUIRED) {
                // Get user email and phone number
                val email = userEmailUseCase()
                // Missing contact details become an empty string, so the blank check below rejects
                // them the same way as a blank number.
                val phoneNumber = dsbUserRepository.customerContactDetails?.phoneNumber.orEmpty()
                if (phoneNumber.isBlank() || email.isBlank()) {
                    // Cannot register user without email and phone number
                    return
                }
                // Get user market
                val market = getVehicleMarketUseCase() ?: ""

                // Register user
                val userRegisterRequest = UserRegisterRequest(
                    User.Type.CUSTOMER.type,
                    email,
                    phoneNumber,
                    market,
                    getDeviceLanguage()
                )
                // If registration also fails, the success check below skips caching and device
                // registration.
                result = repository.registerUser(userRegisterRequest)
            }
        }

        if (result is DataResult.Success) {
            // Cache the user details
            luxeAppointmentCache.setUser(result.data)
            // Register FCM for notifications
            registerDeviceForUser(result.data.id, uniqueId, deviceIdentifier, dsbFcmRepository.fcmRegistrationId.value)
        }
    }

    /**
     * The FCM token is read once per call; without one no device is registered, so a token that
     * arrives later is sent only on a later call.
     */
    private suspend fun registerDeviceForUser(userId: Long, uniqueId: String, deviceIdentifier: String, fcmToken: String?) {
        val repository = luxeDataManager
        // The platform is always sent as "android", along with the OS release string.
        val registerDeviceRequest = RegisterDeviceRequest(
            uniqueId,
            deviceIdentifier,
            "android",
            Build.VERSION.RELEASE
        )
        repository.registerDevice(
            userId,
            registerDeviceRequest,
            fcmToken ?: return
        )
    }
}
