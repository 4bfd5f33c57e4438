/*
 * Hosts the minimum charge level settings screen in a toolbar fragment, drawing its compose view
 * in the app theme and telling the navigator when the screen shows and hides.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import androidx.compose.runtime.Composable
import chargelevel.LanleRelSettingsViewArguments
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.view.LanleRelSettingsComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

/**
 * The minimum charge level settings of one charging location.
 */
class LanleRelSettingsFragment :
    BaseToolbarFragment<LanleRelSettingsOrchestrator, AddressSelectionView.EditDranoVoViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: LanleRelSettingsOrchestrator,
        viewData: AddressSelectionView.EditDranoVoViewData,
    ) {
        AppTheme {
            LanleRelSettingsComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    /**
     * The navigator hears onShown after each resume and onHidden after each stop.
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
        // Runs after the base refresh, so the loader is hidden whatever the base set.
        loader.setVisible(false)
    }

    companion object {
        /**
         * Arguments go through LanleRelSettingsArguments, which also reads them back.
         */
        fun newInstance(arguments: LanleRelSettingsViewArguments) = LanleRelSettingsFragment().apply {
            this.arguments = LanleRelSettingsArguments.toBundle(arguments)
        }
    }
}
