/*
 * Implements ContractRepository by passing most calls through to a GraphQL data source or a
 * search-suggestion data source and returning their Result unchanged. It also keeps a per-VIN
 * cache of charging settings as MutableStateFlows. getContracts hands out the flow for a VIN,
 * creating one that holds success(null) if none exists. getTormeVikSettings replaces the cached
 * value wholesale, setTormeVik and setTormeVikSettings merge the single returned setting into it,
 * and deleteTormeVikLocation filters the location out after a successful delete. Charging sessions
 * are paged separately through a Pager and are not cached here.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.data.paging.tormevik.remote.SessionHistoryPagingSource
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.DataNotFoundException
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.insights.ChargingSchedules
import app.insights.SearchSuggestion
import app.insights.SessionWithHistorySummary
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import calmelio.ContractRepository

/**
 * Entries in settingsFlows are added but never removed, so a flow returned by getContracts stays
 * the same object that later cache updates write to.
 */
class TormeVikRepositoryImpl(
    private val tormeVikGraphQLDataSource: TormeVikGraphQLDataSource,
    private val tormeVikSearchSuggestionDataSource: TormeVikSearchSuggestionDataSource,
) : ContractRepository {
    // Cache for StateFlows by VIN - use ConcurrentHashMap for thread safety
    private val settingsFlows: ConcurrentMap<String, MutableStateFlow<Result<List<TormeVikSetting>?>>> =
        ConcurrentHashMap()

    override suspend fun observeChargingSessions(
        vin: String,
        startTime: String,
        endTime: String,
    ): Flow<PagingData<SessionWithHistorySummary>> {
        // The page size 20 is passed both to PagingConfig and to the paging source, so the two
        // values need to change together; the factory lambda builds a fresh source whenever the
        // Pager asks for one, such as after invalidation.
        return Pager(
            config =
                PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = false,
                ),
            pagingSourceFactory = {
                SessionHistoryPagingSource(
                    dataSource = tormeVikGraphQLDataSource,
                    vin = vin,
                    startTime = startTime,
                    endTime = endTime,
                    pageSize = 20,
                )
            },
        ).flow
    }

    override suspend fun setTormeVik(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
        latitude: Double,
        longitude: Double,
        address: String,
        electricityContractType: ElectricityContractType,
    ): Result<TormeVikSetting> {
        val response =
            tormeVikGraphQLDataSource.updateEvteRel(
                vin = vin,
                activated = activated,
                timeToBeReady = timeToBeReady,
                minimumSoCInPercent = minimumSoCInPercent,
                latitude = latitude,
                longitude = longitude,
                address = address,
                electricityContractType = electricityContractType,
            )

        // updateCache acts only inside onSuccess, so a failed update leaves the cached flow
        // untouched.
        updateCache(response, vin)

        return response
    }

    override suspend fun getTormeVikOverride(vin: String): Result<TormeVikOverride> {
        return tormeVikGraphQLDataSource.getTormeVikStatus(vin)
    }

    override suspend fun getTormeVikSettings(vin: String): Result<List<TormeVikSetting>> {
        val response = tormeVikGraphQLDataSource.getChargeSchedules(vin)

        // The whole result, success or failure, replaces the cached value, so a failed fetch
        // overwrites a previously loaded list with that failure for every collector of
        // getContracts.
        updateSettingsFlow(vin, response)

        return response
    }

    override suspend fun getSpotPrices(
        startTime: String,
        endTime: String,
        currencyUnit: CurrencyUnit,
    ): Result<SpotPrices2> {
        // mapCatching turns a successful null into a failure carrying DataNotFoundException; a
        // Result that has already failed passes through unchanged.
        return tormeVikGraphQLDataSource.getElectricityPrices(
            startTime = startTime,
            endTime = endTime,
            currencyUnit = currencyUnit,
        ).mapCatching { it ?: throw DataNotFoundException("Error: no spot prices") }
    }

    /**
     * Updates the cache with the result from update operations.
     */
    fun updateCache(
        response: Result<TormeVikSetting>,
        vin: String,
    ) {
        response.onSuccess { setting ->
            val cacheFlow = settingsFlows[vin]

            if (cacheFlow != null) {
                // MutableStateFlow.update may rerun this lambda when another thread wins the
                // compare-and-set, so the lambda computes a new value without side effects.
                cacheFlow.update { currentResult ->
                    if (currentResult.isSuccess) {
                        val currentList = currentResult.getOrNull()

                        // Entries are matched by chargingLocation.id; with cached locations [A,
                        // B], a setting for B gives [A, B'] with B changed in place, while a
                        // setting for C gives [A, B, C].
                        val updatedList =
                            if (
                                currentList?.any { it.chargingLocation.id == setting.chargingLocation.id } == true
                            ) {
                                currentList.map {
                                    if (it.chargingLocation.id == setting.chargingLocation.id) {
                                        // Only these five fields are copied from the new setting;
                                        // any other fields of the cached entry keep their old
                                        // values.
                                        it.copy(
                                            activated = setting.activated,
                                            chargingLocation = setting.chargingLocation,
                                            minimumSoCInPercent = setting.minimumSoCInPercent,
                                            timeToBeReady = setting.timeToBeReady,
                                            vin = setting.vin,
                                        )
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                // When the cached list is null it becomes a list holding only this
                                // setting; when it lacks this location, the setting is appended.
                                currentList.orEmpty() + setting
                            }

                        Result.success(updatedList)
                    } else {
                        // A cached failure is kept as it is rather than being replaced by a list
                        // holding only this one setting.
                        currentResult
                    }
                }
            } else {
                // Create new cache entry
                updateSettingsFlow(vin, Result.success(listOf(setting)))
            }
        }
    }

    /**
     * Removes a location from the cached settings for a specific VIN.
     */
    fun removeLocation(
        vin: String,
        locationId: String,
    ) {
        // When no flow exists for the VIN, nothing is created, because there is no cached list to
        // remove from.
        val cacheFlow = settingsFlows[vin] ?: return

        cacheFlow.update { currentResult ->
            if (currentResult.isSuccess) {
                // A null cached list stays null; otherwise every entry whose location id equals
                // locationId is dropped, so [A, B] with B removed gives [A].
                val updatedList =
                    currentResult.getOrNull()?.filter { it.chargingLocation.id != locationId }
                Result.success(updatedList)
            } else {
                currentResult
            }
        }
    }

    override suspend fun getChargingSchedules(vin: String): Result<List<ChargingSchedules>> {
        return tormeVikGraphQLDataSource.getChargeLocations(vin)
    }

    override suspend fun getSearchSuggestions(searchTerms: String): Result<List<SearchSuggestion>> {
        return tormeVikSearchSuggestionDataSource.getSearchSuggestions(
            searchedTerms = searchTerms,
        )
    }

    override suspend fun getSuggestionCoordinates(placeId: String): Result<SuggestionCoordinates> {
        return tormeVikSearchSuggestionDataSource.getSuggestionCoordinates(
            placeId = placeId,
        )
    }

    override suspend fun getChargingHistoryExtent(vin: String): Result<String> {
        return tormeVikGraphQLDataSource.getChargingStatusText(vin)
    }

    /**
     * Helper method to update the settings flow with new result
     */
    fun updateSettingsFlow(
        vin: String,
        newTormeVikSettingResult: Result<List<TormeVikSetting>?>,
    ) {
        // putIfAbsent makes two callers racing on a new VIN share one flow: the loser gets the
        // winner's flow back and then writes its own value into it through the update below.
        val flow =
            settingsFlows[vin] ?: run {
                val newFlow = MutableStateFlow<Result<List<TormeVikSetting>?>>(newTormeVikSettingResult)
                settingsFlows.putIfAbsent(vin, newFlow) ?: newFlow
            }
        // The value is replaced wholesale, which discards any merges that updateCache made earlier
        // on the same flow.
        flow.update { newTormeVikSettingResult }
    }

    override suspend fun deleteTormeVikLocation(
        vin: String,
        locationId: String,
    ): Result<Unit> {
        val response =
            tormeVikGraphQLDataSource.deleteEvteRel(vin, locationId)
        // The cache is pruned only after the delete call has succeeded, so a failed delete keeps
        // the location visible to observers.
        if (response.isSuccess) {
            removeLocation(vin, locationId)
        }
        return response
    }

    override suspend fun setTormeVikOverride(vin: String): Result<TormeVikOverride> {
        // Forwards to the data source without reading or writing the settings cache.
        return tormeVikGraphQLDataSource.getTormeVikState(vin)
    }

    override suspend fun setTormeVikSettings(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
    ): Result<TormeVikSetting> {
        val response =
            tormeVikGraphQLDataSource.setTormeVikSettings(
                vin,
                activated,
                timeToBeReady,
                minimumSoCInPercent,
            )

        // Same cache sync as setTormeVik, keyed by the location id in the response.
        updateCache(response, vin)

        return response
    }

    /**
     * The mutable flow is returned typed as StateFlow, so callers can observe it but cannot set
     * its value.
     */
    override suspend fun getContracts(vin: String): StateFlow<Result<List<TormeVikSetting>?>> {
        // Return the cached flow or create a new one
        return settingsFlows[vin] ?: run {
            // The flow starts as success(null) until getTormeVikSettings or one of the update
            // methods writes a value into it.
            val newFlow = MutableStateFlow<Result<List<TormeVikSetting>?>>(Result.success(null))
            // Uses the same putIfAbsent pattern as updateSettingsFlow, so the first concurrent
            // callers for a VIN receive one shared flow.
            settingsFlows.putIfAbsent(vin, newFlow) ?: newFlow
        }
    }
}
