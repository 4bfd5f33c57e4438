package com.galrebex.car.locator.ui.map

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class CarLocatorView : BaseToolbarFragment<CarLocatorOrchestrator, CarLocatorViewData.CarLocatorStateFlows>() {
    @Composable
    override fun ComposeView(
        orchestrator: CarLocatorOrchestrator,
        viewData: CarLocatorViewData.CarLocatorStateFlows
    ) {
        VolvoAppTheme {
            CarLocatorComposeView(MAP_CONTAINER_WEIGHT_SPLIT, orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so a hidden loader is the last state this screen sets.
        loader.setVisible(false)
    }

    companion object {
        private const val MAP_CONTAINER_WEIGHT_SPLIT = 0.15f
        private const val EXTRA_NAVIGATE_TO_REGISTRATION_INTRO = "navigateToRegistrationIntro"
        private const val EXTRA_VIN = "vin"

        fun newInstance(navigateToRegistrationIntro: Boolean, vin: Vin): CarLocatorView {
            val fragment = CarLocatorView()
            val args = Bundle()
            args.putBoolean(EXTRA_NAVIGATE_TO_REGISTRATION_INTRO, navigateToRegistrationIntro)
            args.putString(EXTRA_VIN, vin.value)
            fragment.arguments = args
            return fragment
        }
        fun getNavigateToRegistrationIntro(arguments: Bundle): Boolean {
            // Falls back to false when the key is absent, for example when the arguments were not
            // built by newInstance.
            return arguments.getBoolean(EXTRA_NAVIGATE_TO_REGISTRATION_INTRO, false)
        }
    }
}
