/*
 * Declares the data contract behind station search, QR-code lookup, starting, stopping and reading
 * charging sessions, receipts, payment and invoice options, account registration and linking,
 * coupons, tariffs, charging statistics and eligibility. Most operations are suspend functions
 * that report their outcome as a Kotlin Result, so callers unwrap it with getOrThrow, fold or
 * similar rather than relying on try/catch. Station results and the selected station are exposed
 * as Flows instead, each with a non-suspending method that clears it. ChargingHistoryPagingSource
 * drives getChargingSessions page by page, feeding the cursor from one response into the next
 * request.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.EVSLocation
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
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

/**
 * Silences the static-analysis rule that flags types with many functions, which this single
 * contract would otherwise trip.
 */
@Suppress("TooManyFunctions")
interface FenriTixRepository {

    /**
     * Not suspending: it only hands back the stream, and values arrive as the caller collects it.
     */
    fun stationsResultFlow(): Flow<EVSLocations>

    fun clearStationsResultFlow()

    /**
     * The element type is nullable, so collectors must handle a null emission as well as a
     * station.
     */
    fun selectedStationResultFlow(): Flow<EVSLocation?>

    fun clearSelectedStation()

    suspend fun searchNearbyLocations(
        evsLocationsCenter: EVSLocationsCenter,
    ): Result<EVSLocations>

    /**
     * Provider and coordinates may be null, while market, vin and qrCode are required.
     */
    suspend fun getLocationByQrCode(
        market: String,
        vin: String,
        qrCode: String,
        provider: String?,
        coordinates: Coordinates?,
    ): Result<LocationByQrCode>

    /**
     * Success carries a bare String rather than a session object, and couponId is optional.
     */
    suspend fun startChargingSession(
        vin: String,
        connectorId: String,
        paymentOptionId: String,
        region: String,
        couponId: String?,
    ): Result<String>

    /**
     * Accepts a null sessionId, as stopChargingSession does.
     */
    suspend fun getChargingSession(sessionId: String?): Result<ChargingSession>

    /**
     * Returns one page: ChargingHistoryPagingSource passes the request's cursor and limit here,
     * reads sessions and cursor back, and treats a null sessions list as empty.
     */
    suspend fun getChargingSessions(sessionRequest: ChargingSessionRequest): Result<ChargingHistory>

    /**
     * Unlike getChargingSessions, this yields a plain list with no cursor for further pages.
     */
    suspend fun getLatestChargingSession(sessionRequest: ChargingSessionRequest): Result<List<ChargingSession>>

    suspend fun getSessionsInDebt(request: ChargingSessionRequest): Result<List<ChargingHistorySession>>

    suspend fun getReceipt(sessionId: String): Result<Receipt>

    /**
     * Takes several session ids but yields a single Receipt.
     */
    suspend fun getMergedReceipts(sessionIds: List<String>): Result<Receipt>

    suspend fun getFilterDictionary(): Result<List<FilterDictionary>>

    fun selectStation(id: String)

    suspend fun stopChargingSession(sessionId: String?): Result<String>

    suspend fun registerUser(userRegistration: UserRegistration): Result<UserRegistrationResponse>

    suspend fun getDefaultPaymentOption(): Result<PaymentOptionResponse>

    suspend fun getMetaData(
        keys: Array<String>,
        languageCode: String,
        market: String,
    ): Result<MetaData>

    suspend fun getPaymentOption(paymentOptionId: String): Result<PaymentOptionResponse>

    suspend fun getPaymentOptions(): Result<List<PaymentOptionResponse>>

    suspend fun getPaymentOptionsCardLinks(): Result<PaymentOptionCardLinksResponse>

    /**
     * A successful Result may still hold null, unlike linkProviderAccount, which takes the same
     * argument but has a non-null response type.
     */
    suspend fun registerChargePointUser(
        chargePointUserRegistrationDto: ChargePointUserRegistration,
    ): Result<UserRegistrationResponse?>

    suspend fun linkProviderAccount(
        chargePointUserRegistrationDto: ChargePointUserRegistration,
    ): Result<LinkAccountResponse>

    /**
     * Takes a url rather than a market or country code to locate the data.
     */
    suspend fun getRegistrationStatesAndCities(url: String): Result<List<CountryState>>

    suspend fun getCouponsByLocationId(locationId: String, vin: String): Result<List<Coupon>>

    suspend fun getTariffs(locationId: String, languageCode: String): Result<Tariffs>

    suspend fun removePaymentOption(paymentOptionId: String): Result<Unit>

    suspend fun getInvoiceOptions(market: String): Result<List<InvoiceOption>>

    suspend fun getInvoiceOptionSelected(market: String): Result<InvoiceOptionSelected>

    suspend fun retryPayment(sessionId: String): Result<Unit>

    suspend fun saveInvoiceOptionSelected(
        market: String,
        optionSelected: InvoiceOptionSelected,
    ): Result<Unit>

    /**
     * Takes a period name plus explicit start and end times that keep their offsets.
     */
    suspend fun getChargingStatistics(
        periodName: String,
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): Result<ChargingStatistics>

    suspend fun getChargingStatisticsPeriods(): Result<List<ChargingStatisticsPeriod>>

    suspend fun getFenriTixEligibilityState(vin: String): Result<FenriTixEligibilityState>

    /**
     * A nested exception with a fixed message and no cause, referenced from outside as
     * FenriTixRepository.BradeRelFetchFailedException.
     */
    class BradeRelFetchFailedException : Exception("Missing Session Id, from cached datastore")
}
