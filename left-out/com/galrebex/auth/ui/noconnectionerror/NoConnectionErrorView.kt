/*
 * Hosts the no-connection error screen as a toolbar fragment that draws its Compose content inside
 * the app theme. Its factory stores the auto sign-in flag in the fragment arguments.
 */
package com.galrebex.auth.ui.noconnectionerror

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import auth.ui.common.putAutoSignIn
import com.galrebex.presentation.volvo.BaseToolbarFragment

class NoConnectionErrorView :
    BaseToolbarFragment<NoConnectionErrorOrchestrator, NoConnectionErrorContract.ViewDataBase>() {

    @Composable
    override fun ComposeView(orchestrator: NoConnectionErrorOrchestrator, viewData: NoConnectionErrorContract.ViewDataBase) {
        VolvoAppTheme {
            NoConnectionErrorComposeView(orchestrator)
        }
    }

    companion object Factory {
        /**
         * The flag is written into a fresh Bundle set as the fragment's arguments, which Android
         * restores when it recreates the fragment.
         */
        fun newInstance(isAutoSignIn: Boolean): NoConnectionErrorView {
            val fragment = NoConnectionErrorView()
            fragment.arguments = putAutoSignIn(Bundle(), isAutoSignIn)

            return fragment
        }
    }
}
