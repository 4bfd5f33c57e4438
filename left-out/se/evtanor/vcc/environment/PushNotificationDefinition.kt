/*
 * Assembles the push notification SDK object from the client configuration in the scope, an
 * authenticated service factory for the given server, the Android application, and the injected
 * push logger.
 */
package se.evtanor.vcc.environment

import com.galrebex.push.VccPushNotification
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushconfig.ClientConfiguration
import server.ApiContext

/**
 * A [Definition] for [VccPushNotification], using a [PushLogger].
 */
class PushNotificationDefinition(
    private val vccServer: ApiContext,
    private val pushLogger: PushLogger
) : (Scope, ParametersHolder) -> VccPushNotification {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VccPushNotification {
        val clientCfg: ClientConfiguration = scope.get()
        // The service built for vccServer is passed on as the SDK's apiServiceFactory, so push API
        // calls go through this authenticated setup.
        val retrofit = scope.authService(vccServer)
        val application = scope.androidApplication()
        return VccPushNotification(
            clientConfiguration = clientCfg,
            application = application,
            apiServiceFactory = retrofit,
            logger = pushLogger
        )
    }
}
