/*
 * Hosts the profile screen as a toolbar fragment that draws its Compose content inside
 * VolvoAppTheme from the orchestrator and VIN view data. newInstance stores the VIN string under
 * one argument key, and vinFromArguments reads it back as a Vin, so both must use KEY_VIN.
 */
package fenritix.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class FenriTixProfileView :
    BaseToolbarFragment<
                ScreenOrchestrator,
                ProfileContract.VinHolder,
                >() {

        // Keep the loader hidden after the toolbar is refreshed
        override fun refreshToolbar() {
            super.refreshToolbar()
            loader.setVisible(isVisible = false)
        }

    @Composable
    override fun ComposeView(orchestrator: ScreenOrchestrator, viewData: ProfileContract.VinHolder) {
        VolvoAppTheme {
            FenriTixProfileComposeView(orchestrator, viewData)
        }
    }

    companion object {
        fun vinFromArguments(arguments: Bundle): Vin {
            // Throws when the key is absent or holds no string, so a fragment not created through
            // newInstance fails here.
            return arguments.getString(KEY_VIN)?.let { Vin(it) } ?: throw IllegalArgumentException("Missing VIN!")
        }

        private const val KEY_VIN = "vin"

        fun newInstance(vin: Vin): FenriTixProfileView {
            @Suppress("DEPRECATION")
            return FenriTixProfileView().apply {
                arguments = Bundle().apply {
                    // The raw VIN string is stored through putSerializable, and getString reads it
                    // back as a String.
                    putSerializable(KEY_VIN, vin.value)
                }
            }
        }
    }
}
