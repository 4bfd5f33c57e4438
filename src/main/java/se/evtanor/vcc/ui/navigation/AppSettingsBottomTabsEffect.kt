/*
 * Suspend effect, run with a coroutine scope, that attaches the Orchestrator from the Koin scope
 * to the back-stack entry's lifecycle and then sets bottom-tab visibility through the given
 * ScreenEvents.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

class AppSettingsBottomTabsEffect (
    private val navEntry: NavBackStackEntry,
    private val scope: Scope,
    private val localBottomTabsDecorator: ScreenEvents,
    private val showBottomTabs: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The Orchestrator is resolved with no qualifier and no parameters, and it must implement
        // LifecycleObserver for this cast to succeed.
        navEntry.lifecycle.addObserver(scope.get(Orchestrator::class, null, null) as LifecycleObserver)
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
