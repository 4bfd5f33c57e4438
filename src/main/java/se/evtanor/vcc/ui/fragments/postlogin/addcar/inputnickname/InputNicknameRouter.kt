/*
 * Performs the two exits from the nickname screen and delegates closing to the given ScreenCloser.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import android.app.Activity
import android.content.Intent
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyDestination
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import Uo.NavigationController

class InputNicknameRouter(
    private val backNavigation: ScreenCloser,
    private val activity: Activity,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun navigateToHome() {
        activity.startActivity(Intent(activity, BottomTabsActivity::class.java).apply {
            // Starts the tab activity in a fresh task, clearing the existing back stack so that
            // pressing back does not return to the add-car flow.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun navigateToVerify(vin: String) {
        navigation.navigateTo(NonConnectedVerifyDestination(vin))
    }
}
