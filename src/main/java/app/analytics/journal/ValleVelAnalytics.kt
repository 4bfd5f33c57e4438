/*
 * Reports driving-journal export events to the screen's analytics. Successful exports go through
 * trackInteraction, with an action key chosen per ActionType and a label that packs the trip
 * count, the joined categories and the day span. Failures go through trackError with the format
 * name and the categories. Every event carries commonParams, a single ui_version parameter.
 */
package app.analytics.journal

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import com.galrebex.presentation.volvo.ScreenAnalytics
import java.time.Duration
import java.time.LocalDate

class ValleVelAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {

    /**
     * The when has no else branch, so any new ActionType value must also be mapped here, in
     * trackExportFailed and in trackDaysElapsed before the code compiles. TEXT is reported under
     * the "html" name.
     */
    fun ActionType.ga4EventKey(): String {
        return when (this) {
            ActionType.EXCEL -> "tap export excel"
            ActionType.CSV -> "tap export csv"
            ActionType.TEXT -> "tap export html"
        }
    }

    fun trackExportFailed(actionType: ActionType, categories: List<String>, throwable: Throwable) {
        val type = when (actionType) {
            ActionType.EXCEL -> "excel"
            ActionType.CSV -> "csv"
            ActionType.TEXT -> "html"
        }
        // The action joins the format and the categories with "/". For example, CSV with
        // categories a and b gives "export failed csv a/b".
        trackError(
            eventCategory = "driving journal",
            eventAction = "export failed $type ${categories.joinToString("/")}",
            eventError = throwable,
            extras = commonParams(),
        )
    }

    fun trackExport(
        exportedActions: ActionType,
        tripsCount: Int,
        categories: List<String>,
        fromDate: LocalDate,
        toDate: LocalDate,
    ) {
        val categoriesString = categories.joinToString("/")
        val days = daysBetween(fromDate, toDate)

        // The label packs the values as key:value pairs separated by '|'.
        trackInteraction(
            eventCategory = "driving journal",
            eventAction = exportedActions.ga4EventKey(),
            eventLabel = "trips count:$tripsCount|categories:$categoriesString|" +
                "days exported:$days",
            extras = commonParams(),
        )
    }

    /**
     * Both dates are taken at midnight, so the Duration is a whole number of days. A seven-day gap
     * gives "7", and a toDate earlier than fromDate gives a negative count.
     */
    fun daysBetween(fromDate: LocalDate, toDate: LocalDate): String {
        return Duration.between(fromDate.atStartOfDay(), toDate.atStartOfDay()).toDays().toString()
    }

    /**
     * The days value is a string that the caller has already formatted. The action keys repeat
     * those of ga4EventKey.
     */
    fun trackDaysElapsed(actionType: ActionType, daysElapsed: String) {
        val name = when (actionType) {
            ActionType.EXCEL -> "tap export excel"
            ActionType.CSV -> "tap export csv"
            ActionType.TEXT -> "tap export html"
        }

        trackInteraction(
            eventCategory = "driving journal",
            eventAction = name,
            eventLabel = "daysElapsed: $daysElapsed",
            extras = commonParams(),
        )
    }

    /**
     * A new one-element array is built on each call and passed as the extras of every event.
     */
    fun commonParams(): Array<Pair<Analytics.AnalyticsParam, Any>> = arrayOf(
        AnalyticsParam("ui_version") to "v2",
    )

    companion object
}
