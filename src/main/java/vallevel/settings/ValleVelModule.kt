package vallevel.settings

import com.galrebex.settings.vallevel.domain.usecase.GetTspVehicleUseCase
import com.galrebex.settings.vallevel.domain.usecase.UpdateTspValleVelStatusUseCase
import com.galrebex.settings.vallevel.domain.usecase.invoke
import insurance.InsuranceRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val valleVelModule: Module = module {
    // Factories build a new use case on every injection. Both fail to resolve unless an
    // InsuranceRepository binding is registered.
    factory<GetTspVehicleUseCase> { GetTspVehicleUseCase(get<InsuranceRepository>()) }
    factory<UpdateTspValleVelStatusUseCase> {
        UpdateTspValleVelStatusUseCase(get<InsuranceRepository>())
    }
}
