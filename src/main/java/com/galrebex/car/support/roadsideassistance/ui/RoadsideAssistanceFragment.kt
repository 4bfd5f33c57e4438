/*
 * Hosts the roadside assistance screen. It receives the orchestrator and view data from its base
 * and renders them inside AppTheme. The companion puts the country code and VIN into the arguments
 * and reads the VIN back.
 */
package com.galrebex.car.support.roadsideassistance.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class RoadsideAssistanceFragment :
    BaseToolbarFragment<RoadsideAssistanceView,
        RoadsideAssistanceContract.RoadsideAssistanceViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: RoadsideAssistanceView,
        viewData: RoadsideAssistanceContract.RoadsideAssistanceViewData,
    ) {
        AppTheme {
            RoadsideAssistanceComposeView(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * Both values are stored under fixed string keys, and vinFromArguments must read the VIN
         * with the same key.
         */
        fun newInstance(countryCode: String, vin: String): RoadsideAssistanceFragment {
            return RoadsideAssistanceFragment().apply {
                arguments = Bundle().apply {
                    putString("COUNTRY_CODE", countryCode)
                    putString("VIN", vin)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the VIN key is absent or holds null, instead of
         * returning a default.
         */
        fun vinFromArguments(arguments: Bundle): Vin {
            return arguments.getString("VIN")?.let(::Vin)
                ?: throw IllegalArgumentException("VIN not found")
        }
    }
}
