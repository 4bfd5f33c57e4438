/*
 * Keeps composable lambdas in one object so each is built once and reused; the form, error and
 * loading lambdas pass callbacks that do nothing, so input or clicks in them change no state.
 */
package com.galrebex.subscriptions.ui.caltaren.offer.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.loading.LoadingView

// Shared composable lambdas of the extended warranty offer view, with no-op callbacks.
internal object ComposableSingletons {
    private fun onTextChanged(it: String) {}

    private fun onSubmitClick() {}

    private fun noOpAction() {}

    val previewContentLambda: @Composable ColumnScope.() -> Unit = { LoadingView() }

    /**
     * Renders the offer content with previewOfferData(), routing text and submit events to the
     * empty private functions above.
     */
    val formLambda: @Composable () -> Unit =
        {
            offerContentForward(
                data = previewOfferData(),
                onNavigationBack = { noOpAction() },
                onTextChanged = { onTextChanged(it) },
                onSubmitClick = { onSubmitClick() },
            )
        }

    val retryLambda: @Composable () -> Unit =
        { showErrorView { noOpAction() } }

    val closeLambda: @Composable () -> Unit =
        { showLoadingView { noOpAction() } }
}
