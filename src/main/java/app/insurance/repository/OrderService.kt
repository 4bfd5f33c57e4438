/*
 * Declares the insurance order operations, addressed by VIN, market or display order id. Most
 * calls suspend and report failure through Result. isOrderActive returns a bare Boolean with no
 * failure channel, and findPolicy does not suspend. The observe methods return Flows to be
 * collected over time. The empty companion object lets factory extensions be declared on
 * OrderService.Companion.
 */
package app.insurance.repository

import app.insurance.Insurance
import app.insurance.InsuranceOfferDetails
import app.insurance.MarketConfig
import app.insurance.Policy
import app.insurance.Mileage
import app.insurance.PolicyData
import app.insurance.Quote
import kotlinx.coroutines.flow.Flow

interface OrderService {

    suspend fun registerVehicle(
        market: String,
        vin: String,
        vrn: String?,
        userConsentsTo: String?,
    ): Result<MarketConfig>

    suspend fun submitQuote(
        quoteId: String,
        addonsIds: List<String>,
    ): Result<Insurance>

    suspend fun activateService(vin: String, market: String): Result<Unit>

    suspend fun fetchOrder(displayOrderId: String): Result<Insurance>

    suspend fun isOrderPaid(displayOrderId: String): Result<Boolean>

    suspend fun isOrderActive(displayOrderId: String): Boolean

    fun observeOrders(vin: String): Flow<PolicyData>

    fun observeOrderStatus(displayOrderId: String): Flow<Result<Quote>>

    fun findPolicy(vin: String, policyNumber: String): Result<Policy>

    suspend fun grantConsent(vin: String, consentId: String): Result<Unit>

    suspend fun revokeConsent(vin: String, consentId: String): Result<Unit>

    /**
     * Success can carry null, so callers handle both a failure and an absent offer.
     */
    suspend fun fetchServiceStatus(vin: String, market: String): Result<InsuranceOfferDetails?>

    suspend fun updateMileage(displayOrderId: String, mileage: Mileage?): Result<Unit>

    companion object
}
