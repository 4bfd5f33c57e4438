package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.NavBackStackScope
import org.koin.core.scope.Scope

/**
 * An observer that deletes the [Scope] of the given [entry] when the entry is destroyed.
 */
public class EntryDestroyObserver(
    public val scope: Scope,
    public val entry: NavBackStackEntry,
) : DefaultLifecycleObserver {

    /**
     * The scope id is derived from entry at destroy time, so it must match the id used when that
     * scope was created.
     */
    public override fun onDestroy(owner: LifecycleOwner) {
        // Deletes the Koin scope with NavBackStackScope.scopeIdOf(entry).
        scope.getKoin().deleteScope(NavBackStackScope.instance.scopeIdOf(entry))
    }
}
