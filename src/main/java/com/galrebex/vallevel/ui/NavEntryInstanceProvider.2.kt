package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import parameter.ParametersHolder

// Scoped instance provider: NavBackStackEntry
class NavEntryInstanceProvider(private val instance: NavBackStackEntry?) : Function2<Scope, ParametersHolder, NavBackStackEntry?> {
    /**
     * Returns the captured back stack entry whatever scope or parameters are passed.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): NavBackStackEntry? {
        return instance
    }
}
