/*
 * Acts as a Koin definition lambda that hands back its constructor-captured object and ignores
 * both scope and parameters.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

internal class LifecycleScopeInstanceProvider(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
