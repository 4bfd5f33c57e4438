/*
 * Registers LegacyPushMessageHandler with Koin under the push-handling library's legacy qualifier.
 * It then bundles this module with the library's own module and the intent and action-button
 * factory modules into one list for loading. Each get() resolves one constructor argument from the
 * container.
 */
package se.evtanor.vcc.utils.push.legacyhandler

import com.galrebex.pushhandling.PushHandlingDependencies
import com.galrebex.pushhandling.PushMessageHandler
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.utils.push.actionbuttonfactory.actionButtonFactoryModule
import se.evtanor.vcc.utils.push.intentfactory.intentFactoryModule
import se.evtanor.vcc.utils.push.intentfactory.vehicleevent.helper.vehicleEventsIntentFactoryModule

private val legacyPushHandlingDependencies = module {
    // single keeps one handler per Koin container, and the qualifier lets it be requested apart
    // from other PushMessageHandler bindings.
    single<PushMessageHandler>(PushHandlingDependencies.legacyQualifier()) {
        LegacyPushMessageHandler(
            pushMessageMapper = get(),
            serviceBookingLuxeNotificationHandler = get(),
            inAppEngagementNotificationHandler = get(),
            dalriLiaNotificationHandler = get(),
            vehicleEventsNotificationHandler = get(),
            serviceBookingNotificationHandler = get(),
        )
    }

    // factory builds a new mapper on each lookup, but the singleton handler looks it up only once.
    factory {
        PushMessageMapper(
            get(),
            get(),
        )
    }
}

val legacyPushHandlerModules: List<Module> =
    legacyPushHandlingDependencies + PushHandlingDependencies.pushHandlingModule() +
        intentFactoryModule +
        actionButtonFactoryModule +
        vehicleEventsIntentFactoryModule
