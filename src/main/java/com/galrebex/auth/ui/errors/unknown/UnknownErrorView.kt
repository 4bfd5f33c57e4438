/*
 * Fragment for the unknown-error screen that renders UnknownErrorComposeView inside VolvoAppTheme
 * with the orchestrator and failure state from BaseToolbarFragment. newInstance writes the failure
 * and auto-sign-in flag into arguments, and readFailure reads the failure back under the same key.
 */
package com.galrebex.auth.ui.errors.unknown

import android.os.Bundle
import auth.ui.common.putAutoSignIn
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class UnknownErrorView : BaseToolbarFragment<UnknownErrorOrchestrator, UnknownErrorContract.FailureState>() {

    @Composable
    override fun renderContent(orchestrator: UnknownErrorOrchestrator, viewData: UnknownErrorContract.FailureState) = VolvoAppTheme {
        UnknownErrorComposeView(
            orchestrator,
            viewData,
        )
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loader is switched off on every toolbar refresh.
        loader.setLoading(false)
    }

    companion object {
        fun newInstance(failure: String?, isAutoSignIn: Boolean) = UnknownErrorView().apply {
            // The failure may be null, in which case readFailure later returns null.
            arguments = Bundle().putAutoSignIn(isAutoSignIn).apply { putString("failure_bundle_key", failure) }
        }

        fun readFailure(arguments: Bundle): String? {
            return arguments.getString("failure_bundle_key")
        }
    }
}
