/*
 * Koin definition that builds the use case for observing user feature changes from the
 * UserFeatureToggleRepository resolved from the scope.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.GetOnUserFeaturesChangedObservableUseCase
import se.evtanor.vcc.featuretoggle.GetOnUserFeaturesChangedObservableUseCaseFactory

internal object GetOnUserFeaturesChangedObservableUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetOnUserFeaturesChangedObservableUseCase> {
    /**
     * The repository is resolved by type, so UserFeatureToggleRepositoryDefinition or an
     * equivalent must be registered in the same container.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetOnUserFeaturesChangedObservableUseCase = GetOnUserFeaturesChangedObservableUseCaseFactory.create(
        userFeatureToggleRepository = scope.get(),
    )
}
