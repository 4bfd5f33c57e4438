/*
 * Shows the charge schedule settings Compose screen for one charging location and scenario, with
 * the toolbar hidden. newInstance packs the location id and scenario into the fragment arguments,
 * and the companion getters read them back with the same keys. The bottom tab bar of a
 * BottomTabsActivity host is hidden in onResume and made visible again in onStop.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario

class ScheduleChargeSettingsView : BaseComposeViewFragment<ScheduleChargeSettingsOrchestrator,
    Analytics2.ViewData>() {
  companion object {
    /**
     * The keys are shared by newInstance and the getters, so a change must be made in both places.
     */
    private const val ARG_CHARGING_LOCATION_ID_KEY = "arg_charge_location_id_key"
    private const val ARG_SCENARIO = "ARG_SCENARIO"

    /**
     * A null location id is stored as is and later read back as null, while the scenario is stored
     * with putSerializable.
     */
    fun newInstance(
      chargingLocationIDKey: String?, scenario: GarleTiaScenario
    ): ScheduleChargeSettingsView {
      return ScheduleChargeSettingsView().apply {
        arguments = Bundle().apply {
          putString(ARG_CHARGING_LOCATION_ID_KEY, chargingLocationIDKey)
          putSerializable(ARG_SCENARIO, scenario)
        }
      }
    }

    fun getChargingLocationId(arguments: Bundle): String? {
      return arguments.getString(ARG_CHARGING_LOCATION_ID_KEY)
    }

    /**
     * The bundle must come from newInstance, because a missing scenario entry makes the cast to
     * the non-null type throw.
     */
    fun getScenario(arguments: Bundle): GarleTiaScenario {
      return arguments.getSerializable(ARG_SCENARIO) as GarleTiaScenario
    }
  }

  override fun configureToolbar() {
    super.configureToolbar()
    toolbarManager.setVisible(false)
  }

  @Composable
  override fun ComposeView(
    orchestrator: ScheduleChargeSettingsOrchestrator,
    viewData: Analytics2.ViewData
  ) {
    // The settings content gets the orchestrator and view data passed in by the base fragment and
    // is wrapped in VolvoAppTheme.
    VolvoAppTheme {
      ScheduleChargeSettingsComposeView(orchestrator, viewData)
    }
  }

  override fun onResume() {
    super.onResume()
    val activity = requireActivity()
    // The safe cast gives null under any other activity, and the view lookup can also miss, so the
    // bar is changed only when both succeed.
    val tabBar = (activity as? BottomTabsActivity)?.findViewById<BottomTabBar>(
      R.id.activity_bottom_tabs_layout_bottom_tab_bar
    )
    if (tabBar != null) {
      tabBar.visibility = View.GONE
    }
  }

  override fun onStop() {
    // This undoes the hiding done in onResume, so the bar stays hidden from resume until the
    // fragment stops.
    super.onStop()
    val activity = requireActivity()
    val tabBar = (activity as? BottomTabsActivity)?.findViewById<BottomTabBar>(
      R.id.activity_bottom_tabs_layout_bottom_tab_bar
    )
    if (tabBar != null) {
      tabBar.visibility = View.VISIBLE
    }
  }
}
