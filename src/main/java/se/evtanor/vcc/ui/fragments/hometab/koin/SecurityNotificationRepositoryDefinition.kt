package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remotefeedback.RemoteControlFeedbackHandler
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityDataSource
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotificationRepository
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotificationRepositoryImpl

/**
 * Both dependencies are resolved from the calling scope on each call. A missing SecurityDataSource
 * or RemoteControlFeedbackHandler binding fails here.
 */
internal object SecurityNotificationRepositoryDefinition : (Scope, ParametersHolder) -> SecurityNotificationRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): SecurityNotificationRepository =
            SecurityNotificationRepositoryImpl(scope.get<SecurityDataSource>(), scope.get<RemoteControlFeedbackHandler>())
}
