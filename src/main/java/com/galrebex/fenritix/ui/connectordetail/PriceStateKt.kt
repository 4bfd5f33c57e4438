/*
 * Turns price components into localized pricing text by matching each component's type string to a
 * string-resource template. The templates are filled with the price, an optional per-unit phrase
 * and, from the optional US restrictions, a weekday list, a time window and duration phrases.
 * parsePriceComponents walks every element and each of its components, writing one line per
 * component. Every function except toDayOfWeek reads string resources, so it must be called during
 * composition.
 */
package com.galrebex.fenritix.ui.connectordetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.Element
import com.galrebex.fenritix.domain.entity.PriceComponent
import com.galrebex.fenritix.domain.entity.RestrictionsUS
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import fenritix.connectordetail.freeText

/**
 * A missing price or unit becomes an empty string before dispatch. An unrecognized type yields "",
 * which still takes up a line in parsePriceComponents.
 */
@Composable
fun formatComponentDescription(component: PriceComponent, restrictionsUS: RestrictionsUS?): String {
    val price = component.price.orEmpty()
    val unit = component.unit.orEmpty()
    return when (component.type) {
        "MAX" -> formatMaxFeeDescription(price, unit)
        "MIN" -> formatMinFeeDescription(price)
        "FLAT" -> formatFlatFeeDescription(price, unit)
        "TIME" -> formatTimeDescription(price, unit)
        "PARKING_TIME" -> formatParkingTimeDescription(price, unit, restrictionsUS)
        "SESSION_TIME" -> formatSessionTimeDescription(price, unit, restrictionsUS)
        "ENERGY" -> formatEnergyDescription(price, restrictionsUS)
        else -> ""
    }
}

@Composable
fun PriceState.Description.formatDescription(isUS: Boolean): String =
    if (isUS) {
        // Only the exact string "0" is swapped for the free text, so "0.00" is shown as is.
        // Outside US mode, data is always returned unchanged.
        if (data == "0") freeText else data
    } else {
        data
    }

@Composable
fun formatEnergyDescription(price: String, restrictionsUS: RestrictionsUS?) =
    stringResource(
        StringResourceIds.fenriTix_pricingDescription_energy,
        getWeekdaysString(restrictionsUS).let { weekdays ->
            val timePeriod = getTimePeriodString(restrictionsUS, weekdays)
            "$weekdays $timePeriod $price"
        },
    )

@Composable
fun formatFlatFeeDescription(
        price: String,
        unit: String,
) = stringResource(
    StringResourceIds.fenriTix_pricingDescription_flat_fee,
    price,
    getUnitPart(unit)
)

@Composable
fun formatMaxFeeDescription(
        price: String,
        unit: String,
) = getUnitPart(unit).let {
        // An empty unit selects the no-unit template, and only the price is passed to it.
        unitPart ->
    if (unit.isEmpty()) stringResource(
        StringResourceIds.fenriTix_pricingDescription_max_fee_no_unit,
        price,
    ) else stringResource(
        StringResourceIds.fenriTix_pricingDescription_max_fee,
        price,
        unitPart,
    )
}

@Composable
fun formatMinFeeDescription(price: String) = stringResource(
    StringResourceIds.fenriTix_pricingDescription_min_fee,
    price,
)

@Composable
fun formatParkingTimeDescription(
        price: String,
        unit: String,
        restrictionsUS: RestrictionsUS?,
) = getUnitPart(unit).let {
        unitPart ->
    val maxDuration = getMaxDurationString(restrictionsUS)
    val minDuration = getMinDurationString(restrictionsUS)
    // The raw restriction values decide the template. A null restriction object gives two empty
    // strings, which selects the parking-free template.
    val parkingType = getParkingType(restrictionsUS?.maxDuration.orEmpty(), restrictionsUS?.minDuration.orEmpty())
    val weekdays = getWeekdaysString(restrictionsUS)
    "${stringResource(parkingType, weekdays, getTimePeriodString(restrictionsUS, weekdays), price, unitPart)} $maxDuration$minDuration"
}

@Composable
fun formatSessionTimeDescription(
        price: String,
        unit: String,
        restrictionsUS: RestrictionsUS?,
) = stringResource(
    StringResourceIds.fenriTix_pricingDescription_session_time,
    price,
    getUnitPart(unit),
    getMaxDurationString(restrictionsUS),
    getMinDurationString(restrictionsUS)
)

@Composable
fun formatTimeDescription(
        price: String,
        unit: String,
) = stringResource(
    StringResourceIds.fenriTix_pricingDescription_time,
    price,
    getUnitPart(unit)
)

@Composable
fun PriceState.USDescription.formatUSDescription() = parsePriceComponents(priceElements)

@Composable
fun getMaxDurationString(restrictionsUS: RestrictionsUS?) =
    restrictionsUS?.maxDuration?.let {
        stringResource(
            StringResourceIds.fenriTix_pricingDescription_for_first_duration,
            it,
        )
    }.orEmpty()

@Composable
fun getMinDurationString(restrictionsUS: RestrictionsUS?) =
    restrictionsUS?.minDuration?.let {
        stringResource(
            StringResourceIds.fenriTix_pricingDescription_after_duration,
            it,
        )
    }.orEmpty()

@Composable
fun getParkingType(
        maxDuration: String,
        minDuration: String,
): Int =
    when {
        // A max or min duration selects the not-charging template. With neither set, the
        // parking-free template is used.
        maxDuration.isNotEmpty() -> StringResourceIds.fenriTix_pricingDescription_parking_not_charging
        minDuration.isNotEmpty() -> StringResourceIds.fenriTix_pricingDescription_parking_not_charging
        else -> StringResourceIds.fenriTix_pricingDescription_parking_free
    }

@Composable
fun getTimePeriodString(
        restrictionsUS: RestrictionsUS?,
        weekdays: String,
) = if (weekdays.isNotEmpty() && restrictionsUS?.startTime != null && restrictionsUS.endTime != null) {
    " ${restrictionsUS.startTime} - ${restrictionsUS.endTime}"
} else {
    ""
}

@Composable
fun getUnitPart(unit: String) =
    if (unit.isNotEmpty()) {
        stringResource(
            StringResourceIds.fenriTix_pricingDescription_per_unit,
            unit,
        )
    } else {
        ""
    }

@Composable
fun getWeekdaysString(restrictionsUS: RestrictionsUS?): String =
    restrictionsUS
        ?.weekdays
        ?.takeIf { it.isNotEmpty() }
        ?.mapNotNull { day ->
            // Unknown day names are skipped
            toDayOfWeek(day)?.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        ?.joinToString(", ")
        .orEmpty()

@Composable
fun parsePriceComponents(priceElements: List<Element>) =
    buildString {
        priceElements.forEach { element ->
            element.priceComponents.orEmpty().forEach { component ->
                append(formatComponentDescription(component, element.restrictionsUS))
                // Each component ends with a newline. The final trim removes the last one, along
                // with any whitespace at the start or end of the whole text.
                append("\n")
            }
        }
    }.trim()

/**
 * Only exact uppercase English day names match, so "Monday" returns null. This function is not
 * composable and can be called anywhere.
 */
fun toDayOfWeek(day: String): DayOfWeek? =
    when (day) {
        "MONDAY" -> DayOfWeek.MONDAY
        "TUESDAY" -> DayOfWeek.TUESDAY
        "WEDNESDAY" -> DayOfWeek.WEDNESDAY
        "THURSDAY" -> DayOfWeek.THURSDAY
        "FRIDAY" -> DayOfWeek.FRIDAY
        "SATURDAY" -> DayOfWeek.SATURDAY
        "SUNDAY" -> DayOfWeek.SUNDAY
        else -> null
    }
