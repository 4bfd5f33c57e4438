/*
 * Prepares a booking automatically in one suspend chain. It selects a fixed dealer, loads that
 * dealer's primary services, and stores a service choice: a repair plus a note when stored details
 * exist, otherwise a plain service. It then picks and stores the self drop-off option. Each step
 * yields a Result, and the steps are joined with mapCatching, so the first failure skips every
 * later step. onReady runs only when all steps succeed. The helpers write their choices through
 * the handlers passed in. The drop-off step reads the dealer and services back through the flow
 * providers, not from earlier results.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.ServiceDetailsStore
import booking.model.ServiceModel
import booking.usecases.BookingReadyWaiter
import booking.usecases.DropOffHandler
import booking.usecases.MessageHandler
import booking.usecases.ReparationNoteHandler
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServiceSelectionHandler
import com.galrebex.servicebooking.domain.errors.NoDealerFoundThrowable
import com.galrebex.servicebooking.domain.errors.NoUserDataThrowable
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import dealer.DealerFlowProvider
import dealer.DealerSearch
import dealer.DealerSelector
import servicebooking.data.DealerServiceLoader
import servicebooking.data.DropOffOptionLoader

internal fun BookingReadyWaiter.Companion.createPrepareBookingUseCase(
    dealerListUseCase: DealerSearch,
    onDealerSelectedUseCase: DealerSelector,
    fetchPrimaryServicesUseCase: DealerServiceLoader,
    saveSelectedServicesUseCase: ServiceSelectionHandler,
    saveWeldeLixUseCase: ReparationNoteHandler,
    fetchDropoffOptionUseCase: DropOffOptionLoader,
    selectedDealerUseCase: DealerFlowProvider,
    selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    saveSelectedTransportOptionUseCase: DropOffHandler,
    saveUserMessageUseCase: MessageHandler,
    preparedBookingCache: ServiceDetailsStore,
) = object : BookingReadyWaiter {
    override suspend fun awaitBookingReady(onReady: () -> Unit) {
        // The details are read once, before any step runs, so a later change to detailsFlow cannot
        // switch the branch taken below.
        val preparedBookingDetails = preparedBookingCache.detailsFlow.value

        // mapCatching stores a getOrThrow failure of a later step in result, as a selectDealer
        // failure is.
        val result = selectDealer(
            dealerListUseCase = dealerListUseCase,
            onDealerSelectedUseCase = onDealerSelectedUseCase,
        ).mapCatching { parmaCode ->
            fetchPrimaryServicesUseCase(parmaCode).getOrThrow()
        }.mapCatching { services ->
            if (preparedBookingDetails.isNotBlank()) {
                // Non-blank details take the repair path; blank or whitespace-only details such as
                // "  " go to saveServicesWithoutNote instead.
                saveServicesWithDetails(
                    details = preparedBookingDetails,
                    fetchedServices = services,
                    saveSelectedServicesUseCase = saveSelectedServicesUseCase,
                    saveWeldeLixUseCase = saveWeldeLixUseCase,
                    saveUserMessageUseCase = saveUserMessageUseCase,
                ).getOrThrow()
            } else {
                saveServicesWithoutNote(
                    fetchedServices = services,
                    saveSelectedServicesUseCase = saveSelectedServicesUseCase,
                ).getOrThrow()
            }
        }.mapCatching {
            selectDropOffOption(
                selectedDealerUseCase = selectedDealerUseCase,
                selectedPrimaryServicesUseCase = selectedPrimaryServicesUseCase,
                fetchDropoffOptionUseCase = fetchDropoffOptionUseCase,
                saveSelectedTransportOptionUseCase = saveSelectedTransportOptionUseCase,
            ).getOrThrow()
        }

        // Only a chain in which every step succeeded calls onReady; a failed chain returns without
        // calling it and without throwing.
        if (result.isSuccess) {
            onReady()
        } else {
            result.exceptionOrNull()?.toString()
        }
    }
}

/**
 * On success returns the fixed parma code, which the next step uses to fetch that dealer's
 * services. A failed search is passed back as is, and a list without that code gives
 * NoDealerFoundThrowable.
 */
private suspend fun selectDealer(
    dealerListUseCase: DealerSearch,
    onDealerSelectedUseCase: DealerSelector,
): Result<String> {
    // getOrElse with a non-local return hands the search failure straight back to the caller.
    val dealers = dealerListUseCase.searchDealers()
        .getOrElse { return Result.failure(it) }

    // Only the dealer with this fixed parma code is selected
    dealers.firstOrNull { it.parmaCode == "AD4EF" }?.let { dealer ->
        onDealerSelectedUseCase.selectDealer(dealer)
        return Result.success("AD4EF")
    }

    return Result.failure(NoDealerFoundThrowable())
}

/**
 * Saves only the first entry whose isService is true, as a one-element list. An empty list or no
 * match saves nothing and returns NoUserDataThrowable.
 */
private fun saveServicesWithoutNote(
    fetchedServices: List<ServiceModel>,
    saveSelectedServicesUseCase: ServiceSelectionHandler,
): Result<Unit> {
    fetchedServices.firstOrNull { it.isService() }?.let { service ->
        saveSelectedServicesUseCase.onServicesSelected(listOf(service))
        return Result.success(Unit)
    }

    return Result.failure(NoUserDataThrowable())
}

/**
 * Works like saveServicesWithoutNote but matches on isRepair. On a match it also stores the
 * details both as the reparation note and as the user message.
 */
private fun saveServicesWithDetails(
    details: String,
    fetchedServices: List<ServiceModel>,
    saveSelectedServicesUseCase: ServiceSelectionHandler,
    saveWeldeLixUseCase: ReparationNoteHandler,
    saveUserMessageUseCase: MessageHandler,
): Result<Unit> {
    fetchedServices.firstOrNull { it.isRepair() }?.let { service ->
        saveSelectedServicesUseCase.onServicesSelected(listOf(service))
        saveWeldeLixUseCase(details)
        saveUserMessageUseCase(details)
        return Result.success(Unit)
    }

    return Result.failure(NoUserDataThrowable())
}

/**
 * Looks up drop-off options for the selected dealer id and services, then saves the first option
 * of type DROP.
 */
private suspend fun selectDropOffOption(
    selectedDealerUseCase: DealerFlowProvider,
    selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    fetchDropoffOptionUseCase: DropOffOptionLoader,
    saveSelectedTransportOptionUseCase: DropOffHandler,
): Result<DropOffOptionModel> {
    // A null dealer in the flow fails the step with NoUserDataThrowable before any fetch.
    val selectedParmaCode = selectedDealerUseCase().value?.id
        ?: return Result.failure(NoUserDataThrowable())

    // A fetch failure throws here instead of being returned. The enclosing mapCatching in
    // awaitBookingReady catches it, so the chain still ends as a failed Result.
    val dropoffOptions = fetchDropoffOptionUseCase.fetchDropOffOptions(
        selectedParmaCode,
        selectedPrimaryServicesUseCase().value,
    ).getOrThrow()

    // Only DROP options qualify; if none is offered, nothing is saved and NoUserDataThrowable is
    // returned.
    val selfDropOffOption = dropoffOptions.firstOrNull {
        it.dropOffType == DropOffOptionModel.DropOffType.DROP
    } ?: return Result.failure(NoUserDataThrowable())

    saveSelectedTransportOptionUseCase.onDropOffSelected(selfDropOffOption)

    return Result.success(selfDropOffOption)
}
