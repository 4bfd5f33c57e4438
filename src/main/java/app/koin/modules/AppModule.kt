/*
 * Registers two Koin factories. One assembles an AppModuleManager from the injected booking, car
 * image, map and location dependencies, the build type, the selected environment use case and the
 * Android context. The other hands out the system notification service. Each lookup runs its
 * creator again.
 */
package app.koin.modules

import android.app.NotificationManager
import android.content.Context
import appmodule.AppModuleManager
import app.booking.api.BookingDraft
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import location.gps.LocationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import poi.mapping.ApiAdapter
import se.evtanor.vcc.domain.car.images.usecase.CarRightSideImageUseCase
import se.evtanor.vcc.dsb.create as createAppModuleManager

val appModule: Module = module {
    declareDefinitions(this)
}

private fun declareDefinitions(module: Module) {
    // No type argument is given, so the binding's type is inferred from
    // createVehicleImagesService's return type, AppModuleManager.
    module.factory {
        createVehicleImagesService(scope = this, params = it)
    }

    module.factory<NotificationManager> {
        createNotificationManager(scope = this, params = it)
    }
}

private fun createVehicleImagesService(scope: Scope, params: ParametersHolder): AppModuleManager {
    // The build type provider is invoked during construction, so each factory call reads the build
    // type once and passes it in as a plain value.
    return createAppModuleManager(
        dsbUserRepository = scope.get<BookingDraft>(),
        getCarRightSideImageUseCase = scope.get<CarRightSideImageUseCase>(),
        mapsAdapter = scope.get<ApiAdapter>(),
        deviceLocationManager = scope.get<LocationProvider>(),
        buildType = scope.createBuildTypeProvider().invoke(),
        context = scope.androidContext(),
        getSelectedEnvironmentUseCase = scope.getSelectedEnvironmentUseCase(),
    )
}

private fun createNotificationManager(scope: Scope, params: ParametersHolder): NotificationManager {
    // This is a non-null cast, so if getSystemService returned null, the lookup would throw
    // instead of yielding null.
    return scope.androidContext()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
