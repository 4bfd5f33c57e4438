/*
 * Shows the co-driver invitation as a bottom sheet. The base fragment supplies the orchestrator
 * and current state, and ComposeView passes both to the invitation composable inside the app
 * theme. The car's VIN travels in the fragment arguments under the "vin" key: newInstance writes
 * it and getVin reads it back.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

class InviteCoDriverBottomSheetView :
    BaseBottomSheetFragment<InviteCoDriverViewOrchestrator, InviteCoDriverContract.InviteCoDriverState>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: InviteCoDriverViewOrchestrator,
        viewData: InviteCoDriverContract.InviteCoDriverState,
    ) {
        VolvoAppTheme {
            InviteCoDriverComposeView(
                orchestrator,
                viewData,
            )
        }
    }

    companion object {
        /**
         * Only the VIN's string value is stored, so getVin has to rebuild the Vin from that
         * string.
         */
        fun newInstance(vin: Vin) = InviteCoDriverBottomSheetView().apply {
            arguments = Bundle().apply {
                putString("vin", vin.value)
            }
        }

        fun getVin(arguments: Bundle): Vin {
            // A missing key throws IllegalStateException, so any instance must be built through
            // newInstance or carry the same key.
            val vinString =
                arguments.getString("vin") ?: error("InviteCoDriverView should have a vin argument")
            return Vin(vinString)
        }
    }
}
