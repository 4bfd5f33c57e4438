/*
 * Fetches the receipt for a session when the screen starts. On success it sets `Loaded` with the
 * receipt URL; on failure it navigates to the non-recoverable error screen. State changes go
 * through the presenter side only, and the UI reads them from the shared flow.
 */
package com.galrebex.fenritix.ui.recipt

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReceiptViewOrchestratorImpl(
    private val presentable: ReceiptContract.StatePresenter,
    private val navigation: ReceiptNavigator,
    analytics: ReceiptAnalytics,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val sessionId: String,
    private val coroutineViewScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineViewScope), ReceiptViewOrchestrator {

    override fun onStart() {
        super.onStart()
        // Each `onStart` launches a new fetch in the view scope, so returning to the screen
        // fetches again.
        coroutineViewScope.launch {
            getReceiptUseCase.invoke(sessionId)
                .onSuccess { receipt ->
                    presentable.setState(ReceiptUrlLoadingState.Loaded(receipt.url))
                }
                .onFailure {
                    // Any failure leads here, and the state stays `Loading` because nothing sets
                    // it again.
                    navigation.navigateToNonRecoverableError()
                }
        }
    }
}
