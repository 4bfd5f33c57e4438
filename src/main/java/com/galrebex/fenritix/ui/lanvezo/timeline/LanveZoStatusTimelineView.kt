/*
 * Hosts the timeline screen as a toolbar fragment that renders Compose content in the app theme
 * from the orchestrator and view data. Its companion writes the launch arguments and also reads
 * them back, and the module's orchestrator factory uses those readers, so keys and encodings must
 * stay in step.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.ui.mapguide.putEnum
import theme.AppTheme

class LanveZoStatusTimelineView :
    BaseToolbarFragment<LanveZoOrchestrator, LanveZoContract.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: LanveZoOrchestrator,
        viewData: LanveZoContract.ViewData
    ) {
        AppTheme {
            LanveZoStatusTimelineComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    /**
     * The safe calls here and in onStop skip navigator reporting when it is null.
     */
    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so that this screen's loader ends up hidden.
        loader.setVisible(false)
    }

    companion object {
        private const val KEY_ACTIVATION_STATUS = "activation_status"
        private const val KEY_ACTIVATION_RESTARTED = "is_activation_restarted"

        fun newInstance(activationStatus: String, isActivationRestarted: Boolean) =
            LanveZoStatusTimelineView().apply {
                arguments = Bundle().apply {
                    putEnum(KEY_ACTIVATION_STATUS, activationStatus.toPnCStatus())
                    putBoolean(KEY_ACTIVATION_RESTARTED, isActivationRestarted)
                }
            }

        /**
         * A negative stored int falls back to UNKNOWN; a missing key reads as 0 under
         * Bundle.getInt and selects the first PnCStatus constant.
         */
        fun readStatus(arguments: Bundle) = arguments.getInt(KEY_ACTIVATION_STATUS).takeIf {
            it >= 0
        }?.let {
            PnCStatus.values()[it]
        } ?: PnCStatus.UNKNOWN

        fun readIsActivationRestarted(arguments: Bundle) = arguments.getBoolean(KEY_ACTIVATION_RESTARTED)
    }
}
