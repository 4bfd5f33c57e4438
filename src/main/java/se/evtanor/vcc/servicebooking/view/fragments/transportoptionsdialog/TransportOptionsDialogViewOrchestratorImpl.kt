/*
 * Drives the transport-options dialog. On start it collects a Boolean flow from the validator, and
 * each true value shows the drop-off options already fetched, or the loading state if there are
 * none. A retry fetches the options again for the selected dealer and primary services. Before
 * being shown, options are filtered, the first one is checked and each one is priced. Choosing an
 * option records its position, the loaner flag and the saved option, then queries time slots for
 * it. All async work runs through the base orchestrator's view-scope helpers.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import jobs.CancelPreviousJobUseCase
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
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

internal class TransportOptionsDialogViewOrchestratorImpl(
    private val presentable: TransportOptionsDialogUiState.AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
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
    private val timeSlotQueryUseCase: TimeSlotQueryUseCase,
) : BaseViewOrchestrator<ChargingSummaryOrchestrator, TransportOptionsAnalytics>(
    navigation,
    analytics,
    viewCoroutineScope,
), TransportOptionsOrchestrator {

    override fun onRetry() {
        fetchTransportOptions()
    }

    private fun fetchTransportOptions() {
        launchOnViewCoroutineScope {
            // A missing dealer or a dealer without an id ends the coroutine without showing
            // anything or changing the loading state.
            val dealer = selectedDealerUseCase().value ?: return@launchOnViewCoroutineScope
            val dealerId = dealer.id ?: return@launchOnViewCoroutineScope

            val services = selectedPrimaryServicesUseCase().value

            val fetchResult = fetchDropoffOptionUseCase.fetch(dealerId, services)

            // On success the fetched list goes through the same filtering and pricing as cached
            // options.
            if (fetchResult.isSuccess) {
                showAvailableTransportOptions(fetchResult.getOrThrow())
            }

            // On failure the message is logged and the loading state is shown again, so the user
            // never sees an error view from a retry.
            fetchResult.exceptionOrNull()?.let {
                Logger.d("DSB", "Transport options retry error :: ${it.message}")
                showLoading()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Presentation is triggered only by this subscription, never directly from onStart.
        observeShouldPresentTransportOptions()
    }

    override fun onTransportOptionSelected(position: Int, option: DropOffOptionModel) {
        analytics.trackTransportOptionSelected()

        presentable.setSelectedPosition(position)
        // The flag is true only for the LOANER drop-off type, so picking any other type stores
        // false and clears an earlier loaner choice.
        val hasLoaner = option.toDropOffType() == DropOffOptionModel.DropOffType.LOANER
        setLoanerRequestedUseCase.setLoanerRequested(hasLoaner)

        selectTransportOption(option)
    }

    override fun navigateBack() {
        navigation.navigateBack()
    }

    override fun hideLoading() {
        presentable.showLoading(false)
    }

    private fun showLoading() {
        presentable.showLoading(true)
    }

    private fun presentTransportOptions() {
        launchOnViewCoroutineScope {
            val options = fetchedDropOffOptionsUseCase().value

            // An empty cached list shows the loading state rather than an empty dialog.
            if (options.isNotEmpty()) {
                showAvailableTransportOptions(options)
            } else {
                showLoading()
            }
        }
    }

    private fun showAvailableTransportOptions(options: List<DropOffOptionModel>) {
        // Filter out pick-up options with a requested loaner
        val availableOptions = options.filter {
            !it.isPickUpWithLoanerRequested()
        }

        // Ensure the FIRST transport option is selected/checked
        availableOptions.firstOrNull()?.checked = true

        // map returns each same instance after assigning its price, so pricedOptions holds the
        // mutated models.
        val pricedOptions = availableOptions.map { option ->
            option.priceInfo = pricePresenter.getPriceForTransportOption(option)
            option
        }
        presentable.showTransportOptions(pricedOptions)
    }

    private fun selectTransportOption(option: DropOffOptionModel) {
        // The option is saved synchronously, and the time-slot request is only then launched on
        // the view scope.
        saveSelectedTransportOptionUseCase(option)
        fetchTimeSlots(option)
    }

    private fun fetchTimeSlots(dropOffOption: DropOffOptionModel) {
        launchOnViewCoroutineScope {
            // Runs inside the new coroutine, right before the DropOffSelectedAction query for the
            // chosen option.
            cancelPreviousJobUseCase()
            timeSlotQueryUseCase(TimeSlotActions.DropOffSelectedAction(dropOffOption))
        }
    }

    private fun observeShouldPresentTransportOptions() {
        // False values are ignored. Every true value re-reads the cached options and presents them
        // again.
        collectOnViewCoroutineScope(transportOptionsOperationStatusUseCase()) { shouldPresent: Boolean ->
            if (shouldPresent) {
                presentTransportOptions()
            }
        }
    }
}
