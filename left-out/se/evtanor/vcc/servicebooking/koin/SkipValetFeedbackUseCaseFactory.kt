/*
 * Creates the use case for skipping valet feedback from two dependencies resolved out of the Koin
 * scope; the parameter types of create decide what each get looks up.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCaseImpl

internal object SkipValetFeedbackUseCaseFactory : (Scope, FactoryParameters) -> SkipValetFeedbackUseCase {

    override fun invoke(scope: Scope, params: FactoryParameters): SkipValetFeedbackUseCase {
        return SkipValetFeedbackUseCaseImpl.create(
            scope.get(),
            scope.get()
        )
    }
}
