/*
 * Shows the vendor account connection screen as a toolbar fragment, rendering
 * ConnectVendorAccountComposeView inside AppTheme with the orchestrator and view data the base
 * class passes in. The VIN round-trips through the arguments Bundle under EXTRA_KEY_VIN:
 * newInstance stores it and getVin reads it back.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.fenritix.ui.email.vendoraccount.VendorAccountContract.Companion.EXTRA_KEY_VIN

class ConnectVendorAccountView : BaseToolbarFragment<ConnectVendorAccountView2,
    VendorAccountContract.VendorAccountViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: ConnectVendorAccountView2,
        viewData: VendorAccountContract.VendorAccountViewData,
    ) {
        AppTheme {
            ConnectVendorAccountComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    /**
     * Pairs with onStop; the navigator is optional, so both calls are skipped when it is null.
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
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(vin: Vin): ConnectVendorAccountView =
            ConnectVendorAccountView().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEY_VIN, vin.value)
                }
            }

        fun getVin(arguments: Bundle): Vin {
            // Throws IllegalArgumentException with "Missing VIN!" when the Bundle lacks the key,
            // for example a Bundle not built by newInstance.
            val value = requireNotNull(arguments.getString(EXTRA_KEY_VIN)) { "Missing VIN!" }
            return Vin(value = value)
        }
    }
}
