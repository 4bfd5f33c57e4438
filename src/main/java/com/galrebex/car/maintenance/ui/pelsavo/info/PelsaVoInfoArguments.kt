package com.galrebex.car.maintenance.ui.pelsavo.info

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.android.extensions.putVin
import app.android.extensions.getVin as getBundleVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * The tyre pressure info screen hosted in a fragment. A fragment's Koin scope is named by its
 * class, so app.pelsavo.di.ViewScopeModule (scope<PelsaVoInfoArguments>) holds its bindings; the
 * companion stores the screen's vin in the fragment's arguments and reads it back (fromBundle).
 */
class PelsaVoInfoArguments :
    BaseToolbarFragment<PelsaVoInfoOrchestrator, PelsaVoInfoContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: PelsaVoInfoOrchestrator, viewData: PelsaVoInfoContract.ViewData) {
        VolvoAppTheme {
            PelsaVoInfoComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }

    companion object {
        private const val VIN_KEY = "VIN"

        fun newInstance(vin: Vin): Fragment = PelsaVoInfoArguments().apply {
            arguments = Bundle().also { it.putVin(VIN_KEY, vin) }
        }

        fun fromBundle(bundle: Bundle): Vin =
            requireNotNull(bundle.getBundleVin(VIN_KEY)) { "Missing VIN" }
    }
}

/**
 * The name the fragment registry (car.maintenance.navigation.registerPelsaVoInfo) builds it by.
 */
typealias PelsaVoInfoFragment = PelsaVoInfoArguments
