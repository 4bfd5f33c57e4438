/*
 * Returns the Android keystore, already loaded, on each invoke.
 */
package com.galrebex.vocmosdk.utils

import java.security.KeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KeyStoreDefinition : (Scope, ParametersHolder) -> KeyStore {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore").apply {
            // KeyStore methods throw KeyStoreException until load runs, and this provider needs no
            // input stream, hence the null.
            load(null)
        }
    }
}
