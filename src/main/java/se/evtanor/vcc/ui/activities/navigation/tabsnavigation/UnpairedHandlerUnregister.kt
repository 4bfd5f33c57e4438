/*
 * Suspending block that ignores the CoroutineScope it is passed, resolves an UnpairedHandler from
 * the activity's own scope and unregisters it.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.dependencies.icup.UnpairedHandler

internal class UnpairedHandlerUnregister(
    private val activity: BottomTabsActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unpairedHandler: UnpairedHandler = activity.scope.get()
        unpairedHandler.unregister()
    }
}
