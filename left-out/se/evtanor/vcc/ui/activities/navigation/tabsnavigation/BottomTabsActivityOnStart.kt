/*
 * Runs the start-time refresh for a BottomTabsActivity on the IO dispatcher.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BottomTabsActivityOnStart(
    private val activity: BottomTabsActivity
) {

    suspend fun run() {
        // Suspends the caller until refreshOnStart returns.
        withContext(Dispatchers.IO) {
            refreshOnStart(activity)
        }
    }

}
