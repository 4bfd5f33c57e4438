/*
 * Hosts the QR code scanner as a toolbar fragment that draws its Compose content inside
 * VolvoAppTheme. It writes the VIN into its arguments bundle and reads it back from there.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class QrCodeScannerView : BaseToolbarFragment<QrCodeScannerView2, QrCodeScannerContract.QrCodeScannerViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader stays hidden whatever the base class set.
        loader.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: QrCodeScannerView2,
        viewData: QrCodeScannerContract.QrCodeScannerViewData
    ) = VolvoAppTheme {
        QrCodeScannerComposeView(orchestrator = orchestrator, viewData = viewData)
    }

    override fun onPause() {
        super.onPause()
        // navigator is nullable, so onHidden here and onShown below are skipped when it is null.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    companion object {
        /**
         * newInstance and parseVin must use the same "vin" key, so a VIN written here reads back
         * unchanged.
         */
        fun newInstance(vin: Vin) = QrCodeScannerView().apply {
            arguments = Bundle().apply { putString("vin", vin.value) }
        }

        /**
         * Throws when the bundle lacks the "vin" key, which the module hits if the fragment was
         * given arguments without it.
         */
        fun parseVin(arguments: Bundle) = Vin(
            value = arguments.getString("vin")
                ?: throw IllegalArgumentException("Missing VIN!"),
        )
    }
}
