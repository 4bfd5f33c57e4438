package service.booking.api

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import teltavan.model.ArticleData
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanDescription
import teltavan.model.TeltaVanScoreOverview
import app.trips.TripDetail

/**
 * All calls suspend, so they run from a coroutine, and each takes the market alongside the vehicle
 * or trip id.
 */
interface BookingApi {
    suspend fun loadPartner(partnerId: String, market: String): ArticleData
    suspend fun loadVehicleInfo(vin: String, market: String): TeltaVanDescription
    suspend fun loadTrip(tripId: String, vin: String, market: String): TripDetail
    suspend fun revokeConsent(vin: String, consentId: String, market: String): TeltaVanConsentDescription
    suspend fun getTeltaVanStatus(vin: String, market: String): TeltaVanStatus
    suspend fun loadAppointments(vin: String, market: String): TeltaVanScoreOverview
    suspend fun submitRequest(request: TeltaVanConsentRequest)
    /**
     * The empty companion object gives a receiver for extensions declared on BookingApi.Companion.
     */
    companion object
}
