/*
 * Replaces the current task with BottomTabsActivity: the screen helper is resolved from the Koin
 * scope once at construction, and its current activity is used to launch the intent, fade, and
 * finish.
 */
package se.evtanor.vcc.ui.dependencies.pririno

import android.content.Intent
import com.galrebex.presentation.AndroidScreenHelper
import ks.AppointmentSummaryViewDataMapper
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

internal class NavigateToBottomTabs(scope: Scope) : AppointmentSummaryViewDataMapper.Navigator {
    private val screenHelper = scope.get<AndroidScreenHelper>()

    override fun navigate() {
        val activity = screenHelper.activity
        val intent = Intent(activity, BottomTabsActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK clears the existing task, so BottomTabsActivity becomes its
            // root.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        screenHelper.startActivity(intent = intent)
        // Called right after startActivity so the fade applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity.finish()
    }
}
