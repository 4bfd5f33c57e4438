/*
 * Compose UI for the consent screen, which draws one of three full-screen views from the current
 * ConsentViewState. Every user action in the data and error views is forwarded to
 * TeltaVanConsentOrchestrator, and the view itself keeps no state. The Scope extension resolves
 * the orchestrator and the view data source from Koin and delegates to the main overload.
 */
package com.galrebex.teltavan.ui.safetycoachconsent.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.teltavan.ui.safetycoachconsent.TeltaVanConsentContract
import com.galrebex.teltavan.ui.safetycoachconsent.TeltaVanConsentOrchestrator
import teltavan.ui.common.GeneralErrorView
import consent5.ConsentViewState
import app.offers.VolvoOfferLoadingView as LoadingView
import org.koin.core.scope.Scope

@Composable
internal fun TeltaVanConsentComposeView(
    orchestrator: TeltaVanConsentOrchestrator,
    viewData: TeltaVanConsentContract.TeltaVanConsentViewDataSource,
) {
    // collectAsState without an initial value means viewState() is a StateFlow. Each new emission
    // recomposes this branch.
    when (val state = viewData.viewState().collectAsState().value) {
        is ConsentViewState.Loading -> {
            LoadingView(
                modifier = Modifier.fillMaxSize(),
                visible = true,
            )
        }

        is ConsentViewState.Data -> {
            // onCloseFeedbackClick goes to onDecline, while the do-not-consent button goes to
            // onDontConsentClick.
            TeltaVanConsentDataView(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onBackPressed = { orchestrator.onBackPressed() },
                onTermClick = orchestrator::openLink,
                onConsentClick = orchestrator::onConsentClick,
                onDoNotConsentClick = orchestrator::onDontConsentClick,
                onCloseFeedbackClick = orchestrator::onDecline,
            )
        }

        is ConsentViewState.Error -> {
            // The error view offers only back navigation, with no retry.
            GeneralErrorView(
                modifier = Modifier.fillMaxSize(),
                onBackClick = { orchestrator.onBackPressed() },
            )
        }
    }
}

/**
 * Both dependencies are looked up with get on each call, in whichever Koin scope receives it.
 */
@Composable
internal fun Scope.TeltaVanConsentComposeView() {
    TeltaVanConsentComposeView(
        orchestrator = get<TeltaVanConsentOrchestrator>(),
        viewData = get<TeltaVanConsentContract.TeltaVanConsentViewDataSource>(),
    )
}
