/*
 * Attaches the scope's Orchestrator to the back stack entry's lifecycle and then applies the
 * stored bottom tab visibility each time it is invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal class CarOtaLifecycleEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The cast fails at runtime with ClassCastException if the resolved Orchestrator is not a
        // LifecycleObserver.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
