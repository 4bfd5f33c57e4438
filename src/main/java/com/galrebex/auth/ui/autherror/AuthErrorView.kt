/*
 * Fragment that renders the auth error screen with Compose and carries the error text in its
 * arguments Bundle under KEY_ERROR.
 */
package com.galrebex.auth.ui.autherror

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment

class AuthErrorView : BaseToolbarFragment<AuthErrorOrchestrator, AuthErrorContract.FailureFlowSource>() {

    @Composable
    override fun ComposeView(orchestrator: AuthErrorOrchestrator, viewData: AuthErrorContract.FailureFlowSource) {
        AuthErrorComposeView(orchestrator, viewData)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader stays hidden whatever the base refresh set.
        loader.setVisible(false)
    }

    companion object {
        private const val KEY_ERROR = "errorBundleKey"
        /**
         * Throws IllegalArgumentException with "Missing error!" when the key is absent.
         * newInstance writes this key.
         */
        fun getErrorFromArguments(arguments: Bundle) = requireNotNull(arguments.getString(KEY_ERROR)) { "Missing error!" }

        fun newInstance(error: String): AuthErrorView {
            val fragment = AuthErrorView()
            fragment.arguments = Bundle().apply { putString(KEY_ERROR, error) }
            return fragment
        }
    }
}
