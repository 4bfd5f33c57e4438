/*
 * Adapts InsuranceDataSource calls to the OrderService interface, and most methods turn thrown
 * exceptions into Result.failure. Two MutableStateFlow maps hold shared state: quotes keyed by
 * display order id, and policy data keyed by VIN. updateMileage and getQuoteOnIpip pass successful
 * quotes to updateMapEntry on quotes, and activateService does the same with policy data on
 * policies. observeOrderStatus, observeOrders, findPolicy and isOrderActive read those maps, so
 * they only see data for a key after one of those writes has run for it.
 */
package com.galrebex.insurance.data.repository

import com.galrebex.insurance.data.datasource.InsuranceDataSource
import app.insurance.repository.OrderService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import app.insurance.Insurance
import app.insurance.InsuranceOfferDetails
import app.insurance.MarketConfig
import app.insurance.Mileage
import app.insurance.Policy
import app.insurance.PolicyData
import app.insurance.Quote

internal class InsuranceRepositoryImpl(
    private val insuranceDataSource: InsuranceDataSource
) : OrderService {

    /**
     * Values are typed Result<Quote>, but every write in this class wraps a success, so
     * observeOrderStatus only emits successes that come from here.
     */
    private val quotes = MutableStateFlow<Map<String, Result<Quote>>>(emptyMap())

    private val policies = MutableStateFlow<Map<String, PolicyData>>(emptyMap())

    override suspend fun isOrderPaid(displayOrderId: String): Result<Boolean> =
        try {
            insuranceDataSource.isDisplayOrderEligible(displayOrderId)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun revokeConsent(vin: String, consentId: String): Result<Unit> =
        try {
            insuranceDataSource.revokeConsent(vin, consentId)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun grantConsent(vin: String, consentId: String): Result<Unit> =
        try {
            insuranceDataSource.grantConsent(vin, consentId)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun submitQuote(
        quoteId: String,
        addonsIds: List<String>
    ): Result<Insurance> {
        return try {
            insuranceDataSource.addAddons(quoteId, addonsIds)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun fetchOrder(displayOrderId: String): Result<Insurance> {
        return try {
            insuranceDataSource.getOrderDetails(displayOrderId)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun updateMileage(
        displayOrderId: String,
        mileage: Mileage?
    ): Result<Unit> {
        // getOrThrow rethrows the data source's failure and runCatching catches it again, so a
        // failed submission returns Result.failure and leaves quotes unchanged. On success the
        // quote is cached but dropped from the returned Result<Unit>.
        return runCatching<Unit> {
            insuranceDataSource.submitMileage(displayOrderId, mileage)
                .onSuccess { quote -> quotes.updateMapEntry(displayOrderId, Result.success(quote)) }
                .getOrThrow()
        }
    }

    override fun observeOrderStatus(displayOrderId: String): Flow<Result<Quote>> {
        // mapNotNull skips emissions while the map has no entry for this id, so collectors see
        // nothing until a quote is stored. Because StateFlow replays its current value, a new
        // collector gets an already stored quote at once.
        return quotes.mapNotNull { it[displayOrderId] }
    }

    override fun findPolicy(vin: String, policyNumber: String): Result<Policy> {
        // This fails both when no policy data is stored for the VIN and when none of its policies
        // has the number. It reads only the current snapshot and never calls the backend, so it
        // relies on a successful activateService for this VIN.
        return policies.value[vin]?.policies?.find { it.policyNumber == policyNumber }
            ?.let(Result.Companion::success)
            ?: Result.failure(Exception("Policy not found for number: $policyNumber"))
    }

    override fun observeOrders(vin: String): Flow<PolicyData> {
        return policies.mapNotNull { it[vin] }
    }

    override suspend fun registerVehicle(
        market: String,
        vin: String,
        vrn: String?,
        userConsentsTo: String?
    ): Result<MarketConfig> {
        return insuranceDataSource.requestQuote(market, vin, vrn, userConsentsTo)
    }

    override suspend fun isOrderActive(displayOrderId: String): Boolean {
        // A cached successful quote is enough; otherwise ask the backend.
        val cached = quotes.value[displayOrderId]
        if (cached != null && cached.isSuccess) return true
        // This runs on a cache miss or a cached failure. Any failure from the fetch, whether
        // thrown or returned, gives false, and a success also caches the quote.
        return getQuoteOnIpip(displayOrderId).getOrNull() != null
    }

    override suspend fun activateService(
        vin: String,
        market: String
    ): Result<Unit> {
        return runCatching<Unit> {
            insuranceDataSource.getPolicy(vin, market)
                .onSuccess { policies.updateMapEntry(vin, it) }
                .getOrThrow()
        }
    }

    override suspend fun fetchServiceStatus(
        vin: String,
        market: String
    ): Result<InsuranceOfferDetails> {
        return runCatching {
            // A returned failure is rethrown and caught back, so the result matches the data
            // source's result, and exceptions thrown by the call itself are captured as well.
            insuranceDataSource.getInsuranceDetails(vin, market).getOrThrow()
        }
    }

    /**
     * This is not an OrderService override; isOrderActive calls it on a cache miss.
     */
    suspend fun getQuoteOnIpip(displayOrderId: String): Result<Quote> {
        return try {
            insuranceDataSource.getOrderStatus(displayOrderId)
                .onSuccess { quote -> quotes.updateMapEntry(displayOrderId, Result.success(quote)) }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
