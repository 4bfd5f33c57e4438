/*
 * Registers every push notification handler in a Koin module, each as a singleton bound to the
 * NotificationTypeHandler type and told apart by a named qualifier. Handlers get the Android
 * context, collaborators resolved from the graph by qualifier, and values from top-level factory
 * functions. The vehicle event handler is assembled from the iCup, TSP and account linking
 * singletons. Callers must ask for a handler by its qualifier, since every definition shares one
 * bound type.
 */
package com.galrebex.pushhandling.domain

import appointment.AppointmentCancelNotification
import appointment.AppointmentRescheduleNotification
import appointment.AppointmentSummaryNavigation
import appointment.AppointmentSummaryViewDataMapper
import chat.ChatPushNotificationHandler
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.car.software.domain.ota.inbox.otaInAppMessageHide
import com.galrebex.car.software.domain.ota.inbox.otaInAppMessageShow
import com.galrebex.domain.home.carHomeNavigation
import com.galrebex.featureflags.features.car.software.otaImprovementsFeatureFlag
import com.galrebex.featureflags.features.car.software.otaRemoteInstallAndScheduleFlag
import com.galrebex.pushhandling.domain.vehicleevent.accountlinking.AccountLinkingPushNotificationHandler
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupPushNotificationHandler
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspPushNotificationHandler
import defaulthandler.DefaultPushNotificationHandler
import electrification.ElectrificationPushNotificationHandler
import inappengagement.InAppEngagementPushNotificationHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import servicebooking.ServiceBookingPushNotificationHandler
import servicebookingluxe.ServiceBookingLuxeNotificationBuilder
import servicebookingluxe.ServiceBookingLuxePushNotificationHandler
import vehicleevent.VehicleEventPushNotificationHandler

/**
 * Koin keys definitions by type and qualifier, so each handler bound as NotificationTypeHandler
 * needs its own qualifier to be fetched apart from the others.
 */
private val serviceBookingPushNotificationHandler =
    named("serviceBookingPushNotificationHandler")
private val serviceBookingLuxePushNotificationHandler =
    named("serviceBookingLuxePushNotificationHandler")
/**
 * These factory and helper qualifiers are only read in this module; get looks up whichever
 * definition in the Koin graph carries the same name and throws when the handler is first resolved
 * if none exists.
 */
private val serviceBookingIntentFactory = named("serviceBookingIntentFactory")
private val serviceBookingLuxeIntentFactory = named("serviceBookingLuxeIntentFactory")
private val vehicleEventPushNotificationHandler =
    named("vehicleEventPushNotificationHandler")
private val AccountLinkingPushNotificationHandler =
    named("AccountLinkingPushNotificationHandler")
private val iCupPushNotificationHandler = named("iCupPushNotificationHandler")
private val tspPushNotificationHandler = named("tspPushNotificationHandler")
private val iCupIntentFactory = named("iCupIntentFactory")
private val otaIntentFactory = named("otaIntentFactory")
private val tspIntentFactory = named("tspIntentFactory")
private val tspActionButtonFactory = named("tspActionButtonFactory")
private val tspVehicleStateHelper = named("tspVehicleStateHelper")
private val inAppEngagementPushNotificationHandler =
    named("inAppEngagementPushNotificationHandler")
private val chatPushNotificationHandler = named("chatPushNotificationHandler")
private val electrificationPushNotificationHandler =
    named("electrificationPushNotificationHandler")
private val defaultPushNotificationHandler = named("defaultPushNotificationHandler")
private val defaultIntentFactory = named("defaultIntentFactory")

/**
 * Each single lambda runs only on the first request for its qualifier, and the result is reused
 * afterwards, so dependencies resolve lazily rather than at module load.
 */
internal val domainHandlerModule = module {
    // Uses the same default intent factory as the chat, electrification and default handlers.
    single<NotificationTypeHandler>(qualifier = inAppEngagementPushNotificationHandler) {
        InAppEngagementPushNotificationHandler(
            analytics = get(),
            androidContext(),
            get(qualifier = defaultIntentFactory),
        )
    }
    single<NotificationTypeHandler>(qualifier = serviceBookingPushNotificationHandler) {
        // The four appointment helpers are built inline, so they exist only inside this handler
        // and are created once along with it. Each gets the context and the same service booking
        // intent factory.
        ServiceBookingPushNotificationHandler(
            AppointmentSummaryViewDataMapper(
                androidContext(),
                get(qualifier = serviceBookingIntentFactory),
            ),
            AppointmentRescheduleNotification(
                androidContext(),
                get(qualifier = serviceBookingIntentFactory),
            ),
            AppointmentCancelNotification(
                androidContext(),
                get(qualifier = serviceBookingIntentFactory),
            ),
            AppointmentSummaryNavigation(
                androidContext(),
                get(qualifier = serviceBookingIntentFactory),
            ),
        )
    }

    // The luxe builder is likewise constructed inline from the context and its own intent factory
    // rather than taken from the graph.
    single<NotificationTypeHandler>(qualifier = serviceBookingLuxePushNotificationHandler) {
        ServiceBookingLuxePushNotificationHandler(
            ServiceBookingLuxeNotificationBuilder(
                androidContext(),
                get(qualifier = serviceBookingLuxeIntentFactory),
            ),
        )
    }

    single<NotificationTypeHandler>(qualifier = chatPushNotificationHandler) {
        ChatPushNotificationHandler(
            androidContext(),
            get(qualifier = defaultIntentFactory),
        )
    }

    single<NotificationTypeHandler>(qualifier = electrificationPushNotificationHandler) {
        ElectrificationPushNotificationHandler(
            androidContext(),
            get(qualifier = defaultIntentFactory),
        )
    }

    // Takes two navigation factories, one for OTA screens and one for car screens. The OTA
    // message, feature flag and car information values come from plain function calls made once,
    // when this singleton is first built.
    single<NotificationTypeHandler>(qualifier = iCupPushNotificationHandler) {
        ICupPushNotificationHandler(
            context = androidContext(),
            otaNavigationHandler = get(qualifier = otaIntentFactory),
            carNavigationHandler = get(qualifier = iCupIntentFactory),
            otaInAppMessageShow = otaInAppMessageShow(),
            otaInAppMessageHide = otaInAppMessageHide(),
            otaImprovementsFeatureFlag = otaImprovementsFeatureFlag(),
            otaRemoteInstallAndScheduleFlag = otaRemoteInstallAndScheduleFlag(),
            homeUseCase = get(),
            carInformationUseCase = carInformationUseCase(),
        )
    }

    // Reuses the iCup intent factory instead of having its own, and takes car home navigation from
    // a direct call.
    single<NotificationTypeHandler>(qualifier = AccountLinkingPushNotificationHandler) {
        AccountLinkingPushNotificationHandler(
            androidContext(),
            carHomeNavigation(),
            get(qualifier = iCupIntentFactory),
        )
    }

    // The intent factory, action button factory and vehicle state helper are all resolved by
    // qualifier, so swapping one means rebinding that name.
    single<NotificationTypeHandler>(qualifier = tspPushNotificationHandler) {
        TspPushNotificationHandler(
            androidContext(),
            get(qualifier = tspIntentFactory),
            get(qualifier = tspActionButtonFactory),
            get(qualifier = tspVehicleStateHelper),
        )
    }

    // Delegates vehicle events to the iCup, TSP and account linking handlers
    single<NotificationTypeHandler>(qualifier = vehicleEventPushNotificationHandler) {
        // Resolving the three qualified singletons hands this handler the same instances any other
        // caller receives. Because resolution is lazy, it does not matter that those definitions
        // appear earlier in the module.
        VehicleEventPushNotificationHandler(
            get(qualifier = iCupPushNotificationHandler),
            get(qualifier = tspPushNotificationHandler),
            get(qualifier = AccountLinkingPushNotificationHandler),
        )
    }

    // Built from the context and the shared default intent factory, the same pair the chat and
    // electrification handlers take.
    single<NotificationTypeHandler>(qualifier = defaultPushNotificationHandler) {
        DefaultPushNotificationHandler(
            androidContext(),
            get(qualifier = defaultIntentFactory),
        )
    }
}
