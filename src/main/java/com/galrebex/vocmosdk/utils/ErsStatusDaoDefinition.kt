/*
 * Supplies an ErsStatusDao by resolving CacheDatabase from the scope and calling its ersStatusDao
 * accessor, with parameters unused.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.soldero.local.database.dao.ErsStatusDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErsStatusDaoDefinition : (Scope, ParametersHolder) -> ErsStatusDao {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ErsStatusDao {
        // This fails to resolve when the scope has no CacheDatabase.
        return scope.get<CacheDatabase>().ersStatusDao()
    }
}
