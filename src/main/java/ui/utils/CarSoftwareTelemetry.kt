/*
 * Holds analytics helpers with a fixed category. Each log function forwards to one ScreenAnalytics
 * tracking call with the category "car software". formatDayAndTime turns a timestamp into a tagged
 * string.
 */
package ui.utils

import com.galrebex.presentation.volvo.ScreenAnalytics
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The quoted parts are literal text. For example, Monday at 14:05 becomes day:Monday|time:14.05,
 * with the day name in the default locale.
 */
private val dayTimeFormatter = DateTimeFormatter.ofPattern("'day:'EEEE'|time:'HH.mm")

fun formatDayAndTime(time: LocalDateTime): String = time.format(dayTimeFormatter)
fun ScreenAnalytics.logErrorEvent(eventAction: String, eventError: Throwable) = trackError(
    eventCategory = "car software",
    eventAction = eventAction,
    eventError = eventError,
)
/**
 * eventLabel defaults to an empty string, so callers may leave it out.
 */
fun ScreenAnalytics.logEvent(eventAction: String, eventLabel: String = "") = trackInteraction(
    eventCategory = "car software",
    eventAction = eventAction,
    eventLabel = eventLabel,
)

fun ScreenAnalytics.logScreenLabel(eventLabel: String = "") = trackScreenView(
    eventCategory = "car software",
    eventLabel = eventLabel,
)

fun ScreenAnalytics.logActionLabel(eventAction: String, eventLabel: String) = trackSuccess(
    eventCategory = "car software",
    eventAction = eventAction,
    eventLabel = eventLabel,
)
