package locator

import carlocator.CarCoordinatesRepository
import com.galrebex.car.cloud.dtlinternet.serviceFunction
import com.galrebex.car.locator.data.source.CarCoordinatesDataSource
import com.galrebex.car.locator.data.source.createCarCoordinatesDataSource
import com.galrebex.car.locator.data.source.createCarCoordinatesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module

val locatorModule = module {
    // factory: Koin builds a new data source on each resolution instead of sharing one.
    factory<CarCoordinatesDataSource> {
        CarCoordinatesDataSource.createCarCoordinatesDataSource(serviceFunction())
    }
    // single: one repository per container. SupervisorJob keeps one failed child coroutine from
    // cancelling the others in this scope.
    single {
        CarCoordinatesRepository.createCarCoordinatesRepository(
            dataSource = get(),
            carInformationRepository = get(),
            logger = StackTraceLogger,
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }
}
