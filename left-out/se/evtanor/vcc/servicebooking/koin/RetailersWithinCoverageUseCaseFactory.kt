/*
 * Builds a RetailersWithinCoverageUseCase from four dependencies in the Koin scope. Each get
 * resolves on its own, so a missing definition for any one makes the whole resolution fail.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.RetailersWithinCoverageUseCase
import se.evtanor.vcc.servicebooking.usecase.buildRetailersWithinCoverageUseCase

internal val RetailersWithinCoverageUseCaseFactory: Definition<RetailersWithinCoverageUseCase> =
    {
        buildRetailersWithinCoverageUseCase(
            appointmentCreationCache = get(),
            luxeAppointmentCache = get(),
            coreModuleBusAdapter = get(),
            retailersRepository = get(),
        )
    }
