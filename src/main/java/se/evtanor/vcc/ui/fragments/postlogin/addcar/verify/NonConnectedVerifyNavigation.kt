package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import android.app.Activity
import android.content.Intent
import Uo.NavigationController
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyGuideDestination
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * Where the verify screen leads: back, to the verify guide, or on to the bottom tabs once the
 * add-car flow ends (as InputNicknameRouter does for the step before it).
 */
class NonConnectedVerifyNavigation(
    private val backNavigation: ScreenCloser,
    private val activity: Activity,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun goBack() {
        close()
    }

    fun openVerifyGuide() {
        navigation.navigateTo(NonConnectedVerifyGuideDestination)
    }

    fun openBottomTabs() {
        activity.startActivity(Intent(activity, BottomTabsActivity::class.java).apply {
            // The task is cleared, so back cannot return to the add-car screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
