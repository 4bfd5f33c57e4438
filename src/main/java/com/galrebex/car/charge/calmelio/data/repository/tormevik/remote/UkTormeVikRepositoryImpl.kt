package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.insights.ChargeLocations
import app.insights.SessionWithHistorySummary
import app.insights.SmartEvteRel
import calmelio.TormeVikRepository
import com.galrebex.car.charge.calmelio.data.paging.tormevik.remote.UkSessionHistoryPagingSource
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import java.time.LocalTime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Implements TormeVikRepository on top of the GraphQL data source. It keeps one shared
 * StateFlow per VIN so every observer of a car sees the same cached ChargeLocations. The
 * promo-dismissed flag is persisted in DataStore.
 */
internal class UkTormeVikRepositoryImpl(
    private val tormeVikGraphQLDataSource: TormeVikGraphQLDataSource2,
    private val dataStore: DataStore<Preferences>,
) : TormeVikRepository {

    /**
     * Key-value store to keep a live version of [ChargeLocations] for each VIN.
     *
     * It follows an "optimistic cache" approach: when a mutating operation is invoked, its result
     * is used to locally patch the cached [ChargeLocations]. This behavior can cause some UI
     * subscribers to see such a change even before triggering the query call to
     * [getChargeLocations] because another part of the app invoked an edit.
     */
    private val chargeLocationsByVin = ConcurrentHashMap<String, MutableStateFlow<Result<ChargeLocations>>>()

    override suspend fun getChargeSessionsFirstAvailableDate(vin: String): Result<String> {
        return tormeVikGraphQLDataSource.getDefaultLocationId(vin = vin)
    }

    override suspend fun getChargeLocations(vin: String): Result<ChargeLocations> {
        // Failures are cached as well, so a failed fetch replaces any earlier successful value
        // that observers were seeing.
        return tormeVikGraphQLDataSource.getChargingStatus(vin = vin).also { result ->
            // Cache the result for future observers
            cacheChargeLocations(vin, result)
        }
    }

    override suspend fun setTormeVikLocation(
        vin: String,
        latitude: Double,
        longitude: Double,
        address: String,
        optimizer: Optimizer,
    ): Result<SmartEvteRel> {
        // The cache is only patched when the call succeeds. A failed mutation leaves observers on
        // their previous value.
        return tormeVikGraphQLDataSource.setLocationOptimizer(
            vin = vin,
            latitude = latitude,
            longitude = longitude,
            address = address,
            optimizer = optimizer,
        ).also { result ->
            updateCachedChargeLocations(result, vin)
        }
    }

    override suspend fun updateLocationInformation(
        vin: String,
        locationId: String,
        address: String,
        longitude: Double,
        latitude: Double,
    ): Result<SmartEvteRel> {
        return tormeVikGraphQLDataSource.updateLocation(
            vin = vin,
            locationId = locationId,
            address = address,
            latitude = latitude,
            longitude = longitude,
        ).also { result ->
            updateCachedChargeLocations(result, vin)
        }
    }

    override suspend fun updateMinimumSoC(
        vin: String,
        locationId: String,
        minimumSoC: Int,
    ): Result<SmartEvteRel> {
        return tormeVikGraphQLDataSource.setMinimumStateOfCharge(
            vin = vin,
            locationId = locationId,
            minimumSoC = minimumSoC,
        ).also { result ->
            updateCachedChargeLocations(result, vin)
        }
    }

    override suspend fun updateDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
        departureTime: LocalTime,
    ): Result<SmartEvteRel> {
        // LocalTime.toString() gives ISO-8601 text and drops zero seconds, so 07:30 becomes
        // "07:30" but 07:30:15 becomes "07:30:15".
        return tormeVikGraphQLDataSource.setDepartureTime(
            vin = vin,
            locationId = locationId,
            departureTimeId = departureTimeId,
            departureTime = departureTime.toString(),
        ).also { result ->
            updateCachedChargeLocations(result, vin)
        }
    }

    override suspend fun updateTormeVikStatus(
        vin: String,
        locationId: String,
        isEnabled: Boolean,
    ): Result<SmartEvteRel> {
        return tormeVikGraphQLDataSource.setTormeVikEnabled(
            vin = vin,
            locationId = locationId,
            isEnabled = isEnabled,
        ).also { result ->
            updateCachedChargeLocations(result, vin)
        }
    }

    /**
     * A missing key counts as not dismissed. first() reads a single snapshot instead of observing
     * changes, and read errors come back as a failed Result.
     */
    override suspend fun getIsUkTormeVikPromoDismissed(): Result<Boolean> = runCatching {
        return@runCatching dataStore.data.map { preferences ->
            preferences[PromoPreferenceKeys.dismissPromoKey] ?: false
        }.first()
    }

    override suspend fun observeHistory(
        vin: String,
        startTime: String,
        endTime: String,
    ): Flow<PagingData<SessionWithHistorySummary>> {
        // The page size here must match the one given to the paging source below. Pager calls this
        // factory again after each invalidation, so it must build a new source every time.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            UkSessionHistoryPagingSource(
                dataSource = tormeVikGraphQLDataSource,
                vin = vin,
                startTime = startTime,
                endTime = endTime,
                pageSize = 20,
            )
        }.flow
    }

    override suspend fun setUkTormeVikPromoDismissed(isDismissed: Boolean): Result<Unit> = runCatching {
        dataStore.edit { preferences ->
            preferences[PromoPreferenceKeys.dismissPromoKey] = isDismissed
        }
    }

    override suspend fun observeOptimizer(vin: String): StateFlow<Result<ChargeLocations>> {
        val chargeCacheAlreadyExists = chargeLocationsByVin[vin]
        if (chargeCacheAlreadyExists != null) {
            return chargeCacheAlreadyExists
        }

        // Initialize the cache if it was not previously set, then return it
        return MutableStateFlow(Result.success(ChargeLocations(null, null))).let {
            chargeLocationsByVin.putIfAbsent(vin, it) ?: it
        }
    }

    private fun updateCachedChargeLocations(
        newCharingLocation: Result<SmartEvteRel>,
        vin: String
    ) {
        // A failed result is ignored, so the cache is left as it was.
        newCharingLocation.onSuccess { location ->
            val cached = chargeLocationsByVin[vin]
            if (cached == null) {
                // If there is no cache, initialise it with the new value
                val evteRel = Result.success(
                    ChargeLocations(
                        availableChargingOptions = null,
                        smartChargeLocations = listOf(location)
                    )
                )
                // No charging options are known yet, so they stay null until a full fetch
                // replaces this value.
                cacheChargeLocations(vin, evteRel)
            } else {
                // update retries the lambda if another writer changed the value in between, so the
                // lambda must have no side effects. If the cached Result is a failure, map leaves
                // it as a failure.
                cached.update { chargeLocationsResult ->
                    chargeLocationsResult.map { chargeLocations ->
                        val locations = chargeLocations.smartChargeLocations
                        // Entries in the list may be null, so the id check guards against them.
                        val locationIsPresent = locations?.any { it?.id == location.id } == true
                        val updatedLocations = when {
                            locations == null -> listOf(location)
                            locationIsPresent -> {
                                locations.map {
                                    // The match is replaced in place, so the order of the list is
                                    // kept.
                                    if (it?.id == location.id) location else it
                                }
                            }

                            else -> locations + location
                        }
                        // Only the location list changes. The cached charging options stay as they were.
                        chargeLocations.copy(smartChargeLocations = updatedLocations)
                    }
                }
            }
        }
    }

    private fun cacheChargeLocations(
        vin: String,
        newChargeLocationsResult: Result<ChargeLocations>,
    ) {
        // This uses the same putIfAbsent race handling as observeOptimizer. When the flow was just
        // created with this value, the update below has no effect.
        val currentCache = chargeLocationsByVin[vin]
            ?: MutableStateFlow(newChargeLocationsResult).let { flow ->
                chargeLocationsByVin.putIfAbsent(vin, flow) ?: flow
            }

        currentCache.update {
            newChargeLocationsResult
        }
    }

    /**
     * Preference keys for the UK smart charging promo.
     */
    object PromoPreferenceKeys {
        val dismissPromoKey = booleanPreferencesKey("dismiss_uk_promo")
    }
}
