/*
 * Fragment that shows the charge screen in Compose for one VIN. createFor stores the VIN string
 * under a private argument key. getVin reads it back, and requireNotNull throws
 * IllegalArgumentException when the key is missing.
 */
package com.galrebex.car.charge.common.ui.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.charge.common.ui.home.ChargeContract.ChargeViewData
import com.galrebex.car.charge.common.ui.home.view.ChargeComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Charge View
 *
 */
class ChargeView : BaseToolbarFragment<ChargeOrchestrator, ChargeViewData>() {

    companion object {
        /**
         * Returns the raw string, not a Vin, so callers wrap it themselves.
         */
        fun getVin(arguments: Bundle): String =
            requireNotNull(
                arguments.getString(VIN),
                { "Missing VIN! Please use ChargeView.createFor(vin: Vin) to create a new instance of ChargeView" }
            )

        fun createFor(vin: Vin): ChargeView {
            return ChargeView().apply {
                arguments = Bundle().apply { putString(VIN, vin.value) }
            }
        }

        private const val VIN = "VIN"
    }

    @Composable
    override fun ComposeView(
        orchestrator: ChargeOrchestrator,
        viewData: ChargeViewData
    ) {
        AppTheme {
            // Gets the orchestrator for user actions and the view data for observed state.
            ChargeComposeView(viewData, orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
