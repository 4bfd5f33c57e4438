/*
 * Registers the time-slot booking use cases and repositories with Koin, each as a factory, so
 * every injection builds a fresh instance whose constructor arguments Koin fills in with get().
 */
package se.evtanor.vcc.servicebooking.usecase.time.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.DropOffTimeSlotRepository
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.LuxeTimeSlotRepository
import se.evtanor.vcc.servicebooking.usecase.time.OnFetchTimeSlotErrorUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.invoke
import se.evtanor.vcc.servicebooking.usecase.services.invoke

/**
 * No definition here is a single, so injections made through this module share no instances, and
 * the module must be loaded into Koin before any of these types is requested.
 */
val timeModule = module {

    factory {
        FetchNewTimeSlotListUseCase(get())
    }

    factory {
        LuxeTimeSlotRepository(get())
    }

    factory {
        // Each get() is resolved by the parameter type at its position, so all three need matching
        // definitions in the loaded modules, or resolution fails when this factory runs.
        DropOffTimeSlotRepository(get(), get(), get())
    }

    factory {
        FetchTimeSlotValetUseCase(get(), get(), get())
    }

    factory {
        FetchedDropOffOptionsUseCase(get())
    }

    // Built through an extension on the companion object
    factory {
        GetUserSelectedTimeSlotUseCase(get())
    }

    factory {
        OnFetchTimeSlotErrorUseCase(get())
    }

    factory {
        OnMonthMapUpdatedUseCase(get())
    }

    // Built through an extension on the companion object
    factory {
        SaveUserSelectedTimeSlotUseCase(get())
    }

}
