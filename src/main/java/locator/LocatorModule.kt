/*
 * Registers Koin definitions for car coordinates: a data source wrapping the last-known-location
 * service, and a repository built from it. Koin resolves the repository's data source and
 * car-information use case from its graph, so both must be registered there.
 */
package locator

import vehicle.channels2.ChannelManager as CarCoordinatesRepository
import com.galrebex.car.cloud.dtlinternet.lastKnownLocationService as serviceFunction
import com.galrebex.car.locator.data.source.CarCoordinatesDataSource
import com.galrebex.car.locator.data.source.createCarCoordinatesDataSource
import com.galrebex.car.locator.data.source.createCarCoordinatesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module

val locatorModule = module {
    // A factory, so each injection builds a fresh data source.
    factory<CarCoordinatesDataSource> {
        CarCoordinatesDataSource.createCarCoordinatesDataSource(serviceFunction())
    }
    // A single, so the repository is built once and owns its own scope; SupervisorJob keeps one
    // failed child from cancelling the rest.
    single {
        CarCoordinatesRepository.createCarCoordinatesRepository(
            carCoordinatesDataSource = get(),
            getCarInformationFlowUseCase = get(),
            logger = StackTraceLogger,
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }
}
