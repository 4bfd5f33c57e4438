/*
 * Fragment for the car tab that wraps the card layout for the given VinProvider in the app theme
 * and keeps the toolbar loader hidden. The VIN is passed in the fragment arguments under the "vin"
 * key: newInstance writes it and getVin reads it back, giving an empty string when the key is
 * missing.
 */
package com.galrebex.root.tabs.car.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.charging.orchestration.ScreenOrchestrator
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import vin2.VinTypes.VinProvider

class CarTabView : BaseToolbarFragment<ScreenOrchestrator, VinProvider>() {

    @Composable
    override fun ComposeView(orchestrator: ScreenOrchestrator, viewData: VinProvider) {
        AppTheme {
            CarTabCardLayoutComposeView(viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader stays hidden whatever the base class set.
        loader.setVisible(false)
    }

    companion object {
        fun getVin(arguments: Bundle) = arguments.getString("vin") ?: ""
        fun newInstance(vin: String): CarTabView {
            val fragment = CarTabView()
            val bundle = Bundle()
            bundle.putString("vin", vin)
            fragment.arguments = bundle
            return fragment
        }
    }
}
