/*
 * Builds a Crypto from the scope's CipherInitializer and a SecretKey that the caller must pass as
 * the first injection parameter.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.crypto.Crypto
import com.galrebex.vocmosdk.utils.crypto.CryptoImpl
import javax.crypto.SecretKey
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CryptoDefinition : (Scope, ParametersHolder) -> Crypto {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Crypto {
        // This fails if parameter 0 is missing or is not a SecretKey, and any later parameters are
        // not read.
        val key = parameters.elementAt<SecretKey>(0, SecretKey::class)
        return CryptoImpl(
            cipherInitializer = scope.get(),
            encryptionKey = key
        )
    }
}
