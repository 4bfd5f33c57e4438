package com.galrebex.auth.ui.noconnectionerror

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import auth.ui.common.putAutoSignIn
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Fragment of the no-connection sign-in error; its scope is declared in noConnectionErrorModule.
 */
class NoConnectionErrorFragment :
    BaseToolbarFragment<NoConnectionErrorView, NoConnectionErrorContract.ViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: NoConnectionErrorView,
        viewDataObservable: NoConnectionErrorContract.ViewData
    ) {
        VolvoAppTheme {
            NoConnectionErrorComposeView(orchestrator = orchestrator)
        }
    }

    companion object {
        /** The auto sign-in flag travels in the arguments, which survive recreation. */
        fun newInstance(isAutoSignIn: Boolean): NoConnectionErrorFragment =
            NoConnectionErrorFragment().apply { arguments = Bundle().putAutoSignIn(isAutoSignIn) }
    }
}
