package com.galrebex.parch.composable

import mF.a_2
import org.koin.core.scope.Scope

internal class ViewModelStoreOwnerInstanceProvider(private val instance: Any) : (Scope, a_2) -> Any {

    /**
     * Scope and parameters are ignored; every call returns the captured instance.
     */
    override operator fun invoke(scope: Scope, parameters: a_2): Any =
        instance
}
