/*
 * Binds UuidUtils to a new UuidUtilsImpl for Koin; the lambda's return type fixes the exposed type
 * as the interface.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.uuid.UuidUtils
import com.galrebex.vocmosdk.utils.uuid.UuidUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UuidUtilsDefinition : (Scope, ParametersHolder) -> UuidUtils {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): UuidUtils =
        UuidUtilsImpl()
}
