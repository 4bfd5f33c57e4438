/*
 * Wraps the insurance network API as a data source that turns each call's ApiResult into a Kotlin
 * Result holding a domain model. Every method follows the same path: build a request DTO when the
 * endpoint needs one, call one InsuranceApi function, then branch on ErrorResult or SuccessResult.
 * Error bodies go through ErrorMapper to become the failure (except in order validation), while
 * success bodies are cast to a concrete response DTO and handed to the matching mapper. The class
 * keeps no state between calls, so the methods can be called in any order.
 */
package com.galrebex.insurance.data.datasource

import app.api2.ApiResult
import app.insurance.Insurance
import app.insurance.InsuranceOfferDetails
import app.insurance.MarketConfig
import app.insurance.Mileage
import app.insurance.PolicyData
import app.insurance.Quote
import app.insurance.mapper.ErrorMapper
import app.insurance.mapper.InsuranceMapper
import app.insurance.mapper.MarketConfigMapper
import app.insurance.mapper.OfferDetailsMapper
import app.insurance.mapper.PolicyMapper
import app.insurance.mapper.QuoteMapper
import app.insurance.mapper.RequestMapper
import app.insurance.network.InsuranceApi
import com.galrebex.insurance.data.model.ConsentRequestDto
import com.galrebex.insurance.data.model.InsuranceOfferDetailsResponseDto
import com.galrebex.insurance.data.model.InsuranceRequestDto
import com.galrebex.insurance.data.model.InsuranceResponseDto
import com.galrebex.insurance.data.model.MarketConfigRequestDto
import com.galrebex.insurance.data.model.MarketConfigResponseDto
import com.galrebex.insurance.data.model.OrderValidResponseDto
import com.galrebex.insurance.data.model.PolicyResponseDto
import com.galrebex.insurance.data.model.QuoteRequestDto
import com.galrebex.insurance.data.model.QuoteResponseDto

/**
 * Holds only injected collaborators; QuoteMapper is shared by the mileage and order-status paths,
 * and InsuranceMapper by the addon and order-detail paths.
 */
internal class InsuranceDataSourceImpl (
    private val api: InsuranceApi,
    private val quoteMapper: QuoteMapper,
    private val quoteRequestDtoMapper: RequestMapper,
    private val insuranceMapper: InsuranceMapper,
    private val marketConfigMapper: MarketConfigMapper,
    private val policyMapper: PolicyMapper,
    private val insuranceOfferDetailsMapper: OfferDetailsMapper,
    private val errorMapper: ErrorMapper,

): InsuranceDataSource {

    // Order validation
    override suspend fun isDisplayOrderEligible(displayOrderId: String): Result<Boolean> {
        // Unlike the other methods, the error body is ignored here and not passed through
        // errorMapper, so callers get a plain Exception with a fixed message rather than a mapped
        // insurance error.
        return when (val result = api.getOrderValid(displayOrderId)) {
            is ApiResult.ErrorResult -> Result.failure(Exception("isOrderValidForQuote api exception"))
            is ApiResult.SuccessResult -> {
                // The success body is cast straight to OrderValidResponseDto; there is no
                // runCatching here, so an exception from the cast propagates out of this suspend
                // function rather than becoming a failed Result.
                val response = result.body as OrderValidResponseDto
                Result.success(response.orderValid)
            }
        }
    }

    // Consent grant
    override suspend fun grantConsent(vin: String, consentId: String): Result<Unit> {
        // The consent call's success body is not read, so success carries only Unit.
        val requestDto = ConsentRequestDto(vin = vin, id = consentId)
        return when (val result = api.saveConsent(requestDto)) {
            is ApiResult.ErrorResult   -> Result.failure(errorMapper.toInsuranceError (result.body))
            is ApiResult.SuccessResult -> Result.success(Unit)
        }
    }

    /**
     * Builds the same ConsentRequestDto as grantConsent; only the API call differs.
     */
    override suspend fun revokeConsent(vin: String, consentId: String): Result<Unit> {
        val requestDto = ConsentRequestDto(vin = vin, id = consentId)
        return when (val result = api.revokeConsent(requestDto)) {
            is ApiResult.ErrorResult   -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> Result.success(Unit)
        }
    }

    /**
     * The quote id and chosen addon ids go to createInsurance, and the created insurance is mapped
     * with the same InsuranceMapper that getOrderDetails uses; an empty addon list is sent
     * unchanged.
     */
    override suspend fun addAddons(quoteId: String, addonsIds: List<String>): Result<Insurance> {
        val requestDto = InsuranceRequestDto(quoteId = quoteId, addonIds = addonsIds)
        return when (val result = api.createInsurance(requestDto)) {
            is ApiResult.ErrorResult   -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> {
                val response = result.body as InsuranceResponseDto
                Result.success(insuranceMapper.toInsurance(response))
            }
        }
    }

    /**
     * Looks up insurance by display order id and reuses the InsuranceResponseDto shape and mapper
     * from addAddons.
     */
    override suspend fun getOrderDetails(displayOrderId: String): Result<Insurance> {
        return when (val result = api.getInsuranceByOrder(displayOrderId)) {
            is ApiResult.ErrorResult   -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> {
                val response = result.body as InsuranceResponseDto
                Result.success(insuranceMapper.toInsurance(response))
            }
        }
    }

    // Mileage submission + initial quote
    override suspend fun submitMileage(
        displayOrderId: String,
        mileage: Mileage?
    ): Result<Quote> {
        // Mileage may be null; building the quote request from the order id and optional mileage
        // is left entirely to RequestMapper.
        val requestDto = quoteRequestDtoMapper.toQuoteRequest(displayOrderId, mileage)

        // The created quote is mapped with the same QuoteMapper that getOrderStatus uses, so both
        // return the same Quote shape.
        return when (val result = api.createQuote(requestDto)) {
            is ApiResult.ErrorResult -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> {
                val response = result.body as QuoteResponseDto
                Result.success(quoteMapper.toQuote(response))
            }
        }
    }

    // Market config
    override suspend fun requestQuote(
        market: String,
        vin: String,
        vrn: String?,
        userConsentsTo: String?
    ): Result<MarketConfig> {
        // Send an empty list when there is no consent; the list is never omitted.
        val consents = if (userConsentsTo != null) listOf(userConsentsTo) else emptyList()
        // The vrn is passed through as given, including null; only userConsentsTo is normalised to
        // a list. For example, "abc" becomes listOf("abc").
        val requestDto = MarketConfigRequestDto(
            market         = market,
            vin            = vin,
            vrn            = vrn,
            userConsentsTo = consents,
        )
        return when (val result = api.checkInsurance(requestDto)) {
            is ApiResult.ErrorResult   -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> runCatching {
                val response = result.body as MarketConfigResponseDto
                marketConfigMapper.toMarketConfig(response)
            }
        }
    }

    /**
     * Fetches policies for the vin and market pair; the success body is cast and mapped outside
     * runCatching, so an exception from either step is thrown rather than returned.
     */
    override suspend fun getPolicy(
        vin: String,
        market: String
    ): Result<PolicyData> {
        return when (val result = api.getPolicies(vin, market)){
            is ApiResult.ErrorResult -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> {
                val response = result.body as PolicyResponseDto
                Result.success(policyMapper.toPolicyResponse(response))
            }
        }
    }

    // Offer details for (vin, market); mapping failures are returned as a failed Result.
    override suspend fun getInsuranceDetails(
        vin: String,
        market: String
    ): Result<InsuranceOfferDetails>{
         // The API is queried with the vin and market in the same order that getPolicy uses.
         return when(val result = api.getInsuranceOfferDetails(vin, market)){
             is ApiResult.ErrorResult -> Result.failure(errorMapper.toInsuranceError(result.body))
             is ApiResult.SuccessResult -> runCatching {

                val response= result.body as InsuranceOfferDetailsResponseDto
                insuranceOfferDetailsMapper.toOfferDetails(response)
              }
         }

    }

    /**
     * The order status is read through the quote endpoint for this display order and comes back as
     * a Quote, not as a separate status type.
     */
    override suspend fun getOrderStatus(displayOrderId: String): Result<Quote> {
        return when (val result = api.getQuote(displayOrderId)) {
            is ApiResult.ErrorResult   -> Result.failure(errorMapper.toInsuranceError(result.body))
            is ApiResult.SuccessResult -> {
                val response = result.body as QuoteResponseDto
                Result.success(quoteMapper.toQuote(response))
            }
        }
    }
}
