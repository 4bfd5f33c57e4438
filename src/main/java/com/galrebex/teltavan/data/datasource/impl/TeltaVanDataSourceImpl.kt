/*
 * Implements BookingApi by calling TeltaVanApi and turning each response into a domain model.
 * Every getter follows one path: call the API with its identifiers and market, match the
 * ApiResult, pass the Success data to its injected mapper, and throw on Error. The consent update
 * runs the other way, mapping the domain request to a DTO before sending it, and it checks the
 * response's isSuccessful flag instead of an ApiResult. The class holds no state beyond its
 * collaborators, so calls need no particular order.
 */
package com.galrebex.teltavan.data.datasource.impl

import teltavan.api.TeltaVanApi
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import teltavan.consent.TeltaVanConsentRequest
import service.booking.api.BookingApi
import mapper.TeltaVanConsentMapper
import mapper.TeltaVanDataPrivacyMapper
import mapper.TeltaVanDescriptionMapper
import mapper.TeltaVanScoreOverviewMapper
import mapper.TeltaVanTripDetailMapper
import teltavan.model.ArticleData
import teltavan.model.TeltaVanConsentDescription
import teltavan.model.TeltaVanDescription
import teltavan.model.TeltaVanScoreOverview
import teltavan.model.TeltaVanTripDetail
import network.ApiResult
import teltavan.request.TeltaVanConsentRequestMapper

/**
 * Each mapper serves exactly one method, and getTeltaVanStatus uses none.
 */
internal class TeltaVanDataSourceImpl(
    private val api: TeltaVanApi,
    private val teltaVanDescriptionMapper: TeltaVanDescriptionMapper,
    private val teltaVanDataPrivacyMapper: TeltaVanDataPrivacyMapper,
    private val teltaVanConsentDescriptionMapper: TeltaVanConsentMapper,
    private val teltaVanConsentRequestDtoMapper: TeltaVanConsentRequestMapper,
    private val teltaVanScoreOverviewMapper: TeltaVanScoreOverviewMapper,
    private val teltaVanTripDetailMapper: TeltaVanTripDetailMapper,
) : BookingApi {

    /**
     * error() throws an IllegalStateException whose message is the string form of result.error, so
     * callers get either the mapped model or an exception, never an ApiResult.
     */
    override suspend fun getTeltaVanDataPrivacy(
        partnerId: String,
        market: String,
    ): ArticleData =
        when (val result = api.getDataPrivacy(partnerId = partnerId, market = market)) {
            is ApiResult.Error -> error(result.error)
            is ApiResult.Success -> teltaVanDataPrivacyMapper.map(result.data)
        }


    override suspend fun getTeltaVanDescription(vin: String, market: String): TeltaVanDescription =
        when (val result = api.getDescription(vin = vin, market = market)) {
            is ApiResult.Error -> error(result.error)
            is ApiResult.Success -> teltaVanDescriptionMapper.map(result.data)
        }

    override suspend fun getTeltaVanTripDetail(tripId: String, vin: String, market: String): TeltaVanTripDetail =
        when (val result = api.getTripDetail(tripId = tripId, vin = vin, market = market)) {
            is ApiResult.Error -> error(result.error)
            is ApiResult.Success -> teltaVanTripDetailMapper.map(result.data)
        }

    override suspend fun getTeltaVanConsentDescription(
        vin: String,
        consentId: String,
        market: String
    ): TeltaVanConsentDescription =
        when (val result = api.getConsentDescription(vin = vin, consentId = consentId, market = market)) {
            is ApiResult.Error -> error(result.error)
            is ApiResult.Success -> teltaVanConsentDescriptionMapper.map(result.data)
        }


    /**
     * The raw status field is converted by TeltaVanStatus.fromValue instead of an injected mapper.
     */
    override suspend fun getTeltaVanStatus(vin: String, market: String): TeltaVanStatus =
        when (val result = api.getStatus(vin = vin, market = market)) {
            is ApiResult.Error -> error(result.error)
            is ApiResult.Success -> TeltaVanStatus.fromValue(result.data.status)
        }

    override suspend fun getTeltaVanScoreOverview(vin: String, market: String): TeltaVanScoreOverview =
        when (val result = api.getScore(vin = vin, market = market)) {
            is ApiResult.Error -> error(result.error)
            is ApiResult.Success -> teltaVanScoreOverviewMapper.map(result.data)
        }


    /**
     * Returns Unit on success, so callers see a failure only as a thrown exception.
     */
    override suspend fun putTeltaVanConsent(request: TeltaVanConsentRequest) {
        val requestBody =
            teltaVanConsentRequestDtoMapper.toConsentRequestDto(request = request)

        val apiResult = api.updateConsent(requestBody)
        when {
            // error() receives the Throwable itself, so the exception's message is its toString,
            // such as "java.lang.Throwable: " followed by the response message, and it is not
            // attached as the cause.
            apiResult.isSuccessful.not() -> error(Throwable(apiResult.message()))
        }
    }
}
