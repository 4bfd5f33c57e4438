/*
 * Hosts the one-time password screen as a Compose fragment that draws its content inside
 * VolvoAppTheme. The session travels through the fragment's arguments Bundle. newInstance writes
 * it under the "session" key and getSession reads it back, so both must keep using the same key.
 */
package com.galrebex.auth.ui.onetimepassword

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import di.OneTimePasswordSession

class OneTimePasswordView : BaseComposeViewFragment<OneTimePasswordOrchestrator, OneTimePasswordContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: OneTimePasswordOrchestrator, viewData: OneTimePasswordContract.ViewData) {
        VolvoAppTheme {
            OneTimePasswordComposeView(orchestrator, viewData)
        }
    }

    companion object {
        fun newInstance(session: OneTimePasswordSession) = OneTimePasswordView().also {
            it.arguments = Bundle().apply {
                putString("session", session.value)
            }
        }

        /**
         * A missing key throws IllegalStateException, so the fragment's arguments must come from
         * newInstance.
         */
        fun getSession(arguments: Bundle): OneTimePasswordSession = arguments.getString("session")?.let { OneTimePasswordSession(it) }
            ?: error("OneTimePasswordView should have a session argument")
    }
}
