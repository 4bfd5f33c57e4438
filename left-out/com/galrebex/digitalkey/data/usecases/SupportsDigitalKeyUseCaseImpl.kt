/*
 * Decides whether a car supports a digital key by reading the first emitted car information for
 * the VIN and ANDing an owner check, a shared-key check, a CCC key-type check and an optional
 * feature-flag check. The flag check first asks whether the car is an EX30, then requires one or
 * both tooling flags.
 */
package com.galrebex.digitalkey.data.usecases

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.DigitalKeyType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarEX30UseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.flow.first
import sm.SupportsDigitalKeyUseCase

class SupportsDigitalKeyUseCaseImpl(
    private val supportsDigitalKey: CarToolingSupportFlag,
    private val supportsEX30DigitalKey: CarToolingSupportFlag,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val isCarEX30UseCase: IsCarEX30UseCase
) : SupportsDigitalKeyUseCase {

    override suspend fun isSupported(
        vin: Vin,
        asOwner: Boolean,
        withFeatureFlags: Boolean
    ): Boolean {
        // A null first emission falls through the elvis to false; the return inside let exits
        // isSupported with the combined result.
        return getCarInformationFlowUseCase(vin).first()?.let {
            // Passing asOwner as false skips the owner-key requirement.
            val isOwnerCheckOk = it.isOwnerKeyEnabled || !asOwner
            val isSharedCheckOk = it.isSharedKeyEnabled
            val isDigitalKeyTypeCheckOk = it.digitalKeyType == DigitalKeyType.CCC

            // The feature flag is always evaluated, even when it is not required
            val digitalKeyFlagCheckOk = checkFeatureFlag(vin) || !withFeatureFlags

            return isOwnerCheckOk && isSharedCheckOk && isDigitalKeyTypeCheckOk && digitalKeyFlagCheckOk
        } ?: false
    }

    private suspend fun checkFeatureFlag(vin: Vin): Boolean {
        return when (isCarEX30UseCase(vin.value).first()) {
            // EX30 cars need both flags, so supportsDigitalKey true with supportsEX30DigitalKey
            // false yields false.
            true -> supportsDigitalKey() && supportsEX30DigitalKey()
            // Not EX30 Platform
            else -> supportsDigitalKey()
        }
    }
}
