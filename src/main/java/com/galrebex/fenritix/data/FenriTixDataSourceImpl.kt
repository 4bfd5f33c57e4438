/*
 * Turns domain requests into DTOs, calls FenriTixApi, maps the replies back into domain entities
 * and returns every outcome as a Kotlin Result. Most methods use runCatching, so whatever the api
 * call throws becomes the failure unchanged. linkProviderAccount, registerChargePointUser and
 * registerUser instead replace HTTP errors with plain Exceptions whose messages are fixed
 * error-code strings. retryPayment and startChargingSession read a Response object and build their
 * own errors from its status code. The class keeps no state besides the api, so no method depends
 * on an earlier call.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.data.model.ChargePointUserRegistrationDto
import com.galrebex.fenritix.data.model.ChargingSessionRequestDto
import com.galrebex.fenritix.data.model.ChargingStatisticsParamsDto
import com.galrebex.fenritix.data.model.CoordinatesDto
import com.galrebex.fenritix.data.model.CustomDataDto
import com.galrebex.fenritix.data.model.LocationByQrCodeRequestDto
import com.galrebex.fenritix.data.model.LocationCenterDto
import com.galrebex.fenritix.data.model.MergedSessionsDto
import com.galrebex.fenritix.data.model.BradeRelErrorDto
import com.galrebex.fenritix.data.model.StartChargingSessionDto
import com.galrebex.fenritix.data.model.UserRegistrationDto
import com.galrebex.fenritix.data.model.PaymentOptionCardLinksDto
import com.galrebex.fenritix.data.model.PaymentOptionDto
import com.galrebex.fenritix.data.model.toChargingPeriod
import com.galrebex.fenritix.data.model.toChargingSession
import com.galrebex.fenritix.data.model.toChargingHistory
import com.galrebex.fenritix.data.model.toChargingStatistics
import com.galrebex.fenritix.data.model.toCoupon
import com.galrebex.fenritix.data.model.toFilterDictionary
import com.galrebex.fenritix.data.model.toInvoiceOptionSelected
import com.galrebex.fenritix.data.model.toInvoiceOption
import com.galrebex.fenritix.data.model.toSaveSelectInvoiceOptionDto
import com.galrebex.fenritix.data.model.toLocationByQrCode
import com.galrebex.fenritix.data.model.toReceiptEntity
import com.galrebex.fenritix.data.model.toMetaDataEntity
import com.galrebex.fenritix.data.model.toCountryStates
import com.galrebex.fenritix.data.model.toTariff
import com.galrebex.fenritix.data.model.toEVSLocations
import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.supportedConnectorStandards
import com.galrebex.fenritix.domain.entity.FilterDictionary
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.LinkAccountResponse
import com.galrebex.fenritix.domain.entity.LocationByQrCode
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.PaymentOptionCardLinksResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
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
import com.galrebex.fenritix.domain.entity.chargingsession.RetryPaymentError
import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState

import java.text.DecimalFormat

import retrofit2.HttpException

/**
 * The only field is the injected api, and nothing is cached between calls, so each method's result
 * depends only on its arguments and the server reply.
 */
internal class FenriTixDataSourceImpl(
    private val api: FenriTixApi,
) : FenriTixDataSource {

    /**
     * Only market is passed by name, so the DTO's other constructor parameters take their declared
     * defaults here.
     */
    override suspend fun linkProviderAccount(
        chargePointUserRegistration: ChargePointUserRegistration,
    ): Result<LinkAccountResponse> =
        try {
            Result.success(
                api.linkProviderAccount(
                    chargePointUserRegistrationDto = ChargePointUserRegistrationDto(
                        market = chargePointUserRegistration.market,
                    ),
                ),
            )
        } catch (e: Exception) {
            Result.failure(
                when (e) {
                    is HttpException -> {
                        // Callers tell errors apart by message string: 401 gives
                        // "ERROR_UNAUTHORIZED", and any other status, e.g. 500, gives
                        // "ERROR_UNKNOWN". A non-HTTP exception is rewrapped with only its
                        // message, so its type and cause are not kept.
                        when (e.code()) {
                            401 -> Exception("ERROR_UNAUTHORIZED")
                            else -> Exception("ERROR_UNKNOWN")
                        }
                    }

                    else -> Exception(e.message)
                },
            )
        }

    /**
     * Each period DTO is mapped on its own, so an empty server list gives a successful empty list
     * rather than a failure.
     */
    override suspend fun getChargingPeriods(): Result<List<ChargingStatisticsPeriod>> {
        return runCatching {
            api.getChargingStatisticsPeriods().map { it.toChargingPeriod() }
        }
    }

    /**
     * A thrown HttpException or network error reaches the caller unchanged inside Result.failure.
     */
    override suspend fun getChargingSession(sessionId: String): Result<ChargingSession> {
        return runCatching {
            api.getChargingSession(sessionId = sessionId).toChargingSession()
        }
    }

    override suspend fun getChargingSessions(
        sessionRequest: ChargingSessionRequest,
    ): Result<ChargingHistory> {
        return runCatching {
            // The DTO is built from positional arguments, so their order (chargingKeyId,
            // startTime, endTime, sessionStatus, cursor, limit) must match the
            // ChargingSessionRequestDto constructor; reordering either side would silently swap
            // same-typed values.
            api.getChargingSessions(
                ChargingSessionRequestDto(
                    sessionRequest.chargingKeyId,
                    sessionRequest.startTime,
                    sessionRequest.endTime,
                    sessionRequest.sessionStatus,
                    sessionRequest.cursor,
                    sessionRequest.limit,
                ),
            ).toChargingHistory()
        }
    }

    override suspend fun getMergedReceipts(
        sessionIds: List<String>,
    ): Result<Receipt> {
        return runCatching {
            // All session ids go in one request body and come back as a single Receipt, not one
            // per session.
            api.getMergedReceipts(MergedSessionsDto(sessionIds = sessionIds)).toReceiptEntity()
        }
    }

    override suspend fun getChargingStatistics(
        period: String,
        startTime: String,
        endTime: String,
    ): Result<ChargingStatistics> {
        return runCatching {
            // period, startTime and endTime are passed positionally and unvalidated; the strings
            // go to the DTO as given.
            api.getChargingStatistics(
                params = ChargingStatisticsParamsDto(
                    period,
                    startTime,
                    endTime,
                ),
            ).toChargingStatistics()
        }
    }

    override suspend fun getPaymentOption(paymentOptionId: String): Result<PaymentOptionResponse> {
        return runCatching {
            // Uses the private PaymentOptionDto.toEntity below, so amounts are formatted by
            // toAmountInMinor.
            api.getPaymentOption(paymentOptionId).toEntity()
        }
    }

    override suspend fun getPaymentOptions(): Result<List<PaymentOptionResponse>> {
        return runCatching {
            // Every option is converted with the same private mapper, keeping list items
            // consistent with getPaymentOption.
            api.getPaymentOptions().map { it.toEntity() }
        }
    }

    override suspend fun getDefaultPaymentOption(): Result<PaymentOptionResponse> {
        return runCatching {
            // The first option in the server's list counts as the default. If the list is empty,
            // the result is still a success holding PaymentOptionResponse() built from its
            // constructor defaults, so callers must check the fields rather than expect a failure.
            api.getPaymentOptions().firstOrNull()?.toEntity() ?: PaymentOptionResponse()
        }
    }

    /**
     * Matching is exact and case-sensitive: "CUSTOMER" and "VISA" map to enum values, and anything
     * else, e.g. "customer", yields null.
     */
    private fun String.toPaymentOptionAuthor(): PaymentOptionUpdateAuthor? {
        return when (this) {
            "CUSTOMER" -> PaymentOptionUpdateAuthor.CUSTOMER
            "VISA" -> PaymentOptionUpdateAuthor.VISA
            else -> null
        }
    }

    private fun PaymentOptionDto.toEntity(): PaymentOptionResponse {
        // Nullable DTO fields are normalised here: a missing updatedAt becomes "", a missing
        // expired becomes false, and an unknown updatedBy becomes null through
        // toPaymentOptionAuthor.
        return PaymentOptionResponse(
            id = this.id,
            cardType = this.type,
            brand = this.brand,
            countryCode = this.countryCode,
            expMonth = this.expMonth,
            expYear = this.expYear,
            last4Digits = this.last4,
            amountInMinor = this.amountInMinor.toLong().toAmountInMinor(),
            updatedAt = this.updatedAt ?: "",
            unit = this.unit,
            updatedBy = this.updatedBy?.toPaymentOptionAuthor(),
            expired = this.expired ?: false,
        )
    }

    /**
     * Converts minor units to a major-unit string. For example, 1234 becomes 12.34 and gives
     * "12.34"; 1200 gives "12"; 1250 gives "12.5", because "0.##" drops trailing zeros. The
     * decimal separator follows the JVM default locale.
     */
    private fun Long.toAmountInMinor(): String {
        val amount = this / 100.0
        // A non-zero fractional part picks the DecimalFormat branch. For 1200 the amount is 12.0,
        // and 12.0 - 12 is 0, so the integer branch runs.
        return if (amount - amount.toInt() > 0) {
            DecimalFormat("0.##").format(amount)
        } else {
            // toInt truncates the whole-number double, so 1200 gives "12" with no decimal
            // separator and no locale effect.
            amount.toInt().toString()
        }
    }

    override suspend fun getMetaData(
        keys: Array<String>,
        languageCode: String,
        market: String,
    ): Result<MetaData> {
        return runCatching {
            // keys, languageCode and market are forwarded as given, and the reply is mapped with
            // toMetaDataEntity.
            api.getMetaData(keys, languageCode, market).toMetaDataEntity()
        }
    }

    override suspend fun getLocationByQrCode(
        market: String,
        vin: String,
        qrCode: String,
        provider: String?,
        coordinates: Coordinates?,
    ): Result<LocationByQrCode> {
        return runCatching {
            api.getLocationByQrCode(
                LocationByQrCodeRequestDto(
                    market = market,
                    vin = vin,
                    qrCode = qrCode,
                    provider = provider,
                    coordinates = coordinates?.let {
                        // Coordinates are sent as strings made with toString. When coordinates is
                        // null, the DTO gets null and no CoordinatesDto is built.
                        CoordinatesDto(
                            latitude = it.latitude.toString(),
                            longitude = it.longitude.toString(),
                        )
                    },
                ),
            ).toLocationByQrCode()
        }
    }

    override suspend fun registerChargePointUser(
        chargePointUserRegistration: ChargePointUserRegistration,
    ): Result<UserRegistrationResponse?> {
        return try {
            // The registration DTO is filled positionally (email, vin, provider, market,
            // customData), so the order must track the ChargePointUserRegistrationDto constructor.
            Result.success(
                api.registerChargePointUser(
                    chargePointUserRegistrationDto = ChargePointUserRegistrationDto(
                        chargePointUserRegistration.email,
                        chargePointUserRegistration.vin,
                        chargePointUserRegistration.provider,
                        chargePointUserRegistration.market,
                        chargePointUserRegistration.customData?.let {
                            // CustomDataDto is built only when customData is present; a null
                            // customData is sent as null.
                            CustomDataDto(
                                it.customerId,
                                it.postalCode,
                                it.streetName,
                                it.streetNumber,
                                it.city,
                                it.state,
                            )
                        },
                    ),
                ),
            )
        } catch (e: Exception) {
            Result.failure(
                when (e) {
                    is HttpException -> {
                        // Each known status has its own error code: 401 unauthorized, 403 user not
                        // paired with the VIN, 409 e-mail taken and 424 unexpected server error.
                        // Any other status, e.g. 500, becomes "ERROR_UNKNOWN".
                        when (e.code()) {
                            401 -> Exception("ERROR_UNAUTHORIZED")
                            403 -> Exception("ERROR_USER_NOT_PAIRED_WITH_VIN")
                            409 -> Exception("ERROR_EMAIL_TAKEN")
                            424 -> Exception("ERROR_UNEXPECTED_SERVER_ERROR")
                            else -> Exception("ERROR_UNKNOWN")
                        }
                    }

                    else -> Exception(e.message)
                },
            )
        }
    }

    override suspend fun getPaymentOptionsCardLinks(): Result<PaymentOptionCardLinksResponse> =
        runCatching {
            // The card-link DTO is converted by the private toEntity overload below, not the
            // payment-option one.
            api.getPaymentOptionsCardLinks().toEntity()
        }

    /**
     * Copies startUrl, successUrl and cancelUrl one to one, with no defaults or checks.
     */
    private fun PaymentOptionCardLinksDto.toEntity() =
        PaymentOptionCardLinksResponse(
            startUrl = this.startUrl,
            successUrl = this.successUrl,
            cancelUrl = this.cancelUrl,
        )

    override suspend fun registerUser(userRegistration: UserRegistration): Result<UserRegistrationResponse> {
        return try {
            // Only email, vin and market are sent, positionally in that order.
            Result.success(
                api.registerUser(
                    UserRegistrationDto(
                        userRegistration.email,
                        userRegistration.vin,
                        userRegistration.market,
                    ),
                ),
            )
        } catch (e: Exception) {
            Result.failure(
                when (e) {
                    is HttpException -> {
                        // Only 409 has its own code, "ERROR_EMAIL_TAKEN"; every other HTTP status
                        // collapses to "ERROR_UNKNOWN".
                        when (e.code()) {
                            409 -> Exception("ERROR_EMAIL_TAKEN")
                            else -> Exception("ERROR_UNKNOWN")
                        }
                    }

                    else -> Exception(e.message)
                },
            )
        }
    }

    override suspend fun getRegistrationStatesAndCities(url: String): Result<List<CountryState>> {
        // The url is passed straight to the api, and the reply is mapped with toCountryStates.
        return runCatching { api.getRegistrationStatesAndCities(url).toCountryStates() }
    }

    override suspend fun removePaymentOption(paymentOptionId: String): Result<Unit> {
        return runCatching {
            // Success carries Unit; any exception from the call becomes the failure.
            api.removePaymentOption(paymentOptionId)
        }
    }

    override suspend fun retryPayment(sessionId: String): Result<Unit> {
        // This call is not wrapped in try or runCatching, so an exception thrown by
        // api.retryPayment reaches the caller instead of becoming a failure. Only the HTTP status
        // of a returned response is mapped.
        val response = api.retryPayment(sessionId)

        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // Known statuses become RetryPaymentError with a specific code, e.g. 412 gives
            // NO_FAILED_PAYMENT_FOR_SESSION. Anything else, e.g. 500, gives a plain Exception with
            // the message "Unhandled HTTP error with code: 500".
            Result.failure(
                when (response.code()) {
                    404 -> RetryPaymentError(RetryPaymentError.Codes.SESSION_NOT_FOUND)
                    412 -> RetryPaymentError(RetryPaymentError.Codes.NO_FAILED_PAYMENT_FOR_SESSION)
                    417 -> RetryPaymentError(RetryPaymentError.Codes.NO_PAYMENT_OPTION_AVAILABLE)
                    424 -> RetryPaymentError(RetryPaymentError.Codes.RETRY_FAILED)
                    else -> Exception("Unhandled HTTP error with code: ${response.code()}")
                },
            )
        }
    }

    override suspend fun startChargingSession(
        vin: String,
        connectorId: String,
        paymentOptionId: String?,
        region: String,
        couponId: String?,
    ): Result<String> {
        return runCatching {
            // The region goes to the api separately from the DTO. paymentOptionId and couponId may
            // be null and are passed through as null.
            val response = api.startChargingSession(
                region = region,
                dto = StartChargingSessionDto(
                    vin = vin,
                    connectorId = connectorId,
                    paymentOptionId = paymentOptionId,
                    couponId = couponId,
                ),
            )
            // A non-2xx response carries its HTTP status in BradeRelErrorDto. runCatching
            // turns the throw into Result.failure.
            if (!response.isSuccessful) throw BradeRelErrorDto(response.code())
            // A 2xx reply with no body or no sessionId fails with httpCode 0, so callers can tell
            // it apart from a real HTTP status.
            response.body()?.sessionId ?: throw BradeRelErrorDto(
                httpCode = 0,
            )
        }
    }

    override suspend fun stopChargingSession(sessionId: String): Result<Unit> {
        return runCatching {
            // Stopping reports only success or the thrown exception; no session state is returned.
            api.stopChargingSession(sessionId)
        }
    }

    override suspend fun searchNearbyChargeLocations(evsLocationsCenter: EVSLocationsCenter): Result<EVSLocations> {
        return runCatching {
            // latitude and longitude are sent as strings made with toString. The other center
            // fields are copied through unchanged except the filter lists handled below.
            api.searchNearbyLocations(
                locationCenterDto = LocationCenterDto(
                    latitude = evsLocationsCenter.latitude.toString(),
                    longitude = evsLocationsCenter.longitude.toString(),
                    radiusInMeters = evsLocationsCenter.radiusInMeters,
                    market = evsLocationsCenter.market,
                    locale = evsLocationsCenter.locale,
                    aggregate = evsLocationsCenter.aggregate,
                    aggregationPrecision = evsLocationsCenter.aggregationPrecision,
                    connectorStandardFilters = evsLocationsCenter.connectorStandardFilters?.ifEmpty { supportedConnectorStandards },
                    evseStatusFilters = evsLocationsCenter.evseStatusFilters?.takeIf { it.isNotEmpty() },
                    capabilities = evsLocationsCenter.capabilities?.takeIf { it.isNotEmpty() },
                    accessRestrictionFilters = evsLocationsCenter.accessRestrictionFilters?.ifEmpty { emptyList() },
                    discounts = evsLocationsCenter.discounts,
                    minPower = evsLocationsCenter.minPower,
                    brand = evsLocationsCenter.brand,
                    platform = evsLocationsCenter.platform,
                ),
            ).toEVSLocations()
        }
    }

    override suspend fun getLatestChargingSession(sessionRequest: ChargingSessionRequest): Result<List<ChargingSession>> {
        return runCatching {
            // Builds the same request as getChargingSessions but keeps only the session list. A
            // null sessions field becomes an empty list, and the rest of the history reply is
            // dropped.
            api.getChargingSessions(
                ChargingSessionRequestDto(
                    sessionRequest.chargingKeyId,
                    sessionRequest.startTime,
                    sessionRequest.endTime,
                    sessionRequest.sessionStatus,
                    sessionRequest.cursor,
                    sessionRequest.limit,
                ),
            ).sessions.orEmpty().map { it.toChargingSession() }
        }
    }

    override suspend fun getInvoiceOptionSelected(market: String): Result<InvoiceOptionSelected> {
        return runCatching {
            // Only the selectedOption of the reply is mapped; the response's other fields are
            // ignored.
            api.getInvoiceOptionSelected(market = market).selectedOption.toInvoiceOptionSelected()
        }
    }

    override suspend fun getInvoiceOptions(market: String): Result<List<InvoiceOption>> {
        return runCatching {
            // A null invoiceOptions in the reply gives a successful empty list.
            api.getInvoiceOptions(market = market).invoiceOptions?.map { it.toInvoiceOption() }
                .orEmpty()
        }
    }

    override suspend fun getFilterDictionary(): Result<List<FilterDictionary>> {
        return runCatching {
            // Each dictionary DTO is mapped on its own, so an empty reply yields an empty list.
            api.getFilterDictionary().map { it.toFilterDictionary() }
        }
    }

    override suspend fun getReceipt(sessionId: String): Result<Receipt> {
        return runCatching {
            // The single-session receipt uses the same toReceiptEntity mapping as
            // getMergedReceipts.
            api.getReceipt(sessionId = sessionId).toReceiptEntity()
        }
    }

    override suspend fun saveInvoiceOptionSelected(
        market: String,
        optionSelected: InvoiceOptionSelected,
    ): Result<Unit> {
        return runCatching {
            // The domain selection is converted with toSaveSelectInvoiceOptionDto before sending,
            // and the reply is not read.
            api.saveInvoiceOptionSelected(
                market = market,
                dto = optionSelected.toSaveSelectInvoiceOptionDto(),
            )
        }
    }

    override suspend fun getCouponsByLocationId(
        locationId: String,
        vin: String,
    ): Result<List<Coupon>> = runCatching {
        // Both locationId and vin are required, and each coupon DTO maps to one Coupon.
        api.getCouponsByLocationId(locationId = locationId, vin = vin)
            .map { couponDto -> couponDto.toCoupon() }
    }

    override suspend fun getTariffs(
        locationId: String,
        languageCode: String,
    ): Result<Tariffs> =
        runCatching { api.getTariffs(locationId = locationId, languageCode = languageCode).toTariff() }

    override suspend fun getFenriTixEligibility(
        vin: String?,
    ): Result<FenriTixEligibilityState> =
        runCatching {
            // vin may be null and is forwarded as is.
            val fenriTixEligibilityDto = api.getFenriTixEligibility(vin = vin)
            // Null flags default to false. A null or empty userStatus gives INELIGIBLE. Any other
            // value must match an enum constant name exactly, because valueOf throws
            // IllegalArgumentException otherwise, and runCatching turns that into a failure.
            FenriTixEligibilityState(
                email = fenriTixEligibilityDto.email,
                userStatus = if (fenriTixEligibilityDto.userStatus.isNullOrEmpty()) FenriTixEligibilityState.UserStatus.INELIGIBLE else FenriTixEligibilityState.UserStatus.valueOf(fenriTixEligibilityDto.userStatus),
                hasRfid = fenriTixEligibilityDto.hasRfid ?: false,
                hasPaymentMethod = fenriTixEligibilityDto.hasPaymentOption ?: false,
                hasDebt = fenriTixEligibilityDto.hasDebt ?: false,
                hasActiveDiscounts = fenriTixEligibilityDto.hasActiveDiscounts ?: false,
                hasInvoice = fenriTixEligibilityDto.hasInvoice ?: false,
            )
        }
}
