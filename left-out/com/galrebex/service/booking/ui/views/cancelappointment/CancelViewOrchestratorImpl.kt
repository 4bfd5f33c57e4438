/*
 * Drives the cancel-appointment screen from the currently selected appointment and two presentable
 * values, cancelConfirmed and scheduleErrorType. On start it pushes four things to the
 * presentable: the no-appointment flag, the appointment details, the cancel texts and the title.
 * Back and close both just close navigation. Confirming reads cancelConfirmed again, and only when
 * it is true does it report the calling screen as closed, clear repository caches and notify
 * navigation of the cancellation, before closing.
 */
package com.galrebex.service.booking.ui.views.cancelappointment

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.CancelAppointmentTextHelper
import com.galrebex.servicebooking.data.utils.Observability
import appointments.SelectedAppointmentUseCase
import app.callbacks.ActionProvider as ClearRepositoriesCacheUseCase
import kotlinx.coroutines.CoroutineScope

class CancelViewOrchestratorImpl(
    private val presentable: MaintenanceViewOrchestrator.CancelAppointmentPresentable,
    private val navigation: AddCarOptionsOrchestrator,
    private val analytics: MaintenanceNavigation,
    private val selectedAppointmentUseCase: SelectedAppointmentUseCase,
    private val appointmentInformationTextHelper: AppointmentInformationTextHelper,
    private val clearRepositoriesCacheUseCase: ClearRepositoriesCacheUseCase,
    private val cancelAppointmentTextHelper: CancelAppointmentTextHelper,
    private val callingScreenName: String?,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CancelViewOrchestrator {

    /**
     * Each step reads its state at call time, so a later onStart refreshes the screen from the
     * latest selected appointment and confirmation values.
     */
    override fun onStart() {
        super.onStart()
        updateNoAppointmentState()
        showAppointmentInformation()
        setCancelTexts()
        setScreenTitle()
    }

    override fun onBackClicked() {
        navigation.close()
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onConfirmCancel() {
        // Only a confirmed cancellation reports the closing screen and drops cached data
        val textsWithCancelButton = presentable.cancelConfirmed().value
        if (textsWithCancelButton) {
            observeClosingScreen()
            clearRepositoriesCacheUseCase()
            navigation.onAppointmentCancelled()
        }
        // This runs in both branches, so a confirm click while cancelConfirmed is false still
        // leaves the screen, without touching caches.
        navigation.close()
    }

    fun observeClosingScreen() {
        // The report is launched in the view scope and is skipped when callingScreenName is null.
        launchInScope {
            callingScreenName?.let {
                Observability.onScreenClosed(screen = it)
            }
        }
    }

    fun updateNoAppointmentState() {
        // A null selected appointment yields true here, which switches the presentable to its
        // empty state.
        presentable.showNoAppointment(getSelectedAppointment() == null)
    }

    private fun getSelectedAppointment() =
        selectedAppointmentUseCase().value

    /**
     * The helper picks the title from cancelConfirmed alone.
     */
    fun setScreenTitle() {
        val textsWithCancelButton = presentable.cancelConfirmed().value
        presentable.showTitle(
            text = cancelAppointmentTextHelper.title(
                textsWithCancel = textsWithCancelButton
            )
        )
    }

    private fun showAppointmentInformation() {
        // With no selected appointment nothing is shown here; updateNoAppointmentState covers that
        // case.
        getSelectedAppointment()?.let { selectedAppointment ->
            val hasPreWorkshopNotes = !selectedAppointment.preWorkshopNotes().isNullOrBlank()
            val modelLabelWithYear = appointmentInformationTextHelper.appointmentInformation(
                selectedAppointment,
                hasPreWorkshopNotes
            )
            presentable.showAppointmentInformation(modelLabelWithYear)
        }
    }

    /**
     * Both values are read fresh from the presentable and combined by the helper into one set of
     * texts.
     */
    fun setCancelTexts() {
        val isCancelConfirmed = presentable.cancelConfirmed().value
        val scheduleErrorType = presentable.scheduleErrorType().value
        presentable.showCancelTexts(
            cancelAppointmentTextHelper.cancelTexts(
                isCancelConfirmed = isCancelConfirmed,
                scheduleErrorType = scheduleErrorType
            )
        )
    }
}
