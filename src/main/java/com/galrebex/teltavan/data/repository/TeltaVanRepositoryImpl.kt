/*
 * Implements the repository by forwarding each call to the booking API, imported under the alias
 * SafetyCoachDataSource, and wrapping the outcome in a Result with runCatching. Each method passes
 * its arguments through unchanged and in the same order. An exception thrown by the data source
 * comes back as a Result failure instead of propagating. The injected data source is the only
 * state held, so the calls can run in any order.
 */
package com.galrebex.teltavan.data.repository

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import service.booking.api.BookingApi as SafetyCoachDataSource
import teltavan.model.ArticleData
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanDescription
import teltavan.model.TeltaVanScoreOverview
import teltavan.model.TeltaVanTripDetail
import teltavan.data.TeltaVanRepository

class TeltaVanRepositoryImpl(
    private val dataSource: SafetyCoachDataSource,
) : TeltaVanRepository {
    override suspend fun fetchStatus(
        vin: String,
        market: String,
    ): Result<TeltaVanStatus> =
        runCatching {
            dataSource.getTeltaVanStatus(vin, market)
        }

    /**
     * Despite the name, this returns the description object from getTeltaVanDescription.
     */
    override suspend fun fetchCoachSettings(
        vin: String,
        market: String,
    ): Result<TeltaVanDescription> =
        runCatching {
            dataSource.getTeltaVanDescription(vin, market)
        }

    override suspend fun fetchConsent(
        vin: String,
        consentId: String,
        market: String,
    ): Result<TeltaVanConsentDescription> =
        runCatching {
            dataSource.getTeltaVanConsentDescription(vin, consentId, market)
        }

    /**
     * Success carries no value, so callers only learn whether the put call threw.
     */
    override suspend fun submitRequest(request: TeltaVanConsentRequest): Result<Unit> =
        runCatching {
            dataSource.putTeltaVanConsent(request)
        }

    /**
     * The partner id, not a VIN, selects the data privacy article returned here.
     */
    override suspend fun fetchPartnerInfo(
        partnerId: String,
        market: String,
    ): Result<ArticleData> =
        runCatching {
            dataSource.getTeltaVanDataPrivacy(partnerId, market)
        }

    /**
     * Despite the name, this returns the score overview from getTeltaVanScoreOverview.
     */
    override suspend fun fetchVehicleStatus(
        vin: String,
        market: String,
    ): Result<TeltaVanScoreOverview> =
        runCatching {
            dataSource.getTeltaVanScoreOverview(vin, market)
        }

    override suspend fun fetchTripDetails(
        tripId: String,
        vin: String,
        market: String,
    ): Result<TeltaVanTripDetail> =
        runCatching {
            dataSource.getTeltaVanTripDetail(tripId, vin, market)
        }
}
