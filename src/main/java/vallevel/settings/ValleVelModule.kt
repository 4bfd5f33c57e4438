/*
 * Registers Koin factories for two use cases, each built by its companion creation function from
 * the InsuranceRepository resolved in the container.
 */
package vallevel.settings

import com.galrebex.settings.vallevel.domain.usecase.GetTspVehicleUseCase
import com.galrebex.settings.vallevel.domain.usecase.UpdateTspValleVelStatusUseCase
import com.galrebex.settings.vallevel.domain.usecase.createGetTspVehicleUseCase
import com.galrebex.settings.vallevel.domain.usecase.createUpdateTspValleVelStatusUseCase
import insurance.InsuranceRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val valleVelModule: Module = module {
    // Factory scope means every injection gets a new instance; InsuranceRepository must be
    // declared elsewhere in the Koin graph, or get throws when this is first requested.
    factory<GetTspVehicleUseCase> { GetTspVehicleUseCase.createGetTspVehicleUseCase(get<InsuranceRepository>()) }
    factory<UpdateTspValleVelStatusUseCase> {
        UpdateTspValleVelStatusUseCase.createUpdateTspValleVelStatusUseCase(get<InsuranceRepository>())
    }
}
