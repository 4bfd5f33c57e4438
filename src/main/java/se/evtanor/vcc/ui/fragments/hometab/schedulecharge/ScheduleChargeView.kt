/*
 * Shows the schedule-charge screen as a Compose view inside DlsTheme, drawing from the
 * orchestrator and its view data. It hides the host activity's bottom tab bar on resume and shows
 * it again on stop. On exit it marks the view model inactive.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

class ScheduleChargeView : BaseComposeViewFragment<ScheduleChargeOrchestrator, ScheduleChargeContract.ViewData>() {
    companion object {}

    override fun onExit() {
        super.onExit()
        viewModel.setActive(false)
    }

    @Composable
    override fun ComposeView(orchestrator: ScheduleChargeOrchestrator, viewData: ScheduleChargeContract.ViewData) {
        DlsTheme(false) {
            scheduleChargeComposeView(orchestrator, viewData)
        }
    }

    // The bottom tab bar is hidden while this screen is shown.
    override fun onResume() {
        super.onResume()
        // The safe cast makes this a no-op in any other host activity, but requireActivity still
        // throws if the fragment is detached.
        val home = requireActivity() as? BottomTabsActivity
        home?.findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)?.run {
            this.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        val home = requireActivity() as? BottomTabsActivity
        home?.findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)?.run {
            // This is paired with onResume, so the bar is restored whenever the screen stops and
            // hidden again when it next resumes.
            this.visibility = View.VISIBLE
        }
    }
}
