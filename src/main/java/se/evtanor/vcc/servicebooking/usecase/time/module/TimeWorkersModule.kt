/*
 * Registers, inside a Koin scope, three time-slot query workers (drop-off, valet and luxe) and the
 * query use case built from them. Each worker runs its coroutines in the scope's activity
 * lifecycleScope, so they are cancelled when that activity is destroyed. All three get the
 * job-cancelling and job-launched use cases from the same scope, and scoped definitions give one
 * instance per scope.
 */
package se.evtanor.vcc.servicebooking.usecase.time.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.DropOffTimeSlotRepository
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.usecase.time.LuxeTimeSlotRepository
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import se.evtanor.vcc.servicebooking.usecase.time.create
import se.evtanor.vcc.servicebooking.workers.DropOffTimeSlotQueryWorker
import se.evtanor.vcc.servicebooking.workers.LuxeTimeSlotQueryWorker
import se.evtanor.vcc.servicebooking.workers.ValetTimeSlotQueryWorker

/**
 * Must be called inside a scope block that can also resolve AppCompatActivity and every use case
 * requested below. Koin resolves lazily, so the declaration order here does not matter, and a
 * missing dependency only fails when that worker is first requested.
 */
fun ScopeDSL.declareTimeSlotQueryModule() {
  // The drop-off worker's fetchTimeSlotStandardUseCase parameter is filled with the
  // DropOffTimeSlotRepository binding.
  scoped<DropOffTimeSlotQueryWorker> { DropOffTimeSlotQueryWorker(coroutineScope = get<AppCompatActivity>().lifecycleScope, cancelPreviousJobUseCase = get<CancelPreviousJobUseCase>(), selectedDealerUseCase = get<SelectedDealerUseCase>(), selectedPrimaryServicesUseCase = get<SelectedPrimaryServicesUseCase>(), selectedAdditionalServicesUseCase = get<SelectedAdditionalServicesUseCase>(), fetchTimeSlotStandardUseCase = get<DropOffTimeSlotRepository>(), onJobLaunchedUseCase = get<OnJobLaunchedUseCase>()) }
  // Unlike drop-off, valet also takes the fetched drop-off options, passed as
  // fetchedTransportOptionsList.
  scoped<ValetTimeSlotQueryWorker> { ValetTimeSlotQueryWorker(coroutineScope = get<AppCompatActivity>().lifecycleScope, fetchedTransportOptionsList = get<FetchedDropOffOptionsUseCase>(), selectedDealerUseCase = get<SelectedDealerUseCase>(), selectedPrimaryServicesUseCase = get<SelectedPrimaryServicesUseCase>(), selectedAdditionalServicesUseCase = get<SelectedAdditionalServicesUseCase>(), cancelPreviousJobUseCase = get<CancelPreviousJobUseCase>(), fetchTimeSlotValetUseCase = get<FetchTimeSlotValetUseCase>(), onJobLaunchedUseCase = get<OnJobLaunchedUseCase>()) }
  // The luxe worker takes no dealer or service selections. It uses the Luxe authentication and
  // booking use cases with LuxeTimeSlotRepository.
  scoped<LuxeTimeSlotQueryWorker> { LuxeTimeSlotQueryWorker(coroutineScope = get<AppCompatActivity>().lifecycleScope, authenticateUserOnLuxeUseCase = get<AuthenticateUserOnLuxeUseCase>(), getLuxeBookingUseCase = get<GetLuxeBookingUseCase>(), cancelPreviousJobUseCase = get<CancelPreviousJobUseCase>(), fetchTimeSlotLuxeUseCase = get<LuxeTimeSlotRepository>(), onJobLaunchedUseCase = get<OnJobLaunchedUseCase>()) }
  // The query use case combines the three workers registered above.
  scoped<TimeSlotQueryUseCase> { TimeSlotQueryUseCase.create(dropOffTimeSlotQueryWorker = get<DropOffTimeSlotQueryWorker>(), valetTimeSlotQueryWorker = get<ValetTimeSlotQueryWorker>(), luxeTimeSlotQueryWorker = get<LuxeTimeSlotQueryWorker>()) }
}
