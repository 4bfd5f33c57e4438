/*
 * Hosts the charging disclaimer screen as a toolbar fragment whose base class supplies the
 * orchestrator and view data that Content renders inside the app theme. Build it through
 * newInstance so that the page-origin and VIN arguments exist, because the module's orchestrator
 * factory reads them back with getPageFrom and getVin.
 */
package com.galrebex.fenritix.ui.disclaimer

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class ChargingDisclaimerView2 : BaseToolbarFragment<ChargingDisclaimerView, DisclaimerContract.DisclaimerViewData>() {

    @Composable
    override fun Content(
        orchestrator: ChargingDisclaimerView,
        viewData: DisclaimerContract.DisclaimerViewData
    ) {
        VolvoAppTheme { ChargingDisclaimerComposeView(orchestrator, viewData) }
    }

    /**
     * Pausing tells the navigator that the screen is hidden, and resuming tells it that the screen
     * is shown; with a null navigator both calls are skipped.
     */
    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    companion object {
        internal const val PAGE_FROM_ARGUMENT_KEY = "page_from_key"

        /**
         * A missing argument falls back to "CHARGE_STATUS", for example when the fragment was not
         * created by newInstance.
         */
        internal fun getPageFrom(arguments: Bundle): String =
            arguments.getString(PAGE_FROM_ARGUMENT_KEY) ?: "CHARGE_STATUS"

        private const val VIN_ARGUMENT_KEY = "vin"

        internal fun newInstance(page: String, vin: Vin): ChargingDisclaimerView2 {
            val fragment = ChargingDisclaimerView2()
            fragment.arguments = Bundle().apply {
                putString(PAGE_FROM_ARGUMENT_KEY, page)
                putString(VIN_ARGUMENT_KEY, vin.value)
            }

            return fragment
        }

        /**
         * Unlike getPageFrom there is no fallback, so a missing VIN throws IllegalStateException
         * and the orchestrator cannot be built.
         */
        internal fun getVin(arguments: Bundle): Vin =
            arguments.getString(VIN_ARGUMENT_KEY)?.let { Vin(it) }
                ?: throw IllegalStateException("Argument Exceptions missing VIN")
    }
}
