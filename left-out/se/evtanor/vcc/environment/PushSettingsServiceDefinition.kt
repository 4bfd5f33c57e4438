/*
 * Gets the push settings service by resolving the VccPushNotification SDK from the scope and
 * returning the sync use case it creates.
 */
package se.evtanor.vcc.environment

import com.galrebex.push.VccPushNotification
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushservice.PushSettingsService

/**
 * A [Definition] for [PushSettingsService], using the [VccPushNotification] SDK.
 */
object PushSettingsServiceDefinition : (Scope, ParametersHolder) -> PushSettingsService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PushSettingsService {
        return scope.get<VccPushNotification>()
            .createSyncUseCase()
    }
}
