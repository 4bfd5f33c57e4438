package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import android.content.Intent
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.activities.standalone.StandAloneActivity

/**
 * Where the user goes after a non-connected car was removed: the car selection, the home tabs or
 * the role selection, each as a fresh task. Closing goes back.
 */
class RemoveNonConnectedCarSuccessNavigation(
    private val navigator: Navigator,
    private val screenHelper: AndroidScreenHelper,
) : ScreenCloser {

    fun navigateToSelectVehicle() {
        screenHelper.startActivity(StandAloneActivity.selectVehicleIntent(screenHelper.activity))
    }

    fun navigateToHome() {
        screenHelper.startActivity(
            Intent(screenHelper.activity, BottomTabsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    fun navigateToRoleSelection() {
        screenHelper.startActivity(StandAloneActivity.selectRoleIntent(screenHelper.activity))
    }

    override fun close() {
        navigator.navigateBack()
    }
}
