/*
 * Fills the delivery confirmation screen from use cases and runs the confirmation. When the screen
 * starts, it pushes the chosen time slot, address and driver note to the presentable. A confirm
 * click, or a retry after an error, launches the confirm use case in the view scope. On success it
 * triggers push notifications, prepares the returned booking and navigates to the confirmation. On
 * failure it sets an error flag, which retry and dismiss clear again.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AuthAndConfirmDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase

internal class DeliveryConfirmationViewOrchestratorImpl(
    private val presentable: DeliveryConfirmationContract.DeliveryConfirmationPresentable,
    private val navigation: DeliveryConfirmationNavigation,
    analytics: DeliveryConfirmationAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getUserSelectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
    private val pudTrackingResources: PudTrackingResources,
    private val getDeliveryLocationWithinDeliveryFlowUseCase: DeliveryLocationWithinDeliveryFlowUseCase,
    private val noteToDriverUseCase: NoteToDriverUseCase,
    private val authAndConfirmDeliveryUseCase: AuthAndConfirmDeliveryUseCase,
    private val dsbLuxePushNotificationsUseCase: DsbLuxePushNotificationsUseCase,
    private val prepareBookingForDeliveryUseCase: AppointmentDetailsUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    DeliveryConfirmationOrchestrator {

    override fun navigateToSchedule() {
        navigation.navigateToSchedule()
    }

    override fun navigateToLocation() {
        // Location and note editing both go through navigateToDetails, so they lead to the same
        // destination.
        navigation.navigateToDetails()
    }

    override fun onConfirmClick() {
        confirmDelivery()
    }

    private fun confirmDelivery() {
        launchInViewScope {
            // The success steps run in order: notifications, then booking preparation, then
            // navigation. The confirmation screen is shown only after both earlier calls have
            // returned.
            authAndConfirmDeliveryUseCase().onSuccess { booking ->
                dsbLuxePushNotificationsUseCase()
                prepareBookingForDeliveryUseCase.prepare(booking)
                navigation.showConfirmation()
            }.onFailure {
                // A failure neither navigates nor retries by itself; the user stays on the screen
                // with the error shown until onRetryConfirm or onErrorDismissed is called.
                presentable.setSomethingWentWrongVisible(true)
            }
        }
    }

    private fun showDeliveryTime() {
        (getUserSelectedTimeSlotUseCase().value)?.let {
            val text = pudTrackingResources.solveConfirmDeliveryTime(it.startDateTimeRaw, it.endDateTimeRaw)
            presentable.setTime(text)
        }
    }

    private fun showNote() {
        // Unlike time and address, the note goes through no null check, so setNote receives
        // whatever value the use case holds.
        noteToDriverUseCase().value.let { presentable.setNote(it) }
    }

    private fun showDeliveryAddress() {
        // The address is set only when both the location and its address are non-null.
        getDeliveryLocationWithinDeliveryFlowUseCase()?.address?.let {
            presentable.setAddress(it)
        }
    }

    /**
     * Hides the error before confirmation runs again.
     */
    override fun onRetryConfirm() {
        presentable.setSomethingWentWrongVisible(false)
        confirmDelivery()
    }

    /**
     * Dismissing only hides the error; unlike onRetryConfirm, it does not start another
     * confirmation.
     */
    override fun onErrorDismissed() {
        presentable.setSomethingWentWrongVisible(false)
    }

    override fun onCloseClick() {
        navigation.close()
    }

    override fun onStart() {
        // The base start runs first, then the three display reads. Each read takes a single
        // current value, so the screen shows the selections as they were at this start.
        super.onStart()
        showDeliveryTime()
        showDeliveryAddress()
        showNote()
    }

    override fun navigateToNote() {
        navigation.navigateToDetails()
    }
}
