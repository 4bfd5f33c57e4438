package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class RemoveCardEntryObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * The id passed to scope.getKoin().deleteScope() always comes from the entry given at construction, not from
     * owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId = NavBackStackScope.instance.scopeIdOf(entry)
        scope.getKoin().deleteScope(scopeId)
    }
}
