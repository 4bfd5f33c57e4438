/*
 * Turns driver tracking states, booking slots and appointment times into the localized strings the
 * service-booking screens show. The public solve methods switch over every DriverStatus subtype
 * and hand off to private helpers. Scheduled collection and delivery states are split into today,
 * tomorrow and later by timeIsToday and timeIsTomorrow. Moving states use their eta in seconds.
 * Time ranges go through the shared time format builder with different weekday and day-month
 * styles, and ISO timestamp strings are moved into the device's default zone first. Only the
 * Context is held, so calls share no state and need no order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import android.text.format.DateUtils
import resources.StringResources
import app.servicebooking2.StringIds as ServiceBookingStrings
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import app.android.extensions.formatMessage
import se.evtanor.vcc.servicebooking.utils.formatStringWithDynamicText
import se.evtanor.vcc.servicebooking.utils.getStringFromResource
import com.galrebex.service.booking.ui.utils.DateTimeUtils
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Holds only the Context, which is used for string lookups and for every time format builder.
 */
internal class PudTrackingResources(private val context: Context) {

    /**
     * Shows an arrival moment or window with the weekday and month-and-day. solveArrivalTime
     * passes a null end for the arrived and moving states.
     */
    private fun formatForArrivalTime(start: ZonedDateTime?, end: ZonedDateTime?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(start)
            .endDate(end)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY, true)
            .build()
    }

    // The elapsed time comes as MM:SS or H:MM:SS; seconds are not shown
    private fun formatForOngoingTime(seconds: Int): String {
        // formatTimeDigit appends these resource texts after each number.
        val hourPattern = context.getStringFromResource(StringResources.dates_hours)
        val minutePattern = context.getStringFromResource(StringResources.dates_minutes)
        // Android's formatElapsedTime adds an hour part only when at least one hour has passed, so
        // the number of parts picks the branch. For example, 3725 seconds gives 1:02:05 and 90
        // seconds gives 01:30.
        val timeSplits = DateUtils.formatElapsedTime(seconds.toLong()).split(":")

        return when (timeSplits.size) {
            // 1:02:05 becomes a one-hour text and a two-minute text. When the minutes are 00, as
            // in 2:00:10, the minute side is blank, and trim removes the trailing space.
            3 -> {
                "${formatTimeDigit(timeSplits[0], hourPattern)} ${
                    formatTimeDigit(
                        timeSplits[1],
                        minutePattern
                    )
                }".trim()
            }
            // Only the minute part is used. So 90 seconds shows as one minute, and anything under
            // 60 seconds has 00 minutes and yields an empty string.
            2 -> {
                formatTimeDigit(timeSplits[0], minutePattern)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Parsing through BigDecimal drops leading zeros, so 02 becomes 2. A 00 part returns empty so
     * that zero units are not shown.
     */
    private fun formatTimeDigit(digit: String, suffix: String): String {
        return if (digit == "00") {
            ""
        } else {
            "${BigDecimal(digit).stripTrailingZeros().toInt()} $suffix"
        }
    }

    /**
     * Marker variant for dates after tomorrow: short month-and-day and no weekday.
     */
    private fun markerTimeText(startTime: ZonedDateTime?, endTime: ZonedDateTime?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(startTime)
            .endDate(endTime)
            .dayMonth(DayMonthFormat.SHORT_MONTH_AND_DAY, true)
            .build()
    }

    /**
     * Marker variant for today and tomorrow: adds the weekday and puts the day before the month.
     */
    private fun markerTimeTextTodayTomorrow(startTime: ZonedDateTime?, endTime: ZonedDateTime?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(startTime)
            .endDate(endTime)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.DAY_AND_MONTH, true)
            .build()
    }

    /**
     * Joins a label and a time range through the marker title helper string. Today or tomorrow
     * uses the upcoming label with the weekday format. Later dates use the scheduled label with
     * the short format.
     */
    private fun markerTitleWhenCollection(status: DriverStatus.CollectionScheduled): String {
        return when {
            timeIsToday(status) || timeIsTomorrow(status) -> {
                context.getString(
                    ServiceBookingStrings.serviceBooking_marker_title_helper,
                    context.getStringFromResource(StringResources.serviceBooking_upcoming_collection),
                    markerTimeTextTodayTomorrow(status.startTime?.toLocalZonedDateTime(), status.endTime?.toLocalZonedDateTime())
                )
            }
            else -> {
                context.getString(
                    ServiceBookingStrings.serviceBooking_marker_title_helper,
                    context.getStringFromResource(StringResources.serviceBooking_collection_scheduled),
                    markerTimeText(status.startTime?.toLocalZonedDateTime(), status.endTime?.toLocalZonedDateTime())
                )
            }
        }
    }

    /**
     * Uses the same today-or-tomorrow split as markerTitleWhenCollection, with delivery labels.
     */
    private fun markerTitleWhenDelivery(status: DriverStatus.DeliveryScheduled): String {
        return when {
            timeIsToday(status) || timeIsTomorrow(status) -> {
                context.getString(
                    ServiceBookingStrings.serviceBooking_marker_title_helper,
                    context.getStringFromResource(StringResources.serviceBooking_upcoming_delivery),
                    markerTimeTextTodayTomorrow(status.startTime?.toLocalZonedDateTime(), status.endTime?.toLocalZonedDateTime())
                )
            }
            else -> {
                context.getString(
                    ServiceBookingStrings.serviceBooking_marker_title_helper,
                    context.getStringFromResource(StringResources.serviceBooking_delivery_schedule),
                    markerTimeText(status.startTime?.toLocalZonedDateTime(), status.endTime?.toLocalZonedDateTime())
                )
            }
        }
    }

    /**
     * Today is checked before tomorrow. Later dates use a message with userName filled in, and
     * userName is empty when the caller passes none.
     */
    private fun solveCollectionTitle(status: DriverStatus, userName: String = ""): String {
        return when {
            timeIsToday(status) -> {
                context.getStringFromResource(StringResources.serviceBooking_collection_scheduled_today)
            }
            timeIsTomorrow(status) -> {
                context.getStringFromResource(StringResources.serviceBooking_collection_scheduled_tomorrow)
            }
            else -> {
                context.getStringFromResource(StringResources.serviceBooking_your_upcoming_collection).formatMessage(userName)
            }
        }
    }

    /**
     * Uses the same order and fallback as solveCollectionTitle, with the delivery texts.
     */
    private fun solveDeliveryTitle(status: DriverStatus, userName: String = ""): String {
        return when {
            timeIsToday(status) -> {
                context.getStringFromResource(StringResources.serviceBooking_delivery_scheduled_today)
            }
            timeIsTomorrow(status) -> {
                context.getStringFromResource(StringResources.serviceBooking_delivery_scheduled_tomorrow)
            }
            else -> {
                context.getStringFromResource(StringResources.serviceBooking_your_upcoming_delivery).formatMessage(userName)
            }
        }
    }

    /**
     * Shared by the collection slot and the completed delivery time, with the same builder
     * settings as formatForArrivalTime.
     */
    private fun solveDriverServiceTime(startTime: ZonedDateTime?, endTime: ZonedDateTime?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(startTime)
            .endDate(endTime)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY, true)
            .build()
    }

    /**
     * Passes the raw start string without zone conversion and sets no end. The false flag differs
     * from markerTimeText.
     */
    private fun solveMaintenanceScheduledTime(startTime: String?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(startTime)
            .dayMonth(DayMonthFormat.SHORT_MONTH_AND_DAY, false)
            .build()
    }

    /**
     * Builds two lines: the driving-to-you text, then the arriving-in text with the ETA from
     * formatForOngoingTime. That ETA text is empty when less than a minute remains.
     */
    private fun solveTitleWithEta(estimatedTimeArrival: Int): String {
        return "${context.getStringFromResource(StringResources.serviceBooking_driving_to_you)}\n" +
            formatStringWithDynamicText(
                context,
                StringResources.serviceBooking_arriving_in,
                DynamicFormatText(formatForOngoingTime(estimatedTimeArrival), true)
            )
    }

    /**
     * Only scheduled collection and delivery can count as today. The check reads their startTime
     * through DateTimeUtils.
     */
    private fun timeIsToday(status: DriverStatus): Boolean {
        return when (status) {
            is DriverStatus.CollectionScheduled -> {
                with(DateTimeUtils) { status.startTime.isThisYearAndToday() }
            }
            is DriverStatus.DeliveryScheduled -> {
                with(DateTimeUtils) { status.startTime.isThisYearAndToday() }
            }
            is DriverStatus.Arrived,
            is DriverStatus.Nearby,
            is DriverStatus.OnTheWay,
            is DriverStatus.None -> {
                // These states are never treated as today, and this also makes them fail the same
                // check in solveDriverArrivingText.
                false
            }
        }
    }

    /**
     * Mirrors timeIsToday; only the two scheduled states can be true.
     */
    private fun timeIsTomorrow(status: DriverStatus): Boolean {
        return when (status) {
            is DriverStatus.CollectionScheduled -> {
                with(DateTimeUtils) { status.startTime.isTomorrowYearAndDay() }
            }
            is DriverStatus.DeliveryScheduled -> {
                with(DateTimeUtils) { status.startTime.isTomorrowYearAndDay() }
            }
            is DriverStatus.Arrived,
            is DriverStatus.Nearby,
            is DriverStatus.OnTheWay,
            is DriverStatus.None -> {
                false
            }
        }
    }

    /**
     * Parses an ISO zoned timestamp and shifts it to the device default zone, keeping the same
     * instant. ZonedDateTime.parse throws DateTimeParseException on text it rejects.
     */
    private fun String.toLocalZonedDateTime(): ZonedDateTime {
        val zoneId = ZoneId.systemDefault()
        return ZonedDateTime.parse(this).withZoneSameInstant(zoneId)
    }

    /**
     * Formats the start-end window with the same settings as formatForArrivalTime, passing the
     * date strings straight to the builder. It then places the model name, address and window into
     * the deliver-car-to-address text.
     */
    fun buildDeliveryInformationContent(
        modelName: String,
        address: String,
        starDate: String,
        endDate: String
    ): String {
        val startAndEndDate = VolvoTimeFormat.Builder(context)
            .startDate(starDate)
            .endDate(endDate)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY, true)
            .build()
        return formatStringWithDynamicText(
                context,
            StringResources.serviceBooking_deliver_car_to_address,
            DynamicFormatText(modelName, false),
            DynamicFormatText(address, true),
            DynamicFormatText(startAndEndDate, true)
        )
    }

    /**
     * Nearby and OnTheWay share the arriving text. Both scheduled states and None fall back to the
     * estimated-arrival text.
     */
    fun solveArrivalSubtitle(status: DriverStatus): String {
        return when (status) {
            is DriverStatus.Arrived -> context.getStringFromResource(StringResources.serviceBooking_arrived)
            is DriverStatus.Nearby -> context.getStringFromResource(StringResources.serviceBooking_arriving)
            is DriverStatus.OnTheWay -> context.getStringFromResource(StringResources.serviceBooking_arriving)
            is DriverStatus.CollectionScheduled,
            is DriverStatus.DeliveryScheduled -> context.getStringFromResource(StringResources.serviceBooking_estimated_arrival)
            is DriverStatus.None -> context.getStringFromResource(StringResources.serviceBooking_estimated_arrival)
        }
    }

    /**
     * Arrived shows the current time. Moving states add eta seconds to now, so an eta of 600 shows
     * a time ten minutes ahead. Scheduled states use their converted window, and None yields an
     * empty string.
     */
    fun solveArrivalTime(status: DriverStatus): String {
        return when (status) {
            is DriverStatus.Arrived -> {
                formatForArrivalTime(ZonedDateTime.now(), null)
            }
            is DriverStatus.Nearby -> {
                formatForArrivalTime(ZonedDateTime.now().plusSeconds(status.eta.toLong()), null)
            }
            is DriverStatus.OnTheWay -> {
                formatForArrivalTime(ZonedDateTime.now().plusSeconds(status.eta.toLong()), null)
            }
            is DriverStatus.CollectionScheduled -> {
                formatForArrivalTime(status.startTime?.toLocalZonedDateTime(), status.endTime?.toLocalZonedDateTime())
            }
            is DriverStatus.DeliveryScheduled -> {
                formatForArrivalTime(status.startTime?.toLocalZonedDateTime(), status.endTime?.toLocalZonedDateTime())
            }
            is DriverStatus.None -> {
                ""
            }
        }
    }

    /**
     * A null booking, or any missing link in the pickup slot chain, passes a null time to the
     * formatter.
     */
    fun solveCollectionTimeText(booking: Booking?): String {
        return solveDriverServiceTime(
            booking?.pickupRequest?.dealershipTimeSlot?.from?.toLocalZonedDateTime(),
            booking?.pickupRequest?.dealershipTimeSlot?.to?.toLocalZonedDateTime()
        )
    }

    fun solveCompleteDeliveryTime(startTime: String?, endTime: String?): String {
        return solveDriverServiceTime(
            startTime?.toLocalZonedDateTime(),
            endTime?.toLocalZonedDateTime()
        )
    }

    /**
     * Unlike solveCompleteDeliveryTime, the strings go to the builder without zone conversion and
     * with the false flag.
     */
    fun solveConfirmDeliveryTime(startTime: String?, endTime: String?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(startTime)
            .endDate(endTime)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY, false)
            .build()
    }

    fun solveDriverArrivingText(dealerName: String, driverStatus: DriverStatus): String {
        return when (driverStatus) {
            is DriverStatus.Arrived -> {
                context.getStringFromResource(StringResources.serviceBooking_your_driver_arrived_now).formatMessage(dealerName)
            }
            else -> {
                // Any status that is not Arrived and not scheduled today gets the
                // arriving-tomorrow message. This includes Nearby, OnTheWay, None and dates after
                // tomorrow.
                when {
                    timeIsToday(driverStatus) -> {
                        context.getStringFromResource(StringResources.serviceBooking_driver_arriving_today).formatMessage(dealerName)
                    }
                    else -> {
                        context.getStringFromResource(StringResources.serviceBooking_driver_arriving_tomorrow).formatMessage(dealerName)
                    }
                }
            }
        }
    }

    /**
     * Arrived, nearby and moving states use fixed texts. Scheduled states go through the today,
     * tomorrow or later split, and None fills userName into the upcoming-maintenance text.
     */
    fun solveMainTitle(status: DriverStatus, userName: String = ""): String {
        return when (status) {
            is DriverStatus.Arrived -> {
                context.getStringFromResource(StringResources.serviceBooking_driver_has_arrived)
            }
            is DriverStatus.Nearby -> {
                context.getStringFromResource(StringResources.serviceBooking_driver_is_nearby)
            }
            is DriverStatus.OnTheWay -> {
                context.getStringFromResource(StringResources.serviceBooking_driver_on_the_way)
            }
            is DriverStatus.CollectionScheduled -> {
                solveCollectionTitle(status, userName)
            }
            is DriverStatus.DeliveryScheduled -> {
                solveDeliveryTitle(status, userName)
            }
            is DriverStatus.None -> {
                context.getStringFromResource(StringResources.serviceBooking_your_upcoming_maintenance).formatMessage(userName)
            }
        }
    }

    /**
     * Arrived and None have no marker text. Moving states show the two-line ETA title, and
     * scheduled states show a label with their window.
     */
    fun solveMarkerText(status: DriverStatus): String {
        return when (status) {
            is DriverStatus.Arrived -> {
                ""
            }
            is DriverStatus.Nearby -> {
                solveTitleWithEta(status.eta)
            }
            is DriverStatus.OnTheWay -> {
                solveTitleWithEta(status.eta)
            }
            is DriverStatus.CollectionScheduled -> {
                markerTitleWhenCollection(status)
            }
            is DriverStatus.DeliveryScheduled -> {
                markerTitleWhenDelivery(status)
            }
            is DriverStatus.None -> {
                ""
            }
        }
    }

    /**
     * A null appointment passes a null start to the time builder.
     */
    fun solveMarkerTitleWhenMaintenanceScheduled(appointmentModel: AppointmentModel?): String {
        return context.getString(
            ServiceBookingStrings.serviceBooking_marker_title_helper,
            context.getStringFromResource(StringResources.serviceBooking_maintenance_scheduled),
            solveMaintenanceScheduledTime(appointmentModel?.startingDate)
        )
    }
}
