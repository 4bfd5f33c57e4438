/*
 * Wraps the raw bytes given as parameter 0 as an AES key.
 */
package com.galrebex.vocmosdk.utils

import javax.crypto.spec.SecretKeySpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecretKeySpecDefinition : (Scope, ParametersHolder) -> SecretKeySpec {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SecretKeySpec {
        // An empty array makes the constructor throw IllegalArgumentException, while a wrong AES
        // key length only fails later, when a cipher is initialised.
        return SecretKeySpec(parameters.elementAt<ByteArray>(0, ByteArray::class), "AES")
    }
}
