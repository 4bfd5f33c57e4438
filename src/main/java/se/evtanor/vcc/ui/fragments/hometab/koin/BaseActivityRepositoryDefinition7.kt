/*
 * Builds a FeedbackNotificationViewModel in the same pattern as the repository definitions: every
 * constructor argument is named and resolved from the Koin scope by its parameter type.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import com.galrebex.car.feedback.domain.usecase.registerRemoteControlFeedbackUseCase
import feedback.ui.FeedbackNotificationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val BaseActivityRepositoryDefinition7 = { scope: Scope, _: ParametersHolder ->
    FeedbackNotificationViewModel(
        feedbackNotificationDataMapper = scope.get(),
        vehicleActionsDataMapper = scope.get(),
        vehicleRepository = scope.get(),
        notificationRepository = scope.get(),
        getRemoteControlFeedbackUseCase = scope.get(),
        registerRemoteControlFeedbackUseCase = scope.registerRemoteControlFeedbackUseCase(),
        dismissRemoteControlFeedbackUseCase = scope.get(),
        getUnsubscribeFeedbackUseCase = scope.get(),
        unsubscribeActionsDataMapper = scope.get()
    )
}
