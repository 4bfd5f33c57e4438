/*
 * Wraps a ready object as a Koin definition function, letting a bean definition serve a value
 * created elsewhere.
 */
package com.galrebex.root.tabs.map.ui

import org.koin.core.scope.Scope

/**
 * Definition that always returns [instance].
 */
class InstanceProvider2(
    private val instance: Any,
) : (Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): Any = instance
}
