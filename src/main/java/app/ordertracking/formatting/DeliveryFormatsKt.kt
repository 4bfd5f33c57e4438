/*
 * Turns an order's planned delivery date into display text, either a two-week date range or a
 * month and year, and fills placeholders in strings; the formatters are built once from the
 * default locale.
 */
package app.ordertracking.formatting

import com.galrebex.ordertracking.model.Order
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale

/**
 * LONG date style with no time part, for the default locale and its calendar system.
 */
internal val localizedDatePattern =
    DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        FormatStyle.LONG,
        null,
        Chronology.ofLocale(Locale.getDefault()),
        Locale.getDefault(),
    )

internal val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(localizedDatePattern)

internal val monthYearFormat: DateFormat = SimpleDateFormat(
    "MMMM yyyy",
    Locale.getDefault(Locale.Category.FORMAT),
)

internal val shortDateFormat: DateFormat = SimpleDateFormat(
    "MMM dd",
    Locale.getDefault(Locale.Category.FORMAT),
)

fun replacePlaceholders(text: String?, placeholderMap: Map<String, String>): String = if (text.isNullOrBlank()) {
    ""
} else {
    // Replaces in the map's iteration order, so a later key also matches text inserted by an
    // earlier value.
    placeholderMap.entries.fold(text) { acc, (key, value) ->
        acc.replace(key, value)
    }
}

fun Order.deliveryBTO(): String? {
    return plannedDeliveryDate?.let { date ->
        Calendar.getInstance().apply {
            time = date
            // Moves 28 days on, so a date on the 20th of a 31-day month lands on the 17th and the
            // following month is shown.
            add(Calendar.DAY_OF_MONTH, 28)
        }.time.let { month ->
            monthYearFormat.format(month)
        }
    }
}

internal fun Order.deliveryNEWSTOCK(): String? {
    return plannedDeliveryDate?.let { date ->
        val startDate = Calendar.getInstance().apply {
            time = date
            // The range starts 14 days after the planned date, and the end adds 14 more days to
            // that start.
            add(Calendar.DAY_OF_MONTH, 14)
        }.time

        val endDate = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.DAY_OF_MONTH, 14)
        }.time

        "${shortDateFormat.format(startDate)} - ${shortDateFormat.format(endDate)}"
    }
}

internal fun Order.estimateDelivery(): String? {
    // Any other type, including a null car, takes the month-and-year form; both forms give null
    // when there is no planned date.
    return if (car?.type == "NEWSTOCK") {
        deliveryNEWSTOCK()
    } else {
        deliveryBTO()
    }
}
