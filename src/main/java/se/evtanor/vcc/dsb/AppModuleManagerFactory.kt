/*
 * Builds the AppModuleManager used by booking by passing each dependency straight into
 * AppModuleManagerImpl.
 */
package se.evtanor.vcc.dsb

import android.content.Context
import appmodule.AppModuleManager
import app.booking.api.BookingDraft
import app.buildinfo.BuildType
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import location.gps.LocationProvider
import poi.mapping.ApiAdapter
import se.evtanor.vcc.domain.car.images.usecase.CarRightSideImageUseCase

/**
 * Returns only the AppModuleManager interface type, so callers depend on that contract; every
 * argument is forwarded by name unchanged, so a new dependency of the implementation must be added
 * here too.
 */
fun create(
    dsbUserRepository: BookingDraft,
    getCarRightSideImageUseCase: CarRightSideImageUseCase,
    mapsAdapter: ApiAdapter,
    deviceLocationManager: LocationProvider,
    buildType: BuildType,
    context: Context,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): AppModuleManager =
    AppModuleManagerImpl(
        dsbUserRepository = dsbUserRepository,
        getCarRightSideImageUseCase = getCarRightSideImageUseCase,
        mapsAdapter = mapsAdapter,
        deviceLocationManager = deviceLocationManager,
        buildType = buildType,
        context = context,
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
    )
