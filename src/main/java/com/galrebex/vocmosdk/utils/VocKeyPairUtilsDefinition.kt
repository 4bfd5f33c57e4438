/*
 * Builds VocKeyPairUtilsImpl from the Base64Utils binding and the Cache under the ENCRYPTED_CACHE
 * qualifier, the same cache ConnectionHistory is given.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.coder.Base64Utils
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object VocKeyPairUtilsDefinition : (Scope, ParametersHolder) -> VocKeyPairUtils {
    /**
     * Argument order matches the implementation's constructor; Base64Utils resolves without a
     * qualifier.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): VocKeyPairUtils = VocKeyPairUtilsImpl(
        scope.get<Base64Utils>(),
        scope.get<Cache>(qualifier = named(VocmoQualifiers.ENCRYPTED_CACHE))
    )
}
