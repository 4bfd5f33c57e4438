/*
 * Builds a PrepareBookingUseCase that fills in a booking without user input, in a fixed order: it
 * picks the dealer whose parma code matches PROD_DEEPGREEN_DEALER_PARMA_CODE, fetches that
 * dealer's primary services, saves one service, saves the self drop-off option, then calls
 * onSuccess. Each step runs inside one Result chain, so the first failure skips every later step,
 * including onSuccess, and is only logged. The drop-off step reads the dealer and services back
 * through selectedDealerUseCase and selectedPrimaryServicesUseCase instead of taking them from the
 * chain, so it relies on the earlier steps having stored them.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.PreparedBookingCache
import logging.Logger
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.NoDealerFoundThrowable
import se.evtanor.vcc.servicebooking.domain.model.NoUserDataThrowable
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerListUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.OnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchDropoffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchPrimaryServicesUseCase

private const val PROD_DEEPGREEN_DEALER_PARMA_CODE = "AD4EF"

@OptIn(InterimUseCase::class)
internal fun PrepareBookingUseCase.Companion.build(
	dealerListUseCase: DealerListUseCase,
	onDealerSelectedUseCase: OnDealerSelectedUseCase,
	fetchPrimaryServicesUseCase: FetchPrimaryServicesUseCase,
	saveSelectedServicesUseCase: SaveSelectedServicesUseCase,
	saveWeldeLixUseCase: MileageUseCase,
	fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
	selectedDealerUseCase: SelectedDealerUseCase,
	selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
	saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
	saveUserMessageUseCase: AppointmentSlotUseCase,
	preparedBookingCache: PreparedBookingCache
): PrepareBookingUseCase {
	// The user message is read once, before dealer selection, and that single value decides
	// between the repair and maintenance paths.
	return PrepareBookingUseCase { onSuccess: () -> Unit ->
		val userMessage = preparedBookingCache.userMessage().value

		// mapCatching turns the exceptions thrown by each getOrThrow below into a failed Result,
		// which then skips the remaining steps.
		selectDealer(dealerListUseCase, onDealerSelectedUseCase)
			.mapCatching { selectedDealerParmaCode ->
				fetchPrimaryServicesUseCase(selectedDealerParmaCode).getOrThrow()
			}
			.mapCatching { fetchedServices ->
				// A user message means a repair booking, otherwise a maintenance booking
				(if (userMessage.isNotBlank()) {
					// On the repair path, a service list with no repair service fails with
					// NoUserDataThrowable, even though a maintenance service may exist.
					selectRepairService(
						userMessage,
						fetchedServices.servicesList,
						saveSelectedServicesUseCase,
						saveWeldeLixUseCase,
						saveUserMessageUseCase
					)
				} else {
					selectMaintenanceService(fetchedServices.servicesList, saveSelectedServicesUseCase)
				}).getOrThrow()
			}
			.mapCatching {
				selectSelfDropOff(
					selectedDealerUseCase,
					selectedPrimaryServicesUseCase,
					fetchDropoffOptionUseCase,
					saveSelectedTransportOptionUseCase
				).getOrThrow()
			}
			.map {
				// Reached only when every step has succeeded; otherwise the failure goes to the
				// debug log below.
				onSuccess()
			}
			.onFailure { throwable -> Logger.d("DSB", "PrepareBooking - throwable :: $throwable") }

	}
}

/**
 * dealerListUseCase's Result is mapped to a nested Result, and fold flattens it. An empty list or
 * a list with no matching code yields NoDealerFoundThrowable.
 */
private suspend fun selectDealer(
	dealerListUseCase: DealerListUseCase,
	onDealerSelectedUseCase: OnDealerSelectedUseCase
): Result<String> =
	dealerListUseCase()
		.map { fetchedDealers ->
			fetchedDealers.find { it.parmaCode == PROD_DEEPGREEN_DEALER_PARMA_CODE }
				?.let { dealer ->
					onDealerSelectedUseCase(dealer)
					// The dealer is stored through onDealerSelectedUseCase before success is
					// returned, so a later failure leaves it selected.
					Result.success(PROD_DEEPGREEN_DEALER_PARMA_CODE)
				}
				?: Result.failure(NoDealerFoundThrowable())
		}
		.fold(onSuccess = { it }, onFailure = { Result.failure(it) })

private fun selectMaintenanceService(
	fetchedServices: List<ServiceModel>,
	saveSelectedServicesUseCase: SaveSelectedServicesUseCase
): Result<Unit> {
	// Only the first maintenance service is saved, as a one-item list.
	return fetchedServices.find { it.isMaintenance }
		?.let { maintService ->
			saveSelectedServicesUseCase(listOf(maintService))
			Result.success(Unit)
		}
		?: Result.failure(NoUserDataThrowable())
}

private fun selectRepairService(
	userMessage: String,
	fetchedServices: List<ServiceModel>,
	saveSelectedServicesUseCase: SaveSelectedServicesUseCase,
	saveWeldeLixUseCase: MileageUseCase,
	saveUserMessageUseCase: AppointmentSlotUseCase
): Result<Unit> {
	// The user message is saved through both saveWeldeLixUseCase and saveUserMessageUseCase, but
	// only after the repair service itself has been saved.
	return fetchedServices.find { it.isRepair }
		?.let { repairService ->
			saveSelectedServicesUseCase(listOf(repairService))
			saveWeldeLixUseCase(userMessage)
			saveUserMessageUseCase(userMessage)
			Result.success(Unit)
		}
		?: Result.failure(NoUserDataThrowable())
}

private suspend fun selectSelfDropOff(
	selectedDealerUseCase: SelectedDealerUseCase,
	selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
	fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
	saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase
): Result<DropOffOptionModel> {
	// With no selected dealer, this returns a failure early and the drop-off options are never
	// fetched.
	val dealerId = selectedDealerUseCase().value?.id
		?: return Result.failure(NoUserDataThrowable())
	val services = selectedPrimaryServicesUseCase().value
	// The outer getOrThrow throws if the fetch itself fails, while a missing DROP option comes
	// back as an inner failure. The caller's mapCatching turns both into a failed chain.
	return fetchDropoffOptionUseCase(dealerId, services)
		.map { dropOffs ->
			dropOffs.find { it.toDropOffType() == DropOffOptionModel.DropOffType.DROP }
				?.let { selfDropOff ->
					saveSelectedTransportOptionUseCase(selfDropOff)
					Result.success(selfDropOff)
				} ?: Result.failure(NoUserDataThrowable())
		}
		.getOrThrow()
}
