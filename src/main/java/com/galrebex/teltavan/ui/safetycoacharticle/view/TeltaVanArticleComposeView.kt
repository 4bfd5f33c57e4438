/*
 * Draws the article screen by collecting the view data flow as Compose state and showing one view
 * for each TeltaVanState case: loading, one of two article layouts, or a general error. The Scope
 * overload takes the orchestrator and view data from the Koin scope and passes them to the plain
 * overload, which can also be called directly. Every back action, including the error view's, goes
 * to orchestrator.onBackPressed.
 */
package com.galrebex.teltavan.ui.safetycoacharticle.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galrebex.teltavan.ui.safetycoacharticle.TeltaVanArticleContract
import com.galrebex.teltavan.ui.safetycoacharticle.TeltaVanArticleOrchestrator
import teltavan.ui.common.GeneralErrorView
import app.offers.VolvoOfferLoadingView as LoadingView
import org.koin.core.scope.Scope
import teltavan.state.TeltaVanState

@Composable
fun Scope.TeltaVanArticleComposeView() {
    TeltaVanArticleComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun TeltaVanArticleComposeView(
    orchestrator: TeltaVanArticleOrchestrator,
    viewData: TeltaVanArticleContract.TeltaVanArticleViewData,
) {
    // Recomposes on each new emission. Because no initial value is given, viewDataFlow must be a
    // StateFlow, and its current value is shown first.
    val viewState by viewData.viewDataFlow.collectAsState()

    // Binding the value to state lets each branch receive the smart-cast subtype.
    when (val state = viewState) {
        is TeltaVanState.Loading -> LoadingView(
            modifier = Modifier.fillMaxWidth(),
            visible = true,
        )

        is TeltaVanState.ScoreCalculation ->
            ScoreCalculationArticleView(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onBackPressed = { orchestrator.onBackPressed() },
            )

        is TeltaVanState.TeltaVanBeta ->
            TeltaVanBetaArticleView(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onBackPressed = { orchestrator.onBackPressed() },
            )

        is TeltaVanState.Error -> GeneralErrorView(
            modifier = Modifier.fillMaxWidth(),
            onBackClick = { orchestrator.onBackPressed() },
        )
    }
}
