/*
 * A lifecycle observer that deletes a back-stack entry's Koin scope when that entry's lifecycle
 * reaches destroyed.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

/** Deletes the Koin scope bound to [navEntry] once its lifecycle is destroyed. */
internal class DescriptionScopeObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // The id comes from navEntry, not from owner or from the held scope, which only supplies
        // the Koin instance.
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        scope.getKoin().deleteScope(scopeId)
    }
}
