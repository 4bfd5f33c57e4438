/*
 * Builds the security tab's SecurityRepositoryImpl. Its dependencies are first resolved from the
 * Koin scope into locals and then passed by position. The climate flag and the car-cache use case
 * are fixed when the instance is created.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.car.assets.domain.usecase.isCarCachedUseCase
import org.koin.android.ext.koin.androidContext
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSource
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityMapper
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotificationRepository
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityRepositoryImpl
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import org.koin.core.parameter.ParametersHolder

internal val BaseActivityRepositoryDefinition2 = { scope: Scope, _: ParametersHolder ->
    val context = scope.androidContext()
    val securityMapper = scope.get<SecurityMapper>()
    val vehicleRepository = scope.get<VehicleRepository>()
    val carImageDataSource = scope.get<CarImageDataSource>(carImageQualifier())
    val securityImageDataSource = scope.get<CarImageDataSource>(securityQualifier())
    val securityNotificationRepository = scope.get<SecurityNotificationRepository>()
    val climateSupported = scope.get<Boolean>(climateFlagQualifier())
    val isCarCachedUseCase = scope.isCarCachedUseCase()
    SecurityRepositoryImpl(
        context,
        securityMapper,
        vehicleRepository,
        carImageDataSource,
        securityImageDataSource,
        securityNotificationRepository,
        climateSupported,
        isCarCachedUseCase,
        scope.get<VehicleAlarmController>()
    )
}
