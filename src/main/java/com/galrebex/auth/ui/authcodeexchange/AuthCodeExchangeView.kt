/*
 * Fragment that renders the exchange screen's Compose content inside AppTheme. newInstance stores
 * the auth code in the fragment arguments under a private key, and getCode reads it back when the
 * orchestrator bean is created.
 */
package com.galrebex.auth.ui.authcodeexchange

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class AuthCodeExchangeView :
    BaseToolbarFragment<AuthCodeExchangeOrchestrator, AuthCodeExchangeContract.ViewData>() {

    @Composable
    override fun Content(orchestrator: AuthCodeExchangeOrchestrator, viewData: AuthCodeExchangeContract.ViewData) {
        AppTheme {
            AuthCodeExchangeComposeView()
        }
    }

    companion object {

        fun newInstance(code: String): AuthCodeExchangeView = AuthCodeExchangeView().apply {
            arguments = Bundle().apply {
                putString(CODE_BUNDLE_KEY, code)
            }
        }

        /**
         * A Bundle without the key, or with a null value, fails with IllegalArgumentException.
         */
        fun getCode(arguments: Bundle): String = arguments.getString(CODE_BUNDLE_KEY) ?: throw IllegalArgumentException("Missing code!")

        private const val CODE_BUNDLE_KEY = "codeBundleKey"
    }
}
