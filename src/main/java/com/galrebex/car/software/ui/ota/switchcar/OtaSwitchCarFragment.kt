/*
 * Hosts the switch-car screen in Compose under the app theme and reports to the navigator when it
 * is shown or hidden. It carries the car's VIN in its arguments Bundle: newInstance writes it, and
 * vinFrom reads it back under the same key, so the two keys must stay in step.
 */
package com.galrebex.car.software.ui.ota.switchcar

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class OtaSwitchCarFragment :
    BaseToolbarFragment<OtaSwitchCarView, OtaSwitchCarContract.ViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: OtaSwitchCarView,
        viewData: OtaSwitchCarContract.ViewData,
    ) {
        VolvoAppTheme {
            OtaSwitchCarComposeView(
                viewData = viewData,
                orchestrator = orchestrator,
            )
        }
    }

    /**
     * Shown is signalled on resume but hidden only on stop, so a paused but still started fragment
     * still counts as shown; the safe call skips both when there is no navigator.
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
        // The loader is cleared on every toolbar refresh, after the base refresh has run.
        loader.setLoading(false)
    }

    companion object {
        fun newInstance(vin: Vin) = OtaSwitchCarFragment().apply {
            arguments = Bundle().apply {
                putVin(key = "", vin = vin)
            }
        }

        /**
         * This fails with IllegalArgumentException when the Bundle holds no VIN under the key, for
         * example if the fragment was built without newInstance.
         */
        fun vinFrom(arguments: Bundle) = arguments.getVin(key = "")
            ?: throw IllegalArgumentException(
                "Please use OtaSwitchCarView.vinFrom(arguments: Bundle) to create a new instance of OtaSwitchCarView",
            )
    }
}
