/*
 * Declares the suspend operations of the insurance data layer, keyed by vin and market, display
 * order id or quote id. Every operation reports its outcome as a Result that wraps a model type,
 * Boolean or Unit.
 */
package com.galrebex.insurance.data.datasource

import app.insurance.Insurance
import app.insurance.InsuranceOfferDetails
import app.insurance.MarketConfig
import app.insurance.Mileage
import app.insurance.PolicyData
import app.insurance.Quote

internal interface InsuranceDataSource {
    /**
     * vrn and userConsentsTo are nullable, so a quote can be requested with only market and vin.
     */
    suspend fun requestQuote(
        market: String,
        vin: String,
        vrn: String?,
        userConsentsTo: String?
    ): Result<MarketConfig>

    suspend fun getInsuranceDetails(vin: String, market: String): Result<InsuranceOfferDetails>

    suspend fun getOrderStatus(displayOrderId: String): Result<Quote>

    suspend fun submitMileage(displayOrderId: String, mileage: Mileage?): Result<Quote>

    suspend fun getPolicy(vin: String, market: String): Result<PolicyData>

    suspend fun getOrderDetails(displayOrderId: String): Result<Insurance>

    suspend fun grantConsent(vin: String, consentId: String): Result<Unit>

    suspend fun revokeConsent(vin: String, consentId: String): Result<Unit>

    suspend fun addAddons(quoteId: String, addonsIds: List<String>): Result<Insurance>

    suspend fun isDisplayOrderEligible(displayOrderId: String): Result<Boolean>

    /**
     * The empty companion gives extension factories a receiver, so callers can write
     * InsuranceDataSource.create(...).
     */
    companion object
}
