/*
 * Drives the cancel-appointment sheet: on start it fills the presentable from the selected
 * booking, and it turns the sheet's button presses into navigation. onStart must set enabled and
 * date before the text updates, because the description and title are derived from those current
 * values. enabled is true only when no appointment is selected, and onCancelClicked checks that
 * flag.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import app.callbacks.ActionProvider
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.CancelTextHelper
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelContract.CancelPresentable
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import kotlinx.coroutines.CoroutineScope
import booking.model.AppointmentModel

internal class CancelViewOrchestratorImpl(
    private val presentable: CancelPresentable,
    private val navigation: CancelNavigation,
    private val analytics: CancelAnalytics,
    private val selectedAppointmentUseCase: ObserveBooking,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
    private val clearRepositoriesCacheUseCase: ActionProvider,
    private val cancelAppointmentTextHelper: CancelTextHelper,
    private val callingScreenName: String?,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    CancelOrchestrator {
    fun updateCancelText() {
        presentable.setDescription(
            cancelAppointmentTextHelper.getCancelMessage(
                presentable.enabled.value,
                presentable.date.value,
            ),
        )
    }

    fun getSelectedAppointment(): AppointmentModel? = selectedAppointmentUseCase().value

    fun updateConfirmationText() {
        presentable.setTitle(
            cancelAppointmentTextHelper.getCancelButtonText(
                presentable.enabled.value,
            ),
        )
    }

    private fun updateAppointmentDate() {
        // hasValetDate is true only for a non-blank startingDateValet, so null, "" or "  " all
        // give false. The use case is read again for each call. When no appointment is selected
        // nothing is set, and date keeps its prior value.
        if (getSelectedAppointment() != null) {
            val hasValetDate = getSelectedAppointment()?.startingDateValet.isNullOrBlank().not()
            presentable.setDate(
                appointmentInformationTextHelper.getMonthDayText(
                    getSelectedAppointment(),
                    hasValetDate,
                ),
            )
        }
    }

    fun observeClosingScreen() {
        launchUnit {
            // With a null callingScreenName the launched block does nothing.
            callingScreenName?.let {
                Observability.observeFlowClosing(it)
            }
        }
    }

    fun updateLoadingState() {
        presentable.setEnabled(getSelectedAppointment() == null)
    }

    override fun onStart() {
        super.onStart()
        updateLoadingState()
        updateAppointmentDate()
        updateCancelText()
        updateConfirmationText()
    }

    override fun onCancelClicked() {
        with(presentable) {
            // When enabled is set, it starts observing the calling screen's closing, clears the
            // repository caches and navigates onward, in that order. close runs afterwards whether
            // or not enabled was set.
            if (enabled.value) {
                observeClosingScreen()
                clearRepositoriesCacheUseCase.invoke()
                navigation.navigateAfterCancel()
            }
            navigation.close()
        }
    }

    override fun onNavigateBack() {
        navigation.close()
    }

    override fun onDismiss() {
        navigation.close()
    }
}
