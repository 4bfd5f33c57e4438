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
import loading.LoadingView
import org.koin.core.scope.Scope
import teltavan.state.TeltaVanState

/**
 * Resolves both dependencies from the Koin scope and delegates. The overload below takes them as
 * parameters and needs no scope.
 */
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
    viewData: TeltaVanArticleContract.ViewDataProvider,
) {
    // Recomposes on every emission of the view data flow.
    val viewState by viewData.viewDataFlow().collectAsState()

    // remember(orchestrator) keeps one function reference per orchestrator, so recompositions pass
    // an equal callback instead of a new one.
    when (val state = viewState) {
        is TeltaVanState.Loading -> LoadingView(
            modifier = Modifier.fillMaxWidth(),
            isAutoManaged = true,
        )

        is TeltaVanState.ScoreCalculation ->
            scoreCalculationArticleView(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                backButtonClick = remember(orchestrator) { orchestrator::onBackPressed },
            )

        is TeltaVanState.TeltaVanBeta ->
            teltaVanBetaArticleView(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                backButtonClick = remember(orchestrator) { orchestrator::onBackPressed },
            )

        is TeltaVanState.Error -> GeneralErrorView(
            modifier = Modifier.fillMaxWidth(),
            retry = remember(orchestrator) { orchestrator::onBackPressed },
        )
    }
}
