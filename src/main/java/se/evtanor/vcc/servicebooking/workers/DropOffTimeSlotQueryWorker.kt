/*
 * Starts a drop-off time slot fetch for a chosen transport option, using the currently selected
 * dealer and services. query launches an outer coroutine on the injected scope and first calls
 * cancelPreviousJobUseCase. It then reads the current selections and, only if both the dealer id
 * and the option uid exist, launches an inner fetch job through launchTimeSlotsQuery. That inner
 * Job is passed to onJobLaunchedUseCase.
 */
package se.evtanor.vcc.servicebooking.workers

import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.time.DropOffTimeSlotRepository
import se.evtanor.vcc.servicebooking.utils.formatAsIsoDate

class DropOffTimeSlotQueryWorker(
    private val coroutineScope: CoroutineScope,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
    private val fetchTimeSlotStandardUseCase: DropOffTimeSlotRepository,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
) {
    /**
     * The inner job is a child of the given scope. The .also hook receives the Job right after
     * launch, before the fetch has necessarily finished.
     */
    private fun launchTimeSlotsQuery(
        scope: CoroutineScope,
        forDealerId: String,
        withServiceList: List<ServiceModel>,
        withAdditionalServiceList: List<AdditionalServiceModel>,
        selectedDropoffOption: String,
        withStartingDateTime: String,
    ): Job = scope.launch {
        fetchTimeSlotStandardUseCase(
            dealerId = forDealerId,
            serviceIds = withServiceList.mapNotNull { it.code },
            additionalServiceIds = withAdditionalServiceList.mapNotNull { it.uid },
            dropoffOptionUID = selectedDropoffOption,
            startingDateTimeString = withStartingDateTime
        )
    }.also(onJobLaunchedUseCase::onJobLaunched)

    fun query(transportOption: DropOffOptionModel) = coroutineScope.launch() {
        // Called before any check, so it runs even when the fetch below is skipped.
        cancelPreviousJobUseCase()
        val dealerId = selectedDealerUseCase().value?.id
        val selectedTransportOptionId = transportOption.uid
        // With no selected dealer or an option without a uid, nothing is fetched and no job is
        // registered.
        if (dealerId != null && selectedTransportOptionId != null) {
            val isoDateTime = DateTime.now().formatAsIsoDate()
            launchTimeSlotsQuery(
                scope = this,
                forDealerId = dealerId,
                withServiceList = selectedPrimaryServicesUseCase().value,
                withAdditionalServiceList = selectedAdditionalServicesUseCase().value,
                selectedDropoffOption = selectedTransportOptionId,
                withStartingDateTime = isoDateTime
            )

        }
    }
}
