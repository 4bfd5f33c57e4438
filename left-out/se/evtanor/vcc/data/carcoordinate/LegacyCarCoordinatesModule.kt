package se.evtanor.vcc.data.carcoordinate

import com.galrebex.car.locator.data.source.CarCoordinateDataSource
import org.koin.dsl.module
import app.extensions.vehicleRepository as getVehicleRepository

fun legacyCarCoordinateModule() = module {
    // Kept as a single for the container; the vehicle repository still stays current because the
    // lambda fetches it on each call.
    single {
        AnalyticsTest.create(
            defaultFleetCoordinateApi = CarCoordinateDataSource,
            // Resolved lazily on each call rather than at definition time
            vehicleRepository = { getVehicleRepository() },
        )
    }
}
