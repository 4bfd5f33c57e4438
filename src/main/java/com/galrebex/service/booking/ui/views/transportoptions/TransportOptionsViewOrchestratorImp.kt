/*
 * Drives the transport-options sheet. After onStart, each true value from the operation-status
 * flow makes it read the already fetched drop-off options, add formatted prices, push them to the
 * presentable and reselect the option stored in the prepared booking. Selecting an option records
 * the loaner flag, saves the option and starts a time-slot query: a drop-off query for most
 * options, or a valet query by address for pick-up. When the PUD check passes and a pick-up option
 * is tapped, the address step opens first, and selection resumes in
 * onAddressDialogInteractionDone. showOptions hides the sheet and refetches options for the
 * selected dealer, and a failure shows the sheet again.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import app.logging.error
import app.logging.info
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsContract.TransportOptionsActions
import booking.usecases.BooleanFlowProvider
import booking.usecases.DropOffHandler
import booking.usecases.LoanerRequestHandler
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.PreparedBookingProvider
import booking.usecases.ServiceListFlowProvider
import jobs.CancelPreviousJobUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.servicebooking.data.utils.DropOffOptionUtils
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.types.TimeSlotQuery
import app.booking.timeslot.TimeSlotQueryHandler
import app.functiontypes.IsSelectedCheck
import kotlinx.coroutines.CoroutineScope
import dealer.DealerFlowProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import servicebooking.data.DropOffOptionLoader
import servicebooking.data.DropOffOptionsFlowProvider

class TransportOptionsViewOrchestratorImp(
    private val presentable: TransportOptionsActions,
    private val navigation: TransportOptionsSheet,
    private val analytics: TransportOptionsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchedDropOffOptionsUseCase: DropOffOptionsFlowProvider,
    private val transportOptionsOperationStatusUseCase: BooleanFlowProvider,
    private val selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val fetchDropoffOptionUseCase: DropOffOptionLoader,
    private val saveSelectedTransportOptionUseCase: DropOffHandler,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val setLoanerRequestedUseCase: LoanerRequestHandler,
    private val priceTextHelper: PriceFormatter,
    private val timeSlotQueryWorkerHelper: TimeSlotQueryHandler,
    private val getPreparedBookingUseCase: PreparedBookingProvider,
    private val isPudFlowSupportUseCase: IsSelectedCheck,
    private val collectionAddressUseCase: LocationQueryFlowProvider,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), TransportOptionsView2 {
    override fun onResume() {
        super.onResume()
        // Load is tracked on every resume, so each return to this screen counts again.
        analytics.trackLoad()
    }

    override fun onStart() {
        super.onStart()
        // Status collection begins here, so nothing is presented before onStart has run.
        observeOperationStatus()
    }

    override fun selectDropOffOption(atIndex: Int, option: DropOffOptionModel) {
        // Both checks must pass. A pick-up option without PUD support falls through to direct
        // selection with an empty address, which still starts a valet query with that empty
        // string.
        if (isPudFlowSupportUseCase() && DropOffOptionUtils.isPickUp(option)) {
            // PUD case
            navigation.setOnDismissListener(onDismiss = ::onAddressDialogInteractionDone)
        } else {
            selectTransportOption(
                atIndex = atIndex,
                option = option
            )
        }
    }
    private fun observeOperationStatus() = observe(
        flow = transportOptionsOperationStatusUseCase()
    ) {
        handleOperationStatus(it)
    }

    private fun handleOperationStatus(showLoading: Boolean) {
        // A false emission does nothing; options already shown are neither hidden nor cleared.
        if (showLoading) presentTransportOptions()
    }

    /**
     * Presents fetched transport options from the data layer into the UI layer.
     *
     * This method:
     * 1. Retrieves the fetched transport options from the data source
     * 2. If options exist, maps them to add pricing information
     * 3. Updates the presentable composable with the processed options
     * 4. If no options exist, the sheet is set visible.
     *
     */
    private fun presentTransportOptions() = launchUnit {
        // Takes a single snapshot through value, so options that arrive later appear only after
        // another true status emission.
        val transportOptions = fetchedDropOffOptionsUseCase().value
        if (transportOptions.isNotEmpty()) {
            // No error occurred
            val transportOptionViewModels = transportOptions.map {
                // apply mutates each model in place and returns it, so the list passed on holds
                // the same objects with priceInfo set.
                it.apply { priceInfo = priceTextHelper.formatDropOffOption(it) }
            }
            presentable.setDropOffOptions(transportOptionViewModels)
            // Restore must run after setDropOffOptions because it searches
            // presentable.dropOffOptions for the saved id.
            restoreSelectedOption()
        } else {
            presentable.setSheetVisible(true)
        }
    }

    /**
     * @param address the collection address if needed
     */
    private fun fetchTimeSlotsFor(transportOption: DropOffOptionModel, address: String) {
        // The option is saved before either query, including the valet path, where only the
        // address reaches the query.
        saveSelectedTransportOptionUseCase.onDropOffSelected(transportOption)
        when {
            DropOffOptionUtils.isPickUp(transportOption) -> fetchPickUpTimeSlots(
                address = address
            )

            else -> fetchTimeSlots(transportOption = transportOption)
        }
    }

    private fun selectTransportOption(
        atIndex: Int,
        option: DropOffOptionModel,
        address: String = "",
    ) {
        analytics.trackCardSelect()
        presentable.setSelectedIndex(index = atIndex)
        // A LOANER option sends true; any other type sends false.
        setLoanerRequestedUseCase.onLoanerRequested(option.dropOffType == DropOffOptionModel.DropOffType.LOANER)
        fetchTimeSlotsFor(transportOption = option, address = address)
        // Loading is set true only for PICK_UP and false for every other type, after the query
        // coroutine has been launched.
        presentable.setLoading(value = (option.dropOffType == DropOffOptionModel.DropOffType.PICK_UP))
    }

    private fun fetchTimeSlots(transportOption: DropOffOptionModel) = launchUnit {
        // cancelPreviousJobUseCase is invoked inside the launched coroutine, before the query, in
        // both query paths.
        cancelPreviousJobUseCase()
        timeSlotQueryWorkerHelper.handleQuery(
            TimeSlotQuery.DropOff(
                option = transportOption
            )
        )
    }

    private fun fetchPickUpTimeSlots(address: String) = launchUnit {
        cancelPreviousJobUseCase()
        timeSlotQueryWorkerHelper.handleQuery(
            query = TimeSlotQuery.Valet(
                option = address
            )
        )
    }

    /**
     * restoring the selected option from the prepared booking
     */
    private fun restoreSelectedOption() = getPreparedBookingUseCase()?.let { preparedBooking ->
        val selectedOptionId = preparedBooking.dropOffOption
        // indexOfFirst gives -1 when the saved id is not among the current options, and then
        // nothing is selected.
        val index = presentable.dropOffOptions.value.indexOfFirst { it.id == selectedOptionId }
        if (index != -1) {
            // Restoring goes through the full selection path, so it also tracks a card select and
            // starts a time-slot query.
            selectTransportOption(
                atIndex = index,
                option = presentable.dropOffOptions.value[index]
            )
        }
    }

    private fun onAddressDialogInteractionDone() = launchUnit {
        // Nothing happens if the flow holds null, the query is null, or the address is blank, for
        // example only spaces.
        collectionAddressUseCase().value?.query?.let { address ->
            if (address.isNotBlank()) {
                val pickUpItemIndex: Int = presentable.dropOffOptions.value.indexOfFirst {
                    DropOffOptionUtils.isPickUp(
                        it
                    )
                }
                if (pickUpItemIndex != -1) {
                    selectTransportOption(
                        atIndex = pickUpItemIndex,
                        option = presentable.dropOffOptions.value[pickUpItemIndex],
                        address = address
                    )
                    // The pause and the switch to Main come after selection, so showLoading's
                    // analytics and navigation run on the main dispatcher.
                    delay(200)
                    withContext(Dispatchers.Main) { showLoading() }
                }
            }
        }
    }

    /**
     * Fetches transport options information from the backend
     */
    private fun fetchTransportOptions() = launchUnit {
        // Without a selected dealer id the fetch is skipped silently, and the sheet hidden by
        // showOptions stays hidden.
        selectedDealerUseCase().value?.id?.let { dealerId ->
            val services = selectedPrimaryServicesUseCase().value
            // Success only logs; this method presents nothing itself.
            fetchDropoffOptionUseCase.fetchDropOffOptions(dealerId, services)
                .onSuccess {
                    info(
                        tag = "DSB",
                        message = "Transport option retry successful"
                    )
                }
                .onFailure {
                    error(
                        tag = "DSB",
                        message = "Transport options retry error :: " + it.message
                    )

                    // If there is an error, ensure to display the sheet again
                    presentable.setSheetVisible(value = true)
                }
        }
    }

    override fun showOptions() {
        // The sheet is hidden before the fetch starts, and only a fetch failure makes it visible
        // again.
        presentable.setSheetVisible(value = false)
        fetchTransportOptions()
    }


    override fun dismiss() {
        navigation.dismiss()
    }

    override fun showError() {
        // Only hides the sheet; nothing is logged or presented.
        presentable.setSheetVisible(value = false)
    }

    /**
     * Tracks the next tap and navigates to the time slot selection
     */
    override fun showLoading() {
        analytics.trackNextTap()
        // The tap is recorded before navigation.show is called.
        navigation.show()
    }
}
