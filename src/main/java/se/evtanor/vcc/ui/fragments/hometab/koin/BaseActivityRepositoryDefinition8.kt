/*
 * Builds RemoteControlFeedbackHandlerImpl from scope bindings. The local push notification source
 * is selected by notificationSourceQualifier, and context is resolved by its parameter type
 * through scope.get instead of androidContext().
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import remotefeedback.RemoteControlFeedbackHandlerImpl
import org.koin.core.parameter.ParametersHolder

internal val BaseActivityRepositoryDefinition8 = { scope: Scope, _: ParametersHolder ->
    RemoteControlFeedbackHandlerImpl(
        localPushNotificationUpdates = scope.get(notificationSourceQualifier()),
        notificationHandler = scope.get(),
        vehicleRepository = scope.get(),
        context = scope.get()
    )
}
