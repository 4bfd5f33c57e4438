/*
 * Koin definition body that ignores the scope and parameters and returns the instance captured at
 * construction.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AppPrivacyNavEntryDefinition(
    private val instance: Any?,
) : Function2<Scope, ParametersHolder, Any?> {
    public override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}
