/*
 * Creates a VehicleRepositoryImpl whose seven dependencies are all resolved from the scope by
 * inferred type. The passed parameters are unused, so callers need to supply none.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.vehicle.VehicleRepository
import com.galrebex.vocmosdk.business.vehicle.VehicleRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleRepositoryFactory : (Scope, ParametersHolder) -> VehicleRepository {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VehicleRepository = scope.run {
        VehicleRepositoryImpl(get(), get(), get(), get(), get(), get(), get())
    }
}
