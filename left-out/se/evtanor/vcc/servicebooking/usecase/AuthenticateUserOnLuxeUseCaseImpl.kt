/*
 * Fetches the current user from the user repository and, when that call fails with the
 * unauthenticated error, registers a new customer instead. invoke drives the flow: a success
 * stores the user in the appointment cache, and a failure goes to shouldRegisterUser. Registration
 * needs a market from Feature and takes the name and phone from the other user repository.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.domain.model.noMarketThrowable
import se.evtanor.vcc.servicebooking.domain.model.nullResponseThrowable
import se.evtanor.vcc.servicebooking.domain.model.unauthenticatedThrowable
import se.evtanor.vcc.servicebooking.repository.LuxeUserRepository
import cache.LuxeAppointmentCache

class AuthenticateUserOnLuxeUseCaseImpl(
    private val luxeUserRepository: LuxeUserRepository,
    private val dsbUserRepository: DsbUserRepository,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val feature: Feature
) : AuthenticateUserOnLuxeUseCase {

    override suspend fun invoke(): Result<User> {
        val result = luxeUserRepository.me()

        return if (result.isSuccess) {
            // A successful Result holding a null user is returned as it is, without touching the
            // cache.
            result.getOrNull()?.let { user ->
                luxeAppointmentCache.setUser(user)
            }
            result
        } else {
            val e = result.exceptionOrNull()
            shouldRegisterUser(e)
        }
    }

    private suspend fun registerUser(): Result<User> {
        val market = feature.market
        return if (market != null) {
            val userName = dsbUserRepository.name.value
            val phone = dsbUserRepository.userProfile().phoneNumber
            val request = UserRegisterRequest(
                User.Type.CUSTOMER.type,
                userName,
                phone,
                market,
                feature.deviceLanguage
            )
            luxeUserRepository.register(request)
        } else {
            Result.failure(noMarketThrowable)
        }
    }

    private suspend fun shouldRegisterUser(error: Throwable?): Result<User> {
        // Only an error equal to the shared unauthenticatedThrowable leads to registration; any
        // other error is passed through, and a missing error becomes nullResponseThrowable.
        return if (error == unauthenticatedThrowable) {
            registerUser()
        } else {
            Result.failure(error ?: nullResponseThrowable)
        }
    }
}
