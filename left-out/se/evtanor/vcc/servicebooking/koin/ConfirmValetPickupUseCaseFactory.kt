/*
 * Builds a ConfirmValetPickupUseCase for Koin from the given scope and hands it to the
 * createConfirmValetPickupUseCase factory function.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.createConfirmValetPickupUseCase

internal class ConfirmValetPickupUseCaseFactory : Function2<Scope, ParametersHolder, ConfirmValetPickupUseCase> {
    /**
     * Each of the eight scope.get() calls infers its type from the matching parameter;
     * parametersHolder is never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfirmValetPickupUseCase = ConfirmValetPickupUseCase.createConfirmValetPickupUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
