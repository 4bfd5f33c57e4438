package com.galrebex.vallevel.ui

import org.koin.core.scope.Scope

/** Simple provider to provide single instances of any kind */
private class SingleInstanceProvider(private val instance: Any) :
    (Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    /**
     * Both arguments are ignored, so every call returns the same object.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): Any = instance
}
