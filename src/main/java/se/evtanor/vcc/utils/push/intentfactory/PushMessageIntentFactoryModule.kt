/*
 * Tells Koin how to build the objects that turn push messages into Android intents: one intent
 * factory per message type, each found by its named qualifier, plus a notification source and a
 * notifier. Every intent factory gets the application context. Only the TSP factory also pulls
 * AuthUseCase from the graph and gets a session reader.
 */
package se.evtanor.vcc.utils.push.intentfactory

import org.koin.dsl.module
import ck0.ServiceBookingLuxePushIntentFactory
import ck0.ServiceBookingPushIntentFactory
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.pushhandling.domain.defaultIntentFactory
import com.galrebex.pushhandling.domain.iCupIntentFactory
import com.galrebex.pushhandling.domain.otaIntentFactory
import com.galrebex.pushhandling.domain.serviceBookingIntentFactory
import com.galrebex.pushhandling.domain.serviceBookingLuxeIntentFactory
import com.galrebex.pushhandling.domain.tspIntentFactory
import dk0.ICupPushIntentFactory
import ek0.OtaPushIntentFactory
import fk0.TspPushIntentFactory
import h00.ServiceBookingIntent
import j00.ServiceBookingLuxeIntent
import k00.PushIntent
import m00.IntentFactory
import org.koin.android.ext.koin.androidContext
import se.evtanor.vcc.managers.session
import se.evtanor.vcc.utils.push.intentfactory.iterable.createNotifier
import se.evtanor.vcc.utils.push.intentfactory.iterable.createSource
import vz.NotificationSource
import vz.PushNotifier
import org.koin.core.module.Module

/**
 * Module providing the intent factories, each registered under the qualifier of its push message type,
 * together with the notification source and the push notifier.
 */
public val pushMessageIntentFactoryModule: Module = module {
    // This is bound as IntentFactory<Unit>, not IntentFactory<PushIntent>, so a lookup needs that
    // exact type together with defaultIntentFactory.
    factory<IntentFactory<Unit>>(defaultIntentFactory) {
        DefaultPushIntentFactory(applicationContext = androidContext())
    }

    // The OTA, ICup and TSP factories share the type IntentFactory<PushIntent>, so only the
    // qualifier tells them apart.
    factory<IntentFactory<PushIntent>>(otaIntentFactory) {
        OtaPushIntentFactory(applicationContext = androidContext())
    }

    factory<IntentFactory<PushIntent>>(iCupIntentFactory) {
        ICupPushIntentFactory(applicationContext = androidContext())
    }

    // Resolution fails if no AuthUseCase binding exists. The lambda reads session each time it is
    // invoked, so the factory sees the current session, not the one present at construction.
    factory<IntentFactory<PushIntent>>(tspIntentFactory) {
        TspPushIntentFactory(
            applicationContext = androidContext(),
            authUseCase = get<AuthUseCase>(),
            getSession = { session }
        )
    }

    // The two service booking factories use their own intent types, so they do not compete with
    // the PushIntent bindings.
    factory<IntentFactory<ServiceBookingIntent>>(serviceBookingIntentFactory) {
        ServiceBookingPushIntentFactory(applicationContext = androidContext())
    }

    factory<IntentFactory<ServiceBookingLuxeIntent>>(serviceBookingLuxeIntentFactory) {
        ServiceBookingLuxePushIntentFactory(applicationContext = androidContext())
    }

    // Each lookup creates a new NotificationSource.
    factory<NotificationSource> {
        NotificationSource.createSource(androidContext())
    }

    // A single PushNotifier is created on the first request and then shared. Its three get() calls
    // resolve by createNotifier's parameter types, so those bindings must exist.
    single<PushNotifier> {
        PushNotifier.createNotifier(
            androidContext(),
            get(),
            get(),
            get()
        )
    }
}
