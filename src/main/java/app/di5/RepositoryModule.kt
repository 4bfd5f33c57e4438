package app.di5

import app.repository.VehicleDataSource
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.markets.data.repository.createMarketsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

object RepositoryModule {
    val module =
        module {
            // environmentDomain and apiService are looked up in other registered modules. If
            // either definition is missing, building this single throws.
            single<VehicleDataSource> {
                VehicleDataSource.createMarketsRepository(
                    domain = getLimitedCarInformationUseCase(),
                    environmentDomain = get(),
                    apiService = get(),
                    externalScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
                )
            }
        }
}
