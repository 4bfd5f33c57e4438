/*
 * Acts as a Koin definition lambda that returns the object given at construction and ignores its
 * scope and parameter arguments.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

internal class NavEntryInstanceProvider(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
