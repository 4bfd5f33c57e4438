package teltavan.data

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import teltavan.model.ArticleData
import teltavan.model.ConsentDescription
import teltavan.model.Description
import teltavan.model.ScoreOverview
import teltavan.model.TripDetail

/**
 * Each call returns a Result around a nullable value, so callers must tell a failure apart from a
 * successful call with no data.
 */
internal interface TeltaVanRepository {
    suspend fun fetchStatus(vin: String, market: String): Result<TeltaVanStatus?>
    suspend fun fetchCoachSettings(vin: String, market: String): Result<Description?>
    suspend fun fetchConsent(vin: String, consentId: String, market: String): Result<ConsentDescription?>
    /**
     * Success carries Unit or null, so only failure tells the caller anything.
     */
    suspend fun submitRequest(request: TeltaVanConsentRequest): Result<Unit?>
    suspend fun fetchPartnerInfo(partnerId: String, market: String): Result<ArticleData?>
    suspend fun fetchVehicleStatus(vin: String, market: String): Result<ScoreOverview?>
    suspend fun fetchTripDetails(tripId: String, vin: String, market: String): Result<TripDetail?>
    companion object {
    }
}
