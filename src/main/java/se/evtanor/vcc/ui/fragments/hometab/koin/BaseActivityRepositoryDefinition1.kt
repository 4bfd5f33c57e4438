/*
 * Builds the home tab's HomeRepositoryImpl from a Koin scope. Each dependency is resolved through
 * scope.get, through a qualifier or through a scope extension, and is then passed to the
 * constructor by position. Koin resolves everything when it invokes the lambda, so the feature
 * flags and the selected vehicle are snapshots taken at that moment. The ParametersHolder is
 * ignored, so callers cannot pass values in.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import app.inbox2.MessageFetcher
import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.car.honkandflash.HonkAndFlashService
import geocoding.AddressGeocoder
import com.galrebex.featureflags.features.car.charge.supportsChargingStatus
import com.galrebex.featureflags.features.car.charge.supportsTspChargingStatus
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSource
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import se.evtanor.vcc.ui.fragments.hometab.home.HomeDataMapper
import se.evtanor.vcc.ui.fragments.hometab.home.HomeRepositoryImpl
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotificationRepository
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import org.koin.core.parameter.ParametersHolder

/**
 * Arguments reach HomeRepositoryImpl by position, so reordering its parameters can still compile
 * while swapping same-typed values such as the two Boolean flags.
 */
internal val BaseActivityRepositoryDefinition1 = { scope: Scope, _: ParametersHolder ->
    val session = scope.get<Session>()
    val androidContext = scope.androidContext()
    val homeDataMapper = scope.get<HomeDataMapper>()
    val vehicle = scope.get<VehicleRepository2>().getSelectedVehicle()
    val chargingStatusSupported = scope.supportsChargingStatus()
    val tspChargingStatusSupported = scope.supportsTspChargingStatus()
    val settings = scope.get<Settings>()
    val countdownWorker = scope.get<CountdownWorker>()
    val carImageDataSource = scope.get<CarImageDataSource>(carImageQualifier())
    val notificationDataSource = scope.get<NotificationDataSource>(notificationQualifier())
    val securityNotificationRepository: SecurityNotificationRepository = scope.get()
    val getUnreadMessageCountUseCase = scope.get<MessageFetcher>()
    val casFileHelper = scope.get<CasFileHelper>()
    HomeRepositoryImpl(
        session,
        androidContext,
        homeDataMapper,
        vehicle,
        chargingStatusSupported,
        tspChargingStatusSupported,
        settings,
        30,
        countdownWorker,
        carImageDataSource,
        notificationDataSource,
        securityNotificationRepository,
        getUnreadMessageCountUseCase,
        casFileHelper,
        scope.get<HonkAndFlashService>(),
        scope.get<VehicleAlarmController>(),
        scope.get<AddressGeocoder>(),
        scope.get<AuthenticationRepository>()
    )
}
