/*
 * Builds a ConfirmBookingUseCase. Koin resolves its dateFormatter argument from the scope by the
 * type that the builder parameter declares.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.ConfirmBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.buildConfirmBookingUseCase

internal val ConfirmBookingUseCaseFactory: Definition<ConfirmBookingUseCase> =
    {
        ConfirmBookingUseCase.buildConfirmBookingUseCase(dateFormatter = get())
    }
