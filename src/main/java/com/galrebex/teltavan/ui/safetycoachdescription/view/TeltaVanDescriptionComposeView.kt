/*
 * Renders the safety coach description screen from a view-data state flow, switching between
 * loading, content, revoke-success and error views. User events go straight to orchestrator
 * methods, so this view holds no state of its own. The Scope overload only resolves the two
 * dependencies and delegates.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.teltavan.ui.safetycoachdescription.TeltaVanDescriptionOrchestrator
import com.galrebex.teltavan.ui.safetycoachdescription.TeltaVanDescriptionContract
import app.offers.VolvoOfferLoadingView as LoadingView
import app.resources2.StringResourceIds
import app.teltavan.ui2.TeltaVanState
import teltavan.ui.common.GeneralErrorView
import teltavan.ui.common.SuccessView
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource

/**
 * get() throws if the orchestrator or the view-data source is not bound in the receiver scope.
 */
@Composable
fun Scope.TeltaVanDescriptionComposeView() = TeltaVanDescriptionComposeView(
    orchestrator = get(),
    viewData = get(),
)

/**
 * Taking both dependencies as parameters lets this overload run without any Koin scope.
 */
@Composable
fun TeltaVanDescriptionComposeView(
    orchestrator: TeltaVanDescriptionOrchestrator,
    viewData: TeltaVanDescriptionContract.ViewDataSource,
) {
    // Each new value from the flow recomposes this function and re-evaluates the branch below.
    val state by viewData.viewData.collectAsState()
    // Copying the delegated state into a local lets the smart casts work in each branch. Some
    // handler slots map to differently named methods: onSetupTeltaVanClick calls onLearnMoreClick,
    // and onCloseBottomSheet calls onStayClick.
    when (val currentState = state) {
        is TeltaVanState.Loading -> LoadingView(Modifier.fillMaxSize(), true)

        is TeltaVanState.TeltaVanData -> TeltaVanDescriptionDataView(
            state = currentState,
            onCloseClick = orchestrator::onCloseClick,
            onArticleClick = orchestrator::onArticleClick,
            onSetupTeltaVanClick = orchestrator::onLearnMoreClick,
            showRevokeConsentBottomSheet = orchestrator::onLeaveClick,
            onButtonClick = orchestrator::onButtonClick,
            onCloseBottomSheet = orchestrator::onStayClick,
            onCloseFeedbackClick = orchestrator::onCancelClick,
        )

        is TeltaVanState.RevokeConsentSuccessful -> SuccessView(
            primaryText = stringResource(StringResourceIds.teltaVan_revoke_consent_success_title),
            onDoneClicked = orchestrator::onNavigateBack,
        )

        // Error is matched as a single value, not with is. Back navigation here goes through
        // onBackPressed, while the success view uses onNavigateBack.
        TeltaVanState.Error -> GeneralErrorView(
            Modifier.fillMaxSize(),
            { orchestrator.onBackPressed() },
        )
    }
}
