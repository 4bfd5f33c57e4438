package app.res

import android.os.LocaleList
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.util.Locale
import kotlin.math.round

fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

fun currentLanguage(): String = Locale.getDefault().language

/**
 * Returns combined list of locales:
 * - current app locale first
 * - system locales after
 * - joined by commas
 */
fun languageTags(): String {
    val current = Locale.getDefault().toLanguageTag()

    val localeList = LocaleList.getDefault()
    val systemLocales = (0 until localeList.size())
        .map { localeList.get(it).toLanguageTag() }

    // Duplicates are kept, so the current locale can appear twice, e.g. "en-GB, en-GB, sv-SE".
    val combined = buildList {
        add(current)
        addAll(systemLocales)
    }

    return combined.joinToString(", ")
}

/**
 * Metric units
 *  convert meters to kilometers and round to one decimal
 * Other units
 *  convert meters to miles and round to one decimal
 */
fun Double.convertDistance(unitSystem: UnitSystem): Double =
    when (unitSystem) {
        // For example, 1500.0 m gives 1.5 km and 1609.34 m gives about 1.0 mi.
        UnitSystem.METRIC -> (this / 1000f).roundTo(1)
        else -> (this * 0.000621371f).roundTo(1)
    }

/**
 * round() sends halves to the even neighbour, so 0.25 gives 0.2. Zero or negative decimals round
 * to a whole number.
 */
fun Double.roundTo(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}
