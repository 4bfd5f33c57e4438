/*
 * Builds headline and title strings for an upcoming appointment from Android string resources.
 * getAppointmentSummary picks a wording from the TextValue variant: TextContent gives collection
 * wording, LabelContent gives delivery wording, and EmptyTextValue gives maintenance wording.
 * Collection and delivery use a fixed today or tomorrow string when the variant's date text
 * matches. Otherwise they fall back to a message formatted with the user name. The isToday and
 * isTomorrow extensions extract that date text and pass it to DateTimeUtils.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.utils.DateTimeUtils
import com.galrebex.service.booking.ui.utils.TextFormatter
import com.galrebex.servicebooking.domain.types.TextValue
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import app.dates.ServiceDateFormatter
import app.resources2.StringResourceIds
import app.servicebooking2.StringIds

class AppointmentTextHelperImpl(
    private val context: Context
) {
    /**
     * Today is tested before tomorrow. Any other date, or a variant with no date text, falls
     * through to the name-formatted upcoming-collection message.
     */
    fun getCollectionSummary(status: TextValue, userName: String): String {
        return when {
            status.isToday() -> context.getString(StringResourceIds.serviceBooking_collection_scheduled_today)
            status.isTomorrow() -> context.getString(StringResourceIds.serviceBooking_collection_scheduled_tomorrow)
            else -> TextFormatter.formatMessage(
                false,
                context.getString(StringResourceIds.serviceBooking_your_upcoming_collection),
                userName
            )
        }
    }

    fun getDeliverySummary(status: TextValue, userName: String): String {
        return when {
            status.isToday() -> context.getString(StringResourceIds.serviceBooking_delivery_scheduled_today)
            status.isTomorrow() -> context.getString(StringResourceIds.serviceBooking_delivery_scheduled_tomorrow)
            else -> TextFormatter.formatMessage(
                false,
                context.getString(StringResourceIds.serviceBooking_your_upcoming_delivery),
                userName
            )
        }
    }

    /**
     * The when is an expression with no else branch, so it must stay exhaustive over TextValue. A
     * new subtype will not compile until it gets a branch here.
     */
    fun getAppointmentSummary(status: TextValue, userName: String): String {
        return when (status) {
            is TextValue.TextContent -> getCollectionSummary(status, userName)
            is TextValue.LabelContent -> getDeliverySummary(status, userName)
            is TextValue.EmptyTextValue -> TextFormatter.formatMessage(
                false,
                context.getString(StringResourceIds.serviceBooking_your_upcoming_maintenance),
                userName
            )
        }
    }

    /**
     * Builds a new ServiceDateFormatter on each call and renders only day and month in short-month
     * form. A null startTime is passed to the formatter unchanged.
     */
    fun formatDate(startTime: String?): String =
        ServiceDateFormatter(context)
            .setStartDate(startTime)
            .appendDayMonth(DayMonthFormat.SHORT_MONTH_AND_DAY)
            .format()

    /**
     * Fills the marker-title template with the maintenance-scheduled text and the formatted start
     * date. A null model still yields a title, with formatDate receiving null.
     */
    fun getMaintenanceScheduledTitle(appointmentModel: AppointmentModel?): String {
        return context.getString(
            StringIds.serviceBooking_marker_title_helper,
            context.getString(StringResourceIds.serviceBooking_maintenance_scheduled),
            formatDate(appointmentModel?.startingDate)
        )
    }

    /**
     * Reads the text of TextContent or the label of LabelContent. Any other variant yields false
     * without consulting DateTimeUtils.
     */
    fun TextValue.isToday(): Boolean {
        val date = when (this) {
            is TextValue.TextContent -> this.text
            is TextValue.LabelContent -> this.label
            else -> null
        }

        // The with block brings the DateTimeUtils extension into scope. The null check
        // short-circuits, so the extension never receives null.
        return date != null && with(DateTimeUtils) { date.isThisYearAndToday() }
    }

    fun TextValue.isTomorrow(): Boolean {
        val date = when (this) {
            is TextValue.TextContent -> this.text
            is TextValue.LabelContent -> this.label
            else -> null
        }
        return date != null && with(DateTimeUtils) { date.isTomorrowYearAndDay() }
    }
}
