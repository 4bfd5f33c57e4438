/*
 * Runs the cancel-delivery sheet. On start it shows the complete delivery time, worked out from
 * the booking's drop-off dealership slot. Cancel, close and dismiss requests all just close the
 * sheet through navigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverycancel

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.usecase.luxe.GetLuxeBookingUseCase

internal class CancelViewOrchestratorImpl(
    private val presentable: CancelDeliveryContract.Presentable,
    private val navigation: CancelDeliveryNavigation,
    analytics: CancelDeliveryAnalytics,
    getLuxeBookingUseCase: GetLuxeBookingUseCase,
    private val pudTrackingResources: PudTrackingResources,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), CancelDeliveryOrchestrator {

    /**
     * The booking is a snapshot taken once at construction, so later changes from the use case are
     * not seen here. A null booking means nothing is shown on start.
     */
    private var booking: Booking? = getLuxeBookingUseCase().value

    /**
     * Cancelling the delivery is not performed here. Like close and dismiss, it only closes the
     * sheet.
     */
    override fun onCancelRequested() {
        navigation.close()
    }

    override fun onCloseRequested() {
        navigation.close()
    }

    override fun onDismissRequested() {
        navigation.close()
    }

    private fun presentCompleteDeliveryTime() {
        // Either slot bound may be null, for example when there is no drop-off request, and is
        // passed on as null.
        booking?.let { booking ->
            val completeDeliveryTime = pudTrackingResources.solveCompleteDeliveryTime(
                booking.dropoffRequest?.dealershipTimeSlot?.from,
                booking.dropoffRequest?.dealershipTimeSlot?.to
            )
            presentable.present(completeDeliveryTime)
        }
    }

    override fun onStart() {
        // The base start handling runs before the delivery time is presented.
        super.onStart()
        presentCompleteDeliveryTime()
    }
}
