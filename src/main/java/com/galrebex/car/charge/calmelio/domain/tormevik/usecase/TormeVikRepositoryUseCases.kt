package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import app.insights.ChargingSchedules
import app.insights.SearchSuggestion
import app.insights.SessionWithHistorySummary
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import calmelio.ContractRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.koin.core.scope.Scope

/**
 * Sets smart charging settings
 */
fun Scope.setTormeVikSettingsUseCase():
    suspend (
        chargerMakeAndModel: String,
        enabled: Boolean,
        userLocation: String,
        priceLimit: Int,
    ) -> Result<TormeVikSetting> = tormeVikRepository()::setTormeVikSettings

/**
 * Sets smart charging override
 */
fun Scope.setTormeVikOverrideUseCase(): suspend (chargerModel: String) -> Result<TormeVikOverride> =
    tormeVikRepository()::setTormeVikOverride

/**
 * Deletes smart charging location
 */
fun Scope.deleteTormeVikLocationUseCase():
    suspend (chargerMakeAndModel: String, location: String) -> Result<Unit> =
    tormeVikRepository()::deleteTormeVikLocation

/**
 * Fetches and returns current smart charging settings
 */
fun Scope.getTormeVikSettingsUseCase(): suspend (chargerMakeAndModel: String) -> Result<List<TormeVikSetting>> =
    tormeVikRepository()::getTormeVikSettings

/**
 * Returns current smart charging settings as a flow
 */
fun Scope.getTormeVikSettingsFlowUseCase(): suspend (chargerMakeAndModel: String) -> Flow<Result<List<TormeVikSetting>>> =
    tormeVikRepository().let { repository ->
        // Success(null) means nothing is loaded yet; those values are skipped.
        { vin -> repository.getContracts(vin).filter { it.isFailure || it.getOrNull() != null }.map { result -> result.map { it.orEmpty() } } }
    }

/**
 * Fetches and returns current smart charging override
 */
fun Scope.getTormeVikOverrideUseCase(): suspend (chargerMakeAndModel: String) -> Result<TormeVikOverride> =
    tormeVikRepository()::getTormeVikOverride

/**
 * Fetches and returns a list of search suggestions based on an input query
 */
fun Scope.getSearchSuggestionsUseCase(): suspend (query: String) -> Result<List<SearchSuggestion>> =
    tormeVikRepository()::getSearchSuggestions

/**
 * Fetches and returns a list of [ChargingSchedules]
 */
fun Scope.getChargingSchedulesUseCase(): suspend (chargerMakeAndModel: String) -> Result<List<ChargingSchedules>> =
    tormeVikRepository()::getChargingSchedules

/**
 * Fetches the spot prices for the given locationId
 */
fun Scope.getSpotPricesUseCase(): suspend (
    chargerModel: String,
    locationId: String,
    currencyUnit: CurrencyUnit,
) -> Result<SpotPrices2> = tormeVikRepository()::getSpotPrices

/**
 * Fetches and returns the coordinates for the requested location
 */
fun Scope.getSuggestionCoordinatesUseCase(): suspend (suggestionId: String) -> Result<SuggestionCoordinates> =
    tormeVikRepository()::getSuggestionCoordinates

/**
 * Fetches and returns paged sessions history
 */
fun Scope.getSessionsHistoryUseCase(): suspend (
    orderAsc: String,
    type: String,
    contractId: String,
) -> Flow<PagingData<SessionWithHistorySummary>> =
    tormeVikRepository()::observeChargingSessions

/**
 * Sets smart charging
 */
fun Scope.setTormeVikUseCase():
    suspend (
        chargerMakeAndModel: String,
        enabled: Boolean,
        location: String,
        priceLimit: Int,
        lng: Double,
        lat: Double,
        regionCode: String,
        powerTariffType: ElectricityContractType,
    ) -> Result<TormeVikSetting> = tormeVikRepository()::setTormeVik

/**
 * Retrieves the legacy charging history extent
 */
fun Scope.legacyGetSessionsHistoryExtentUseCase(): suspend (contractId: String) -> Result<String> =
    tormeVikRepository()::getChargingHistoryExtent

/**
 * Every use case above binds its method reference to the repository returned here at the moment
 * the use case is created, so a use case keeps that instance for as long as it is held, not a
 * fresh lookup per call. Resolution goes through this Koin scope, and get throws if no
 * ContractRepository definition is reachable from it.
 */
fun Scope.tormeVikRepository() = get<ContractRepository>()
