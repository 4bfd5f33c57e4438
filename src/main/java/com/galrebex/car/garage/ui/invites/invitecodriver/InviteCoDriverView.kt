/*
 * Fragment for the invite-co-driver screen. The companion stores the car's VIN under the "vin" key
 * and reads it back, and the Koin module uses that to build the orchestrator. Content renders
 * inside the app theme with the orchestrator and current state.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class InviteCoDriverView :
    BaseToolbarFragment<InviteCoDriverViewOrchestrator, InviteCoDriverContract.InviteCoDriverState>() {

    companion object {

        /**
         * The "vin" key here must match the key read in vinFromArguments.
         */
        fun newInstance(vin: Vin) = InviteCoDriverView().apply {
            arguments = Bundle().apply {
                this.putString("vin", vin.value)
            }
        }

        /**
         * A missing argument fails fast with IllegalStateException instead of producing a Vin from
         * null.
         */
        fun vinFromArguments(arguments: Bundle): Vin = Vin(
            arguments.getString(
                "vin"
            ) ?: throw IllegalStateException("InviteCoDriverView should have a vin argument")
        )
    }


    @Composable
    override fun renderContent(
        orchestrator: InviteCoDriverViewOrchestrator,
        viewData: InviteCoDriverContract.InviteCoDriverState
    ) {
        VolvoAppTheme {
            InviteCoDriverComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the orchestrator resets the screen state (loading, share
        // sheet, error) before the base fragment's teardown.
        orchestrator.onDismissErrorClicked()
        super.onDestroy()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Placed after super.refreshToolbar, so the loader stays hidden whatever visibility the
        // base call sets.
        loader.setVisible(false)
    }
}
