/*
 * Reports whether saving user data is enabled by checking the configuration's
 * customerInformationSupport field on each invoke.
 */
package se.evtanor.vcc.servicebooking.usecase.user

import com.galrebex.featureflags.features.servicebooking.UserSaveDataConfigModel
import logging.Logger

interface UserSaveDataAvailableUseCase {
    suspend operator fun invoke(): Boolean

    companion object
}

fun UserSaveDataAvailableUseCase.Companion.build(
    dsbUserSaveDataAvailable: suspend () -> Result<UserSaveDataConfigModel?>
): UserSaveDataAvailableUseCase =
    object : UserSaveDataAvailableUseCase {
        override suspend fun invoke(): Boolean {
            // Only the exact, case-sensitive string "enable" gives true. A null model, any other
            // value, or a failed lookup (which is logged) gives false.
            return dsbUserSaveDataAvailable().fold(
                onSuccess = {
                    it?.customerInformationSupport == "enable"
                },
                onFailure = {
                    Logger.d("UserSaveDataAvailableUseCase", it.message)
                    false
                }
            )
        }
    }
