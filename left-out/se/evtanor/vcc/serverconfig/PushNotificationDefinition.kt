/*
 * Koin definition that assembles a VccPushNotification from the PushTokenService in scope, a
 * Retrofit built for the given vccServer, the Android application and the supplied PushLogger.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.push.registration.VccPushNotification
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.createVccRetrofit
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pushtoken.PushTokenService

class PushNotificationDefinition(
    private val vccServer: VccServer,
    private val pushLogger: PushLogger,
) : Function2<Scope, ParametersHolder, VccPushNotification> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): VccPushNotification {
        // Needs a PushTokenService definition, such as PushTokenServiceDefinition, in the same
        // Koin graph; androidApplication() below also needs Koin to have been started with an
        // Android context.
        val pushTokenService = scope.get<PushTokenService>()
        val retrofit = scope.createVccRetrofit(vccServer)
        return VccPushNotification(
            pushTokenService,
            scope.androidApplication(),
            retrofit,
            pushLogger,
        )
    }
}
