/*
 * Hosts the garage Compose screen in the base toolbar fragment, wrapping GarageComposeView in the
 * app theme and scaffold and passing the scaffold padding down. The companion stores the two
 * options in fragment arguments and reads them back under the same keys, giving false when a key
 * is absent.
 */
package com.galrebex.car.garage.ui.garagescreen

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.volvoappui.VolvoScaffold

internal class GarageFragment() :
    BaseToolbarFragment<GarageViewModel, GarageContract.GarageStateSource>() {

    @Composable
    override fun renderContent(orchestrator: GarageViewModel, viewData: GarageContract.GarageStateSource) {
        VolvoAppTheme {
            VolvoScaffold { paddingValues: PaddingValues ->
                GarageComposeView(orchestrator, viewData, paddingValues)
            }
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends hidden whatever super set.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(selectCarsMode: Boolean = false, shouldSignOutOnBack: Boolean = false) =
            GarageFragment().apply {
                val args = Bundle()
                // These keys must match those read by isShouldSignOut and isSelectCarsMode.
                args.putBoolean("shouldSignOut", shouldSignOutOnBack)
                args.putBoolean("selectCarsMode", selectCarsMode)
                arguments = args
            }

        /**
         * Gives false for arguments not built by newInstance, as the key is then missing.
         */
        fun isSelectCarsMode(fragmentArguments: Bundle): Boolean =
            fragmentArguments.getBoolean("selectCarsMode", false)

        fun isShouldSignOut(fragmentArguments: Bundle): Boolean =
            fragmentArguments.getBoolean("shouldSignOut", false)
    }
}
