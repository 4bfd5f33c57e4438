/*
 * Classifies a deep-link VIN against the manageable cars, shared ones included: a failed lookup
 * yields Failed, a matching vin yields Valid, otherwise NotOwned.
 */
package com.galrebex.navigation.deeplink.data.usecase

import com.galrebex.car.garage.domain.garage.GetManageableCarsUseCase
import com.galrebex.car.information.domain.entity.Vin
import deeplinkentity.DeepLinkVinValidation
import deeplinkusecase.ValidateDeepLinkVinUseCase

internal class ValidateDeepLinkVinUseCaseImpl(private val getManageableCarsUseCase: GetManageableCarsUseCase) :
    ValidateDeepLinkVinUseCase {
    override suspend fun invoke(vin: Vin): DeepLinkVinValidation =
        getManageableCarsUseCase(includeShared = true).onFailure {
            // This non-local return leaves invoke early, so getOrThrow below runs only on a
            // successful result.
            return DeepLinkVinValidation.Failed
        }.getOrThrow().any { it.vin == vin.value }.let { isOnMyGarage ->
            if (isOnMyGarage) DeepLinkVinValidation.Valid else DeepLinkVinValidation.NotOwned
        }
}
