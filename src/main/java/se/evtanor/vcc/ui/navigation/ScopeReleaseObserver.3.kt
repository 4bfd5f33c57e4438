package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

internal class ScopeReleaseObserver(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {
    /**
     * Runs only once the entry's lifecycle reaches DESTROYED, using the scope id derived from that
     * same entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val scopeId = NavBackStackScope.scopeIdOf(entry)
        scope.l().d(scopeId)
    }
}
