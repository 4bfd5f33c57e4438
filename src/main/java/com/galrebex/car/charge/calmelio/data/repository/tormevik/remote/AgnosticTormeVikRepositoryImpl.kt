/*
 * Keeps, for each signed-in user and VIN, a cached list of charge sites and a cached set of
 * available smart-charging options, filled from a GraphQL data source, and derives entry-card and
 * schedule states from them. Each cache entry is a MutableStateFlow that holds null until its
 * first successful fetch. The first request for a flow starts that fetch in the injected scope and
 * returns the empty flow at once. Site-creating and optimisation calls write their results back
 * into the site cache, so flows built from it with combine and map update without a refetch. Promo
 * dismissal is read from two preference stores but written only to the primary one.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import app.insights.ChargingOption2 as ChargingOptionCardType
import app.insights.EligiblePlace
import app.insights.History
import app.insights.Site
import app.insights.SiteOptimizer
import app.insights.SiteSchedule
import com.galrebex.car.charge.calmelio.data.paging.tormevik.remote.AgnosticSiteFilteredByVinSessionHistoryPagingSource
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import calmelio.ChargingRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles operations around smart charging.
 */
class AgnosticTormeVikRepositoryImpl(
    private val tormeVikGraphQLDataSource: TormeVikGraphQLDataSource2,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val supportsOptimisedChargingFeature: HasConfigurationChecker,
    private val getCarInformationUseCase: CarInformationFlowRepository,
    private val dataStore: DataStore<Preferences>,
    private val legacyDataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope,
) : ChargingRepository {

    /**
     * Data-class equality makes two keys match only when both the user id and the VIN match. A
     * missing current user gives a null id, and all such lookups for a VIN share one entry.
     */
    data class CachedDataKey(val volvoId: String?, val vin: String?)

    /**
     * Inside each flow, null means not loaded yet, which is distinct from an empty list returned
     * by the server. Kotlin's getOrPut on a ConcurrentMap uses putIfAbsent, so concurrent first
     * calls end up sharing one flow.
     */
    private val sitesCache = ConcurrentHashMap<CachedDataKey, MutableStateFlow<List<Site>?>>()
    /**
     * Follows the same rule as sitesCache: a null value means the options have not been loaded
     * yet.
     */
    private val optionsCache = ConcurrentHashMap<CachedDataKey, MutableStateFlow<AvailableTormeVikOptions?>>()

    /**
     * dismissPromoKey is read from and written to dataStore, while dismissUkPromoKey is only ever
     * read, from legacyDataStore.
     */
    object DismissKeys {
        val dismissPromoKey = booleanPreferencesKey("dismiss_promo")
        val dismissUkPromoKey = booleanPreferencesKey("dismiss_uk_promo")
    }

    /**
     * Emits null both while the options are still loading and when there is no preferred option.
     * Calling it can start a fetch through getAvailableTormeVikOptionsFlow.
     */
    private fun getPreferredAvailableChargingOption(vin: Vin): Flow<ChargingOption?> {
        return getAvailableTormeVikOptionsFlow(vin = vin.value).map { it?.preferredAvailableChargingOption }
    }

    /**
     * OVO counts as linked when a site's Kaluza optimiser reports a linked account.
     */
    private fun mapOptionToCardType(chargingOption: ChargingOption, sites: List<Site>): ChargingOptionCardType = when (chargingOption) {
        is ChargingOption.EslSpotChargingOption -> ChargingOptionCardType.EslOption(ChargingOptionType.ESL_SPOT)
        is ChargingOption.EslDemandChargingOption -> ChargingOptionCardType.EslOption(ChargingOptionType.ESL_DEMAND)
        is ChargingOption.OvoFixedChargingOption -> ChargingOptionCardType.ValreDorOption(
            accountIsLinked = sites.any { (it.siteOptimizer as? SiteOptimizer.KaluzaOptimizer)?.accountIsLinked == true },
            chargingOptionType = ChargingOptionType.OVO_FIXED,
        )

        is ChargingOption.VehicleBatteryHealthChargingOption -> ChargingOptionCardType.NoneOption(ChargingOptionType.VEHICLE_BATTERY_HEALTH)
    }

    /**
     * Reads the car-information flow's current value once, without waiting. It gives false when
     * that value is not yet available or the field is null.
     */
    private fun isVehicleOnboarded(vin: String): Boolean {
        return getCarInformationUseCase.observeCarInformation(Vin(vin)).value?.supportsChargeLocationsDepartureTime ?: false
    }

    /**
     * Creates the flow if it is absent and then replaces its value, so collectors that already
     * hold the flow see the update. The key is computed at write time, not at request time.
     */
    private fun setAvailableOptions(vin: String, value: AvailableTormeVikOptions) {
        val key = getCacheKey(vin)

        optionsCache.getOrPut(key) { MutableStateFlow(null) }
            .update { value }
    }

    private fun setSites(vin: String, value: List<Site>) {
        val key = getCacheKey(vin)

        sitesCache.getOrPut(key) { MutableStateFlow(null) }
            .update { value }
    }

    /**
     * Only a successful fetch touches the cache. A failure leaves the previous cached list in
     * place and is returned to the caller.
     */
    override suspend fun getSites(vin: String): Result<List<Site>> {
        return tormeVikGraphQLDataSource.getChargeLocations(vin)
            .onSuccess {
                setSites(vin, value = it)
            }
    }

    override suspend fun createSiteWithExistingEvteRel(
        vin: String,
        evteRelId: String,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        // Appends the returned site without checking for duplicates. If the sites were never
        // loaded, the list starts empty, so the cache then holds only this site.
        return tormeVikGraphQLDataSource.getEvteRel(vin, evteRelId, chargingOptionType)
            .onSuccess {
                val sites = sitesCache[getCacheKey(vin)]?.value.orEmpty() + it
                setSites(vin, value = sites)
            }
    }

    override suspend fun createSiteWithNewEvteRel(
        vin: String,
        alias: String,
        latitude: Double,
        longitude: Double,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        // The created site is appended to the end of the cached list, the same way as in
        // createSiteWithExistingEvteRel.
        return tormeVikGraphQLDataSource.createEvteRel(
            vin = vin,
            alias = alias,
            latitude = latitude,
            longitude = longitude,
            chargingOptionType = chargingOptionType,
        ).onSuccess {
            val sites = sitesCache[getCacheKey(vin)]?.value.orEmpty() + it
            setSites(vin, value = sites)
        }
    }

    /**
     * Passes straight through to the data source and writes nothing to either cache.
     */
    override suspend fun getEligiblePlaces(vin: String, chargingOptionType: ChargingOptionType): Result<List<EligiblePlace>> {
        return tormeVikGraphQLDataSource.getChargingOptions(
            vin = vin,
            chargingOptionType = chargingOptionType,
        )
    }

    override suspend fun addOptimizationToSite(
        vin: String,
        siteId: String,
        chargingOptionType: ChargingOptionType,
    ): Result<Site> {
        return tormeVikGraphQLDataSource.getEvteRelBySite(
            vin = vin,
            siteId = siteId,
            chargingOptionType = chargingOptionType,
        ).onSuccess {
            // Upserts by id. With cached [A, B], a returned B' that has B's id gives [A, B'], and
            // a returned C gives [A, B, C]. Order is kept either way.
            val cached = sitesCache[getCacheKey(vin)]?.value.orEmpty()
            val sites = if (cached.any { site -> site.id == it.id }) {
                cached.map { site -> if (site.id == it.id) it else site }
            } else {
                cached + it
            }
            setSites(vin, value = sites)
        }
    }

    /**
     * This success path is what fills the flows that getAvailableTormeVikOptionsFlow hands out.
     */
    override suspend fun getAvailableTormeVikOptions(vin: String): Result<AvailableTormeVikOptions> {
        return tormeVikGraphQLDataSource.getTormeVikSettings(vin)
            .onSuccess {
                setAvailableOptions(vin, value = it)
            }
    }

    /**
     * combine emits only after both inputs have emitted. A card appears only when some site
     * already has an optimiser that matches the preferred option. For example, a preferred spot
     * option and a site with an SPOT-tariff ESL optimiser give EslOption(ESL_SPOT), while the same
     * option with only a FIXED-tariff site gives NoneOption.
     */
    override suspend fun getEntryCardForOnboardedChargingOptionFlow(vin: Vin): Flow<ChargingOptionCardType> {
        return combine(
            getPreferredAvailableChargingOption(vin),
            getSitesFlow(vin.value),
        ) { option, sites ->
            if (option != null && sites != null) {
                if (sites.hasMatchingTariff(chargingOption = option)) {
                    mapOptionToCardType(option, sites)
                } else {
                    ChargingOptionCardType.NoneOption()
                }
            } else {
                ChargingOptionCardType.NoneOption()
            }
        }
    }

    /**
     * combine waits for both stores to emit. The result is true if either store says the promo was
     * dismissed.
     */
    override fun getIsTormeVikPromoDismissed(): Flow<Boolean> {
        val dismissedDataStore = getIsDismissedFromDataStore()
        val dismissedLegacyDataStore = getIsDismissedFromLegacyDataStore()

        return combine(dismissedDataStore, dismissedLegacyDataStore) { a, b -> a || b }
    }

    /**
     * Only the primary key is written. A true value held in the legacy store keeps the combined
     * flow true even after this stores false.
     */
    override suspend fun setIsTormeVikPromoDismissed(isDismissed: Boolean): Result<Unit> {
        // Any exception thrown by edit becomes a failed Result instead of propagating.
        return runCatching {
            dataStore.edit {
                it[DismissKeys.dismissPromoKey] = isDismissed
            }
            Unit
        }
    }

    override suspend fun getSitesFlow(vin: String): StateFlow<List<Site>?> {
        val key = getCacheKey(vin)

        // A hit returns the existing flow without refetching. A miss launches a fetch and returns
        // the flow from getOrPut. setSites also uses getOrPut on the same key, so whichever runs
        // first, both use one flow instance. Two simultaneous misses can each launch a fetch.
        return sitesCache[key] ?: run {
            coroutineScope.launch { getSites(vin) }

            sitesCache
                .getOrPut(key) { MutableStateFlow(null) }
        }
    }

    /**
     * Entries are not removed. The sites are refetched in the background and overwrite the cached
     * list only on success.
     */
    override fun clearCache(vin: String) {
        getInsightEntryCardType(vin)
    }

    override fun isConfigured(vin: String): Boolean {
        // The result comes from the options flow's current value. On the first call for a key,
        // that read starts the fetch and still sees null, so it returns false.
        return if (supportsOptimisedChargingFeature() && isVehicleOnboarded(vin)) {
            getAvailableTormeVikOptionsFlow(vin).value?.sortedAvailableChargingOptions
                ?.isNotEmpty() == true
        } else {
            false
        }
    }

    override fun getAvailableTormeVikOptionsFlow(vin: String): StateFlow<AvailableTormeVikOptions?> {
        val key = getCacheKey(vin)

        // Uses the same miss handling as getSitesFlow: launch a fetch, then return the possibly
        // still-null flow.
        return optionsCache[key] ?: run {
            coroutineScope.launch { getAvailableTormeVikOptions(vin) }

            optionsCache
                .getOrPut(key) { MutableStateFlow(null) }
        }
    }

    override suspend fun getInsightEntryCardTypeListFlow(vin: String): StateFlow<List<SiteSchedule>> {
        // Sites without an ESL or Kaluza optimiser become NoneSite entries, so the list length
        // equals the site count. An unloaded (null) list maps to an empty list. Each call starts a
        // new eager collector that lives as long as coroutineScope.
        return getSitesFlow(vin).map {
            it?.map { site ->
                when (site.siteOptimizer) {
                    is SiteOptimizer.ESLOptimizer -> SiteSchedule.EslSite(
                        siteId = site.id,
                        alias = site.alias,
                        graph = site.graph,
                        zoneId = site.timeZoneId,
                    )

                    is SiteOptimizer.KaluzaOptimizer -> SiteSchedule.ValreDorSite(
                        siteId = site.id,
                        alias = site.alias,
                        graph = site.graph,
                        zoneId = site.timeZoneId,
                    )

                    else -> SiteSchedule.NoneSite()
                }
            }.orEmpty()
        }.stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())
    }

    override suspend fun getPagedSessions(
        vin: String,
        siteId: String,
        startTime: String,
        endTime: String,
    ): Flow<PagingData<History>> {
        // The pager's and the source's page sizes are both 20 and should change together.
        return Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
        ) {
            // Pager calls this factory again on every invalidation, and each call builds a fresh
            // paging source with the same filters.
            AgnosticSiteFilteredByVinSessionHistoryPagingSource(
                dataSource = tormeVikGraphQLDataSource,
                vin = vin,
                siteId = siteId,
                startTime = startTime,
                endTime = endTime,
                pageSize = 20,
            )
        }.flow
    }

    override suspend fun getEntryCardTypeFlow(vin: String): StateFlow<ChargingOptionCardType> {
        // This card is for vehicles with no optimiser yet. It stays NoneOption while either input
        // is still null and whenever any site already has an optimiser.
        return combine(
            getSitesFlow(vin),
            getAvailableTormeVikOptionsFlow(vin),
        ) { sites, schedule ->
            if (sites != null && schedule != null) {
                // If at least one site already has an optimiser assigned
                if (sites.any { it.siteOptimizer != null }) {
                    // A site that is already optimised suppresses the onboarding card, even if
                    // other sites have no optimiser.
                    ChargingOptionCardType.NoneOption()
                } else {
                    // Otherwise, map the preferred available charging option
                    when (val option = schedule.preferredAvailableChargingOption) {
                        is ChargingOption.EslSpotChargingOption ->
                            ChargingOptionCardType.EslOption(option.chargingOptionType)
                        is ChargingOption.EslDemandChargingOption ->
                            ChargingOptionCardType.EslOption(option.chargingOptionType)
                        // No site has an optimiser here, so no OVO account is linked yet.
                        is ChargingOption.OvoFixedChargingOption ->
                            ChargingOptionCardType.ValreDorOption(
                                accountIsLinked = false,
                                chargingOptionType = option.chargingOptionType,
                            )
                        else -> ChargingOptionCardType.NoneOption()
                    }
                }
            } else {
                // Also emitted while the sites or options are loading, and it matches the stateIn
                // initial value.
                ChargingOptionCardType.NoneOption()
            }
        }.stateIn(coroutineScope, SharingStarted.Eagerly, ChargingOptionCardType.NoneOption())
    }

    /**
     * Refetches the sites and, depending on the result, the options as well, both in the
     * background.
     */
    override fun invalidate(vin: String) {
        getEntryCardType(vin)
    }

    /**
     * Demand options match an ESL optimiser with a FIXED tariff, and spot options match SPOT. OVO
     * matches any Kaluza optimiser.
     * Battery health never matches, so it always yields NoneOption.
     */
    private fun List<Site>.hasMatchingTariff(chargingOption: ChargingOption): Boolean {
        // An empty site list gives false, so getEntryCardForOnboardedChargingOptionFlow then
        // yields NoneOption.
        return any {
            when (chargingOption) {
                is ChargingOption.EslDemandChargingOption -> it.siteOptimizer == SiteOptimizer.ESLOptimizer(TariffType.FIXED)
                is ChargingOption.EslSpotChargingOption -> it.siteOptimizer == SiteOptimizer.ESLOptimizer(TariffType.SPOT)
                is ChargingOption.OvoFixedChargingOption -> it.siteOptimizer is SiteOptimizer.KaluzaOptimizer
                is ChargingOption.VehicleBatteryHealthChargingOption -> false
            }
        }
    }

    /**
     * Reads the current user on every call, and a failed lookup yields a null id. After the user
     * changes, new keys are used while the entries of the previous user stay in the maps.
     */
    private fun getCacheKey(vin: String): CachedDataKey {
        return CachedDataKey(
            volvoId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId,
            vin = vin,
        )
    }

    /**
     * all is true for an empty list, so a vehicle with no sites also gets its options refreshed.
     * If fetching the sites fails, the options are not refreshed.
     */
    private fun getEntryCardType(vin: String) {
        coroutineScope.launch {
            getSites(vin)
                .onSuccess {
                    if (it.all { site -> site.siteOptimizer == null }) {
                        // Refresh optimiser status
                        getAvailableTormeVikOptions(vin)
                    }
                }
        }
    }

    /**
     * The refetched sites reach the cache only through getSites' success path.
     */
    private fun getInsightEntryCardType(vin: String) {
        coroutineScope.launch { getSites(vin) }
    }

    /**
     * catch replaces a read error with empty preferences, so the flow emits false and completes
     * instead of failing.
     */
    private fun getIsDismissedFromDataStore(): Flow<Boolean> {
        return dataStore.data.catch {
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[DismissKeys.dismissPromoKey] ?: false
        }
    }

    /**
     * Same fallback as getIsDismissedFromDataStore, but it reads the legacy key from the legacy
     * store.
     */
    private fun getIsDismissedFromLegacyDataStore(): Flow<Boolean> {
        return legacyDataStore.data.catch {
            emit(emptyPreferences())
        }.map { preferences ->
            preferences[DismissKeys.dismissUkPromoKey] ?: false
        }
    }
}
