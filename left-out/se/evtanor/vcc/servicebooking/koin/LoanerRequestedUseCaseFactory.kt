/*
 * Builds a LoanerRequestedUseCase. Its dateFormatter is resolved from the Koin scope by the type
 * that the builder parameter expects.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.LoanerRequestedUseCase
import se.evtanor.vcc.servicebooking.usecase.buildLoanerRequestedUseCase

internal val LoanerRequestedUseCaseFactory: Definition<LoanerRequestedUseCase> =
    {
        LoanerRequestedUseCase.buildLoanerRequestedUseCase(dateFormatter = get())
    }
