/*
 * Builds a LoadCustomerUseCase through its companion builder. It supplies luxeAppointmentCache
 * from whatever definition the Koin scope holds for that type.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.LoadCustomerUseCase
import se.evtanor.vcc.servicebooking.usecase.buildLoadCustomerUseCase

internal val LoadCustomerUseCaseFactory: Definition<LoadCustomerUseCase> =
    {
        LoadCustomerUseCase.buildLoadCustomerUseCase(
            luxeAppointmentCache = get(),
        )
    }
