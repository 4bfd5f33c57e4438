/*
 * Fragment that renders the support screen by wrapping SupportComposeView in AppTheme, forwarding
 * the orchestrator and user-flag reader that BaseToolbarFragment hands to ComposeView. Its
 * companion writes the launch arguments in newInstance and reads them back in the get functions,
 * so each key string must match on both sides. Absent keys read back as an empty country code,
 * false flags and Vin.dummy.
 */
package com.galrebex.root.tabs.support.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import theme.AppTheme
import app.user.flags.UserFlags

/**
 * Main Support view class
 * Implements the [BaseToolbarFragment] and compose the [SupportComposeView]
 *
 */

class SupportView :
    BaseToolbarFragment<SupportViewOrchestrator, UserFlags.UserFlagsReader>() {
    @Composable
    override fun ComposeView(orchestrator: SupportViewOrchestrator, viewData: UserFlags.UserFlagsReader) {
        AppTheme {
            SupportComposeView(
                viewData = viewData,
                orchestrator = orchestrator
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super, so the loader ends up hidden whatever the base refresh did to it.
        loader.setVisible(false)
    }

    companion object {

        fun newInstance(
            vin: String,
            countryCode: String,
            isDraraRen: Boolean,
            isOrderTracking: Boolean = false
        ): SupportView =
            SupportView().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("vin", vin)
                    bundle.putString("country_code", countryCode)
                    // The isDraraRen flag is stored under "car_by_volvo" and read back by
                    // getCarByVolvo. Changing only one of the two keys would silently yield false.
                    bundle.putBoolean("car_by_volvo", isDraraRen)
                    bundle.putBoolean("order_tracking", isOrderTracking)
                }
            }

        fun getCountryCode(arguments: Bundle): String = arguments.getString("country_code") ?: ""
        fun getCarByVolvo(arguments: Bundle): Boolean = arguments.getBoolean("car_by_volvo")
        fun getOrderTracking(arguments: Bundle): Boolean = arguments.getBoolean("order_tracking")
        fun getVin(arguments: Bundle): Vin {
            // A missing vin falls back to Vin.dummy instead of failing.
            return arguments.getString("vin")?.let { Vin(it) } ?: Vin.dummy
        }
    }
}
