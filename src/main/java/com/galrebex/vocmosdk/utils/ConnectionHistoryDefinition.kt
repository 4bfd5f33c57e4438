/*
 * Builds ConnectionHistoryImpl over the Cache bound to the ENCRYPTED_CACHE qualifier. Whatever it
 * stores therefore goes to the encrypted cache rather than the unencrypted one given to
 * CatalogStorage.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.business.ble.ConnectionHistoryImpl
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConnectionHistoryDefinition : (Scope, ParametersHolder) -> ConnectionHistory {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ConnectionHistory = ConnectionHistoryImpl(
        scope.get<Cache>(qualifier = named(VocmoQualifiers.ENCRYPTED_CACHE))
    )
}
