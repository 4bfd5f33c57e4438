package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

import com.galrebex.navigation.graph.NavBackStackScope

import org.koin.core.scope.Scope

/** Deletes the Koin scope bound to [navEntry] once its lifecycle is destroyed. */
internal class ArticleScopeObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The scope removed is found from [navEntry]'s id. [scope] is used only to reach the Koin
     * instance that owns it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId = NavBackStackScope.scopeIdOf(navEntry)
        scope.getKoin().deleteScope(scopeId)
    }
}
