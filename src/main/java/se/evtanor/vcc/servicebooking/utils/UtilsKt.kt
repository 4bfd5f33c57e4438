/*
 * Stateless top-level helpers for service booking: they parse and format Joda DateTime values,
 * shift UTC time slots into a dealer's zone, convert distances by market or unit system, map
 * markets to languages, and check prices and drop-off options. parseTimeSlotInZone builds on
 * applyUtcOffset, and isStartingInFuture builds on parseDateTimeOrNull. All three message
 * formatters pass their text through convertPlaceholdersToMessageFormat and double single quotes
 * before calling MessageFormat.
 */
package se.evtanor.vcc.servicebooking.utils

import android.content.Context
import android.text.Html
import androidx.fragment.app.Fragment
import com.galrebex.parch.ParchFragment
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.text.MessageFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.core.qualifier.named
import se.evtanor.vcc.servicebooking.PriceValidator
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel

/**
 * Each comparison parses both dates again. A null startingDate parses as the current instant, and
 * a malformed one throws.
 */
fun List<AppointmentModel>.sortAppointmentsByStartDate(): List<AppointmentModel> =
    this.sortedWith { o1, o2 ->
        compareValues(o1.startingDate.parseDateTime(), o2.startingDate.parseDateTime())
    }

fun Fragment.getAnalyticsScreenName(): String {
    if (this is ParchFragment<*, *>) {
        // The Firebase screen name wins when its scope entry is non-blank. Otherwise the generic
        // screen name is used, and if both are blank the result is "".
        if ((scope.getOrNull<String>(named("parch.analytics_firebase_screen_name")))?.isNotBlank() == true)
            return scope.getFirebaseScreenName()
        else if (scope.getScreenName().isNotBlank()) return scope.getScreenName()
        return ""
    } else {
        return ""
    }
}

/**
 * Only null or blank input gives null; a non-blank string that isn't a valid date still throws
 * from the DateTime constructor.
 */
fun String?.parseDateTimeOrNull(): DateTime? = this.takeIf { it.isNullOrBlank().not() }
    ?.let { DateTime(it) }

fun String.getSquareMeterSuffix(market: String?): String {
    val pattern = """\d+\.?\d*""".toRegex()
    // Returns "²" only for FR text that contains both "€" and a number, for example "12 €".
    return if (market == "FR" && contains("€") && pattern.containsMatchIn(this)) "²" else ""
}

/**
 * Dividing by the miles-per-kilometre factor turns miles into kilometres for CA, GB and US, so 10
 * becomes 16.09 and rounds to 16. The market match ignores case.
 */
fun Int.convertDistanceForMarket(market: String): Int =
    when (market.uppercase()) {
        "CA", "GB", "US" -> (this / 0.6213592233009708).roundToInt()
        else -> this
    }

/**
 * The match is exact and case-sensitive, so "lu" is returned unchanged.
 */
fun String.normalizeMarket(): String {
    return if (this == "LU") "BE" else this
}

fun Context.getStringFromResource(resId: Int): String = this.getString(resId)

/**
 * Keeps the wall-clock fields in the default zone and appends "Z" without converting, so the
 * result is UTC only when the default zone is UTC.
 */
fun String.formatAsLocalDateTimeZ(): String {
    return DateTime(this).toLocalDateTime().toString() + "Z"
}

fun String?.parseDateTime(): DateTime = DateTime(this)

/**
 * Treats the literal text "null" the same as a real null.
 */
fun String?.nullStringToNull(): String? {
    return if (this == "null" || this == null) {
        null
    } else {
        this
    }
}

fun String.isNorthAmericanMarket() = this.equals("US", ignoreCase = true) ||
        this.equals("CA", ignoreCase = true)

/**
 * Splits on single spaces, so runs of spaces produce empty words and are kept as they are.
 */
fun String.capitalizeAllWords(): String = split(" ").joinToString(" ") { word ->
    word.replaceFirstChar {
        if (it.isLowerCase()) {
            it.titlecase(Locale.getDefault())
        } else {
            it.toString()
        }
    }
}

fun String.capitalizeFirstLetter(): String = replaceFirstChar {
    if (it.isLowerCase()) {
        it.titlecase(Locale.getDefault())
    } else {
        it.toString()
    }
}

fun AdditionalServiceModel.isPriceUnavailable(): Boolean = price == null

fun ServiceModel.isPriceMissingOrZero(): Boolean {
    // Only the exact texts "0.0" and "null" count, so "0" or "0.00" are treated as real prices.
    return price == null || price.contentEquals("0.0")
            || price.contentEquals("null")
}


// Given a time sent in UTC, retrieves the time of the server in the same reference
// as the dealer.
fun parseTimeSlotInZone(
    timeSlotRawValue: String?,
    timeZoneModel: TimeZoneModel?
): DateTime? {
    // Blank input gives null, a missing zone keeps the slot in UTC, and "Central Standard Time"
    // uses a named zone so Joda applies its daylight rules.
    return if (timeSlotRawValue.isNullOrBlank()) {
        null
    } else if (timeZoneModel == null) {
        DateTime(timeSlotRawValue, DateTimeZone.UTC)
    } else if (timeZoneModel.id == "Central Standard Time") {
        // The "Central Standard Time" id is mapped to the "CST6CDT" zone.
        DateTime(timeSlotRawValue, DateTimeZone.forID("CST6CDT"))
    } else {
        // The daylight check uses the device's default zone at the current moment, not the slot's
        // date.
        val isDuringDayLightSavings = TimeZone.getDefault().inDaylightTime(Date())
        // For example, a "-06:00" offset on a device in daylight time with 3600000 ms of savings
        // shifts the slot by -6 h and then +1 h, a net -5 h. The zone stays UTC.
        DateTime(timeSlotRawValue, DateTimeZone.UTC).applyUtcOffset(
            timeZoneModel.baseUtcOffset
        ).let {
            if (isDuringDayLightSavings) {
                it.plus(TimeZone.getDefault().dstSavings.toLong())
            } else {
                it
            }
        }
    }
}

fun Double.kilometersToMiles(): Double = this * 0.6213592233009708

/**
 * METRIC rounds the value as it is; any other system converts it from kilometres first, so 10.0
 * becomes 6.21 and rounds to 6.
 */
fun Double.roundDistanceForUnitSystem(unitSystem: UnitSystem) = when (unitSystem) {
    UnitSystem.METRIC -> this.roundToInt()
    else -> this.kilometersToMiles().roundToInt()
}

// Converts the first two printf-style placeholders to MessageFormat placeholders.
fun convertPlaceholdersToMessageFormat(text: String): String = text
    .replace("%1\$s", "{0}")
    .replace("%2\$s", "{1}")
    .replace("%1\$d", "{0}")
    .replace("%2\$d", "{1}")

fun formatMessage(sourceText: String, vararg arguments: Any?): String {
    // MessageFormat treats a single quote as a quoting character, so it is doubled to keep
    // apostrophes in the output.
    val source = convertPlaceholdersToMessageFormat(
        sourceText
            .replace("'", "''")
    )
    return MessageFormat.format(source, *arguments)
}

fun formatMessageWithOptionalQuoteEscape(
    replaceSingleQuotes: Boolean,
    sourceText: String,
    vararg arguments: Any?
): String {
    val source = convertPlaceholdersToMessageFormat(
        sourceText
            .replace("'", "''")
    )
    // Non-String arguments are passed as they are; String arguments have their quotes doubled only
    // when the flag is set.
    return MessageFormat.format(source, *arguments.map { argument ->
        if (argument is String && replaceSingleQuotes) argument.replace("'", "''") else argument
    }.toTypedArray())
}

// Bold arguments are wrapped in HTML bold tags before formatting.
fun formatStringWithDynamicText(
    context: Context,
    id: Int,
    vararg formatArgs: DynamicFormatText
): String {
    val source = convertPlaceholdersToMessageFormat(
        context.getStringFromResource(id)
            .replace("'", "''")
    )
    val cleanedAndFormattedFormatArgs = formatArgs.map {
        if (it.isBold) {
            // The entities decode to literal "<b>" and "</b>" characters around the content, and
            // MessageFormat inserts that text through toString.
            Html.fromHtml("&lt;b&gt;${it.content}&lt;/b&gt;", Html.FROM_HTML_MODE_LEGACY)
        } else {
            it.content
        }
    }
    return MessageFormat.format(source, *cleanedAndFormattedFormatArgs.toTypedArray())
}

/**
 * Sets the day to 1 and keeps the time of day.
 */
fun DateTime.firstDayOfMonth() = dayOfMonth().withMinimumValue()

fun DateTime.formatAsIsoDate(): String = this.toString(DateTimeFormat.forPattern("yyyy-MM-dd"))

fun DateTime.formatAsYearMonth() = toString("yyyy-MM")

/**
 * Sets the day to the month's last day and keeps the time of day.
 */
fun DateTime.lastDayOfMonth() = dayOfMonth().withMaximumValue()

fun Double.getDistanceForUnitSystem(unitSystem: UnitSystem) =
    when (unitSystem) {
        // The input is in metres: 1500.0 gives 1.5 km, or 0.932 rounded to 0.9 miles for any other
        // unit system.
        UnitSystem.METRIC -> PriceValidator.roundToDecimals(this / 1000f, 1).toDouble()
        else -> PriceValidator.roundToDecimals(this * 0.000621371f, 1).toDouble()
    }

fun getDeviceLanguage(): String = Locale.getDefault().language

fun String.identity(): String = this

/**
 * A null or blank startingDate gives false; the comparison is against the current time in UTC.
 */
fun AppointmentModel.isStartingInFuture() =
    startingDate
        ?.parseDateTimeOrNull()
        ?.isAfter(DateTime.now(DateTimeZone.UTC)) == true

fun DropOffOptionModel?.isPickUpOption() =
    this?.toDropOffType() == DropOffOptionModel.DropOffType.PICK_UP

fun DropOffOptionModel?.hasFirstSubOptionOfType(
    subDropoffOptionType: DropOffOptionModel.DropOffType
) =
    this?.subDropoffOptions?.firstOrNull()?.toDropOffType() == subDropoffOptionType

/**
 * True only for a pick-up option whose first sub-option requests a loaner.
 */
fun DropOffOptionModel?.isPickUpWithLoanerRequested() =
    this?.isPickUpOption() == true
            && this.hasFirstSubOptionOfType(
        DropOffOptionModel.DropOffType.DRIVER_PICKUP_LOANER_REQUESTED
    )

fun resolveLanguageForMarket(
    forMarket: String,
    deviceLang: String
): String {
    // Belgium keeps "fr" or "nl" and forces any other device language to "fr", so "en" becomes
    // "fr".
    return if (forMarket.uppercase(Locale.getDefault()) == "BE" && deviceLang != "fr"
        && deviceLang != "nl"
    ) {
        "fr"
    } else {
        deviceLang
    }
}

/**
 * Expects "+HH:MM", "-HH:MM" or "HH:MM"; "-05:30" subtracts 5 hours and 30 minutes. A leading sign
 * is dropped, and a value without ":" throws. A null offset returns the date unchanged.
 */
fun DateTime.applyUtcOffset(offset: String?): DateTime =
    offset?.let { utcOffset ->
        val unsigned = if (utcOffset.startsWith("+") || utcOffset.startsWith("-")) utcOffset.substring(1) else utcOffset
        val (hoursStr, minutesStr) = unsigned.split(":")

        // The signed branches throw on non-numeric parts, while the unsigned branch treats them as
        // 0.
        when {
            utcOffset.startsWith("+") -> this.plusHours(hoursStr.toInt()).plusMinutes(minutesStr.toInt())
            utcOffset.startsWith("-") -> this.minusHours(hoursStr.toInt()).minusMinutes(minutesStr.toInt())
            else -> this.plusHours(hoursStr.toIntOrNull() ?: 0).plusMinutes(minutesStr.toIntOrNull() ?: 0)
        }
    } ?: this
