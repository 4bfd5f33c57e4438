/*
 * Fragment that renders the receipt composable inside the app theme and blanks the toolbar title.
 * It also provides `getSessionId`, which reads the session id from the fragment arguments and
 * fails fast if it is absent.
 */
package com.galrebex.fenritix.ui.recipt

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme as ApplyAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class ReceiptView :
    BaseToolbarFragment<ReceiptViewOrchestrator, ReceiptContract.StateProvider>() {

    @Composable
    override fun renderContent(
        orchestrator: ReceiptViewOrchestrator,
        viewData: ReceiptContract.StateProvider
    ) = ApplyAppTheme { ReceiptComposeView(viewData = viewData) }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so it overrides any title the base class set.
        loader.setTitle("")
    }

    /**
     * If the `session_id` argument is missing, this throws `IllegalArgumentException` rather than
     * returning null.
     */
    companion object {

        /**
         * Exposing sessionId from Bundle.
         */
        fun getSessionId(arguments: Bundle): String =
            arguments.getString("session_id")
                ?: throw IllegalArgumentException("Missing Session Id! Please use [ReceiptView.create(sessionId: String)] to create a new instance of ReceiptView")
    }
}
