/*
 * Declares smart charging operations for a vehicle: reading charge locations and the first session
 * date, creating a location, per-field updates, paged history and a promo dismissal flag. Each
 * update takes a vin and a locationId and returns the updated SmartEvteRel wrapped in a Result.
 */
package calmelio

import androidx.paging.PagingData
import app.insights.ChargeLocations
import app.insights.SessionWithHistorySummary
import app.insights.SmartEvteRel
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalTime

/**
 * Interface for accessing smart charging data.
 */
interface TormeVikRepository {
    suspend fun getChargeSessionsFirstAvailableDate(vin: String): Result<String>

    suspend fun getChargeLocations(vin: String): Result<ChargeLocations>

    suspend fun setTormeVikLocation(
        vin: String,
        latitude: Double,
        longitude: Double,
        address: String,
        optimizer: Optimizer,
    ): Result<SmartEvteRel>

    suspend fun updateLocationInformation(
        vin: String,
        locationId: String,
        address: String,
        longitude: Double,
        latitude: Double
    ): Result<SmartEvteRel>

    suspend fun updateMinimumSoC(
        vin: String,
        locationId: String,
        minimumSoC: Int
    ): Result<SmartEvteRel>

    suspend fun updateDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String,
        departureTime: LocalTime
    ): Result<SmartEvteRel>

    /**
     * Takes no VIN, unlike updateTormeVikStatus, which needs both vin and locationId.
     */
    suspend fun getIsUkTormeVikPromoDismissed(): Result<Boolean>

    suspend fun updateTormeVikStatus(vin: String, locationId: String, isEnabled: Boolean): Result<SmartEvteRel>

    /**
     * Start and end times are plain strings, so the format they must follow is left to the
     * implementation.
     */
    suspend fun observeHistory(
        vin: String,
        startTime: String,
        endTime: String
    ): Flow<PagingData<SessionWithHistorySummary>>

    /**
     * Like its getter, it has no VIN parameter, so in this interface the flag it sets is not tied
     * to any vehicle.
     */
    suspend fun setUkTormeVikPromoDismissed(isDismissed: Boolean): Result<Unit>

    /**
     * Unlike getChargeLocations, this returns a StateFlow of Result, so a failure is a value the
     * flow holds rather than a one-off return.
     */
    suspend fun observeOptimizer(vin: String): StateFlow<Result<ChargeLocations>>

    companion object
}
