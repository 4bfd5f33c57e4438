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
}
