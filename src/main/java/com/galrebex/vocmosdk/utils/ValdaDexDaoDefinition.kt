/*
 * Supplies a ValdaDexDao from the CacheDatabase that the scope resolves, with parameters unused.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.charging.local.database.dao.ValdaDexDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValdaDexDaoDefinition : (Scope, ParametersHolder) -> ValdaDexDao {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ValdaDexDao {
        // As with the other DAO definitions, a missing CacheDatabase makes this lookup fail.
        return scope.get<CacheDatabase>().valdaDexDao()
    }
}
