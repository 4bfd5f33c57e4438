/*
 * Builds the strings shown on the booking confirmation screen from an appointment, its vehicle and
 * the pickup location. The vehicle's own market picks the summary and PST wording, but
 * getAppointmentLabel asks the injected market supplier instead. getAppointmentLabel routes to one
 * of four private builders. Every builder except the PST one first parses the start slot, and for
 * valet also the end slot, in the dealer time zone, and returns "" if parsing gives null.
 * ServiceDateFormatter renders the dates and TextFormatter.formatMessage fills them into resource
 * templates.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.dates.ServiceDateFormatter
import app.functiontypes.IsLoadingCheck
import app.resources2.StringResourceIds
import booking.model.AppointmentModel
import booking.model.Location as LocationInfo
import booking.model.VehicleModel
import com.galrebex.service.booking.ui.utils.DateTimeUtils
import com.galrebex.service.booking.ui.utils.TextFormatter
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat

internal class BookingConfirmationTextHelperImpl(
  private val context: Context,
  private val pstAvailableUseCase: IsLoadingCheck,
  private val getVehicleMarketUseCase: TitleSupplier,
) : AppointmentSummaryTextHelper {
  /**
   * Markets "FR" and "PL" get fixed texts whatever isValetSession is. A null vehicle falls to
   * else. For example, market "DE" with isValetSession true gives the collection-confirmed text.
   */
  override fun getVehicleSummary(
    vehicle: VehicleModel?,
    isValetSession: Boolean,
  ): String = when (vehicle?.market) {
    "FR" -> context.getString(StringResourceIds.serviceBooking_request_taken_into_account)
    "PL" -> context.getString(StringResourceIds.serviceBooking_to_confirm_by_retailer)
    else -> if (isValetSession) {
      context.getString(StringResourceIds.serviceBooking_collection_confirmed)
    } else {
      context.getString(StringResourceIds.serviceBooking_booking_confirmed)
    }
  }

  /**
   * "FR" gets the call-back text, and "PL" and "DE" share the dealer-contacts text. Other markets
   * need PST available and a non-blank pstResourceValue, otherwise the result is "".
   */
  override fun getPstVehicleLabel(vehicle: VehicleModel?, pstResourceValue: String?): String = when (vehicle?.market) {
    "FR" -> context.getString(StringResourceIds.serviceBooking_workshop_manager_call_back)
    "PL",
    "DE" -> context.getString(StringResourceIds.serviceBooking_dealer_contacts_you)
    else -> if (pstAvailableUseCase() && !pstResourceValue.isNullOrBlank()) {
      // Only the first space-separated word of pstResourceValue goes into the template, so "first
      // second" becomes "first".
      TextFormatter.formatMessage(
        false,
        context.getString(StringResourceIds.serviceBooking_pst_confirmation_msg),
        pstResourceValue.split(" ").first(),
      )
    } else {
      ""
    }
  }

  /**
   * The branches are tested in order. Market "SE" wins over a valet session, and a valet session
   * wins over PST availability. For example, "SE" together with valet gives the SE text.
   */
  override fun getAppointmentLabel(
    appointment: AppointmentModel,
    vehicle: VehicleModel?,
    pickupLocation: LocationInfo?,
    isValetSession: Boolean,
    pstResourceValue: String?,
    isPreferred: Boolean,
  ): String = when {
    getVehicleMarketUseCase() == "SE" -> {
      getSeConfirmationText(appointment)
    }

    isValetSession -> {
      getValetConfirmationText(appointment, pickupLocation)
    }

    pstAvailableUseCase() -> {
      getPstDetailsText(appointment, pstResourceValue, isPreferred)
    }

    else -> {
      formatDateAtDealer(appointment)
    }
  }

  /**
   * The parsed start time only decides whether any text is built. The date itself is formatted
   * from the raw startingDate and endingDate strings, followed by the "at" text and the dealer
   * name.
   */
  private fun formatDateAtDealer(appointment: AppointmentModel): String = getStartDateTime(appointment)?.let {
    val formattedDate = ServiceDateFormatter(context)
      .setStartDate(appointment.startingDate)
      .setEndDate(appointment.endingDate)
      .appendDayMonth(DayMonthFormat.DAY_AND_MONTH, true)
      .format()
    "$formattedDate ${context.getText(StringResourceIds.carSharing_at)} ${appointment.dealer?.name}"
  } ?: ""

  /**
   * Fills the PST details template with the technician label, pstResourceValue, the dealer name
   * and a day-first start date without an end date. A null pstResourceValue leaves the first two
   * empty. This builder does no parse check.
   */
  private fun getPstDetailsText(appointment: AppointmentModel, pstResourceValue: String?, isPreferred: Boolean) = TextFormatter.formatMessage(
    false,
    context.getString(StringResourceIds.serviceBooking_pst_confirmation_details),
    if (pstResourceValue == null) {
      ""
    } else {
      // isPreferred picks between the two technician labels. Both are title-cased through
      // TextFormatter's capitalizeWords, which the with block brings into scope.
      if (isPreferred) {
        with(TextFormatter) { context.getString(StringResourceIds.serviceBooking_service_technician).capitalizeWords() }
      } else {
        with(TextFormatter) { context.getString(StringResourceIds.serviceBooking_other_service_technician).capitalizeWords() }
      }
    },
    pstResourceValue ?: "",
    appointment.dealer?.name,
    ServiceDateFormatter(context)
      .setStartDate(appointment.startingDate)
      .appendDayOrRelative()
      .appendDayMonth(DayMonthFormat.DAY_AND_MONTH, true)
      .format(),
  )

  /**
   * Fills the SE template with a month-first date range and the dealer name, then adds the PST
   * confirmation message after a space. That message is read as a raw resource string and no
   * formatMessage is applied to it.
   */
  private fun getSeConfirmationText(appointment: AppointmentModel): String = getStartDateTime(appointment)?.let {
    val formattedDate = ServiceDateFormatter(context)
      .setStartDate(appointment.startingDate)
      .setEndDate(appointment.endingDate)
      .appendDayMonth(DayMonthFormat.MONTH_AND_DAY)
      .format()
    "${TextFormatter.formatMessage(false, context.getString(StringResourceIds.serviceBooking_booking_confimation_se_), formattedDate, appointment.dealer?.name)} ${context.getString(
      StringResourceIds.serviceBooking_pst_confirmation_msg,
    )}"
  } ?: ""

  /**
   * Needs both the start and end slots to parse. The range is then formatted from datePair rather
   * than startingDate and endingDate, and ends with the pickup address or "" if there is none.
   */
  private fun getValetConfirmationText(appointment: AppointmentModel, pickupLocation: LocationInfo?): String {
    val startDateTime = getStartDateTime(appointment)
    val endDateTime = getEndDateTime(appointment)
    return if (startDateTime != null && endDateTime != null) {
      val formattedDate = ServiceDateFormatter(context)
        .setStartDate(appointment.datePair.first)
        .setEndDate(appointment.datePair.second)
        .appendDayOrRelative()
        .appendDayMonth(DayMonthFormat.DAY_AND_MONTH, true, true)
        .format()
      "$formattedDate ${context.getText(StringResourceIds.carSharing_at)} ${pickupLocation?.address.orEmpty()}"
    } else {
      ""
    }
  }

  /**
   * Both parse helpers read the raw date string against the dealer's time zone, which is null when
   * the appointment has no dealer. Callers only check whether the result is null.
   */
  private fun getEndDateTime(appointment: AppointmentModel) = DateTimeUtils.parseTimeSlot(appointment.endingDate, appointment.dealer?.dealerTimeZone)

  private fun getStartDateTime(appointment: AppointmentModel) = DateTimeUtils.parseTimeSlot(appointment.startingDate, appointment.dealer?.dealerTimeZone)
}
