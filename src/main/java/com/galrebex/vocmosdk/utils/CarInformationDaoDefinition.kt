/*
 * Exposes the car information DAO by getting it from the CacheDatabase resolved in the scope, the
 * same source VehicleDaoDefinition uses.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.carinformation.local.database.dao.CarInformationDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarInformationDaoDefinition :
    (Scope, ParametersHolder) -> CarInformationDao {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CarInformationDao =
        scope.get<CacheDatabase>().carInformationDao()
}
