/*
 * Declares Koin factories, so each get() builds a new instance: an AppFeatureUpdateSource on the
 * application's LocalBroadcastManager feeds AppFeatureEventFactory, bound as EventFactory.
 */
package se.evtanor.vcc.plugins.inappengagement.applicationutils

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appfeature.AppFeatureEventFactory
import appfeature.AppFeatureUpdateSource
import appfeature.AppFeatureUpdateUseCase
import appfeature.EventFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appFeatureUpdatedEvent = named("app_feature_updated")

val applicationUtilDiModule = module {
    factory {
        AppFeatureUpdateSource(
            manager = LocalBroadcastManager.getInstance(
                androidApplication()
            )
        )
    }

    factory<EventFactory> { AppFeatureEventFactory(appFeatureUpdateSource = get()) }

    // The interceptor is resolved under the appFeatureUpdatedEvent qualifier, so a definition with
    // that qualifier must be registered when this factory runs.
    factory {
        AppFeatureUpdateUseCase(
            eventInterceptor = get(appFeatureUpdatedEvent)
        )
    }
}
