package calmelio

import androidx.paging.PagingData
import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption2
import app.insights.EligiblePlace
import app.insights.History
import app.insights.Site
import app.insights.SiteSchedule
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for accessing the charging data.
 */
interface ChargingRepository {
    /**
     * Get the charging options.
     * @param vin vehicle identification number.
     * @return [Result] containing a list of charging options or an error.
     */
    suspend fun getSites(
        vin: String
    ): Result<List<Site>>

    /**
     * Assign a charge location to a specific charging option.
     * @param vin vehicle identification number.
     * @param evteRelId identifier of the charge location.
     * @param chargingOptionType type of charging option.
     * @return [Result] containing the updated charging site or an error.
     */
    suspend fun createSiteWithExistingEvteRel(
        vin: String,
        evteRelId: String,
        chargingOptionType: ChargingOptionType
    ): Result<Site>

    /**
     * Add a new charge location with specified alias and location details.
     * @param vin vehicle identification number.
     * @param alias alias name for the charge location.
     * @param latitude latitude coordinate of the location.
     * @param longitude longitude coordinate of the location.
     * @param chargingOptionType type of charging option associated with the location.
     * @return [Result] containing the updated charging site with the added location or an error.
     */
    suspend fun createSiteWithNewEvteRel(
        vin: String,
        alias: String,
        latitude: Double,
        longitude: Double,
        chargingOptionType: ChargingOptionType
    ): Result<Site>

    /**
     * Get charge locations.
     * @param vin vehicle identification number.
     * @param chargingOptionType type of charging option.
     * @return [Result] containing the list of eligible places or an error.
     */
    suspend fun getEligiblePlaces(
        vin: String,
        chargingOptionType: ChargingOptionType
    ): Result<List<EligiblePlace>>

    /**
     * Select a charge location.
     * @param vin vehicle identification number.
     * @param siteId identifier of the site.
     * @param chargingOptionType type of charging option.
     */
    suspend fun addOptimizationToSite(
        vin: String,
        siteId: String,
        chargingOptionType: ChargingOptionType
    ): Result<Site>

    /**
     * Get AvailableTormeVikOptions.
     * @param vin vehicle identification number.
     * @return [Result] containing AvailableTormeVikOptions or an error.
     */
    suspend fun getAvailableTormeVikOptions(
        vin: String
    ): Result<AvailableTormeVikOptions>

    /**
     * Get a flow of the onboarded charging option, as its entry card type.
     * @param vin vehicle identification number.
     * @return [Flow] containing the latest [ChargingOption2] or null.
     */
    suspend fun getEntryCardForOnboardedChargingOptionFlow(vin: Vin): Flow<ChargingOption2?>

    /**
     * Observe if the dismiss status setting is changed.
     *
     * @return A flow that emits true if the option has been dismissed, false otherwise.
     */
    fun getIsTormeVikPromoDismissed(): Flow<Boolean>

    /**
     * Set the dismissed state of the option.
     *
     * @param isDismissed A boolean value indicating whether the option has been dismissed.
     * @return [Result] containing success or failure indicating if the dismiss flow was updated or
     * not.
     */
    suspend fun setIsTormeVikPromoDismissed(isDismissed: Boolean): Result<Unit>

    /**
     * Observe charge locations for the specified vehicle.
     * @param vin vehicle identification number.
     * @return a flow containing list of sites.
     */
    suspend fun getSitesFlow(
        vin: String
    ): StateFlow<List<Site>?>

    /**
     * Clear the cache.
     */
    fun clearCache(
        vin: String
    )

    /**
     * Checks if smart charging is configured for the given VIN.
     * @param vin The vehicle identification number.
     */
    fun isConfigured(
        vin: String
    ): Boolean

    /**
     * Represents the state of an [AvailableTormeVikOptions] associated with a specific VIN.
     * @param vin vehicle identification number.
     */
    fun getAvailableTormeVikOptionsFlow(
        vin: String
    ): StateFlow<AvailableTormeVikOptions?>


    /**
     * Retrieves a flow containing the list of site schedules for the given VIN.
     * @param vin vehicle identification number.
     * @return [StateFlow] of the list of site schedules.
     */
    suspend fun getInsightEntryCardTypeListFlow(
        vin: String
    ): StateFlow<List<SiteSchedule>>

    /**
     * Get paged sessions for the specified vehicle and site within the given time range.
     * @param vin vehicle identification number.
     * @param siteId identifier of the site.
     * @param startTime start time of the session range.
     * @param endTime end time of the session range.
     * @return [Flow] containing paged data of history or an error.
     */
    suspend fun getPagedSessions(
        vin: String,
        siteId: String,
        startTime: String,
        endTime: String
    ): Flow<PagingData<History>>

    /**
     * Observes the latest charging status for the given [vin].
     *
     * @param vin The vehicle identification number.
     * @return A [Flow] emitting the latest [ChargingOption2], or `null` if unavailable.
     */
    suspend fun getEntryCardTypeFlow(vin: String): StateFlow<ChargingOption2?>

    /**
     * Invalidates the underlying stream for the specified VIN.
     *
     * @param vin The vehicle identification number whose internal shared stream should be invalidated.
     */
    fun invalidate(vin: String)

    /**
     * This companion is empty. It lets a factory be declared as an extension, as
     * CodeVerifierStore.Companion.create is.
     */
    companion object
}
