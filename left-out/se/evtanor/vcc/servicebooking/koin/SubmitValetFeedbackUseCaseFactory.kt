/*
 * Creates the use case for submitting valet feedback by resolving two dependencies from the Koin
 * scope, left to right, and passing them to the implementation's create function.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCaseImpl

internal object SubmitValetFeedbackUseCaseFactory : (Scope, FactoryParameters) -> SubmitValetFeedbackUseCase {

    override fun invoke(scope: Scope, params: FactoryParameters): SubmitValetFeedbackUseCase {
        return SubmitValetFeedbackUseCaseImpl.create(
            scope.get(),
            scope.get()
        )
    }
}
