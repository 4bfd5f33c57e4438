/*
 * Exposes smart-charging repository operations as Koin Scope extensions, each returning a suspend
 * function reference bound to the SmartChargingRepository resolved from that scope. Callers first
 * obtain a use case from a scope, then invoke it; the repository lookup happens when the use case
 * is obtained, not each time it runs.
 */
package com.galrebex.car.charge.calmelio.domain.usecase

import repository.SmartChargingRepository
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import model.ChargeLocations
import model.ChargeSessionItem
import model.TormeVikResult
import java.time.LocalTime

fun Scope.getChargeLocationsUKUseCase(): suspend (plugId: String) -> Result<ChargeLocations> = ukTormeVikRepository::getChargeLocationsUK

fun Scope.getChargeSessionsFirstAvailableDateUseCase(): suspend (url: String) -> Result<String> = ukTormeVikRepository::getChargeSessionsFirstAvailableDate

/**
 * Only this use case yields a Flow of PagingData instead of a Result.
 */
fun Scope.getSessionsWithHistorySummaryUseCase(): suspend (plugId: String, startDate: String, endDate: String) -> Flow<PagingData<ChargeSessionItem>> = ukTormeVikRepository::getSessionsWithHistorySummary

fun Scope.setTormeVikLocationUseCase(): suspend (name: String, latitude: Double, longitude: Double, placeId: String) -> Result<TormeVikResult> =
    ukTormeVikRepository::setTormeVikLocation

/**
 * Resolved by type through Koin on every access, so each use-case factory call performs its own
 * lookup.
 */
private val Scope.ukTormeVikRepository: SmartChargingRepository
    get() = get()

fun Scope.updateCostOptimizedChargeSettingsForLocationUseCase(): suspend (plugId: String, locationId: String, optimizeFull: Boolean?, departureTime: LocalTime?, maxPrice: Int?) -> Result<TormeVikResult> =
    ukTormeVikRepository::updateCostOptimizedChargeSettingsForLocation

fun Scope.updateLocationInformationUseCase(): suspend (plugId: String, locationId: String, name: String, latitude: Double, longitude: Double) -> Result<TormeVikResult> =
    ukTormeVikRepository::updateLocationInformation
