/*
 * Renders the retry-payment screen for charging-session debt with Jetpack Compose. The Scope entry
 * point takes an orchestrator and a set of state flows from the Koin scope, draws a navigation bar
 * with a close button, and passes both objects to the inner view. The inner view collects three
 * boolean flows as Compose state and passes them, with orchestrator callbacks, to
 * ContentComposeView, which picks the child views to show from those flags. User taps go back to
 * the orchestrator, and state comes in through the flows.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope
import resources.R
import headers.VolvoHeader
import app.ui.theme.VolvoTheme

@Composable
internal fun ChargingSessionRetryPaymentComposeView(
    orchestrator: ChargingSessionsRetryPaymentViewOrchestrator,
    viewData: RetryPaymentContract.RetryPaymentStateFlows,
) {
    // Each collectAsState call subscribes to its flow, so a new emission recomposes this view with
    // the latest boolean.
    val retryFlow by viewData.loadingFlow.collectAsState()
    val debtFlow by viewData.failedFlow.collectAsState()
    val errorFlow by viewData.successFlow.collectAsState()

    Column(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        VolvoHeader(
            header = stringResource(id = R.string.chargingHistory_header)
        )

        ContentComposeView(
            onRetryClick = { orchestrator.onBackClicked() },
            onCancelClick = { orchestrator.onRetryRequested() },
            onHelpClick = { orchestrator.onProfileClicked() },
            isLoading = retryFlow,
            isFailed = debtFlow,
            isSuccess = errorFlow,
        )
    }
}


@Composable
internal fun Scope.ChargingSessionRetryPaymentView() {
    // Both instances are resolved from the receiving Koin scope, so this composable can only be
    // called with a scope that provides them.
    val orchestrator = get<ChargingSessionsRetryPaymentViewOrchestrator>()
    val viewData = get<RetryPaymentContract.RetryPaymentStateFlows>()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {

        // The close icon calls onBackPressed on the same orchestrator that the inner view uses, so
        // no second controller is needed.
        VolvoNavigationBar(
            navigationButton = NavigationButton.closeIcon {
                orchestrator.onBackPressed()
            }
        )

        ChargingSessionRetryPaymentComposeView(
            orchestrator = orchestrator,
            viewData = viewData,
        )
    }
}

@Composable
fun ContentComposeView(
    onRetryClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    isLoading: Boolean,
    isFailed: Boolean,
    isSuccess: Boolean,
) {
    // The three checks are independent. If several flags are true, each matching view is drawn in
    // the order progress, success, failed. If all are false, nothing is drawn below the header.
    if (isLoading) {
        PaymentInProgressComposeView()
    }

    if (isSuccess) {
        PaymentSuccessComposeView(
            onContinueClick = onRetryClick
        )
    }

    if (isFailed) {
        PaymentFailedComposeView(
            onRetryPaymentClick = onCancelClick,
            onManagementPaymentClick = onHelpClick
        )
    }
}
