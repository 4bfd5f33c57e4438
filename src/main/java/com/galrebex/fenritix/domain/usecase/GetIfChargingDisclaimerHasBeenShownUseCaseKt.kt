/*
 * Builds the disclaimer check by delegating to the data store repository, which is passed in under
 * the chargingDisclaimerLocalRepository name. The Boolean it returns is handed back without
 * change.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

public fun GetIfChargingDisclaimerHasBeenShownUseCase.Factory.build(
    chargingDisclaimerLocalRepository: FenriTixDataStoreRepository
): GetIfChargingDisclaimerHasBeenShownUseCase {
    return object : GetIfChargingDisclaimerHasBeenShownUseCase {
        override suspend fun invoke(): Boolean {
            return chargingDisclaimerLocalRepository.getIfChargeDisclaimerHasBeenShown()
        }
    }
}
