/*
 * Koin definition function that builds a FetchTimeSlotValetUseCase by passing three scope-resolved
 * dependencies to createFetchTimeSlotValetUseCase.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.usecase.time.createFetchTimeSlotValetUseCase

internal class FetchTimeSlotValetUseCaseFactory : Function2<Scope, ParametersHolder, FetchTimeSlotValetUseCase> {
    /**
     * The type of each scope.get() is inferred from the factory function's parameter in that
     * position; parametersHolder is unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase = createFetchTimeSlotValetUseCase(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
