/*
 * Gets the push registration service by resolving the VccPushNotification SDK from the scope and
 * asking it to create its notification service.
 */
package se.evtanor.vcc.environment

import com.galrebex.push.VccPushNotification
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushservice.PushRegistrationService

/**
 * A [Definition] for [PushRegistrationService], using the [VccPushNotification] SDK.
 */
object PushRegistrationServiceDefinition : (Scope, ParametersHolder) -> PushRegistrationService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PushRegistrationService {
        return scope.get<VccPushNotification>()
            .createNotificationService()
    }
}
