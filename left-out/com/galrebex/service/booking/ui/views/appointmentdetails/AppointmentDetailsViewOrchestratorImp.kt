/*
 * Drives the appointment details screen: lifecycle callbacks and user actions read the selected
 * appointment from SelectedAppointmentUseCase and push formatted values into the presentable.
 * Navigation handles leaving the screen and showing the cancel prompts. No appointment is cached;
 * every update method re-reads the use case, so each shows whatever value it holds at call time.
 * onStart sets an initial driver status, fills the content fields through refresh, then sets
 * market visibility and the modify and cancel flags. A cancel click passes through analytics,
 * consent and confirmation dialogs before the cancel use case runs.
 */
package com.galrebex.service.booking.ui.views.appointmentdetails

import soldaza.CancelAppointmentUseCase
import appointmentdata.Appointment
import appointmentpolicy.AppointmentStatusPolicy
import appointmentselection.SelectedAppointmentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import com.galrebex.service.booking.ui.helpers.text.AppointmentInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NotesTextHelper
import com.galrebex.service.booking.ui.helpers.text.PudTrackingResources
import com.galrebex.servicebooking.domain.errors.NoNetworkThrowable
import com.galrebex.servicebooking.domain.types.DriverStatus
import consent.DisplayConsentScreenUseCase
import kotlinx.coroutines.CoroutineScope
import phonenumber.FormatPhoneNumberUseCase
import userdata.MarketUseCase
import userdata.VehicleModelUseCase

internal class AppointmentDetailsViewOrchestratorImp(
    private val selectedAppointmentUseCase: SelectedAppointmentUseCase,
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
    private val appointmentInformationTextHelper: AppointmentInformationTextHelper,
    private val displayConsentScreenUseCase: DisplayConsentScreenUseCase,
    private val notesTextHelper: NotesTextHelper,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val presentable: AppointmentDetailsContract.AppointmentDetailsPresentable,
    private val navigation: AppointmentNavigation,
    private val pudTrackingResources: PudTrackingResources,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val analytics: AppointmentAnalytics,
    private val marketUseCase: MarketUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AppointmentDetailsViewOrchestrator {

    /**
     * Driver status starts as Unknown so its text has a value before a real status arrives through
     * updateDriverStatus. The market and enabled flags are computed only here; onRefresh does not
     * recompute them.
     */
    override fun onStart() {
        super.onStart()
        updateDriverStatus(DriverStatus.Unknown)
        refresh()
        updateMarket()
        updateCanModify()
        updateCanCancel()
    }

    /**
     * The view event is tracked on every resume, not once per start.
     */
    override fun onResume() {
        super.onResume()
        trackView()
    }

    override fun onNavigateBack() {
        navigation.back()
    }

    /**
     * Re-renders only the content fields; driver status, market and the enabled flags keep their
     * onStart values.
     */
    override fun onRefresh() {
        refresh()
    }

    /**
     * Does nothing when no appointment is selected.
     */
    override fun onAppointmentClick() {
        currentAppointment()?.let {
            navigation.navigateToAppointment(it)
        }
    }

    /**
     * Cancels straight away, without the analytics, consent and dialogs that
     * onCancelAppointmentClick goes through.
     */
    override fun onCancelAppointment() {
        cancelAppointment()
    }

    /**
     * The click is tracked before consent is requested. The consent result goes to handleConsent,
     * which decides which prompts appear before cancelAppointment can run.
     */
    override fun onCancelAppointmentClick() {
        trackCancelClick()
        m2 {
            displayConsentScreenUseCase.invoke(::handleConsent)
        }
    }

    /**
     * Public so callers can push new statuses. If no appointment is selected or any step of the
     * name chain is null, formatDriverStatus receives an empty name.
     */
    fun updateDriverStatus(driverStatus: DriverStatus) {
        val name = currentAppointment()
            ?.a()
            ?.a()
            .orEmpty()

        val text = pudTrackingResources.formatDriverStatus(driverStatus, name)

        presentable.setDriverStatusText(text)
    }

    /**
     * Null means no appointment is selected.
     */
    private fun currentAppointment(): Appointment? =
        selectedAppointmentUseCase.invoke().value

    private fun updateTitle() {
        currentAppointment()?.g()?.let {
            presentable.setTitle(it)
        }
    }

    private fun updateMarket() {
        // A null market returns early, leaving the display flag unset rather than hiding the
        // market.
        val market = marketUseCase.invoke() ?: return
        // The market is not displayed for NL
        val marketAvailable = market != "NL"
        presentable.setDisplayMarket(marketAvailable)
    }

    private fun trackView() {
        // A null appointment or a null m() counts as free, because only an explicit true selects
        // the paid event.
        if (currentAppointment()?.m() == true) {
            analytics.trackViewPaid()
        } else {
            analytics.trackViewFree()
        }
    }

    private fun trackCancelClick() {
        if (currentAppointment()?.m() == true) {
            analytics.trackCancelClickPaid()
        } else {
            analytics.trackCancelClickFree()
        }
    }

    private fun updateDropOffOption() {
        val text = currentAppointment()?.d()?.c().orEmpty()
        presentable.setDropOffLabel(text)
    }

    private fun updateInformation() {
        // With no appointment, hasNotes is false, and the helper still receives the possibly null
        // appointment.
        val hasNotes = currentAppointment()?.k().orEmpty().isNotEmpty()
        val text = appointmentInformationTextHelper.format(currentAppointment(), hasNotes)

        presentable.setInformation(text)
    }

    private fun updateNotes() {
        val result = notesTextHelper.format(currentAppointment()?.b().orEmpty())
        // Blank or null formatted notes leave any notes already shown in place instead of clearing
        // them.
        if (!result.a().isNullOrBlank()) {
            presentable.setNotes(result.a().orEmpty())
        }
    }

    private fun updateDealerInformation() {
        // Without dealer information, the previously set dealer text is left unchanged.
        val dealerInformation = currentAppointment()?.c() ?: return

        presentable.setDealerInformation(
            dealerInformationTextHelper.format(dealerInformation)
        )
    }

    private fun updateDealerDetails() {
        currentAppointment()?.c()?.let {
            presentable.setDealerDetails(it)
        }
    }

    private fun updateVehicleModel() {
        vehicleModelUseCase.invoke().value?.l()?.let {
            presentable.setVehicleModel(it)
        }
    }

    /**
     * Both policies receive a null status when no appointment is selected, and the policy decides
     * the outcome.
     */
    private fun canCancel(): Boolean =
        AppointmentStatusPolicy.canCancel(
            currentAppointment()?.d()
        )

    private fun canModify(): Boolean =
        AppointmentStatusPolicy.canModify(
            currentAppointment()?.d()
        )

    /**
     * A missing or blank number leaves the phone field untouched, so the formatter only ever sees
     * non-blank input.
     */
    private fun updatePhone() {
        currentAppointment()
            ?.c()
            ?.u()
            ?.takeIf(String::isNotBlank)
            ?.let {
                presentable.setPhone(
                    formatPhoneNumberUseCase.format(it)
                )
            }
    }

    private fun updateCanCancel() {
        presentable.setCancelEnabled(canCancel())
    }

    private fun updateCanModify() {
        presentable.setModifyEnabled(canModify())
    }

    private fun updatePudLabel() {
        val label = pudTrackingResources.format(currentAppointment())
        presentable.setPudLabel(label)
    }

    private fun updateNote() {
        val note = currentAppointment()?.c()?.n().orEmpty()
        presentable.setDescription(note)
    }

    /**
     * Clears the progress indicator first, then refills each content field from the current
     * appointment.
     */
    private fun refresh() {
        presentable.presentInProgress(false)
        updateVehicleModel()
        updateDealerDetails()
        updateDealerInformation()
        updatePhone()
        updateNote()
        updateInformation()
        updatePudLabel()
        updateTitle()
        updateDropOffOption()
        updateNotes()
    }

    private fun handleConfirmCancelDialog(result: DialogOption) {
        // Any option other than Confirm closes the dialog without cancelling.
        if (result is DialogOption.Confirm) {
            cancelAppointment()
        }
    }

    private fun cancelAppointment() {
        y2(presentable::presentInProgress) {
            // With no selected appointment or no id, the block returns without calling the use
            // case.
            val id = currentAppointment()?.f() ?: return@y2

            // On success the screen closes. On failure the error message is tracked, and a
            // NoNetworkThrowable shows the network error while any other failure shows the generic
            // error.
            cancelAppointmentUseCase(id).onSuccess {
                navigation.close()
            }.onFailure {
                analytics.trackError(it.message)
                when (it) {
                    is NoNetworkThrowable -> presentable.showNetworkError(true)
                    else -> presentable.showGenericError(true)
                }
            }
        }
    }

    // With consent the confirmation is shown first, otherwise the cancel dialog directly
    private fun handleConsent(allowed: Boolean) {
        when (allowed) {
            // onCancel is empty, so declining the confirmation leaves the screen as it is and
            // cancels nothing.
            true -> navigation.showCancelConfirmation(onConfirm = {
                navigation.showConfirmCancelDialog { result -> handleConfirmCancelDialog(result) }
            }, onCancel = {})

            else -> navigation.showConfirmCancelDialog { result ->
                handleConfirmCancelDialog(result)
            }
        }
    }
}
