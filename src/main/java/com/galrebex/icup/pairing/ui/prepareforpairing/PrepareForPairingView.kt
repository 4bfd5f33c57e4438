/*
 * A fragment that hosts the pairing preparation screen. It renders Compose content inside AppTheme
 * and keeps the toolbar loader hidden. It also stores and reads the vin in its arguments bundle
 * under the key "vin". The module reads that bundle back through vinFromArguments when it builds
 * the orchestrator.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

public class PrepareForPairingView : BaseToolbarFragment<PrepareForPairingOrchestrator, PrepareForPairingContract.PrepareForPairingViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: PrepareForPairingOrchestrator,
        viewData: PrepareForPairingContract.PrepareForPairingViewData
    ) {
        AppTheme {
            // Only the orchestrator is passed in, and viewData is not used here.
            PrepareForPairingComposeView(orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so the base cannot undo the hidden loader state.
        loader.setVisible(false)
    }

    public companion object ViewArguments {
        public fun newInstance(vin: Vin): Fragment =
            PrepareForPairingView().also { fragment ->
                fragment.arguments = Bundle().apply {
                    // vinFromArguments reads this same key, so the two must stay in step. A
                    // missing or unparseable value makes it throw IllegalArgumentException.
                    putString("vin", vin.value)
                }
            }

        /** Extract the vin argument from the bundle */
        public fun vinFromArguments(arguments: Bundle): Vin =
            Vin.parseOrNull(arguments.getString("vin") ?: "")
                ?: throw IllegalArgumentException("no vin argument found")
    }
}
