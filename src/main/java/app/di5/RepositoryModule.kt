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
            // The environment flow and the markets source are looked up in other registered modules. If
            // either definition is missing, building this single throws.
            single<VehicleDataSource> {
                VehicleDataSource.createMarketsRepository(
                    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase(),
                    getSelectedEnvironmentFlowUseCase = get(),
                    marketsDataSource = get(),
                    coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
                )
            }
        }
}
