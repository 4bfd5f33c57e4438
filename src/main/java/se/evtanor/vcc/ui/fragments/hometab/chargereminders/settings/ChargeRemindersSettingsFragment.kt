/*
 * Hosts the charge reminder settings Compose view in a toolbar fragment, passing the base class's
 * orchestrator and view state to ChargeRemindersSettingsComposeView under the app theme. From
 * onResume until onStop it hides the activity's bottom tab bar. A companion builds instances with
 * the location id and scenario in the arguments bundle and reads them back under the same keys.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import se.evtanor.vcc.R

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario

class ChargeRemindersSettingsFragment :
  BaseToolbarFragment<ChargeRemindersSettingsViewOrchestrator, ChargeRemindersSettingsContract.ViewState2>() {

  @Composable
  override fun renderContent(
    orchestrator: ChargeRemindersSettingsViewOrchestrator,
    viewData: ChargeRemindersSettingsContract.ViewState2
  ) {
    VolvoAppTheme {
      ChargeRemindersSettingsComposeView(
        orchestrator = orchestrator,
        viewData = viewData
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // The safe cast yields null outside BottomTabsActivity, so the tab bar is then left alone
    // instead of crashing.
    val bottomTabsActivity = requireActivity() as? BottomTabsActivity
    val bottomTabBar = bottomTabsActivity?.findViewById<BottomTabBar>(R.id.bottom_tab_bar)
    bottomTabBar?.visibility = View.GONE
  }

  override fun onStop() {
    super.onStop()
    val bottomTabsActivity = requireActivity() as? BottomTabsActivity
    val bottomTabBar = bottomTabsActivity?.findViewById<BottomTabBar>(R.id.bottom_tab_bar)
    bottomTabBar?.visibility = View.VISIBLE
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    loader.setLoading(false)
  }

  companion object {
    private const val ARG_CHARGE_LOCATION_ID_KEY = "arg_charge_location_id_key"
    private const val ARG_SCENARIO = "ARG_SCENARIO"
    fun newInstance(chargingLocationIDKey: String?, scenario: ChargeReminderScenario) =
      ChargeRemindersSettingsFragment().apply {
        arguments = Bundle().apply {
          // A null id is stored as is, and getChargingLocationIdKey then returns null.
          putString(ARG_CHARGE_LOCATION_ID_KEY, chargingLocationIDKey)
          putSerializable(ARG_SCENARIO, scenario)
        }
      }

    fun getChargingLocationIdKey(arguments: Bundle): String? = arguments.getString(
      ARG_CHARGE_LOCATION_ID_KEY
    )

    /**
     * Arguments must come from newInstance, because a missing scenario makes this cast throw.
     */
    fun getScenario(arguments: Bundle): ChargeReminderScenario = arguments.getSerializable(
      ARG_SCENARIO
    ) as ChargeReminderScenario
  }
}
