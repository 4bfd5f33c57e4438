/*
 * Shows the schedule-charge guidance screen as a Compose fragment, with the toolbar hidden and the
 * bottom tabs hidden while it is resumed. The showSteps flag travels in the fragment arguments:
 * newInstance writes it and readShowSteps reads it back.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class ScheduleChargeCymeNix : BaseComposeViewFragment<ScheduleChargeCymeNixOrchestrator, ScheduleChargeCymeNixDataMapper.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: ScheduleChargeCymeNixOrchestrator, viewData: ScheduleChargeCymeNixDataMapper.ViewData) {
        VolvoAppTheme {
            ScheduleChargeGuidanceComposeView(
                viewData = viewData,
                orchestrator = orchestrator
            )
        }
    }
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(false)
    }

    /**
     * The tabs come back in onStop, so they stay hidden only while this screen is started; a null
     * bottomTabsManager skips both calls.
     */
    override fun onResume() {
        super.onResume()
        bottomTabsManager?.hide()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsManager?.show()
    }

    companion object {
        fun newInstance(showSteps: Boolean) = ScheduleChargeCymeNix().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_SHOW_STEPS, showSteps)
            }
        }

        /**
         * Returns false when the key is absent, as for arguments not built by newInstance.
         */
        fun readShowSteps(arguments: Bundle): Boolean = arguments.getBoolean(ARG_SHOW_STEPS)
    }
}

private const val ARG_SHOW_STEPS = "ARG_SHOW_STEPS"
