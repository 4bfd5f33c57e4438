/*
 * Registers one shared PushMessageHandler, a RealPushReceiver built from Koin-resolved
 * dependencies, one looked up under the PushModules qualifier, plus the application context.
 */
package se.evtanor.vcc.utils.push

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.push4.PushModules

fun pushReceiverModule() = module {
    single<PushMessageHandler> {
        RealPushReceiver(
            get(),
            get(),
            get(qualifier = PushModules.qualifier),
            get(),
            androidContext().applicationContext,
        )
    }
}
