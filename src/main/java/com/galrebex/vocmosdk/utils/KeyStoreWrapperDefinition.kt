/*
 * Wraps the KeyStore resolved from the scope in a KeyStoreWrapperImpl without reading any
 * parameters.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.crypto.KeyStoreWrapper
import com.galrebex.vocmosdk.utils.crypto.KeyStoreWrapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KeyStoreWrapperDefinition : (Scope, ParametersHolder) -> KeyStoreWrapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): KeyStoreWrapper {
        // This keyStore lookup is by type only, which is the same lookup
        // CertificateStorageDefinition makes.
        return KeyStoreWrapperImpl(
            keyStore = scope.get()
        )
    }
}
