package calendar.analytics

import app.tracking.ScreenEventTracker
import com.galrebex.car.climate.data.timer.analytics.CalendarAnalyticsOperation
import com.galrebex.presentation.volvo.ScreenAnalytics

class CalendarAnalyticsTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Report analytics event when datasharing is off.
     *
     * @param operation Operation that has been done.
     */
    fun reportDataSharingOff(operation: CalendarAnalyticsOperation) =
        reportError(operation, "data sharing off")

    /**
     * Report analytics event when internal vehicle error was encountered.
     *
     * @param operation Operation that has been done.
     */
    fun reportInternalVehicleError(
        operation: CalendarAnalyticsOperation
    ) = reportError(operation, "internal vehicle error")

    /**
     * Report analytics event when provisioning is not made.
     *
     * @param operation Operation that has been done.
     */
    fun reportProvisioningError(
        operation: CalendarAnalyticsOperation
    ) = reportError(operation, "provisioning error")

    /**
     * Report analytics event when vehicle time is not synced.
     *
     * @param operation Operation that has been done.
     */
    fun reportTimeNotSynced(operation: CalendarAnalyticsOperation) =
        reportError(operation, "time not synced")

    /**
     * Report analytics event when an unknown error was encountered.
     *
     * @param operation Operation that has been done.
     */
    fun reportUnknown(operation: CalendarAnalyticsOperation) =
        reportError(operation, "unknown")

    /**
     * Report analytics event when vehicle is busy.
     *
     * @param operation Operation that has been done.
     */
    fun reportVehicleBusy(operation: CalendarAnalyticsOperation) =
        reportError(operation, "vehicle is busy")

    /**
     * Every calendar error shares the climate category and the name "unable to save calendar";
     * only the label differs. For example, reportVehicleBusy(EDIT) sends "error:vehicle is
     * busy|code:|operation:edit".
     */
    private fun reportError(
        operation: CalendarAnalyticsOperation,
        errorMessage: String
    ) = trackError(
        eventCategory = CLIMATE_CATEGORY,

        eventAction = "unable to save calendar",
        eventLabel = Companion.run { errorMessage.createAnalyticsLabelForErrorMessage(operation) }
    )

    companion object {

        private const val CLIMATE_CATEGORY = "climate"

        // The when has no else branch, so a new CalendarAnalyticsOperation case will not compile
        // until it gets a name here.
        private val CalendarAnalyticsOperation.analyticsName: String
            get() = when (this) {
                CalendarAnalyticsOperation.ADD -> "add"
                CalendarAnalyticsOperation.EDIT -> "edit"
                CalendarAnalyticsOperation.DELETE -> "delete"
                CalendarAnalyticsOperation.TOGGLE -> "toggle"
                CalendarAnalyticsOperation.SETTINGS -> "settings"
            }

        // code defaults to empty and no caller passes it, so the label always holds "code:" with
        // nothing after it.
        private fun String.createAnalyticsLabelForErrorMessage(
            operation: CalendarAnalyticsOperation,
            code: String = ""
        ) = "error:$this|code:$code|operation:${operation.analyticsName}"
    }
}
