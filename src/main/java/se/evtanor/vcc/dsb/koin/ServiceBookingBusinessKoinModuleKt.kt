/*
 * Registers service booking dependencies in a Koin module, built lazily when first requested. The
 * notification manager is a singleton made from the device info, a push token read from shared
 * preferences, and four other objects resolved from the same graph, which must also be registered
 * there. The Luxe push use case wraps that manager, and the config is rebuilt on every request.
 */
package se.evtanor.vcc.dsb.koin

import android.content.Context
import com.galrebex.application.deviceinfo.domain.usecases.getDeviceInfoUseCase
import config.ServiceBookingConfigFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.fcm.DsbFcmRepository
import se.evtanor.vcc.servicebooking.api.fcm.buildDsbFcmRepository
import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager
import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManagerFactory
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingNotificationHandler
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCaseFactory
import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig

public val serviceBookingBusinessModule: Module = module {
  // The device info and the token are read only once, when the singleton is first created, so
  // later changes to the stored token do not reach this instance, and a missing key passes null.
  single<DsbNotificationManager> {
    DsbNotificationManagerFactory.create(
        deviceInfo = getDeviceInfoUseCase().invoke(),
        // Device identifier kept in the push notification preferences, if any
        userFCMToken =
            androidContext().getSharedPreferences("Vcc-PushNotifications",
                    Context.MODE_PRIVATE)
                .getString(
                    "DEVICE_IDENTIFIER_ID",
                    null,
                ),
        get<se.evtanor.vcc.servicebooking.domain.Feature>(),
        get<ServiceBookingNotificationHandler>(),
        get<LuxePostNotificationWorker>(),
        get<LuxeNotificationRegistrationWorker>())
  }
  // Resolves the singleton manager above, so the use case and other users of the manager share one
  // instance.
  single<DsbLuxePushNotificationsUseCase> {
    DsbLuxePushNotificationsUseCaseFactory.create(get<DsbNotificationManager>())
  }
  // A singleton: the Luxe registration worker and every other reader share one repository instance.
  single<DsbFcmRepository> { buildDsbFcmRepository() }
  // As a factory, every injection calls the config factory again and gets a separate result,
  // passing the ServiceBookingConfig companion object.
  factory<ServiceBookingConfig> {
    ServiceBookingConfigFactory.create(ServiceBookingConfig)
  }
}
