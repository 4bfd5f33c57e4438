/*
 * Untyped fixed-instance provider: each call returns the stored value, possibly null, ignoring
 * scope and parameters.
 */
package com.galrebex.root.tabs.map.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapSearchScopedInstanceProvider(
    private val instance: Any?
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
