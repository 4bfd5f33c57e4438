/*
 * Registers the car-locator dependencies with Koin as factories, so each get() builds a new
 * instance. A fused-location client is wrapped into a StatusSource repository. That repository is
 * wired into the device-coordinates use case. The walking-time use case is then built from the
 * car-coordinate function, that device use case and an ApiAdapter taken from the graph.
 */
package se.evtanor.vcc.domain.car.locator

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase
import vehicle.channels2.StatusSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.domain.car.locator.repository.createDeviceCoordinatesUseCase
import se.evtanor.vcc.domain.car.locator.repository.createGetDeviceCoordinatesRepository

val locatorModule = module {
    factory {
        createLocationRepository()
    }

    factory {
        createWalkingTimeToCarUseCase()
    }

    factory {
        createDeviceCoordinatesUseCase()
    }
}

private fun Scope.createLocationRepository(): StatusSource {
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(androidApplication())
    val mLocationRequest = LocationRequest.create().apply {
        // Both intervals are 60000 ms, so location updates are requested about once a minute and
        // never faster, at high-accuracy priority.
        setInterval(60000)
        setFastestInterval(60000)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    return StatusSource.createGetDeviceCoordinatesRepository(
        fusedLocationClient,
        mLocationRequest
    )
}

/**
 * The result of getCarCoordinatesStatusUseCase() is passed on as the (String) ->
 * Flow<Coordinates2?> function, and each get() is resolved by type from the Koin graph.
 */
private fun Scope.createWalkingTimeToCarUseCase(): GetZalriNiaUseCase =
    getCarCoordinatesStatusUseCase().let { getCoordinates ->
        GetZalriNiaUseCase.createWalkingTimeToCarUseCase(
            getCarCoordinatesStatusUseCase = getCoordinates,
            getDeviceCoordinatesUseCase = get(),
            mapsAdapter = get()
        )
    }

/**
 * Koin resolves the repository by type when the factory runs.
 */
private fun Scope.createDeviceCoordinatesUseCase(): GetCarCoordinatesUseCase =
    GetCarCoordinatesUseCase.createDeviceCoordinatesUseCase(repository = get())
