/*
 * Exposes VehicleDao by asking the CacheDatabase in the scope for it, so a CacheDatabase
 * definition must be registered or resolution fails.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import com.galrebex.vocmosdk.utils.local.persistence.VehicleDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleDaoDefinition : (Scope, ParametersHolder) -> VehicleDao {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): VehicleDao =
        scope.get<CacheDatabase>().vehicleDao()
}
