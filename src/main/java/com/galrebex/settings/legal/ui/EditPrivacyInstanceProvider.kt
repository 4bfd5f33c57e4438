/*
 * Provides a Koin definition that ignores scope and parameters and returns the object captured at
 * construction, even when null.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

internal class EditPrivacyInstanceProvider(private val instance: Any?) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
