package com.galrebex.navigation.graph

import androidx.navigation.NavBackStackEntry
import org.koin.core.component.KoinComponent

/**
 * Builds a Koin scope id for a back stack entry from its destination route and hash code.
 */
object NavBackStackScope : KoinComponent {
    /**
     * Two entries sharing a route differ here only through their hash codes.
     */
    fun NavBackStackEntry.scopeId(): String = "${destination.route}@${hashCode()}"

    /**
     * The scope id of [backStackEntry], as [scopeId] builds it.
     */
    @JvmName("scopeIdFor")
    fun scopeId(backStackEntry: NavBackStackEntry): String = backStackEntry.scopeId()

    fun scopeIdOf(backStackEntry: NavBackStackEntry): String = backStackEntry.scopeId()

    fun navBackStackScopeId(backStackEntry: NavBackStackEntry): String = backStackEntry.scopeId()

    /**
     * This object, for callers that reach its members through instance.
     */
    val instance: NavBackStackScope get() = this
}
