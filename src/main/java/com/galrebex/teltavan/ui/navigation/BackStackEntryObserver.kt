package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Releases the scope tied to the back stack entry once the entry is destroyed.
internal class BackStackEntryObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * The scope id is recomputed from this same entry, so only the scope keyed to that entry is
     * targeted.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeRegistry = scope.getKoin()
        scopeRegistry.deleteScope(
            NavBackStackScope.instance.scopeIdOf(entry)
        )
    }
}
