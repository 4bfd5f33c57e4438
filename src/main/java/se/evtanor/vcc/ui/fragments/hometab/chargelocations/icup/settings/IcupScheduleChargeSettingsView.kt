/*
 * Fragment that hosts the schedule charge settings Compose content inside VolvoAppTheme. It gets
 * its orchestrator and view data from BaseToolbarFragment. newInstance stores the scenario and the
 * DC text flag in the arguments Bundle, and getScenario and getShowDcText read them back from that
 * Bundle. While the screen is between onResume and onStop, the bottom tab bar is hidden. The
 * toolbar loader is switched off after every toolbar refresh.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario

class IcupScheduleChargeSettingsView : BaseToolbarFragment<ScheduleChargeSettingsView, ScheduleChargeSettingsViewContract.ViewData>() {

    companion object {
        private const val ARG_SCENARIO = "ARG_SCENARIO"
        private const val ARG_SHOW_DC_TEXT = "ARG_SHOW_DC_TEXT"

        /**
         * The scenario is stored as Serializable, so it must be read back with getScenario, which
         * casts it back to GarleTiaScenario.
         */
        fun newInstance(scenario: GarleTiaScenario,  showDcText: Boolean): IcupScheduleChargeSettingsView {
            return IcupScheduleChargeSettingsView().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SCENARIO, scenario)
                    putBoolean(ARG_SHOW_DC_TEXT, showDcText)
                }
            }
        }

        /**
         * If the Bundle has no scenario entry, the cast of null to the non-null type throws.
         */
        fun getScenario(arguments: Bundle) = arguments.getSerializable(ARG_SCENARIO) as GarleTiaScenario

        /**
         * Returns false when the flag was never put, which is Bundle's default for getBoolean.
         */
        fun getShowDcText(arguments: Bundle) = arguments.getBoolean(ARG_SHOW_DC_TEXT)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ScheduleChargeSettingsView,
        viewData: ScheduleChargeSettingsViewContract.ViewData
    ) {
        VolvoAppTheme {
            IcupScheduleChargeSettingsComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The takeIf makes the chain do nothing unless the host is a BottomTabsActivity. That
        // keeps the fragment usable in other activities that have no bottom_menu view.
        requireActivity()
            .takeIf { it is BottomTabsActivity }
            ?.findViewById<BottomTabBar>(R.id.bottom_menu)
            ?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onResume, so the tab bar comes back once the screen is no longer visible.
        // onPause leaves it hidden.
        requireActivity()
            .takeIf { it is BottomTabsActivity }
            ?.findViewById<BottomTabBar>(R.id.bottom_menu)
            ?.visibility = View.VISIBLE
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Applied after the base refresh, so a loader that the base toolbar logic shows ends up
        // hidden.
        loader.setVisible(false)
    }
}
