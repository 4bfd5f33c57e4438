/*
 * Koin definition that takes PushRegistrationService from the VccPushNotification in scope through
 * createInteractor, so a VccPushNotification definition such as PushNotificationDefinition must be
 * registered.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.push.registration.VccPushNotification
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushservice.PushRegistrationService

object PushRegistrationServiceDefinition : Function2<Scope, ParametersHolder, PushRegistrationService> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): PushRegistrationService {
        return scope.get<VccPushNotification>().createInteractor()
    }
}
