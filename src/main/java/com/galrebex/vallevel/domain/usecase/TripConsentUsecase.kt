/*
 * Factory extensions build trip-consent read and write use cases as anonymous objects, each
 * forwarding the vin and flag straight to the given TripConsentRepository and returning its Result
 * unchanged.
 */
package com.galrebex.vallevel.domain.usecase

import repository.TripConsentRepository

fun TripConsentCheck.Companion.buildTripConsentCheck(tripConsentRepository: TripConsentRepository) =
    object : TripConsentCheck {
        override suspend fun invoke(vin: String): Result<Boolean> = tripConsentRepository.getTripConsentStatus(vin)
    }

fun SetTripConsentUseCase.Companion.buildTripConsentUpdate(tripConsentRepository: TripConsentRepository) =
    object : SetTripConsentUseCase {
        override suspend fun invoke(vin: String, isEnable: Boolean): Result<Unit> =
            tripConsentRepository.setTripConsentStatus(vin, isEnable)
    }
