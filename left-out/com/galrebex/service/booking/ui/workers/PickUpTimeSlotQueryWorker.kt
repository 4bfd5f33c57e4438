/*
 * Requests valet pick-up time slots for one address by launching a coroutine on the injected
 * scope. The public entry finds the first valet transport option, cancels the previous job, then
 * launches a fetch that reads the selected retailer, services and add-ons and passes their ids
 * along with the address. The launched Job is handed to the job-launched use case.
 */
package com.galrebex.service.booking.ui.workers

import selection.GetSelectedAddonsUseCase
import selection.GetSelectedServicesUseCase
import retailer.GetSelectedRetailerUseCase
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import transport.FetchedTransportOptionsList
import options.BookingFlags
import com.galrebex.servicebooking.domain.usecases.time.FetchTimeSlotValetUseCase
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PickUpTimeSlotQueryWorker(
    private val coroutineScope: CoroutineScope,
    private val fetchedTransportOptionsList: FetchedTransportOptionsList,
    private val getSelectedRetailerUseCase: GetSelectedRetailerUseCase,
    private val getSelectedServicesUseCase: GetSelectedServicesUseCase,
    private val getSelectedAddonsUseCase: GetSelectedAddonsUseCase,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val fetchTimeSlotValetUseCase: FetchTimeSlotValetUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase
) {
    
    fun queryPickUpTimeSlots(pickUpAddress: String) {
        queryValetTimeSlots(pickUpAddress)
    }
    
    /**
     * Returns null and leaves any earlier job untouched when no valet option is present; the
     * cancel step runs only once a valet uid is known.
     */
    private fun queryValetTimeSlots(selectedAddress: String): Job? {
        val scope = coroutineScope
        val transportOptions = fetchedTransportOptionsList().value
        val valetOption = transportOptions.firstOrNull { BookingFlags.isValetOption(it) }
        // Without a valet option there is nothing to query.
        val valetOptionUid = valetOption?.uid ?: return null
        
        cancelPreviousJobUseCase()
        return launchValetTimeSlotsQuery(scope, valetOptionUid, selectedAddress)
    }
    
    private fun launchValetTimeSlotsQuery(
        scope: CoroutineScope,
        valetOptionUid: String,
        selectedAddress: String
    ): Job {
        // Selections are read inside the coroutine, so they reflect the state when it runs rather
        // than when the query was made.
        val job = scope.launch {
            val selectedRetailer = getSelectedRetailerUseCase().value
            val retailerUid = selectedRetailer?.uid ?: ""
            val selectedServices = getSelectedServicesUseCase().value
            // Items with a null uid are dropped, so three services where one lacks a uid send two
            // ids.
            val serviceUids = selectedServices.mapNotNull { it.uid }
            val selectedAddons = getSelectedAddonsUseCase().value
            val addonUids = selectedAddons.mapNotNull { it.uid }
            // The single address serves as both the search place and the workshop search place.
            val searchPlaces = listOf(selectedAddress)
            
            fetchTimeSlotValetUseCase(
                retailerUid = retailerUid,
                services = serviceUids,
                addons = addonUids,
                transportOptionModelId = valetOptionUid,
                startDate = LocalDate.now(),
                searchPlaceStrings = searchPlaces,
                searchPlaceStringsForWorkshop = searchPlaces
            )
        }
        
        onJobLaunchedUseCase.onJobLaunched(job)
        return job
    }
}
