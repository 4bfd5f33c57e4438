/*
 * Suspending access to TeltaVan data for a vehicle in a market: status, coach settings, consent
 * text, partner article, score overview and trip detail, plus sending a consent request. Each
 * method returns a Kotlin Result, so callers check for success or failure rather than for null.
 */
package teltavan.data

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import teltavan.model.ArticleData
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanDescription
import teltavan.model.TeltaVanScoreOverview
import teltavan.model.TeltaVanTripDetail

interface TeltaVanRepository {
    suspend fun fetchStatus(vin: String, market: String): Result<TeltaVanStatus>
    suspend fun fetchCoachSettings(vin: String, market: String): Result<TeltaVanDescription>
    /**
     * Besides the VIN and market, this lookup needs the id of the consent to describe.
     */
    suspend fun fetchConsent(vin: String, consentId: String, market: String): Result<TeltaVanConsentDescription>
    /**
     * Success carries Unit, so only failure tells the caller anything.
     */
    suspend fun submitRequest(request: TeltaVanConsentRequest): Result<Unit>
    suspend fun fetchPartnerInfo(partnerId: String, market: String): Result<ArticleData>
    suspend fun fetchVehicleStatus(vin: String, market: String): Result<TeltaVanScoreOverview>
    /**
     * A trip is looked up by its own id together with the VIN and market.
     */
    suspend fun fetchTripDetails(tripId: String, vin: String, market: String): Result<TeltaVanTripDetail>
    companion object {
    }
}
