/*
 * Screen-name definition that ignores the scope and parameters and always yields an empty name.
 */
package com.galrebex.presentation.profile.edit

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyScreenName : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return ""
    }
}
