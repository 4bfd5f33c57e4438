/*
 * Builds the use case from a bound reference to the repository's
 * getEntryCardForOnboardedChargingOptionFlow, so each call forwards the Vin directly.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.ChargingRepository

fun EntryCardForOnboardedChargingOptionUseCase.Companion.create(
    tormeVikRepository: ChargingRepository,
): EntryCardForOnboardedChargingOptionUseCase = EntryCardForOnboardedChargingOptionUseCase(
    tormeVikRepository::getEntryCardForOnboardedChargingOptionFlow
)
