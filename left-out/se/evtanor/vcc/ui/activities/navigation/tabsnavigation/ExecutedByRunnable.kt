/*
 * Packages a deferred BottomTabsActivity.handleExecutedBy call as a Runnable, holding the activity
 * and executedBy value given at construction.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import se.evtanor.vcc.ui.activities.SubscriptionExtensionActivity

class ExecutedByRunnable(
    private val executedBy: SubscriptionExtensionActivity.ActivityExecutedBy,
    private val activity: BottomTabsActivity
) : Runnable {
    override fun run() {
        BottomTabsActivity.handleExecutedBy(activity, executedBy)
    }
}
