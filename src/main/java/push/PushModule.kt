package push

import app.deeplink.OtaUpdateIntentFactory
import app.push.PushActionFactory
import app.push.PushCallbackHandler
import app.push.actions.PushModules
import appointment.intent.AppointmentCancelledIntentFactory
import appointment.intent.AppointmentDetailsIntentFactory
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.push.accountlinking.PushDeeplinkOpener
import navigation2.supportsComposeNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import push.notification.PushIntentFactory
import pushintent.NotificationIntentFactory
import se.evtanor.vcc.domain.vehicle.FindTspVehicleById
import se.evtanor.vcc.utils.push.createPushDeepLinkHandler
import se.evtanor.vcc.utils.push.intentfactory.iterable.createIterablePushIntentFactory
import se.evtanor.vcc.utils.push.intentfactory.iterable.createIterablePushNotificationRepository
import tsp.TspIntentFactory

val module =
    module {
        // Each factory is registered under its own PushModules key, and callers select it by that
        // key. A factory entry builds a new instance on every lookup.
        factory<NotificationIntentFactory<Unit>>(PushModules.defaultIntentFactoryKey) {
            // supportsComposeNavigation() is evaluated when the entry is built, and the result is
            // passed to the factory.
            DeepLinkIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<NotificationIntentFactory<Unit>>(PushModules.otaIntentFactoryKey) {
            OtaUpdateIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<NotificationIntentFactory<Unit>>(PushModules.iCupIntentFactoryKey) {
            PushIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }
        factory<NotificationIntentFactory<Unit>>(PushModules.tspIntentFactoryKey) {
            TspIntentFactory(
                context = androidContext(),
                getAutomaticAccountLinkingEnabled = get<SuspendBooleanSource>(),
                findTspVehicleById = get<FindTspVehicleById>(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }
        factory<NotificationIntentFactory<Unit>>(
            PushModules.serviceBookingIntentFactoryKey,
        ) {
            AppointmentCancelledIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<NotificationIntentFactory<Unit>>(
            PushModules.serviceBookingLuxeIntentFactoryKey,
        ) {
            AppointmentDetailsIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<PushActionFactory> {
            // Pushes this factory does not handle fall back to PushActionFactory.DEFAULT.
            createIterablePushIntentFactory(
                fallback = PushActionFactory.DEFAULT,
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        // single keeps one shared handler for the whole app, unlike the factory entries above.
        single<PushCallbackHandler> {
            createIterablePushNotificationRepository(
                fallback = PushCallbackHandler.DEFAULT,
                context = androidContext(),
                intentFactory = get<PushActionFactory>(),
                notificationManager = get(),
                analyticsTracker = get(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<PushDeeplinkOpener> {
            createPushDeepLinkHandler(
                fallback = PushDeeplinkOpener.Companion,
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }
    }
