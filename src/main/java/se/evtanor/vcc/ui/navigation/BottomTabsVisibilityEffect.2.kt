package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisibility
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

internal suspend fun CoroutineScope.bottomTabsVisibilityEffect(
    navEntry: NavBackStackEntry,
    scope: Scope,
    localBottomTabsDecorator: ScreenEvents,
    showBottomTabs: Boolean,
) {
    // The Orchestrator from this scope is used as a lifecycle observer of the entry.
    val lifecycleObserver: LifecycleObserver = scope.get<Orchestrator>()
    // A newly added observer is moved up to the entry's current lifecycle state before it gets
    // later events.
    navEntry.lifecycle.addObserver(lifecycleObserver)
    localBottomTabsDecorator.setBottomTabsVisibility(showBottomTabs)
}
