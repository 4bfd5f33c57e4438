/*
 * Koin definition function that resolves CacheDatabase from the scope it is invoked with and
 * returns that database's RvsDao, ignoring the definition parameters.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao.RvsDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RvsDaoDefinition : (Scope, ParametersHolder) -> RvsDao {
  override fun invoke(scope: Scope, parameters: ParametersHolder): RvsDao {
    val database: CacheDatabase = scope.get()
    return database.rvsDao()
  }
}
