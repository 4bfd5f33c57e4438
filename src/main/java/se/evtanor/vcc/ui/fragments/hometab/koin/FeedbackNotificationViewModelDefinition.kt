package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedBackNotificationRepository
import feedback.ui.FeedbackNotificationViewModel

internal object FeedbackNotificationViewModelDefinition : (Scope, ParametersHolder) -> FeedbackNotificationViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): FeedbackNotificationViewModel {
        // Each call builds a new view model. The repository is whatever the calling scope resolves
        // for FeedBackNotificationRepository.
        return FeedbackNotificationViewModel(
                feedBackNotificationRepository = p1.get<FeedBackNotificationRepository>()
        )
    }
}
