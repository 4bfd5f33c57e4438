/*
 * Declares suspending calls that fetch TeltaVan content by market (data-privacy article,
 * description, trip detail, consent description, status, score overview), mostly keyed by vin, and
 * one call that submits a consent request. Callers must be in a coroutine.
 */
package service.booking.api

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import teltavan.model.ArticleData
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanDescription
import teltavan.model.TeltaVanScoreOverview
import teltavan.model.TeltaVanTripDetail

interface BookingApi {
    suspend fun getTeltaVanDataPrivacy(partnerId: String, market: String): ArticleData
    suspend fun getTeltaVanDescription(vin: String, market: String): TeltaVanDescription
    suspend fun getTeltaVanTripDetail(tripId: String, vin: String, market: String): TeltaVanTripDetail
    suspend fun getTeltaVanConsentDescription(vin: String, consentId: String, market: String): TeltaVanConsentDescription
    suspend fun getTeltaVanStatus(vin: String, market: String): TeltaVanStatus
    suspend fun getTeltaVanScoreOverview(vin: String, market: String): TeltaVanScoreOverview
    suspend fun putTeltaVanConsent(request: TeltaVanConsentRequest)
    /**
     * The empty companion gives code a target for extension members on BookingApi.Companion,
     * callable as BookingApi.name.
     */
    companion object
}
