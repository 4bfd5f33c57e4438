package se.evtanor.vcc.utils.push

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import qualifiers.DependencyQualifiers

val pushModule = module {
    single<PushMessageHandler> {
        // Built with the application context rather than an activity context.
        RealPushReceiver(
            get(),
            get(),
            get(qualifier = DependencyQualifiers.qualifier()),
            get(),
            androidContext().applicationContext,
        )
    }
}
