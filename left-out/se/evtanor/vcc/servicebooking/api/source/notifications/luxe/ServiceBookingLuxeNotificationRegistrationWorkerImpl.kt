/*
 * Registers this device for Luxe push notifications on a background coroutine. It first asks
 * LuxeDataManager for the current user. If that call fails with AUTHENTICATION_REQUIRED, it signs
 * up a new customer from the profile's name and phone number. On either success path the user is
 * stored in LuxeAppointmentCache, and then the suspend overload sends the device request under
 * that user's id.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import android.os.Build

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

import se.evtanor.vcc.servicebooking.api.source.luxe.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.api.source.luxe.model.RegisterDeviceRequest
import se.evtanor.vcc.servicebooking.api.source.luxe.model.User
import se.evtanor.vcc.servicebooking.api.source.luxe.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.domain.Feature

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.mobile.core.servicebooking.data.ServiceBookingRemoteSource
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager

internal class ServiceBookingLuxeNotificationRegistrationWorkerImpl(
    private val userRepository: ServiceBookingRemoteSource,
    private val feature: Feature,
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache
) : ServiceBookingLuxeNotificationRegistrationWorker, KoinComponent {

    override fun registerDevice(uniqueId: String, deviceIdentifier: String) {
        // Launched on GlobalScope, so the call returns at once and the caller never learns whether
        // registration succeeded.
        GlobalScope.launch {
            val requestResult = luxeDataManager.me()
            when (requestResult) {
                is DataResult.Success -> {
                    val existingUser = requestResult.data
                    luxeAppointmentCache.setUser(existingUser)
                    registerDevice(existingUser.id, uniqueId, deviceIdentifier)
                }
                is DataResult.DataResultFailure -> {
                    // Only this error code leads to sign-up; any other failure ends the flow
                    // without registering the device.
                    if (requestResult.problem.apiErrorCode == LuxeApiErrorCode.AUTHENTICATION_REQUIRED) {
                        val name = userRepository.getName().value
                        val phoneNumber = userRepository.getUserProfile().phoneNumber

                        // A blank phone number skips user creation, and with it device
                        // registration.
                        if (phoneNumber.isNotBlank()) {
                            val request = UserRegisterRequest(
                                User.Type.CUSTOMER.type,
                                name,
                                phoneNumber,
                                feature.getMarket() ?: "",
                                feature.getDeviceLanguage()
                            )
                            val userRequestResult = luxeDataManager.registerUser(request)

                            // A failed sign-up is dropped silently, leaving neither a cached user
                            // nor a registered device.
                            if (userRequestResult is DataResult.Success) {
                                val newUser = userRequestResult.data
                                luxeAppointmentCache.setUser(newUser)
                                registerDevice(newUser.id, uniqueId, deviceIdentifier)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the platform as the literal "android" with the OS release string, and ignores the
     * result of the device call.
     */
    suspend fun registerDevice(userId: Long, uniqueId: String, deviceIdentifier: String) {
        val registerDeviceRequest = RegisterDeviceRequest(
            uniqueId,
            deviceIdentifier,
            "android",
            Build.VERSION.RELEASE
        )
        luxeDataManager.registerDevice(userId, registerDeviceRequest)
    }
}
