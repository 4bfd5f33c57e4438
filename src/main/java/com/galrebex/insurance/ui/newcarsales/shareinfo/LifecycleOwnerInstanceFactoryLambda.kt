/*
 * Koin definition factory that returns the fixed instance it holds, whatever scope or parameters
 * the lookup passes.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleOwnerInstanceFactoryLambda(private val instance: Any) : (Scope, ParametersHolder) -> Any {
    override fun invoke(createDefinitionScope: Scope, parameters: ParametersHolder): Any {
        return instance
    }
}
