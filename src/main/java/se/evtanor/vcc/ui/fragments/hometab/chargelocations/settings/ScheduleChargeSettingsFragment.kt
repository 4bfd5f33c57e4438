/*
 * Builds and hosts the schedule-charge settings screen. It keeps the charge-location id and
 * scenario in its arguments bundle, and the Koin module reads them back through getEvteRelId and
 * getScenario. Its Compose content wraps ScheduleChargeSettingsComposeView in the app theme. While
 * the screen is in front, it hides the bottom tab bar of the hosting activity.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import app.ui.theme.VolvoAppTheme

class ScheduleChargeSettingsFragment :
    BaseToolbarFragment<ScheduleChargeOrchestrator, ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData>() {

    companion object {
        /**
         * The argument keys here must match the ones read by getEvteRelId and getScenario.
         * A null location id is stored as it is.
         */
        fun newInstance(
            chargingLocationIDKey: String?,
            scenario: GarleTiaScenario
        ) = ScheduleChargeSettingsFragment().apply {
            arguments = Bundle().apply {
                putString("arg_charge_location_id_key", chargingLocationIDKey)
                putSerializable("ARG_SCENARIO", scenario)
            }
        }

        fun getEvteRelId(arguments: Bundle): String? =
            arguments.getString("arg_charge_location_id_key")

        /**
         * The cast throws if the bundle has no scenario under this key, so any bundle read here
         * must come from newInstance.
         */
        fun getScenario(arguments: Bundle): GarleTiaScenario =
            arguments.getSerializable("ARG_SCENARIO") as GarleTiaScenario
    }

    @Composable
    override fun ComposeView(orchestrator: ScheduleChargeOrchestrator, viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData) {
        VolvoAppTheme {
            ScheduleChargeSettingsComposeView(
                orchestrator,
                viewData
            )
        }
    }

    /**
     * The tab bar is hidden only when the host is a BottomTabsActivity with a tab_bar view;
     * otherwise nothing changes.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? BottomTabsActivity)?.findViewById<BottomTabBar>(R.id.tab_bar)?.visibility =
            View.GONE
    }

    /**
     * Shows the tab bar hidden in onResume again, under the same host and view checks.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as? BottomTabsActivity)?.findViewById<BottomTabBar>(R.id.tab_bar)?.visibility =
            View.VISIBLE
    }

    /**
     * After the base refresh the loader is switched off, so any toolbar refresh also ends its
     * loading state.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
