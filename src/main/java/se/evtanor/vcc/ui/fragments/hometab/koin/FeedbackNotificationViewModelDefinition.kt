package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import feedback.ui.FeedbackRepository
import feedback.ui.FeedbackViewModel

internal object FeedbackNotificationViewModelDefinition : (Scope, ParametersHolder) -> FeedbackViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FeedbackViewModel {
        // Each call builds a new view model. The repository is whatever the calling scope resolves
        // for FeedbackRepository.
        return FeedbackViewModel(
                repository = scope.get<FeedbackRepository>()
        )
    }
}
