/*
 * Drives the service-booking banner. On start it sends the presentable the next open appointment,
 * the banner's widget id and the stored dismissed widget ids. Taps become navigation, and
 * dismissals are saved through the dismiss use case. The widget id is built from the VIN, and
 * onStart and onDismiss use the same id, so the saved dismissal matches the banner that was shown.
 */
package com.galrebex.service.booking.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import subscriptions.helpers.DateTimeUtils
import kotlinx.coroutines.CoroutineScope

class ServiceBookingBannerOrchestratorImpl(
    private val vin: Vin,
    private val presentable: BannerContract.BannerActions,
    private val navigation: ServiceBookingBannerNavigation,
    private val analytics: ServiceBookingBannerAnalytics,
    private val fetchedAppointmentListUseCase: ObserveBookings,
    private val serviceBookingEnablersUseCase: GetServiceBookingState,
    private val supportsMaintenanceInCarTabFeatureFlag: HasConfigurationChecker,
    private val dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    private val getDismissedStatusWidgetIdsUseCase: GetStatusWidgetIdsUseCase,
    viewCoroutineScope: CoroutineScope
) : ServiceBookingBannerContract,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {

    override fun onBookAppointment() {
        navigation.navigateToServiceBookingMain()
    }

    override fun onDismiss() {
        // The dismissal runs inside launchUnit and is stored at Information priority under this
        // vehicle's widget id.
        launchUnit {
            dismissStatusWidgetUseCase.dismiss(getStatusWidgetId(), StatusWidgetPriorityLevel.Information)
        }
    }

    override fun onStart() {
        // The base onStart runs first, then the three presenters in this order.
        super.onStart()
        presentNextAppointment()
        presentStatusWidget()
        presentDismissedStatusWidgetIds()
    }

    private fun presentStatusWidget() {
        presentable.dismissStatusWidget(getStatusWidgetId())
    }

    private fun presentDismissedStatusWidgetIds() {
        launchUnit {
            val dismissedStatusWidgetIds = getDismissedStatusWidgetIdsUseCase()
            presentable.setDismissedStatusWidgetIds(dismissedStatusWidgetIds)
        }
    }

    /**
     * Uses the VIN's string form, so a vin that renders as V gives "V:ServiceBookingStatusWidget"
     * and each vehicle gets its own id.
     */
    private fun getStatusWidgetId() = "$vin:ServiceBookingStatusWidget"

    // Presents the earliest appointment that is not completed yet, or null if there is none
    private fun presentNextAppointment() {
        val serviceBookingState = serviceBookingEnablersUseCase()
        // If booking is unavailable, under maintenance or the flag is off, onAppointmentClicked is
        // not called at all, not even with null.
        if (
            serviceBookingState.isDigitalServiceBookingAvailable &&
            !serviceBookingState.isDigitalServiceUnderMaintenance &&
            supportsMaintenanceInCarTabFeatureFlag()
        ) {
            // Reads the list's current value once per onStart. The status check is an exact match
            // on "completed", and an empty remainder gives null. For example, a completed
            // appointment on the 1st and a pending one on the 5th yield the one on the 5th.
            val nextAppointment = fetchedAppointmentListUseCase().value
                .filter { appointment -> appointment.status != "completed" }
                .minByOrNull { with(DateTimeUtils) { (it.datePair.first).parseDateTime() } }

            presentable.onAppointmentClicked(nextAppointment)
        }
    }

    companion object
}
