/*
 * Exposes TormeVikRepository operations as suspending function values through Koin Scope
 * extensions. Each builder resolves the repository when it is called and returns a bound method
 * reference, so the returned function keeps that instance. The parameter order of every function
 * type mirrors the repository method it references.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import androidx.paging.PagingData
import app.insights.ChargeLocations
import app.insights.SessionWithHistorySummary
import app.insights.SmartEvteRel
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import calmelio.TormeVikRepository
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the Koin scope on every call; fails if the scope has no
 * TormeVikRepository definition.
 */
internal fun Scope.ukTormeVikRepository(): TormeVikRepository = get()

internal fun Scope.getChargeLocationsUkUseCase(): suspend (String) -> Result<ChargeLocations> =
    ukTormeVikRepository()::getChargeLocations

/**
 * Binds observeOptimizer, which suspends and then returns a Flow of Result values, so failures
 * arrive as emissions.
 */
internal fun Scope.getChargeLocationsUkFlowUseCase(): suspend (String) -> Flow<Result<ChargeLocations>> = ukTormeVikRepository()::observeOptimizer

internal fun Scope.getChargeSessionsFirstAvailableDateUkUseCase(): suspend (String) -> Result<String> =
    ukTormeVikRepository()::getChargeSessionsFirstAvailableDate

/**
 * The three Strings go to observeHistory in order, and the result is a Flow of PagingData.
 */
internal fun Scope.getSessionsWithHistorySummaryUkUseCase(): suspend (String, String, String) -> Flow<PagingData<SessionWithHistorySummary>> =
    ukTormeVikRepository()::observeHistory

/**
 * The Int reaches updateMinimumSoC unchanged, and no range check happens here.
 */
internal fun Scope.setMinimumSocUkUseCase(): suspend (String, String, Int) -> Result<SmartEvteRel> =
    ukTormeVikRepository()::updateMinimumSoC

internal fun Scope.setDepartureTimeUkUseCase(): suspend (String, String, String, LocalTime) -> Result<SmartEvteRel> =
    ukTormeVikRepository()::updateDepartureTime

internal fun Scope.setTormeVikStatusUkUseCase(): suspend (String, String, Boolean) -> Result<SmartEvteRel> =
    ukTormeVikRepository()::updateTormeVikStatus

/**
 * The two Doubles are passed straight through, so their order must match
 * setTormeVikLocation's signature.
 */
internal fun Scope.setTormeVikLocationUkUseCase(): suspend (String, Double, Double, String, Optimizer) -> Result<SmartEvteRel> =
    ukTormeVikRepository()::setTormeVikLocation

/**
 * Here the two Doubles come last, after three Strings, unlike the location setter.
 */
internal fun Scope.updateLocationInformationUkUseCase(): suspend (String, String, String, Double, Double) -> Result<SmartEvteRel> =
    ukTormeVikRepository()::updateLocationInformation
