package com.galrebex.payment.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

// Deletes the Koin scope tied to the back stack entry once the entry is destroyed.
class DestroyEntryObserver(
    val scope: Scope,
    val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver
{
    override fun onDestroy(owner: LifecycleOwner) {
        // The id is derived from the entry, so it must match the id used when this scope was
        // created.
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(navEntry)
        )
    }
}
