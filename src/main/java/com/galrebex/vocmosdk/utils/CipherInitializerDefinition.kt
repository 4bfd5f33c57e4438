/*
 * Wraps a Cipher in a CipherInitializerImpl, looking the Cipher up under the AES_GCM_NO_PADDING
 * qualifier.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.crypto.CipherInitializer
import com.galrebex.vocmosdk.utils.crypto.CipherInitializerImpl
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CipherInitializerDefinition : (Scope, ParametersHolder) -> CipherInitializer {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CipherInitializer {
        // Only a Cipher registered under that exact name matches, so an unqualified Cipher
        // definition is ignored and a missing named one fails resolution.
        return CipherInitializerImpl(
            cipher = scope.get(qualifier = named(VocmoQualifiers.AES_GCM_NO_PADDING))
        )
    }
}
