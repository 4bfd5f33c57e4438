/*
 * Declares the Koin module that wires the push notification intent factories, the push action
 * factory, the push callback handler and the deep link opener. The keyed NotificationIntentFactory
 * entries differ by the domain data they accept: Unit, VehicleEventsDomainData,
 * AppointmentPushData or BookingId. Every entry here receives the Android context and the
 * supportsComposeNavigation checker, so each target activity follows the same navigation setting.
 */
package push

import app.deeplink.OtaUpdateIntentFactory
import app.push.PushActionFactory
import app.push.PushCallbackHandler
import app.push.actions.defaultIntentFactoryKey
import app.push.actions.otaIntentFactoryKey
import app.push.actions.iCupIntentFactoryKey
import app.push.actions.tspIntentFactoryKey
import app.push.actions.serviceBookingIntentFactoryKey
import app.push.actions.serviceBookingLuxeIntentFactoryKey
import appointment.intent.AppointmentCancelledIntentFactory
import appointment.intent.AppointmentDetailsIntentFactory
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.push.accountlinking.PushDeeplinkOpener
import navigation2.supportsComposeNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import push.notification.PushIntentFactory
import pushnotification.NotificationIntentFactory
import push.vehicleevent.VehicleEventsDomainData
import app.servicebooking.push.AppointmentPushData
import app.push.servicebooking.BookingId
import se.evtanor.vcc.domain.vehicle.FindTspVehicleById
import se.evtanor.vcc.utils.push.createPushDeepLinkHandler
import se.evtanor.vcc.utils.push.intentfactory.iterable.createIterablePushIntentFactory
import se.evtanor.vcc.utils.push.intentfactory.iterable.createIterablePushNotificationRepository
import notification.intent.NotificationIntentFactory as TspIntentFactory

val module =
    module {
        // Each factory is registered under its own app.push.actions key, and callers select it by that
        // key. A factory entry builds a new instance on every lookup.
        factory<NotificationIntentFactory<Unit>>(defaultIntentFactoryKey) {
            // This factory reads only the fields of the push info, so its domain data type is
            // Unit.
            DeepLinkIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<NotificationIntentFactory<VehicleEventsDomainData>>(otaIntentFactoryKey) {
            OtaUpdateIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        // Three factories share VehicleEventsDomainData and are told apart only by their keys, so
        // a lookup for this type must pass the key.
        factory<NotificationIntentFactory<VehicleEventsDomainData>>(iCupIntentFactoryKey) {
            PushIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }
        // The TSP factory also needs the authentication state and a vehicle lookup by id, both
        // resolved from the graph.
        factory<NotificationIntentFactory<VehicleEventsDomainData>>(tspIntentFactoryKey) {
            TspIntentFactory(
                context = androidContext(),
                getIsAuthenticatedUseCase = get<SuspendBooleanSource>(),
                getTspVehicleByIdUseCase = get<FindTspVehicleById>(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }
        // Service booking pushes map to the cancelled-appointment factory, while the luxe key
        // below takes a BookingId and the details factory.
        factory<NotificationIntentFactory<AppointmentPushData>>(
            serviceBookingIntentFactoryKey,
        ) {
            AppointmentCancelledIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        factory<NotificationIntentFactory<BookingId>>(
            serviceBookingLuxeIntentFactoryKey,
        ) {
            AppointmentDetailsIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        // Unkeyed, so it is the only PushActionFactory in this module, and each request gets a new
        // one.
        factory<PushActionFactory> {
            PushActionFactory.createIterablePushIntentFactory(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        // A single instance per Koin container. The PushActionFactory it gets is created once,
        // when the handler is first resolved, and is kept for its lifetime. The notification
        // manager and analytics are resolved by their parameter types.
        single<PushCallbackHandler> {
            PushCallbackHandler.createIterablePushNotificationRepository(
                context = androidContext(),
                iterablePushNotificationIntent = get<PushActionFactory>(),
                notificationManager = get(),
                inAppMessagesAnalytics = get(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }

        // Built per lookup like the factories, unlike the callback handler above.
        factory<PushDeeplinkOpener> {
            PushDeeplinkOpener.createPushDeepLinkHandler(
                context = androidContext(),
                supportsComposeNavigation = supportsComposeNavigation(),
            )
        }
    }
