package se.evtanor.vcc.utils.push.intentfactory

import ce0.module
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
import org.koin.android.ext.koin.b
import se.evtanor.vcc.managers.session
import se.evtanor.vcc.utils.push.intentfactory.iterable.createNotifier
import se.evtanor.vcc.utils.push.intentfactory.iterable.createSource
import vz.NotificationSource
import vz.PushNotifier
import yd0.Module

/**
 * Module providing the intent factories, each registered under the qualifier of its push message type,
 * together with the notification source and the push notifier.
 */
public val pushMessageIntentFactoryModule: Module = module {
    factory<IntentFactory<Unit>>(defaultIntentFactory) {
        DefaultPushIntentFactory(applicationContext = b())
    }

    // The OTA, iCup and TSP factories share the type IntentFactory<PushIntent>, so only their
    // qualifiers tell them apart and lookups must name one.
    factory<IntentFactory<PushIntent>>(otaIntentFactory) {
        OtaPushIntentFactory(applicationContext = b())
    }

    factory<IntentFactory<PushIntent>>(iCupIntentFactory) {
        ICupPushIntentFactory(applicationContext = b())
    }

    factory<IntentFactory<PushIntent>>(tspIntentFactory) {
        // getSession is a lambda, so session is read each time it is invoked rather than once when
        // this factory is built.
        TspPushIntentFactory(
            applicationContext = b(),
            authUseCase = get<AuthUseCase>(),
            getSession = { session }
        )
    }

    factory<IntentFactory<ServiceBookingIntent>>(serviceBookingIntentFactory) {
        ServiceBookingPushIntentFactory(applicationContext = b())
    }

    factory<IntentFactory<ServiceBookingLuxeIntent>>(serviceBookingLuxeIntentFactory) {
        ServiceBookingLuxePushIntentFactory(applicationContext = b())
    }

    factory<NotificationSource> {
        NotificationSource.createSource(b())
    }

    // Unlike the factories above, this is a single, so one notifier instance is shared by every
    // caller.
    single<PushNotifier> {
        PushNotifier.createNotifier(
            b(),
            get(),
            get(),
            get()
        )
    }
}
