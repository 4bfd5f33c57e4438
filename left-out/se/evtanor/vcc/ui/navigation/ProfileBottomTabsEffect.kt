package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.LocalBottomTabsDecorator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Lets the scope's orchestrator observe the entry's lifecycle and applies the bottom tabs visibility.
 */
internal class ProfileBottomTabsEffect(
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: LocalBottomTabsDecorator,
    private val showBottomTabs: Boolean
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // the orchestrator follows the lifecycle of the back stack entry
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null))
        // The visibility is fixed at construction and applied on every run.
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
