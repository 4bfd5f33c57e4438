/*
 * Builds a CertificateStorage over the KeyStore that Koin resolves, with no parameters used.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.CertificateStorageImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificateStorageDefinition : (Scope, ParametersHolder) -> CertificateStorage {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CertificateStorage {
        // The keyStore argument is looked up by type only, so it takes the unqualified KeyStore
        // definition in scope.
        return CertificateStorageImpl(
            keyStore = scope.get()
        )
    }
}
