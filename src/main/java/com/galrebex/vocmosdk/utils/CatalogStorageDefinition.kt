/*
 * Builds CatalogStorageImpl on top of the Cache registered under the UNENCRYPTED_CACHE qualifier.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CatalogStorage
import com.galrebex.vocmosdk.utils.cache.CatalogStorageImpl
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CatalogStorageDefinition : (Scope, ParametersHolder) -> CatalogStorage {
    /**
     * The qualifier picks which Cache binding is injected; without it Koin would look for an
     * unqualified Cache instead.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CatalogStorage =
        CatalogStorageImpl(
            scope.get<Cache>(qualifier = named(VocmoQualifiers.UNENCRYPTED_CACHE))
        )
}
