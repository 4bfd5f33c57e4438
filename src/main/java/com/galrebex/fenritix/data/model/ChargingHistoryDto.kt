/*
 * Maps serialized charging-session data into domain entities. toChargingHistory runs each session
 * through toChargingHistorySession, and toChargingSession builds the full session. Small per-part
 * mappers replace nulls with empty strings, zero, false, empty lists or default entities. Status
 * strings go through the enums' parseValue, falling back to PROCESSING or UNKNOWN.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistory
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.Energy
import com.galrebex.fenritix.domain.entity.chargingsession.PaymentMethod
import com.galrebex.fenritix.domain.entity.chargingsession.Power
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

@Serializable
@Keep
data class ChargingHistoryDto(val sessions: List<ChargingSessionDto>?, val cursor: String?)

/**
 * A null session list stays null rather than becoming empty; the cursor passes through unchanged.
 */
internal fun ChargingHistoryDto.toChargingHistory(): ChargingHistory {
    return ChargingHistory(sessions = sessions?.map { it.toChargingHistorySession() }, cursor = cursor)
}

/**
 * connectorId, receiptAvailable, sessionId and durationInSeconds are copied as they are and
 * charger stays null when absent; every other field gets a non-null fallback.
 */
internal fun ChargingSessionDto.toChargingSession(): ChargingSession {
    return ChargingSession(
        balanceStatus = balanceStatus?.let { BalanceStatus.parseValue(it) } ?: BalanceStatus.PROCESSING,
        charger = charger?.toCharger(),
        connectorId = connectorId,
        duration = duration ?: "",
        energy = energy?.toEnergy() ?: Energy(),
        paymentMethod = paymentMethod?.let { PaymentMethod.parseValue(it) } ?: PaymentMethod.UNKNOWN,
        price = price?.toPrice() ?: Price(),
        receiptAvailable = receiptAvailable,
        sessionId = sessionId,
        site = site ?: "",
        startTime = startTime ?: "",
        durationInSeconds = durationInSeconds,
        sessionStatus = sessionStatus?.let { SessionStatus.parseValue(it) } ?: SessionStatus.UNKNOWN,
        vin = vin ?: "",
        paymentOptionId = paymentOptionId ?: "",
        currentPower = currentPower?.toPower() ?: Power()
    )
}

/**
 * Station name and address come from the charger, or are empty when it is null; startTime feeds
 * both the raw startTime and the formatted date.
 */
internal fun ChargingSessionDto.toChargingHistorySession(): ChargingHistorySession {
    return ChargingHistorySession(
        stationName = charger?.chargingStationName ?: "",
        stationAddress = charger?.getAddress() ?: "",
        price = price?.toPrice() ?: Price(),
        receiptAvailable = receiptAvailable,
        sessionId = sessionId,
        startTime = startTime ?: "",
        date = startTime.toLocalizedDateTimeString(),
        durationInSeconds = durationInSeconds,
        balanceStatus = balanceStatus?.let { BalanceStatus.parseValue(it) } ?: BalanceStatus.PROCESSING,
        sessionStatus = sessionStatus?.let { SessionStatus.parseValue(it) } ?: SessionStatus.UNKNOWN
    )
}

/**
 * A null unit or value becomes an empty string; value stays text.
 */
internal fun EnergyDto.toEnergy(): Energy {
    return Energy(
        unit = unit ?: "",
        value = value ?: ""
    )
}

/**
 * The minor amounts become Float, 0 when null; minorSessionPrice and minorDiscountPrice keep only
 * their present flag, false when absent.
 */
internal fun SessionPriceDto.toPrice(): Price {
    return Price(
        currencyCode = currencyCode ?: "",
        minorExclVat = minorExclVat?.toFloat() ?: 0f,
        minorInclVat = minorInclVat?.toFloat() ?: 0f,
        minorSessionPrice = minorSessionPrice?.present ?: false,
        minorDiscountPrice = minorDiscountPrice?.present ?: false,
        vat = vat ?: ""
    )
}

internal fun PowerDto.toPower(): Power {
    return Power(
        unit = unit ?: "",
        value = value ?: ""
    )
}

internal fun ChargerDto.toCharger() : Charger {
    return Charger(
        chargingStationName = chargingStationName ?: "",
        city = city ?: "",
        connectorLabel = connectorLabel ?: "",
        evseId = evseId ?: "",
        streetName = streetName ?: "",
        capabilities = capabilities ?: listOf()
    )
}
/**
 * Empty only when both parts are null or blank; otherwise they are joined with ", " and a missing
 * part becomes empty, so street "Main St" with a null city gives "Main St, ".
 */
internal fun ChargerDto.getAddress() : String {
    return if (streetName.isNullOrBlank() && city.isNullOrBlank()) "" else "${streetName.orEmpty()}, ${city.orEmpty()}"
}
/**
 * A null receiver yields an empty string.
 */
internal fun String?.toLocalizedDateTimeString(): String {
    return this?.let {
        // SHORT date and MEDIUM time in the default locale and its chronology; the zone override
        // converts the parsed instant into the system zone before printing.
        val formatter = DateTimeFormatter
            .ofPattern(
                DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.SHORT,
                    FormatStyle.MEDIUM,
                    Chronology.ofLocale(Locale.getDefault()),
                    Locale.getDefault()
                )
            )
            .withZone(ZoneId.systemDefault())
         // Parsing expects ISO zoned text and throws DateTimeParseException otherwise, which
         // aborts the whole session mapping.
         ZonedDateTime.parse(it).format(formatter)
    } ?: ""
}
