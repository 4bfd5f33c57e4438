/*
 * Formats charging-session values as display strings. Prices become currency text, power and
 * energy become kilowatt figures with exactly one decimal place, and a charger's street and city
 * become one address line. Each value is an extension property that is computed again on every
 * read. Power and energy are converted from watts with BigDecimal, rounded half-even, and
 * formatted in the default locale.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

internal const val COST_UNIT = 100f
internal const val DANAOS_COST_UNIT = 1f
internal const val WATTS_IN_KILOWATTS = 1000
internal const val ROUNDING_SCALE = 1

internal val Price.cost: String
    get() {
        // A danaos price is divided by 1 and any other price by 100, so a minorInclVat of 1250
        // shows as 12.5 in currencyCode, with at most two fraction digits.
        val costUnit = if (this.danaos) DANAOS_COST_UNIT else COST_UNIT
        return NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance(currencyCode)
        }.format(minorInclVat / costUnit)
    }

val Power?.currentPowerFormatted: String
    get() {
        // A null receiver, an empty value or any unit other than "W" or "kW" yields an empty
        // string rather than "0.0 kW".
        if (this == null || value.isEmpty()) return ""

        val powerInKW = when (unit) {
            "W" -> BigDecimal(value).divide(BigDecimal(WATTS_IN_KILOWATTS))
            "kW" -> BigDecimal(value)
            else -> return ""
        }

        // Half-even rounding keeps exact ties at the even digit: 1250 W becomes 1.25 and then 1.2,
        // not 1.3.
        val roundedPower = powerInKW.setScale(ROUNDING_SCALE, RoundingMode.HALF_EVEN)

        return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = ROUNDING_SCALE
            maximumFractionDigits = ROUNDING_SCALE
        }.format(roundedPower) + " kW"
    }

val Energy.energyDelivered: String
    get() {
        // An empty value counts as zero, giving "0.0 kWh", and every unit except "Wh" is taken to
        // be kWh already.
        val rawValue = value.ifEmpty { "0.0" }
        val powerInKWh = when (this.unit) {
            "Wh" -> BigDecimal(rawValue).divide(BigDecimal(WATTS_IN_KILOWATTS))
            else -> BigDecimal(rawValue)
        }

        val roundedPower = powerInKWh.setScale(ROUNDING_SCALE, RoundingMode.HALF_EVEN)

        return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = ROUNDING_SCALE
            maximumFractionDigits = ROUNDING_SCALE
        }.format(roundedPower) + " kWh"
    }

internal val Charger.stationAddress: String
    get() = when {
        // This prefers "street, city", then whichever part is not blank, and falls back to an
        // empty string.
        this.streetName.isNotBlank() && this.city.isNotBlank() ->
            "${this.streetName}, ${this.city}"

        this.streetName.isNotBlank() -> this.streetName
        this.city.isNotBlank() -> this.city
        else -> ""
    }
