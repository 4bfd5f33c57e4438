/*
 * Gives Koin a TimeProvider built with its no-argument constructor, without reading anything from
 * the scope.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.date.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimeProviderDefinition : (Scope, ParametersHolder) -> TimeProvider {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): TimeProvider =
        TimeProvider()
}
