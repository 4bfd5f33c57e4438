/*
 * Creates a fresh AES cipher in GCM mode without padding on every invoke, ignoring the scope and
 * the parameters.
 */
package com.galrebex.vocmosdk.utils

import javax.crypto.Cipher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CipherDefinition : (Scope, ParametersHolder) -> Cipher {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Cipher {
        return Cipher.getInstance("AES/GCM/NoPadding")
    }
}
