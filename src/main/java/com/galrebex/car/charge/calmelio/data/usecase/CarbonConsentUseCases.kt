/*
 * Builds the carbon-consent use cases, each a thin object around a CarbonConsentRepository. The
 * getters and setters forward one repository call per vin and return its Result. Only the
 * should-show use case combines calls: it checks a feature flag first, then reads the stored
 * consent state and last-asked timestamp and compares that timestamp with the current clock in
 * milliseconds.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import repository.CarbonConsentRepository
import usecase.GetCarbonConsentStateUseCase
import usecase.GetLastAskedTimestampUseCase
import usecase.NoOpCarbonConsentUseCase
import usecase.SetCarbonConsentStateUseCase
import usecase.SetLastAskedTimestampUseCase
import usecase.ShouldShowCarbonConsentUseCase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarToolingSupportFlag

/**
 * The object overrides nothing, so it has only the members NoOpCarbonConsentUseCase itself
 * defines.
 */
fun buildNoOpCarbonConsentUseCase(
    carbonConsentRepository: CarbonConsentRepository,
): NoOpCarbonConsentUseCase = object : NoOpCarbonConsentUseCase {
}

fun buildGetCarbonConsentStateUseCase(
    carbonConsentRepository: CarbonConsentRepository,
) = object : GetCarbonConsentStateUseCase {
    override suspend fun invoke(vin: Vin): Result<CarbonConsentState> =
        carbonConsentRepository.getCarbonConsentState(vin)
}

fun buildGetLastAskedTimestampUseCase(
    carbonConsentRepository: CarbonConsentRepository,
) = object : GetLastAskedTimestampUseCase {
    override suspend operator fun invoke(vin: Vin) =
        carbonConsentRepository.getLastAskedTimestamp(vin)
}

fun buildSetCarbonConsentStateUseCase(
    carbonConsentRepository: CarbonConsentRepository,
): SetCarbonConsentStateUseCase = object : SetCarbonConsentStateUseCase {
    override suspend fun invoke(
        vin: Vin,
        state: CarbonConsentState,
    ): Result<Unit> =
        carbonConsentRepository.setCarbonConsentState(vin, state)
}

fun buildSetLastAskedTimestampUseCase(
    carbonConsentRepository: CarbonConsentRepository,
) = object : SetLastAskedTimestampUseCase {
    override suspend fun invoke(
        vin: Vin,
        timestamp: Long,
    ): Result<Unit> = carbonConsentRepository.setLastAskedTimestamp(vin, timestamp)
}

fun buildShouldShowCarbonConsentUseCase(
    carbonConsentRepository: CarbonConsentRepository,
    supportsTormeVikCarbonConsent: CarToolingSupportFlag,
): ShouldShowCarbonConsentUseCase = object : ShouldShowCarbonConsentUseCase {
    override suspend fun invoke(vin: Vin): Boolean {
        // A disabled flag returns before any repository read.
        if (!supportsTormeVikCarbonConsent()) return false
        // A failed read becomes null through getOrNull, so it counts as no stored state and leads
        // to true.
        val carbonConsentState =
            carbonConsentRepository.getCarbonConsentState(vin).getOrNull()
        val lastUpdatedTimestamp =
            carbonConsentRepository.getLastAskedTimestamp(vin).getOrNull()
        val currentTime = System.currentTimeMillis()
        // With LATER asked 90,000,000 ms ago, 90,000,000 > 86,400,000 gives true; at exactly
        // 86,400,000 it gives false, and a missing or failed timestamp gives true.
        return when (carbonConsentState) {
            null -> true
            // ask again once a day has passed since the last time
            CarbonConsentState.LATER -> lastUpdatedTimestamp == null || (currentTime - lastUpdatedTimestamp) > 86400000L
            else -> false
        }
    }
}
