package se.evtanor.vcc.dsb.koin

import android.content.Context
import com.galrebex.application.deviceinfo.domain.usecases.getDeviceInfoUseCase
import com.galrebex.car.statistics.domain.usecase.getDashboardStatisticsUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.servicebooking.onServiceBookingSupported
import app.devicestate.LocationProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.UserUseCaseWrapper
import config.ServiceBookingConfigFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.domain.push.PushTokenRepository
import se.evtanor.vcc.domain.servicebooking.modularisation.ConfigureVehicleDataUseCase
import se.evtanor.vcc.domain.servicebooking.ConfigureVehicleDataUseCaseFactory
import se.evtanor.vcc.domain.servicebooking.ServiceBookingStateFactory
import se.evtanor.vcc.domain.servicebooking.ServiceBookingStateUseCase
import se.evtanor.vcc.domain.servicebooking.ServiceBookingUseCase
import se.evtanor.vcc.domain.servicebooking.ServiceBookingUseCaseFactory
import se.evtanor.vcc.domain.servicebooking.modularisation.SolveVehicleMarketUseCase
import se.evtanor.vcc.domain.servicebooking.SolveVehicleMarketUseCaseFactory
import se.evtanor.vcc.domain.servicebooking.modularisation.SolveVehicleVinUseCase
import se.evtanor.vcc.domain.servicebooking.SolveVehicleVinUseCaseFactory
import se.evtanor.vcc.domain.vehicle.VehicleChangeObservable
import se.evtanor.vcc.managers.vehicle.DsbVehicleMapper
import se.evtanor.vcc.servicebooking.api.fcm.DsbFcmRepository
import se.evtanor.vcc.servicebooking.api.fcm.buildDsbFcmRepository
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager
import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManagerFactory
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingNotificationHandler
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.PrepareBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.LaunchSingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.environment.DsbEnvironmentConfig
import se.evtanor.vcc.servicebooking.usecase.features.SingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.notifications.DsbNotificationPostSignInUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.CheckVehicleFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetSelectedVehicleVinUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.StoreVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig
import session.DsbSessionRepository
import tracking.ServiceBookingTracker

/**
 * Types fetched with get() but not declared in this module must come from another module loaded
 * into the same Koin application, or Koin throws when this definition is resolved.
 */
public val serviceBookingBusinessModule: Module = module {
  single<DsbNotificationManager> {
    // The token is read once, when this singleton is first resolved, so later writes to that
    // preference do not reach this instance. It is null when nothing is stored under the key.
    // androidContext() needs the Koin application to be started with an Android context, or
    // resolution throws.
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
  // This is a singleton built on the singleton notification manager, so every caller shares one
  // manager instance.
  single<DsbLuxePushNotificationsUseCase> {
    DsbLuxePushNotificationsUseCaseFactory.create(get<DsbNotificationManager>())
  }
  // This is a singleton, so both booking use cases below receive the same repository instance.
  single<DsbFcmRepository> { buildDsbFcmRepository() }
  // This is a factory, so every get() builds a new use case and calls onServiceBookingSupported()
  // and getDashboardStatisticsUseCase() again. Dependencies declared as single are still shared.
  factory<ServiceBookingUseCase> {
    ServiceBookingUseCaseFactory.create(
        get<UserUseCaseWrapper>(),
        get<VehicleChangeObservable>(),
        get<ServiceBookingSharedPrefs>(),
        get<NavigationHelper>(),
        get<DsbUserRepository>(),
        get<GetAuthorizedUserUseCase>(),
        get<AppointmentBookingUseCase>(),
        get<ServiceBookingTracker>(),
        get<DsbVehicleMapper>(),
        get<LocationProvider>(),
        get<DsbNotificationPostSignInUseCase>(),
        get<DsbEnvironmentConfig>(),
        get<GetSelectedVehicleVinUseCase>(),
        get<CheckVehicleFlagUseCase>(),
        get<PushTokenRepository>(),
        get<DsbFcmRepository>(),
        onServiceBookingSupported(),
        get<PrepareBookingUseCase>(),
        getDashboardStatisticsUseCase(),
        get<WebBookingFlagUseCase>(),
        get<SingleClickBookingUseCase>(),
        get<StoreVehicleVinListUseCase>(),
        get<GetVehicleMarketUseCase>())
  }
  // Using the class name as a value passes its companion object to the factory.
  factory<ServiceBookingConfig> {
    ServiceBookingConfigFactory.create(ServiceBookingConfig)
  }
  // SolveVehicleMarketUseCase here is its companion object. Being a factory, each resolution
  // builds a fresh instance.
  factory<SolveVehicleMarketUseCase> {
    SolveVehicleMarketUseCaseFactory.create(SolveVehicleMarketUseCase, get<GetAuthorizedUserUseCase>())
  }
  factory<SolveVehicleVinUseCase> {
    SolveVehicleVinUseCaseFactory.create(
        envUseCase = getSelectedEnvironmentUseCase(),
        storeVehicleVinListUseCase = get<StoreVehicleVinListUseCase>(),
        getSelectedVehicleVinUseCase = get<GetSelectedVehicleVinUseCase>())
  }
  // This resolves the two Solve* factories above, so each ConfigureVehicleDataUseCase gets its own
  // instances of them.
  factory<ConfigureVehicleDataUseCase> {
    ConfigureVehicleDataUseCaseFactory.create(
        get<DsbSessionRepository>(),
        get<LocationProvider>(),
        get<SolveVehicleMarketUseCase>(),
        get<SolveVehicleVinUseCase>(),
        get<CheckVehicleFlagUseCase>())
  }
  // Resolving this also builds a new ConfigureVehicleDataUseCase and, through it, new Solve* use
  // cases on every get().
  factory<ServiceBookingStateUseCase> {
    ServiceBookingStateFactory.create(
        get<UserUseCaseWrapper>(),
        get<VehicleChangeObservable>(),
        onServiceBookingSupported(),
        get<PushTokenRepository>(),
        get<DsbFcmRepository>(),
        get<DsbNotificationPostSignInUseCase>(),
        get<ServiceBookingSharedPrefs>(),
        get<DsbUserRepository>(),
        get<ServiceBookingTracker>(),
        get<ConfigureVehicleDataUseCase>(),
        get<AppointmentBookingUseCase>(),
        get<DsbEnvironmentConfig>(),
        getDashboardStatisticsUseCase(),
        get<LaunchSingleClickBookingUseCase>(),
        get<se.evtanor.vcc.servicebooking.domain.Feature>(),
        get<GetVehicleMarketUseCase>())
  }
}
