/*
 * Koin definition that gets PushConfig by asking the VccPushNotification in scope to create a
 * registration manager; the parameters holder is ignored.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.push.registration.VccPushNotification
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushservice.PushConfig

object PushConfigDefinition : Function2<Scope, ParametersHolder, PushConfig> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): PushConfig {
        return scope.get<VccPushNotification>().createRegistrationManager()
    }
}
