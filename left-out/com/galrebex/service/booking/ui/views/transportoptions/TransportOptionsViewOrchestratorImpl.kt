/*
 * Runs the transport options screen: it saves the drop-off or pick-up option the user picks and
 * queues a time slot query for it. On start it clears any pick-up location and observes an
 * operation status, and each true status reloads the fetched options into the presentable, formats
 * their prices and reselects the option stored in the prepared booking. When the pick-up flow is
 * supported and the tapped option needs an address, selection waits for an address dialog and then
 * closes the screen. Refresh retries the option fetch and only logs the outcome or flags the
 * presentable on failure.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import Cz.CollectionAddressUseCase
import Cz.GetPreparedBookingUseCase
import Cz.GetSelectedServicesUseCase
import Cz.GetTransportOptionOperationStatusUseCase
import Cz.SaveSelectedTransportOptionUseCase
import Fz.GetSelectedRetailerUseCase
import Hz.IsPudFlowSupportUseCase
import jobs.CancelPreviousJobUseCase
import Jz.ClearPickUpLocationUseCase
import Lz.FetchDropOffOptionsUseCase
import Lz.GetFetchedTransportOptionsUseCase
import com.galrebex.logging.domain.Categories
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceHelper
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsContract.Presentable
import com.galrebex.servicebooking.data.utils.DropOffUtils
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.types.TimeSlotQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import my.TimeSlotQueryWorkerHelper
import logging.Logger

internal class TransportOptionsViewOrchestratorImpl(
    private val presentable: Presentable,
    private val navigation: TransportOptionsNavigation,
    private val analytics: TransportOptionsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchedDropOffOptionsUseCase: GetFetchedTransportOptionsUseCase,
    private val transportOptionsOperationStatusUseCase: GetTransportOptionOperationStatusUseCase,
    private val getSelectedServicesUseCase: GetSelectedServicesUseCase,
    private val getSelectedRetailerUseCase: GetSelectedRetailerUseCase,
    private val fetchDropoffOptionsUseCase: FetchDropOffOptionsUseCase,
    private val saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val priceTextHelper: PriceHelper,
    private val timeSlotQueryWorkerHelper: TimeSlotQueryWorkerHelper,
    private val getPreparedBookingUseCase: GetPreparedBookingUseCase,
    private val isPudFlowSupportUseCase: IsPudFlowSupportUseCase,
    private val collectionAddressUseCase: CollectionAddressUseCase,
    private val clearPickUpLocationUseCase: ClearPickUpLocationUseCase,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    TransportOptionsView2 {
    /**
     * Both branches end in onTansportOptionSelected. The dialog branch defers it until the dialog
     * reports completion, so atIndex and option are not used there.
     */
    override fun onTransportOptionSelected(atIndex: Int, option: DropOffOptionModel) {
        if (isPudFlowSupportUseCase() && DropOffUtils.requiresAddress(option)) {
            navigation.openAddressDialog(::onAddressDialogInteractionDone)
        } else {
            onTansportOptionSelected(atIndex, option)
        }
    }

    /**
     * This does not reuse the tapped option. It selects the first presented option that needs an
     * address, so if there are two such options the earlier one wins. A blank address or no
     * matching option returns without selecting or closing.
     */
    private fun onAddressDialogInteractionDone() {
        launch {
            val addressFromDialog = collectionAddressUseCase().value?.address()
            if (addressFromDialog.isNullOrBlank()) return@launch
            val option =  presentable.transportOptions().value.let { option ->
                val index = option.indexOfFirst { DropOffUtils.requiresAddress(it) }
                if (index != -1) Pair(index, presentable.transportOptions().value[index]) else null
            } ?: return@launch
            onTansportOptionSelected(option.first, option.second, addressFromDialog)

            // The close waits 200 ms after the selection calls and runs on Dispatchers.Main.
            // Either early return above skips it.
            delay(200)
            withContext(Dispatchers.Main) {
                onCloseRequested()
            }

        }
    }

    /**
     * Only true emissions trigger a reload. Because onStart calls this, each start registers the
     * observation again.
     */
    internal fun observeOperationStatus() {
        observe(transportOptionsOperationStatusUseCase()) { statusChanged ->
            if (statusChanged) {
                presentTransportOptions()
            }
        }
    }

    /**
     * This sets loading to false before the retry, and a failed fetch sets it back to true.
     */
    override fun refreshTransportOptions() {
        presentable.setLoading(false)
        fetchTransportOptions()
    }

    /**
     * Order matters: analytics, then the highlighted index, then saving the option and queuing its
     * time slots, then pick-up mode (true only for PICK_UP). The address defaults to empty.
     */
    private fun onTansportOptionSelected(
        atIndex: Int,
        option: DropOffOptionModel,
        address: String = "",
    ) {
        analytics.trackTransportOptionSelected()
        presentable.setSelectedIndex(atIndex)
        onTransportOptionChosen(option, address)
        presentable.setPickUpMode(option.type() == DropOffOptionModel.DropOffType.PICK_UP)
    }

    override fun hideProgress() {
        presentable.setLoading(false)
    }

    override fun onCloseRequested() {
        analytics.trackClose()
        navigation.close()
    }

    override fun onBack() {
        navigation.back()
    }

    /**
     * Cancelling first means the previous queued query job is dropped before the pick-up query for
     * this address is enqueued.
     */
    internal fun fetchPickUpTimeSlots(address: String) {
        launch {
            cancelPreviousJobUseCase()
            timeSlotQueryWorkerHelper.enqueue(TimeSlotQuery.PickUp(address))
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        // Any stored pick-up location is cleared on every start, before the status observation
        // begins.
        clearPickUpLocationUseCase()
        observeOperationStatus()
    }

    /**
     * This is a no-op when there is no prepared booking or its transportOptionId matches no
     * presented option. For example, with ids [a, b, c] and a saved b, it selects index 1, which
     * saves b again and queues a fresh time slot query.
     */
    private fun selectSavedTransportOption() {
        getPreparedBookingUseCase()?.let { booking ->
            val optionId = booking.transportOptionId()
            presentable.transportOptions().value.let { options ->
                val index = options.indexOfFirst {
                    it.id() == optionId
                }
                if (index != -1) {
                    onTansportOptionSelected(index, presentable.transportOptions().value[index])
                }
            }
        }
    }

    private fun presentTransportOptions() {
        launch {
            val options = fetchedDropOffOptionsUseCase().value
            if (options.isNotEmpty()) {
                // apply sets the price text on each existing option object in place, and the same
                // objects are then handed to the presentable.
                presentable.setTransportOptions(options.map { it.apply { setPriceText(priceTextHelper.format(it)) } })
                selectSavedTransportOption()
            } else {
                // An empty fetched list calls setLoading(true) instead of presenting anything.
                presentable.setLoading(true)
            }
        }
    }

    /**
     * An option needing an address gets a pick-up query with the given address. That address is
     * empty when the option was selected without the dialog, for example via the saved booking or
     * when the pick-up flow is unsupported. Other options get a drop-off query built from the
     * option itself.
     */
    internal fun onTransportOptionChosen(transportOption: DropOffOptionModel, address: String) {
        saveSelectedTransportOptionUseCase.save(transportOption)
        if (DropOffUtils.requiresAddress(transportOption)) {
            fetchPickUpTimeSlots(address)
        } else {
            fetchTimeSlots(transportOption)
        }
    }

    internal fun fetchTimeSlots(transportOption: DropOffOptionModel) {
        launch {
            // As with pick-up queries, the previous job is cancelled before the drop-off query is
            // enqueued.
            cancelPreviousJobUseCase()
            timeSlotQueryWorkerHelper.enqueue(TimeSlotQuery.DropOff(transportOption))
        }
    }

    private fun fetchTransportOptions() {
        launch {
            // With no selected retailer, the fetch is skipped entirely, so nothing is logged and
            // loading stays as refresh left it.
            val retailerId = getSelectedRetailerUseCase().value?.id() ?: return@launch
            val selectedServices = getSelectedServicesUseCase().value
            // Success only logs here, while failure logs the message and calls setLoading(true).
            fetchDropoffOptionsUseCase.fetch(retailerId, selectedServices).run {
                onSuccess {
                    Logger.info("Transport option retry successful", Categories.Product.serviceBooking)
                }
                onFailure {
                    Logger.error("Transport options retry error :: ${it.message}", Categories.Product.serviceBooking)
                    presentable.setLoading(true)
                }
            }
        }
    }
}
