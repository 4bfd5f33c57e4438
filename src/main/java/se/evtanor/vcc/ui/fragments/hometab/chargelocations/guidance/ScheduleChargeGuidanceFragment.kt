/*
 * Hosts the guidance screen. newInstance stores the show-steps flag in the arguments, and the Koin
 * scope turns that flag into view data. renderContent draws the compose view inside the app theme,
 * using the orchestrator and that view data. The lifecycle overrides notify the navigator, and a
 * toolbar refresh clears the loader.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ScheduleChargeGuidanceFragment :
    BaseToolbarFragment<GuidanceOrchestrator, GuidanceContract.ShowStepsSource>() {

    companion object {

        fun newInstance(showSteps: Boolean): ScheduleChargeGuidanceFragment =
            ScheduleChargeGuidanceFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_STEPS, showSteps)
                }
            }

        /**
         * Returns false when the bundle does not hold the flag.
         */
        fun getShowSteps(arguments: Bundle): Boolean {
            return arguments.getBoolean(ARG_SHOW_STEPS)
        }

        private const val ARG_SHOW_STEPS = "ARG_SHOW_STEPS"
    }

    @Composable
    override fun renderContent(
        orchestrator: GuidanceOrchestrator,
        viewData: GuidanceContract.ShowStepsSource
    ) {
        VolvoAppTheme {
            ScheduleChargeGuidanceComposeView(
                viewData = viewData,
                orchestrator = orchestrator
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator is nullable; the screen is reported as shown on resume and as hidden on
        // stop.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.presentLoading(false)
    }
}
