/*
 * Fetches the current user from the user repository, caching it in the appointment cache on
 * success, and registers a new customer when the fetch fails as unauthenticated. invoke calls me
 * first, and only an UnauthenticatedThrowable leads to registerUser. Registration needs a vehicle
 * market, a non-blank email and a phone number taken from the contact-details flow or, if that is
 * blank, from the stored customer contact details. Other failures are returned unchanged.
 */
package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.MissingMarketThrowable
import se.evtanor.vcc.servicebooking.domain.model.NoUserDataThrowable
import se.evtanor.vcc.servicebooking.domain.model.NullResponseThrowable
import se.evtanor.vcc.servicebooking.domain.model.UnauthenticatedThrowable
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest
import se.evtanor.vcc.servicebooking.repository.UserRepository
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

class AuthenticateUserOnLuxeUseCaseImpl(
    private val luxeUserRepository: UserRepository,
    private val userEmailUseCase: UserEmailUseCase,
    private val dsbUserRepository: DsbUserRepository,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) : AuthenticateUserOnLuxeUseCase {

    override suspend operator fun invoke(): Result<User> {
        val result = luxeUserRepository.me()
            .onSuccess {
                luxeAppointmentCache.setUser(it)
            }
        return if (result.isSuccess) result else shouldRegisterUser(result.exceptionOrNull())
    }

    private suspend fun shouldRegisterUser(exception: Throwable?): Result<User> {
        // Any other exception is returned as a failure; a null one is replaced by
        // NullResponseThrowable.
        return if(exception is UnauthenticatedThrowable)
            registerUser()
        else
            Result.failure(exception ?: NullResponseThrowable())
    }

    private suspend fun registerUser(): Result<User> {
        // Without a market no registration is attempted, and MissingMarketThrowable is returned
        // before the email or phone number is read.
        val market = getVehicleMarketUseCase() ?: return Result.failure(MissingMarketThrowable())

        val email = userEmailUseCase()
        val dsbUser = dsbUserRepository.contactDetailsFlow.value
        // Example: a flow value whose phone number is blank, with customerContactDetails phone
        // "123", gives "123"; if both are missing the result is an empty string.
        val phoneNumber = dsbUser?.phoneNumber.orEmpty().ifBlank { dsbUserRepository.customerContactDetails?.phoneNumber.orEmpty() }
        // Both values must be non-blank, otherwise NoUserDataThrowable is returned without calling
        // the repository.
        return if(phoneNumber.isNotBlank() && email.isNotBlank()) {
            val deviceLanguage = getDeviceLanguage()
            val userRegisterRequest = UserRegisterRequest(
                type = User.Type.CUSTOMER.type,
                email = email,
                phoneNumber = phoneNumber,
                countryCode = market,
                languageCode = deviceLanguage
            )

            luxeUserRepository.registerUser(userRegisterRequest)
        } else {
            Result.failure(NoUserDataThrowable())
        }
    }
}
