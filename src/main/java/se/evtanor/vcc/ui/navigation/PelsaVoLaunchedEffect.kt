/*
 * Holds what a launched effect needs; when invoked, it hooks the orchestrator into the back stack
 * entry's lifecycle and then applies the bottom tab visibility.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.BottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Attaches the scope's orchestrator to the entry's lifecycle and applies the bottom tabs visibility.
 */
internal class PelsaVoLaunchedEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: BottomTabsDecorator,
    private val showBottomTabs: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // addObserver requires Orchestrator to be a LifecycleObserver, and the scope must already
        // hold a definition for it.
        navEntry.lifecycle.addObserver(
            scope.get(Orchestrator::class, null, null)
        )
        localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
    }
}
