/*
 * Hosts the install-now screen as a toolbar fragment that draws OtaInstallNowComposeView inside
 * VolvoAppTheme. The companion packs a Vin and a software id into the fragment's argument Bundle
 * in createFor and reads them back in fromBundle, so both must use the same keys. Lifecycle hooks
 * tell the navigator when the screen is shown or hidden, and a toolbar refresh turns the loader
 * off.
 */
package com.galrebex.car.software.ui.ota.installnow

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme

internal class OtaInstallNowView :
    BaseToolbarFragment<InstallNowView, InstallNowContract.InstallNowState>() {

    companion object {

        /**
         * One shared exception instance is thrown whenever either argument is absent from the
         * Bundle.
         */
        private val MISSING_ARGUMENTS_ERROR = IllegalArgumentException(
            "Please use OtaInstallNowView.createFor(arguments: OtaInstallNowViewArguments) to " +
                "create a new instance of OtaInstallNowView"
        )

        data class OtaInstallNowViewArguments(
            val vin: Vin,
            val softwareId: String
        )

        /**
         * Throws if the Vin stored under the empty key or the SOFTWARE_ID string is missing, as
         * happens for a fragment whose arguments were not set by createFor.
         */
        fun fromBundle(arguments: Bundle): OtaInstallNowViewArguments {
            return OtaInstallNowViewArguments(
                vin = arguments.getVin("") ?: throw MISSING_ARGUMENTS_ERROR,
                softwareId = arguments.getString("SOFTWARE_ID") ?: throw MISSING_ARGUMENTS_ERROR
            )
        }

        fun createFor(
            otaInstallNowViewArguments: OtaInstallNowViewArguments
        ): OtaInstallNowView {
            return OtaInstallNowView().apply {
                arguments = Bundle().apply {
                    putVin("", otaInstallNowViewArguments.vin)
                    putString("SOFTWARE_ID", otaInstallNowViewArguments.softwareId)
                }
            }
        }
    }

    @Composable
    override fun ComposeView(orchestrator: InstallNowView, viewData: InstallNowContract.InstallNowState) {
        VolvoAppTheme {
            OtaInstallNowComposeView(orchestrator, viewData)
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
        loader.setLoading(false)
    }
}
