/*
 * Fragment that shows the update-email screen. It wraps the shared render function in the app
 * theme and passes it the orchestrator and view data that the base fragment supplies. The
 * companion reads the email from the argument bundle.
 */
package com.galrebex.fenritix.ui.accountmanagement.updateemail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class UpdateEmailView : BaseComposeViewFragment<ChargingSummaryOrchestrator, Analytics2.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: ChargingSummaryOrchestrator, viewData: Analytics2.ViewData) {
        VolvoAppTheme {
            renderUpdateEmailView(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * Throws IllegalArgumentException when the key is absent, so the screen fails fast.
         */
        fun readEmail(arguments: Bundle): String = arguments.getString("public_charging_user_email") ?: throw IllegalArgumentException("Missing email! Please use [UpdateEmailView.create(email: String)] to create a new instance of UpdateEmailView")
    }
}
