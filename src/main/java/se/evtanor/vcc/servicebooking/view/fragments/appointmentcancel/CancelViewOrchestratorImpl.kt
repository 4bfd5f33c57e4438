/*
 * Drives the cancel-appointment bottom sheet from the appointment that the repository currently
 * holds as selected. On start it marks an error state when no appointment is selected, then fills
 * in the cancel-time, subtitle and button texts on the presentable. Confirm, dismiss and close all
 * end by dismissing the sheet through the navigation object.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentcancel

import app.callbacks.ActionProvider as ClearRepositoriesCacheUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository

internal class CancelViewOrchestratorImpl(
    private val presentable: CancelAppointmentContract.LockError,
    private val navigation: CancelAppointmentNavigation,
    private val analytics: CancelAppointmentAnalytics,
    private val selectedAppointmentUseCase: AppointmentsRepository,
    private val appointmentInformationPresenter: AppointmentInformationPresenter,
    private val clearRepositoriesCacheUseCase: ClearRepositoriesCacheUseCase,
    private val textResourcesPresenter: TextResourcesPresenter,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator<CancelAppointmentView, CancelAppointmentNavigation, CancelAppointmentAnalytics,
    CancelAppointmentContract.LockError>(navigation, analytics, viewCoroutineScope), CancelAppointmentOrchestrator {

    /**
     * In the error state, confirm clears the repository caches and navigates back. In every case
     * it then dismisses the sheet.
     */
    override fun onConfirmClicked() {
        if (presentable.hasError.value) {
            clearRepositoriesCacheUseCase()
            navigation.navigateBack()
        }
        navigation.dismiss()
    }

    override fun onDismissClicked() {
        navigation.dismiss()
    }

    override fun onCloseClicked() {
        navigation.dismiss()
    }

    /**
     * Invokes the repository and reads its current value. Null means no appointment is selected.
     */
    private fun getSelectedAppointment(): AppointmentModel? {
        return selectedAppointmentUseCase().value
    }

    /**
     * The error state is set first, because the subtitle and button texts read
     * presentable.hasError.value after it.
     */
    override fun onStart() {
        super.onStart()
        updateAppointmentState()
        updateCancelTimeText()
        updateSubtitle()
        updateButtonText()
    }

    private fun updateCancelTimeText() {
        // With no selected appointment, the cancel-time text is left as it was.
        if (getSelectedAppointment() != null) {
            // The flag is true only when startingDateValet is neither null nor blank. For example,
            // null or "  " passes false, and any non-blank date string passes true.
            presentable.setCancelTimeText(
                appointmentInformationPresenter.composeAppointmentDetailsCancelTimeText(
                    getSelectedAppointment(),
                    getSelectedAppointment()?.startingDateValet.isNullOrBlank().not()
                )
            )
        }
    }

    private fun updateButtonText() {
        // The button text depends only on the current error flag.
        presentable.setButtonText(textResourcesPresenter.getCancelAppointmentButtonText(presentable.hasError.value))
    }

    private fun updateAppointmentState() {
        presentable.showError(getSelectedAppointment() == null)
    }

    private fun updateSubtitle() {
        // The subtitle is built from the error flag and the presentable's current subtitle
        // argument.
        presentable.setSubtitleText(
            textResourcesPresenter.getCancelAppointmentSubtitleText(
                presentable.hasError.value,
                presentable.subtitleArgument.value
            )
        )
    }
}
