package calmelio

import androidx.paging.PagingData
import app.insights.ChargingSchedules
import app.insights.SearchSuggestion
import app.insights.SessionWithHistorySummary
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for accessing the charging data.
 */
interface ContractRepository {
    /**
     * Save a new charging contract.
     * @param vin vehicle identification number.
     * @param activated flag indicating if the contract is activated.
     * @param timeToBeReady time by which the vehicle should be charged.
     * @param minimumSoCInPercent minimum state of charge in percent.
     * @param latitude latitude coordinate of the charging location.
     * @param longitude longitude coordinate of the charging location.
     * @param address address where the charging takes place.
     * @param electricityContractType type of electricity contract.
     * @return [Result] containing the saved charging setting or an error.
     */
    suspend fun setTormeVik(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
        latitude: Double,
        longitude: Double,
        address: String,
        electricityContractType: ElectricityContractType,
    ): Result<TormeVikSetting>

    /**
     * Get a contract.
     *
     * @param vin vehicle identification number.
     * @return [Result] containing the charging override or an error.
     */
    suspend fun getTormeVikOverride(
        vin: String
    ): Result<TormeVikOverride>

    /**
     * List all charging contracts.
     * @param vin vehicle identification number.
     * @return [Result] containing the list of charging settings or an error.
     */
    suspend fun getTormeVikSettings(
        vin: String
    ): Result<List<TormeVikSetting>>


    /**
     * Get prices.
     * @param startTime start time of the price range.
     * @param endTime end time of the price range.
     * @param currencyUnit unit of currency.
     * @return [Result] containing spot prices or an error.
     */
    suspend fun getSpotPrices(
        startTime: String,
        endTime: String,
        currencyUnit: CurrencyUnit
    ): Result<SpotPrices2>

    /**
     * Get search suggestions.
     * @param searchTerms search terms.
     * @return [Result] containing the list of search suggestions or an error.
     */
    suspend fun getSearchSuggestions(
        searchTerms: String
    ): Result<List<SearchSuggestion>>

    /**
     * Get suggestion coordinates.
     * @param placeId place identifier.
     * @return [Result] containing the coordinates of the suggestion or an error.
     */
    suspend fun getSuggestionCoordinates(
        placeId: String
    ): Result<SuggestionCoordinates>

    /**
     * Observe charging sessions.
     * @param vin vehicle identification number.
     * @param startTime start time.
     * @param endTime end time.
     * @return [Flow] of paged charging sessions.
     */
    suspend fun observeChargingSessions(
        vin: String,
        startTime: String,
        endTime: String
    ): Flow<PagingData<SessionWithHistorySummary>>

    /**
     * Get tariffs.
     * @param vin vehicle identification number.
     * @return [Result] containing the list of charging schedules or an error.
     */
    suspend fun getChargingSchedules(
        vin: String
    ): Result<List<ChargingSchedules>>

    /**
     * Resolves the contract identifier for the vehicle and returns the outcome as a Result, like
     * the other calls here.
     */
    suspend fun getChargingHistoryExtent(vin: String): Result<String>

    /**
     * Set a charge location.
     * @param vin vehicle identification number.
     * @param locationId location identifier.
     * @return [Result] containing success or an error.
     */
    suspend fun deleteTormeVikLocation(vin: String, locationId: String): Result<Unit>

    /**
     * Refresh a charging contract.
     * @param vin vehicle identification number.
     * @return [Result] containing the refreshed charging override or an error.
     */
    suspend fun setTormeVikOverride(vin: String): Result<TormeVikOverride>

    /**
     * Unlike setTormeVik, no location, address or contract type is passed, so only these fields
     * are sent.
     */
    suspend fun setTormeVikSettings(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int
    ): Result<TormeVikSetting>

    /**
     * The flow carries a Result, so a failure is emitted as a value and does not end the stream.
     * Collectors must check each emission for failure.
     */
    suspend fun getContracts(vin: String): StateFlow<Result<List<TormeVikSetting>?>>

    /**
     * This companion is empty so that factories can be added as extensions.
     */
    companion object
}
