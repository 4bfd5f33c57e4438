/*
 * Hosts the invite-created screen as a fragment that draws its Compose content inside the app
 * theme; newInstance stores the vin under the "vin" argument key and getVin reads it back, so both
 * must use the same key.
 */
package com.galrebex.car.garage.ui.invites.invitecreated

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class InviteCreatedView : BaseComposeViewFragment<InviteCreatedOrchestrator, InviteCreatedContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: InviteCreatedOrchestrator, viewData: InviteCreatedContract.ViewData) {
        VolvoAppTheme {
            InviteCreatedComposeView(orchestrator, viewData)
        }
    }

    companion object {
        fun newInstance(vin: String): InviteCreatedView {
            val view = InviteCreatedView()
            val bundle = Bundle()
            bundle.putString("vin", vin)
            val args = bundle
            view.arguments = args
            return view
        }

        /**
         * Throws IllegalStateException if the fragment was built without that argument.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString("vin") ?: error("InviteCreatedView should have a vin argument")
    }
}
