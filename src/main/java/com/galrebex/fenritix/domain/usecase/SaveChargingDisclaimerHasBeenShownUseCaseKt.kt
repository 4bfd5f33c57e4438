/*
 * Builds the disclaimer use case as a suspend lambda that stores shown = true in the data-store
 * repository on every call and returns nothing, so repeated calls keep writing the same value.
 */
@file:JvmName("SaveChargingDisclaimerHasBeenShownUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

fun SaveChargingDisclaimerHasBeenShownUseCase.Factory.build(
    chargingDisclaimerLocalRepository: FenriTixDataStoreRepository,
) = SaveChargingDisclaimerHasBeenShownUseCase {
    chargingDisclaimerLocalRepository.saveChargeDisclaimerHasBeenShown(shown = true)
}
