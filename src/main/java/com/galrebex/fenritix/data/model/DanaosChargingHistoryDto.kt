/*
 * Turns a decoded charging-history record into the domain ChargingHistorySession, with defaults
 * for absent values and a reformatted start time. kotlinx.serialization fills the DTO, and any
 * field missing from the input stays null. The mapper reads only some of those fields. It passes
 * startTime through unchanged and also runs it through toDateTimeString to build the display date.
 */
package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.minutes
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Missing amounts become 0 and missing text becomes empty. Fractional minutes are truncated, so
 * 2.7 becomes 120 s.
 */
fun DanaosChargingHistoryDto.toChargingHistorySession(): ChargingHistorySession {
    // The city, not a station name, fills stationName. Receipt, balance and session status are
    // fixed values whatever the input. kWh stays nullable, and VAT becomes text, so 19.0f gives
    // "19.0".
    return ChargingHistorySession(
        stationAddress = address.orEmpty(),
        stationName = city.orEmpty(),
        price = Price(
            currencyCode = currency.orEmpty(),
            minorExclVat = netAmount ?: 0f,
            minorInclVat = grossAmount ?: 0f,
            vat = (vatAmount ?: 0f).toString(),
            danaos = true
        ),
        startTime = startTime.orEmpty(),
        date = startTime.toDateTimeString(),
        durationInSeconds = (duration ?: 0f).toLong().minutes.inWholeSeconds,
        receiptAvailable = false,
        sessionId = cdrId.orEmpty(),
        balanceStatus = BalanceStatus.PROCESSING,
        sessionStatus = SessionStatus.UNKNOWN,
        kWh = kWh
    )
}

/**
 * A null receiver gives an empty string rather than an error.
 */
fun String?.toDateTimeString(): String {
    return if (this != null) {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm")
        // LocalDateTime.parse accepts only ISO-8601 local date-time text and throws
        // DateTimeParseException otherwise, for example when a zone offset is present.
        LocalDateTime.parse(this).format(formatter)
    } else {
        ""
    }
}

@Serializable
@Keep
data class DanaosChargingHistoryDto(
    val address: String? = null,
    val cdrId: String? = null,
    val city: String? = null,
    val contractId: String? = null,
    val contractName: String? = null,
    val contractNo: Int? = null,
    val country: String? = null,
    val currency: String? = null,
    val duration: Float? = null,
    val evseID: String? = null,
    val geoLocation: GeoLocationDto? = null,
    val grossAmount: Float? = null,
    val kWh: Float? = null,
    val location: String? = null,
    val netAmount: Float? = null,
    val pcuNr: Int? = null,
    val postalCode: String? = null,
    val startTime: String? = null,
    val typeOfCurrent: String? = null,
    val vatAmount: Float? = null,
    val vatRate: Float? = null,
    val category: String? = null
)
