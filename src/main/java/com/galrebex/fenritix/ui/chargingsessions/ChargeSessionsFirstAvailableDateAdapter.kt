/*
 * Fragment that shows the charging sessions Compose view inside the app theme and carries the VIN
 * in its arguments Bundle. newInstance stores the VIN, and readVinFromArguments reads it back
 * under the same key.
 */
package com.galrebex.fenritix.ui.chargingsessions

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.fenritix.ui.chargingsessions.ChargingSessionsViewData.SessionsViewData
import app.ui.theme.VolvoAppTheme

class ChargeSessionsFirstAvailableDateAdapter : BaseToolbarFragment<ChargingSessionsViewOrchestrator, SessionsViewData>() {

    @Composable
    override fun renderContent(orchestrator: ChargingSessionsViewOrchestrator, viewData: SessionsViewData) {
        VolvoAppTheme {
            ChargingSessionsComposeView(orchestrator, viewData)
        }
    }

    companion object {
        private const val VIN_KEY = "vinKey"

        fun newInstance(vin: Vin): ChargeSessionsFirstAvailableDateAdapter =
            ChargeSessionsFirstAvailableDateAdapter().apply {
                arguments = Bundle().apply { putString(VIN_KEY, vin.value) }
            }

        /**
         * Throws IllegalArgumentException when the Bundle lacks the key, for example when the
         * fragment was created without newInstance.
         */
        fun readVinFromArguments(arguments: Bundle): String =
            arguments.getString(VIN_KEY) ?: throw IllegalArgumentException("Missing VIN!")
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so that the loader stays hidden.
        getLoader().setVisible(false)
    }
}
