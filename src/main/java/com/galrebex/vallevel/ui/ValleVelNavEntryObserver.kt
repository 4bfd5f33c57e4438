/*
 * Deletes the Koin scope tied to a navigation back stack entry once the observed lifecycle is
 * destroyed, using NavBackStackScope.scopeIdOf(navEntry) as the id.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

public class ValleVelNavEntryObserver(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * The id comes from the constructor's entry, not from owner, so the scope that gets deleted is
     * always that entry's.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.getKoin().deleteScope(
            NavBackStackScope.scopeIdOf(navEntry)
        )
    }
}
