/*
 * Extension functions that turn charging-session domain values into display strings: cost with a
 * currency symbol, power in kW and energy in kWh with one decimal in the device locale, localized
 * durations, and a station address. Power, duration, kWh and address formatting return an empty
 * string when there is no data or it cannot be used. Duration text reads string resources, so it
 * can only be called from composition.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.Energy
import com.galrebex.fenritix.domain.entity.chargingsession.Power
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Price.formatCost(): String {
    // The currency instance follows the device locale for separators and symbol placement, and the
    // currency is set from the price's code; Currency.getInstance throws for an unknown code.
    val format = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance(currencyCode)
    }
    // Danaos prices are already in major units; others are in minor units.
    return if (danaos) {
        format.format(minorInclVat / 1f)
    } else {
        // Minor units are divided by 100, so 1250 becomes 12.50 in the price's currency.
        format.format(minorInclVat / 100f)
    }
}

fun Power?.formatCurrentPower(): String {
    val finalPower = this?.let {
        // An empty value makes the whole let block return "" rather than trying to parse it.
        if (it.value == "") return@let ""

        // Watts are divided by 1000 ("7400" W gives 7.4 kW); any unit other than W or kW gives "".
        // A non-numeric value makes BigDecimal throw.
        val result = when (it.unit) {
            "W" -> BigDecimal(it.value).divide(BigDecimal(1000))
            "kW" -> BigDecimal(it.value)
            else -> return@let ""
        }

        // HALF_EVEN rounds ties to the even digit, so 7.45 becomes 7.4 and 7.55 becomes 7.6.
        val powerWithOneDecimal = result.setScale(1, RoundingMode.HALF_EVEN)

        NumberFormat.getNumberInstance(java.util.Locale.getDefault()).apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }.format(powerWithOneDecimal) + " kW"
    }

    // A null receiver ends up here as "".
    return finalPower ?: ""
}

@Composable
fun Long.getDurationText(): String {
    val hours = TimeUnit.SECONDS.toHours(this)
    // These are minutes left over after whole hours, so 5400 s gives 1 hour and 30 minutes, and
    // 3600 s gives 1 hour and 0 minutes.
    val minutes = TimeUnit.SECONDS.toMinutes(this) - (hours * 60)

    return if (hours > 0 && minutes > 0) {
        MessageFormat.format(stringResource(StringResourceIds.fenriTix_duration_hours_minutes), hours, minutes)
    } else if (hours > 0 && minutes == 0L) {
        MessageFormat.format(stringResource(StringResourceIds.fenriTix_duration_hours), hours)
    } else if (hours == 0L) {
        // Under one hour only minutes are shown, so 45 s gives 0 minutes; a negative full hour
        // falls through to "".
        MessageFormat.format(stringResource(StringResourceIds.fenriTix_duration_minutes), minutes)
    } else {
        ""
    }
}

@Composable
fun ChargingSessionHistory.getDurationText(): String {
    return durationInSeconds.getDurationText()
}

fun Energy.formatEnergyDelivered(): String {
    // An empty value counts as zero, so it shows "0.0 kWh".
    val energyValue = value.ifEmpty { "0.0" }
    // Only "Wh" is converted; every other unit is taken as kWh already.
    val convertedValue = if (unit == "Wh") {
        BigDecimal(energyValue).divide(BigDecimal(1000))
    } else {
        BigDecimal(energyValue)
    }
    val final = convertedValue.setScale(1, RoundingMode.HALF_EVEN)

    return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
    }.format(final) + " kWh"
}

fun ChargingSessionHistory.formatKWh(): String {
    // Uses toFloat and a string template, so the result is neither rounded nor locale-formatted;
    // null gives "".
    return kWh?.let { "${it.toFloat()} kWh" } ?: ""
}

fun Charger.formatStationAddress(): String {
    // Whitespace-only names count as missing, so only the non-blank parts appear.
    return if (streetName.isNotBlank() && city.isNotBlank()) {
        "$streetName, $city"
    } else if (streetName.isNotBlank()) {
        streetName
    } else if (city.isNotBlank()) {
        city
    } else {
        ""
    }
}
