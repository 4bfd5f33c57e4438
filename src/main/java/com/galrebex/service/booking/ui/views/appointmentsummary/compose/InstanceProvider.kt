/*
 * Serves as the BeanDefinition provider in the scoped definition classes here; scope and
 * parameters are ignored, so each resolution yields the constructor object.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition that always returns the given instance.
class InstanceProvider<T : Any>(private val instance: T) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T =
        instance
}
