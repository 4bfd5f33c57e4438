/*
 * Exposes ContractRepository operations as Scope extensions that each return a suspend function
 * reference bound to the repository resolved from the Koin scope. The repository is looked up
 * once, when the use case is obtained, so every later call to that use case reuses the same
 * instance. All but the session history use case return Result.
 */
package com.galrebex.car.charge.calmelio.domain.usecase

import calmelio.ContractRepository
import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.domain.entity.tormevik.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.entity.tormevik.ElectricityContractType
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import zi.ChargeSessionItem
import zi.ChargingSchedule
import zi.SearchSuggestion
import zi.TormeVikOverride
import zi.TormeVikSettings
import zi.SpotPrice
import zi.SuggestionCoordinates

/**
 * The bound reference captures the resolved repository here; tormeVikRepository being declared
 * below is fine, because top-level order does not matter in Kotlin.
 */
fun Scope.getSuggestionCoordinatesUseCase(): suspend (id: String) -> Result<SuggestionCoordinates> {
    return tormeVikRepository()::getSuggestionCoordinates
}

// Resolves the smart charging repository from this Koin scope.
fun Scope.tormeVikRepository() = get<ContractRepository>()

fun Scope.getChargingSchedulesUseCase(): suspend (vin: String) -> Result<List<ChargingSchedule>> {
    return tormeVikRepository()::getChargingSchedules
}

/**
 * currencyCode is a CurrencyUnit here, while setTormeVikUseCase takes it as a plain String.
 */
fun Scope.getSpotPricesUseCase(): suspend (startTime: String, endTime: String, currencyCode: CurrencyUnit) -> Result<SpotPrice> {
    return tormeVikRepository()::getSpotPrices
}

/**
 * A narrower update than setTormeVikUseCase: it takes evteRelId instead of homeLocationId and
 * omits break-even, degradation, currency and contract type.
 */
fun Scope.setTormeVikSettingsUseCase(): suspend (vin: String, optedIn: Boolean, evteRelId: String, chargeLimitAc: Int) -> Result<TormeVikSettings> {
    return tormeVikRepository()::setTormeVikSettings
}

fun Scope.setTormeVikUseCase(): suspend (vin: String, optedIn: Boolean, homeLocationId: String, chargeLimitAc: Int, breakEven: Double, batteryDegradation: Double, currencyCode: String, electricityContractType: ElectricityContractType) -> Result<TormeVikSettings> {
    return tormeVikRepository()::setTormeVik
}

fun Scope.setTormeVikOverrideUseCase(): suspend (vin: String) -> Result<TormeVikOverride> {
    return tormeVikRepository()::setTormeVikOverride
}

/**
 * Returns a list of settings for one vin, while both set use cases return a single
 * TormeVikSettings.
 */
fun Scope.getTormeVikSettingsUseCase(): suspend (vin: String) -> Result<List<TormeVikSettings>> {
    return tormeVikRepository()::getTormeVikSettings
}

/**
 * The only use case not wrapped in Result, so callers cannot check failures through Result here.
 */
fun Scope.getSessionsHistoryUseCase(): suspend (vin: String, fromDate: String, extent: String) -> Flow<PagingData<ChargeSessionItem>> {
    return tormeVikRepository()::getSessionsHistory
}

fun Scope.legacyGetSessionsHistoryExtentUseCase(): suspend (vin: String) -> Result<String> {
    return tormeVikRepository()::getChargingHistoryExtent
}

fun Scope.getSearchSuggestionsUseCase(): suspend (searchText: String) -> Result<List<SearchSuggestion>> {
    return tormeVikRepository()::getSearchSuggestions
}

fun Scope.getTormeVikOverrideUseCase(): suspend (vin: String) -> Result<TormeVikOverride> {
    return tormeVikRepository()::getTormeVikOverride
}

/**
 * Success carries only Unit, so just the failure case holds information.
 */
fun Scope.deleteTormeVikLocationUseCase(): suspend (vin: String, locationId: String) -> Result<Unit> {
    return tormeVikRepository()::deleteTormeVikLocation
}
