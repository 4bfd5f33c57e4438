/*
 * Builds appointment and pick-up time strings by passing a start and end into a VolvoTimeFormat
 * builder chain, and picks the confirmation button label by vehicle market. Each appointment
 * method reads getScheduledTime() twice, using first as start and second as end. A null
 * appointment or booking passes nulls into the builder.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getStringFromResource

internal class AppointmentInformationPresenterImpl(
    private val context: Context,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) : AppointmentInformationPresenter {

    override fun composeAppointmentDetailsCancelTimeText(
        appointment: AppointmentModel?,
        showEndTime: Boolean
    ): String {
        // Same chain as composeDlsAppointmentTimeTextForAppointmentConfirmation, so both return
        // the same text for the same input.
        return VolvoTimeFormat.Builder(context)
            .startDate(appointment?.getScheduledTime()?.first)
            .endDate(appointment?.getScheduledTime()?.second, showEndTime)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY)
            .build()
    }

    override fun composeAppointmentDetailsTimeText(
        appointment: AppointmentModel?,
        showEndTime: Boolean
    ): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(appointment?.getScheduledTime()?.first)
            .endDate(appointment?.getScheduledTime()?.second, showEndTime)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY, true)
            .build()
    }

    override fun composeAppointmentTimeTextForValet(appointment: AppointmentModel?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(appointment?.getScheduledTime()?.first)
            .endDate(appointment?.getScheduledTime()?.second)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.DAY_AND_MONTH, null, true)
            .build()
    }

    override fun composeDlsAppointmentTimeTextForAppointmentConfirmation(
        appointment: AppointmentModel?,
        showEndTime: Boolean
    ): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(appointment?.getScheduledTime()?.first)
            .endDate(appointment?.getScheduledTime()?.second, showEndTime)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY)
            .build()
    }

    override fun getConfirmationButtonTextForGermany(): String {
        // The market is fetched on every call; only the exact, case-sensitive code "DE" selects
        // the close label, and any other value gets the done-booking label.
        return if (getVehicleMarketUseCase() == DE_MARKET) context.getStringFromResource(StringResources.serviceBooking_close
        ) else context.getStringFromResource(StringResources.serviceBooking_done_booking
        )
    }

    override fun getPickUpTime(booking: Booking?): String {
        return VolvoTimeFormat.Builder(context)
            .startDate(booking?.pickupRequest?.dealershipTimeSlot?.from)
            .endDate(booking?.pickupRequest?.dealershipTimeSlot?.to)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.MONTH_AND_DAY, true)
            .build()
    }
}
