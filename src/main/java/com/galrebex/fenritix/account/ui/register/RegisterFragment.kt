/*
 * Hosts the register screen as a toolbar fragment: it carries a Vin through its argument Bundle,
 * draws the composed view inside the app theme, tells the navigator when it is shown or hidden,
 * and keeps the toolbar loader hidden.
 */
package com.galrebex.fenritix.account.ui.register

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class RegisterFragment : BaseToolbarFragment<RegisterView, RegisterView.RegisterStateFlows>() {

    companion object {

        private const val ARG_VIN = "vin"

        internal fun newInstance(vin: Vin) =
            RegisterFragment().apply {
                arguments = Bundle().apply { putString(ARG_VIN, vin.value) }
            }

        /**
         * Reverses newInstance; requireNotNull throws IllegalArgumentException when the Bundle has
         * no string under ARG_VIN, such as for a fragment not built through newInstance.
         */
        internal fun getVin(arguments: Bundle): Vin {
            val arg = requireNotNull(arguments.getString(ARG_VIN)) { "Missing VIN!" }
            return Vin(arg)
        }
    }

    @Composable
    override fun ComposeView(orchestrator: RegisterView, viewData: RegisterView.RegisterStateFlows) {
        VolvoAppTheme {
            RegisterComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onShown in onResume, so a paused but not yet stopped fragment still counts
        // as shown.
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }
}
