/*
 * Koin definition that supplies PushTokenService as an AttemptLimitErrorOrchestrator built over
 * the VocmoVehiclesDataSource in scope; PushNotificationDefinition resolves this type when it
 * builds VccPushNotification.
 */
package se.evtanor.vcc.serverconfig

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushtoken.PushTokenService
import se.evtanor.vcc.domain.push.AttemptLimitErrorOrchestrator
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

object PushTokenServiceDefinition : Function2<Scope, ParametersHolder, PushTokenService> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): PushTokenService {
        return AttemptLimitErrorOrchestrator(
            scope.get<VocmoVehiclesDataSource>(),
        )
    }
}
