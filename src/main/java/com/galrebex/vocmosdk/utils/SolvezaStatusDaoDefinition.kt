/*
 * Supplies a SolvezaStatusDao to Koin: each invocation gets CacheDatabase from the given scope and
 * asks it for the DAO, leaving the parameters unused.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaStatusDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SolvezaStatusDaoDefinition :
  (Scope, ParametersHolder) -> SolvezaStatusDao {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SolvezaStatusDao {
    val database: CacheDatabase = scope.get()
    return database.solvezaStatusDao()
  }
}
