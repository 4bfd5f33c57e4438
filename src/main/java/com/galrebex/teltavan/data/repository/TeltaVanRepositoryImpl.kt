package com.galrebex.teltavan.data.repository

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import datasource.SafetyCoachDataSource
import teltavan.model.ArticleData
import teltavan.model.ConsentDescription
import teltavan.model.Description
import teltavan.model.ScoreOverview
import teltavan.model.TripDetail
import repository.SafetyCoachRepository

/**
 * Each call runs inside runCatching, so an exception thrown by the data source comes back as a
 * failed Result instead of propagating. Successful values pass through unchanged.
 */
class TeltaVanRepositoryImpl(
    private val dataSource: SafetyCoachDataSource,
) : SafetyCoachRepository {
    override suspend fun getTeltaVanStatus(
        vin: String,
        market: String,
    ): Result<TeltaVanStatus> =
        runCatching {
            dataSource.getTeltaVanStatus(vin, market)
        }

    override suspend fun getTeltaVanDescription(
        vin: String,
        market: String,
    ): Result<Description> =
        runCatching {
            dataSource.getTeltaVanDescription(vin, market)
        }

    override suspend fun getTeltaVanConsentDescription(
        vin: String,
        consentId: String,
        market: String,
    ): Result<ConsentDescription> =
        runCatching {
            dataSource.getTeltaVanConsentDescription(vin, consentId, market)
        }

    /**
     * Success carries no value, so a failed Result is the only sign the consent was not stored.
     */
    override suspend fun putTeltaVanConsent(request: TeltaVanConsentRequest): Result<Unit> =
        runCatching {
            dataSource.putTeltaVanConsent(request)
        }

    /**
     * Keyed by partnerId rather than vin, unlike the other calls.
     */
    override suspend fun getTeltaVanDataPrivacy(
        partnerId: String,
        market: String,
    ): Result<ArticleData> =
        runCatching {
            dataSource.getTeltaVanDataPrivacy(partnerId, market)
        }

    override suspend fun getTeltaVanScoreOverview(
        vin: String,
        market: String,
    ): Result<ScoreOverview> =
        runCatching {
            dataSource.getTeltaVanScoreOverview(vin, market)
        }

    /**
     * tripId comes first and is forwarded in the same order.
     */
    override suspend fun getTeltaVanTripDetail(
        tripId: String,
        vin: String,
        market: String,
    ): Result<TripDetail> =
        runCatching {
            dataSource.getTeltaVanTripDetail(tripId, vin, market)
        }
}
