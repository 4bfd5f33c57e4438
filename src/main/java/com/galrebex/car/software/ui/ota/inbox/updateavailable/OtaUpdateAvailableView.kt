/*
 * Fragment that hosts the update-available Compose screen inside the app theme, using the
 * orchestrator and state provider given by the base fragment. Lifecycle hooks report to the
 * navigator when the screen is shown or hidden. The companion stores the VIN in the fragment
 * arguments and reads it back under a shared key.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme

internal class OtaUpdateAvailableView :
    BaseToolbarFragment<UpdateAvailableOrchestrator, UpdateAvailableContract.StateProvider>() {

    @Composable
    override fun ComposeView(
        orchestrator: UpdateAvailableOrchestrator,
        viewData: UpdateAvailableContract.StateProvider,
    ) {
        VolvoAppTheme {
            OtaUpdateAvailableComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen counts as shown on resume but hidden only on stop, so a pause alone is not
        // reported. Nothing is reported while navigator is null.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loader is hidden again after every toolbar refresh.
        loader.setVisible(false)
    }

    companion object {
        /**
         * createFor and getVin must use the same argument key. A fragment built without these
         * arguments makes getVin throw IllegalArgumentException with the message below.
         */
        fun createFor(vin: Vin) = OtaUpdateAvailableView().apply {
            arguments = Bundle().apply { putVin("", vin) }
        }

        fun getVin(arguments: Bundle): Vin {
            return requireNotNull(
                arguments.getVin(""),
            ) {
                "Please use OtaUpdateAvailableView.createFor(vin: Vin) to create a new instance of OtaUpdateAvailableView"
            }
        }
    }
}
