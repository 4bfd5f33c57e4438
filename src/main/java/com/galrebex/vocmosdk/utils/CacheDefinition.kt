/*
 * Creates a Cache backed by the scope's ordinary shared preferences and a Gson instance resolved
 * from Koin.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CacheImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheDefinition : (Scope, ParametersHolder) -> Cache {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Cache {
        // Each invoke returns a new CacheImpl, and only the preferences source separates it from
        // SecretCacheDefinition.
        return CacheImpl(
            sharedPreferences = scope.provideSharedPreferences(),
            gson = scope.get()
        )
    }
}
