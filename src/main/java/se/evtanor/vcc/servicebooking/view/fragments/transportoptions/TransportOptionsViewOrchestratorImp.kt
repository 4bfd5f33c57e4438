/*
 * Drives the transport-options screen: it shows the already fetched drop-off options once the
 * validator's stream reports they should be presented, and turns user actions into use case calls.
 * On start it subscribes to that stream, and each true value makes it read the current options,
 * mark the first as checked, attach a price to each and hand them to the view. An empty list shows
 * the error state instead. Choosing an option records whether a loaner was requested, saves the
 * option and starts a time-slot query. Retry hides the error and fetches options again for the
 * selected dealer.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptions

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationState
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationValidator
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchDropoffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotActions
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import jobs.CancelPreviousJobUseCase

internal class TransportOptionsViewOrchestratorImp(
    private val presentable: TransportOptionsContract.TransportOptionsView,
    private val navigation: TransportOptionsNavigation,
    private val analytics: TransportOptionsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchedDropOffOptionsUseCase: FetchedDropOffOptionsUseCase,
    private val transportOptionsOperationStatusUseCase: AppointmentCreationValidator,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
    private val saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val setLoanerRequestedUseCase: AppointmentCreationState,
    private val pricePresenter: PricePresenter,
    private val timeSlotQueryUseCase: TimeSlotQueryUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    TransportOptionsOrchestrator {
    /**
     * The subscription is made only after the base class has finished its own start handling.
     */
    override fun onStart() {
        super.onStart()
        subscribeToPresentation()
    }

    override fun onOptionSelected(index: Int, option: DropOffOptionModel) {
        analytics.trackOptionSelected()
        presentable.setSelectedIndex(index)
        // The flag is true only for the LOANER type, and false for every other drop-off type.
        setLoanerRequestedUseCase.execute(option.toDropOffType() == DropOffOptionModel.DropOffType.LOANER)
        selectTransportOption(option)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackResume()
    }

    override fun onRetry() {
        presentable.setErrorVisible(false)
        fetchTransportOptions()
    }

    override fun onDismiss() {
        presentable.setErrorVisible(false)
    }

    override fun onCloseClicked() {
        analytics.trackClose()
        navigation.close()
    }

    private fun fetchTimeSlots(option: DropOffOptionModel){
        launch {
            // The cancel call finishes before the new query starts inside the same coroutine, so
            // quick repeated selections do not leave earlier jobs running alongside the new one.
            cancelPreviousJobUseCase()
            timeSlotQueryUseCase(TimeSlotActions.DropOffSelectedAction(option))
        }
    }

    private fun selectTransportOption(option: DropOffOptionModel){
        saveSelectedTransportOptionUseCase(option)
        fetchTimeSlots(option)
    }

    private fun subscribeToPresentation() {
        // The view is refreshed on every true emission, so several true values rebuild it several
        // times, while false values do nothing.
        subscribe(transportOptionsOperationStatusUseCase()) { shouldPresent ->
            if (shouldPresent) {
                presentTransportOptions()
            }
        }
    }

    private fun presentTransportOptions() {
        launch {
            // Only the value present at this moment is read, so options that arrive later do not
            // reach the view unless the stream emits true again.
            val options = fetchedDropOffOptionsUseCase().value
            if (options.isNotEmpty()) {
                // This marks the first option as the default choice by changing the shared model
                // object itself.
                options.first().apply { isChecked = true }
                presentable.showTransportOptions(
                    options.map { it.apply {
                        // `apply` returns the same instance, so the view receives the original
                        // models with their prices filled in.
                        it.priceInfo = pricePresenter.getPriceForTransportOption(it) }
                    }
                )

            } else {
                presentable.setErrorVisible(true)
            }
        }
    }

    private fun fetchTransportOptions() {
        launch {
            // With no selected dealer or no dealer id, nothing is fetched and the error stays
            // hidden.
            selectedDealerUseCase().value?.id?.let { dealerId ->
                val services = selectedPrimaryServicesUseCase().value
                fetchDropoffOptionUseCase.execute(dealerId, services)
                    .onSuccess {
                        // On success the view is not changed here.
                        Logger.e("DSB", "Transport option retry successful")
                    }
                    .onFailure {
                        Logger.d("DSB", "Transport options retry error :: ${it.message}");
                        presentable.setErrorVisible(true)
                    }

            }
        }
    }

}
