/*
 * Implements the charging repository mostly by forwarding each call to the remote data source and
 * handing back its Result unchanged. A few methods add their own logic. Session lookups resolve a
 * session id from the argument, the stored active session or the remote list of latest sessions.
 * Debt sessions are filtered out of the history. Start failures in one region are mapped to a
 * domain error. Nearby-search results are cached in a state flow, and selectStation picks from
 * that cache into a second flow. A station can only be selected after searchNearbyLocations has
 * succeeded, and the two clear methods reset these flows independently.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.data.model.BradeRelErrorDto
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
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistory
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository.BradeRelFetchFailedException

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implementation of [com.galrebex.fenritix.domain.repository.FenriTixRepository]
 *
 * @property fenriTixDataSource [com.galrebex.fenritix.data.FenriTixDataSource]
 * to get remote data about all things public charging
 * @property fenriTixDataStoreRepository
 * [com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository]
 * to get local user data from the data store.
 */
internal class FenriTixRepositoryImpl(
    private val fenriTixDataSource: FenriTixDataSource,
    private val fenriTixDataStoreRepository: FenriTixDataStoreRepository,
) : FenriTixRepository {

    /**
     * Holds the last successful nearby-search result and starts as an empty EVSLocations(). Only
     * searchNearbyLocations and clearStationsResultFlow write it. Being a StateFlow, assigning a
     * value equal to the current one does not notify collectors again.
     */
    private val stationsResult: MutableStateFlow<EVSLocations> = MutableStateFlow(EVSLocations())
    /**
     * Holds the current selection, where null means nothing is selected. Clearing the station list
     * does not touch this value, so callers reset the two flows separately.
     */
    private val selectedStationResult: MutableStateFlow<EVSLocation?> = MutableStateFlow(null)

    /**
     * Collectors of selectedStationResultFlow receive null after this call.
     */
    override fun clearSelectedStation() {
        selectedStationResult.value = null
    }

    /**
     * Resets to an empty container rather than null, so stationsResultFlow keeps a non-null type
     * and selectStation finds nothing until the next successful search.
     */
    override fun clearStationsResultFlow() {
        stationsResult.value = EVSLocations()
    }

    override suspend fun getChargingSession(sessionId: String?): Result<ChargingSession> {
        // Resolves the id in order: a non-blank argument, then the first value of the stored
        // active-session flow, then the first active session in the remote latest list. A blank
        // stored value also falls through to the remote step. A failed remote lookup yields null
        // through getOrNull rather than throwing. Exceptions thrown while reading the store are
        // caught and become a failure. For example, an argument of "  " with a stored "" ends up
        // at the remote lookup.
        return runCatching {
            (sessionId?.takeUnless { it.isBlank() } ?: fenriTixDataStoreRepository.getActiveBradeRelSession().firstOrNull())
                .takeUnless { it.isNullOrBlank() }
                ?: fenriTixDataSource.getLatestChargingSession(ChargingSessionRequest())
                    .getOrNull()?.find { session ->
                        session.sessionStatus.isActiveSession()
                    }?.sessionId
        }.mapCatching { retrievedSessionId ->
            if (retrievedSessionId.isNullOrEmpty()) {
                // mapCatching is inline, so this return leaves getChargingSession itself and
                // returns this failure without any further wrapping. It is reached when no step
                // produced an id.
                return Result.failure(BradeRelFetchFailedException())
            } else {
                // The data source's Result is returned as is, so a remote failure is not nested
                // inside another Result.
                return fenriTixDataSource.getChargingSession(retrievedSessionId)
            }
        }
    }

    override suspend fun getChargingSessions(sessionRequest: ChargingSessionRequest): Result<ChargingHistory> {
        return fenriTixDataSource.getChargingSessions(sessionRequest)
    }

    override suspend fun getChargingStatistics(
        periodName: String,
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): Result<ChargingStatistics> {
        // The inner return is non-local, so the data source's Result is passed straight through.
        // Only exceptions thrown before or by the call itself are turned into a failure by
        // runCatching.
        return runCatching {
            // ISO_DATE_TIME writes the date, the time and the offset (for example "+01:00"), so
            // the remote side receives each bound with its offset. Fractional seconds are written
            // only when they are non-zero.
            val formatter = DateTimeFormatter.ISO_DATE_TIME
            val formattedStartTime = startTime.format(formatter)
            val formattedEndTime = endTime.format(formatter)
            return fenriTixDataSource.getChargingStatistics(
                period = periodName,
                startTime = formattedStartTime,
                endTime = formattedEndTime,
            )
        }
    }

    override suspend fun getChargingStatisticsPeriods(): Result<List<ChargingStatisticsPeriod>> {
        // The same non-local return as in getChargingStatistics applies here. runCatching only
        // captures an exception thrown by the call; a Result the call returns is handed back
        // unchanged.
        return runCatching {
            return fenriTixDataSource.getChargingPeriods()
        }
    }

    override suspend fun getCouponsByLocationId(
        locationId: String,
        vin: String,
    ): Result<List<Coupon>> {
        return fenriTixDataSource.getCouponsByLocationId(
            locationId = locationId,
            vin = vin,
        )
    }

    override suspend fun getDefaultPaymentOption(): Result<PaymentOptionResponse> {
        return fenriTixDataSource.getDefaultPaymentOption()
    }

    override suspend fun getFilterDictionary(): Result<List<FilterDictionary>> {
        return fenriTixDataSource.getFilterDictionary()
    }

    override suspend fun getInvoiceOptionSelected(market: String): Result<InvoiceOptionSelected> {
        return fenriTixDataSource.getInvoiceOptionSelected(market = market)
    }

    override suspend fun getInvoiceOptions(market: String): Result<List<InvoiceOption>> {
        return fenriTixDataSource.getInvoiceOptions(market = market)
    }

    override suspend fun getLatestChargingSession(sessionRequest: ChargingSessionRequest): Result<List<ChargingSession>> {
        return fenriTixDataSource.getLatestChargingSession(sessionRequest)
    }

    override suspend fun getLocationByQrCode(
        market: String,
        vin: String,
        qrCode: String,
        provider: String?,
        coordinates: Coordinates?,
    ): Result<LocationByQrCode> {
        return fenriTixDataSource.getLocationByQrCode(
            market = market,
            vin = vin,
            qrCode = qrCode,
            provider = provider,
            coordinates = coordinates,
        )
    }

    override suspend fun getMergedReceipts(sessionIds: List<String>): Result<Receipt> {
        return fenriTixDataSource.getMergedReceipts(sessionIds = sessionIds)
    }

    override suspend fun getMetaData(
        keys: Array<String>,
        languageCode: String,
        market: String,
    ): Result<MetaData> {
        return fenriTixDataSource.getMetaData(
            keys = keys,
            languageCode = languageCode,
            market = market,
        )
    }

    override suspend fun getPaymentOption(paymentOptionId: String): Result<PaymentOptionResponse> {
        return fenriTixDataSource.getPaymentOption(paymentOptionId)
    }

    override suspend fun getPaymentOptions(): Result<List<PaymentOptionResponse>> {
        return fenriTixDataSource.getPaymentOptions()
    }

    override suspend fun getPaymentOptionsCardLinks(): Result<PaymentOptionCardLinksResponse> {
        return fenriTixDataSource.getPaymentOptionsCardLinks()
    }

    override suspend fun getFenriTixEligibilityState(
        vin: String,
    ): Result<FenriTixEligibilityState> {
        return fenriTixDataSource.getFenriTixEligibility(vin)
    }

    override suspend fun getReceipt(sessionId: String): Result<Receipt> {
        return fenriTixDataSource.getReceipt(sessionId)
    }

    override suspend fun getRegistrationStatesAndCities(url: String): Result<List<CountryState>> {
        return fenriTixDataSource.getRegistrationStatesAndCities(url)
    }

    override suspend fun getSessionsInDebt(request: ChargingSessionRequest): Result<List<ChargingHistorySession>> {
        // A failure passes through untouched. On success, a null sessions list becomes an empty
        // list, so callers never have to handle null. Sessions with any balance status other than
        // DEBT are dropped.
        return fenriTixDataSource.getChargingSessions(request).map { chargingSessions ->
            chargingSessions.sessions?.filter { session ->
                session.balanceStatus == BalanceStatus.DEBT
            } ?: emptyList()
        }
    }

    override suspend fun getTariffs(locationId: String, languageCode: String): Result<Tariffs> {
        return fenriTixDataSource.getTariffs(locationId, languageCode)
    }

    override suspend fun linkProviderAccount(chargePointUserRegistrationDto: ChargePointUserRegistration): Result<LinkAccountResponse> {
        return fenriTixDataSource.linkProviderAccount(chargePointUserRegistrationDto)
    }

    override suspend fun registerChargePointUser(chargePointUserRegistrationDto: ChargePointUserRegistration): Result<UserRegistrationResponse?> {
        return fenriTixDataSource.registerChargePointUser(chargePointUserRegistrationDto)
    }

    override suspend fun registerUser(userRegistration: UserRegistration): Result<UserRegistrationResponse> {
        return fenriTixDataSource.registerUser(userRegistration)
    }

    override suspend fun removePaymentOption(paymentOptionId: String): Result<Unit> {
        return fenriTixDataSource.removePaymentOption(paymentOptionId)
    }

    override suspend fun retryPayment(sessionId: String): Result<Unit> {
        return fenriTixDataSource.retryPayment(sessionId)
    }

    override suspend fun saveInvoiceOptionSelected(
        market: String,
        optionSelected: InvoiceOptionSelected,
    ): Result<Unit> {
        return fenriTixDataSource.saveInvoiceOptionSelected(
            market = market,
            optionSelected = optionSelected,
        )
    }

    override suspend fun searchNearbyLocations(evsLocationsCenter: EVSLocationsCenter): Result<EVSLocations> {
        // apply returns the very same Result. onSuccess only adds a side effect that caches the
        // locations. A failure leaves the previously cached list in place.
        return fenriTixDataSource.searchNearbyChargeLocations(evsLocationsCenter).apply {
            this.onSuccess {
                stationsResult.value = it
            }
        }
    }

    override fun selectStation(id: String) {
        // Looks only in the cached search result. If the id is unknown or the cached locations are
        // null, the previous selection stays unchanged. If several locations share the id, find
        // takes the first one.
        stationsResult.value.locations?.find {
            it.id == id
        }?.let {
            selectedStationResult.value = it
        }
    }

    override fun selectedStationResultFlow(): Flow<EVSLocation?> {
        // Returned as a Flow so callers cannot write to it. Because it is a StateFlow underneath,
        // a new collector gets the current value immediately.
        return selectedStationResult
    }

    override suspend fun startChargingSession(
        vin: String,
        connectorId: String,
        paymentOptionId: String,
        region: String,
        couponId: String?,
    ): Result<String> {
        return fenriTixDataSource.startChargingSession(
            vin = vin,
            connectorId = connectorId,
            paymentOptionId = paymentOptionId,
            region = region,
            couponId = couponId,
        ).apply {
            this.onFailure {
                // Only "start-us" failures of type BradeRelErrorDto become a domain
                // BradeRelError carrying the HTTP code. Every other failure, and every
                // success, is returned unchanged.
                if (region == "start-us" && it is BradeRelErrorDto) {
                    // onFailure is inline, so this return exits startChargingSession with the new
                    // domain failure and skips the Result that apply would otherwise return. The
                    // BradeRelErrorDto's httpCode is carried over as errorCode.
                    return Result.failure(BradeRelError(errorCode = it.httpCode))
                }
            }
        }
    }

    override fun stationsResultFlow(): Flow<EVSLocations> {
        // A new collector immediately receives the current cache, which is an empty EVSLocations
        // until a search succeeds.
        return stationsResult
    }

    override suspend fun stopChargingSession(sessionId: String?): Result<String> {
        // Resolution differs from getChargingSession. Only a null argument reads the stored active
        // session. A blank argument is not null, so the elvis keeps it, takeUnless then discards
        // it, and the lookup goes straight to the remote latest sessions, skipping the store.
        return runCatching {
            (sessionId ?: fenriTixDataStoreRepository.getActiveBradeRelSession().firstOrNull())
                .takeUnless { it.isNullOrBlank() }
                ?: fenriTixDataSource.getLatestChargingSession(ChargingSessionRequest())
                    .getOrNull()?.find { session -> session.sessionStatus.isActiveSession() }?.sessionId
        }.mapCatching { retrievedSessionId ->
            if (retrievedSessionId.isNullOrEmpty()) {
                // A non-local return, as in getChargingSession: when no id could be resolved, this
                // failure is returned from stopChargingSession directly.
                return Result.failure(BradeRelFetchFailedException())
            } else {
                // On success, the data source's string is replaced by the resolved id, so the
                // caller learns which session was stopped even when it passed null. A remote
                // failure is returned unchanged.
                return fenriTixDataSource.stopChargingSession(retrievedSessionId)
                    .map { retrievedSessionId }
            }
        }
    }
}
