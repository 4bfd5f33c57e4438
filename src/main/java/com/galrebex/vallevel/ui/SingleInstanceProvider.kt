package com.galrebex.vallevel.ui

import org.koin.core.scope.Scope

/** Simple provider to provide single instances of any kind */
private class SingleInstanceProvider(private val instance: Any) :
    (Scope, mF.a_2) -> Any {
    /**
     * Both arguments are ignored, so every call returns the same object.
     */
    override fun invoke(scope: Scope, params: mF.a_2): Any = instance
}
