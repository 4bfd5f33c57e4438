package com.galrebex.root.tabs.map.ui

import org.koin.core.scope.Scope

/**
 * Definition that always returns [instance].
 */
class InstanceProvider1(
    private val instance: Any,
) : (Scope, mF.a_2) -> Any {
    /**
     * Ignores scope and parameters, so every resolution returns the same instance object.
     */
    override fun invoke(scope: Scope, parameters: mF.a_2): Any = instance
}
