/*
 * Hosts the charge reminder settings screen as a fragment that draws its Compose content inside
 * the app theme, hiding the toolbar and, while resumed, the activity's bottom tab bar. The
 * companion writes a charging location id and a scenario into the fragment arguments, and reads
 * them back for the dependency module, so instances should be built through newInstance.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario

class ChargeRemindersSettingsView : BaseComposeViewFragment<ChargeRemindersSettingsOrchestrator, ChargeRemindersSettingsContract.ChargeRemindersSettingsViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun Content(orchestrator: ChargeRemindersSettingsOrchestrator, viewData: ChargeRemindersSettingsContract.ChargeRemindersSettingsViewData) =
        VolvoAppTheme {
            ChargeRemindersSettingsComposeView(
                orchestrator,
                viewData,
            )
        }

    /**
     * Only takes effect when the host is a BottomTabsActivity; any other activity leaves the tab
     * bar untouched.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? BottomTabsActivity)?.findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)?.visibility = View.GONE
    }

    /**
     * Restores the bar hidden in onResume, so it stays hidden until the screen is fully out of
     * view.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as? BottomTabsActivity)?.findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)?.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_CHARGE_LOCATION_ID_KEY = "arg_charge_location_id_key"
        private const val ARG_SCENARIO = "ARG_SCENARIO"

        fun newInstance(chargingLocationIDKey: String?, scenario: ChargeReminderScenario): ChargeRemindersSettingsView {
            val fragment = ChargeRemindersSettingsView()
            val bundle = Bundle()
            // A null id is stored as null and comes back as null from getChargingLocationId.
            bundle.putString(ARG_CHARGE_LOCATION_ID_KEY, chargingLocationIDKey)
            bundle.putSerializable(ARG_SCENARIO, scenario)
            fragment.arguments = bundle
            return fragment
        }

        fun getChargingLocationId(arguments: Bundle) = arguments.getString(ARG_CHARGE_LOCATION_ID_KEY)

        /**
         * The cast is unchecked: a bundle without a scenario makes it throw, since null is not a
         * ChargeReminderScenario.
         */
        fun getScenario(arguments: Bundle): ChargeReminderScenario = arguments.getSerializable("ARG_SCENARIO") as ChargeReminderScenario
    }
}
