package se.evtanor.vcc.ui.fragments.hometab.koin

import com.galrebex.car.feedback.domain.usecase.registerRemoteControlFeedbackUseCase
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedBackNotificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder

/**
 * All dependencies resolve by inferred parameter type except registerRemoteControlFeedback, which
 * comes from a scope extension function instead of a plain get.
 */
internal val BaseActivityRepositoryDefinition7 = { scope: Scope, _: ParametersHolder ->
    FeedBackNotificationRepositoryImpl(
        feedbackMapper = scope.get(),
        feedbackDataSource = scope.get(),
        vehicleRepository = scope.get(),
        notificationRepository = scope.get(),
        getRemoteControlFeedback = scope.get(),
        getUnsubscribeFeedbackUseCase = scope.get(),
        feedbackInfo = scope.get(),
        dismissRemoteControlFeedback = scope.get(),
        registerRemoteControlFeedback = scope.registerRemoteControlFeedbackUseCase()
    )
}
