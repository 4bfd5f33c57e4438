/*
 * Supplies Koin with a new Base64UtilsImpl each time the definition runs, exposed only through the
 * Base64Utils interface.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.coder.Base64Utils
import com.galrebex.vocmosdk.utils.coder.Base64UtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Base64UtilsDefinition : (Scope, ParametersHolder) -> Base64Utils {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Base64Utils =
        Base64UtilsImpl()
}
