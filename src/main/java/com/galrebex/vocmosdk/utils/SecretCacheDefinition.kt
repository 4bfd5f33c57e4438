/*
 * Builds a Cache on the secret shared preferences, with a Gson resolved from Koin.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.CacheImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecretCacheDefinition : (Scope, ParametersHolder) -> Cache {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Cache {
        // It returns the same type as CacheDefinition and differs only in its preferences source,
        // so the type alone does not tell the two apart.
        return CacheImpl(
            sharedPreferences = scope.provideSecretSharedPreferences(),
            gson = scope.get()
        )
    }
}
