/*
 * Collects the push-related DI modules into one list and holds a fixed StringQualifier named
 * pushMessageHandler. modules is a getter, so every access builds a new list by appending each
 * module in turn, while qualifier is created once with the object.
 */
package app.push4

import app.analytics.module as analyticsModule
import org.koin.core.module.Module as DiModule
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import app.push.actions.notificationHandlerModule
import app.push.actions.pushModule
import com.galrebex.pushhandling.pushMessageHandlerModule
import app.pushnotification2.pushHandlingModule

object PushModules {
    val modules: List<DiModule>
        get() = pushModule
            .plus(notificationHandlerModule)
            .plus(pushMessageHandlerModule)
            .plus(pushHandlingModule)
            .plus(analyticsModule)

    val qualifier: Qualifier = StringQualifier("pushMessageHandler")
}
