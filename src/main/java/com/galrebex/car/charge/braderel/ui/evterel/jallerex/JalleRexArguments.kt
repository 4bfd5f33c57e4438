package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.view.JalleRexComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

/**
 * The manage charging locations screen hosted in a fragment. A fragment's Koin scope is named by
 * its class, so jallerex.di.createViewScopeModule (viewScope<JalleRexArguments>) holds its
 * bindings; the companion stores the screen's vin in the fragment's arguments and reads it back.
 */
class JalleRexArguments :
    BaseToolbarFragment<JalleRexOrchestrator, JalleRexState.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: JalleRexOrchestrator, viewData: JalleRexState.ViewData) {
        AppTheme {
            JalleRexComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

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
        loader.setVisible(false)
    }

    companion object {
        private const val VIN_KEY = "VIN"

        fun createFragment(vin: Vin): Fragment = JalleRexArguments().apply {
            arguments = Bundle().apply { putString(VIN_KEY, vin.value) }
        }

        fun fromBundle(bundle: Bundle): Vin =
            Vin(requireNotNull(bundle.getString(VIN_KEY)) { "Missing VIN" })
    }
}
