package com.galrebex.vallevel.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

public class ScopeReleaseObserver(
    public val scope: Scope,
    public val entry: NavBackStackEntry
) : DefaultLifecycleObserver {
    /**
     * Runs once the observed lifecycle is destroyed. It passes the scope id that NavBackStackScope
     * derives from this entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.l().d(
            NavBackStackScope.instance.scopeIdOf(entry)
        )
    }
}
