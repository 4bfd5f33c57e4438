/*
 * Suspending action run for a back-stack entry. It resolves the Orchestrator from the Koin scope,
 * attaches it to the entry's lifecycle, then applies the stored bottom-tab visibility.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenEvents
import org.koin.core.scope.Scope

public class InstallNowBottomTabsLambda(
    public val navEntry: NavBackStackEntry,
    public val scope: Scope,
    public val localBottomTabsDecorator: ScreenEvents,
    public val showBottomTabs: Boolean,
) {
    public suspend operator fun invoke(): Unit {
        // Resolution and the cast run before the tab update. If the scope has no Orchestrator, or
        // the Orchestrator is not a LifecycleObserver, the call throws and the tabs stay
        // unchanged.
        navEntry.lifecycle.addObserver(scope.get<Orchestrator>() as LifecycleObserver)
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}
