package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.FilterDictionary
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.LinkAccountResponse
import com.galrebex.fenritix.domain.entity.LocationByQrCode
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.PaymentOptionCardLinksResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Receipt
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.UserRegistration
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistory
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState

/**
 * This is the domain-facing side of FenriTixApi. It takes domain entities instead of DTOs,
 * and every operation reports failure through Result.
 */
interface FenriTixDataSource {

    /**
     * Register a new user for the public charging service.
     * @param userRegistration The user registration data.
     * @return The user registration response.
     * */
    suspend fun registerUser(userRegistration: UserRegistration): Result<UserRegistrationResponse>

    /**
     * Register a new user as a ChargePoint user for US region.
     * @param chargePointUserRegistration The ChargePoint User registration data.
     */
    suspend fun registerChargePointUser(chargePointUserRegistration: ChargePointUserRegistration): Result<UserRegistrationResponse?>

    /**
     * Links provider account.
     * @param chargePointUserRegistration The ChargePoint User registration data.
     */
    suspend fun linkProviderAccount(chargePointUserRegistration: ChargePointUserRegistration): Result<LinkAccountResponse>

    /**
     * Start charging session.
     * @param vin Vehicle identification number.
     * @param connectorId The connector id to start charging session
     * @param paymentOptionId The payment option to charge the session to.
     * @param region The region to start the charging session.
     * @param couponId The coupon to apply to the session.
     */
    suspend fun startChargingSession(
        vin: String,
        connectorId: String,
        paymentOptionId: String?,
        region: String,
        couponId: String?,
    ): Result<String>
    /**
     * Retrieves tariffs from the specified location and language code.
     * @param locationId The ID of the location to retrieve tariffs from.
     * @param languageCode The language code for the requested tariffs.
     * @return Result<Tariffs, Error> The result of the operation, which can either be a successful [Tariffs] object or an [Error] object.
     */
    suspend fun getTariffs(locationId: String, languageCode: String): Result<Tariffs>

    /**
     * Gets the latest charging sessions.
     * @return The result of the operation, which can either be a successful list of [ChargingSession] objects or an error.
     */
    suspend fun getLatestChargingSession(sessionRequest: ChargingSessionRequest): Result<List<ChargingSession>>

    /**
     * Stops an ongoing charging session.
     * @param sessionId The ID of the session to be stopped.
     * @return The result of the operation, which can either be a success or an error.
     */
    suspend fun stopChargingSession(sessionId: String): Result<Unit>

    /**
     * Get a charging session.
     * @param sessionId The session ID.
     * @return The charging session.
     * */
    suspend fun getChargingSession(sessionId: String): Result<ChargingSession>

    /**
     * Get paged list of completed Charging session.
     * @return The paged list of completed Charging session and pagination details.
     */
    suspend fun getChargingSessions(sessionRequest: ChargingSessionRequest): Result<ChargingHistory>

    /**
     * Retry paying the charging session.
     * @param sessionId The session ID.
     * */
    suspend fun retryPayment(sessionId: String): Result<Unit>

    /**
     * Returns one receipt that covers all the given sessions, which pairs with the receipts
     * endpoint that takes a list of session ids.
     */
    suspend fun getMergedReceipts(sessionIds: List<String>): Result<Receipt>

    /**
     * Returns the receipt for a single session, as opposed to getMergedReceipts.
     */
    suspend fun getReceipt(sessionId: String): Result<Receipt>

    /**
     * Get the charging statistics for the user.
     * @param period The period for the summary.
     * @param startTime The start time.
     * @param endTime The end time.
     * @return The charging statistics.
     * */
    suspend fun getChargingStatistics(
        period: String,
        startTime: String,
        endTime: String
    ): Result<ChargingStatistics>

    /**
     * Get the list of charging statistics periods.
     * @return The list of charging statistics periods.
     * */
    suspend fun getChargingPeriods(): Result<List<ChargingStatisticsPeriod>>

    /**
     * Get states and cities for a country.
     * @param url The URL to request the states and cities from.
     * @return The list of country states.
     * */
    suspend fun getRegistrationStatesAndCities(url: String): Result<List<CountryState>>

    /**
     * Searches for charge locations around the given center, and the result carries the matching
     * EVS locations.
     */
    suspend fun searchNearbyChargeLocations(evsLocationsCenter: EVSLocationsCenter): Result<EVSLocations>

    /**
     * Gets the filter dictionary for evcs locations.
     */
    suspend fun getFilterDictionary(): Result<List<FilterDictionary>>

    /**
     * Gets the location by providing QR code string, VIN, coordinates, provider and market.
     */
    suspend fun getLocationByQrCode(
        market: String,
        vin: String,
        qrCode: String,
        provider: String?,
        coordinates: Coordinates?,
    ): Result<LocationByQrCode>

    /**
     * vin may be null, which matches the optional vin query of the eligibility endpoint.
     */
    suspend fun getFenriTixEligibility(vin: String?) : Result<FenriTixEligibilityState>

    /**
     * Both the location and the vehicle are required. The result is the list of coupons for that
     * pair.
     */
    suspend fun getCouponsByLocationId(locationId: String, vin: String): Result<List<Coupon>>

    /**
     * keys is passed as an array, so several metadata entries can be fetched in one call for a
     * language and market.
     */
    suspend fun getMetaData(keys: Array<String>, languageCode: String, market: String): Result<MetaData>

    /**
     * The options are scoped to a market, and the same market should be used when reading or
     * saving the selection.
     */
    suspend fun getInvoiceOptions(market: String): Result<List<InvoiceOption>>

    /**
     * A success may carry null, which matches the nullable response of the selected-option
     * endpoint.
     */
    suspend fun getInvoiceOptionSelected(market: String): Result<InvoiceOptionSelected>

    /**
     * Saves the chosen option for the given market. Success carries no value.
     */
    suspend fun saveInvoiceOptionSelected(
        market: String,
        optionSelected: InvoiceOptionSelected,
    ): Result<Unit>

    /**
     * These methods cover listing, card-link retrieval, default lookup, single lookup and removal
     * of payment options. Failures come back in Result.
     */
    suspend fun getPaymentOptions(): Result<List<PaymentOptionResponse>>
    suspend fun getPaymentOptionsCardLinks(): Result<PaymentOptionCardLinksResponse>
    suspend fun getDefaultPaymentOption(): Result<PaymentOptionResponse>
    suspend fun getPaymentOption(paymentOptionId: String): Result<PaymentOptionResponse>
    suspend fun removePaymentOption(paymentOptionId: String): Result<Unit>
}
